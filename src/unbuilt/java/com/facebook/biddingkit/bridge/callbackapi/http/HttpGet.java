/*
 * A GET request whose path carries the URL-encoded query; content type and body stay null.
 */
package com.facebook.biddingkit.bridge.callbackapi.http;

import java.util.Map;

public class HttpGet extends HttpRequest {
  public HttpGet(String path, Map<String, String> query) {
    super(path, query);

    httpMethod = HttpMethod.GET;
  }
}
