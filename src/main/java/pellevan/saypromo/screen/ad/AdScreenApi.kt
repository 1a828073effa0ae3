package pellevan.saypromo.screen.ad

/**
 * Handed in by the ad screen that opens a page; receives what the page reports.
 */
interface AdScreenApi {
    fun onEvent(name: String, value: String?)
    fun onClick(x: Float, y: Float, source: String)
}
