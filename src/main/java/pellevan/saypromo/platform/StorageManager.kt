/*
 * Declares an integer version cache and the context an implementation needs.
 */
package pellevan.saypromo.platform

import android.content.Context

interface StorageManager {

    interface Dependencies {
        val context: Context
    }

    var versionCache: Int
}
