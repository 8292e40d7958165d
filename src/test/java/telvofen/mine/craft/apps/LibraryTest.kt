/*
 * Unit tests for helpers that run without an activity. failure turns a future's ExecutionException
 * into its cause, or null on success, so a test can compare the exact object that was thrown.
 * completer builds a CallbackToFutureAdapter pair, so a runnable is judged by how it settles that
 * future. Reads logs each getData call by side, showing in which order PageTransitionBuilder reads
 * the two hosts for a given phase.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.EnterExitState
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.tasks.RunnableTask
import app.tasks.TripleArgRunnable
import app.tasks.launchFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import state.StateMachine
import transition.DefaultTransitions
import transition.EnterAction
import transition.ExitAction
import transition.ExitHandler
import transition.PageTransitionBuilder
import transition.ScopeHost
import transition.ViewHost
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** app/tasks and transition: the library calls the app carries. */
class LibraryTest {
    private fun failure(future: ListenableFuture<*>): Throwable? =
        try {
            // Waits at most 5 seconds; a timeout or a cancellation escapes as an exception rather
            // than returning null.
            future.get(5, TimeUnit.SECONDS)
            null
        } catch (e: ExecutionException) {
            e.cause
        }

    @Test
    fun launchFutureCompletesWithTheBlocksValueOrException() {
        // Success case: the block's 42 becomes the future's value.
        assertEquals(42, launchFuture(Dispatchers.Default) { 42 }.get(5, TimeUnit.SECONDS))
        val boom = IllegalStateException("boom")
        // assertSame needs the very exception object back as the cause, not a wrapped copy.
        assertSame(boom, failure(launchFuture<Int>(Dispatchers.Default) { throw boom }))
    }

    @Test
    fun launchFutureIsCancelledWithItsCoroutine() {
        val job = Job()
        val started = CountDownLatch(1)
        // Adding the Job to the context ties the future's coroutine to it, so cancelling the Job
        // cancels the block.
        val future = launchFuture(Dispatchers.Default + job) {
            started.countDown()
            // A delay long enough that only cancellation can end the block within the test.
            delay(60_000)
        }
        // Waits until the block is running, so the cancel hits a started coroutine and not a
        // pending one.
        assertTrue(started.await(5, TimeUnit.SECONDS))
        job.cancel()
        try {
            // get on a cancelled future throws CancellationException, which is caught below;
            // reaching fail means the future completed instead.
            future.get(5, TimeUnit.SECONDS)
            fail()
        } catch (e: CancellationException) {
        }
        assertTrue(future.isCancelled)
    }

    @Test
    fun runnableTaskKind2CallsBackOnceAndLeavesItsOwner() {
        val owner = J1.b_2()
        val told = mutableListOf<Any?>()
        val entry = J1.b_2.d_2(owner, "payload", object : J1.f_2 {
            override fun a(value: Any?) {
                told.add(value)
            }
        })
        // The entry is placed in owner.n so the test can see that running the task removes it.
        owner.n.add(entry)
        RunnableTask(entry, 2).run()
        // The second run of the same kind-2 task must add no further callback, as the single-item
        // list asserts.
        RunnableTask(entry, 2).run()
        assertEquals(listOf<Any?>("payload"), told)
        assertTrue(owner.n.isEmpty())
    }

    private fun completer(): Pair<CallbackToFutureAdapter.Completer<Any>, ListenableFuture<Any>> {
        var completer: CallbackToFutureAdapter.Completer<Any>? = null
        // getFuture runs the block at once, so completer is set before getFuture returns; "test"
        // only labels the future.
        val future = CallbackToFutureAdapter.getFuture<Any> { completer = it; "test" }
        return completer!! to future
    }

    @Test
    fun tripleArgKind0SettlesTheCompleterWithTheBlock() {
        val (done, value) = completer()
        // With the flag false, the block runs and its result settles the future.
        TripleArgRunnable(AtomicBoolean(false), done, { "value" }, 0).run()
        assertEquals("value", value.get(1, TimeUnit.SECONDS))
        val (failed, error) = completer()
        val boom = RuntimeException("boom")
        // A throwing block must settle the future with that same exception object.
        TripleArgRunnable(AtomicBoolean(false), failed, { throw boom }, 0).run()
        assertSame(boom, failure(error))
    }

    @Test
    fun tripleArgKind0SkipsTheBlockOnceCancelled() {
        val (completer, future) = completer()
        var called = false
        // A flag already true keeps the block from running and leaves the completer unsettled, so
        // the future stays pending.
        TripleArgRunnable(AtomicBoolean(true), completer, { called = true }, 0).run()
        assertFalse(called)
        assertFalse(future.isDone)
    }

    private class Reads {
        val log = mutableListOf<String>()
        val host = object : ViewHost {
            // Each call logs its side and returns add's true, so the log holds the exact call
            // order.
            override fun getData(): Any? = log.add("host")
        }
        val scope = object : ScopeHost {
            override fun getData(): Any? = log.add("scope")
        }
    }

    @Test
    fun transitionWithAllTracksBuildsEachSlot() {
        val r = Reads()
        val set = PageTransitionBuilder(
            StateMachine.Track(), StateMachine.Track(), StateMachine(EnterExitState.PreEnter),
            r.host, r.scope, StateMachine.Track()
        ).init()
        // With PreEnter and all tracks, host is read before scope, and each is read once.
        assertEquals(listOf("host", "scope"), r.log)
        assertSame(r.host, (set.enter!!.spec as EnterAction).host)
        // The enter target is a DispatchLambda of kind 3; the exit target below is of kind 1.
        assertEquals(3, (set.enter!!.target as lambdas.DispatchLambda).kind)
        assertSame(r.scope, (set.exit!!.spec as ExitAction).scope)
        assertEquals(1, (set.exit!!.target as actions.DispatchAction).kind)
        // The back slot gets no spec of its own, so DefaultTransitions fills it.
        assertSame(DefaultTransitions, set.back!!.spec)
        assertSame(r.host, (set.back!!.target as ExitHandler).host)
    }

    @Test
    fun transitionWithNoTracksLeavesSlotsNullAndReadsByPhase() {
        // Phase alone decides the order: PreEnter reads host first, and Visible reads scope first.
        for ((phase, order) in listOf(
            EnterExitState.PreEnter to listOf("host", "scope"),
            EnterExitState.Visible to listOf("scope", "host")
        )) {
            val r = Reads()
            // With null tracks the builder still reads both hosts but leaves every slot null.
            val set = PageTransitionBuilder(null, null, StateMachine(phase), r.host, r.scope, null).init()
            assertEquals(order, r.log)
            assertNull(set.enter)
            assertNull(set.exit)
            assertNull(set.back)
        }
    }
}
