package com.facebook.biddingkit.bridge.jni;

// Stub service: requests are not sent and always yield an empty JSON object.
@SuppressWarnings("unused")
public class HttpService {

  /**
   * Ignores url and content; every call returns the same "{}".
   */
  static String post(String url, String content) {
    return "{}";
  }

  static String get(String url) {
    return "{}";
  }

  /**
   * Does nothing, so init and destroy may be called in any order.
   */
  static void initService() {
  }

  static void destroyService() {
  }
}
