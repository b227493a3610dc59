/*
 * Holds the Compose pieces of the profile and clip screens: count labels, an options menu, a
 * press-scaled button, follower and supporter pages, a framed layout, a like-heart burst, a video
 * preview and a clip page loaded by id. Each function that takes a composer and a changed mask
 * gives each argument two flag bits. It takes the composer.Q() branch instead of its body when the
 * mask and composer.D() allow it. It then sets a lambda on composer.v()'s result that calls the
 * same function again. The two list pages build state holders and a loader, start the loader
 * through LaunchedEffect keyed on their inputs, and hand the same holders to the content lambda
 * given to Screen. VideoPreview ties each player's lifetime to url and playerRequested.
 */
package app.screens

import android.provider.Settings
import app.mascot.IconType
import app.mascot.ScreenStack
import app.components.StateBlock
import app.components.Widgets
import app.modul0.lib.Framing
import app.modul0.ui.AppColors as AppStyles
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import app.mascot.ConfirmAction
import app.mascot.LoadingIndicator
import app.mascot.MessageDialog
import app.common.NativeVideoPlayer
import app.common.PlayerState
import app.common.VideoSurface
import app.mascot.AppFonts.text as appTextStyle
import app.modul0.lib.Clip
import app.modul0.lib.store.ClipStore
import app.modul0.ui.AppColors.textColor
import app.components.LocalNavigator

