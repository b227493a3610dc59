package app.mascot

/**
 * One accessory's entry in [AccessoryCatalog]: its offset from Zéro's head anchor ([offsetX], [offsetY]) and
 * the thirteen placement and motion values that follow, in the catalogue's order (no file reads them: what each one
 * means is in no file, so they are kept as given).
 */
class AccessoryParams(@JvmField val offsetX: Float, @JvmField val offsetY: Float, @JvmField vararg val motion: Double)
