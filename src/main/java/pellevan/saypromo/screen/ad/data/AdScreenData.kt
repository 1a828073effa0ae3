package pellevan.saypromo.screen.ad.data

import pellevan.saypromo.model.data.LinkData
import pellevan.saypromo.screen.ad.AdScreenApi

/**
 * linkData is null for an ad that has no link to open.
 */
class AdScreenData(
    val adScreenApi: AdScreenApi,
    val linkData: LinkData?,
)