object ActionBar {

/**
 * Enum entries R8 moved here (its $EntriesMappings); Java lambdas read them only to run this class's initialiser,
 * under three names, and use no value: the icon types' entries stand for them.
 */
@JvmField val IconSet: kotlin.enums.EnumEntries<IconType> = IconType.entries
@JvmField val iconSet: kotlin.enums.EnumEntries<IconType> = IconType.entries
@JvmField val entries: kotlin.enums.EnumEntries<IconType> = IconType.entries

/** The profile summary a profile page holds in [state] (null until it loads). */
@JvmStatic
fun summaryOf(state: androidx.compose.runtime.State<*>): app.api.ProfileSummary? = state.value as app.api.ProfileSummary?

/** One of a profile's counts: the number, compact ("1,5 k"), over its [label]; a tap runs [onClick] when given. */
@Composable @JvmStatic
fun statItem(value: Double, label: String, onClick: (() -> Unit)? = null) {
    Column(
        if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // formatCompact turns the raw Double into the short form, so callers pass the full count
        // rather than a preformatted string.
        Text(app.api.TextUtils2.formatCompact(value), color = textColor(), maxLines = 1, style = appTextStyle(17.sp, FontWeight.Bold))
        Text(label, color = textColor(), maxLines = 1, style = appTextStyle(12.sp, FontWeight.Normal))
    }
}

/**
 * A profile's "more" button (the ellipsis symbol) dropping down [reportLabel] then [blockLabel], written in
 * [textColor] (a packed colour); an entry closes the menu, then runs [onReport] or [onBlock].
 */
@Composable @JvmStatic
fun moreMenu(reportLabel: String, blockLabel: String, textColor: Long = app.modul0.ui.AppStyles.primaryText(),
             onBlock: () -> Unit, onReport: () -> Unit) {
    // The Long's bits are reinterpreted unchanged as the packed ULong colour value, so the default
    // from primaryText() and any caller value must already be in that packed form.
    val color = Color(textColor.toULong())
    // Menu visibility survives recomposition through remember and starts closed; only the icon tap
    // opens it.
    var open by remember { mutableStateOf(false) }
    Box {
        app.mascot.MascotShareHelpers.SymbolIcon("ellipsis", "Options", Modifier.size(22.dp).clickable { open = true }, color)
        // ReportOverlay gets open and a lambda that clears it; each entry also clears it itself
        // before running its callback.
        app.mascot.ReportOverlay(open, { open = false }) {
            DropdownMenuItem(text = { Text(reportLabel, color = color) }, onClick = { open = false; onReport() })
            DropdownMenuItem(text = { Text(blockLabel, color = color) }, onClick = { open = false; onBlock() })
        }
    }
}

/** A page bar's icon action (Java callers): ClipComposables' icon button. */
@Composable @JvmStatic
fun renderLabelAction(icon: String, contentDescription: String?, onClick: () -> Unit) =
    ClipComposables.renderLabelAction(icon, contentDescription, onClick)

/** The clips overlay from [startIndex], closed by [onClose] (Java callers): ClipComposables'. */
@Composable @JvmStatic
fun showClipsDialog(clips: List<Clip>, startIndex: Int, onClose: () -> Unit) =
    ClipComposables.showClipsDialog(clips, startIndex, onClose)

/**
 * Because the cast is to non-null String, a null or non-String value in state throws here.
 */
fun stringFromState(state: Q.X_2): String = state.value as String

@JvmStatic
fun PressAnimatedButton(interactionState: v.i_2, content: Y.a_2, composer: Q.p_2, changed: Int) {
    composer.Y(1044382759)
    var dirty: Int
    // Bits 6 of changed hold interactionState's flags; when the caller set neither, dirty gets 4
    // if composer.g(interactionState) returns true, else 2, combined with changed.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(interactionState)) 4 else 2) or changed
    } else dirty = changed
    // Bits 0x30 do the same for content with 32 or 16, tested with composer.i instead of
    // composer.g.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(content)) 32 else 16)
    }
    // Example: changed 0 with both checks false gives dirty 2 or 16 = 18, and 18 and 0x13 = 18, so
    // the composer.Q() branch is taken when composer.D() is true; a 4 or 32 flag, or bit 1, sends
    // control into the body.
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        // pressed is read twice below, so the highlight box and the target scale both follow the
        // same press value.
        val pressed = ComposerCalls.collectIsPressedAsState(interactionState, composer, dirty and 0xe)
        // pas de réduction à l'appui quand les animations système sont désactivées
        val reduce = try {
            // A missing setting reads as the default 1f, and a read that throws counts as not
            // reduced, so only an explicit 0 scale turns the shrink off.
            Settings.Global.getFloat(app.modul0.Modul0Application.instance.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
        } catch (e: Exception) { false }
        // Example: pressed with animations on gives 0.84f; pressed with duration scale 0 gives 1f;
        // released always gives 1f.
        val target = if ((pressed.value as Boolean) && !reduce) 0.84f else 1f
        val anim = ComposerCalls.animateFloatAsState(target, q.d_2.q(0.7f, null, 900f, 4), "press", composer, 0xc30, 20)
        val alignment = c0.b_2.x
        val modifierCompanion = c0.l_2.t
        val boxPolicy = w.n_2.e(alignment, false)
        val compositeKey = composer.P
        val localMap = composer.n()
        val boxModifier = c0.a_2.d(composer, modifierCompanion)
        val nodeFactory = B0.j_2.b
        // This node setup is repeated for the inner box with its own key, local map and modifier,
        // reusing the same four setters from B0.j_2.
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = B0.j_2.f
        p.ComposeOutlines.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = B0.j_2.e
        p.ComposeOutlines.set(composer, localMap, setLocalMap)
        val setCompositeKey = B0.j_2.g
        // The composite-key setter runs only when composer.O is true or the value read back
        // differs from compositeKey.
        if (composer.O || composer.M() != compositeKey) {
            p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey)
        }
        val setModifier = B0.j_2.d
        p.ComposeOutlines.set(composer, boxModifier, setModifier)
        composer.W(293926547)
        // The highlight sits in the outer box but outside the inner one, so it appears only while
        // pressed and is not under the inner box's layer block.
        if (pressed.value as Boolean) {
            val highlightSize = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 46f, 44f)
            val inset = 3f
            val insetModifier = Widgets.inset(highlightSize, inset.dp)
            // The fill is the highlight colour at 16% alpha; the 3dp border uses it at full alpha,
            // both with the same shape value.
            val tint = AppStyles.colors().highlight.copy(alpha = 0.16f)
            val shape = j0.q_2.a
            ComposerCalls.Box(insetModifier.background(tint, shape).border(inset.dp, AppStyles.colors().highlight, shape), composer, 0)
        }
        composer.q(false)
        composer.W(293932352)
        val animChanged = composer.g(anim)
        var scaleBlock = composer.M()
        // StateBlock(anim, 6) is rebuilt only when composer.g(anim) is true or the read-back value
        // is the Q.l_2.a marker, so one block is kept across recompositions with the same anim.
        if (animChanged || scaleBlock === Q.l_2.a) {
            scaleBlock = StateBlock(anim, 6)
            composer.g0(scaleBlock)
        }
        val layerBlock = scaleBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
        composer.q(false)
        // The inner box's modifier carries the layer block built from anim, so content is wrapped
        // by that layer while the highlight is not.
        val scaledModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock)
        val innerPolicy = w.n_2.e(c0.b_2.t, false)
        val innerKey = composer.P
        val innerLocalMap = composer.n()
        val innerModifier = c0.a_2.d(composer, scaledModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        p.ComposeOutlines.set(composer, innerPolicy, setMeasurePolicy)
        p.ComposeOutlines.set(composer, innerLocalMap, setLocalMap)
        if (composer.O || composer.M() != innerKey) {
            p.a_2.m(innerKey, composer, innerKey, setCompositeKey)
        }
        p.ComposeOutlines.set(composer, innerModifier, setModifier)
        // content gets its own flag bits moved down: dirty 32 shifted right by 3 and masked with
        // 0xe gives 4, and dirty 16 gives 2.
        content.f(composer, (dirty shr 3) and 0xe)
        // The two true closings match the outer and inner node setups opened above.
        composer.q(true)
        composer.q(true)
    }
    val endRestartGroup = composer.v()
    // The lambda re-invokes the function with the caller's original changed, not with dirty.
    if (endRestartGroup != null) endRestartGroup.d = { nc, ch ->
        PressAnimatedButton(interactionState, content, nc as Q.p_2, changed)
    }
}
// ===== Listes de suivis (abonnés / abonnements) =====


