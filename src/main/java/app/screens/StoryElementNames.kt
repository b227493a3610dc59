package app.screens

// StoryPublisher reads the story element under its sticker names: type = kind, ref = url (a gif's
// url or a séance's reference), styleIndex = variant, id = elementId (the key of the measured
// sizes), and a sticker is an element drawn as rich content (gif, link, place, séance, music).
internal val StoryElement.type: String? get() = kind
internal val StoryElement.ref: String? get() = url
internal val StoryElement.styleIndex: Int get() = variant
internal val StoryElement.id: Long get() = elementId
internal fun StoryElement.isSticker(): Boolean = isRichContent()
