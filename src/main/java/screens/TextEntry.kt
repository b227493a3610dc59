package screens

/** A typed entry (app.sync.ActionDispatcher 25 hands a non-empty [text] to its callback). */
class TextEntry(@JvmField val text: String)
