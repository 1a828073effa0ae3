package pellevan.shared.util

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Throws CancellationException when the calling coroutine is no longer active.
 */
suspend fun checkIsActive() {
    coroutineContext.ensureActive()
}

/**
 * Rethrows t when it is a cancellation, so it is not reported as another error.
 */
fun throwIfCancel(t: Throwable) {
    if (t is CancellationException) throw t
}
