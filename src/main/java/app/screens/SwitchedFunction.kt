package app.screens

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.modul0.lib.MediaItem
import app.modul0.ui.AppStyles

/**
 * Fonctions à quatre arguments regroupées, choisies par [kind] :
 * 0 = case de la grille de médias ([captured] = liste des médias),
 * 1 = résolution d'une police en [Typeface],
 * 2 = fabrique de curseurs SQLite qui lie la requête avant de créer le curseur.
 */
class SwitchedFunction(
    private val kind: Int,
    private val captured: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts the arguments and captured to its own types, so a mismatched kind throws
     * ClassCastException. Any kind other than 0 or 1 takes the SQLite branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                // Bits 0x06 of changed concern p1 and bits 0x30 concern index; when the caller
                // leaves them at zero they are filled from composer checks (4 or 2, then 32 or
                // 16).
                var dirty = if ((changed and 6) == 0) (if (composer.g(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.e(index)) 32 else 16)
                // The mask 0x93 keeps bits 0, 1, 4 and 7; the test needs 1, 4 and 7 set and 0
                // clear. Example: changed = 128 with both checks false gives 128|2|16 = 146.
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // index must lie within the captured list, else IndexOutOfBoundsException.
                    val item = (captured as List<*>)[index] as MediaItem
                    composer.W(-1235175461)
                    val base = c0.l_2.t
                    val sized = t0.c_2.h(
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(base, 1.0f), 0.75f, false)
                    )
                    val withBackground = androidx.compose.foundation.a_2.b(sized, AppStyles.colors().surfaceColor, j0.q_2.a)
                    // Callback de clic mémorisé tant que le média ne change pas.
                    composer.W(1899821282)
                    val itemChanged = composer.i(item)
                    var onClick = composer.M()
                    // A new MediaItemCallback is built only when itemChanged is true or the read
                    // value is Q.l_2.a; otherwise the earlier one is reused.
                    if (itemChanged || onClick === Q.l_2.a) {
                        onClick = MediaItemCallback(item, 1)
                        composer.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as () -> Unit
                    composer.q(false)
                    val clickable = MediaCards.clickableModifier(withBackground, false, null, clickAction, composer, 3)
                    // Conteneur de la case : nœud de mise en page avec sa politique de mesure.
                    val measurePolicy = w.n_2.e(c0.b_2.t, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = c0.a_2.d(composer, clickable)
                    val factory = B0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f)
                    Q.d_2.Z(composer, locals, B0.j_2.e)
                    val setKeyHash = B0.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        p.a_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d)
                    val fill = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    MediaCards.mediaCard(item, fill, false, composer, 440, 0)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
            1 -> {
                val family = p1 as P0.n_2
                val weight = p2 as P0.y_2
                val style = (p3 as P0.u_2).a
                val synthesis = (p4 as P0.v_2).a
                val intrinsics = captured as S0.c_2
                val result = (intrinsics.x as P0.o_2).b(family, weight, style, synthesis)
                // Each non-P0.M_2 result is wrapped with the previous intrinsics.C and becomes the
                // new C, so holders form a chain.
                return if (result !is P0.M_2) {
                    val holder = R0.a_2(result, intrinsics.C)
                    intrinsics.C = holder
                    holder.w as Typeface
                } else {
                    result.t as Typeface
                }
            }
            else -> {
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                (captured as b3.e_2).c(c3.g(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
