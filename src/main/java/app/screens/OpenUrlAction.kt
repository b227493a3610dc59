package app.screens

/**
 * The link kind of [StickerAction]: the address a link sticker opens (the story viewer opens it in a Custom Tab,
 * the sticker's contact sheet shows it as "Ouvrir le lien"). Equality, hash and text follow [url], as for the
 * other kinds.
 */
data class OpenUrlAction(@JvmField val url: String) : StickerAction()
