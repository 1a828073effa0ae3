package pellevan.shared.util

import android.app.Activity

/**
 * Runs onBack for the back key of the given activity.
 */
class BackPressedCallback(
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    private val onBack: () -> Unit,
) {
    fun onBackPressed() = onBack()
}
