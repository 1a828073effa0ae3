/*
 * Checks that versionCache starts at 0 and that a value written through one StorageManagerImpl is
 * read by a new one over the same context, so the value is kept outside the instance.
 */
package pellevan.saypromo.platform

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageManagerImplTest {
    private val dependencies = object : StorageManager.Dependencies {
        override val context: Context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun versionCacheIsKeptAcrossInstances() {
        assertEquals(0, StorageManagerImpl(dependencies).versionCache)

        StorageManagerImpl(dependencies).versionCache = 262

        assertEquals(262, StorageManagerImpl(dependencies).versionCache)
    }
}
