@file:JvmName("ModuleUtilsKt")
@file:JvmMultifileClass
package app.modul0.helpers

// blockIndex of the ModuleUtilsKt facade, moved out of ModuleUtilsKt.kt unchanged (that file stays out of the build
// with the ads SDK internals R8 merged into the same facade), as MediaKeys.kt's keys were. The rows'
// ad slots call it (MediaListItem, ClipCoverItem: the first commit's `C0_2.b(index, count)`, C0_2 being the R8 facade
// that also holds ScrollKt): the slot of row [offset] out of [end], null for a row with no ad before it.

fun blockIndex(offset: Int, end: Int): Int? {
    if (offset >= 2) {
        val relative = offset - 2
        // Offsets 2, 10, 18 and so on map to blocks 0, 1, 2, but only when at least 2 units remain
        // before end. For example, offset 18 with end 20 gives 2, while end 19 gives null.
        if (relative % 8 == 0 && end - offset >= 2) {
            return relative / 8
        }
    }
    return null
}
