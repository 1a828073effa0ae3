/*
 * Declares native hooks that create and release a handle held in native memory.
 */
package com.facebook.biddingkit.bridge.jni;

@SuppressWarnings("unused")
public class JniBridge {
  public static native long init(int queueSize, int workerCount);
  public static native void destroy(long pointerToCPP);
}
