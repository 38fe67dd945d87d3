/*
 * Checks what MApplication's onCreate leaves in the main process: the global context, Koin's
 * Context and Application bindings, the channel saved in MMKV and given to Umeng, the AutoSize
 * exclusion and one ongoing notification. A second test shows that SdkConfig.initSdk skips the SDK
 * step but not Koin.
 */
package com.cytaria.callshow.dingdong.app

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.callshow.base.app.config.SdkConfig
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import me.jessyan.autosize.AutoSizeConfig

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * LazyLoad.ON defers creating the application until RuntimeEnvironment.getApplication() is first
 * called, so setUp and a test's own flag change run before onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MApplicationTest {

    @Before
    fun setUp() {
        // channel is a static that outlives a test; clearing it keeps an earlier test's value from
        // hiding a skipped init.
        UMConfigure.channel = null
    }

    @After
    fun tearDown() {
        // initSdk is a global object field, so without this the off state would leak into later
        // tests.
        SdkConfig.initSdk = true
        stopKoin()
    }

    @Test
    fun startInMainProcess() {
        val app = RuntimeEnvironment.getApplication() as MApplication
        assertSame(app, MApplication.CONTEXT)
        assertSame(app, GlobalContext.get().get<Context>())
        assertSame(app, GlobalContext.get().get<Application>())
        assertEquals("official", MMKV.defaultMMKV().decodeString("dst_chl"))
        assertEquals("official", UMConfigure.channel)
        assertTrue(AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(Stub_Standard_Portrait_Activity::class.java))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Call Show", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // setOngoing(true) in FrontNotify is what sets FLAG_ONGOING_EVENT.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(1, manager.notificationChannels.size)
    }

    @Test
    fun sdkBlockSkippedWhenInitSdkOff() {
        SdkConfig.initSdk = false
        RuntimeEnvironment.getApplication()
        assertNull(UMConfigure.channel)
        assertNotNull(GlobalContext.getOrNull())
    }
}
