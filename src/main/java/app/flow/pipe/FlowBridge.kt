/*
 * Acts as one of several flow operators in a single FlowCollector, chosen by tag: forwarding only
 * changed values, dropping values while a condition holds, emitting under another coroutine
 * context, restarting a job for each newest value, or writing a visibility flag. The three untyped
 * slots mean different things for each tag, and the secondary constructors fix the slot order that
 * tags 1, 3 and 2 expect. The Ref holders kept in the slots carry state from one emit to the next,
 * so one instance serves one collection.
 */
package app.flow.pipe

import androidx.compose.runtime.MutableState
import app.flow.FlowEmitter
import app.flow.context.ThreadContexts
import app.latest.NewValueCancellation
import app.motion.TransitionTracker
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class FlowBridge(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {

    constructor(
        cancelActive: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        condition: suspend (Any?) -> Boolean,
    ) : this(cancelActive, condition, collector, 1)

    constructor(
        job: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        block: suspend (Any?) -> Unit,
    ) : this(scope, job, block, 3)

    // Emits into the collector with the thread context elements of the given context.
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ThreadContexts.elementsOf(context), collector::emit, 2)

    override suspend fun emit(value: Any?) {
        when (tag) {
            // Forwards a value only when it differs from the previous one.
            0 -> {
                // The Ref holds the last forwarded value and starts as the kotlinx NULL sentinel,
                // so the first value always passes; for 1, 1, 2 the collector sees 1 and then 2.
                val target = second as Ref.ObjectRef<Any?>
                val previous = target.element
                // Equality is by equals, not identity, so a new but equal object is dropped.
                if (previous === kotlinx.coroutines.flow.internal.NULL || previous != value) {
                    target.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            // Skips values while the condition holds, then forwards everything.
            1 -> {
                val cancelActive = first as Ref.BooleanRef
                val collector = third as FlowCollector<Any?>
                // Once the flag is set, the condition is never called again; with a condition of x
                // < 3 and input 1, 2, 3, 1, the output is 3, 1.
                if (cancelActive.element) {
                    collector.emit(value)
                    return
                }
                val condition = second as suspend (Any?) -> Boolean
                if (!condition(value)) {
                    cancelActive.element = true
                    collector.emit(value)
                }
            }
            2 -> kotlinx.coroutines.flow.internal.withContextUndispatched(
                first as CoroutineContext,
                value,
                second!!,
                third as suspend (Any?) -> Unit,
            )
            // Cancels the running job and starts a new one for the latest value.
            3 -> {
                val job = second as Ref.ObjectRef<Job?>
                val previous = job.element as Job?
                if (previous != null) {
                    previous.cancel(NewValueCancellation())
                    // Joining waits for the cancelled block to finish, so two blocks never run at
                    // the same time.
                    previous.join()
                }
                val block = third as suspend (Any?) -> Unit
                val scope = first as CoroutineScope
                // An undispatched start runs the block on the emitting thread until its first
                // suspension, and emit returns once it suspends, not when it finishes.
                job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }
            else -> {
                val visible = if (value as Boolean) {
                    // The condition is read from the state on every true value, so a replaced
                    // lambda takes effect from the next emission.
                    val condition = (third as MutableState<(Any?, Any?) -> Boolean>).value
                    val transition = second as TransitionTracker
                    condition(transition.currentState, transition.targetState)
                } else {
                    false
                }
                (first as MutableState<Boolean>).value = visible
            }
        }
    }
}
