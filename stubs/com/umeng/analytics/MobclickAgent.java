// Stand-in for the Umeng analytics SDK's MobclickAgent (a service, see UMConfigure): does nothing.
package com.umeng.analytics;

public class MobclickAgent {

    /**
     * This stub has only AUTO; Umeng also defines MANUAL.
     */
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
