// Stand-in for the JPush push SDK (a service that can't be had here): does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }
}
