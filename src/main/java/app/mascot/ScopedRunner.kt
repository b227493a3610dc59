package app.mascot

/**
 * The lambda is noinline because it is stored in ActionDispatcher2, not called here.
 */
private suspend inline fun v0.D_2.ScopedRunner(
    state: Q.X_2,
    noinline block: v0.D_2.() -> Unit,
) {
    t.n1_2.d(this, null, null, null, ActionDispatcher2(this, block, state, 3))
}
