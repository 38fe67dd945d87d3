// Stand-in for the Umeng analytics SDK's UMConfigure (a service: its AAR fails the JVM's verifier and
// reports to Umeng's servers). It keeps the channel that init is handed and does nothing else.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** The channel handed to init, or null while init has not run. */
    public static String channel;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
    }

    public static void setProcessEvent(boolean enable) {
    }
}
