// Stand-in for the ad SDK (a service that can't be had here): does nothing.
package com.adsdk.core;

import android.content.Context;

public class AdSdk {

    public static void setDebug(boolean debug) {
    }

    public static void init(Context context, AdConfig config) {
    }
}
