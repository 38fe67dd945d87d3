/*
 * Checks the app's start in a process other than the main one: WebView's data directory suffix
 * equals the process name, Koin is never started and no notification is posted.
 */
package com.cytaria.callshow.dingdong.app

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Runs only in the pom's other-process execution, whose JVM is named "<package>:pushcore". */
@RunWith(RobolectricTestRunner::class)
class OtherProcessTest {

    @Test
    fun startInOtherProcess() {
        val app = RuntimeEnvironment.getApplication()
        // WebViewFactory is hidden from the public SDK, so it is loaded by name through WebView's
        // class loader and its static getter is called by reflection.
        val factory = Class.forName("android.webkit.WebViewFactory", true, WebView::class.java.classLoader)
        assertEquals(
            "com.cytaria.callshow.dingdong:pushcore",
            ReflectionHelpers.callStaticMethod<String>(factory, "getDataDirectorySuffix")
        )
        // Nothing started Koin here, so no tearDown has to stop it.
        assertNull(GlobalContext.getOrNull())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
