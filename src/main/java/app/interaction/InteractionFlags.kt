package app.interaction

import java.util.concurrent.atomic.AtomicInteger

/**
 * The interactions active on a control, as bits (focus 1, hover 2, press 4): FlowHandler's kind 1 rebuilds [bits] from the
 * interaction list after each interaction.
 */
class InteractionFlags {
    @JvmField val bits = AtomicInteger()
}
