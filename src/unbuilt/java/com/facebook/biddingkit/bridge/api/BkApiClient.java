/*
 * Forwards bidding calls from Java to a Thrift BiddingApi server on localhost, at a port picked
 * once when the lazily built singleton is created. Each synchronized static wrapper gets a freshly
 * connected client from getClient and makes one remote call. On TException it logs the failure and
 * returns a fallback: -1 for status calls, an empty Bid, or WaterfallData with an empty entry
 * list. Log calls reach the same server from tasks on SingleAsyncTaskExecutor.GENERAL_EXECUTOR,
 * which take the class lock themselves. The class lock guards the shared transport and client that
 * startClient replaces.
 */
package com.facebook.biddingkit.bridge.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.facebook.biddingkit.bridge.BiddingKit;
import com.facebook.biddingkit.bridge.callbackapi.BkCbApiServer;
import com.facebook.biddingkit.bridge.factory.WaterfallDataFactory;
import com.facebook.biddingkit.bridge.factory.WaterfallEntryDataFactory;
import com.facebook.biddingkit.gen.ABAuctionData;
import com.facebook.biddingkit.gen.AuctionData;
import com.facebook.biddingkit.gen.Bid;
import com.facebook.biddingkit.gen.BidderData;
import com.facebook.biddingkit.gen.BiddingApi;
import com.facebook.biddingkit.gen.WaterfallData;
import com.facebook.biddingkit.utils.SingleAsyncTaskExecutor;
import com.facebook.biddingkit.utils.Utils;
import com.facebook.biddingkit.waterfall.Waterfall;
import com.facebook.biddingkit.waterfall.WaterfallEntry;

