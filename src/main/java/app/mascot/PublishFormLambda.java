/*
 * Builds composable content from one Function3 whose behaviour is picked by $r8$classId; the two
 * Object fields and the sending flag are read differently for each id. Id 0 lays out a title, an
 * optional subtitle and a trailing element. Id 1 shows a clickable "Terminé" label only while the
 * flag is true. Id 2 draws a clickable media card and adds an overlay when the flag is false. Any
 * other id renders a publish button driven by the flag and a state holder. Each branch may call
 * $composer.Q() instead of emitting, and click actions live in the composer's remembered slot.
 */
package app.mascot;

import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import app.screens.ActionRunner2;
// Import app.screens.ScreenStacks; (exists nowhere; only a dead class-init read)
import app.screens.SeasonSheetAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * By id, this_BottomSheetChrome and then this$0 hold: for 0, a title String and a nullable
 * subtitle String; for 1, a Function0 and a ScreenStack; for 2, an image URL String and a
 * MediaItem; for the rest, a Boolean state holder and the holder given to SeasonSheetAction.
 */
public final class PublishFormLambda implements Function3 {
    public final int $r8$classId;
    public final boolean sending;
    public final Object this$0;
    public final Object this_BottomSheetChrome;

    /**
     * The first Object goes into this_BottomSheetChrome and the second into this$0, the reverse of
     * their declaration order. A call site that swaps them makes invoke cast the wrong value.
     */
    public PublishFormLambda(int i, Object obj, Object obj2, boolean z) {
        this.$r8$classId = i;
        this.sending = z;
        this.this_BottomSheetChrome = obj;
        this.this$0 = obj2;
    }

