/*
 * Holds the method, path, content type and body of an outgoing HTTP request; subclasses set the
 * method and, for POST, the body. The constructor appends the query map to the path as key=value
 * pairs joined by "&".
 */
package com.facebook.biddingkit.bridge.callbackapi.http;

import com.facebook.biddingkit.bridge.api.BkApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public abstract class HttpRequest {
  private static final String TAG = HttpRequest.class.getSimpleName();
  public static final String URLENCODED = "application/x-www-form-urlencoded;charset=UTF-8";
  protected HttpMethod httpMethod;
  /**
   * Starts empty, so a null path still gives a usable string: a null path with {a=1} becomes
   * "?a=1".
   */
  protected String path = "";
  protected String contentType;
  protected byte[] content;

  public HttpRequest(String path, Map<String, String> query) {
    if (path != null) {
      this.path = path;
    }
    // A non-null but empty map still appends "?", so "/x" becomes "/x?".
    if (query != null) {
      String encoded = urlEncode(query);
      this.path += "?" + encoded;
    }
  }

  private String urlEncode(Map<String, String> query) {
    StringBuilder result = new StringBuilder();

    for (String key : query.keySet()) {
      if (result.length() > 0) {
        result.append("&");
      }
      // Keys are appended as given; only values go through URLEncoder. For example, {q="a b"}
      // gives "q=a+b". Pairs follow the map's iteration order.
      result.append(key);
      String value = query.get(key);
      // don't print "=" if value is null
      if (value != null) {
        result.append("=");
        try {
          result.append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
          BkApiClient.logException(TAG, "Failed url encode: ", e);
        }
      }
    }
    return result.toString();
  }

  public byte[] getContent() {
    return content;
  }

  public String getContentType() {
    return contentType;
  }

  public HttpMethod getHttpMethod() {
    return httpMethod;
  }

  public String getPath() {
    return path;
  }
}
