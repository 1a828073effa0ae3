package pellevan.saypromo

import android.content.Context
import pellevan.saypromo.screen.ad.AdScreenDataManager

class SayPromoServiceLocator {
    val adScreenDataManager = AdScreenDataManager()
}

private val serviceLocator = SayPromoServiceLocator()

/**
 * One locator for the whole process, whichever context asks.
 */
@Suppress("UNUSED_PARAMETER")
fun getSayPromoServiceLocator(context: Context): SayPromoServiceLocator = serviceLocator