fun FollowListSection(
    label: String,
    kind: String,       // "followers" pour les abonnés, sinon abonnements
    count: String,      // handle affiché dans le titre
    composer: Q.p_2, changed: Int
) {
    composer.Y(903930763)
    var dirty = changed
    // Each argument owns two flag bits: label in 6 (4 or 2), kind in 48 (32 or 16), count in 384
    // (256 or 128); only pairs the caller left clear are filled from composer.g.
    if ((changed and 6) == 0) dirty = dirty or (if (composer.g(label)) 4 else 2)
    if ((changed and 48) == 0) dirty = dirty or (if (composer.g(kind)) 32 else 16)
    if ((changed and 384) == 0) dirty = dirty or (if (composer.g(count)) 256 else 128)
    // 147 covers the three flag pairs' low bits plus bit 1; with changed 0 and every check false,
    // dirty is 2+16+128 = 146, which matches.
    if ((dirty and 147) == 146 && composer.D()) composer.Q()
    else {
        val nav = composer.l(app.mascot.LocalScreenStack) as ScreenStack
        composer.W(-1075586315)
        var stored = composer.M()
        val empty = Q.l_2.a
        // items is created once with null and the policy Q.Q_2.y and then kept; the loader and
        // PageContent both get this same holder.
        if (stored === empty) {
            stored = mutableStateOf(null, Q.Q_2.y)
            composer.g0(stored)
        }
        val items = stored as Q.X_2
        composer.q(false)
        val title = if (kind == "followers") "Abonnés de @" else "Abonnements de @"
        composer.W(-1075583293)
        // The loader is rebuilt when label took 4 or kind took 32; a change of count alone keeps
        // it, since count only feeds the title.
        val keysChanged = ((dirty and 0xe) == 4) || ((dirty and 0x70) == 32)
        var loader = composer.M()
        if (keysChanged || loader === empty) {
            loader = EpisodeRef(label, kind, items, null)
            composer.g0(loader)
        }
        val load = loader as l6.e_2
        composer.q(false)
        // LaunchedEffect is keyed on label, kind and the loader, so a new label or kind restarts
        // loading into the same items holder.
        ComposerCalls.LaunchedEffect(label, kind, load, composer)
        // PageContent gets kind, the screen stack read from LocalScreenStack and the same items
        // holder the loader writes to.
        val content = ComposerCalls.rememberComposableLambda(482604732, PageContent(kind, nav, items, 2), composer)
        // Example: kind "followers" and count "demo" give the title "Abonnés de @demo"; any other
        // kind gives "Abonnements de @demo".
        app.mascot.UiComponentsKt.Screen(title + count, null, false, null, 0f, content, composer, 196992, 26)
    }
    val endRestartGroup = composer.v()
    // The restart passes changed with bit 1 set, so a rerun from here never matches 146 in the
    // skip test.
    if (endRestartGroup != null) endRestartGroup.d = { c, i ->
        FollowListSection(label, kind, count, c as Q.p_2, changed or 1)
    }
}

