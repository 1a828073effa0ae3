/*
 * Plays a local HTML page in a WebView with script and file access on, and turns what the page
 * does into Callback calls. start loads the file's URI, while resume, pause and stop forward to
 * the WebView; stop also destroys it, so it must be the last call on this view. Every page report
 * goes through report, which reads the callback only when the posted block runs on the main
 * looper, not when the script calls. Load errors reach onError only for the main frame.
 */
package pellevan.saypromo.widget.base

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import pellevan.saypromo.SayPromoThrowable
import pellevan.saypromo.screen.ad.data.FileSourceData

/**
 * Shows a page in a WebView. The page's script reports through the JavaScript interface
 * [JS_INTERFACE] (click, event, openUrl, close), and each report reaches the [Callback].
 */
class WebPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Callback {
        /**
         * The default body only writes a warning to logcat, so implementers may leave this method
         * out.
         */
        fun onError(web: SayPromoThrowable.Web) {
            Log.w(TAG, "The page failed to load", web)
        }
        fun onClick(x: Float, y: Float)
        fun onClose()
        fun onEvent(name: String, value: String?)
        fun onOpenUrl(url: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val webView = WebView(context)
    private var callback: Callback? = null

    init {
        webView.settings.javaScriptEnabled = true
        // Needed by start, which loads a file URI built from a local file.
        webView.settings.allowFileAccess = true
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failures of subresources such as images are ignored; only a failing page itself
                // is reported.
                if (request.isForMainFrame) {
                    callback?.onError(SayPromoThrowable.Web("${error.errorCode}: ${error.description}"))
                }
            }
        }
        // Added in init, before start loads anything; a WebView exposes an added interface only
        // from the next page load on.
        webView.addJavascriptInterface(PageInterface(), JS_INTERFACE)
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun start(source: FileSourceData) {
        when (source) {
            is FileSourceData.Storage -> webView.loadUrl(Uri.fromFile(source.file).toString())
        }
    }

    fun resume() {
        webView.onResume()
    }

    fun pause() {
        webView.onPause()
    }

    fun stop() {
        webView.stopLoading()
        webView.destroy()
    }

    /**
     * The page's script calls these on the WebView's own thread; each report is handed to the
     * callback on the main thread, and dropped once the callback is detached.
     */
    private inner class PageInterface {
        @JavascriptInterface
        fun click(x: Float, y: Float) {
            report { it.onClick(x, y) }
        }

        @JavascriptInterface
        fun event(name: String, value: String?) {
            report { it.onEvent(name, value) }
        }

        @JavascriptInterface
        fun openUrl(url: String) {
            report { it.onOpenUrl(url) }
        }

        @JavascriptInterface
        fun close() {
            report { it.onClose() }
        }
    }

    private fun report(action: (Callback) -> Unit) {
        mainHandler.post { callback?.let(action) }
    }

    companion object {
        private const val TAG = "WebPlayerView"
        /**
         * The name under which the page's script reaches PageInterface; the script must use this
         * exact name.
         */
        const val JS_INTERFACE = "sayPromo"
    }
}
