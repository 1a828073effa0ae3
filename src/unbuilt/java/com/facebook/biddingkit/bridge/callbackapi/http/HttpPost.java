/*
 * A POST request: the query is encoded into the path as for GET, and the given content type and
 * body array are stored as passed.
 */
package com.facebook.biddingkit.bridge.callbackapi.http;

import java.util.Map;

public class HttpPost extends HttpRequest {
  public HttpPost(
      String path, Map<String, String> query, String contentType, byte[] content) {
    super(path, query);

    httpMethod = HttpMethod.POST;

    this.contentType = contentType;
    this.content = content;
  }
}
