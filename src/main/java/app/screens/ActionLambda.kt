package app.screens

import android.graphics.DashPathEffect
import app.api.PublicProfile
import app.api.StringResources
import app.api.stringValue
import app.model.MediaFile
import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import app.sync.HomeSection
import app.sync.PlaybackController
import app.ui.SlideOffsetFunction
import java.util.Locale

/**
 * The branch is chosen by target, and each branch casts its argument to the type it needs, so an
 * argument of another type throws ClassCastException.
 */
class ActionLambda(val target: Int) : (Any?) -> Any? {
    override fun invoke(adjusted: Any?): Any? {
        return when (target) {
            0 -> (adjusted as PublicProfile).id
            1 -> y.e_2(r.v_2.b(y.v_2.b))
            2 -> y.e_2(r.v_2.b(y.v_2.b))
            3 -> y.e_2(r.v_2.b(y.v_2.b))
            4 -> {
                val media = adjusted as MediaFile
                "support-${media.stringValue("video")}"
            }
            5 -> {
                I0.u_2.d(adjusted as I0.k_2, StringResources.get("generique.a11y"))
                Unit
            }
            // The argument is ignored and Unit is returned.
            6 -> Unit
            7 -> (adjusted as MediaItem).id
            8 -> {
                PlaybackController.sortOrder.value = adjusted as i0.d_2
                Unit
            }
            9 -> (adjusted as MediaItem).id
            10 -> (adjusted as HomeSection).id
            11 -> (adjusted as HomeSection).style
            12 -> (adjusted as HomeSection).id
            13 -> (adjusted as HomeSection).style
            14 -> {
                I0.u_2.d(adjusted as I0.k_2, "Effacer le filtre")
                Unit
            }
            15 -> {
                val draw = adjusted as l0.d_2
                l0.d_2.r(
                    draw,
                    j0.v_2.c(0.35f, j0.v_2.b),
                    0L,
                    0L,
                    0.0f,
                    l0.g(
                        draw.F(3),
                        0.0f,
                        0,
                        0,
                        j0.j_2(DashPathEffect(floatArrayOf(9.0f, 7.0f), 0.0f)),
                        14
                    ),
                    110
                )
                Unit
            }
            16 -> {
                val draw = adjusted as l0.d_2
                // For example, 100 gives a radius of 49. The inner circle then uses about 40.2,
                // and 9.8 becomes the first argument of l0.g.
                val radius = i0.f_2.c(draw.e()) / 2 - 1.0f
                val white = DialogComposables.ringColor
                l0.d_2.H(draw, j0.v_2.c(0.18f, white), radius * 0.82f, 0L, 0.0f, null, 124)
                l0.d_2.H(
                    draw,
                    j0.v_2.c(0.9f, white),
                    radius,
                    0L,
                    0.0f,
                    l0.g(radius * 0.2f, 0.0f, 0, 0, null, 30),
                    108
                )
                Unit
            }
            17 -> {
                val draw = adjusted as l0.d_2
                var x = 0.0f
                val grayLine = DialogComposables.lineColor
                // Each dash is 6 long and starts every 12 units, at x = 0, 12, 24 and so on, for
                // as long as x stays below the bound.
                while (x < i0.f_2.b(draw.e())) {
                    l0.d_2.P(
                        draw,
                        j0.v_2.c(0.45f, grayLine),
                        o6.a_2.a(i0.f_2.d(draw.e()) / 2, x),
                        o6.a_2.a(i0.f_2.d(draw.e()) / 2, 6.0f + x),
                        2.5f,
                        0,
                        null,
                        496
                    )
                    x += 12.0f
                }
                Unit
            }
            18 -> {
                val draw = adjusted as l0.d_2
                l0.d_2.H(
                    draw,
                    j0.v_2.c(0.85f, DialogComposables.ringColor),
                    i0.f_2.c(draw.e()) / 2 - 2.0f,
                    0L,
                    0.0f,
                    l0.g(4.0f, 0.0f, 0, 0, null, 30),
                    108
                )
                Unit
            }
            19 -> {
                (adjusted as j0.S_2).i(-90.0f)
                Unit
            }
            20 -> y.e_2(r.v_2.b(y.v_2.b))
            21 -> {
                val draw = adjusted as l0.d_2
                val spacing = draw.F(12)
                val slash = j0.v_2.c(0.09f, j0.v_2.b)
                val width = i0.f_2.d(draw.e())
                val height = i0.f_2.b(draw.e())
                val context = draw.L()
                val save = context.s()
                context.i().p()
                // The saved state is restored both on normal exit and on failure, and the error is
                // then rethrown, so a failed draw never leaves the save in place.
                try {
                    (context.u as W2.u_2).q(0.0f, 0.0f, width, height, 1)
                    // Each slash runs from (d, 0) to (d + height, height). Starting d at minus the
                    // height means the first slashes still cross the left edge. For example, a
                    // height of 40 starts at -40 and steps by spacing until the width is reached.
                    var diagonal = -i0.f_2.b(draw.e())
                    while (diagonal < i0.f_2.d(draw.e())) {
                        l0.d_2.P(
                            draw,
                            slash,
                            o6.a_2.a(diagonal, 0.0f),
                            o6.a_2.a(i0.f_2.b(draw.e()) + diagonal, i0.f_2.b(draw.e())),
                            draw.F(6),
                            0,
                            null,
                            496
                        )
                        diagonal += spacing.toFloat()
                    }
                    p.a_2.o(context, save)
                    Unit
                } catch (error: Throwable) {
                    p.a_2.o(context, save)
                    throw error
                }
            }
            22 -> {
                val draw = adjusted as l0.d_2
                l0.d_2.r(
                    draw,
                    j0.v_2.b,
                    o6.a_2.a(draw.F(3.0f), draw.F(3.0f)),
                    draw.e(),
                    0.0f,
                    null,
                    120
                )
                Unit
            }
            23 -> {
                (adjusted as j0.S_2).i(-4.0f)
                Unit
            }
            24 -> {
                val draw = adjusted as l0.d_2
                l0.d_2.r(
                    draw,
                    j0.v_2.b,
                    o6.a_2.a(draw.F(2.0f), draw.F(2.0f)),
                    draw.e(),
                    0.0f,
                    null,
                    120
                )
                Unit
            }
            // The result is negated, so it is true for items the cache does not mark unavailable.
            25 -> !MediaAvailabilityCache.isMarkedUnavailable((adjusted as MediaItem).id)
            26 -> {
                (adjusted as j0.S_2).i(-10.0f)
                Unit
            }
            27 -> {
                val draw = adjusted as l0.d_2
                l0.d_2.r(
                    draw,
                    j0.v_2.b,
                    o6.a_2.a(draw.F(2.0f), draw.F(2.0f)),
                    draw.e(),
                    0.0f,
                    null,
                    120
                )
                Unit
            }
            28 -> {
                val text = adjusted as String
                // An empty string is returned unchanged. Otherwise only the first character is
                // uppercased, independent of device locale, so "abc" becomes "Abc".
                if (text.isEmpty()) text
                else text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
            }
            else -> {
                val range = adjusted as p.o_2
                // vrai quand la nouvelle valeur est plus grande que l'ancienne
                val forward = (range.c() as Number).toInt() > (range.a() as Number).toInt()
                val enterSpec = q.d_2.r(260, 0, null, 6)
                val enterOffset = SlideOffsetFunction(forward, 16)
                val enterSlide = Q.T_2(4, enterOffset)
                val relationshipOpacity = p.K(
                    p.V_2(
                        null,
                        p.T_2(enterSlide, enterSpec),
                        null,
                        null,
                        false,
                        emptyMap(),
                        // R8 default mask 61 dropped (Kotlin fills the defaults)
                    )
                ).a(p.F_2.a(q.d_2.r(200, 0, null, 6), 2))
                val exitSpec = q.d_2.r(220, 0, null, 6)
                val exitOffset = SlideOffsetFunction(forward, 17)
                val exitSlide = Q.T_2(6, exitOffset)
                val relationshipSlide = p.L_2(
                    p.V_2(
                        null,
                        p.T_2(exitSlide, exitSpec),
                        null,
                        null,
                        false,
                        emptyMap(),
                        // R8 default mask 61 dropped (Kotlin fills the defaults)
                    )
                ).a(p.F_2.b(q.d_2.r(160, 0, null, 6), 2))
                p.y_2(relationshipOpacity, relationshipSlide)
            }
        }
    }
}
