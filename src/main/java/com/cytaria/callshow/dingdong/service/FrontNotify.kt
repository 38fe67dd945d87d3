/*
 * Posts the app's single resident notification, low-importance and ongoing, titled with the app
 * name. The channel id and notification id are fixed, so a repeat call refreshes the posted
 * notification instead of adding a second.
 */
package com.cytaria.callshow.dingdong.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.cytaria.callshow.dingdong.R

object FrontNotify {

    private const val CHANNEL_ID = "front_notify"

    private const val NOTIFY_ID = 1001

    /**
     * Posts the app's resident notification: ongoing, so the user can't swipe it away.
     */
    fun showNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appName = context.getString(R.string.app_name)
        // Creating a channel whose id already exists adds no second channel, so every call may run
        // this; MApplicationTest expects exactly one channel.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 (API 26) every notification needs a channel.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(context, CHANNEL_ID)
        } else {
            Notification.Builder(context)
        }
        val notification = builder
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(appName)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFY_ID, notification)
    }
}
