/*
 * Meant for CallbackToFutureAdapter.getFuture, which calls attachCompleter with the future's
 * completer. The coroutine runs in a CoroutineScope made from context alone, so any Job in context
 * becomes its parent.
 */
package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Resolver for CallbackToFutureAdapter.getFuture: launches block in context with start, and
 * ListenableFutureCoroutine settles the completer. The launched Job is returned as the tag.
 */
class ListenableFutureBlock<T>(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: suspend CoroutineScope.() -> T
) : CallbackToFutureAdapter.Resolver<T> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any {
        // The launched Job is returned as the tag, and ListenableFutureCoroutine is given the
        // completer to settle with the block's result.
        return CoroutineScope(context).launch(start = start, block = ListenableFutureCoroutine(block, completer))
    }
}
