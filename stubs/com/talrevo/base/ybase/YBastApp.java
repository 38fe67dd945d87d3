// Stand-in for the com.talrevo SDK's base Application (a service that can't be had here): a plain
// Application.
package com.talrevo.base.ybase;

import android.app.Application;

public class YBastApp extends Application {
}
