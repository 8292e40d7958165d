package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block and settles completer: a result goes to set, cancellation cancels the output future,
 * and any other Throwable goes to setException.
 */
class ListenableFutureCoroutine<T>(
    private val block: suspend CoroutineScope.() -> T,
    private val completer: CallbackToFutureAdapter.Completer<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            completer.set(scope.block())
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            // Any failure other than cancellation fails completer with the same Throwable.
            completer.setException(e)
        }
    }
}
