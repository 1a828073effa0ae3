/*
 * Keeps a version number in the private SayPromo shared preferences, with an in-memory copy. The
 * stored value is read once at construction and defaults to 0.
 */
package pellevan.saypromo.platform

import android.content.Context
import android.content.SharedPreferences

internal class StorageManagerImpl(
    dependencies: StorageManager.Dependencies,
) : StorageManager, StorageManager.Dependencies by dependencies {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("SayPromo", Context.MODE_PRIVATE)

    override var versionCache: Int = sharedPreferences.getInt(PREF_KEY_VERSION_CACHE, 0)
        @Synchronized get
        /**
         * Both accessors lock this instance. A write updates memory and queues the asynchronous
         * apply under the same lock that reads use.
         */
        @Synchronized set(value) {
            field = value
            sharedPreferences.edit().putInt(PREF_KEY_VERSION_CACHE, value).apply()
        }

    companion object {
        private const val PREF_KEY_VERSION_CACHE = "version_cache"
    }
}
