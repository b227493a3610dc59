package app.screens

/**
 * What tapping a story sticker does: the kinds of action a sticker carries (a mention of profiles,
 * a place, a profile). The story viewer and the publish screen hand it on as it is; each kind is a
 * subclass with its own data, equality and text (Mention, Place, ProfileState).
 */
abstract class StickerAction
