/*
 * Drives NetworkClient.load against a MockWebServer with a plain OkHttpClient, outside
 * Robolectric. The expected outcomes: a 2xx body comes back as a source, another code throws
 * SayPromoThrowable.Server, a call that cannot connect throws NoInternet, and a cancelled
 * coroutine gets CancellationException before any request.
 */
package pellevan.saypromo.platform

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Okio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pellevan.saypromo.SayPromoThrowable

class NetworkClientTest {
    private val server = MockWebServer().apply { start() }
    private val client = NetworkClient(object : NetworkClient.Dependencies {
        override val okHttpClient = OkHttpClient()
    })

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun loadReturnsTheBodyOfA2xxAnswer() {
        server.enqueue(MockResponse().setBody("page"))

        // load returns an okio Source; Okio.buffer reads it as text and use closes it afterwards.
        val body = runBlocking { Okio.buffer(client.load(server.url("/page.html"))).use { it.readUtf8() } }

        assertEquals("page", body)
        assertEquals("/page.html", server.takeRequest().path)
    }

    @Test
    fun anotherCodeThrowsServerWithTheCodeAndMessage() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("missing"))

        val thrown = runCatching { runBlocking { client.load(server.url("/gone")) } }.exceptionOrNull()

        assertTrue(thrown is SayPromoThrowable.Server)
        // "Client Error" is the reason phrase MockWebServer gives a 404 by default; the body text
        // is not part of the message.
        assertEquals("Code: 404, message: Client Error", thrown!!.message)
    }

    @Test
    fun aFailedCallThrowsNoInternetWithTheCause() {
        val url = server.url("/")
        // Shutting down first leaves the URL pointing at a closed port, so the connection fails
        // before any answer.
        server.shutdown()

        val thrown = runCatching { runBlocking { client.load(url) } }.exceptionOrNull()

        assertTrue(thrown is SayPromoThrowable.NoInternet)
        assertTrue(thrown!!.cause is java.io.IOException)
    }

    @Test
    fun aCancelledCallerGetsTheCancellation() {
        var thrown: Throwable? = null

        runBlocking {
            launch {
                // Cancels the launched coroutine before the call, so load starts already
                // cancelled.
                cancel()
                thrown = runCatching { client.load(server.url("/")) }.exceptionOrNull()
            }
        }

        assertTrue(thrown is CancellationException)
        // Zero requests shows load gave up before sending anything.
        assertEquals(0, server.requestCount)
    }
}
