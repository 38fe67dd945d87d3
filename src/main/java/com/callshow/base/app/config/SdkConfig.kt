/*
 * A global mutable switch; MApplicationTest turns it off, then restores it.
 */
package com.callshow.base.app.config

object SdkConfig {
    /**
     * Whether MApplication starts the third-party SDKs (Umeng, LuckHelper, JPush, the ad SDK).
     */
    var initSdk: Boolean = true
}
