package app.screens

/**
 * An Atelier article as the catalogue lists it, Kotlin callers naming the optional parts: [value] the colour it
 * paints, [field] the collection it belongs to, [exam] its `unique` flag.
 */
fun AtelierItem(
    id: String,
    kind: String,
    name: String,
    coins: Int,
    value: String? = null,
    field: String? = null,
    exam: Boolean = false,
): AtelierItem = AtelierItem(id, kind, name, coins, value, field, exam, 0)