    /**
     * Fixes the id to 2, matching the card branch, which reads str as a nullable image URL and
     * mediaItem as the item to show.
     */
    public PublishFormLambda(MediaItem mediaItem, String str, boolean z) {
        this.$r8$classId = 2;
        this.sending = z;
        this.this_BottomSheetChrome = str;
        this.this$0 = mediaItem;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A remembered slot that still holds this sentinel has never been filled, which is how ids
        // 1, 2 and the default decide to build a new click action.
        Object empty = Q.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object first = this.this_BottomSheetChrome;
        boolean sending = this.sending;
        Object second = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                {
                    // Row with title, optional subtitle and trailing indicator
                    w.g0_2 rowScope = (w.g0_2) obj;
                    Q.p_2 $composer = (Q.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$BrutalRow");
                    // When bits 6 are clear, the composer's check on rowScope adds 4 or 2, and the
                    // masked value must then equal 18 to skip. For example, $changed 16 with g
                    // false gives 18, so if D() is also true nothing is emitted. $changed 0 gives
                    // 2, and the row is built.
                    if (((($changed & 6) == 0 ? $changed | ($composer.g(rowScope) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.D()) {
                        $composer.Q();
                    } else {
                        // The modifier from rowScope.a(1.0F, true) is materialized and set on the
                        // node after the measure policy and the local map.
                        c0.o_2 mod = rowScope.a(1.0F, true);
                        w.v_2 rowMeasure = w.t_2.a(w.i_2.c, c0.b_2.F, $composer, 0);
                        int compositeKeyHash = $composer.P;
                        Q.i0_2 localMap = $composer.n();
                        c0.o_2 materialized = c0.a_2.d($composer, mod);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        $composer.a0();
                        // $composer.O selects m(factory) or j0(); either way, the setters that
                        // follow still run.
                        if ($composer.O) {
                            $composer.m(factory);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, rowMeasure, B0.j_2.f);
                        Q.d_2.Z($composer, localMap, B0.j_2.e);
                        B0.h_2 setCompositeKeyHash = B0.j_2.g;
                        // The key-hash setter runs when O is set or the stored value differs from
                        // compositeKeyHash, so an unchanged key is not written again.
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), compositeKeyHash)) {
                            p.a_2.m(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        Q.d_2.Z($composer, materialized, B0.j_2.d);
                        P0.q_2 fontFamily = TextStyles.fontFamily;
                        long titleSize = TextStylesSize.size16();
                        P0.y_2 weight = P0.y_2.x;
                        K0.G_2 textStyle = TextStyles.textStyle(titleSize, weight);
                        Q.f0_2 localPalette = AppStyles.localPalette;
                        long accent = AppStyles.getNeonAccent();
                        M.g1_2.b((String) first, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, $composer, 0, 0, 65530);
                        // A null subtitle skips only the text call; this W and its matching
                        // q(false) still run.
                        $composer.W(1906613102);
                        String subLabel = (String) second;
                        if (subLabel != null) {
                            K0.G_2 textStyle2 = TextStyles.textStyle(h3.a_2.B(12), weight);
                            M.g1_2.b(subLabel, null, AppStyles.getPalette2().accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, textStyle2, $composer, 0, 0, 65530);
                        }
                        $composer.q(false);
                        $composer.q(true);
                        // The sending flag reaches id 0 only through this call, which comes after
                        // both q calls close the row content.
                        UiComponentsKt.launch(0, $composer, sending);
                    }
                    return unit;
                }
            case 1:
                {
                    // "Done" action shown only while the flag is set
                    w.g0_2 pageScope = (w.g0_2) obj;
                    Q.p_2 $composer = (Q.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    // Unlike ids 0 and 2, the scope argument is not checked; only bits 0x11
                    // decide. For example, $changed 16 with D() true skips.
                    if (($changed & 0x11) == 16 && $composer.D()) {
                        $composer.Q();
                    } else if (sending) {
                        P0.q_2 fontFamily = TextStyles.fontFamily;
                        K0.G_2 textStyle3 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                        Q.f0_2 localPalette = AppStyles.localPalette;
                        long value = AppStyles.getNeonAccent();
                        c0.l_2 companion = c0.l_2.t;
                        $composer.W(-26145879);
                        Function0 function0 = (Function0) first;
                        boolean changedInstance = $composer.g(function0);
                        ScreenStack screenStack = (ScreenStack) second;
                        boolean changed = changedInstance | $composer.g(screenStack);
                        Object rememberedValue = $composer.M();
                        // A new ActionRunner2 over the Function0 and the ScreenStack is stored
                        // when either g check reports true or the slot still holds the sentinel;
                        // otherwise the earlier instance is reused.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionRunner2(function0, screenStack);
                            $composer.g0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.q(false);
                        // Only onClick here depends on the fields; the label, colour and text
                        // style are fixed values.
                        M.g1_2.b("Terminé",
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(companion, false,
                                null, null, onClick, 7), 6, 0.0F, 2), value, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle3, $composer, 6, 0, 65528);
                    }
                    return unit;
                }
            case 2:
                {
                    // Clickable media card: image (or artwork fallback) with optional gradient overlay
                    c0.o_2 modifier = (c0.o_2) obj;
                    Q.p_2 $composer = (Q.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    // Same skip test as id 0, applied to the modifier argument.
                    if (((($changed & 6) == 0 ? $changed | ($composer.g(modifier) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.D()) {
                        $composer.Q();
                    } else {
                        c0.o_2 contentModifier = t0.c_2.h(modifier);
                        $composer.W(-255796722);
                        MediaItem item = (MediaItem) second;
                        // The click action is keyed on item alone through $composer.i, so a new
                        // MediaItemAction(item, 11, false) is made only when that check reports
                        // true or the slot is empty.
                        boolean changedInstance = $composer.i(item);
                        Object rememberedValue = $composer.M();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new MediaItemAction(item, 11, false);
                            $composer.g0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.q(false);
                        // The pressable modifier wraps t0.c_2.h(modifier) and is the one
                        // materialized onto the box node below.
                        c0.o_2 cardMod = MascotShareHelpers.pressClickable(contentModifier, false, null, onClick, $composer, 3);
                        z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                        int compositeKeyHash = $composer.P;
                        Q.i0_2 localMap = $composer.n();
                        c0.o_2 materialized = c0.a_2.d($composer, cardMod);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(factory);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z($composer, localMap, B0.j_2.e);
                        B0.h_2 setCompositeKeyHash = B0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), compositeKeyHash)) {
                            p.a_2.m(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        Q.d_2.Z($composer, materialized, B0.j_2.d);
                        c0.l_2 companion = c0.l_2.t;
                        String imageUrl = (String) first;
                        MediaItem mediaItem = (MediaItem) second;
                        // A null image URL takes the artwork path. Each branch opens its own W key
                        // and closes it with q(false) before the overlay bracket starts.
                        if (imageUrl != null) {
                            $composer.W(462672672);
                            // The fallback content built from MediaFallbackLambda(mediaItem, 3) is
                            // handed to ImageWithFallback together with the URL.
                            MascotShareHelpers.ImageWithFallback(imageUrl, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), null,
                                    Y.b_2.b(165976881, new MediaFallbackLambda(mediaItem, 3), $composer), $composer, 3120, 4);
                            $composer.q(false);
                        } else {
                            $composer.W(462676622);
                            c0.o_2 fillMod = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                            MediaItem.Companion itemCompanion = MediaItem.Companion;
                            MascotShareHelpers.MediaArtwork(mediaItem, fillMod, false, $composer, 440, 0);
                            $composer.q(false);
                        }
                        $composer.W(462678949);
                        // Here the flag suppresses the overlay: true leaves the bare image, and
                        // false adds a layer built from two colour stops.
                        if (!sending) {
                            c0.o_2 fillMod = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                            Pair[] colorStops = new Pair[2];
                            Float startStop = 0.45F;
                            long startColorValue = j0.v_2.g;
                            j0.v_2 startColor = new j0.v_2(startColorValue);
                            colorStops[0] = new Pair(startStop, startColor);
                            Float endStop = 1.0F;
                            // The end colour is j0.v_2.b passed through j0.v_2.c with 0.9. The
                            // stop positions are 0.45 and then 1.0, in ascending order.
                            long endColorValue = j0.v_2.c(0.9F, j0.v_2.b);
                            j0.v_2 endColor = new j0.v_2(endColorValue);
                            colorStops[1] = new Pair(endStop, endColor);
                            w.n_2.a(androidx.compose.foundation.a_2.a(fillMod, d1.d_2.n(colorStops)), $composer, 6);
                        }
                        // These two q calls close the overlay's W bracket and then the node
                        // started by a0, in the reverse of the order in which they were opened.
                        $composer.q(false);
                        $composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    // Publish button, disabled while sending or while the state flag is set
                    w.g0_2 rowScope = (w.g0_2) obj;
                    Q.p_2 $composer = (Q.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$BrutalRow");
                    if (($changed & 0x11) == 16 && $composer.D()) {
                        $composer.Q();
                    } else {
                        // The label follows sending alone. The enabled state also needs the holder
                        // in first to read false: sending false with holder false gives true, and
                        // any other pair gives false.
                        String submitLabel = sending ? "Envoi en cours…" : "Publier";
                        ButtonStyle style = ButtonStyle.ACCENT;
                        boolean enabled;
                        if (!sending) {
                            // Dead class-init read dropped: ScreenStack screenStack = ScreenStacks.main;
                            if (!(Boolean) ((Q.X_2) first).getValue()) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        $composer.W(-1910898998);
                        // Unlike the other ids, this action has no change key. It is built only
                        // while the slot holds the sentinel, so it keeps the holder that second
                        // held when it was first created.
                        Object rememberedValue = $composer.M();
                        if (rememberedValue == empty) {
                            rememberedValue = new SeasonSheetAction(6, (Q.X_2) second);
                            $composer.g0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.q(false);
                        MascotShareHelpers.ActionButton(submitLabel, null, style, false, false, null, enabled, onClick, $composer, 12583296, 58);
                    }
                    return unit;
                }
        }
    }
}
