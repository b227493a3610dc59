/*
 * Composables for module icons. ColorPicker edits a colour through a wheel of size 200 and a
 * brightness slider. ModuleIcon draws a coloured box holding an image, a tinted icon or a symbol.
 * ModuleEditor keeps the editing state, search and photo picker for changing a module's icon. Each
 * composable first builds a dirty mask from its changed argument and skips its body when nothing
 * changed. At the end it hands composer.v()'s scope an object that holds its original arguments.
 * handleHueSelection turns a wheel position into a colour, and selectIcon writes a chosen icon
 * into style state.
 */
package app.mascot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.modul0.ui.AppStyles;
import app.sync.ActionDispatcher2;
import app.sync.ModuleActionLambda;
import app.sync.ScreenCallbackAction;

import java.util.List;

public abstract class ModuleIconComposables {
    /**
     * Fixed lists: sixteen #RRGGBB colour strings, sixteen search words and ten dotted symbol
     * names.
     */
    public static final List PRESET_COLORS = Y5.m_2.n0(new String[]{"#D81B1B", "#FFD438", "#000000", "#FFFFFF", "#2973F2", "#1AB373", "#FA991A", "#9E4DF2", "#F259A6", "#1ABFCC", "#6D4C41", "#455A64", "#E91E63", "#00BFA5", "#C0CA33", "#1A1A2E"});
    public static final List SEARCH_SUGGESTIONS = Y5.m_2.n0(new String[]{"film", "cin\u00e9ma", "t\u00e9l\u00e9vision", "s\u00e9rie", "dessin anim\u00e9", "musique", "jeu", "sport", "espace", "nature", "livre", "enfant", "horreur", "amour", "\u00e9cole", "voyage"});
    public static final List SYMBOL_SUGGESTIONS = Y5.m_2.n0(new String[]{"slider.horizontal.3", "film.stack", "tv", "play.rectangle.fill", "popcorn.fill", "globe", "server.rack", "curlybraces.square.fill", "sparkles.tv", "antenna.radiowaves.left.and.right"});

