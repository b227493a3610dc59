/*
 * Collects the upstream of a LatestTransform inside a scope through a kind-0 ScopedFlowBlock,
 * which shares one job reference so that each new value replaces the child started for the last
 * one.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ScopedCollect(private val flow: LatestTransform, private val collector: FlowCollector<Any?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starts out empty, and the block stores each child job it launches here.
        val previous = Ref.ObjectRef<Job?>()
        val block = ScopedFlowBlock(previous, scope, flow, collector, 0)
        flow.upstream.collect(block)
    }
}
