package app.screens

import app.mascot.MascotShareHelpers

/**
 * The colours of the séance tickets' print (TicketCard), as packed longs for Java: [primary] the
 * ink of "SÉANCE", the number and the captions (the séance's outline colour, [colorPrimary]), and
 * [contrast] the paper of the highlighted ticket's stamped number, which stands out against it.
 */
object TicketPalette {
    @JvmField val primary: Long = colorPrimary
    @JvmField val contrast: Long = MascotShareHelpers.Paper.value.toLong()
}