    public static final void ColorPicker(final long color, final l6.c_2 onChange, Q.p_2 composer, final int changed) {
        composer.Y(1818542550);
        int dirty;
        // Each parameter owns a three-bit slot: color uses mask 6 and onChange mask 48. A non-zero
        // incoming slot is kept as it is. A zero slot is filled by asking the composer, which
        // gives 4 or 32 when it reports a difference and 2 or 16 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onChange) ? 32 : 16;
        }
        // Example: changed 0 with both checks false gives dirty 2 | 16 = 18, and 18 & 19 is 18, so
        // the body is skipped through composer.Q() when composer.D() is true. Any reported change,
        // or bit 0 set in changed, runs the body.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1524579496);
            Object hsvHolder = composer.M();
            Object empty = Q.l_2.a;
            // The HSV array is rebuilt from color only when the color slot reads 4 or nothing is
            // stored yet. An unchanged color therefore keeps the same array instance, which later
            // steps compare with composer.i.
            boolean colorChanged = (dirty & 14) == 4;
            if (colorChanged || hsvHolder == empty) {
                hsvHolder = new float[3];
                Color.colorToHSV(j0.q_2.P(color), (float[]) hsvHolder);
                composer.g0(hsvHolder);
            }
            float[] hsv = (float[]) hsvHolder;
            // The brightness state is created only when its slot is empty, seeded from hsv[2] and
            // 0.05 through u4.G_2.b. A later color change rebuilds hsv but leaves this state as it
            // is.
            Object brightnessHolder = P2.a_2.g(1524583264, composer, false);
            if (brightnessHolder == empty) {
                brightnessHolder = Q.d_2.R(u4.G_2.b(hsv[2], 0.05f), Q.Q_2.y);
                composer.g0(brightnessHolder);
            }
            Q.X_2 mutableState = (Q.X_2) brightnessHolder;
            composer.q(false);
            w.b_2 alignment = w.i_2.a;
            w.f_2 spacing = w.i_2.g(10);
            c0.l_2 modifierCompanion = c0.l_2.t;
            w.v_2 measurePolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifierCompanion);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            // The node is filled in this order: measure policy, local map, compound key, then the
            // materialized modifier, each written through Q.d_2.Z with a B0.j_2 setter.
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 keySetter = B0.j_2.g;
            // The key setter runs only when composer.O is true or the stored value differs from
            // compoundKey.
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compoundKey))) {
                p.a_2.m(compoundKey, composer, compoundKey, keySetter);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            c0.o_2 wheelModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 200);
            float brightnessKey = ((Number) mutableState.getValue()).floatValue();
            composer.W(-2016043425);
            // onChangeBits equals 32 only when the composer reported a new onChange, so the
            // gesture and pointer handlers below are replaced only then or when nothing is stored
            // yet.
            int onChangeBits = dirty & 112;
            boolean onChangeChanged = onChangeBits == 32;
            Object gestureHolder = composer.M();
            if (onChangeChanged || gestureHolder == empty) {
                gestureHolder = new ColorWheelGestures(mutableState, null, onChange);
                composer.g0(gestureHolder);
            }
            composer.q(false);
            // Each input layer gets the current brightness value alongside its handler. They stack
            // on the 200-sized wheel with gestures first, then pointer handling.
            c0.o_2 gestureModifier = v0.x_2.a(wheelModifier, brightnessKey, (l6.e_2) gestureHolder);
            float brightnessKey2 = ((Number) mutableState.getValue()).floatValue();
            composer.W(-2016040230);
            boolean onChangeChanged2 = onChangeBits == 32;
            Object pointerHolder = composer.M();
            if (onChangeChanged2 || pointerHolder == empty) {
                pointerHolder = new ColorWheelPointerHandler(mutableState, null, onChange);
                composer.g0(pointerHolder);
            }
            composer.q(false);
            c0.o_2 wheelInputModifier = v0.x_2.a(gestureModifier, brightnessKey2, (l6.e_2) pointerHolder);
            composer.W(-2016036345);
            boolean hsvChanged = composer.i(hsv);
            Object drawHolder = composer.M();
            if (hsvChanged || drawHolder == empty) {
                // The draw callback holds hsv and the brightness state. It is rebuilt whenever
                // composer.i reports a different hsv array, which follows a color change.
                drawHolder = new ModuleActionLambda(hsv, 6, mutableState);
                composer.g0(drawHolder);
            }
            composer.q(false);
            r.v_2.a(wheelInputModifier, (l6.c_2) drawHolder, composer, 0);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
            Q.f0_2 styleState = AppStyles.appStyleState;
            long labelColor = AppStyles.getPalette2().labelColor;
            M.g1_2.b("Luminosit\u00e9", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            float brightnessValue = ((Number) mutableState.getValue()).floatValue();
            composer.W(-2016003369);
            boolean onChangeChanged3 = onChangeBits == 32;
            // The slider callback is rebuilt when either hsv or onChange changes, so it always
            // pairs the current array with the current callback.
            boolean sliderChanged = composer.i(hsv) | onChangeChanged3;
            Object sliderHolder = composer.M();
            if (sliderChanged || sliderHolder == empty) {
                sliderHolder = new ActionDispatcher2(onChange, hsv, mutableState, 2);
                composer.g0(sliderHolder);
            }
            composer.q(false);
            // The range passed to M.X0_2.b runs from 0.05 to 1.0, the same lower value used when
            // seeding brightness.
            r6.b_2 brightnessRange = new r6.b_2(0.05f, 1.0f);
            M.N0_2 sliderDefaults = M.N0_2.a;
            M.X0_2.b(brightnessValue, (l6.c_2) sliderHolder, null, false, brightnessRange, 0, null, M.N0_2.d(AppStyles.getPalette2().accentColor, AppStyles.getPalette2().accentColor, 0L, composer, 1020), null, composer, 0, 364);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // This runs whether or not the body was skipped. It stores color, onChange and the
            // original changed, not dirty.
            scope.d = new ScheduledCall(color, onChange, changed);
        }
    }

    public static final void ModuleIcon(String symbol, int colorIndex, ModuleIconStyle style, float size, Q.p_2 composer, int changed) {
        // resolvedSymbol starts as symbol and is replaced only in the final branch, when
        // style.icon carries the "sf:" tag.
        String resolvedSymbol = symbol;
        m6.j_2.e(symbol, "symbol");
        composer.Y(253332404);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(symbol) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(colorIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(style) ? 256 : 128;
        }
        // There are four slots: symbol 6, colorIndex 48, style 384 and size 3072. Mask 1171 covers
        // bit 0 and the low bit of each slot. For example, 2 | 16 | 128 | 1024 = 1170 means
        // nothing changed, which allows skipping when composer.D() is true.
        if ((((changed & 3072) == 0 ? dirty | (composer.d(size) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            u6.m_2 hexPattern = ModuleIconStyle.HEX_COLOR_REGEX;
            // The background is style.background when BrutalButtons.parseColor returns a value,
            // and otherwise the palette entry for colorIndex. A null style goes straight to the
            // palette.
            j0.v_2 parsedBackground = BrutalButtons.parseColor(style != null ? style.background : null);
            long background;
            if (parsedBackground != null) {
                background = parsedBackground.a;
            } else {
                Q.f0_2 styleState = AppStyles.appStyleState;
                background = AppStyles.paletteColor(colorIndex);
            }
            j0.v_2 parsedForeground = BrutalButtons.parseColor(style != null ? style.foreground : null);
            long foreground;
            if (parsedForeground != null) {
                foreground = parsedForeground.a;
            } else {
                // The foreground falls back to j0.v_2.d when the style has none or it does not
                // parse.
                foreground = j0.v_2.d;
            }
            c0.l_2 modifierCompanion = c0.l_2.t;
            // The box measures size on each side, with the background drawn under shape j0.q_2.a,
            // and its content is placed with alignment c0.b_2.x.
            c0.o_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, size), background, j0.q_2.a);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 keySetter = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compoundKey))) {
                p.a_2.m(compoundKey, composer, compoundKey, keySetter);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            String image;
            if (style != null) {
                image = style.image;
            } else {
                image = null;
            }
            String iconUrl = BrutalButtons.iconUrl(style != null ? style.icon : null);
            z0.J contentScale = z0.i_2.a;
            // Content order: an image starting with data:image/ is decoded here, any other image
            // string goes to G3.r_2.b, then the icon URL is tried, and the symbol is drawn only
            // when none of these apply.
            if (image != null && u6.w_2.v(image, "data:image/", false)) {
                composer.W(2025751865);
                composer.W(-1320125681);
                boolean imageChanged = composer.g(image);
                Object bitmapHolder = composer.M();
                // The decoded bitmap is stored and reused until the image string changes, so the
                // Base64 work does not repeat on every pass.
                if (imageChanged || bitmapHolder == Q.l_2.a) {
                    // Inline data URI: decode the Base64 payload after the comma
                    Object decoded;
                    try {
                        byte[] bytes = Base64.decode(u6.p_2.d0(image, ",", image), 0);
                        decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (Throwable e) {
                        decoded = X5.a_2.b(e);
                    }
                    // Any Throwable from decoding, such as Base64's IllegalArgumentException on
                    // malformed input, is wrapped by X5.a_2.b and becomes null here. BitmapFactory
                    // also returns null for bytes it cannot decode.
                    bitmapHolder = (Bitmap) (decoded instanceof X5.l_2 ? null : decoded);
                    composer.g0(bitmapHolder);
                }
                Bitmap bitmap = (Bitmap) bitmapHolder;
                composer.q(false);
                // With a null bitmap the box shows only its background.
                if (bitmap != null) {
                    r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), contentScale, null, composer, 25008, 232);
                }
                composer.q(false);
            } else if (image != null) {
                composer.W(2026149657);
                G3.r_2.b(image, null, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), contentScale, null, composer, 1573296, 4024);
                composer.q(false);
            } else if (iconUrl != null) {
                composer.W(2026273192);
                // The tint uses blend mode 5 through j0.n_2 on API 29 and above, and below that a
                // PorterDuffColorFilter built from the same colour and mode.
                j0.m_2 tintFilter = new j0.m_2(foreground, 5,
                        Build.VERSION.SDK_INT >= 29 ? j0.n_2.a.a(foreground, 5)
                        : new PorterDuffColorFilter(j0.q_2.P(foreground), j0.q_2.S(5)));
                // The URL icon is 0.56 of size, so a box of 40 gives an icon of 22.4.
                G3.r_2.b(iconUrl, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 0.56f * size), null, tintFilter, composer, 48, 3832);
                composer.q(false);
            } else {
                composer.W(2026405469);
                // A style.icon tagged "sf:" replaces symbol with what u6.p_2.T returns; any other
                // icon value, or none, keeps symbol.
                if (style != null) {
                    String icon = style.icon;
                    if (icon != null) {
                        if (!u6.w_2.v(icon, "sf:", false)) {
                            icon = null;
                        }
                        if (icon != null) {
                            resolvedSymbol = u6.p_2.T(icon, "sf:");
                        }
                    }
                }
                // The symbol is 0.48 of size, so a box of 40 gives 19.2, a little smaller than the
                // URL icon.
                BrutalButtons.SymbolIcon(resolvedSymbol, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 0.48f * size), foreground, false, composer, 48, 16);
                composer.q(false);
            }
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The kind 1 ComposeLambdaWrapper calls ModuleIcon again with the same symbol,
            // colorIndex, style and size, plus changed with bit 0 set.
            scope.d = new ComposeLambdaWrapper(symbol, colorIndex, style, size, changed);
        }
    }

    public static final void ModuleEditor(final String symbol, final int colorIndex, final String appearance, final l6.f_2 onSave, final l6.a_2 onClose, Q.p_2 composer, final int changed) {
        m6.j_2.e(symbol, "symbol");
        m6.j_2.e(onSave, "onSave");
        m6.j_2.e(onClose, "onClose");
        composer.Y(784901956);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(symbol) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(colorIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(appearance) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onSave) ? 2048 : 1024;
        }
        // There are five slots: symbol 6, colorIndex 48, appearance 384, onSave 3072 and onClose
        // 24576. Mask 9363 keeps bit 0 and each slot's low bit, and 2 | 16 | 128 | 1024 | 8192 =
        // 9362 means nothing changed.
        int dirtyAll = (changed & 24576) == 0 ? dirty | (composer.i(onClose) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 9363) == 9362 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.M();
            Object empty = Q.l_2.a;
            // The t field of this Q.w_2 is the coroutine scope later given to the photo callback.
            C6.c_2 coroutineScope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            composer.W(-1848216780);
            Object styleHolder = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            // Each state below is created only when its slot is empty, so later calls with another
            // symbol or appearance keep the editor's current values instead of resetting them.
            if (styleHolder == empty) {
                u6.m_2 hexPattern = ModuleIconStyle.HEX_COLOR_REGEX;
                ModuleIconStyle parsedStyle = BrutalButtons.parseStyle(appearance);
                // An appearance that parseStyle cannot read, or a null one, starts the editor from
                // a ModuleIconStyle with all four fields null.
                styleHolder = Q.d_2.R(parsedStyle == null ? new ModuleIconStyle(null, null, null, null) : parsedStyle, policy);
                composer.g0(styleHolder);
            }
            Q.X_2 styleState = (Q.X_2) styleHolder;
            Object symbolHolder = P2.a_2.g(-1848213371, composer, false);
            if (symbolHolder == empty) {
                symbolHolder = Q.d_2.R(symbol, policy);
                composer.g0(symbolHolder);
            }
            Q.X_2 symbolState = (Q.X_2) symbolHolder;
            Object queryHolder = P2.a_2.g(-1848211679, composer, false);
            if (queryHolder == empty) {
                // Search starts with an empty query, Y5.u_2.t as results, loading false, and null
                // status and secondary values.
                queryHolder = Q.d_2.R("", policy);
                composer.g0(queryHolder);
            }
            Q.X_2 queryState = (Q.X_2) queryHolder;
            Object resultsHolder = P2.a_2.g(-1848210024, composer, false);
            if (resultsHolder == empty) {
                resultsHolder = Q.d_2.R(Y5.u_2.t, policy);
                composer.g0(resultsHolder);
            }
            Q.X_2 resultsState = (Q.X_2) resultsHolder;
            Object loadingHolder = P2.a_2.g(-1848207612, composer, false);
            if (loadingHolder == empty) {
                loadingHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(loadingHolder);
            }
            Q.X_2 loadingState = (Q.X_2) loadingHolder;
            Object statusHolder = P2.a_2.g(-1848205876, composer, false);
            if (statusHolder == empty) {
                statusHolder = Q.d_2.R(null, policy);
                composer.g0(statusHolder);
            }
            Q.X_2 statusState = (Q.X_2) statusHolder;
            Object secondaryHolder = P2.a_2.g(-1848203860, composer, false);
            if (secondaryHolder == empty) {
                secondaryHolder = Q.d_2.R(null, policy);
                composer.g0(secondaryHolder);
            }
            Q.X_2 secondaryState = (Q.X_2) secondaryHolder;
            composer.q(false);
            // Picking uses the androidx PickVisualMedia contract. Its result callback is rebuilt
            // when the scope or context changes, and it writes through statusState and styleState.
            i.a_2 contract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(-1848198455);
            boolean callbackChanged = composer.i(coroutineScope) | composer.i(context);
            Object callbackHolder = composer.M();
            if (callbackChanged || callbackHolder == empty) {
                callbackHolder = new ScreenCallbackAction(coroutineScope, context, statusState, styleState, 2);
                composer.g0(callbackHolder);
            }
            composer.q(false);
            f.i_2 launcher = android.support.v4.media.session.b_2.Z(contract, (l6.c_2) callbackHolder, composer, 0);
            String query = (String) queryState.getValue();
            composer.W(-1848164624);
            Object searchHolder = composer.M();
            // IconSearch is built once, holding the query, loading, status and results states, and
            // Q.d_2.f is given the current query text as its key.
            if (searchHolder == empty) {
                searchHolder = new IconSearch(queryState, loadingState, statusState, resultsState, null);
                composer.g0(searchHolder);
            }
            composer.q(false);
            Q.d_2.f(composer, query, (l6.e_2) searchHolder);
            // The flags move onClose's slot down nine bits into the slot of Toolbar's second
            // parameter, which is onClose: for example 16384 >> 9 = 32, and 199686 is then ORed
            // in.
            UiComponentsKt.Toolbar("Ic\u00f4ne du module", onClose, false, Y.b_2.b(542773981, new EditorSaveButton(colorIndex, onSave, styleState, symbolState), composer), 0.0f,
                    Y.b_2.b(956947763, new IconSettingsContent(launcher, colorIndex, symbolState, styleState, queryState, loadingState, resultsState, statusState, secondaryState, 1), composer), composer,
                    dirtyAll >> 9 & 112 | 199686, 20);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // EditorRecomposeLambda stores the original five arguments and changed, not dirtyAll.
            scope.d = new EditorRecomposeLambda(symbol, colorIndex, appearance, onSave, onClose, changed);
        }
    }

    // Maps a point on the colour wheel to hue (angle) and saturation (distance from centre)
    public static final void handleHueSelection(l6.c_2 onChange, Q.X_2 brightness, long position, float diameter) {
        // Example with diameter 200: the radius is 100, and position (200, 100) gives dx 100, dy
        // 0, hue 0 and a distance ratio of 1; position (100, 0) gives dx 0 and dy -100.
        float radius = diameter / 2;
        float dx = i0.c_2.e(position) - radius;
        double dy = i0.c_2.f(position) - radius;
        double dxValue = dx;
        double degrees = Math.toDegrees((float) Math.atan2(dy, dxValue));
        double fullTurn = 360;
        // atan2 yields -180 to 180 degrees, and adding 360 then taking % 360 turns -90 into 270
        // while keeping 0 at 0. The distance over the radius goes to u4.G_2.g with bounds 0 and 1,
        // and the value component is read from the brightness state.
        long selected = j0.q_2.c(Color.HSVToColor(new float[]{(float) ((degrees + fullTurn) % fullTurn), u4.G_2.g((float) Math.hypot(dxValue, dy) / radius, 0.0f, 1.0f), ((Number) brightness.getValue()).floatValue()}));
        // Each call reports exactly one colour, wrapped in j0.v_2, through onChange.b.
        onChange.b(new j0.v_2(selected));
    }

    public static final void selectIcon(Q.X_2 style, Q.X_2 iconState, String icon) {
        // The style state gets a copy of its current ModuleIconStyle built by ModuleIconStyle.copy
        // with icon.
        style.setValue(ModuleIconStyle.copy((ModuleIconStyle) style.getValue(), null, null, icon, null, 3));
        // Only "sf:"-tagged icons also update iconState, set to what u6.p_2.T returns; other icons
        // leave iconState as it was.
        if (u6.w_2.v(icon, "sf:", false)) {
            iconState.setValue(u6.p_2.T(icon, "sf:"));
        }
    }
}