fun FramedContent(
    framing: Framing, modifier: c0.o_2, content: Y.a_2,
    composer: Q.p_2, changed: Int
) {
    composer.Y(-1201376962)
    var dirty: Int
    // framing, modifier and content use the flag pairs 4/2, 32/16 and 256/128; content is tested
    // with composer.i, the other two with composer.g.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(framing)) 4 else 2) or changed
    } else dirty = changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(content)) 256 else 128)
    }
    // 0x93 is 147: the composer.Q() branch is taken only when all three took their low flag, bit 1
    // is clear and composer.D() is true.
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        val outer = t0.c_2.h(modifier)
        composer.W(-570705641)
        // Only framing's flag rebuilds FramingMeasurePolicy(1, framing); a new modifier or content
        // reuses the stored policy.
        val framingChanged = (dirty and 0xe) == 4
        var stored = composer.M()
        if (framingChanged || stored === Q.l_2.a) {
            stored = FramingMeasurePolicy(1, framing)
            composer.g0(stored)
        }
        val policy = stored as z0.F_2
        composer.q(false)
        val compositeKey = composer.P
        val localMap = composer.n()
        val materialized = c0.a_2.d(composer, outer)
        val nodeFactory = B0.j_2.b
        // Keeps content's flags at bits 0x380 and adds 6. For example, dirty 256 gives 4, shifted
        // back to 256, or 6 is 262. The call below shifts this right by 6 and masks with 0xe,
        // which drops the 6 bits and yields 4.
        val contentChanged = ((((dirty shr 6) and 0xe) shl 6) and 0x380) or 6
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        p.ComposeOutlines.set(composer, policy, B0.j_2.f)
        p.ComposeOutlines.set(composer, localMap, B0.j_2.e)
        val setCompositeKey = B0.j_2.g
        if (composer.O || composer.M() != compositeKey) {
            p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey)
        }
        p.ComposeOutlines.set(composer, materialized, B0.j_2.d)
        content.f(composer, (contentChanged shr 6) and 0xe)
        composer.q(true)
    }
    val endRestartGroup = composer.v()
    if (endRestartGroup != null) endRestartGroup.d = { nc, ch ->
        FramedContent(framing, modifier, content, nc as Q.p_2, changed)
    }
}

