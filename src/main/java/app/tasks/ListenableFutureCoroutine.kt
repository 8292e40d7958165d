package app.tasks

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block and settles completer: a result goes to a, cancellation cancels the output future,
 * and any other Throwable goes to b.
 */
class ListenableFutureCoroutine<T>(
    private val block: suspend CoroutineScope.() -> T,
    private val completer: Q0.b_2.a_2<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            completer.a(scope.block())
        } catch (e: CancellationException) {
            // Mark the completer as settled and cancel its future; on success drop its references
            completer.d = true
            val outputFuture = completer.b
            if (outputFuture != null && outputFuture.c.cancel(true)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } catch (e: Throwable) {
            // Any failure other than cancellation fails completer with the same Throwable.
            completer.b(e)
        }
    }
}
