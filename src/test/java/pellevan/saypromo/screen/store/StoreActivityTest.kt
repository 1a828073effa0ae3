/*
 * Launches StoreActivityImpl under Robolectric with an AdScreenData placed in the service locator
 * and a local HTML file passed as the "extra_file" extra. The page's side is played by calling the
 * WebPlayerView's JavaScript interface by reflection, then idling the main looper. Events reach a
 * recording AdScreenApi as strings, and started activities are read from the shadow activity.
 */
package pellevan.saypromo.screen.store

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pellevan.saypromo.R
import pellevan.saypromo.getSayPromoServiceLocator
import pellevan.saypromo.model.data.LinkData
import pellevan.saypromo.screen.ad.AdScreenApi
import pellevan.saypromo.screen.ad.data.AdScreenData
import pellevan.saypromo.widget.base.WebPlayerView
import pellevan.shared.platform.CatalogueManager

@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val adScreenApi = object : AdScreenApi {
        override fun onEvent(name: String, value: String?) {
            // Events with a value are recorded as "name=value", others as the name alone.
            events += if (value == null) name else "$name=$value"
        }

        override fun onClick(x: Float, y: Float, source: String) {
            // The source, "external_page" in these tests, is recorded so its value is checked too.
            events += "click $x,$y $source"
        }
    }

    @After
    fun clearAdScreenData() {
        // The locator is one object for the whole process, so data left here would reach the next
        // test's activity.
        getSayPromoServiceLocator(app).adScreenDataManager.set(null)
    }

    @Test
    fun opensThePageFromTheFileAndReportsItShown() {
        val page = page()
        val activity = open(null, page).get()

        // The page is loaded from its file URI, the same form WebPlayerView.start builds.
        assertEquals(Uri.fromFile(page).toString(), shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals(listOf("external_page_shown"), events)
        assertFalse(activity.isFinishing)
        assertNull(activity.actionBar)
        // resolveActivity finding the class shows the activity is declared in the manifest.
        assertNotNull(app.packageManager.resolveActivity(Intent(app, StoreActivityImpl::class.java), 0))
    }

    @Test
    fun finishesAtOnceWithoutDataOrFile() {
        // Built directly instead of through open, so no AdScreenData is set in the locator.
        val withoutData = Robolectric.buildActivity(
            StoreActivityImpl::class.java,
            Intent(app, StoreActivityImpl::class.java).putExtra("extra_file", page()),
        ).setup().get()
        // file = null leaves out the extra, giving data but no page.
        val withoutFile = open(LinkData.Browser("https://example.test"), file = null).get()

        assertTrue(withoutData.isFinishing)
        assertTrue(withoutFile.isFinishing)
        // Neither case reports "external_page_shown", so the shown event needs both inputs
        // present.
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun aTapIsReportedThenOpensTheBrowserLink() {
        val activity = open(LinkData.Browser("https://example.test/app")).get()

        fromPage(activity, "click", 10f, 20f)

        // Order: shown on start, then the tap event, then the click with its coordinates and
        // source, before the browser link opens.
        assertEquals(listOf("external_page_shown", "external_page_tap", "click 10.0,20.0 external_page"), events)
        assertView("https://example.test/app", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTapWithoutLinkReportsNothing() {
        val activity = open(null).get()

        fromPage(activity, "click", 1f, 1f)

        // With no link, a click produces neither the tap event nor the click report.
        assertEquals(listOf("external_page_shown"), events)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aStoreLinkOpensItsMainUrlAndTheFallbackOnlyWhenThatThrows() {
        val store = LinkData.Store("market://details?id=road", "https://store.test/road")
        val opened = open(store).get()
        fromPage(opened, "click", 1f, 1f)
        assertView("market://details?id=road", shadowOf(opened).nextStartedActivity)
        // The fallback is not started when the main URL opens.
        assertNull(shadowOf(opened).nextStartedActivity)

        // No activity takes the market link now, so starting it throws; the web store does.
        shadowOf(app).checkActivities(true)
        // Registers a resolver for the fallback URL only, so that is the one intent that can
        // start.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://store.test/road")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "test.browser"; name = "Browser" } },
        )
        val fallingBack = open(store).get()
        fromPage(fallingBack, "click", 1f, 1f)
        assertView("https://store.test/road", shadowOf(fallingBack).nextStartedActivity)
    }

    @Test
    fun aCatalogLinkOpensTheCataloguePageWithItsSource() {
        val activity = open(LinkData.Catalog("https://catalogue.test/apps?list=7")).get()

        fromPage(activity, "click", 1f, 1f)

        val started = shadowOf(activity).nextStartedActivity
        assertView("https://catalogue.test/apps?list=7", started)
        // The catalogue is told the sender is "saypromo" through CatalogueManager's source extra.
        assertEquals("saypromo", started.getStringExtra(CatalogueManager.EXTRA_SOURCE))
    }

    @Test
    fun pageEventsReachTheApiAndItsOpenUrlOpensTheUrl() {
        val activity = open(null).get()

        fromPage(activity, "event", "video_start", "3")
        // openUrl starts a view of the URL without adding an event.
        fromPage(activity, "openUrl", "https://example.test/terms")

        assertEquals(listOf("external_page_shown", "video_start=3"), events)
        assertView("https://example.test/terms", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun closeAndBackReportTheCloseAndFinish() {
        val closed = open(null).get()
        fromPage(closed, "close")
        assertTrue(closed.isFinishing)

        val backed = open(null).get()
        // The back key must act like the page's close: report the close event and finish.
        backed.onBackPressed()
        assertTrue(backed.isFinishing)

        assertEquals(listOf("external_page_shown", "external_page_close", "external_page_shown", "external_page_close"), events)
    }

    @Test
    fun theLifecycleDrivesThePlayerAndDestroyDetachesTheCallback() {
        val controller = open(LinkData.Browser("https://example.test"))
        val activity = controller.get()
        val webView = shadowOf(webView(activity))
        // setup has already resumed the activity, and the player's WebView with it.
        assertTrue(webView.wasOnResumeCalled())

        controller.pause()
        assertTrue(webView.wasOnPauseCalled())

        controller.stop().destroy()
        assertTrue(webView.wasDestroyCalled())
        // A click after destroy adds nothing, so the player's callback is detached on destroy.
        fromPage(activity, "click", 1f, 1f)
        assertEquals(listOf("external_page_shown"), events)
    }

    private fun page() = folder.newFile().apply { writeText("<html><body>store</body></html>") }

    private fun open(linkData: LinkData?, file: File? = page()): ActivityController<StoreActivityImpl> {
        // Set before the activity is built, since it reads this data during setup.
        getSayPromoServiceLocator(app).adScreenDataManager.set(AdScreenData(adScreenApi, linkData))
        val intent = Intent(app, StoreActivityImpl::class.java)
        // Without a file the extra is left out, which makes the activity finish.
        if (file != null) intent.putExtra("extra_file", file)
        // setup runs create, start and resume, so each test begins with a resumed activity.
        return Robolectric.buildActivity(StoreActivityImpl::class.java, intent).setup()
    }

    private fun webView(activity: Activity) =
        activity.findViewById<WebPlayerView>(R.id.sp_web_player).getChildAt(0) as WebView

    /** Calls the player's JavaScript interface as the page's script does, then runs the main looper. */
    private fun fromPage(activity: Activity, method: String, vararg args: Any) {
        val pageInterface = shadowOf(webView(activity)).getJavascriptInterface(WebPlayerView.JS_INTERFACE)
        // single requires exactly one declared method with that name, and isAccessible is needed
        // since PageInterface is a private class.
        pageInterface.javaClass.declaredMethods.single { it.name == method }
            .apply { isAccessible = true }
            .invoke(pageInterface, *args)
        // Needed because the interface posts each report to the main looper instead of calling
        // back directly.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertView(url: String, intent: Intent?) {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(Uri.parse(url), intent.data)
    }
}