fun LikeHeartAnimation(label: Long, composer: Q.p_2, changed: Int) {
    composer.Y(990825703)
    var dirty: Int
    if ((changed and 6) == 0) {
        // label is tested with composer.f, giving flag 4 or 2; as the only argument, the skip test
        // compares dirty and 3 with 2.
        dirty = (if (composer.f(label)) 4 else 2) or changed
    } else dirty = changed
    if ((dirty and 3) == 2 && composer.D()) composer.Q()
    else {
        composer.W(-346726081)
        var stored = composer.M()
        val empty = Q.l_2.a
        // progress is created once from 0f and kept for the composable's whole life; nothing here
        // resets it.
        if (stored === empty) {
            stored = q.d_2.a(0f)
            composer.g0(stored)
        }
        val progress = stored as q.c_2
        composer.q(false)
        composer.W(-346723349)
        val progressChanged = composer.i(progress)
        var runner = composer.M()
        // HeartAnimationRunner is rebuilt only when composer.i(progress) is true or nothing was
        // stored, and LaunchedEffect with the Unit key launches it.
        if (progressChanged || runner === empty) {
            runner = HeartAnimationRunner(progress, null)
            composer.g0(runner)
        }
        val animate = runner as l6.e_2
        composer.q(false)
        ComposerCalls.LaunchedEffect(composer, Unit, animate)
        val density = composer.l(C0.A0_2.f) as W0.b_2
        // v is read from progress on every recomposition, so scale, alpha and the centre offset
        // below are recomputed as it moves.
        val v = (progress.d() as Number).toFloat()

        // courbe : apparition (0→0.18), léger rebond (0.18→0.32), fondu (0.7→1.0)
        val scale = when {
            // Example: v 0.09 gives 0.2 + 0.5 × 0.95 = 0.675.
            v < 0.18f -> 0.2f + (v / 0.18f) * 0.95f              // ~1.15
            // Example: v 0.25 gives 1.15 − 0.5 × 0.20 = 1.05, reaching 0.95 as v reaches 0.32.
            v < 0.32f -> 1.15f - ((v - 0.18f) / 0.14f) * 0.20f   // ~0.95
            else -> p.a_2.a(v, 0.32f, 0.2f, 0.95f)
        }
        // Example: v 0.85 gives 1 − 0.5 = 0.5, and v 1.0 gives 0; below 0.70 the heart stays fully
        // opaque.
        val alpha = if (v < 0.70f) 1f else 1f - ((v - 0.70f) / 0.30f)
        // Both surfaces use this size, and the same value goes to HeartStartOffset and
        // CenterOffsetProvider.
        val sizeDp = 92f
        val icon = IconType.HEART
        val accent = AppStyles.colors().accent
        val modifierCompanion = c0.l_2.t
        composer.W(-346701928)
        val labelChanged = (dirty and 0xe) == 4
        // The start offset depends only on label and density, so it is rebuilt when label took
        // flag 4 or composer.g(density) is true, not as v moves.
        val baseChanged = labelChanged or composer.g(density)
        var offsetBlock = composer.M()
        if (baseChanged || offsetBlock === empty) {
            offsetBlock = HeartStartOffset(label, density, sizeDp)
            composer.g0(offsetBlock)
        }
        val baseOffset = offsetBlock as W0.b_2.() -> androidx.compose.ui.unit.IntOffset
        composer.q(false)
        // This first surface uses only the fixed start offset and no layer block; the second one
        // below adds the v-driven offset and the layer.
        ComposerCalls.ShapedSurface(icon, true, accent.value.toLong(), sizeDp, 1,
            androidx.compose.foundation.layout.a_2.g(modifierCompanion, baseOffset), 18, 0L, false,
            composer, 102263862, 128)
        // cœur déplacé et redimensionné par le calque graphique
        val accent2 = AppStyles.colors().accent
        composer.W(-346690281)
        val labelChanged2 = (dirty and 0xe) == 4
        // This block also keys on v through composer.d, so it is rebuilt on every progress step.
        val centerChanged = composer.g(density) or labelChanged2 or composer.d(v)
        var centerBlock = composer.M()
        if (centerChanged || centerBlock === empty) {
            centerBlock = CenterOffsetProvider(label, density, v, sizeDp)
            composer.g0(centerBlock)
        }
        val centerOffset = centerBlock as W0.b_2.() -> androidx.compose.ui.unit.IntOffset
        composer.q(false)
        val offsetModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, centerOffset)
        composer.W(-346683843)
        // The layer block is rebuilt whenever composer.d reports a change for scale, alpha or v.
        val layerChanged = composer.d(scale) or composer.d(alpha) or composer.d(v)
        var layerBlock = composer.M()
        if (layerChanged || layerBlock === empty) {
            layerBlock = AnimatedLayerModifier(scale, alpha, v, 2)
            composer.g0(layerBlock)
        }
        val layer = layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
        composer.q(false)
        ComposerCalls.ShapedSurface(icon, true, accent2.value.toLong(), sizeDp, 1,
            androidx.compose.ui.graphics.a_2.a(offsetModifier, layer), 0, 0L, false,
            composer, 1600566, 384)
    }
    val endRestartGroup = composer.v()
    if (endRestartGroup != null) endRestartGroup.d = { nc, ch ->
        LikeHeartAnimation(label, nc as Q.p_2, changed)
    }
}


// ===== Section « Mes soutiens » =====


