package app.catalog

/** The same field under the name the catalogue kinds' list (sourceTypes) builds it with. */
typealias HostFormField = SourceField

/**
 * One field of a catalogue source's form (a kind's [CatalogKind.fields]): the value is stored in
 * the source under [key]; [hint] is the placeholder shown in the empty field and [help] the line
 * under it; [type] "secret" hides the value, "number" asks for digits; an [advanced] field is
 * optional and shown only once the source's extra settings are opened.
 */
class SourceField(
    name: String,
    label: String,
    placeholder: String = "",
    hint: String? = null,
    inputType: String = "text",
    optional: Boolean = false,
) {
    @JvmField val key: String = name
    @JvmField val label: String = label
    @JvmField val hint: String = placeholder
    @JvmField val help: String? = hint
    @JvmField val type: String = inputType
    @JvmField val advanced: Boolean = optional

    /** The name the source's values are read under. */
    val name: String get() = key

    override fun equals(other: Any?): Boolean =
        other is SourceField && key == other.key && label == other.label && hint == other.hint &&
            help == other.help && type == other.type && advanced == other.advanced

    override fun hashCode(): Int = listOf(key, label, hint, help, type, advanced).hashCode()

}
