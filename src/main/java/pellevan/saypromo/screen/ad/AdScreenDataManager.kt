package pellevan.saypromo.screen.ad

import pellevan.saypromo.screen.ad.data.AdScreenData

/**
 * Holds the data of the ad screen that is showing, set by the screen that opens the store page.
 */
class AdScreenDataManager {
    @Volatile
    private var data: AdScreenData? = null

    fun get(): AdScreenData? = data

    fun set(data: AdScreenData?) {
        this.data = data
    }
}
