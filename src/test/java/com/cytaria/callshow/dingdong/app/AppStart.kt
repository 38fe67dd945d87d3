/*
 * A smoke run rather than a check: nothing is asserted, so it fails only when creating the app or
 * the activity throws, and its value lies in what it prints.
 */
package com.cytaria.callshow.dingdong.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, run only when asked (README): Robolectric plays the Android host, creates the
 * app from the manifest and resumes one ad activity; the app's log lines go to stdout
 * (-Drobolectric.logging=stdout), and this prints each notification that it posted.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    /**
     * onCreate started Koin globally; without this, a later test's start of Koin would throw.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // setup() drives create, start, post-create, resume and visible, so every lifecycle hook
        // the app registered sees the activity.
        Robolectric.buildActivity(Stub_Activity::class.java).setup()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (notification in shadowOf(manager).allNotifications) {
            println("notification: ${notification.extras.getCharSequence(Notification.EXTRA_TITLE)}")
        }
    }
}
