package app.mascot

/**
 * The back action of the screen host (ModuleScreenLambda kind 0: BackHandler enabled while [stack] holds a
 * pushed screen): pops the top screen. Kind 1 is the only one any file builds.
 */
class ScreenStackAction(private val stack: ScreenStack, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        stack.popScreen()
    }
}
