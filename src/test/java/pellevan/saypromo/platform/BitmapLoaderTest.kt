/*
 * Runs BitmapLoader against a MockWebServer through a real NetworkClient and OkHttpClient, so each
 * load is a real local HTTP request. The first test compresses a 3 by 2 bitmap to PNG, serves
 * those bytes and expects that size back; the second serves HTML and expects null.
 */
package pellevan.saypromo.platform

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Native graphics decode the bytes for real, so bytes that are no image give null.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class BitmapLoaderTest {
    /**
     * Started at construction, and JUnit builds a new instance per test, so each test gets a fresh
     * server that tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val loader = BitmapLoader(object : BitmapLoader.Dependencies {
        override val networkClient = NetworkClient(object : NetworkClient.Dependencies {
            override val okHttpClient = OkHttpClient()
        })
    })

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun loadDecodesTheDownloadedImage() {
        val png = ByteArrayOutputStream().also {
            // Quality 100 is ignored for PNG, which is lossless; only the 3 by 2 size is checked.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        server.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray())))

        val bitmap = runBlocking { loader.load(server.url("/icon.png")) }!!

        assertEquals(3, bitmap.width)
        assertEquals(2, bitmap.height)
    }

    @Test
    fun loadGivesNullForBytesThatAreNoImage() {
        server.enqueue(MockResponse().setBody("<html></html>"))

        assertNull(runBlocking { loader.load(server.url("/page.html")) })
    }
}
