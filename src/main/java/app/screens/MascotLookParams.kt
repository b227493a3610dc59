package app.screens

import app.mascot.MascotLook

/**
 * The wallet's copy of Zéro's look (PUT /v1/wallet/look, see [WalletLookRequest]): the same fields as the look
 * saved on the device (MascotLookStore), accessories as a list; unset colour, decor and gesture are left out.
 */
fun toParams(look: MascotLook): Map<String, Any?> = buildMap {
    put("eyes", look.eyes)
    put("mouth", look.mouth)
    put("accessories", look.accessories.map { it.toString() })
    put("confetti", look.confetti)
    look.color?.let { put("color", it) }
    look.decor?.let { put("decor", it) }
    look.gesture?.let { put("gesture", it) }
}
