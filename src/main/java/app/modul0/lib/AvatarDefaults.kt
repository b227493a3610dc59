@file:JvmName("AvatarDefaults")

package app.modul0.lib

/**
 * An avatar as the Kotlin code builds one: the given fields, each missing one at the default the
 * serializer uses (the 😎 emoji, colour 0, "rounded", no image, style or credit); Avatar() is the
 * default avatar. It hands on to Avatar's defaults constructor, whose mask marks the fields left
 * at their default.
 */
fun Avatar(
    emoji: String = "\ud83d\ude0e",
    colorIndex: Int = 0,
    shape: String = "rounded",
    imageURL: String? = null,
    style: String? = null,
    credit: String? = null,
): Avatar = Avatar(emoji, colorIndex, shape, imageURL, style, credit, 0)
