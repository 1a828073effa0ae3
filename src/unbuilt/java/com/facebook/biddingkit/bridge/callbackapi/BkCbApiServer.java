package com.facebook.biddingkit.bridge.callbackapi;

import com.facebook.biddingkit.bridge.api.BkApiClient;
import com.facebook.biddingkit.gen.BiddingCallbackApi;
import com.facebook.biddingkit.utils.Utils;

import java.net.InetSocketAddress;

import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

/**
 * Singleton Thrift server for the callback API. It listens on localhost at a free port and passes
 * incoming calls to BkCbApi.
 */
public class BkCbApiServer {
  private static final String TAG = "BkCbApiServer";

  private static volatile BkCbApiServer instance = null;
  private TServer mServer;
  private int mPort;

  private BkCbApiServer() {
    BkCbApi handler = new BkCbApi();
    BiddingCallbackApi.Processor processor = new BiddingCallbackApi.Processor<>(handler);

    mPort = Utils.findFreePort();

    TServerSocket serverTransport = null;
    try {
      serverTransport = new TServerSocket(new InetSocketAddress("localhost", mPort));
    } catch (TTransportException e) {
      BkApiClient.logException(TAG, "Can't start thrift server: ", e);
      // No server is built without a bound socket, and no port is handed out.
      mPort = -1;
      return;
    }
    mServer =
        new TThreadPoolServer(new TThreadPoolServer.Args(serverTransport).processor(processor));
  }

  private static BkCbApiServer getInstance() {
    if (instance == null) {
      synchronized (BkCbApiServer.class) {
        if (instance == null) {
          instance = new BkCbApiServer();
        }
      }
    }

    return instance;
  }

  /**
   * This also creates the instance, so the port is fixed and can be handed out before startServer
   * runs. It is -1 when the server socket could not be bound.
   */
  public static int getPort() {
    return getInstance().mPort;
  }

  private void start() {
    if (mServer != null) {
      mServer.serve();
    }
  }

  /**
   * serve() blocks until stop(), so it runs on its own thread. If this is the first use, that
   * thread also creates the singleton and picks the port.
   */
  public static void startServer() {
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                getInstance().start();
              }
            })
        .start();
  }

  private void stop() {
    if (mServer != null) {
      mServer.stop();
    }
  }

  public static void stopServer() {
    getInstance().stop();
  }
}
