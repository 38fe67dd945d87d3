/*
 * Reads this app's own version name from the PackageManager, using the application context that
 * MApplication.CONTEXT holds.
 */
package com.cytaria.callshow.dingdong.util

import com.cytaria.callshow.dingdong.app.MApplication

object AppUtils {

    /**
     * The manifest's versionName, read through MApplication.CONTEXT, so only after onCreate set it.
     */
    fun getAppVersionName(): String? {
        val context = MApplication.CONTEXT
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
