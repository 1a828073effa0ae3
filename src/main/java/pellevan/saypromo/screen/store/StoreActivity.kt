/*
 * Shows a web page from a file passed in the launching Intent inside a WebPlayerView, and reports
 * page events to the current ad screen's AdScreenApi. onCreate reads the ad screen data from the
 * service locator and the "extra_file" extra, and finishes at once if either is missing. Taps are
 * routed through the ad's link data to a browser, the catalogue or a store link with a fallback.
 * Close and back both send "external_page_close" and then finish.
 */
package pellevan.saypromo.screen.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File
import pellevan.saypromo.R
import pellevan.saypromo.getSayPromoServiceLocator
import pellevan.saypromo.model.data.LinkData
import pellevan.saypromo.screen.ad.AdScreenApi
import pellevan.saypromo.screen.ad.data.FileSourceData
import pellevan.saypromo.widget.base.WebPlayerView
import pellevan.shared.platform.CatalogueManager
import pellevan.shared.util.BackPressedCallback

abstract class StoreActivity : Activity() {
    private lateinit var backPressedCallback: BackPressedCallback
    private lateinit var adScreenApi: AdScreenApi
    private lateinit var webPlayerView: WebPlayerView
    /**
     * Guards the lateinit fields, because onResume, onPause and onDestroy still run after an early
     * finish() and would throw on uninitialized properties.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() returns Unit, so `return finish()` both closes the activity and leaves onCreate
        // before any field is set.
        val data = getSayPromoServiceLocator(this).adScreenDataManager.get() ?: run { return finish() }
        val file = intent.getSerializableExtra("extra_file") as File? ?: run { return finish() }

        // Set only once both inputs are present; the back callback and the later lifecycle methods
        // rely on it.
        isInitialized = true
        adScreenApi = data.adScreenApi
        backPressedCallback = BackPressedCallback(this) {
            if (isInitialized) {
                adScreenApi.onEvent("external_page_close", null)
            }
            finish()
        }

        setContentView(R.layout.sp_store)

        webPlayerView = findViewById(R.id.sp_web_player)
        val callback = object : WebPlayerView.Callback {
            override fun onClick(x: Float, y: Float) {
                // Without link data a tap is ignored entirely, and no tap or click event is sent.
                val linkData = data.linkData ?: return
                adScreenApi.onEvent("external_page_tap", null)
                adScreenApi.onClick(x, y, "external_page")
                when (linkData) {
                    is LinkData.Browser -> open(linkData.url)
                    is LinkData.Catalog -> {
                        CatalogueManager.show(this@StoreActivity, "saypromo", linkData.params)
                    }
                    is LinkData.Store -> {
                        // The fallback URL is tried only when launching the main URL throws, for
                        // example when no app can handle it.
                        if (open(linkData.mainUrl)) return
                        open(linkData.fallbackUrl)
                    }
                }
            }
            override fun onClose() {
                adScreenApi.onEvent("external_page_close", null)
                finish()
            }
            override fun onEvent(name: String, value: String?) {
                adScreenApi.onEvent(name, value)
            }
            override fun onOpenUrl(url: String) {
                open(url)
            }
        }
        webPlayerView.setCallback(callback)
        val fileSource = FileSourceData.Storage(file)
        webPlayerView.start(fileSource)
        // Sent after the player has been started with the file, not when the layout is inflated.
        adScreenApi.onEvent("external_page_shown", null)
    }

    override fun onResume() {
        super.onResume()
        if (isInitialized) {
            webPlayerView.resume()
        }
    }

    override fun onBackPressed() {
        backPressedCallback.onBackPressed()
    }

    override fun onPause() {
        if (isInitialized) {
            webPlayerView.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (isInitialized) {
            // The callback is detached before stopping so later player callbacks no longer reach
            // this activity.
            webPlayerView.setCallback(null)
            webPlayerView.stop()
        }
        super.onDestroy()
    }

    /**
     * Returns true once an ACTION_VIEW activity has been started, and false if parsing or
     * launching throws; every Throwable is swallowed here.
     */
    private fun open(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (_: Throwable) {
            false
        }
    }
}
