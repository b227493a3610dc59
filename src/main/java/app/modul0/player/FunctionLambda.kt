package app.modul0.player

import app.api.MediaUtils

/** The player's quality menu. */
object FunctionLambda {
    /** The quality names, in the menu's order ("Auto" first), as MediaUtils.qualityOptions lists them with their heights. */
    @JvmField
    val qualities: List<String> = (MediaUtils.qualityOptions as Map<*, *>).keys.map { it as String }
}