import java.util.LinkedList;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class BkApiClient {
  private static final String TAG = "BkApiClient";
  /**
   * Volatile, so the double-checked creation in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile BkApiClient instance = null;
  /**
   * Passed to Utils.throwableToString in logException as its limit when the throwable is turned
   * into text for the server.
   */
  private static final int MAX_STACK_TRACE = 100;

  /**
   * Set by Utils.findFreePort only in the constructor and never changed afterwards, so every
   * startClient reconnects to the same port.
   */
  private int mPort;
  /**
   * Replaced by each getClient call; getClient is reached only from synchronized methods or from
   * blocks locked on this class, so these two fields are read and written under that lock.
   */
  private TTransport mTransport;
  private BiddingApi.Client mClient;

  private BkApiClient() {
    mPort = Utils.findFreePort();
  }

  /**
   * Closes only the transport made by the most recent startClient, if any call made one. The next
   * API call opens a new one through getClient.
   */
  public static synchronized void close() {
    if (getInstance().mTransport != null) {
      getInstance().mTransport.close();
    }
  }

  public static synchronized int createABAuction(ABAuctionData abAuctionData) {
    // -1 is what the caller gets when getClient or the remote call throws; otherwise the server's
    // status is passed through unchanged.
    int status = -1;
    try {
      status = getClient().createABAuction(abAuctionData);
    } catch (TException e) {
      logException(TAG, "Failed to create ABAuction: ", e);
    }
    return status;
  }

  public static synchronized int createApplovinBidder(BidderData bidderData) {
    int status = -1;
    try {
      status = getClient().createApplovinBidder(bidderData);
    } catch (TException e) {
      logException(TAG, "Failed to create applovin bidder: ", e);
    }
    return status;
  }

  public static synchronized int createAuction(AuctionData auctionData) {
    int status = -1;
    try {
      status = getClient().createAuction(auctionData);
    } catch (TException e) {
      logException(TAG, "Failed to create auction: ", e);
    }
    return status;
  }

  public static synchronized int createFacebookBidder(BidderData bidderData) {
    int status = -1;
    try {
      status = getClient().createFacebookBidder(bidderData);
    } catch (TException e) {
      logException(TAG, "Failed to create facebook bidder: ", e);
    }
    return status;
  }

  public static synchronized int createTapjoyBidder(BidderData bidderData) {
    int status = -1;
    try {
      status = getClient().createTapjoyBidder(bidderData);
    } catch (TException e) {
      logException(TAG, "Failed to create tapjoy bidder: ", e);
    }
    return status;
  }

  /**
   * Like the other destroy calls, a failure is only logged, and the caller gets no result to
   * check.
   */
  public static synchronized void destroyABAuction(int uid) {
    try {
      getClient().destroyABAuction(uid);
    } catch (TException e) {
      logException(TAG, "Failed to destroy auction id: " + uid, e);
    }
  }

  public static synchronized void destroyAuction(int uid) {
    try {
      getClient().destroyAuction(uid);
    } catch (TException e) {
      logException(TAG, "Failed to destroy auction id: " + uid, e);
    }
  }

  public static synchronized void destroyBidder(int uid) {
    try {
      getClient().destroyBidder(uid);
    } catch (TException e) {
      logException(TAG, "Failed to destroy bidder id: " + uid, e);
    }
  }

  public static synchronized Bid getBid(final int auctionId) {
    // A new, empty Bid is returned instead of null when the call fails.
    Bid bid = new Bid();
    try {
      // The Thrift context built from the app context goes along with the auction id on each
      // request.
      bid = getClient().getBid(auctionId, Utils.getThriftContext(BiddingKit.getAppContext()));
    } catch (TException e) {
      logException("TAG", "Failed to get a bid: ", e);
    }

    return bid;
  }

  /**
   * Throws before touching any socket on an unsupported architecture, so each caller takes its
   * fallback path. Every call closes the previous socket and rebuilds the socket and client
   * through startClient, so callers hold the class lock until they are done with the client.
   */
  private static BiddingApi.Client getClient() throws TException {
    if (!Utils.isSupportedArch()) {
      throw new TException(
          "Thirft is not initialised because this architecture is not supported");
    }
    getInstance().startClient();
    return getInstance().mClient;
  }

  private static BkApiClient getInstance() {
    // The unlocked read is the fast path once the instance exists. The second check inside the
    // lock stops two threads from each building an instance and picking two different ports.
    if (instance == null) {
      synchronized (BkCbApiServer.class) {
        if (instance == null) {
          instance = new BkApiClient();
        }
      }
    }
    return instance;
  }

  /**
   * Not synchronized; it creates the instance if needed, so the port is fixed and can be read
   * before any call connects.
   */
  public static int getPort() {
    return getInstance().mPort;
  }

  public static synchronized void loadConfig(String config) {
    try {
      getClient().loadConfig(config);
    } catch (TException e) {
      logException(TAG, "Failed to load configuration: ", e);
    }
  }

  public static synchronized void loadLogger(Context context) {
    try {
      // The server gets the path of the app's private files directory; context must not be null,
      // or this throws a NullPointerException.
      getClient().loadLogger(context.getFilesDir().getPath());
    } catch (TException e) {
      logException(TAG, "Failed to load logger: ", e);
    }
  }

  /**
   * Returns at once; the remote send runs later on the executor, after any tasks queued before it.
   */
  public static void logDebug(final String tag, final String log) {
    // log normally if under debug flag
    if (BiddingKit.getDebugBuild()) {
      Log.d(tag, log);
    }

    // send the log to the thrift server on a background thread
    AsyncTask<Object, Object, Object> task =
        new AsyncTask<Object, Object, Object>() {
          @Override
          protected Object doInBackground(Object... params) {
            try {
              // doInBackground runs on the executor's thread, which does not hold the caller's
              // lock. Taking the class lock here stops getClient from closing another call's
              // transport while that call is using it.
              synchronized (BkApiClient.class) {
                getClient().logDebug(log);
              }
            } catch (TException e) {
              // The failure goes only to logcat; calling logException here would queue another
              // send through getClient.
              if (BiddingKit.getDebugBuild()) {
                Log.e(TAG, "Failed to log debug" + log, e);
              }
            }
            return null;
          }
        };

    task.executeOnExecutor(SingleAsyncTaskExecutor.GENERAL_EXECUTOR);
  }

  /**
   * Can be called from inside the synchronized wrappers, as their catch blocks do: the remote send
   * is deferred to the executor, which waits for the class lock before getClient replaces the
   * transport.
   */
  public static void logException(
      final String tag, final String log, final Throwable throwable) {
    // log normally if under debug flag
    if (BiddingKit.getDebugBuild()) {
      Log.e(tag, log, throwable);
    }

    // send the log to the thrift server on a background thread
    AsyncTask<Object, Object, Object> task =
        new AsyncTask<Object, Object, Object>() {
          @Override
          protected Object doInBackground(Object... params) {
            try {
              synchronized (BkApiClient.class) {
                getClient()
                    .logException(
                        log + Utils.throwableToString(throwable, MAX_STACK_TRACE),
                        Utils.getThriftContext(BiddingKit.getAppContext()));
              }
            } catch (TException e) {
              if (BiddingKit.getDebugBuild()) {
                Log.e(TAG, "Failed to log exception" + log, e);
              }
            }
            return null;
          }
        };

    task.executeOnExecutor(SingleAsyncTaskExecutor.GENERAL_EXECUTOR);
  }

  public static synchronized int notifyDisplayWinner(
      int auctionId, String key, WaterfallEntry winningWaterfallEntry) {
    int status = -1;
    try {
      status =
          getClient()
              .notifyDisplayWinner(
                  auctionId, key, WaterfallEntryDataFactory.getWaterfallEntryData(winningWaterfallEntry));
    } catch (TException e) {
      logException(TAG, "Failed to start auction: ", e);
    }
    return status;
  }

  public static synchronized WaterfallData startABAuction(
      int auctionId,
      String bidderTestIds,
      Waterfall waterfall,
      com.facebook.biddingkit.gen.Context context) {
    WaterfallData waterfallData = null;
    // The waterfall is converted outside the try, so only a TException from getClient or the
    // remote call leads to the fallback below.
    WaterfallData outData = WaterfallDataFactory.getWaterfallData(waterfall);
    try {
      waterfallData =
          getClient().startABAuction(auctionId, bidderTestIds, outData, context);
    } catch (TException e) {
      logException(TAG, "Failed to start auction: ", e);
      // The fallback has a non-null, empty entry list, so callers can iterate the result without a
      // null check.
      waterfallData = new WaterfallData();
      waterfallData.setWaterfallEntries(new LinkedList<>());
    }

    return waterfallData;
  }

  public static synchronized WaterfallData startAuction(
      int auctionId, Waterfall waterfall, com.facebook.biddingkit.gen.Context context) {
    WaterfallData waterfallData = null;
    WaterfallData outData = WaterfallDataFactory.getWaterfallData(waterfall);
    try {
      waterfallData = getClient().startAuction(auctionId, outData, context);
    } catch (TException e) {
      logException(TAG, "Failed to start auction: ", e);
      waterfallData = new WaterfallData();
      waterfallData.setWaterfallEntries(new LinkedList<>());
    }

    return waterfallData;
  }

  private void startClient() {
    // The previous socket is closed before the new one replaces it, so only one socket is open at
    // a time. A client handed out earlier stops working at this point.
    if (mTransport != null) {
      mTransport.close();
    }
    mTransport = new TSocket("localhost", mPort);

    try {
      // A failed open goes only to logcat: logException would call getClient again and fail the
      // same way. The client is still built on the unopened transport, so its next call throws a
      // TException and the caller falls back.
      mTransport.open();
    } catch (TTransportException e) {
      if (BiddingKit.getDebugBuild()) {
        Log.e(TAG, "Can't start thrift client: ", e);
      }
    }

    // The binary protocol must match the protocol used by the server listening on mPort.
    TBinaryProtocol protocol = new TBinaryProtocol(mTransport);
    mClient = new BiddingApi.Client(protocol);
  }
}
