/*
 * Tests VideoThumbnailer.extractFrame against Robolectric's MediaMetadataRetriever shadow, seeded
 * per path with a frame or an exception: it must return that frame, or null when the retriever
 * throws.
 */
package app.media.thumbnail

import android.graphics.Bitmap
import android.graphics.Color

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoThumbnailerTest {

    /**
     * The app's onCreate starts Koin in a global context; stopping it lets the next test's
     * application start Koin again.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun frameOfVideo() {
        // sameAs compares size, config and pixels, so only this 3×5 red frame matches.
        val frame = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // Robolectric's retriever picks the frame at 1 µs when asked for no time.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("/videos/a.mp4"), 1, frame)
        assertTrue(frame.sameAs(VideoThumbnailer.extractFrame("/videos/a.mp4")))
    }

    @Test
    fun rejectedPathGivesNull() {
        val source = DataSource.toDataSource("/videos/missing.mp4")
        ShadowMediaMetadataRetriever.addException(source, IllegalArgumentException("no such file"))
        assertNull(VideoThumbnailer.extractFrame("/videos/missing.mp4"))
    }
}
