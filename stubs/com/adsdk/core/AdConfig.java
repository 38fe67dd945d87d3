// Stand-in for the ad SDK's configuration (a service that can't be had here): takes its settings and
// keeps none, as nothing reads them back.
package com.adsdk.core;

public class AdConfig {

    public AdConfig(String appId, String channel) {
    }

    public void setMode(int mode) {
    }

    public void setEnabled(boolean enabled) {
    }
}
