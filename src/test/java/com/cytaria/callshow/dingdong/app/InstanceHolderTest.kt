/*
 * Checks that MApplication.InstanceHolder.getInstance builds an HttpProxyCacheServer capped at 1
 * GiB and 100 files, and returns the same object on a second call.
 */
package com.cytaria.callshow.dingdong.app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstanceHolderTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun proxyIsBuiltOnce() {
        val app = RuntimeEnvironment.getApplication()
        val proxy = MApplication.InstanceHolder.getInstance(app)!!
        // 1024L * 1024 * 1024 = 1,073,741,824 bytes; the L keeps the product a Long to match
        // maxCacheSize.
        assertEquals(1024L * 1024 * 1024, proxy.maxCacheSize)
        assertEquals(100, proxy.maxCacheFilesCount)
        assertSame(proxy, MApplication.InstanceHolder.getInstance(app))
    }
}
