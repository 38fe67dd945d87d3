// Stand-in for the com.talrevo SDK's entry point (a service that can't be had here): does nothing.
package com.talrevo.base;

import com.talrevo.base.mode.YConfigs;

public class YSky {

    public static void init(YConfigs configs) {
    }
}
