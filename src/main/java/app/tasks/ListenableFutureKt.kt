package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/**
 * Runs block in context and returns the future from Q0.b_2.a.
 */
fun <T> launchFuture(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): Q0.b_2.d_2<T> {
    return Q0.b_2.a(ListenableFutureBlock(context, CoroutineStart.DEFAULT, block))
}
