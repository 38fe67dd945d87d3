// Stand-in for the com.talrevo SDK's lock-screen helper (a service that can't be had here): does
// nothing.
package com.talrevo.luck.utils;

import android.content.Context;

public class LuckHelper {

    public static void init(Context context, String appId, String appKey) {
    }
}
