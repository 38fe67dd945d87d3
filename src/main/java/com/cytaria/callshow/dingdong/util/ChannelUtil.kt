/*
 * Reads the channel name from the manifest's meta-data.
 */
package com.cytaria.callshow.dingdong.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {

    private const val CHANNEL_KEY = "UMENG_CHANNEL"

    private const val DEFAULT_CHANNEL = "default"

    /**
     * The channel from the manifest's application meta-data UMENG_CHANNEL, or DEFAULT_CHANNEL when
     * the manifest has none.
     */
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the application declares no meta-data, and getString gives null
        // for a missing key or a non-string value; both fall back.
        return info.metaData?.getString(CHANNEL_KEY) ?: DEFAULT_CHANNEL
    }
}
