package pellevan.saypromo.screen.store

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevan.saypromo.R
import pellevan.saypromo.getSayPromoServiceLocator
import pellevan.saypromo.model.data.LinkData
import pellevan.saypromo.screen.ad.AdScreenApi
import pellevan.saypromo.screen.ad.data.AdScreenData
import pellevan.saypromo.widget.base.WebPlayerView

/**
 * Starts the store page in Robolectric on store_sample.html, as the ad screen opens it, and prints
 * what the page reports. Robolectric's WebView runs no script, so the calls that the sample's
 * script makes (page loaded, a tap on Install, a tap on Close) are made here through the same
 * JavaScript interface. Not a test: it asserts nothing, and surefire runs it only when named:
 * mvn -B test -Dtest=StoreStart
 */
@RunWith(RobolectricTestRunner::class)
class StoreStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val page = File.createTempFile("store_sample", ".html").apply {
            deleteOnExit()
            writeBytes(StoreStart::class.java.getResourceAsStream("/store_sample.html")!!.readBytes())
        }
        val callerApi = object : AdScreenApi {
            override fun onEvent(name: String, value: String?) = println("event: $name ${value ?: ""}")
            override fun onClick(x: Float, y: Float, source: String) = println("click: ($x, $y) from $source")
        }
        getSayPromoServiceLocator(app).adScreenDataManager.set(
            AdScreenData(callerApi, LinkData.Store("market://details?id=com.ralrobex.road", "https://example.com/road"))
        )

        val activity = Robolectric.buildActivity(
            StoreActivityImpl::class.java,
            Intent(app, StoreActivityImpl::class.java).putExtra("extra_file", page),
        ).setup().get()
        val webView = activity.findViewById<WebPlayerView>(R.id.sp_web_player).getChildAt(0) as WebView
        println("showing: ${shadowOf(webView).lastLoadedUrl}")

        val script = shadowOf(webView).getJavascriptInterface(WebPlayerView.JS_INTERFACE)
        fun call(method: String, vararg args: Any?) {
            script.javaClass.declaredMethods.single { it.name == method }
                .apply { isAccessible = true }
                .invoke(script, *args)
            shadowOf(Looper.getMainLooper()).idle()
        }
        call("event", "page_loaded", null)
        call("click", 120f, 340f)
        println("opened: ${shadowOf(activity).nextStartedActivity?.data}")
        call("close")
        println("finishing: ${activity.isFinishing}")
    }
}
