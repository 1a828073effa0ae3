/*
 * Copies a finished HttpURLConnection's status, URL, headers and body into a Thrift
 * HttpResponseData. getData returns that object, and the getters read from it.
 */
package com.facebook.biddingkit.bridge.callbackapi.http;

import com.facebook.biddingkit.bridge.api.BkApiClient;
import com.facebook.biddingkit.gen.HttpResponseData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class HttpResponse {
  private static final String TAG = HttpResponse.class.getSimpleName();

  /**
   * Package-private, so other classes in this package can read or replace the data directly.
   */
  HttpResponseData mData;

  public HttpResponse(HttpURLConnection connection, byte[] bodyData) {
    mData = new HttpResponseData();
    try {
      // If getResponseCode throws IOException, neither status nor URL is set. Header and body
      // copying still runs afterwards.
      mData.setStatus(connection.getResponseCode());
      mData.setUrl(connection.getURL().toString());
    } catch (IOException e) {
      BkApiClient.logException(TAG, "Failed to populate data: ", e);
    }

    // HttpURLConnection reports the status line under a null key, which is skipped. Several values
    // for one header are joined with a comma: ["a", "b"] becomes "a, b".
    Map<String, List<String>> headers = connection.getHeaderFields();
    for (String key : headers.keySet()) {
      if (key != null && headers.get(key) != null) {
        List<String> values = headers.get(key);
        StringBuilder valueString = new StringBuilder();
        for (String value : values) {
          if (valueString.length() > 0) {
            valueString.append(", ");
          }
          valueString.append(value);
        }
        mData.putToHeaders(key, valueString.toString());
      }
    }

    if (bodyData != null) {
      // Decoded with the platform default charset, whatever charset the Content-Type header names.
      String bodyString = new String(bodyData);
      mData.setBody(bodyString);
    } else {
      // A null body is stored as "", so getBodyAsString returns an empty string rather than null
      // for a missing body.
      mData.setBody("");
    }
  }

  public String getBodyAsString() {
    return mData.getBody();
  }

  public HttpResponseData getData() {
    return mData;
  }

  public Map<String, String> getHeaders() {
    return mData.getHeaders();
  }

  public int getStatus() {
    return mData.getStatus();
  }

  public String getUrl() {
    return mData.getUrl();
  }
}