@JvmStatic
fun SupportersSection(changed: Int, composer: Q.p_2, label: String) {
    composer.Y(-1600514560)
    var dirty: Int
    if ((changed and 6) == 0) {
        // label's flags are 4 or 2; as the only argument, the skip test compares dirty and 3 with
        // 2.
        dirty = (if (composer.g(label)) 4 else 2) or changed
    } else dirty = changed
    if ((dirty and 3) == 2 && composer.D()) {
        composer.Q()
    } else {
        // This is true whenever label took flag 4, and then the three holders below are recreated
        // and reset to null, an empty list and null.
        val firstInvoke = (dirty and 0xe) == 4
        val empty = Q.l_2.a
        val policy = Q.Q_2.y
        composer.W(2073973251)
        var stored = composer.M()
        if (firstInvoke || stored === empty) {
            stored = mutableStateOf(null, policy)
            composer.g0(stored)
        }
        val ref = stored as Q.X_2
        composer.q(false)
        composer.W(2073976809)
        var stored2 = composer.M()
        if (firstInvoke || stored2 === empty) {
            // ref2 starts as an empty list rather than null, unlike the other two holders.
            stored2 = mutableStateOf(emptyList<Any?>(), policy)
            composer.g0(stored2)
        }
        val ref2 = stored2 as Q.X_2
        composer.q(false)
        composer.W(2073980422)
        var stored3 = composer.M()
        if (firstInvoke || stored3 === empty) {
            stored3 = mutableStateOf(null, policy)
            composer.g0(stored3)
        }
        val compute = stored3 as Q.X_2
        composer.q(false)
        composer.W(2073986186)
        // The loader is rebuilt when label took flag 4 or composer.g is true for any of the three
        // holders.
        val anyChanged = composer.g(ref) or firstInvoke or composer.g(ref2) or composer.g(compute)
        var loader = composer.M()
        if (anyChanged || loader === empty) {
            // SupportersLoader receives the holders in the order ref, ref2, compute, while
            // SupportersContent below receives ref, compute, ref2; keep each order matched to its
            // constructor when editing.
            loader = SupportersLoader(label, ref, ref2, compute, null)
            composer.g0(loader)
        }
        val load = loader as l6.e_2
        composer.q(false)
        // Loading restarts when label or the loader object changes.
        ComposerCalls.LaunchedEffect(composer, label, load)
        app.mascot.UiComponentsKt.Screen("Mes soutiens", null, false, null, 0f,
            ComposerCalls.rememberComposableLambda(-961338639, SupportersContent(ref, compute, ref2, 1), composer), composer, 196998, 26)
    }
    val endRestartGroup = composer.v()
    // The restart keeps the (changed, composer, label) argument order and the caller's original
    // changed.
    if (endRestartGroup != null) endRestartGroup.d = { nc, ch ->
        SupportersSection(changed, nc as Q.p_2, label)
    }
}

    @Composable
    fun VideoPreview(
        url: String,
        playerRequested: Boolean,
        volume: Double,
        rate: Double,
        actionAudioUnlocked: Boolean,
        isPlaying: Boolean,
        modifier: Modifier,
        alpha: Float,
        audioEnabled: Boolean = false,
        onEnded: () -> Unit = {},
        onReady: () -> Unit = {},
        onTap: () -> Unit,
    ) {
        // Exactly one of the two players exists, depending on playerRequested.
        val webPlayer = remember(url, playerRequested) {
            // The web player is built with the volume and rate current at creation; later changes
            // reach it through applySettings below.
            if (playerRequested) null else WebVideoPlayer(volume, rate, url)
        }
        val nativePlayer = remember(url, playerRequested) {
            if (!playerRequested) {
                null
            } else {
                // The native player gets volume, audio unlock and a 25 second timeout up front,
                // and rate only through applySettings and start below.
                NativeVideoPlayer().apply {
                    this.volume = volume
                    this.audioUnlocked = actionAudioUnlocked
                    timeoutSeconds = 25.0
                }
            }
        }
        // Keyed on both players, so new players from a changed url or playerRequested release the
        // old ones, and both are released when this leaves composition.
        DisposableEffect(webPlayer, nativePlayer) {
            onDispose {
                webPlayer?.release()
                nativePlayer?.release()
            }
        }
        // Reruns only when volume or rate changes, forwarding them to whichever player exists.
        LaunchedEffect(volume, rate) {
            webPlayer?.applySettings(volume, rate)
            nativePlayer?.applySettings(volume, rate)
        }
        // Including nativePlayer?.state reruns update on each native state change, not only when
        // the playback inputs change.
        LaunchedEffect(actionAudioUnlocked, isPlaying, alpha, nativePlayer?.state) {
            webPlayer?.update(isPlaying, alpha, actionAudioUnlocked, onTap)
            nativePlayer?.update(isPlaying, alpha, actionAudioUnlocked, onTap)
        }
        val webPlaying = webPlayer?.playing?.value as Boolean?
        LaunchedEffect(webPlaying) {
            if (webPlayer?.playing?.value == true) onTap()
        }
        webPlayer?.onReady = onEnded
        // For web, the first frame comes from firstFrameRendered; for native, it needs READY state
        // and no buffering, so later buffering turns firstFrame false again.
        val firstFrame = webPlayer != null && webPlayer.firstFrameRendered.value ||
            nativePlayer != null && nativePlayer.state == PlayerState.READY && !nativePlayer.isBuffering.value
        // onReady runs each time firstFrame becomes true, so it can run again after native
        // buffering ends.
        LaunchedEffect(firstFrame) {
            if (firstFrame) onReady()
        }
        // Example: with audioEnabled and no first frame the target is 0, rising to 1 over 150 ms
        // once firstFrame holds; without audioEnabled the target is always 1.
        val firstFrameAlpha = animateFloatAsState(
            if (audioEnabled && !firstFrame) 0f else 1f,
            tween(150),
            label = "firstFrame",
        )
        // start runs once per native player instance with the values current then; later volume or
        // rate changes go through applySettings.
        LaunchedEffect(nativePlayer) {
            nativePlayer?.start(volume, rate, actionAudioUnlocked, onEnded)
        }
        Box(
            modifier.then(
                if (audioEnabled) Modifier.alpha(firstFrameAlpha.value) else Modifier.background(Color.Black)
            )
        ) {
            if (nativePlayer != null) {
                VideoSurface(
                    url,
                    nativePlayer,
                    Modifier.fillMaxSize().alpha(if (nativePlayer.state == PlayerState.READY) 1f else 0f),
                    null,
                )
                // The loading indicator appears only when audio is not enabled, during SEARCHING
                // or buffering.
                if (!audioEnabled && (nativePlayer.state == PlayerState.SEARCHING || nativePlayer.isBuffering.value)) {
                    LoadingIndicator()
                }
            } else if (webPlayer != null) {
                // The web player builds its own Android view from the context, and that view fills
                // the box.
                AndroidView(
                    factory = { context -> webPlayer.createView(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun ClipResultContent(clipId: String) {
        val store = ClipStore
        val navigator = LocalNavigator.current
        // clip and error start null; which of them is set decides which of the three branches
        // below renders.
        var clip by remember { mutableStateOf<Clip?>(null) }
        var error by remember { mutableStateOf<String?>(null) }
        val close: () -> Unit = { navigator.back() }
        // Loads once per clipId; a thrown exception is kept as its message, or as its toString
        // when the message is null, and clip stays null.
        LaunchedEffect(clipId) {
            try {
                clip = store.load(clipId)
            } catch (e: Exception) {
                error = e.message ?: e.toString()
            }
        }
        val current = clip
        // A loaded clip is shown as a one-item list from index 0, with navigator.back() behind
        // both close callbacks.
        if (current != null) {
            ClipComposables.showClips(listOf(current), 0, close, { close() })
        } else if (error != null) {
            MessageDialog(
                "Extrait Flex",
                error!!,
                listOf(ConfirmAction("OK", false, close)),
                onDismissRequest = close,
            )
        } else {
            // While loading, the back gesture also leaves the page.
            BackHandler(onBack = close)
            Box(
                Modifier.fillMaxSize()
                    .background(Color.Black)
                    .zIndex(10f)
                    .pointerInput(Unit) { detectTapGestures { } }
            ) {
                LoadingIndicator()
            }
        }
    }

    @Composable
    fun LabeledActionButton(
        key1: String?,
        label: String,
        colors: String?,
        highlighted: Boolean = false,
        enabled: Boolean,
        action: () -> Unit,
    ) {
        // One interaction source is passed to both actionClickable and ActionIcon, so the icon
        // sees interactions from the whole column.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            actionClickable(Modifier.width(72.dp).heightIn(min = 54.dp), interactionSource, enabled, action),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ActionIcon(interactionSource) {
                // key1, colors and highlighted pass unchanged to ActionIconContent.
                ActionIconContent(key1, colors, highlighted)
            }
            Text(
                label,
                color = textColor(),
                maxLines = 1,
                style = appTextStyle(11.sp, FontWeight.SemiBold).copy(
                    shadow = Shadow(color = Color.Black.copy(alpha = 0.7f), blurRadius = 6f)
                ),
            )
        }
    }
}
