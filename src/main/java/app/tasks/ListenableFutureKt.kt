/*
 * Exposes a suspend block as a ListenableFuture by passing CallbackToFutureAdapter a
 * ListenableFutureBlock, which receives the completer for the future that is returned.
 */
package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/**
 * Runs block in context and returns the future from CallbackToFutureAdapter.getFuture.
 */
fun <T> launchFuture(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): ListenableFuture<T> {
    // The start mode is fixed at CoroutineStart.DEFAULT, and callers choose only the context;
    // getFuture returns the future tied to the completer it gives that block.
    return CallbackToFutureAdapter.getFuture(ListenableFutureBlock(context, CoroutineStart.DEFAULT, block))
}
