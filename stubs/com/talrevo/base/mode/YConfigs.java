// Stand-in for the com.talrevo SDK's configuration (a service that can't be had here): takes its
// settings and keeps none, as nothing reads them back.
package com.talrevo.base.mode;

public class YConfigs {

    public void setAppSource_2(String appSource) {
    }

    public void setAppChannel_2(String appChannel) {
    }

    public void setAppPackage_2(String appPackage) {
    }

    public void setAppVersion_2(String appVersion) {
    }

    public void setDebug(boolean debug) {
    }

    public void setClazzName_2(String clazzName) {
    }
}
