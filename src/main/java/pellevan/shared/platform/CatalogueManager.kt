package pellevan.shared.platform

import android.app.Activity
import android.content.Intent
import android.net.Uri

object CatalogueManager {
    const val EXTRA_SOURCE = "source"

    /**
     * Opens the catalogue page that params names, telling it which part of the app sent the user.
     */
    fun show(activity: Activity, source: String, params: String) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(params)).putExtra(EXTRA_SOURCE, source)
        )
    }
}
