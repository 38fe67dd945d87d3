/*
 * Launches one stub ad activity and one plain activity through Robolectric, then checks that only
 * the ad activity reaches YIActivityUtil's list, while both class names are logged under the tag
 * NameAAA in launch order.
 */
package com.cytaria.callshow.dingdong.app

import android.app.Activity

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.talrevo.base.yuts.YIActivityUtil

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActivityTrackingTest {

    class PlainActivity : Activity()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onlyAdActivitiesAreHandedOn() {
        val ad = Robolectric.buildActivity(Stub_Standard_Activity::class.java).setup().get()
        val plain = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        val tracked = YIActivityUtil.getInstance().activities
        assertTrue(tracked.contains(ad))
        assertFalse(tracked.contains(plain))
        // A list compare is exact in order and count, so a second log line for either activity, or
        // any other activity logged under that tag, fails it.
        assertEquals(
            listOf(Stub_Standard_Activity::class.java.name, PlainActivity::class.java.name),
            ShadowLog.getLogsForTag("NameAAA").map { it.msg }
        )
    }
}
