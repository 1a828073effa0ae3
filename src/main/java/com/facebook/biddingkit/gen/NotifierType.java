/*
 * Lists notifier kinds, each carrying a fixed integer code that Thrift uses to encode it.
 */
package com.facebook.biddingkit.gen;

import org.apache.thrift.TEnum;
import org.apache.thrift.annotation.Nullable;

public enum NotifierType implements TEnum {
    FACEBOOK_NOTIFIER(0),
    APPLOVIN_NOTIFIER(1),
    TAPJOY_NOTIFIER(2),
    END_NOTIFIER(3);
    
    private final int value;

    private NotifierType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Maps a code back to its constant and returns null for any value outside 0 to 3.
     */
    @Nullable
    public static NotifierType findByValue(int value) {
        switch (value) {
            case 0:
                return FACEBOOK_NOTIFIER;
            case 1:
                return APPLOVIN_NOTIFIER;
            case 2:
                return TAPJOY_NOTIFIER;
            case 3:
                return END_NOTIFIER;
            default:
                return null;
        }
    }
}
