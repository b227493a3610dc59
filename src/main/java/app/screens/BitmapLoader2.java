/*
 * Compose screens for publishing a video and for managing the people credited in it. publishFlow
 * is the entry point: it seeds one draft VideoDetails state, from draftCache when the picked video
 * uri already has an entry, walks the steps titled by labels, and passes that state to remembered
 * callbacks around its children (draftInput, CategoryEditor, drawPersonForm, publishTargetPicker,
 * renderPrivacyOption, rightsCheckbox). drawPersonForm and showProfiles replace their normal
 * content with profileEditor while a profile is being created or edited, and the avatars, name
 * cards, banners and photo slots share showPhoto and initialsAvatar. Every composable follows one
 * protocol: it folds a change slot per parameter into a dirty mask, skips its body when every slot
 * is unchanged, otherwise emits its nodes, and finally attaches a replay lambda that carries its
 * original arguments and flags. submitVideo closes the loop by dropping the cached draft for the
 * uri it sends.
 */
package app.screens;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.modul0.ui.AppStyles;
import app.mascot.ActionRunner;
import app.mascot.ContentInvoker;
import app.mascot.GiftScreenLambda;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.api.VideoDetails;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;
import androidx.compose.foundation.layout.SizeKt;
import animation.AnimationSpecFactory;
import animation.FloatAnimation;
import checks.Intrinsics;
import app.mascot.ComposeDispatchLambda2;
import app.mascot.ComposeLambdaAdapter;
import drawing.MathUtils;
import font.FontFamily;
import font.FontFamily2;
import functions.Function0;
import graphics.BitmapPainter;
import graphics.ColorUtils;
import graphics.ColorValue;
import helpers.CanvasRestorer;
import image.ImageKt;
import lambdas.ComposableLambda;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.HorizontalArrangement;
import layouts.LayoutBuilder;
import layouts.RowMeasurePolicy;
import material.TextCheckMark;
import measure.ContentScale;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.ProvidableLocal;
import runtime.ScopeUpdate;
import runtime.State;
import shapes.Shape;
import support.ComposerHelper;
import text.TextStyle;
import uicore.Alignment;
import uicore.BiasAlignment;
import uicore.ComposedModifiers;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;
import units.Dimens;
import app.modul0.ui.AppStyles;
import app.mascot.Fonts;
import app.mascot.ReportSheetKt;
import app.mascot.TextInput;
import app.mascot.Widgets;
import app.api.TmdbPersonHit;
import app.api.ModulePerson;
import app.api.VideoCredit;
import app.api.ModulePerson;
import app.mascot.ActionTask2;
import app.mascot.NavigateAfterAction;
import app.sync.ActionDispatcher2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.components.ComposableRestartLambda;
import app.mascot.LaunchRequest;
import java.util.regex.Matcher;
import app.api.MemberRole;
import app.api.SchoolModule;
import app.api.StringResources;
import app.mascot.ComposeDispatchLambda;
import app.mascot.GraphicsLayerUpdater;
import app.mascot.ToggleAction;
import app.api.CreatorSeries;
import app.api.SkipTimesRepository;
import app.sync.LibraryUpdateAction;
import app.mascot.ButtonStyle;
import app.mascot.UiComponentsKt;
import java.util.Set;
import android.content.ContentResolver;
import app.api.ApiClient2;
import app.api.CreatorVideo;

/**
 * Abstract only as a holder: every member below is static, and nothing in this class creates an
 * instance or reads instance state.
 */
public abstract class BitmapLoader2 {

    /**
     * Step titles of the publish flow, built from four strings. publishFlow uses this list as the
     * bounds of its step counter (steps.size() - 1 is the last step), as the title of the current
     * step and inside each progress bar's label, so a fifth title would add a fifth bar and step,
     * and its content would fall into the final else branch with the visibility step.
     */
    public static final List labels = Y5.m_2.n0(new String[]{"Ta vidéo", "Son titre", "Sa couverture", "Qui peut la voir ?"});
    /**
     * Draft details keyed by the picked video's Uri.toString(). publishFlow reads an entry only
     * when it first seeds its draft state, and submitVideo removes the entry for the uri it sends.
     * The map is static with no locking of its own, so entries outlive a single screen but not the
     * process, and a key must use the same toString() form in every place.
     */
    public static final LinkedHashMap draftCache = new LinkedHashMap<>();

    /** Pushes the upload through only once, and forgets the saved draft. */
    public static final void submitVideo(boolean isPublish, Uri videoUri, l6.g onSubmit, Q.X_2 submitted$delegate, Q.X_2 draft$delegate, Q.X_2 thumbnail$delegate, Q.X_2 captureImage$delegate, Q.X_2 captureImage$delegate2) {
        // Only a publish request acts; for any other call every state and the cache stay as they
        // were, so callers can pass other events through without effect.
        if (isPublish) {
            // The submitted flag makes this a one-shot: it is flipped to TRUE before onSubmit
            // runs, so a second tap that arrives before the screen reacts finds TRUE and returns.
            // Nothing in this method sets it back to FALSE.
            if (!((Boolean) submitted$delegate.getValue()).booleanValue()) {
                submitted$delegate.setValue(Boolean.TRUE);
                // A null uri means no newly picked file, so there is no cache entry to drop; the
                // key has to be built with the same toString() that publishFlow used when it read
                // the entry.
                if (videoUri != null) {
                    draftCache.remove(videoUri.toString());
                }
                Bitmap bitmapCaptureImage = null;
                // The draft is read from its state for each argument; draft, thumbnail and first
                // capture image pass through as they are, while the fourth bitmap comes from
                // captureImage$delegate2 only when the draft kind is "series" and is null
                // otherwise. Example: a "film" draft sends null there even if an image was picked
                // while the kind was still "series".
                onSubmit.j((VideoDetails) draft$delegate.getValue(), (Bitmap) thumbnail$delegate.getValue(), (Bitmap) captureImage$delegate.getValue(), m6.j_2.a(((VideoDetails) draft$delegate.getValue()).kind, "series") ? (Bitmap) captureImage$delegate2.getValue() : bitmapCaptureImage);
            }
        }
    }

    /** Opens a date picker, starting at the given time or at tomorrow 20:30 when none is given. */
    public static final void showSchedulePicker(Context context, Double initialMillis, l6.c_2 onPicked) {
        LocalDateTime time;
        // A null initialMillis goes straight to the fallback. Otherwise the Double is truncated to
        // whole milliseconds by the long cast (1234.9 becomes 1234) and read as an instant in the
        // device's default time zone.
        if (initialMillis == null || (time = Instant.ofEpochMilli((long) initialMillis.doubleValue()).atZone(ZoneId.systemDefault())
                .toLocalDateTime()) == null) {
            // Fallback start: the same clock time tomorrow with only hour and minute replaced, so
            // seconds and nanoseconds come from now(); at 09:15:42 today the start is tomorrow at
            // 20:30:42.
            time = LocalDateTime.now().plusDays(1L).withHour(20).withMinute(30);
        }
        // DatePickerDialog counts months from 0 while LocalDateTime uses 1 to 12, hence
        // getMonthValue() - 1. The listener gets the context, the full starting time and onPicked,
        // so the hour and minute computed above travel on with whatever date the user picks.
        DatePickerDialog dialog = new DatePickerDialog(context, new DateTimeSetListener(context, time, onPicked), time.getYear(),
                time.getMonthValue() - 1, time.getDayOfMonth());
        // The minimum selectable date is one second before the current instant, which keeps today
        // selectable and disables every earlier day.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /** A selectable option row with an icon, a title, a description and a check box. */
    public static final void renderPrivacyOption(String value, String icon, String title, String description, String current, l6.c_2 onSelect, Q.p_2 composer, int changed) {
        // Each parameter owns a three-bit slot in the flags starting at bit 1: value 0xe, icon
        // 0x70, title 0x380, description 0x1c00, current 0xe000 and onSelect 0x70000. Only the low
        // two bits of each slot are filled here, as 4 or 2 shifted by three bits per parameter.
        composer.Y(1352265416);
        int dirty;
        // A slot the caller already filled (nonzero under its two-bit mask) is kept as given;
        // otherwise the composer is asked and the slot gets 4 or 2, the same scheme CategoryEditor
        // writes with composer.changed. The next four tests repeat it for icon, title, description
        // and current at 32/16, 256/128, 2048/1024 and 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(current) ? 16384 : 8192;
        }
        // onSelect goes through a different composer check than the strings, as CategoryEditor
        // does with changedInstance for its callback, and lands in bits 16 to 17 as 131072 or
        // 65536.
        int dirtyFull = (0x30000 & changed) == 0 ? dirty | (composer.i(onSelect) ? 131072 : 65536) : dirty;
        // Skip test: 0x12493 (74899) keeps bit 0 and the low bit of all six slots, 2 + 16 + 128 +
        // 1024 + 8192 + 65536. It equals 74898 only when every slot holds its low value and bit 0
        // is clear, and the composer must then also agree before the body is skipped, as showPhoto
        // spells out with isSkipping.
        if ((dirtyFull & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // The option is active when the current selection equals this option's value; that
            // single flag picks the border color, the icon tile fill, the icon tint and the check
            // box glyph below.
            boolean active = m6.j_2.a(current, value);
            c0.l_2 base = c0.l_2.t;
            // Full-width card: background from the theme colors, then a border of width gap whose
            // color is the accent only when active. gap is reused later as the spacing of the text
            // column, so changing it moves both.
            c0.o_2 cardModifier = MascotShareHelpers.cardStyle(androidx.compose.foundation.layout.c_2.f(base, 1.0F), 4);
            Q.f0_2 localColors = AppStyles.localColors;
            long background = AppStyles.colors().background;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, background, shape);
            float gap = 3;
            c0.o_2 borderedModifier = MascotShareHelpers.withBorder(backgroundModifier, gap, active ? AppStyles.colors().accent : j0.v_2.b);
            composer.W(195216337);
            // The click handler is rebuilt when onSelect's slot reads 131072 or value's slot reads
            // 4, the values written above for a reported change; in every other pass the
            // remembered instance is reused, so the clickable modifier keeps receiving the same
            // object.
            int invalid = ((dirtyFull & 0x70000) == 131072 ? 1 : 0) | ((dirtyFull & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.M();
            // Q.l_2.a plays the role CategoryEditor gives SlotMarkers.EMPTY, so the first
            // composition always builds an ActionRunner from value and onSelect and stores it
            // before it is read back as onClick.
            if (invalid != 0 || remembered == Q.l_2.a) {
                remembered = new ActionRunner(11, value, onSelect);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            composer.q(false);
            // The title string is handed to the click modifier together with the handler, and the
            // 14-unit padding is applied after it, so the whole padded card reacts to taps.
            c0.o_2 clickableModifier = androidx.compose.foundation.a_2.f(borderedModifier, false, title, null, onClick, 5);
            float spacing = 14;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, spacing);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), verticalAlignment, composer, 54);
            // Row node sequence: key hash and current locals are read before the modifier is
            // materialized, then a node is created on first insertion or reused, and policy,
            // locals, key hash (only when it differs from the remembered one) and modifier are set
            // in that order. CategoryEditor shows the same sequence with named calls; every box,
            // row and column below repeats it.
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, rowLocals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // Icon tile: a 44-unit square filled with the accent when active and with a fixed
            // color value otherwise, inset by 2 units through the shared helper; its own box node
            // follows.
            c0.o_2 iconBoxModifier = MascotShareHelpers.insetBy(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(base, 44),
                    active ? AppStyles.colors().accent : MascotShareHelpers.colorOf(1.0F, 3355443L), shape), 2);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, iconBoxModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                p.a_2.m(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.Z(composer, boxMaterialized, setModifier);
            // The icon tint switches to the on-accent color exactly when the tile is filled with
            // the accent.
            long iconColor = active ? AppStyles.onAccent() : AppStyles.textColor();
            // dirtyFull >> 3 & 0xe moves icon's slot (bits 4 to 6) down to bits 1 to 3, the
            // callee's first-parameter slot, because icon is its first argument; 0x1b0 fills the
            // next two slots for the constant null and size arguments.
            MascotShareHelpers.symbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(base, 20), iconColor, false, composer, dirtyFull >> 3 & 0xe | 0x1b0,
                    16);
            composer.q(true);
            // Weight 1 with fill true gives the text column all width left between the icon tile
            // and the check box.
            c0.o_2 textColumnModifier = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(gap), c0.b_2.F, composer, 6);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, textColumnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                p.a_2.m(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.Z(composer, columnMaterialized, setModifier);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = TextStyles.textStyle(h3.a_2.B(17), P0.y_2.A);
            // dirtyFull >> 6 & 0xe hands title's slot (bits 7 to 9) to the text call's first slot;
            // the description call below does the same with >> 9 for bits 10 to 12.
            M.g1_2.b(title, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirtyFull >> 6 & 0xe, 0, 65530);
            K0.G_2 descriptionStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
            M.g1_2.b(description, null, AppStyles.colors().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, dirtyFull >> 9 & 0xe, 0, 65530);
            composer.q(true);
            // Glyph name and color of the check box both follow active; 432 is the same 0x1b0 used
            // for the icon call above.
            String checkIcon = active ? "checkmark.square.fill" : "square";
            long checkColor = active ? AppStyles.colors().accent : AppStyles.colors().secondary;
            MascotShareHelpers.symbolIcon(checkIcon, null, androidx.compose.foundation.layout.c_2.m(base, 22), checkColor, false, composer, 432, 16);
            composer.q(true);
        }
        // Runs whether or not the body was skipped: when a scope exists, it receives a replay
        // lambda with the same six arguments and the caller's original changed value, not the
        // computed dirtyFull.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogContentLambda(value, icon, title, description, current, onSelect, changed, 2);
        }
    }

    /** A labelled text field whose frame is highlighted while it has focus. */
    public static final void draftInput(String label, String value, String placeholder, int fontSize, boolean multiline, float minHeight, l6.c_2 onValueChange, Q.p_2 composer, int changed) {
        // Seven slots here, from 0xe for label up to 0x380000 for onValueChange, three bits apart.
        composer.Y(-413629321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // fontSize, multiline and minHeight use the int, boolean and float forms of the
            // composer's check, each still writing the 4-or-2 pattern into its own slot.
            dirty |= composer.e(fontSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(multiline) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(minHeight) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onValueChange) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288, so the body is skipped only when every slot holds its low value,
        // bit 0 is clear and the composer agrees.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1104844614);
            // The focus flag is remembered once per call site and never keyed on any argument, so
            // it starts FALSE and keeps its value while value, label or placeholder change.
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (remembered == empty) {
                remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(remembered);
            }
            Q.X_2 focused$delegate = (Q.X_2) remembered;
            composer.q(false);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            // Base style: fontSize becomes the text size and multiline picks between two weights;
            // the copy on the next line replaces only the color, so the field text uses the
            // theme's text color whatever the base style carries.
            K0.G_2 baseStyle = TextStyles.textStyle(h3.a_2.B(fontSize), multiline ? P0.y_2.A : P0.y_2.x);
            Q.f0_2 localColors = AppStyles.localColors;
            K0.G_2 fieldStyle = K0.G_2.a(baseStyle, AppStyles.textColor(), 0L, null, null, 0L, null, null, 0, 0L, null, null,
                    16777214);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base, 1.0F), minHeight);
            long backgroundColor;
            // Background of the frame depends only on focus, read again for the border and label
            // colors below.
            if ((Boolean) focused$delegate.getValue()) {
                backgroundColor = 4539717L;
            } else {
                backgroundColor = 3355443L;
            }
            // Order of the chain: full width with minHeight, then the background, then a 3-unit
            // border in the accent while focused, and last the 14-unit padding, so the padding
            // sits inside the border and background.
            c0.o_2 frameModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.withBorder(androidx.compose.foundation.a_2.b(sizedModifier,
                    MascotShareHelpers.colorOf(1.0F, backgroundColor), j0.q_2.a), 3,
                    ((Boolean) focused$delegate.getValue()).booleanValue() ? AppStyles.colors().accent : j0.v_2.b), 14);
            w.b_2 arrangement = w.i_2.a;
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(6), c0.b_2.F, composer, 6);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, frameModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, columnLocals, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                p.a_2.m(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.Z(composer, columnMaterialized, B0.j_2.d);
            K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
            // The label color also follows focus; dirty & 0xe passes label's own slot through
            // unchanged because label is the text call's first argument.
            M.g1_2.b(label, null,
                    ((Boolean) focused$delegate.getValue()).booleanValue() ? AppStyles.colors().accent : AppStyles.colors().secondary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 65530);
            // The cursor is painted with the accent color regardless of focus.
            j0.X_2 cursorBrush = new j0.X_2(AppStyles.colors().accent);
            c0.o_2 fieldModifier = w.w_2.a(androidx.compose.foundation.layout.c_2.f(base, 1.0F));
            composer.W(-402666211);
            // Focus listener built once around the focus flag and attached through the focus
            // modifier on the field; the frame, border and label colors all read that flag.
            Object focusHandler = composer.M();
            if (focusHandler == empty) {
                focusHandler = new TextChangeHandler(13, focused$delegate);
                composer.g0(focusHandler);
            }
            l6.c_2 onFocusChanged = (l6.c_2) focusHandler;
            composer.q(false);
            // Flag mapping for the field: value's slot (bits 4 to 6) shifts down to slot 0,
            // onValueChange's slot (bits 19 to 21) shifts by 15 to bits 4 to 6 as the second
            // argument, and multiline's slot (bits 13 to 15) shifts left by 12 to bits 25 to 27,
            // the ninth argument's slot. The decoration lambda receives value, placeholder and the
            // field style.
            D.n_2.a(value, onValueChange, androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged), false, false, fieldStyle, null, null, multiline, 0, 0, null,
                    null, null, cursorBrush, Y.b_2.b(1588786026, new GiftScreenLambda(value, placeholder, fieldStyle, 14), composer), composer,
                    dirty >> 3 & 0xe | dirty >> 15 & 0x70 | dirty << 12 & 0xe000000, 196608, 16088);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // Replay lambda with all seven arguments and the original changed value.
            scope.d = new ContentInvoker(label, value, placeholder, fontSize, multiline, minHeight, onValueChange, changed);
        }
    }

// Category editor: a comma-separated input, suggestion rows, and the accent- and
// case-insensitive matching used to filter and add categories.

    public static final void CategoryEditor(String csv, functions.Func1 onSave, runtime.UiComposer composer, int changedFlags) {
        // Two slots only: csv in 0x6 and onSave in 0x30; the same 4-or-2 scheme writes them
        // through changed and changedInstance.
        composer.startRestartGroup(-529055406);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(csv) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        // The test is written inverted: the body runs unless (dirty & 19) is 18, meaning bit 0
        // clear and both slots at their low value (2 + 16), and the composer is skipping; 19 = 1 +
        // 2 + 16.
        if ((dirty & 19) != 18 || !composer.skipping()) {
            composer.startGroup(-693116721);
            // The typed query is remembered as an empty string on the first pass and kept across
            // passes; the focus flag below is remembered the same way as FALSE.
            Object rememberedQuery = composer.rememberedValue();
            Object empty = runtime.SlotMarkers.EMPTY;
            runtime.Marker structural = runtime.Marker.STRUCTURAL;
            if (rememberedQuery == empty) {
                rememberedQuery = runtime.ComposeOps.mutableStateOf("", structural);
                composer.updateRememberedValue(rememberedQuery);
            }
            runtime.MutableValue query = (runtime.MutableValue) rememberedQuery;
            Object rememberedFocus = helpers.GroupOutlines.endAndRemember(-693115086, composer, false);
            if (rememberedFocus == empty) {
                rememberedFocus = runtime.ComposeOps.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(rememberedFocus);
            }
            runtime.MutableValue focused = (runtime.MutableValue) rememberedFocus;
            composer.endGroup(false);
            // Parsing the stored value: split on commas, trim each part, then drop empty ones.
            // Example: "Horreur, , Comédie" gives "Horreur", "" and "Comédie" after trimming, and
            // selected ends up as Horreur and Comédie, so the counter reads 2 out of 8.
            Iterable parts = textutil.Texts.split(csv, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmed.add(textutil.Texts.trim((String) it.next()).toString());
            }
            // Keeps original spelling and order; duplicates in csv are not removed here, only
            // empty entries.
            ArrayList selected = new ArrayList<>();
            Iterator it2 = trimmed.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((String) next).length() > 0) {
                    selected.add(next);
                }
            }
            // Custom categories come from the "customVideoCategories" preference as one name per
            // line, blank lines ignored; an absent preference yields an empty list rather than
            // null.
            String stored = app.api.Prefs.getString("customVideoCategories");
            List custom;
            if (stored != null) {
                Iterable lines = textutil.Texts.split(stored, new String[]{"\n"}, 0, 6);
                ArrayList nonBlank = new ArrayList<>();
                custom = nonBlank;
                Iterator it3 = lines.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (!textutil.Texts.isBlank((String) next2)) {
                        nonBlank.add(next2);
                    }
                }
            } else {
                custom = collections.NoItems.INSTANCE;
            }
            // Custom names are placed before the built-in GENRES, and the dedupe keeps the first
            // name for each normalized form, so a custom "Comédie" hides a built-in "Comedie" and
            // keeps its own spelling.
            ArrayList all = collections.ListOps.plusAll(custom, app.api.MediaUtils2.GENRES);
            HashSet hashSet = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            Iterator it4 = all.iterator();
            while (it4.hasNext()) {
                Object next3 = it4.next();
                // hashSet.add returns false for a normalized form already seen, which is what
                // drops the later duplicate.
                if (hashSet.add(normalizeForSearch((String) next3))) {
                    unique.add(next3);
                }
            }
            // The query is normalized the same way as the candidates, so accents, case and
            // surrounding spaces do not affect matching.
            String needle = normalizeForSearch((String) query.getValue());
            ArrayList available = new ArrayList<>();
            Iterator it5 = unique.iterator();
            while (it5.hasNext()) {
                Object next4 = it5.next();
                // Categories already selected are removed from suggestions by normalized
                // comparison, so "comedie" typed earlier also hides "Comédie".
                if (!containsNormalized((String) next4, selected)) {
                    available.add(next4);
                }
            }
            Iterable suggestions;
            // With an empty query the first 6 available names are offered in list order; with a
            // query, names starting with it come first, then names merely containing it, and at
            // most 5 are shown. Example: query "dra" with "Drame" and "Mélodrame" available yields
            // Drame, then Mélodrame.
            if (needle.length() == 0) {
                suggestions = collections.ListOps.take(available, 6);
            } else {
                ArrayList prefixMatches = new ArrayList<>();
                for (Object candidate : available) {
                    if (textutil.Prefixes.startsWith(normalizeForSearch((String) candidate), needle, false)) {
                        prefixMatches.add(candidate);
                    }
                }
                // Second pass skips prefix matches explicitly so a name is never listed twice.
                ArrayList otherMatches = new ArrayList<>();
                for (Object candidate : available) {
                    String name = (String) candidate;
                    if (!textutil.Prefixes.startsWith(normalizeForSearch(name), needle, false)
                            && textutil.Texts.contains(normalizeForSearch(name), needle, false)) {
                        otherMatches.add(candidate);
                    }
                }
                suggestions = collections.ListOps.take(collections.ListOps.plusAll(prefixMatches, otherMatches), 5);
            }
            // The exact-match search runs over unique, not available, so a name that is already
            // selected still counts as an exact match and keeps the create row hidden.
            Iterator it6 = unique.iterator();
            String exactMatch;
            while (true) {
                if (!it6.hasNext()) {
                    exactMatch = null;
                    break;
                }
                Object next5 = it6.next();
                // Equality is on normalized forms: a query of "horreur " matches the stored
                // "Horreur".
                if (checks.Checks.areEqual(normalizeForSearch((String) next5), needle)) {
                    exactMatch = (String) next5;
                    break;
                }
            }
            layout.RowArrangement horizontal = layout.Arrangements.horizontal;
            float gap = 10;
            layout.SpacedArrangement spacing = layout.Arrangements.spacedBy(gap);
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            ui.HorizontalAlign start = ui.Alignments.START;
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(spacing, start, composer, 6);
            // Column node sequence with named calls: key hash and locals are read, the modifier is
            // materialized, then beginNode creates the node while inserting or reuses it, and
            // policy, locals, key hash (only when it differs from the remembered one) and modifier
            // are set in that order.
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentCompositionLocalMap();
            ui.ModifierChain materialized = ui.Modifiers.materialize(composer, modifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeOps.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeOps.SET_MEASURE_POLICY;
            runtime.ComposeOps.set(composer, columnPolicy, setPolicy);
            node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
            runtime.ComposeOps.set(composer, locals, setLocals);
            node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                keys.KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
            runtime.ComposeOps.set(composer, materialized, setModifier);
            // Header row: the title takes weight 1 so the counter text is pushed to the trailing
            // side.
            layout.RowPolicy headerPolicy = layout.Rows.measurePolicy(layout.Arrangements.horizontal, ui.Alignments.TOP, composer, 0);
            int headerKeyHash = composer.compoundKeyHash;
            runtime.LocalMap headerLocals = composer.currentCompositionLocalMap();
            ui.ModifierChain headerMaterialized = ui.Modifiers.materialize(composer, modifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.set(composer, headerPolicy, setPolicy);
            runtime.ComposeOps.set(composer, headerLocals, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                keys.KeyHashes.update(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            runtime.ComposeOps.set(composer, headerMaterialized, setModifier);
            layout.RowScopeObject rowScope = layout.RowScopeObject.INSTANCE;
            fonts.Family family = TextStyles.family;
            styles.TextLook titleStyle = TextStyles.textStyle(units.TextUnits.sp(14), fonts.Weight.STRONG);
            runtime.Local themeLocal = app.modul0.ui.AppStyles.LOCAL;
            long textColor = app.modul0.ui.AppStyles.textColor();
            material.Texts.text("Catégories", rowScope.weight(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65528);
            // Counter built from the selected count and "/8"; the 8 matches the limits in
            // addCategory and in the input test below.
            String counter = helpers.GroupOutlines.prefixCount("/8", selected.size());
            styles.TextLook counterStyle = TextStyles.textStyle(units.TextUnits.sp(12), fonts.Weight.REGULAR);
            material.Texts.text(counter, null, app.modul0.ui.AppStyles.palette().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    counterStyle, composer, 0, 0, 65530);
            composer.endGroup(true);
            composer.startGroup(-600108907);
            // The chip row exists only when something is selected; its content lambda receives the
            // selected list and onSave, with 8-unit gaps in both directions.
            if (!selected.isEmpty()) {
                float chipGap = 8;
                layout.FlowLayout.flowRow(null, layout.Arrangements.spacedBy(chipGap), layout.Arrangements.spacedBy(chipGap), 0, 0, null,
                        lambdas.ComposableLambdas.create(727712840, new app.mascot.HomeScreenLambda(selected, 15, onSave), composer), composer, 1573296, 57);
            }
            composer.endGroup(false);
            composer.startGroup(-600082627);
            // The input disappears once 8 categories are selected, so with a full list no
            // suggestions or create row can be shown either.
            if (selected.size() < 8) {
                composer.startGroup(-600082456);
                // Focus handler built once around the focus flag; the suggestion panel below reads
                // that flag.
                Object rememberedFocusHandler = composer.rememberedValue();
                if (rememberedFocusHandler == empty) {
                    rememberedFocusHandler = new TextFieldUpdater(15, focused);
                    composer.updateRememberedValue(rememberedFocusHandler);
                }
                functions.Func1 onFocusChange = (functions.Func1) rememberedFocusHandler;
                composer.endGroup(false);
                ui.ModifierChain focusModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChange);
                measure.Measurer boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.TOP_START, false);
                int boxKeyHash = composer.compoundKeyHash;
                runtime.LocalMap boxLocals = composer.currentCompositionLocalMap();
                ui.ModifierChain boxMaterialized = ui.Modifiers.materialize(composer, focusModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                runtime.ComposeOps.set(composer, boxPolicy, setPolicy);
                runtime.ComposeOps.set(composer, boxLocals, setLocals);
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    keys.KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                runtime.ComposeOps.set(composer, boxMaterialized, setModifier);
                // The input shows the query; its change handler is built once around the query
                // state. The placeholder gives an example only while nothing is selected.
                String value = (String) query.getValue();
                composer.startGroup(1700524892);
                Object rememberedChange = composer.rememberedValue();
                if (rememberedChange == empty) {
                    rememberedChange = new StateSetter(16, query);
                    composer.updateRememberedValue(rememberedChange);
                }
                functions.Func1 onValueChange = (functions.Func1) rememberedChange;
                composer.endGroup(false);
                app.mascot.UiComponentsKt.TextInput(value, onValueChange,
                        selected.isEmpty() ? "Écris une catégorie (ex. : Horreur)" : "Ajouter une catégorie",
                        null, false, false, false, 0, composer, 48, 248);
                composer.endGroup(true);
                // The suggestion panel is shown while the input has focus or while the query has
                // any non-blank text, so leaving the field with text typed keeps the panel
                // visible.
                if ((Boolean) focused.getValue() || !textutil.Texts.isBlank((String) query.getValue())) {
                    ui.ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                    // Full-width panel with a fixed background color value, a rectangle shape and
                    // 2 units of padding; thin is reused as the divider height.
                    long panelColor = MascotShareHelpers.color(1.0F, 1710618L);
                    shapes.ShapeDef rectangle = graphics.Shapes.RECTANGLE;
                    ui.ModifierChain panel = androidx.compose.foundation.a_2.b(fullWidth, panelColor, rectangle);
                    float thin = 2;
                    ui.ModifierChain padded = androidx.compose.foundation.layout.PaddingModifiers.padding(panel, thin);
                    layout.ColumnPolicy listPolicy = layout.Columns.measurePolicy(layout.Arrangements.vertical, start, composer, 0);
                    int listKeyHash = composer.compoundKeyHash;
                    runtime.LocalMap listLocals = composer.currentCompositionLocalMap();
                    ui.ModifierChain listMaterialized = ui.Modifiers.materialize(composer, padded);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeOps.set(composer, listPolicy, setPolicy);
                    runtime.ComposeOps.set(composer, listLocals, setLocals);
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(listKeyHash))) {
                        keys.KeyHashes.update(listKeyHash, composer, listKeyHash, setKeyHash);
                    }
                    runtime.ComposeOps.set(composer, listMaterialized, setModifier);
                    composer.startGroup(1700534193);
                    // centerVertically is read inside the loop only so it is assigned before the
                    // break; it is used again by the create row after the loop.
                    Iterator suggestionIterator = suggestions.iterator();
                    ui.VerticalAlign centerVertically;
                    while (true) {
                        boolean hasNext = suggestionIterator.hasNext();
                        centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        if (!hasNext) {
                            break;
                        }
                        String suggestion = (String) suggestionIterator.next();
                        ui.ModifierChain rowWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        composer.startGroup(1835551546);
                        // The row's click action is rebuilt when the selected list instance, the
                        // onSave slot (32) or the suggestion text changes; otherwise the
                        // remembered one is reused.
                        boolean invalid = composer.changedInstance(selected) | (dirty & 112) == 32 | composer.changed(suggestion);
                        Object rememberedClick = composer.rememberedValue();
                        if (invalid || rememberedClick == empty) {
                            // The click action receives the suggestion, the selected list, onSave
                            // and the query state.
                            rememberedClick = new CustomCategoriesAction(suggestion, selected, onSave, query);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        functions.Func0 onClick = (functions.Func0) rememberedClick;
                        composer.endGroup(false);
                        ui.ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(rowWidth,
                                false, null, null, onClick, 7), 12, 11);
                        layout.RowArrangement rowHorizontal = layout.Arrangements.horizontal;
                        layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap rowLocals = composer.currentCompositionLocalMap();
                        ui.ModifierChain rowMaterialized = ui.Modifiers.materialize(composer, rowModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory rowFactory = node.NodeOps.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeOps.set(composer, rowPolicy, node.NodeOps.SET_MEASURE_POLICY);
                        runtime.ComposeOps.set(composer, rowLocals, node.NodeOps.SET_LOCALS);
                        node.NodeSetter rowSetKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            keys.KeyHashes.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        runtime.ComposeOps.set(composer, rowMaterialized, node.NodeOps.SET_MODIFIER);
                        // The icon marks names from the custom list; contains is an exact,
                        // case-sensitive test, unlike the normalized dedupe above, so a custom
                        // name whose built-in spelling won the dedupe shows the tag icon.
                        String iconName = custom.contains(suggestion) ? "star.fill" : "tag.fill";
                        runtime.Local rowThemeLocal = app.modul0.ui.AppStyles.LOCAL;
                        long accent = app.modul0.ui.AppStyles.palette().accent;
                        MascotShareHelpers.icon(iconName, null, androidx.compose.foundation.layout.c_2.m(modifier, 14), accent, false, composer, 432, 16);
                        fonts.Family rowFamily = TextStyles.family;
                        styles.TextLook rowStyle = TextStyles.textStyle(units.TextUnits.sp(15), fonts.Weight.STRONG);
                        long rowTextColor = app.modul0.ui.AppStyles.textColor();
                        material.Texts.text(suggestion, rowScope.weight(1.0F, true), rowTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, rowStyle, composer, 0, 0, 65528);
                        long plusColor = app.modul0.ui.AppStyles.palette().secondary;
                        MascotShareHelpers.icon("plus", null, androidx.compose.foundation.layout.c_2.m(modifier, 13), plusColor, false, composer, 438, 16);
                        composer.endGroup(true);
                        // A full-width, 2-unit divider follows every suggestion row, including the
                        // last.
                        ui.ModifierChain divider = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
                                1.0F), thin);
                        int colorIndex = 0; // was graphics.Colors.INDEX: R8's class-init read of Color, not in the library; unused
                        layout.Boxes.box(androidx.compose.foundation.a_2.b(divider, graphics.Colors.LINE, rectangle), composer, 6);
                    }
                    // The create row appears only when the query is not blank, no known category
                    // matches it exactly and the trimmed query is not already selected. Example:
                    // typing "Western" with no such custom or built-in name offers « Western ».
                    if (!textutil.Texts.isBlank((String) helpers.GroupOutlines.endAndRead(composer, false, 1700559426, query)) && exactMatch == null
                            && !containsNormalized(textutil.Texts.trim((String) query.getValue()).toString(), selected)) {
                        ui.ModifierChain createWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        composer.startGroup(1700562588);
                        // Rebuilt when exactMatch, the selected list instance or the onSave slot
                        // changes.
                        boolean invalid = composer.changed(exactMatch) | composer.changedInstance(selected) | (dirty & 112) == 32;
                        Object rememberedCreate = composer.rememberedValue();
                        if (invalid || rememberedCreate == empty) {
                            rememberedCreate = new CustomCategoriesAction(exactMatch, query, selected, onSave);
                            composer.updateRememberedValue(rememberedCreate);
                        }
                        functions.Func0 onCreate = (functions.Func0) rememberedCreate;
                        composer.endGroup(false);
                        ui.ModifierChain createModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(createWidth,
                                false, null, null, onCreate, 7), 12, gap);
                        layout.RowArrangement createHorizontal = layout.Arrangements.horizontal;
                        layout.RowPolicy createPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), centerVertically, composer, 54);
                        int createKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap createLocals = composer.currentCompositionLocalMap();
                        ui.ModifierChain createMaterialized = ui.Modifiers.materialize(composer, createModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory createFactory = node.NodeOps.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(createFactory);
                        } else {
                            composer.useNode();
                        }
                        node.NodeSetter createSetPolicy = node.NodeOps.SET_MEASURE_POLICY;
                        runtime.ComposeOps.set(composer, createPolicy, createSetPolicy);
                        node.NodeSetter createSetLocals = node.NodeOps.SET_LOCALS;
                        runtime.ComposeOps.set(composer, createLocals, createSetLocals);
                        node.NodeSetter createSetKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(createKeyHash))) {
                            keys.KeyHashes.update(createKeyHash, composer, createKeyHash, createSetKeyHash);
                        }
                        node.NodeSetter createSetModifier = node.NodeOps.SET_MODIFIER;
                        runtime.ComposeOps.set(composer, createMaterialized, createSetModifier);
                        runtime.Local createThemeLocal = app.modul0.ui.AppStyles.LOCAL;
                        long accent = app.modul0.ui.AppStyles.palette().accent;
                        MascotShareHelpers.icon("plus.square.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 16), accent, false,
                                composer, 438, 16);
                        layout.ColumnPolicy labelPolicy = layout.Columns.measurePolicy(layout.Arrangements.vertical, start, composer, 0);
                        int labelKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap labelLocals = composer.currentCompositionLocalMap();
                        ui.ModifierChain labelMaterialized = ui.Modifiers.materialize(composer, modifier);
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(createFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeOps.set(composer, labelPolicy, createSetPolicy);
                        runtime.ComposeOps.set(composer, labelLocals, createSetLocals);
                        if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                            keys.KeyHashes.update(labelKeyHash, composer, labelKeyHash, createSetKeyHash);
                        }
                        runtime.ComposeOps.set(composer, labelMaterialized, createSetModifier);
                        // The label quotes the trimmed query, so trailing spaces typed by the user
                        // are not shown.
                        String createLabel = strings.Concat.of3("Créer « ", textutil.Texts.trim((String) query.getValue()).toString(), " »");
                        fonts.Family createFamily = TextStyles.family;
                        styles.TextLook createStyle = TextStyles.textStyle(units.TextUnits.sp(15), fonts.Weight.STRONG);
                        material.Texts.text(createLabel, null, app.modul0.ui.AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, createStyle, composer, 0, 0, 65530);
                        styles.TextLook hintStyle = TextStyles.textStyle(units.TextUnits.sp(12), fonts.Weight.REGULAR);
                        material.Texts.text("Elle te sera proposée aux prochaines vidéos", null, app.modul0.ui.AppStyles.palette().secondary,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope scope = (runtime.RestartScope) composer.endRestartGroup();
        if (scope != null) {
            // Replay lambda with csv, onSave and the original flags.
            scope.block = new ContentReplayer(csv, onSave, changedFlags, 1);
        }
    }

    /**
     * Adds str unless an equivalent name is already selected or 8 are already present, then clears
     * the query in every case. Example: selected Horreur plus str "Drame" calls onSave with
     * "Horreur, Drame"; str "drame" with Drame already selected only clears the query.
     */
    public static final void addCategory(String str, runtime.MutableValue query, ArrayList arrayList, functions.Func1 onSave) {
        if (!containsNormalized(str, arrayList) && arrayList.size() < 8) {
            // The new value is the old list plus str joined with ", ", the format CategoryEditor
            // splits on commas and trims.
            onSave.invoke(collections.ListOps.joinToString(collections.ListOps.plusElement(arrayList, str), ", ", null, null, null, 62));
        }
        // The query is cleared even when nothing was added, so a rejected duplicate also empties
        // the input.
        query.setValue("");
    }

    // Strips diacritics, lowercases and trims so that categories compare regardless of accents and case.
    public static final String normalizeForSearch(String str) {
        // NFD splits accented letters into base letter plus combining mark, so "é" becomes "e"
        // followed by a mark that the next step removes.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        checks.Checks.checkNotNull(normalize, "normalize(...)");
        // \p{M} matches every combining mark; removing them leaves the base letters. Example: "
        // Comédie " becomes "  Comedie ", then "comedie" after lowercasing and trimming.
        Pattern compile = Pattern.compile("\\p{M}");
        checks.Checks.checkNotNull(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        checks.Checks.checkNotNull(replaceAll, "replaceAll(...)");
        // Locale.ROOT keeps lowercasing independent of the device language, so the same input
        // always gives the same key.
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        checks.Checks.checkNotNull(lowerCase, "toLowerCase(...)");
        return textutil.Texts.trim(lowerCase).toString();
    }

    /**
     * True when any element of arrayList has the same normalized form as str; an empty list
     * returns false right away.
     */
    public static final boolean containsNormalized(String str, ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // str is normalized again for every element; the result is the same each time,
                // only the cost grows with the list.
                if (checks.Checks.areEqual(normalizeForSearch((String) it.next()), normalizeForSearch(str))) {
                    return true;
                }
            }
        }
        return false;
    }


    // Fills the available space with the bitmap if there is one, else with the given text,
    // else with a spinner while loading.
    public static final void showPhoto(final Bitmap bitmap, final String placeholder, final boolean loading,
                                       Composer composer, final int changed) {
        // Three slots: bitmap in 0x6 checked by instance, placeholder in 0x30 and loading in 0x180
        // checked by value.
        composer.startRestartGroup(-2081671656);
        int changed2 = changed;
        if ((changed2 & 6) == 0) {
            changed2 |= composer.changedInstance(bitmap) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            changed2 |= composer.changed(loading) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128; the body is skipped only when all three slots hold their low
        // value, bit 0 is clear and isSkipping agrees.
        if ((changed2 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The branches are ordered by priority: a bitmap wins over a placeholder, a
            // placeholder over the spinner, and with none of them an empty group keeps the
            // structure balanced. Each branch has its own group key, so switching branches
            // replaces the previous content.
            if (bitmap != null) {
                composer.startGroup(-1407547541);
                // The painter size packs width into the high 32 bits and height into the low 32
                // bits: a 1280 by 720 bitmap gives (1280 << 32) | 720. The image fills the
                // available space and is cropped to it.
                ImageKt.Image(new BitmapPainter(new graphics.BitmapImage(bitmap), 0L, ((long) bitmap.getWidth() << 32) | bitmap.getHeight()), null, SizeKt.fillMaxSize(modifier, 1.0f), ContentScale.crop, null, composer, 25008, 232);
                composer.endGroup(false);
            } else if (placeholder != null) {
                composer.startGroup(-1407543850);
                // changed2 >> 3 & 14 moves placeholder's slot down to the callee's first slot; 48
                // fills the second slot for the modifier argument.
                MascotShareHelpers.showTitle(placeholder, SizeKt.fillMaxSize(modifier, 1.0f), null, null, composer, 48 | (changed2 >> 3 & 14), 12);
                composer.endGroup(false);
            } else if (loading) {
                composer.startGroup(-1407541892);
                Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0f);
                // Spinner box: fills the space and places its child with the bottom-center
                // alignment.
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.bottomCenter, false);
                int currentKeyVal = composer.currentKey;
                CompositionLocalMap currentLocals = composer.currentLocals();
                Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
                ComposeNodeFactory createNodeFactory = ComposeUiNode.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(createNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                ComposeUtils.set(composer, currentLocals, ComposeUiNode.setResolvedCompositionLocals);
                ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentKeyVal)) {
                    CanvasRestorer.updateNode(currentKeyVal, composer, currentKeyVal, setCompositeKeyHash);
                }
                ComposeUtils.set(composer, materialized, ComposeUiNode.setModifier);
                MascotShareHelpers.showSpinner(0.0f, false, composer, 0, 3);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Empty group for the case with no bitmap, no placeholder and loading false, so
                // nothing is drawn.
                composer.startGroup(-684044780);
                composer.endGroup(false);
            }
        }
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replay lambda with the three arguments and the original flags.
            endRestartGroup.block = new ComposeDispatchLambda2(bitmap, placeholder, loading, changed, 7);
        }
    }

    // Clickable row: the image content under a fading "Mets ta photo" overlay, a pencil badge once an
    // image exists, and the label text.
    public static final void photoPicker(final String label, final boolean exists, final Function0 onClick,
                                         final ComposableLambda content, Composer composer, final int changed) {
        int dirty;
        // Four slots: label 0x6, exists 0x30, onClick 0x180 by instance and content 0xc00 by
        // instance.
        composer.startRestartGroup(-1286290061);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(exists) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024; 1170 means all four slots at their low value and bit 0
        // clear.
        if ((dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Overlay opacity animates over 180 ms toward 0 once an image exists and toward 1
            // while none does, labelled "watermark".
            State animateFloatAsState = FloatAnimation.animateFloatAsState(exists ? 0.0f : 1.0f, AnimationSpecFactory.tween(180, 0, null, 6), "watermark", composer, 3120, 20);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The click label combines the caller's label with a suffix for changing or choosing
            // an image, depending on exists.
            Modifier clickable = androidx.compose.foundation.a_2.f(companion, false, label.concat(exists ? " : changer l'image" : " : choisir une image"), null, onClick, 5);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement arrangement = Arrangement.start;
            float startPadding = 8;
            // Row with 8-unit spacing; startPadding is reused later as the pencil badge's padding.
            RowMeasurePolicy rowPolicy = LayoutBuilder.measure(Arrangement.spacedBy(startPadding), centerVertically, composer, 54);
            int key1 = composer.currentKey;
            CompositionLocalMap currentLocals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, clickable);
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals, ComposeUiNode.setResolvedCompositionLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key1)) {
                CanvasRestorer.updateNode(key1, composer, key1, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized, ComposeUiNode.setModifier);
            MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.centerAlignment, false);
            int currentKeyVal = composer.currentKey;
            CompositionLocalMap currentLocals2 = composer.currentLocals();
            Modifier materialized2 = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals2, ComposeUiNode.setResolvedCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentKeyVal)) {
                CanvasRestorer.updateNode(currentKeyVal, composer, currentKeyVal, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized2, ComposeUiNode.setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // (dirty >> 9) & 14 moves content's slot (bits 10 to 12) to slot 0 for the
            // caller-supplied image content.
            content.invoke(composer, (dirty >> 9) & 14);
            // Overlay over the image; its alpha follows the "watermark" animation.
            Modifier weight = MathUtils.weight(boxScope.b(), ((Number) animateFloatAsState.getValue()).floatValue());
            // White at half alpha as the overlay's background, drawn on top of the content.
            long alpha = ColorValue.withAlpha(0.5f, ColorValue.white);
            Shape shape = ColorUtils.shape;
            Modifier background = androidx.compose.foundation.a_2.b(weight, alpha, shape);
            androidx.compose.ui.Alignment bottomCenter = Alignment.bottomCenter;
            MeasurePolicy overlayPolicy = BoxLayout.rememberBoxMeasurePolicy(bottomCenter, false);
            int key2 = composer.currentKey;
            CompositionLocalMap currentLocals3 = composer.currentLocals();
            Modifier materialized3 = ComposedModifiers.materialize(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, overlayPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals3, ComposeUiNode.setResolvedCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key2)) {
                CanvasRestorer.updateNode(key2, composer, key2, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized3, ComposeUiNode.setModifier);
            RowMeasurePolicy measure2 = LayoutBuilder.measure(Arrangement.spacedBy(6), centerVertically, composer, 54);
            int key3 = composer.currentKey;
            CompositionLocalMap currentLocals4 = composer.currentLocals();
            Modifier materialized4 = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measure2, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals4, ComposeUiNode.setResolvedCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key3)) {
                CanvasRestorer.updateNode(key3, composer, key3, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized4, ComposeUiNode.setModifier);
            Q.f0_2 appStyle = AppStyles.appStyleState;
            long alpha2 = ColorValue.withAlpha(0.9f, AppStyles.getNeonAccent());
            // The badge icon and "Mets ta photo" text use the neon accent at 0.9 alpha, sitting at
            // the bottom center of the overlay.
            MascotShareHelpers.KeyedIcon("photo.badge.plus", null, SizeKt.m(companion, 30), alpha2, false, composer, 438, 16);
            FontFamily fontFamily = TextStyles.fontFamily;
            long sp = Dimens.sp(14);
            FontFamily2 regular = FontFamily2.regular;
            TextStyle textStyle = TextStyles.textStyle(sp, regular);
            TextCheckMark.text("Mets ta photo", null, ColorValue.withAlpha(0.9f, AppStyles.getNeonAccent()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            // The pencil badge is wrapped in its own group and drawn only once an image exists.
            ComposerHelper.startReplaceableGroup(composer, true, true, 643434549);
            if (exists) {
                // Badge: aligned to the center end of the image box, padded by 8, 28 units square,
                // surface color, default ink border of 2.
                Modifier applyDefaultInkBorder = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(SizeKt.m(androidx.compose.foundation.layout.a_2.k(boxScope.a(companion, Alignment.centerEnd), startPadding), 28), AppStyles.getPalette2().surface, shape), 2);
                MeasurePolicy badgePolicy = BoxLayout.rememberBoxMeasurePolicy(bottomCenter, false);
                int key4 = composer.currentKey;
                CompositionLocalMap currentLocals5 = composer.currentLocals();
                Modifier materialized5 = ComposedModifiers.materialize(composer, applyDefaultInkBorder);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, badgePolicy, ComposeUiNode.setMeasurePolicy);
                ComposeUtils.set(composer, currentLocals5, ComposeUiNode.setResolvedCompositionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key4)) {
                    CanvasRestorer.updateNode(key4, composer, key4, setCompositeKeyHash);
                }
                ComposeUtils.set(composer, materialized5, ComposeUiNode.setModifier);
                long alpha3 = AppStyles.getHighlight();
                MascotShareHelpers.KeyedIcon("pencil", null, SizeKt.m(companion, 14), alpha3, false, composer, 438, 16);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            TextStyle textStyle2 = TextStyles.textStyle(Dimens.sp(13), regular);
            // The label sits beside the image box in 13-unit text; dirty & 14 passes label's slot
            // through as the first argument.
            TextCheckMark.text(label, null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, dirty & 14, 0, 65530);
            composer.endGroup(true);
        }
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaAdapter(label, exists, onClick, content, changed, 6);
        }
    }



    /** Carte d'un crédit : rôle, personne liée, ou saisie du nom avec recherche de profils. */
    public static final void drawPersonForm(VideoCredit videoCredit, l6.c_2 onRoleChange, l6.a_2 onRemove, Q.p_2 composer, int changed) {
        // Three slots: videoCredit 0x6, onRoleChange 0x30 and onRemove 0x180 by instance.
        composer.Y(-1360042495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(videoCredit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onRoleChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onRemove) ? 256 : 128;
        }
        // Skip only when all three slots hold their low value (2 + 16 + 128) and bit 0 is clear.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // Coroutine scope taken from a remembered holder, created on the first pass; it is
            // captured later by the external person pick action.
            C6.c_2 scope = ((Q.w_2) (remembered == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered)).t;
            composer.W(1303880517);
            // Six pieces of state, each remembered once: profiles found, external people found, a
            // searching flag, the id of the external person being picked, whether the profile
            // editor is open, and an error message.
            Object profilesState = composer.M();
            Y5.u_2 emptyList = Y5.u_2.t;
            Q.Q_2 policy = Q.Q_2.y;
            if (profilesState == empty) {
                profilesState = Q.d_2.R(emptyList, policy);
                composer.g0(profilesState);
            }
            Q.X_2 profiles = (Q.X_2) profilesState;
            Object externalState = P2.a_2.g(1303882951, composer, false);
            if (externalState == empty) {
                externalState = Q.d_2.R(emptyList, policy);
                composer.g0(externalState);
            }
            Q.X_2 externalPeople = (Q.X_2) externalState;
            Object searchingState = P2.a_2.g(1303885580, composer, false);
            if (searchingState == empty) {
                searchingState = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(searchingState);
            }
            Q.X_2 searching = (Q.X_2) searchingState;
            Object selectedState = P2.a_2.g(1303887313, composer, false);
            if (selectedState == empty) {
                selectedState = Q.d_2.R(null, policy);
                composer.g0(selectedState);
            }
            Q.X_2 selectedExternalId = (Q.X_2) selectedState;
            Object searchOpenState = P2.a_2.g(1303889228, composer, false);
            if (searchOpenState == empty) {
                searchOpenState = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(searchOpenState);
            }
            Q.X_2 searchOpen = (Q.X_2) searchOpenState;
            Object errorState = P2.a_2.g(1303890900, composer, false);
            if (errorState == empty) {
                errorState = Q.d_2.R(null, policy);
                composer.g0(errorState);
            }
            Q.X_2 errorMessage = (Q.X_2) errorState;
            composer.q(false);
            String name = videoCredit.name;
            // The search is keyed on the trimmed name, so "Ana " and "Ana" do not start a new
            // search.
            String trimmedName = u6.p_2.l0(name).toString();
            composer.W(1303895064);
            int creditDirty = dirty & 14;
            // The search effect is rebuilt when the credit slot reads 4 or the trimmed name
            // changes, and receives the credit, the name and the states it fills.
            boolean searchChanged = creditDirty == 4 | composer.g(trimmedName);
            Object searchEffectValue = composer.M();
            if (searchChanged || searchEffectValue == empty) {
                searchEffectValue = new SearchProfiles(videoCredit, trimmedName, profiles, externalPeople, searching, null);
                composer.g0(searchEffectValue);
            }
            l6.e_2 searchEffect = (l6.e_2) searchEffectValue;
            composer.q(false);
            String profileId = videoCredit.person;
            // Relance la recherche quand le nom ou le profil lié change
            Q.d_2.h(trimmedName, profileId, searchEffect, composer);
            composer.W(1303914779);
            // While the editor is open it replaces the whole card; the pick action gets
            // onRoleChange, the credit, both result lists and the open flag, and dismiss gets only
            // the open flag.
            if ((Boolean) searchOpen.getValue()) {
                composer.W(1303916584);
                boolean callbacksChanged = (dirty & 112) == 32 | creditDirty == 4;
                Object pickValue = composer.M();
                if (callbacksChanged || pickValue == empty) {
                    pickValue = new ScreenContentLambda(onRoleChange, videoCredit, profiles, externalPeople, searchOpen, 8);
                    composer.g0(pickValue);
                }
                l6.c_2 onPick = (l6.c_2) pickValue;
                Object dismissValue = P2.a_2.g(1303917950, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new FlagSetter(15, searchOpen);
                    composer.g0(dismissValue);
                }
                l6.a_2 onDismiss = (l6.a_2) dismissValue;
                composer.q(false);
                // The editor starts from the trimmed name; 384 fills its third slot, for the
                // dismiss callback, and no existing person is passed.
                profileEditor(trimmedName, onPick, onDismiss, null, composer, 384, 8);
                composer.q(false);
                Q.n0_2 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    // This early exit attaches its own replay lambda (variant 0) before returning,
                    // so the skipped card code below is not needed to restart the call.
                    scopeUpdate.d = new ProgressContent(videoCredit, onRoleChange, onRemove, changed, 0);
                }
                return;
            }
            composer.q(false);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 cardWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float smallGap = 4;
            c0.o_2 shadowedCard = Widgets.shadowed(cardWidth, smallGap);
            Q.f0_2 themeColors = AppStyles.localColors;
            long cardColor = AppStyles.colors().card;
            d1.d_2 shape = j0.q_2.a;
            // Card: full width, shadow of 4, card color, frame of 3 and padding of 12.
            c0.o_2 framedCard = Widgets.framed(androidx.compose.foundation.a_2.b(shadowedCard, cardColor, shape), 3);
            float padding = 12;
            c0.o_2 paddedCard = androidx.compose.foundation.layout.a_2.k(framedCard, padding);
            w.b_2 arrangement = w.i_2.a;
            float columnGap = 10;
            w.f_2 columnSpacing = w.i_2.g(columnGap);
            c0.e_2 start = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(columnSpacing, start, composer, 6);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, paddedCard);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, setLocals);
            B0.h_2 setKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnModifier, setModifier);
            c0.f_2 centerVertically = c0.b_2.D;
            float rowGap = 8;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(rowGap), centerVertically, composer, 54);
            int rowKey = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            Q.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                p.a_2.m(rowKey, composer, rowKey, setKey);
            }
            Q.d_2.Z(composer, rowModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // The role picker takes all width left of the trash button.
            c0.o_2 roleWeight = rowScope.a(1.0F, true);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxKey = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, roleWeight);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxKey)) {
                p.a_2.m(boxKey, composer, boxKey, setKey);
            }
            Q.d_2.Z(composer, boxModifier, setModifier);
            composer.W(422116742);
            int callbackDirty = dirty & 112;
            // Role and name callbacks are rebuilt when the credit slot reads 4 or the onRoleChange
            // slot reads 32.
            boolean roleChanged = creditDirty == 4 | callbackDirty == 32;
            Object roleClickValue = composer.M();
            if (roleChanged || roleClickValue == empty) {
                roleClickValue = new OptionsSupplier(videoCredit, onRoleChange);
                composer.g0(roleClickValue);
            }
            l6.a_2 onRoleClick = (l6.a_2) roleClickValue;
            composer.q(false);
            // Sheet titled "Rôle" whose content lambda shows the credit; 3078 are fixed flags for
            // its constant arguments.
            ReportSheetKt.b("Rôle", onRoleClick, null, Y.b_2.b(-575993722, new CategoryFooter(16, videoCredit), composer), composer, 3078);
            composer.q(true);
            float buttonSize = 40;
            // The button's label names the person, or "cette personne" when the name is blank;
            // 0xe000 & dirty << 6 moves onRemove's slot (bits 7 to 9) to bits 13 to 15, the fifth
            // argument's slot.
            Widgets.iconButton("trash", "Retirer " + String.valueOf(u6.p_2.L(name) ? "cette personne" : name), buttonSize, false, onRemove,
                    composer, 0xe000 & dirty << 6 | 0x186, 8);
            composer.q(true);
            // A linked profile id switches the card from a name field with search to a read-only
            // row with avatar, name and a "Changer" button.
            if (profileId != null) {
                composer.W(1588798862);
                w.f0_2 linkedRowPolicy = w.e0_2.b(w.i_2.g(padding), centerVertically, composer, 54);
                int linkedRowKey = composer.P;
                Q.i0_2 linkedRowLocals = composer.n();
                c0.o_2 linkedRowModifier = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, linkedRowPolicy, setPolicy);
                Q.d_2.Z(composer, linkedRowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), linkedRowKey)) {
                    p.a_2.m(linkedRowKey, composer, linkedRowKey, setKey);
                }
                Q.d_2.Z(composer, linkedRowModifier, setModifier);
                // 44-unit avatar from the credit's name and photo; 384 fills the size slot.
                initialsAvatar(name, videoCredit.photoURL, 44, composer, 384);
                c0.o_2 infoWeight = rowScope.a(1.0F, true);
                w.v_2 infoPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                int infoKey = composer.P;
                Q.i0_2 infoLocals = composer.n();
                c0.o_2 infoModifier = c0.a_2.d(composer, infoWeight);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, infoPolicy, setPolicy);
                Q.d_2.Z(composer, infoLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), infoKey)) {
                    p.a_2.m(infoKey, composer, infoKey, setKey);
                }
                Q.d_2.Z(composer, infoModifier, setModifier);
                P0.q_2 nameFamily = Fonts.family;
                long nameSize = h3.a_2.B(16);
                P0.y_2 nameWeight = P0.y_2.A;
                K0.G_2 nameStyle = Fonts.style(nameSize, nameWeight);
                long nameColor = AppStyles.primaryText();
                M.g1_2.b(videoCredit.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0,
                        65530);
                w.f0_2 badgeRowPolicy = w.e0_2.b(w.i_2.g(smallGap), centerVertically, composer, 54);
                int badgeRowKey = composer.P;
                Q.i0_2 badgeRowLocals = composer.n();
                c0.o_2 badgeRowModifier = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, badgeRowPolicy, setPolicy);
                Q.d_2.Z(composer, badgeRowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), badgeRowKey)) {
                    p.a_2.m(badgeRowKey, composer, badgeRowKey, setKey);
                }
                Q.d_2.Z(composer, badgeRowModifier, setModifier);
                Widgets.icon("partner", 16, null, composer, 54);
                K0.G_2 linkedStyle = Fonts.style(h3.a_2.B(12), nameWeight);
                M.g1_2.b("Profil Modul0 relié", null, AppStyles.colors().accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, linkedStyle, composer, 6, 0, 65530);
                composer.q(true);
                composer.q(true);
                ButtonStyle more = ButtonStyle.MORE;
                composer.W(-1631586943);
                // The "Changer" action gets onRoleChange and the credit, rebuilt under the same
                // conditions as the role action.
                boolean changeChanged = creditDirty == 4 | callbackDirty == 32;
                Object changeValue = composer.M();
                if (changeChanged || changeValue == empty) {
                    changeValue = new OptionsSupplier(onRoleChange, videoCredit);
                    composer.g0(changeValue);
                }
                l6.a_2 onChange = (l6.a_2) changeValue;
                composer.q(false);
                Widgets.pillButton("Changer", null, more, true, false, null, false, onChange, composer, 28038, 98);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(1589711099);
                composer.W(-87267155);
                boolean nameChanged = callbackDirty == 32 | creditDirty == 4;
                Object nameValue = composer.M();
                if (nameChanged || nameValue == empty) {
                    // Name edits build a new credit through onRoleChange; the field's placeholder
                    // is "Prénom et nom".
                    nameValue = new EventHandler(onRoleChange, 1, videoCredit);
                    composer.g0(nameValue);
                }
                l6.c_2 onNameChange = (l6.c_2) nameValue;
                composer.q(false);
                UiComponentsKt.textField(videoCredit.name, onNameChange, "Prénom et nom", null, false, false, false, 0, composer, 384, 248);
                // Suggestions à partir de deux caractères
                if (trimmedName.length() >= 2) {
                    // Suggestion list: full width, fixed background color value, frame of 2;
                    // profiles first, then external people, then the loading row and the create
                    // row.
                    c0.o_2 listBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                            Widgets.rgbColor(1.0F, 1710618L), shape);
                    float listBorder = 2;
                    c0.o_2 listModifier = Widgets.framed(listBackground, listBorder);
                    w.v_2 listPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                    int listKey = composer.P;
                    Q.i0_2 listLocals = composer.n();
                    c0.o_2 listMaterialized = c0.a_2.d(composer, listModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, listPolicy, setPolicy);
                    Q.d_2.Z(composer, listLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), listKey)) {
                        p.a_2.m(listKey, composer, listKey, setKey);
                    }
                    Q.d_2.Z(composer, listMaterialized, setModifier);
                    composer.W(-1631576768);
                    for (ModulePerson profile : (List<ModulePerson>) profiles.getValue()) {
                        String profileName = profile.name;
                        composer.W(422183287);
                        // Each profile row's action is rebuilt when the callback, the credit or
                        // that profile changes.
                        boolean profileChanged = callbackDirty == 32 | creditDirty == 4 | composer.g(profile);
                        Object profilePickValue = composer.M();
                        if (profileChanged || profilePickValue == empty) {
                            profilePickValue = new ActionTask2(profile, onRoleChange, videoCredit, profiles, externalPeople, 24);
                            composer.g0(profilePickValue);
                        }
                        l6.a_2 onProfilePick = (l6.a_2) profilePickValue;
                        composer.q(false);
                        // Argument order is (changed, defaults, composer, name, photo, platform,
                        // onClick, isVerified, isNew); defaults 16 forces isNew to false, so
                        // profile rows show the verified badge and never the new badge.
                        composeNameCard(3456, 16, composer, profileName, profile.photoUrl, "Profil Modul0", onProfilePick, true, false);
                    }
                    for (TmdbPersonHit person : (List<TmdbPersonHit>) P2.a_2.h(composer, false, -1631570789, externalPeople)) {
                        String personName = person.name;
                        String source = person.knownFor;
                        // External hits with an empty knownFor fall back to a fixed source line.
                        if (source.length() == 0) {
                            source = "Cinéma (TMDB / IMDb)";
                        }
                        Integer selectedId = (Integer) selectedExternalId.getValue();
                        // A hit is marked selected when its personId equals the id stored in
                        // selectedExternalId; null means none.
                        boolean selected = selectedId != null && selectedId.intValue() == person.personId;
                        composer.W(422190258);
                        // Rebuilt when the scope, the hit, the callback or the credit changes; the
                        // action gets the scope, the selected id state, the hit, the error state,
                        // the callback, the credit and both lists.
                        boolean personChanged = composer.i(scope) | composer.g(person) | callbackDirty == 32 | creditDirty == 4;
                        Object personPickValue = composer.M();
                        if (personChanged || personPickValue == empty) {
                            personPickValue = new StoryActionLambda(scope, selectedExternalId, person, errorMessage, onRoleChange, videoCredit, profiles,
                                    externalPeople);
                            composer.g0(personPickValue);
                        }
                        l6.a_2 onPersonPick = (l6.a_2) personPickValue;
                        composer.q(false);
                        // defaults 8 forces isVerified to false for external hits, and isNew
                        // carries selected, so only the hit being picked shows the trailing badge.
                        composeNameCard(0, 8, composer, personName, person.photoUrl, source, onPersonPick, false, selected);
                    }
                    // The loading row appears only while searching and both result lists are still
                    // empty, so earlier results stay visible during a new search.
                    if ((Boolean) P2.a_2.h(composer, false, -1631552530, searching) && ((List) profiles.getValue()).isEmpty()
                            && ((List) externalPeople.getValue()).isEmpty()) {
                        c0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding);
                        w.b_2 loadingArrangement = w.i_2.a;
                        w.f0_2 loadingPolicy = w.e0_2.b(w.i_2.g(rowGap), c0.b_2.C, composer, 6);
                        int loadingKey = composer.P;
                        Q.i0_2 loadingLocals = composer.n();
                        c0.o_2 loadingMaterialized = c0.a_2.d(composer, loadingModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 loadingFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(loadingFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, loadingPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, loadingLocals, B0.j_2.e);
                        B0.h_2 loadingSetKey = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), loadingKey)) {
                            p.a_2.m(loadingKey, composer, loadingKey, loadingSetKey);
                        }
                        Q.d_2.Z(composer, loadingMaterialized, B0.j_2.d);
                        Widgets.spinner(18, false, composer, 6, 2);
                        P0.q_2 loadingFamily = Fonts.family;
                        K0.G_2 loadingStyle = Fonts.style(h3.a_2.B(13), P0.y_2.x);
                        Q.f0_2 loadingColors = AppStyles.localColors;
                        M.g1_2.b("Recherche…", null, AppStyles.colors().hint, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);
                        composer.q(true);
                    }
                    composer.q(false);
                    c0.o_2 createWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                    composer.W(-1631542629);
                    Object openValue = composer.M();
                    // The create row opens the profile editor by setting the open flag; the
                    // handler is built once.
                    if (openValue == empty) {
                        openValue = new FlagSetter(16, searchOpen);
                        composer.g0(openValue);
                    }
                    l6.a_2 onOpenSearch = (l6.a_2) openValue;
                    composer.q(false);
                    c0.o_2 createModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(createWidth,
                            false, null, null, onOpenSearch, 7), columnGap);
                    w.b_2 createArrangement = w.i_2.a;
                    w.f0_2 createPolicy = w.e0_2.b(w.i_2.g(padding), centerVertically, composer, 54);
                    int createKey = composer.P;
                    Q.i0_2 createLocals = composer.n();
                    c0.o_2 createMaterialized = c0.a_2.d(composer, createModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 createFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, createPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, createLocals, B0.j_2.e);
                    B0.h_2 createSetKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), createKey)) {
                        p.a_2.m(createKey, composer, createKey, createSetKey);
                    }
                    Q.d_2.Z(composer, createMaterialized, B0.j_2.d);
                    c0.o_2 badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize);
                    Q.f0_2 badgeColors = AppStyles.localColors;
                    c0.o_2 badgeModifier = Widgets.framed(androidx.compose.foundation.a_2.b(badgeSize, AppStyles.colors().accent, shape), listBorder);
                    z0.F_2 badgePolicy = w.n_2.e(c0.b_2.x, false);
                    int badgeKey = composer.P;
                    Q.i0_2 badgeLocals = composer.n();
                    c0.o_2 badgeMaterialized = c0.a_2.d(composer, badgeModifier);
                    composer.a0();
                    if (composer.C()) {
                        composer.m(createFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 badgeSetKey = P2.a_2.d(composer, badgePolicy, composer, badgeLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), badgeKey)) {
                        p.a_2.m(badgeKey, composer, badgeKey, badgeSetKey);
                    }
                    Q.d_2.Z(composer, badgeMaterialized, B0.j_2.d());
                    long badgeTint = AppStyles.onAccent();
                    Widgets.tintedIcon("person.crop.circle.badge.plus", null, androidx.compose.foundation.layout.c_2.m(modifier, 22),
                            badgeTint, false, composer, 438, 16);
                    composer.t();
                    c0.o_2 createTextWeight = w.g0_2.b(rowScope, 1.0F);
                    w.v_2 createTextPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                    int createTextKey = Q.d_2.H(composer);
                    Q.i0_2 createTextLocals = composer.z();
                    c0.o_2 createTextMaterialized = c0.a_2.d(composer, createTextWeight);
                    B0.i_2 createTextFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(createTextFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 createTextSetKey = P2.a_2.b(composer, createTextPolicy, composer, createTextLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), createTextKey)) {
                        p.a_2.m(createTextKey, composer, createTextKey, createTextSetKey);
                    }
                    Q.d_2.Z(composer, createTextMaterialized, B0.j_2.d());
                    // The label quotes the trimmed name, shown on at most two lines.
                    String createLabel = "Créer le profil de « " + trimmedName + " »";
                    P0.q_2 createFamily = Fonts.family;
                    long createSize = h3.a_2.B(14);
                    P0.y_2 createWeight = P0.y_2.u;
                    K0.G_2 createStyle = Fonts.style(createSize, W4.e_2.q());
                    M.g1_2.b(createLabel, null, AppStyles.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                            null, createStyle, composer, 0, 3072, 57338);
                    K0.G_2 createHintStyle = Fonts.plain(h3.a_2.B(12));
                    M.g1_2.b("Photo, nom : on le retrouvera aux prochaines vidéos", null, AppStyles.secondaryText(),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createHintStyle, composer, 6, 0, 65530);
                    composer.t();
                    composer.t();
                    composer.t();
                }
                composer.u();
            }
            // An error, when set, is shown at the bottom of the card whichever branch ran.
            String error = (String) errorMessage.getValue();
            composer.W(-87200322);
            if (error != null) {
                P0.q_2 errorFamily = Fonts.family;
                long errorSize = h3.a_2.B(12);
                P0.y_2 errorWeight = P0.y_2.u;
                K0.G_2 errorStyle = Fonts.style(errorSize, W4.e_2.q());
                Q.f0_2 errorColors = AppStyles.localColors;
                M.g1_2.b(error, null, AppStyles.errorText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.u();
            composer.t();
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Replay lambda variant 1 for the normal path, with the same three arguments and
            // flags.
            scopeUpdate.f(new ProgressContent(videoCredit, onRoleChange, onRemove, changed, 1));
        }
    }


    /** Remplit le créditeur depuis un profil existant et vide les raccourcis. */
    public static final void resetSelection(Function1 creditsChange, VideoCredit c, Q.X_2 selected,
                                            Q.X_2 coSuggestions, ModulePerson person, String noPhoto) {
        // The credit is rebuilt with the profile's name, id and photo; a null photo becomes
        // noPhoto, and 17 is the copy helper's mask for the fields kept from c.
        creditsChange.invoke(VideoCredit.copy$default(c, null, person.name, person.id,
                person.photoUrl == null ? noPhoto : person.photoUrl, 17));
        // Both lists are reset to Y5.u_2.t, the empty-list value also used to seed them.
        selected.setValue(Y5.u_2.t);
        coSuggestions.setValue(Y5.u_2.t);
    }

    public static final void showFeaturedBanner(float width, float height, Bitmap bitmap, String taxLabel,
                                                String directorLabel, boolean magenta, Q.p_2 composer, int i) {
        // Six slots: width 0x6 and height 0x30 through the float check, bitmap 0x180 by instance,
        // taxLabel 0xc00, directorLabel 0x6000, magenta 0x30000.
        composer.Y(1676516747);
        // Bits telling which parameters changed since the last composition
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.d(width) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.d(height) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(bitmap) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(taxLabel) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.g(directorLabel) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.h(magenta) ? 131072 : 65536;
        }
        int i3 = i2;
        // 74899 keeps bit 0 and the low bit of all six slots; 74898 means all unchanged with bit 0
        // clear.
        if ((74899 & i3) == 74898 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            // Fixed width by height, backdrop color, ink frame of 3, then a clip from t0.c_2.h, so
            // the photo and gradient stay inside the frame.
            c0.o_2 modifierJ0 = androidx.compose.foundation.layout.c_2.n(modifierCompanion, width, height);
            Q.f0_2 co = AppStyles.appStyleState;
            c0.o_2 modifierB = androidx.compose.foundation.a_2.b(modifierJ0, AppStyles.getPalette2().backdrop, j0.q_2.a);
            c0.o_2 modifierH = t0.c_2.h(MascotShareHelpers.applyInkFrame(modifierB, 3));
            z0.F_2 r = w.n_2.e(c0.b_2.A, false);
            int i5 = composer.P;
            Q.i0_2 compositionLocalMapN = composer.n();
            c0.o_2 modifierD = c0.a_2.d(composer, modifierH);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, r, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocalMapN, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i5))) {
                p.a_2.m(i5, composer, i5, composeNodeSetter);
            }
            Q.d_2.Z(composer, modifierD, B0.j_2.d);
            androidx.compose.foundation.layout.b_2 rowScopeModifiers = androidx.compose.foundation.layout.b_2.a;
            // The tax label is the placeholder only when there is no bitmap, and magenta is passed
            // as loading. (i3 >> 9) & 896 moves magenta's slot (bits 16 to 18) to bits 7 to 9,
            // showPhoto's third slot, and (i3 >> 6) & 14 moves bitmap's slot (bits 7 to 9) to its
            // first.
            showPhoto(bitmap, bitmap == null ? taxLabel : null, magenta, composer,
                    ((i3 >> 9) & 896) | ((i3 >> 6) & 14));
            c0.o_2 modifierF = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // Vertical gradient darkening the bottom of the banner
            Pair[] pair2Arr = new Pair[3];
            // Gradient stops: 0.45 uses j0.v_2.g, 0.72 has alpha 0.55 and 1.0 has alpha 0.92 of
            // j0.v_2.b, so the bottom edge is the most covered.
            Float fValueOf = Float.valueOf(0.45f);
            long j = j0.v_2.g;
            j0.v_2 co2 = new j0.v_2(j);
            c0.o_2 modifierC = modifierF;
            pair2Arr[0] = new Pair(fValueOf, co2);
            j0.v_2 co3 = new j0.v_2(j0.v_2.c(0.55f, j0.v_2.b));
            pair2Arr[1] = new Pair(Float.valueOf(0.72f), co3);
            j0.v_2 co4 = new j0.v_2(j0.v_2.c(0.92f, j0.v_2.b));
            pair2Arr[2] = new Pair(Float.valueOf(1.0f), co4);
            w.n_2.a(androidx.compose.foundation.a_2.a(modifierC, d1.d_2.n(pair2Arr)), composer, 6);
            composer.W(-293071114);
            // The director label is drawn only when non-empty, uppercased with the root locale.
            if (directorLabel.length() > 0) {
                String upperCase = directorLabel.toUpperCase(Locale.ROOT);
                P0.q_2 fontFamily2 = TextStyles.smallStyle;
                // Text size comes from 13 % of the banner width with 16 as the other bound, so a
                // 200-unit banner gives 26, and the text carries a 2-unit stroke.
                K0.G_2 textStyleA = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.J(u4.G_2.b(0.13f * width, 16.0f), 4294967296L)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(2.0f, false), 0, 0L, null, null, 16769023);
                long jNeonAccent = AppStyles.getNeonAccent();
                M.g1_2.b(upperCase, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 10, 10), jNeonAccent, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 2, false, 3, 0, null, textStyleA, composer, 48, 3120, 54776);
            }
            composer.q(false);
            P0.q_2 fontFamily22 = TextStyles.smallStyle;
            K0.G_2 textStyleButtonStyleOf = TextStyles.buttonStyleOf(h3.a_2.B(9), true);
            long j2 = AppStyles.getMagenta();
            // The tag is aligned to the top start of the box, padded by 8, on the accent color
            // with a 1.5 ink border and 6 by 2 padding inside.
            c0.o_2 modifierB2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(rowScopeModifiers.a(modifierCompanion, c0.b_2.t), 8), AppStyles.getPalette2().accent, j0.q_2.a);
            c0.o_2 modifierK = androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.applyDefaultInkBorder(modifierB2, (float) 1.5), 6, 2);
            M.g1_2.b("\u00c0 LA UNE", modifierK, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleButtonStyleOf, composer, 6, 0, 65528);
            composer.q(true);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Replay lambda variant 0, shared with composeImageTitle's variant 1.
            scopeUpdate.d = new BannerRecompose(width, height, bitmap, taxLabel, directorLabel, magenta, i, 0);
        }
    }

    public static final void showProfiles(int i, Q.p_2 composer) {
        composer.Y(732549161);
        // i is the only flag; a 0 value lets the body be skipped when the composer allows it.
        if (i == 0 && composer.D()) {
            composer.Q();
        } else {
            Object scopeHolder = composer.M();
            Object obj = Q.l_2.a;
            CoroutineScope coroutineScope = ((Q.w_2) (scopeHolder == obj ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            composer.W(-2059971775);
            // Four states, all starting null: the loaded profile list (null means not loaded yet),
            // the load error, the profile being edited and the id being deleted.
            Object objM = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            if (objM == obj) {
                objM = Q.d_2.R(null, policy);
                composer.g0(objM);
            }
            Q.X_2 profilesState = (Q.X_2) objM;
            Object objM2 = P2.a_2.g(-2059969173, composer, false);
            if (objM2 == obj) {
                objM2 = Q.d_2.R(null, policy);
                composer.g0(objM2);
            }
            Q.X_2 errorState = (Q.X_2) objM2;
            Object objM3 = P2.a_2.g(-2059967184, composer, false);
            if (objM3 == obj) {
                objM3 = Q.d_2.R(null, policy);
                composer.g0(objM3);
            }
            Q.X_2 selectedState = (Q.X_2) objM3;
            Object objM4 = P2.a_2.g(-2059965141, composer, false);
            if (objM4 == obj) {
                objM4 = Q.d_2.R(null, policy);
                composer.g0(objM4);
            }
            Q.X_2 deletingIdState = (Q.X_2) objM4;
            Object objM5 = P2.a_2.g(-2059962529, composer, false);
            if (objM5 == obj) {
                // The loader is built once around the list and error states and reused by the
                // initial load, the editor's save action and the delete action, so all three
                // refresh through the same function.
                objM5 = new SectionHeader(profilesState, errorState, null, 2);
                composer.g0(objM5);
            }
            Function1 function1 = (Function1) objM5;
            composer.q(false);
            Unit unit2 = Unit.INSTANCE;
            composer.W(-2059958771);
            // The load effect is keyed on Unit, so it runs once per composition of this call site;
            // the task is rebuilt only if the loader instance changes.
            boolean zI = composer.i(function1);
            Object objM6 = composer.M();
            if (zI || objM6 == obj) {
                objM6 = new AwaitResultTask(function1, null);
                composer.g0(objM6);
            }
            Function2 function2 = (Function2) objM6;
            composer.q(false);
            // Loads the profiles once
            Q.d_2.f(composer, unit2, function2);
            ModulePerson modulePerson = (ModulePerson) selectedState.getValue();
            composer.W(-2059957217);
            // While a profile is selected, the editor replaces the whole list; its save callback
            // receives the scope, the selection state and the loader, and its cancel action the
            // selection state.
            if (modulePerson != null) {
                composer.W(-2059954994);
                boolean zI2 = composer.i(coroutineScope) | composer.i(function1);
                Object objM7 = composer.M();
                if (zI2 || objM7 == obj) {
                    objM7 = new ActionDispatcher2(coroutineScope, selectedState, function1, 24);
                    composer.g0(objM7);
                }
                Function1 function12 = (Function1) objM7;
                Object objM8 = P2.a_2.g(-2059953165, composer, false);
                if (objM8 == obj) {
                    objM8 = new CheckToggleAction(17, selectedState);
                    composer.g0(objM8);
                }
                Function0 function0 = (Function0) objM8;
                composer.q(false);
                // 384 fills the editor's third slot, for the cancel callback; the selected person
                // is passed so the editor opens in edit mode.
                profileEditor(modulePerson.name, function12, function0, modulePerson, composer, 384, 0);
                composer.q(false);
                Q.n0_2 scopeUpdateW = composer.v();
                if (scopeUpdateW != null) {
                    // Early return with replay variant 13; the list branch below registers variant
                    // 14.
                    scopeUpdateW.d = new SectionRenderer2(i, 13);
                }
                return;
            }
            composer.q(false);
            w.b_2 alignment2 = w.i_2.a;
            float f1 = 12;
            w.f_2 arrangement = w.i_2.g(f1);
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.e_2 horizontal = c0.b_2.F;
            w.v_2 measurePolicy = w.t_2.a(arrangement, horizontal, composer, 6);
            int i3 = composer.P;
            Q.i0_2 compositionLocalMapN = composer.n();
            c0.o_2 modifierD = c0.a_2.d(composer, modifierCompanion);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocalMapN, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i3))) {
                p.a_2.m(i3, composer, i3, composeNodeSetter);
            }
            Q.d_2.Z(composer, modifierD, B0.j_2.d);
            P0.q_2 fontFamily24 = TextStyles.smallStyle;
            long introSize = h3.a_2.B(14);
            P0.y_2 normalWeight = P0.y_2.x;
            K0.G_2 textStyleTextStyle = TextStyles.textStyle(introSize, normalWeight);
            Q.f0_2 styleState = AppStyles.appStyleState;
            long mutedText = AppStyles.getPalette2().mutedText;
            Q.T0_2 profilesList = profilesState;
            M.g1_2.b("Les personnes que tu as créées dans tes génériques. Pour en lier une à un film, ajoute-la dans les crédits de la vidéo (la vidéo › Modifier › Rôles) : sa filmographie se remplit toute seule.",
                    null, mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle, composer, 6, 0, 65530);
            // The error is shown above the list and also hides the loading text below.
            String str4 = (String) errorState.getValue();
            composer.W(-786540523);
            if (str4 != null) {
                K0.G_2 textStyleTextStyle2 = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                M.g1_2.b(str4, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle2, composer, 0, 0, 65530);
            }
            composer.q(false);
            List list = (List) profilesList.getValue();
            composer.W(-786536660);
            // Loading text only while the list is still null and no error is set.
            if (list == null && ((String) errorState.getValue()) == null) {
                K0.G_2 textStyleTextStyle3 = TextStyles.textStyle(h3.a_2.B(14), normalWeight);
                M.g1_2.b("Chargement…", null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle3, composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.W(-786532850);
            // The empty message needs a loaded list of size 0, distinct from the null loading
            // state.
            if (list != null && list.isEmpty()) {
                K0.G_2 textStyleTextStyle4 = TextStyles.textStyle(h3.a_2.B(14), normalWeight);
                M.g1_2.b("Aucun profil pour l’instant. Tu en crées un en ajoutant un rôle à une vidéo.", null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle4, composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.W(-786525486);
            if (list != null) {
                // Each entry pairs a profile with the number of films it is credited in
                for (Pair pair2 : (List<Pair>) list) {
                    // The count is the second element of each pair; it drives the credit line and
                    // whether deletion is offered.
                    ModulePerson modulePerson2 = (ModulePerson) pair2.getFirst();
                    int iIntValue = ((Number) pair2.getSecond()).intValue();
                    c0.o_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    Q.f0_2 styleState2 = AppStyles.appStyleState;
                    c0.o_2 modifierApplyDefaultInkBorder = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(modifierFillWidth, AppStyles.getPalette2().card, j0.q_2.a), 3);
                    composer.W(1652121139);
                    // The row's selection action is rebuilt when the profile changes and gets the
                    // profile and the selection state.
                    boolean zG = composer.g(modulePerson2);
                    Object objM9 = composer.M();
                    if (zG || objM9 == obj) {
                        objM9 = new app.screens.ActionRunner(modulePerson2, 21, selectedState);
                        composer.g0(objM9);
                    }
                    Function0 function02 = (Function0) objM9;
                    composer.q(false);
                    c0.o_2 modifierK3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifierApplyDefaultInkBorder, false, null, null, function02, 7), f1);
                    c0.f_2 vertical = c0.b_2.D;
                    w.b_2 alignment22 = w.i_2.a;
                    w.f0_2 measurePolicyB = w.e0_2.b(w.i_2.g(f1), vertical, composer, 54);
                    int i4 = composer.P;
                    Q.i0_2 compositionLocalMapN2 = composer.n();
                    c0.o_2 modifierD2 = c0.a_2.d(composer, modifierK3);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory2 = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory2);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, measurePolicyB, setPolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, compositionLocalMapN2, setLocals);
                    B0.h_2 composeNodeSetter2 = B0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i4))) {
                        p.a_2.m(i4, composer, i4, composeNodeSetter2);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, modifierD2, setModifier);
                    w.h0_2 columnHelper = w.h0_2.a;
                    String personName = modulePerson2.name;
                    String personPhoto = modulePerson2.photoUrl;
                    // 48-unit avatar; 384 fills the size slot.
                    initialsAvatar(personName, personPhoto, 48, composer, 384);
                    c0.o_2 modifierA2 = columnHelper.a(1.0f, true);
                    w.v_2 measurePolicyU = w.t_2.a(w.i_2.c, horizontal, composer, 0);
                    int i5 = composer.P;
                    Q.i0_2 compositionLocalMapN3 = composer.n();
                    c0.o_2 modifierD3 = c0.a_2.d(composer, modifierA2);
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory2);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicyU, setPolicy);
                    Q.d_2.Z(composer, compositionLocalMapN3, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i5))) {
                        p.a_2.m(i5, composer, i5, composeNodeSetter2);
                    }
                    Q.d_2.Z(composer, modifierD3, setModifier);
                    P0.q_2 fontFamily25 = TextStyles.smallStyle;
                    long nameSize = h3.a_2.B(15);
                    P0.y_2 boldWeight = P0.y_2.A;
                    K0.G_2 textStyleTextStyle5 = TextStyles.textStyle(nameSize, boldWeight);
                    long jNeonAccent = AppStyles.getNeonAccent();
                    // Name in the neon accent, on one line.
                    M.g1_2.b(modulePerson2.name, null, jNeonAccent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleTextStyle5, composer, 0, 3120, 55290);
                    String photoNote = "";
                    // Worked values: 1 gives "Crédité dans 1 film", 3 gives "Crédité dans 3
                    // films", 0 gives "Lié à aucun film"; a missing photo appends " · sans photo".
                    String creditLine = iIntValue > 0
                            ? "Crédité dans " + iIntValue + " film" + (iIntValue > 1 ? "s" : "")
                            : "Lié à aucun film";
                    if (personPhoto == null) {
                        photoNote = " · sans photo";
                    }
                    String string = H5.d_2.e(creditLine, photoNote);
                    K0.G_2 textStyleTextStyle6 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                    M.g1_2.b(string, null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle6, composer, 0, 0, 65530);
                    composer.q(true);
                    composer.W(423523638);
                    // Only profiles linked to no film can be deleted
                    if (iIntValue == 0) {
                        // The label turns into "…" only on the row whose id is being deleted.
                        String str5 = Intrinsics.areEqual((String) deletingIdState.getValue(), modulePerson2.id) ? "…" : "Supprimer";
                        K0.G_2 textStyleTextStyle7 = TextStyles.textStyle(h3.a_2.B(13), boldWeight);
                        long accent = AppStyles.getPalette2().accent;
                        // Deletion buttons are enabled only while no deletion is in progress, so a
                        // second delete cannot start alongside the first.
                        boolean z = ((String) deletingIdState.getValue()) == null;
                        composer.W(423530859);
                        // The delete action is rebuilt when the profile, scope or loader changes
                        // and gets the profile, scope, deleting and error states and the loader.
                        boolean zG2 = composer.g(modulePerson2) | composer.i(coroutineScope) | composer.i(function1);
                        Object objM10 = composer.M();
                        if (zG2 || objM10 == obj) {
                            ActionTask2 actionTask2 = new ActionTask2(modulePerson2, coroutineScope, deletingIdState, errorState, function1, 25);
                            composer.g0(actionTask2);
                            objM10 = actionTask2;
                        }
                        Function0 function03 = (Function0) objM10;
                        composer.q(false);
                        M.g1_2.b(str5, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifierCompanion, z, null, null, function03, 6), 6), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle7, composer, 0, 0, 65528);
                    }
                    composer.q(false);
                    composer.q(true);
                }
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scopeUpdateW2 = composer.v();
        if (scopeUpdateW2 != null) {
            scopeUpdateW2.d = new SectionRenderer2(i, 14);
        }
    }



    /**
     * Three slots: name 0x6, photo url 0x30, size 0x180 through the float check.
     */
    public static final void initialsAvatar(String str, String str2, float f, Q.p_2 composer, int i) {
        int i3;
        composer.Y(906279508);
        if ((i & 6) == 0) {
            i3 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.g(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.d(f) ? 256 : 128;
        }
        if ((i3 & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The name is split on single spaces and blank pieces are dropped, so double spaces do
            // not create empty words.
            Iterable listSplit = u6.p_2.Z(str, new String[]{" "}, 0, 6);
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : listSplit) {
                if (!u6.p_2.L((String) obj)) {
                    arrayList.add(obj);
                }
            }
            // The word list is cut by the list helper with 2 as its argument before initials are
            // taken.
            List words = Y5.l_2.b1(arrayList, 2);
            composer.W(311592102);
            Object objRememberedValue = composer.M();
            if (objRememberedValue == Q.l_2.a) {
                objRememberedValue = new ScreenLambda3(17);
                composer.g0(objRememberedValue);
            }
            l6.c_2 initialOf = (l6.c_2) objRememberedValue;
            composer.q(false);
            // The words are joined with no separator through the remembered per-word mapper, then
            // uppercased with the root locale.
            String upperCase = Y5.l_2.P0(words, "", null, null, initialOf, 30).toUpperCase(Locale.ROOT);
            m6.j_2.d(upperCase, "toUpperCase(...)");
            // An empty result, from a blank name, shows "?".
            if (upperCase.length() == 0) {
                upperCase = "?";
            }
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 modifierSize = androidx.compose.foundation.layout.c_2.m(companion, f);
            C.d_2 shape = C.e_2.a;
            // Clipped to the circle shape, with a fixed background color value and a border of 2.
            c0.o_2 modifierBorder = r.s_2.e(androidx.compose.foundation.a_2.b(t0.c_2.g(modifierSize, shape),
                    MascotShareHelpers.color(1.0F, 3355443L), j0.q_2.a), 2, j0.v_2.b, shape);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifierBorder);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize, B0.j_2.d);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            // Initials scale with the avatar size
            K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.J(0.36F * f, 4294967296L), P0.y_2.A);
            Q.f0_2 themeState = AppStyles.state;
            String str3 = upperCase;
            M.g1_2.b(str3, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65530);
            composer.W(760109456);
            // The photo is drawn over the initials when a url exists, filling the box, so the
            // initials stay underneath while it loads or if it fails; ((i3 >> 3) & 14) | 48 passes
            // the url's slot as the first argument.
            if (str2 != null) {
                MascotShareHelpers.showTitle(str2, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), null, null,
                        composer, ((i3 >> 3) & 14) | 48, 12);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scopeUpdateScopeEndRestartGroup = composer.v();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Replay lambda with name, photo url, size and flags.
            scopeUpdateScopeEndRestartGroup.d = new StringPairLambda(f, i, 1, str, str2);
        }
    }

    public static final void profileEditor(String str, l6.c_2 function1, l6.a_2 function0, ModulePerson modulePerson,
            Q.p_2 composer, int i, int i2) {
        int i3;
        // Non-null checks on the three required arguments; a null fails here before any state is
        // touched.
        m6.j_2.e(str, "name");
        m6.j_2.e(function1, "onCreated");
        m6.j_2.e(function0, "onCancel");
        composer.Y(-944354564);
        if ((i & 6) == 0) {
            i3 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.i(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.i(function0) ? 256 : 128;
        }
        // Bit 8 of i2 marks modulePerson as not given: its slot is filled with 3072 and the value
        // is replaced with null inside the body.
        int i5 = i2 & 8;
        ModulePerson modulePerson4 = modulePerson;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.g(modulePerson4) ? 2048 : 1024;
        }
        if ((i3 & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (i5 != 0) {
                modulePerson4 = null;
            }
            // The Android Context comes from the composition locals, used to decode the picked
            // photo.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object objRememberedValue = composer.M();
            Object empty = Q.l_2.a;
            C6.c_2 coroutineScope = ((Q.w_2) (objRememberedValue == empty ? q.i_2.c(Q.d_2.A(composer), composer)
                    : objRememberedValue)).t;
            // Split the trimmed name on whitespace
            CharSequence sequence = u6.p_2.l0(modulePerson4 != null ? modulePerson4.name : str).toString();
            // The trimmed name of the edited person, or str when creating, is split on runs of
            // whitespace.
            Pattern pattern = Pattern.compile("\\s+");
            u6.p_2.W(0);
            Matcher matcher = pattern.matcher(sequence);
            List listSplit;
            // With no whitespace the whole name becomes a one-element list.
            if (!matcher.find()) {
                listSplit = android.support.v4.media.session.b_2.Q(sequence.toString());
            } else {
                // Parts are collected between matches, then the tail after the last match.
                // Example: "Jean Paul Dupont" gives Jean, Paul and Dupont.
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(sequence.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(sequence.subSequence(start, sequence.length()).toString());
                listSplit = parts;
            }
            composer.W(1462618070);
            Object objRememberedValue2 = composer.M();
            Q.Q_2 emptyMarker = Q.Q_2.y;
            if (objRememberedValue2 == empty) {
                // The first part seeds the first-name field, or "" when the list is empty; these
                // states are seeded only on the first pass, so a later str change does not reach
                // the fields.
                String firstName = (String) Y5.l_2.K0(listSplit);
                objRememberedValue2 = Q.d_2.R(firstName == null ? "" : firstName, emptyMarker);
                composer.g0(objRememberedValue2);
            }
            Q.X_2 mutableState = (Q.X_2) objRememberedValue2;
            Object objRememberedValue3 = P2.a_2.g(1462620476, composer, false);
            if (objRememberedValue3 == empty) {
                // The parts after the first are joined with single spaces: "Jean Paul Dupont"
                // leaves "Paul Dupont" for the last-name field.
                objRememberedValue3 = Q.d_2.R(Y5.l_2.P0(Y5.l_2.G0(listSplit, 1), " ", null, null, null, 62), emptyMarker);
                composer.g0(objRememberedValue3);
            }
            Q.X_2 mutableState2 = (Q.X_2) objRememberedValue3;
            // The bio field starts from the person's bio in edit mode and empty otherwise.
            String str3 = modulePerson4 != null ? modulePerson4.bio : "";
            Object objRememberedValue4 = P2.a_2.g(1462622894, composer, false);
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = Q.d_2.R(str3, emptyMarker);
                composer.g0(objRememberedValue4);
            }
            Q.X_2 mutableState3 = (Q.X_2) objRememberedValue4;
            Object objRememberedValue5 = P2.a_2.g(1462624938, composer, false);
            if (objRememberedValue5 == empty) {
                // The picked bitmap, null until a photo is chosen.
                objRememberedValue5 = Q.d_2.R(null, emptyMarker);
                composer.g0(objRememberedValue5);
            }
            Q.X_2 mutableState4 = (Q.X_2) objRememberedValue5;
            Object objRememberedValue6 = P2.a_2.g(1462626882, composer, false);
            if (objRememberedValue6 == empty) {
                // Saving flag, FALSE until a save starts; it disables the save button and changes
                // its label.
                objRememberedValue6 = Q.d_2.R(Boolean.FALSE, emptyMarker);
                composer.g0(objRememberedValue6);
            }
            Q.X_2 mutableState5 = (Q.X_2) objRememberedValue6;
            Object objRememberedValue7 = P2.a_2.g(1462628554, composer, false);
            if (objRememberedValue7 == empty) {
                // Error message shown above the buttons when set.
                objRememberedValue7 = Q.d_2.R(null, emptyMarker);
                composer.g0(objRememberedValue7);
            }
            Q.X_2 mutableState6 = (Q.X_2) objRememberedValue7;
            composer.q(false);
            i.a_2 pickContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1462633048);
            boolean zChanged = composer.i(context);
            Object objRememberedValue8 = composer.M();
            if (zChanged || objRememberedValue8 == empty) {
                // The pick handler is rebuilt when the context changes and stores the decoded
                // photo in the picked-bitmap state.
                objRememberedValue8 = new UriActions.ResolverBitmapAction(context, mutableState4);
                composer.g0(objRememberedValue8);
            }
            l6.c_2 onPicked = (l6.c_2) objRememberedValue8;
            composer.q(false);
            f.i_2 launcher = android.support.v4.media.session.b_2.Z(pickContract, onPicked, composer, 0);
            // The full name is rebuilt from the trimmed first and last names, then trimmed again
            // so an empty last name leaves no trailing space: "Jean" and "" give "Jean".
            final String strTrim = u6.p_2.l0(u6.p_2.l0((String) mutableState.getValue()).toString() + " "
                    + u6.p_2.l0((String) mutableState2.getValue()).toString()).toString();
            // function0 is registered with this helper; (i3 >> 3) & 112 moves its slot (bits 7 to
            // 9) to the second slot.
            e7.b_2.a(false, function0, composer, (i3 >> 3) & 112, 1);
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            Q.f0_2 themeState = AppStyles.state;
            long background = AppStyles.colors().background;
            d1.d_2 rectangleShape = j0.q_2.a;
            c0.o_2 modifierBackground = androidx.compose.foundation.a_2.b(modifierFillWidth, background, rectangleShape);
            float f = 3;
            c0.o_2 modifierShadow = MascotShareHelpers.withShadow(modifierBackground, f);
            float f2 = 16;
            c0.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.k(modifierShadow, f2);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(14);
            c0.e_2 alignStart = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, alignStart, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifierPadding);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setCompositeKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifierMaterialize, setModifier);
            // Title and hint text switch between edit mode and creation depending on whether a
            // person was passed.
            String str4 = modulePerson4 != null ? "Modifier le profil" : "Nouveau profil";
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.titleStyle(h3.a_2.B(24));
            M.g1_2.b(str4, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            String str2 = modulePerson4 != null
                    ? "Pour le lier à un film, ajoute-le dans les crédits de la vidéo (Ma chaîne › la vidéo › Modifier › Rôles)."
                    : "Son profil sera proposé dès qu'on tapera son nom dans un générique, et sa filmographie se remplira toute seule.";
            long hintSize = h3.a_2.B(14);
            P0.y_2 regular = P0.y_2.x;
            K0.G_2 hintStyle = TextStyles.textStyle(hintSize, regular);
            M.g1_2.b(str2, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, hintStyle, composer, 0, 0, 65530);
            // Tapping the photo row opens the picker
            composer.W(465765179);
            // The picker action is rebuilt when the launcher instance changes.
            boolean zChanged2 = composer.i(launcher);
            Object objRememberedValue9 = composer.M();
            if (zChanged2 || objRememberedValue9 == empty) {
                objRememberedValue9 = new LaunchRequest(launcher, 14);
                composer.g0(objRememberedValue9);
            }
            l6.a_2 function02 = (l6.a_2) objRememberedValue9;
            composer.q(false);
            c0.o_2 modifierClickable = androidx.compose.foundation.a_2.f(companion, false, null, null, function02, 7);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 photoRowPolicy = w.e0_2.b(w.i_2.g(f2), centerVertically, composer, 54);
            int keyHash2 = composer.P;
            Q.i0_2 localMap2 = composer.n();
            c0.o_2 modifierMaterialize2 = c0.a_2.d(composer, modifierClickable);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, photoRowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap2, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash2)) {
                p.a_2.m(keyHash2, composer, keyHash2, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize2, setModifier);
            float f4 = 88;
            // 88-unit circle, clipped, with a fixed background color value and a border of 3 drawn
            // with the circle shape.
            c0.o_2 modifierPhotoSize = androidx.compose.foundation.layout.c_2.m(companion, f4);
            C.d_2 circleShape = C.e_2.a;
            c0.o_2 modifierPhotoBackground = androidx.compose.foundation.a_2.b(t0.c_2.g(modifierPhotoSize, circleShape),
                    MascotShareHelpers.color(1.0F, 3355443L), rectangleShape);
            int colorConstant = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            c0.o_2 modifierPhotoBorder = r.s_2.e(modifierPhotoBackground, f, j0.v_2.b, circleShape);
            z0.F_2 photoBoxPolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash3 = composer.P;
            Q.i0_2 localMap3 = composer.n();
            c0.o_2 modifierMaterialize3 = c0.a_2.d(composer, modifierPhotoBorder);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, photoBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap3, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash3)) {
                p.a_2.m(keyHash3, composer, keyHash3, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize3, setModifier);
            // Photo priority: a newly picked bitmap, then the existing photo through
            // initialsAvatar, then a camera icon.
            Bitmap bitmap = (Bitmap) mutableState4.getValue();
            if (bitmap != null) {
                composer.W(-1109914885);
                r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), z0.i_2.a,
                        null, composer, 25008, 232);
                composer.q(false);
            } else if ((modulePerson4 != null ? modulePerson4.photoUrl : null) != null) {
                composer.W(-1109910258);
                initialsAvatar(modulePerson4.name, modulePerson4.photoUrl, f4, composer, 384);
                composer.q(false);
            } else {
                composer.W(-47408111);
                long textColor = AppStyles.textColor();
                MascotShareHelpers.AppIcon("camera.fill", null, androidx.compose.foundation.layout.c_2.m(companion, 26),
                        textColor, false, composer, 438, 16);
                composer.q(false);
            }
            composer.q(true);
            w.v_2 photoLabelPolicy = w.t_2.a(w.i_2.c, alignStart, composer, 0);
            int keyHash4 = composer.P;
            Q.i0_2 localMap4 = composer.n();
            c0.o_2 modifierMaterialize4 = c0.a_2.d(composer, companion);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, photoLabelPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap4, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash4)) {
                p.a_2.m(keyHash4, composer, keyHash4, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize4, setModifier);
            // "Ajouter une photo" only when there is neither a picked bitmap nor an existing
            // photo.
            String str7 = (Bitmap) mutableState4.getValue() == null
                    && (modulePerson4 != null ? modulePerson4.photoUrl : null) == null ? "Ajouter une photo"
                    : "Changer la photo";
            long labelSize = h3.a_2.B(15);
            P0.y_2 semiBold = P0.y_2.A;
            K0.G_2 labelStyle = TextStyles.textStyle(labelSize, semiBold);
            M.g1_2.b(str7, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65530);
            K0.G_2 optionalStyle = TextStyles.textStyle(h3.a_2.B(12), regular);
            M.g1_2.b("Facultatif", null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, optionalStyle, composer, 6, 0, 65530);
            composer.q(true);
            composer.q(true);
            // The three labelled fields each get their own state: first name, last name and bio.
            ComposeSections.LabeledContent("Prénom",
                    Y.b_2.b(-24452466, new pickerStateHolder(21, mutableState), composer), composer, 54);
            ComposeSections.LabeledContent("Nom",
                    Y.b_2.b(-1640450633, new pickerStateHolder(22, mutableState2), composer), composer, 54);
            ComposeSections.LabeledContent("Quelques mots (facultatif)",
                    Y.b_2.b(1792212502, new pickerStateHolder(23, mutableState3), composer), composer, 54);
            String str8 = (String) mutableState6.getValue();
            composer.W(465810324);
            if (str8 != null) {
                K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), semiBold);
                M.g1_2.b(str8, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            w.f0_2 buttonsPolicy = w.e0_2.b(w.i_2.g(10), c0.b_2.C, composer, 6);
            int keyHash5 = composer.P;
            Q.i0_2 localMap5 = composer.n();
            c0.o_2 modifierMaterialize5 = c0.a_2.d(composer, companion);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonsPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap5, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash5)) {
                p.a_2.m(keyHash5, composer, keyHash5, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize5, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 modifierWeight = rowScope.a(1.0F, true);
            c0.g topStart = c0.b_2.t;
            z0.F_2 cancelBoxPolicy = w.n_2.e(topStart, false);
            int keyHash6 = composer.P;
            Q.i0_2 localMap6 = composer.n();
            c0.o_2 modifierMaterialize6 = c0.a_2.d(composer, modifierWeight);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, cancelBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap6, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash6)) {
                p.a_2.m(keyHash6, composer, keyHash6, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize6, setModifier);
            ButtonStyle appStyle = ButtonStyle.MORE;
            composer.W(-1109876277);
            // The cancel action is rebuilt only when function0's slot reads 256.
            boolean z3 = (i3 & 896) == 256;
            Object objRememberedValue10 = composer.M();
            if (z3 || objRememberedValue10 == empty) {
                objRememberedValue10 = new NavigateAfterAction(function0, 1);
                composer.g0(objRememberedValue10);
            }
            l6.a_2 onCancelClick = (l6.a_2) objRememberedValue10;
            composer.q(false);
            MascotShareHelpers.ActionButton("Annuler", null, appStyle, false, false, null, false, onCancelClick, composer,
                    390, 122);
            composer.q(true);
            c0.o_2 modifierWeight2 = rowScope.a(1.0F, true);
            z0.F_2 saveBoxPolicy = w.n_2.e(topStart, false);
            int keyHash7 = composer.P;
            Q.i0_2 localMap7 = composer.n();
            c0.o_2 modifierMaterialize7 = c0.a_2.d(composer, modifierWeight2);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, saveBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap7, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash7)) {
                p.a_2.m(keyHash7, composer, keyHash7, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize7, setModifier);
            // Label order: saving text first, then "Enregistrer" in edit mode, else "Créer le
            // profil".
            String str9 = ((Boolean) mutableState5.getValue()).booleanValue() ? "Enregistrement…"
                    : modulePerson4 != null ? "Enregistrer" : "Créer le profil";
            ButtonStyle appStyle2 = ButtonStyle.ACCENT;
            // Saving needs a full name of at least two characters and no save in progress
            boolean z4 = !((Boolean) mutableState5.getValue()).booleanValue() && strTrim.length() >= 2;
            composer.W(-1109867679);
            // The save action is rebuilt when the scope, the person slot (2048), the full name or
            // function1's slot (32) changes; it gets the saving, error, bio and bitmap states, the
            // person, the full name and function1.
            boolean zChanged3 = composer.i(coroutineScope) | ((i3 & 7168) == 2048) | composer.g(strTrim)
                    | ((i3 & 112) == 32);
            Object objRememberedValue11 = composer.M();
            if (zChanged3 || objRememberedValue11 == empty) {
                objRememberedValue11 = new StoryActionLambda(coroutineScope, mutableState5, mutableState6, modulePerson4,
                        strTrim, function1, mutableState3, mutableState4);
                composer.g0(objRememberedValue11);
            }
            l6.a_2 onSave = (l6.a_2) objRememberedValue11;
            composer.q(false);
            // The button is disabled unless z4 holds, so a one-letter name like "J" cannot be
            // saved.
            MascotShareHelpers.ActionButton(str9, null, appStyle2, false, false, null, z4, onSave, composer, 384, 58);
            P2.a_2.r(composer, true, true, true);
        }
        Q.n0_2 scopeUpdateScopeEndRestartGroup = composer.v();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The replay carries modulePerson4, already null when bit 8 was set, together with the
            // original i and i2.
            scopeUpdateScopeEndRestartGroup.d = new ComposableRestartLambda(str, function1, function0, modulePerson4, i,
                    i2, 11);
        }
    }

/**
 * Composables de l'écran "Publier" : choix de la destination du film et case des droits.
 */

    /** "Où va ton film ?" — les modules où l'utilisateur peut déposer, puis sa propre chaîne. */
    public static final void publishTargetPicker(String selectedModuleId, boolean lockedToModule, l6.c_2 onSelect,
            Q.p_2 composer, int changed) {
        composer.Y(-3161314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(selectedModuleId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(lockedToModule) ? 32 : 16;
        }
        // onSelect fills slot 0x180 as 256 or 128 through the instance check.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onSelect) ? 256 : 128) : dirty;
        // Inverted skip test: the body runs unless all three slots hold their low value (146) with
        // bit 0 clear and the composer agrees.
        if ((dirtyAll & 0x93) != 146 || !composer.D()) {
            SkipTimesRepository repository = SkipTimesRepository.INSTANCE;
            // Modules come from the shared repository object; only those whose role allows
            // submitting are offered.
            Iterable modules = repository.getSkipTimes();
            // Seuls les modules où le rôle de l'utilisateur permet de déposer un film.
            ArrayList<SchoolModule> submittable = new ArrayList<>();
            for (Object item : modules) {
                MemberRole role = ((SchoolModule) item).role;
                if (role != null && role.getCanSubmit()) {
                    submittable.add((SchoolModule) item);
                }
            }
            // With nothing submittable and no module selected, nothing is drawn: replay variant 1
            // is attached and the method returns before any node is emitted.
            if (submittable.isEmpty() && selectedModuleId == null) {
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ForwardingComposable(selectedModuleId, lockedToModule, onSelect, changed, 1);
                }
                return;
            }
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(8);
            c0.l_2 modifier = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            X5.o_2 strings = StringResources.strings;
            // Each text is looked up by key with the French string as fallback.
            String heading = StringResources.getStringWithFallback("publish.in", "O\u00f9 va ton film ?");
            P0.q_2 family = TextStyles.fontFamily;
            K0.G_2 headingStyle = TextStyles.font(h3.a_2.B(14), P0.y_2.A);
            Q.f0_2 theme = AppStyles.localTheme;
            M.g1_2.b(heading, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headingStyle, composer, 0, 0, 65530);
            composer.W(-418009889);
            // Verrouillé sur un module : on n'affiche que celui-là.
            ArrayList<SchoolModule> shown = new ArrayList<>();
            for (SchoolModule module : submittable) {
                // When locked, only the module whose id equals selectedModuleId stays; with a null
                // id that leaves no module rows.
                if (lockedToModule && !module.id.equals(selectedModuleId)) {
                    continue;
                }
                shown.add(module);
            }
            Iterator<SchoolModule> iterator = shown.iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Q.l_2.a;
                if (!hasNext) {
                    break;
                }
                X5.j_2[] args = new X5.j_2[1];
                SchoolModule module = iterator.next();
                // A row is selected when its id equals selectedModuleId.
                boolean selected = m6.j_2.a(selectedModuleId, module.id);
                X5.o_2 rowStrings = StringResources.strings;
                args[0] = new X5.j_2("module", module.name);
                // The row title substitutes the module name into "Dans {module}".
                String rowTitle = StringResources.translate("publish.in.school", "Dans {module}", args);
                MemberRole role = module.role;
                String rowDetail;
                // Managers see the module kind ("Festival", "Club", otherwise "École") followed by
                // " · " and their role label; other members see the review note.
                if (role != null && role.getCanManage()) {
                    String kind = module.type;
                    rowDetail = b1.a_2.k(m6.j_2.a(kind, "festival") ? "Festival" : m6.j_2.a(kind, "club") ? "Club" : "\u00c9cole",
                            " \u00b7 ", role.label(module.isEcole()));
                } else {
                    rowDetail = StringResources.getStringWithFallback("publish.in.teacher", "Ton prof le verra avant tout le monde.");
                }
                composer.W(-373714995);
                // The row action is rebuilt when onSelect's slot reads 256 or the module changes,
                // and gets onSelect and the module.
                boolean callbackChanged = (dirtyAll & 0x380) == 256 | composer.i(module);
                Object remembered = composer.M();
                if (callbackChanged || remembered == empty) {
                    remembered = new app.screens.ActionRunner(onSelect, 20, module);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                publishTargetRow(selected, module.id, rowTitle, rowDetail, module.logoUrl, onClick, composer, 0);
            }
            composer.q(false);
            composer.W(-417997254);
            // The personal channel row is offered unless the choice is locked, and counts as
            // selected when no module id is set.
            if (!lockedToModule) {
                boolean channelSelected = selectedModuleId == null;
                X5.o_2 channelStrings = StringResources.strings;
                String channelTitle = StringResources.getStringWithFallback("publish.in.myChannel", "Sur ma cha\u00eene");
                String channelDetail = StringResources.getStringWithFallback("publish.in.channel.detail", "Sous ton nom, sans validation");
                composer.W(-417991767);
                int callbackChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.M();
                if (callbackChanged != 0 || remembered == empty) {
                    remembered = new TapAction(8, onSelect);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                // 24624 is 0x6030, filling the slots of the null moduleId and the null logoUrl.
                publishTargetRow(channelSelected, null, channelTitle, channelDetail, null, onClick, composer, 24624);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ForwardingComposable(selectedModuleId, lockedToModule, onSelect, changed, 2);
        }
    }

    /** Une ligne de destination : vignette, titre, détail et case à cocher. */
    public static final void publishTargetRow(boolean selected, String moduleId, String title, String detail, String logoUrl,
            l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(13413262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(moduleId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(detail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(logoUrl) ? 16384 : 8192;
        }
        // onClick fills slot 0x30000 as 131072 or 65536 through the instance check.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onClick) ? 131072 : 65536) : dirty;
        // 74899 keeps bit 0 and the low bit of all six slots; 74898 means every slot unchanged
        // with bit 0 clear.
        if ((dirtyAll & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            // The selected row gets a shadow of 4 instead of 2 and the accent background instead
            // of the surface color.
            c0.o_2 shadowed = MascotShareHelpers.dropShadow(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                    selected ? (float) 4 : 2);
            Q.f0_2 theme = AppStyles.localTheme;
            long background = selected ? AppStyles.colors().accent : AppStyles.colors().surface;
            d1.d_2 shape = j0.q_2.a;
            // Pixel corners of 3, then the clickable carrying the title string and onClick, then
            // 12 units of padding.
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(MascotShareHelpers.pixelCorners(
                    androidx.compose.foundation.a_2.b(shadowed, background, shape), 3), false, title, null, onClick, 5);
            float gap = 12;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, gap);
            c0.f_2 centerVertically = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // Vignette 40×40 : logo du module, sinon icône par défaut.
            c0.o_2 thumb = t0.c_2.h(MascotShareHelpers.pixelCorners(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(modifier, 40), j0.v_2.b, shape), 2));
            // 40-unit thumbnail, clipped, with pixel corners of 2.
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int thumbKeyHash = composer.P;
            Q.i0_2 thumbLocals = composer.n();
            c0.o_2 thumbMaterialized = c0.a_2.d(composer, thumb);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, thumbLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), thumbKeyHash)) {
                p.a_2.m(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, thumbMaterialized, setModifier);
            // A logo url is loaded as a remote image filling the thumbnail; dirtyAll >> 12 & 0xe
            // passes logoUrl's slot (bits 13 to 15) as the first argument.
            if (logoUrl != null) {
                composer.W(863893661);
                MascotShareHelpers.remoteImage(logoUrl, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, null, composer,
                        dirtyAll >> 12 & 0xe | 0x30, 12);
                composer.q(false);
            } else {
                composer.W(1010960229);
                // Without a logo, the channel row (null moduleId) and module rows get different
                // default illustrations.
                String iconName = moduleId == null ? "profil" : "ecole";
                Q.f0_2 iconTheme = AppStyles.localTheme;
                long tint = AppStyles.iconTint();
                MascotShareHelpers.illustration(iconName, null, androidx.compose.foundation.layout.c_2.m(modifier, 22), tint, false,
                        false, 0L, 0.0F, composer, 432, 240);
                composer.q(false);
            }
            composer.q(true);
            c0.o_2 weighted = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int textKeyHash = composer.P;
            Q.i0_2 textLocals = composer.n();
            c0.o_2 textMaterialized = c0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            Q.d_2.Z(composer, textLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), textKeyHash)) {
                p.a_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, textMaterialized, setModifier);
            P0.q_2 family = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.font(h3.a_2.B(16), P0.y_2.A);
            Q.f0_2 titleTheme = AppStyles.localTheme;
            // Title on one line; dirtyAll >> 6 & 0xe passes title's slot (bits 7 to 9) as the
            // text's first argument.
            M.g1_2.b(title, null, selected ? AppStyles.onAccent() : AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, titleStyle, composer, dirtyAll >> 6 & 0xe, 3120, 55290);
            K0.G_2 detailStyle = TextStyles.font(h3.a_2.B(12), P0.y_2.x);
            Q.f0_2 detailTheme = AppStyles.localTheme;
            // The detail on a selected row uses the on-accent color at 0.75 alpha; dirtyAll >> 9 &
            // 0xe passes detail's slot.
            M.g1_2.b(detail, null, selected ? j0.v_2.c(0.75F, AppStyles.onAccent()) : AppStyles.colors().textSecondary, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, dirtyAll >> 9 & 0xe, 0, 65530);
            composer.q(true);
            String checkName = selected ? "checkmark.square.fill" : "square";
            Q.f0_2 checkTheme = AppStyles.localTheme;
            long checkColor = selected ? AppStyles.onAccent() : AppStyles.colors().textSecondary;
            MascotShareHelpers.symbolIcon(checkName, null, androidx.compose.foundation.layout.c_2.m(modifier, 22), checkColor, false,
                    composer, 432, 16);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // Replay lambda with all six arguments and the original flags.
            scope.d = new ActionLambda2(selected, moduleId, title, detail, logoUrl, onClick, changed);
        }
    }

    /** Case "Je possède les droits de ce film", avec la coche qui apparaît en fondu. */
    public static final void rightsCheckbox(boolean checked, l6.c_2 onToggle, Q.p_2 composer, int changed) {
        composer.Y(-1975798249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onToggle fills slot 0x30 as 32 or 16 through the instance check.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onToggle) ? 32 : 16) : dirty;
        // 0x13 is 1 + 2 + 16; 18 means both slots unchanged with bit 0 clear.
        if ((dirtyAll & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The value animates over 160 ms toward 1 when checked and 0.4 otherwise. The check
            // mark is drawn only when checked, so each time the box becomes checked the mark
            // starts from the current value and fades toward full opacity.
            Q.T0_2 checkAlpha = q.g.b(checked ? 1.0F : 0.4F, q.d_2.r(160, 0, null, 6), "rights", composer, 3120, 20);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            long background;
            // The row background is the surface color only when checked.
            if (checked) {
                Q.f0_2 theme = AppStyles.localTheme;
                background = AppStyles.colors().surface;
            } else {
                background = j0.v_2.b;
            }
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 filled = androidx.compose.foundation.a_2.b(fullWidth, background, shape);
            float borderWidth = 3;
            Q.f0_2 borderTheme = AppStyles.localTheme;
            // Border of 3 in the accent when checked and in the primary text color otherwise.
            c0.o_2 bordered = MascotShareHelpers.pixelBorder(filled, borderWidth,
                    checked ? AppStyles.colors().accent : AppStyles.textPrimary());
            X5.o_2 strings = StringResources.strings;
            String label = StringResources.getStringWithFallback("rights.checkbox", "Je poss\u00e8de les droits de ce film");
            composer.W(-1375926566);
            // The toggle action is rebuilt when the onToggle slot reads 32 or the checked slot
            // reads 4, so it always captures the current checked value.
            int callbackChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new ToggleAction(4, onToggle, checked);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            composer.q(false);
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(bordered, false, label, null,
                    onClick, 5), 14);
            c0.f_2 centerVertically = c0.b_2.C;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // La case elle-même : 28×28, remplie quand cochée.
            c0.o_2 boxSize = androidx.compose.foundation.layout.c_2.m(modifier, 28);
            long boxFill;
            // The 28-unit box is filled with the accent when checked and with j0.v_2.g otherwise.
            if (checked) {
                Q.f0_2 fillTheme = AppStyles.localTheme;
                boxFill = AppStyles.colors().accent;
            } else {
                boxFill = j0.v_2.g;
            }
            c0.o_2 boxFilled = androidx.compose.foundation.a_2.b(boxSize, boxFill, shape);
            long boxBorder;
            if (checked) {
                boxBorder = j0.v_2.b;
            } else {
                Q.f0_2 boxTheme = AppStyles.localTheme;
                boxBorder = AppStyles.textPrimary();
            }
            c0.o_2 box = MascotShareHelpers.pixelBorder(boxFilled, borderWidth, boxBorder);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxKeyHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, box);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, boxMaterialized, setModifier);
            composer.W(-640564331);
            // The check mark is drawn only when checked, 18 units in the on-accent color.
            if (checked) {
                Q.f0_2 checkTheme = AppStyles.localTheme;
                long checkColor = AppStyles.onAccent();
                c0.o_2 checkSize = androidx.compose.foundation.layout.c_2.m(modifier, 18);
                composer.W(-640560860);
                boolean alphaChanged = composer.g(checkAlpha);
                Object rememberedLayer = composer.M();
                if (alphaChanged || rememberedLayer == empty) {
                    // The layer block is rebuilt whenever the animated state object changes and
                    // receives that state.
                    rememberedLayer = new GraphicsLayerUpdater(checkAlpha, 10);
                    composer.g0(rememberedLayer);
                }
                l6.c_2 layerBlock = (l6.c_2) rememberedLayer;
                composer.q(false);
                MascotShareHelpers.symbolIcon("checkmark", null, androidx.compose.ui.graphics.a_2.a(checkSize, layerBlock), checkColor,
                        false, composer, 54, 16);
            }
            composer.q(false);
            composer.q(true);
            c0.o_2 weighted = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(4), c0.b_2.F, composer, 6);
            int textKeyHash = composer.P;
            Q.i0_2 textLocals = composer.n();
            c0.o_2 textMaterialized = c0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            Q.d_2.Z(composer, textLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), textKeyHash)) {
                p.a_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, textMaterialized, setModifier);
            // The same key and fallback as the click label above, so both texts stay identical.
            String title = StringResources.getStringWithFallback("rights.checkbox", "Je poss\u00e8de les droits de ce film");
            P0.q_2 family = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.font(h3.a_2.B(15), P0.y_2.A);
            Q.f0_2 titleTheme = AppStyles.localTheme;
            M.g1_2.b(title, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            // Detail text under the title, in the secondary text color.
            String detail = StringResources.getStringWithFallback("rights.detail",
                    "Images, musique, acteurs : tout est \u00e0 toi ou tu as leur accord. Chaque film est v\u00e9rifi\u00e9 avant d'\u00eatre visible.");
            K0.G_2 detailStyle = TextStyles.font(h3.a_2.B(12), P0.y_2.x);
            M.g1_2.b(detail, null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // Replay lambda variant 5 with checked, onToggle and the original flags.
            scope.d = new ComposeDispatchLambda(checked, onToggle, changed, 5);
        }
    }


    /**
     * Same six-slot layout as showFeaturedBanner: two floats, a bitmap by instance, two strings
     * and a boolean.
     */
    public static final void composeImageTitle(float maxWidth, float maxHeight, Bitmap bitmap, String title, String subtitle, boolean isFree, Q.p_2 composer, int changed) {
        int $dirty = changed;
        composer.Y(-677425841);
        if ((changed & 6) == 0) {
            $dirty |= composer.d(maxWidth) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.d(maxHeight) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.i(bitmap) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.g(title) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            $dirty |= composer.g(subtitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty |= composer.h(isFree) ? 131072 : 65536;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((74899 & $dirty) != 74898 || !composer.D()) {
            // Fixed size, palette background, helper frame of 3, then a clip, so the photo and
            // gradient stay inside.
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 rootModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, maxWidth, maxHeight);
            c0.o_2 containerMod = androidx.compose.foundation.a_2.b(rootModifier, AppStyles.getPalette().backgroundColor, j0.q_2.a);
            c0.o_2 boxModifier = t0.c_2.h(MascotShareHelpers.fillMax(containerMod, 3));
            z0.F_2 columnPolicy = w.n_2.e(c0.b_2.z, false);
            int groupKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 rootModifier2 = c0.a_2.d(composer, boxModifier);
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), groupKey)) {
                p.a_2.m(groupKey, composer, groupKey, setCompositeKeyHash);
            }
            Q.d_2.Z(composer, rootModifier2, B0.j_2.d);
            // isFree becomes showPhoto's loading flag, and title is the placeholder only without a
            // bitmap. $dirty >> 9 & 896 moves isFree's slot (bits 16 to 18) to the third slot, and
            // $dirty >> 6 & 14 moves bitmap's slot to the first.
            showPhoto(bitmap, bitmap == null ? title : null, isFree, composer, $dirty >> 9 & 896 | $dirty >> 6 & 14);
            c0.o_2 gradientMod = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // Darkening gradient over the lower half of the image
            X5.j_2[] pairArr = new X5.j_2[2];
            // Two stops: 0.5 uses j0.v_2.g, and 1.0 is j0.v_2.b at 0.75 alpha.
            Float startStop = Float.valueOf(0.5f);
            long startColor = j0.v_2.g;
            j0.v_2 colorValue = new j0.v_2(startColor);
            pairArr[0] = new X5.j_2(startStop, colorValue);
            pairArr[1] = new X5.j_2(Float.valueOf(1.0f), new j0.v_2(j0.v_2.c(0.75f, j0.v_2.b)));
            w.n_2.a(androidx.compose.foundation.a_2.a(gradientMod, d1.d_2.n(pairArr)), composer, 6);
            composer.W(-879227402);
            // The subtitle is drawn only when non-empty, uppercased with the root locale.
            if (subtitle.length() > 0) {
                String uppercase = subtitle.toUpperCase(Locale.ROOT);
                // Size comes from 7.5 % of the width with 13 as the other bound: a 240-unit card
                // gives 18.
                K0.G_2 headlineStyle = TextStyles.headlineStyle(h3.a_2.J(u4.G_2.b(0.075f * maxWidth, 13.0f), 4294967296L));
                long color = AppStyles.getAccentColor();
                M.g1_2.b(uppercase, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(modifierCompanion, 8), 0.8f), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, headlineStyle, composer, 48, 3120, 55288);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        Q.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Replay variant 1 of the banner lambda, which showFeaturedBanner uses with variant 0.
            endRestartGroup.d = new BannerRecompose(maxWidth, maxHeight, bitmap, title, subtitle, isFree, changed, 1);
        }
    }

    /**
     * Argument order differs from the usual one: flags and defaults come first, then name, role
     * (used as the avatar's photo url), platform, onClick, isVerified and isNew.
     */
    public static final void composeNameCard(int changed, int defaults, Q.p_2 composer, String name, String role, String platform, l6.a_2 onClick, boolean isVerified, boolean isNew) {
        int $dirty3 = changed;
        composer.Y(1611830455);
        if ((changed & 6) == 0) {
            $dirty3 |= composer.g(name) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty3 |= composer.g(role) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty3 |= composer.g(platform) ? 256 : 128;
        }
        // Bit 8 of defaults marks isVerified as not given and bit 16 marks isNew; each then fills
        // its slot with both bits (3072 or 24576) instead of asking the composer.
        int verifiedDefault = defaults & 8;
        if (verifiedDefault != 0) {
            $dirty3 |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty3 |= composer.h(isVerified) ? 2048 : 1024;
        }
        int newDefault = defaults & 16;
        if (newDefault != 0) {
            $dirty3 |= 24576;
        } else if ((24576 & changed) == 0) {
            $dirty3 |= composer.h(isNew) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty3 |= composer.i(onClick) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low bit of all six slots; the body is skipped only when all
        // read unchanged with bit 0 clear and the composer agrees.
        if ((74899 & $dirty3) != 74898 || !composer.D()) {
            // Omitted flags default to false
            if (verifiedDefault != 0) {
                isVerified = false;
            }
            if (newDefault != 0) {
                isNew = false;
            }
            c0.l_2 modifierCompanion = c0.l_2.t;
            // Full-width clickable row with 10 units of padding and 12-unit spacing.
            c0.o_2 containerMod = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), false, null, null, onClick, 7);
            c0.o_2 rowMod = androidx.compose.foundation.layout.a_2.k(containerMod, 10);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 measurePolicy = w.e0_2.b(w.i_2.g(12), centerVertically, composer, 54);
            int compositeKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, rowMod);
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, measurePolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, currentCompositionLocalMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            int nameBits = $dirty3 & 14;
            // nameBits keeps name in slot 0, $dirty3 & 112 keeps role in slot 1 as the avatar's
            // photo url, and 384 fills the size slot for the constant 40.
            initialsAvatar(name, role, 40, composer, nameBits | 384 | $dirty3 & 112);
            c0.o_2 columnModifier = rowScope.a(1.0f, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int columnKeyHash = composer.P;
            Q.i0_2 columnLocalMap = composer.n();
            c0.o_2 materializedColumn = c0.a_2.d(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, columnLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), columnKeyHash)) {
                p.a_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Q.d_2.Z(composer, materializedColumn, setModifier);
            w.f0_2 nameRowPolicy = w.e0_2.b(w.i_2.g(4), centerVertically, composer, 54);
            int nameRowKeyHash = composer.P;
            Q.i0_2 nameRowLocalMap = composer.n();
            c0.o_2 materializedNameRow = c0.a_2.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, nameRowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, nameRowLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), nameRowKeyHash)) {
                p.a_2.m(nameRowKeyHash, composer, nameRowKeyHash, setCompositeKeyHash);
            }
            Q.d_2.Z(composer, materializedNameRow, setModifier);
            K0.G_2 nameStyle = TextStyles.secondary(h3.a_2.B(14), true);
            // The name uses the accent color; nameBits passes its slot straight through.
            M.g1_2.b(name, null, AppStyles.getAccentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, nameBits, 0, 65530);
            composer.W(-1202374779);
            // The verified badge follows the name only when isVerified is true after defaults are
            // applied.
            if (isVerified) {
                MascotShareHelpers.CertifiedBadge("partner", 16, null, composer, 54);
            }
            composer.q(false);
            composer.q(true);
            K0.G_2 secondaryStyle = TextStyles.secondary(h3.a_2.B(12), false);
            // The platform line is one line; $dirty3 >> 6 & 14 moves platform's slot (bits 7 to 9)
            // to the text's first slot.
            M.g1_2.b(platform, null, AppStyles.getPalette().textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, secondaryStyle, composer, $dirty3 >> 6 & 14, 3120, 55290);
            composer.q(true);
            composer.W(1483359843);
            // The trailing 18-unit badge appears only when isNew.
            if (isNew) {
                MascotShareHelpers.showNewBadge(18, false, composer, 6, 2);
            }
            composer.q(false);
            composer.q(true);
            // A full-width 2-unit divider closes each card.
            c0.o_2 containerMod2 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 2);
            w.n_2.a(androidx.compose.foundation.a_2.b(containerMod2, j0.v_2.b, j0.q_2.a), composer, 6);
        } else {
            composer.Q();
        }
        Q.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The replay passes isVerified and isNew after defaulting, together with the original
            // flags and defaults.
            endRestartGroup.d = new SettingsRowContent2(name, role, platform, isVerified, isNew, onClick, changed, defaults, 1);
        }
    }

// Step-by-step publish flow for a video, a film or a series episode.
    // Drafts kept per video uri, so an unfinished publish can be resumed.

    public static final void publishFlow(String title, String subtitle, Uri selectedVideoUri, VideoDetails autoDraft,
            String channelId, String handle, List myChannels, List initialCredits, String parentSeriesId,
            l6.g onConfirm, l6.a_2 onCancel, Q.p_2 composer, int orientation, int guarantee, int defaults) {
        // The empty-list value used for the myChannels and credits defaults.
        Y5.u_2 emptyList = Y5.u_2.t;
        composer.Y(976020521);
        int dirtyA;
        // orientation carries the flags for the first ten parameters, guarantee those for
        // onCancel, and defaults marks which optional parameters were omitted.
        if ((orientation & 6) == 0) {
            dirtyA = orientation | (composer.g(title) ? 4 : 2);
        } else {
            dirtyA = orientation;
        }
        // selectedVideoUri uses slot 0x180 and autoDraft 0xc00; no test writes the 0x30 slot.
        if ((orientation & 0x180) == 0) {
            dirtyA |= composer.i(selectedVideoUri) ? 256 : 128;
        }
        int dirtyB = (orientation & 0xc00) == 0 ? dirtyA | (composer.i(autoDraft) ? 2048 : 1024) : dirtyA;
        // Default bits: 0x10 channelId, 0x20 handle, 0x40 myChannels, 0x80 credits and 0x100
        // parentSeriesId; each one fills its slot with both bits instead of asking the composer.
        int channelIdDefaulted = defaults & 0x10;
        if (channelIdDefaulted != 0) {
            dirtyB |= 0x6000;
        } else if ((orientation & 0x6000) == 0) {
            dirtyB |= composer.g(channelId) ? 16384 : 8192;
        }
        int handleDefaulted = defaults & 0x20;
        String handleValue;
        if (handleDefaulted != 0) {
            dirtyB |= 0x30000;
            handleValue = handle;
        } else {
            handleValue = handle;
            if ((orientation & 0x30000) == 0) {
                dirtyB |= composer.g(handle) ? 131072 : 65536;
            }
        }
        int channelsDefaulted = defaults & 0x40;
        if (channelsDefaulted != 0) {
            dirtyB |= 0x180000;
        } else if ((orientation & 0x180000) == 0) {
            dirtyB |= composer.i(myChannels) ? 1048576 : 524288;
        }
        int creditsDefaulted = 0x80 & defaults;
        List creditsValue;
        if (creditsDefaulted != 0) {
            dirtyB |= 0xc00000;
            creditsValue = initialCredits;
        } else {
            creditsValue = initialCredits;
            if ((orientation & 0xc00000) == 0) {
                dirtyB |= composer.i(initialCredits) ? 8388608 : 4194304;
            }
        }
        int parentSeriesDefaulted = 0x100 & defaults;
        String parentSeriesValue;
        if (parentSeriesDefaulted != 0) {
            dirtyB |= 0x6000000;
            parentSeriesValue = parentSeriesId;
        } else {
            parentSeriesValue = parentSeriesId;
            if ((orientation & 0x6000000) == 0) {
                dirtyB |= composer.g(parentSeriesId) ? 67108864 : 33554432;
            }
        }
        // onConfirm fills bits 28 to 29 as 536870912 or 268435456 through the instance check.
        int dirty = (orientation & 0x30000000) == 0 ? dirtyB | (composer.i(onConfirm) ? 536870912 : 268435456) : dirtyB;
        int dirty1;
        // onCancel is slot 0 of the second flags word.
        if ((guarantee & 6) == 0) {
            dirty1 = guarantee | (composer.i(onCancel) ? 4 : 2);
        } else {
            dirty1 = guarantee;
        }
        String channelIdValue;
        List channelsValue;
        // Skip needs 0x12492483 to read 306783362 in the first word (all low bits set, bit 0
        // clear), (dirty1 & 3) == 2 for onCancel, and the composer's agreement.
        if ((dirty & 0x12492483) == 306783362 && (dirty1 & 3) == 2 && composer.D()) {
            composer.Q();
            channelIdValue = channelId;
            channelsValue = myChannels;
        } else {
            // Omitted parameters resolve here: channelId, handle and parentSeriesId become null,
            // myChannels and credits the empty list.
            if (channelIdDefaulted != 0) {
                channelIdValue = null;
            } else {
                channelIdValue = channelId;
            }
            if (handleDefaulted != 0) {
                handleValue = null;
            }
            if (channelsDefaulted != 0) {
                channelsValue = emptyList;
            } else {
                channelsValue = myChannels;
            }
            if (creditsDefaulted != 0) {
                creditsValue = emptyList;
            }
            if (parentSeriesDefaulted != 0) {
                parentSeriesValue = null;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.c());
            // Series names come from myChannels, whose elements are read as CreatorSeries; they
            // decide whether a series name is new.
            ArrayList seriesNames = new ArrayList<>(Y5.n_2.v0(channelsValue, 10));
            Iterator iterator = channelsValue.iterator();
            while (iterator.hasNext()) {
                seriesNames.add(((CreatorSeries) iterator.next()).name);
            }
            // Without a new video file the flow edits an existing video.
            boolean isEditing;
            if (selectedVideoUri == null) {
                isEditing = true;
            } else {
                isEditing = false;
            }
            composer.W(1588338182);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // The draft is seeded only on the first pass. A cached draft for the picked uri wins;
            // otherwise autoDraft is used, tagged with parentSeriesValue when one is given. A
            // later change of autoDraft does not replace the seeded draft.
            if (remembered == empty) {
                VideoDetails initial;
                found: {
                    if (selectedVideoUri != null) {
                        // Only a newly picked video can have a cached draft, since the key is its
                        // uri.
                        VideoDetails cached = (VideoDetails) draftCache.get(selectedVideoUri.toString());
                        if (cached != null) {
                            initial = VideoDetails.copy$default(cached, null, null, null, null, 0, 0, null, null, null, null,
                                    null, false, 258047);
                        } else {
                            initial = null;
                        }
                        if (initial != null) {
                            break found;
                        }
                    }
                    // The parent series is applied only when no cached draft was found, so a
                    // cached draft keeps its own series.
                    if (parentSeriesValue != null) {
                        initial = VideoDetails.copy$default(autoDraft, null, null, null, null, 0, 0, null, null, null, null,
                                parentSeriesValue, false, 260095);
                    } else {
                        initial = autoDraft;
                    }
                }
                remembered = Q.d_2.S(initial);
                composer.g0(remembered);
            }
            Q.X_2 draftState = (Q.X_2) remembered;
            composer.u();
            // The draft effect is restarted with each new draft value; it is rebuilt when the uri
            // instance changes and gets the uri and the draft state.
            VideoDetails currentDraft = getVideoDetails(draftState);
            composer.W(1588344661);
            boolean uriChanged = composer.i(selectedVideoUri);
            Object draftEffectValue = composer.M();
            if (uriChanged || draftEffectValue == empty) {
                draftEffectValue = new StoreCacheCoroutine(selectedVideoUri, draftState, null);
                composer.g0(draftEffectValue);
            }
            l6.e_2 draftEffect = (l6.e_2) draftEffectValue;
            composer.u();
            Q.d_2.f(composer, currentDraft, draftEffect);
            composer.W(1588349710);
            Object expandedValue = composer.M();
            if (expandedValue == empty) {
                // The credits section starts open when the seeded draft already has credits.
                expandedValue = Q.d_2.S(!getVideoDetails(draftState).credits.isEmpty());
                composer.g0(expandedValue);
            }
            Q.X_2 creditsExpanded = (Q.X_2) expandedValue;
            composer.u();
            X5.z_2 unit = X5.z_2.a;
            composer.W(1588352360);
            Object syncValue = composer.M();
            if (syncValue == empty) {
                // A sync effect built once and keyed on Unit, so it runs once per composition of
                // this call site.
                syncValue = new ModuleSyncCoroutine();
                composer.g0(syncValue);
            }
            l6.e_2 syncEffect = (l6.e_2) syncValue;
            composer.u();
            Q.d_2.f(composer, unit, syncEffect);
            composer.W(1588354591);
            Object coverValue = composer.M();
            // Four bitmap states start null: picked cover, picked poster, the thumbnail of the
            // picked video and the series cover.
            if (coverValue == empty) {
                coverValue = Q.d_2.S(null);
                composer.g0(coverValue);
            }
            Q.X_2 pickedCover = (Q.X_2) coverValue;
            Object posterValue = P2.a_2.f(1588356607, composer);
            if (posterValue == empty) {
                posterValue = Q.d_2.S(null);
                composer.g0(posterValue);
            }
            Q.X_2 pickedPoster = (Q.X_2) posterValue;
            Object thumbnailValue = P2.a_2.f(1588360511, composer);
            if (thumbnailValue == empty) {
                thumbnailValue = Q.d_2.S(null);
                composer.g0(thumbnailValue);
            }
            Q.X_2 thumbnail = (Q.X_2) thumbnailValue;
            Object seriesCoverValue = P2.a_2.f(1588362655, composer);
            if (seriesCoverValue == empty) {
                seriesCoverValue = Q.d_2.S(null);
                composer.g0(seriesCoverValue);
            }
            Q.X_2 seriesCover = (Q.X_2) seriesCoverValue;
            Object newSeriesValue = P2.a_2.f(1588364779, composer);
            if (newSeriesValue == empty) {
                // New-series mode starts on when autoDraft is a series episode whose series name
                // is non-empty and not among the channel's series names.
                newSeriesValue = Q.d_2.S(m6.j_2.a(autoDraft.kind, "series") && autoDraft.series.length() > 0
                        && !seriesNames.contains(autoDraft.series));
                composer.g0(newSeriesValue);
            }
            Q.X_2 newSeriesMode = (Q.X_2) newSeriesValue;
            Object publishingValue = P2.a_2.f(1588369111, composer);
            if (publishingValue == empty) {
                publishingValue = Q.d_2.S(Boolean.FALSE);
                composer.g0(publishingValue);
            }
            Q.X_2 publishing = (Q.X_2) publishingValue;
            Object stepValue = P2.a_2.f(1588370742, composer);
            if (stepValue == empty) {
                // Step index starts at 0 and is remembered for the lifetime of this call site.
                stepValue = Q.d_2.O(0);
                composer.g0(stepValue);
            }
            Q.c0_2 stepState = (Q.c0_2) stepValue;
            composer.u();
            composer.W(1588372748);
            // The thumbnail is loaded by an effect keyed on the uri, rebuilt when the uri or
            // context changes.
            boolean thumbnailKeysChanged = composer.i(selectedVideoUri) | composer.i(context);
            Object thumbnailEffectValue = composer.M();
            if (thumbnailKeysChanged || thumbnailEffectValue == empty) {
                thumbnailEffectValue = new ThumbnailLoadEffect(selectedVideoUri, thumbnail, context, null);
                composer.g0(thumbnailEffectValue);
            }
            l6.e_2 thumbnailEffect = (l6.e_2) thumbnailEffectValue;
            composer.u();
            Q.d_2.f(composer, selectedVideoUri, thumbnailEffect);
            // Three separate visual media pickers; each result handler is rebuilt when the context
            // changes and writes its own bitmap state.
            i.a_2 coverContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1588384416);
            boolean contextChanged = composer.i(context);
            Object onCoverPickedValue = composer.M();
            if (contextChanged || onCoverPickedValue == empty) {
                onCoverPickedValue = new UriActions.PicturePickAction(context, pickedCover);
                composer.g0(onCoverPickedValue);
            }
            l6.c_2 onCoverPicked = (l6.c_2) onCoverPickedValue;
            composer.u();
            f.i_2 coverLauncher = android.support.v4.media.session.b_2.Z(coverContract, onCoverPicked, composer, 0);
            i.a_2 posterContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1588389090);
            boolean contextChanged2 = composer.i(context);
            Object onPosterPickedValue = composer.M();
            if (contextChanged2 || onPosterPickedValue == empty) {
                onPosterPickedValue = new UriActions.PhotoPickAction(context, pickedPoster);
                composer.g0(onPosterPickedValue);
            }
            l6.c_2 onPosterPicked = (l6.c_2) onPosterPickedValue;
            composer.u();
            f.i_2 posterLauncher = android.support.v4.media.session.b_2.Z(posterContract, onPosterPicked, composer, 0);
            i.a_2 seriesCoverContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1588393766);
            boolean contextChanged3 = composer.i(context);
            Object onSeriesCoverPickedValue = composer.M();
            if (contextChanged3 || onSeriesCoverPickedValue == empty) {
                onSeriesCoverPickedValue = new UriActions.BitmapPickAction(context, seriesCover);
                composer.g0(onSeriesCoverPickedValue);
            }
            l6.c_2 onSeriesCoverPicked = (l6.c_2) onSeriesCoverPickedValue;
            composer.u();
            f.i_2 seriesCoverLauncher = android.support.v4.media.session.b_2.Z(seriesCoverContract,
                    onSeriesCoverPicked, composer, 0);
            // One request value shared by the cover launchers.
            h.g imageRequest = a.a_2.q(i.c_2.a);
            boolean canPublish;
            // Publishable when the title is not blank, a series episode has a non-blank series
            // name, and a new upload has the rights box ticked; edits of existing videos skip the
            // rights condition.
            if (!u6.p_2.L(getVideoDetails(draftState).title)
                    && (!m6.j_2.a(getVideoDetails(draftState).kind, "series")
                            || !u6.p_2.L(getVideoDetails(draftState).series))
                    && (isEditing || getVideoDetails(draftState).rightsAccepted)) {
                canPublish = true;
            } else {
                canPublish = false;
            }
            // step is read once here, but later checks read the state again through getIntValue.
            int step = getIntValue(stepState);
            List steps = BitmapLoader2.labels;
            String hint;
            // The hint explains what blocks the current step, and the "Suivant" button is enabled
            // only without one. Example: a new upload on the last step with rights unticked gets
            // the rights hint; step 1 with a blank title gets the title hint.
            if (step == 0 && (m6.j_2.a(getVideoDetails(draftState).kind, "series")
                    && u6.p_2.L(getVideoDetails(draftState).series))) {
                hint = "Choisis ou nomme la s\u00e9rie de cet \u00e9pisode.";
            } else if (getIntValue(stepState) == 1 && u6.p_2.L(getVideoDetails(draftState).title)) {
                hint = "Donne un titre \u00e0 ta vid\u00e9o.";
            } else if (getIntValue(stepState) == steps.size() - 1 && !isEditing
                    && !getVideoDetails(draftState).rightsAccepted) {
                hint = StringResources.translate("rights.required", "Coche la case des droits pour publier.");
            } else {
                hint = null;
            }
            composer.W(1588443072);
            // The back handler is rebuilt only when onCancel's slot reads 4, and gets onCancel and
            // the step state.
            boolean cancelChanged = (dirty1 & 0xe) == 4;
            Object onBackValue = composer.M();
            if (cancelChanged || onBackValue == empty) {
                onBackValue = new app.screens.ActionRunner(onCancel, 19, stepState);
                composer.g0(onBackValue);
            }
            l6.a_2 onBack = (l6.a_2) onBackValue;
            composer.u();
            e7.b_2.a(false, onBack, composer, 0, 1);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 fillSize = androidx.compose.foundation.layout.c_2.e(base);
            // Full-size root with the theme background.
            c0.o_2 rootModifier = androidx.compose.foundation.a_2.c(AppStyles.background(), fillSize);
            w.d_2 columnArrangement = w.i_2.c;
            c0.e_2 columnAlignment = c0.b_2.F;
            w.v_2 rootMeasure = w.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int rootHash = Q.d_2.H(composer);
            Q.i0_2 rootLocals = composer.z();
            c0.o_2 rootNodeModifier = c0.a_2.d(composer, rootModifier);
            B0.i_2 rootFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(rootFactory);
            } else {
                composer.j0();
            }
            B0.h_2 rootSetter = P2.a_2.b(composer, rootMeasure, composer, rootLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), rootHash)) {
                p.a_2.m(rootHash, composer, rootHash, rootSetter);
            }
            Q.d_2.Z(composer, rootNodeModifier, B0.j_2.d());
            // dirty & 0xe passes title's slot, 0xc00 fills the slot of the constant action lambda,
            // and dirty1 << 3 & 0x70 moves onCancel's slot up to the second slot. The bar receives
            // every state the publish action needs.
            UiComponentsKt.ScreenHeader(title, onCancel, null, Y.b_2.b(810209069,
                    new SaveButtonBar(isEditing, canPublish, selectedVideoUri, onConfirm, publishing,
                            draftState, pickedCover, pickedPoster, seriesCover),
                    composer), composer, dirty & 0xe | 0xc00 | dirty1 << 3 & 0x70, 4);
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.g(base);
            float horizontalPadding = 20;
            float topPadding = 14;
            float spacing = 10;
            // Header padding of 20 on the sides, 14 on top and 10 below; spacing also sets the
            // column gaps and bar height.
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, topPadding,
                    horizontalPadding, spacing);
            w.v_2 headerMeasure = w.t_2.a(w.i_2.g(spacing), columnAlignment, composer, 6);
            int headerHash = Q.d_2.H(composer);
            Q.i0_2 headerLocals = composer.z();
            c0.o_2 headerNodeModifier = c0.a_2.d(composer, headerModifier);
            B0.i_2 headerFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 headerSetter = P2.a_2.b(composer, headerMeasure, composer, headerLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), headerHash)) {
                p.a_2.m(headerHash, composer, headerHash, headerSetter);
            }
            Q.d_2.Z(composer, headerNodeModifier, B0.j_2.d());
            w.f0_2 progressMeasure = w.e0_2.b(w.i_2.g(6), c0.b_2.C, composer, 6);
            int progressHash = Q.d_2.H(composer);
            Q.i0_2 progressLocals = composer.z();
            c0.o_2 progressNodeModifier = c0.a_2.d(composer, base);
            B0.i_2 progressFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(progressFactory);
            } else {
                composer.j0();
            }
            B0.h_2 progressSetter = P2.a_2.c(composer, progressMeasure, composer, progressLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), progressHash)) {
                p.a_2.m(progressHash, composer, progressHash, progressSetter);
            }
            Q.d_2.Z(composer, progressNodeModifier, B0.j_2.d());
            w.h0_2 rowScope = w.h0_2.a;
            composer.W(-798218193);
            // One progress bar per step; later steps are only reachable once the draft can be published.
            Iterator stepIterator = ((Iterable) Y5.m_2.l0(steps)).iterator();
            while (((r6.f_2) stepIterator).hasNext()) {
                int index = ((r6.f_2) stepIterator).a();
                boolean reachable;
                // Example: on a new upload at step 1, bars 0 and 1 are tappable; when editing a
                // publishable draft, all bars are tappable whatever the current step.
                if (index > getIntValue(stepState) && (!isEditing || !canPublish)) {
                    reachable = false;
                } else {
                    reachable = true;
                }
                c0.o_2 barSize = androidx.compose.foundation.layout.c_2.h(w.g0_2.b(rowScope, 1.0F), spacing);
                long barColor;
                // Bars up to and including the current step use the accent color.
                if (index <= getIntValue(stepState)) {
                    barColor = AppStyles.accent();
                } else {
                    barColor = MascotShareHelpers.color(3355443L);
                }
                c0.o_2 barModifier = MascotShareHelpers.rounded(androidx.compose.foundation.a_2.c(barColor, barSize), 2);
                // Label example: index 1 gives "Étape 2 : Son titre".
                String stepLabel = "\u00c9tape " + (index + 1) + " : " + steps.get(index);
                composer.W(-890058495);
                // The tap action is rebuilt when the index changes and gets the index and the step
                // state.
                boolean indexChanged = composer.e(index);
                Object onStepValue = composer.M();
                if (indexChanged || onStepValue == empty) {
                    onStepValue = new ClearAction(index, stepState, 1);
                    composer.g0(onStepValue);
                }
                l6.a_2 onStep = (l6.a_2) onStepValue;
                composer.u();
                w.n_2.a(androidx.compose.foundation.a_2.f(barModifier, reachable, stepLabel, null, onStep, 4),
                        composer, 0);
            }
            composer.u();
            composer.t();
            c0.f_2 titleRowAlignment = c0.b_2.E;
            w.f0_2 titleRowMeasure = w.e0_2.b(w.i_2.a, titleRowAlignment, composer, 48);
            int titleRowHash = Q.d_2.H(composer);
            Q.i0_2 titleRowLocals = composer.z();
            c0.o_2 titleRowNodeModifier = c0.a_2.d(composer, base);
            B0.i_2 titleRowFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(titleRowFactory);
            } else {
                composer.j0();
            }
            B0.h_2 titleRowSetter = P2.a_2.c(composer, titleRowMeasure, composer, titleRowLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), titleRowHash)) {
                p.a_2.m(titleRowHash, composer, titleRowHash, titleRowSetter);
            }
            Q.d_2.Z(composer, titleRowNodeModifier, B0.j_2.d());
            // getIntValue(stepState) must stay within 0..3 because it indexes labels directly. The
            // back arrow appears only above 0 and "Suivant" only below 3, which keeps it in range.
            String stepTitle = (String) steps.get(getIntValue(stepState));
            // Display style at 26 with a 2-unit extra value in the style copy.
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.display(h3.a_2.B(26)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.em(2.0F), 0, 0L, null, null, 16769023);
            long titleColor = AppStyles.textPrimary();
            SchoolModule selectedStudio = null;
            M.g1_2.b(stepTitle, w.g0_2.b(rowScope, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            // Counter example: step 1 of four titles reads "Étape 2 sur 4".
            String stepCounter = P2.a_2.i(getIntValue(stepState) + 1, steps.size(), "\u00c9tape ", " sur ");
            long counterSize = h3.a_2.B(13);
            K0.G_2 counterStyle = TextStyles.weighted(counterSize, W4.e_2.q());
            M.g1_2.b(stepCounter, null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, counterStyle, composer, 0, 0, 65530);
            composer.t();
            composer.t();
            // The content box takes the remaining height through the weight helper, so the footer
            // stays at the bottom.
            c0.o_2 contentModifier = w.w_2.a(androidx.compose.foundation.layout.c_2.g(base));
            c0.g boxAlignment = c0.b_2.t;
            z0.F_2 contentMeasure = w.n_2.e(boxAlignment, false);
            int contentHash = Q.d_2.H(composer);
            Q.i0_2 contentLocals = composer.z();
            c0.o_2 contentNodeModifier = c0.a_2.d(composer, contentModifier);
            B0.i_2 contentFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(contentFactory);
            } else {
                composer.j0();
            }
            B0.h_2 contentSetter = P2.a_2.d(composer, contentMeasure, composer, contentLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), contentHash)) {
                p.a_2.m(contentHash, composer, contentHash, contentSetter);
            }
            Q.d_2.Z(composer, contentNodeModifier, B0.j_2.d());
            int currentStep = getIntValue(stepState);
            c0.f_2 rowAlignment = c0.b_2.D;
            // The cover step draws in a non-scrolling container; every other step is placed in a
            // scrolling column.
            if (currentStep == 2) {
                // Cover step
                composer.W(254305267);
                K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                long hintColor = AppStyles.textSecondary();
                M.g1_2.b("On a pris une image de ta vid\u00e9o. \u00ab Suivant \u00bb suffit ; touche une image pour la changer.",
                        androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, 4), hintColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528);
                // The previews start below the hint, two lines on a phone's width.
                w.c_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(base),
                        horizontalPadding, 44, horizontalPadding, 16), null, false,
                        Y.b_2.b(762280470, new CampaignContent(channelIdValue, coverLauncher, imageRequest,
                                handleValue, posterLauncher, pickedCover, selectedVideoUri, thumbnail, draftState,
                                pickedPoster), composer),
                        composer, 3072, 6);
                composer.u();
            } else {
                composer.W(256227422);
                // Full-size scrolling column, padded 20 by 16, sections 18 apart.
                c0.o_2 scrollModifier = app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.c_2.e(base), app.modul0.helpers.C0_2.s(composer));
                float innerPadding = 16;
                c0.o_2 stepModifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, horizontalPadding,
                        innerPadding);
                float sectionSpacing = 18;
                w.v_2 stepMeasure = w.t_2.a(w.i_2.g(sectionSpacing), columnAlignment, composer, 6);
                int stepHash = Q.d_2.H(composer);
                Q.i0_2 stepLocals = composer.z();
                c0.o_2 stepNodeModifier = c0.a_2.d(composer, stepModifier);
                B0.i_2 stepFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(stepFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 stepSetter = P2.a_2.b(composer, stepMeasure, composer, stepLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), stepHash)) {
                    p.a_2.m(stepHash, composer, stepHash, stepSetter);
                }
                Q.d_2.Z(composer, stepNodeModifier, B0.j_2.d());
                int stepIndex = getIntValue(stepState);
                // Step 0 is the kind choice, step 1 the title and credits, and every other index
                // the visibility step; step 2 was handled above.
                if (stepIndex != 0) {
                    if (stepIndex != 1) {
                        // Visibility step
                        composer.W(1037164825);
                        String studioId = getVideoDetails(draftState).space;
                        // When the draft belongs to a parent series and this is a new upload, the
                        // target is locked to the current space.
                        boolean lockedToSeries = parentSeriesValue != null && !isEditing;
                        composer.W(-797825320);
                        Object onStudioValue = composer.M();
                        if (onStudioValue == empty) {
                            onStudioValue = new TextFieldUpdater(18, draftState);
                            composer.g0(onStudioValue);
                        }
                        l6.c_2 onStudio = (l6.c_2) onStudioValue;
                        composer.u();
                        publishTargetPicker(studioId, lockedToSeries, onStudio, composer, 384);
                        String chosenStudio = getVideoDetails(draftState).space;
                        // The chosen space id is matched against the repository modules by id; no
                        // match leaves selectedStudio null.
                        if (chosenStudio != null) {
                            Iterator studioIterator = SkipTimesRepository.INSTANCE.getSkipTimes().iterator();
                            Object candidate;
                            do {
                                if (!studioIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = studioIterator.next();
                            } while (!m6.j_2.a(((SchoolModule) candidate).getId(), chosenStudio));
                            selectedStudio = (SchoolModule) candidate;
                        }
                        composer.W(-797819250);
                        // Without a chosen module, the public and private options are offered;
                        // both handlers are built once around the draft state.
                        if (selectedStudio == null) {
                            String visibility = getVideoDetails(draftState).visibility;
                            composer.W(-797814659);
                            Object onPublicValue = composer.M();
                            if (onPublicValue == empty) {
                                onPublicValue = new TextFieldUpdater(9, draftState);
                                composer.g0(onPublicValue);
                            }
                            l6.c_2 onPublic = (l6.c_2) onPublicValue;
                            composer.u();
                            renderPrivacyOption("public", "globe", "Tout le monde", "Sur ta cha\u00eene et dans Modul0.",
                                    visibility, onPublic, composer, 200118);
                            String visibility2 = getVideoDetails(draftState).visibility;
                            composer.W(-797807779);
                            Object onPrivateValue = composer.M();
                            if (onPrivateValue == empty) {
                                onPrivateValue = new TextFieldUpdater(10, draftState);
                                composer.g0(onPrivateValue);
                            }
                            l6.c_2 onPrivate = (l6.c_2) onPrivateValue;
                            composer.u();
                            renderPrivacyOption("private", "lock.fill", "Juste moi",
                                    "Dans ton studio. Tu pourras la montrer \u00e0 tout le monde plus tard.",
                                    visibility2, onPrivate, composer, 200118);
                        }
                        composer.u();
                        composer.W(-797798078);
                        // The review note depends on whether the user can manage the chosen
                        // module.
                        if (selectedStudio != null) {
                            MemberRole role = selectedStudio.getRole();
                            String reviewNote;
                            if (role != null && role.getCanManage()) {
                                reviewNote = StringResources.translate("publish.in.manager",
                                        "Apr\u00e8s la v\u00e9rification, il t'attend dans \u00ab \u00c0 valider \u00bb : tu choisis sa sortie, tout de suite ou en soir\u00e9e de premi\u00e8re.");
                            } else {
                                reviewNote = StringResources.translate("publish.in.review",
                                        "Ici, ton film passe par \u00ab \u00c0 valider \u00bb avant de sortir.");
                            }
                            K0.G_2 noteStyle = TextStyles.body(h3.a_2.B(14));
                            M.g1_2.b(reviewNote, null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                        }
                        composer.u();
                        // The rights box is shown only for new uploads, matching the rights
                        // condition in canPublish.
                        if (!isEditing) {
                            boolean rights = getVideoDetails(draftState).rightsAccepted;
                            composer.W(-797780031);
                            Object onRightsValue = composer.M();
                            if (onRightsValue == empty) {
                                onRightsValue = new TextFieldUpdater(11, draftState);
                                composer.g0(onRightsValue);
                            }
                            l6.c_2 onRights = (l6.c_2) onRightsValue;
                            composer.u();
                            rightsCheckbox(rights, onRights, composer, 48);
                        }
                        composer.u();
                    } else {
                        // Title, synopsis and credits step
                        composer.W(1033160927);
                        // Title field: 20-unit text, multiline, at least 74 high; the handler is
                        // built once around the draft state.
                        String titleText = getVideoDetails(draftState).title;
                        float titleHeight = 74;
                        composer.W(-797956213);
                        Object onTitleValue = composer.M();
                        if (onTitleValue == empty) {
                            onTitleValue = new TextFieldUpdater(14, draftState);
                            composer.g0(onTitleValue);
                        }
                        l6.c_2 onTitle = (l6.c_2) onTitleValue;
                        composer.u();
                        draftInput("Titre", titleText, "Le titre de ta vid\u00e9o", 20, true, titleHeight, onTitle,
                                composer, 1797510);
                        // The synopsis label and placeholder are looked up by key with French
                        // fallbacks; the field is 16-unit text, not multiline, at least 150 high.
                        String synopsisLabel = StringResources.translate("publish.synopsis", "Synopsis");
                        String synopsis = getVideoDetails(draftState).summary;
                        String synopsisPlaceholder = StringResources.translate("publish.synopsis.placeholder",
                                "De quoi parle ton film ?");
                        float synopsisHeight = 150;
                        composer.W(-797947750);
                        Object onSynopsisValue = composer.M();
                        if (onSynopsisValue == empty) {
                            onSynopsisValue = new TextFieldUpdater(17, draftState);
                            composer.g0(onSynopsisValue);
                        }
                        l6.c_2 onSynopsis = (l6.c_2) onSynopsisValue;
                        composer.u();
                        draftInput(synopsisLabel, synopsis, synopsisPlaceholder, 16, false, synopsisHeight,
                                onSynopsis, composer, 1797120);
                        c0.o_2 creditsWidth = androidx.compose.foundation.layout.c_2.g(base);
                        c0.o_2 creditsBackground = MascotShareHelpers.rounded(
                                androidx.compose.foundation.a_2.c(AppStyles.surface(), creditsWidth), 3);
                        composer.W(-797940372);
                        Object onToggleCreditsValue = composer.M();
                        // The header toggles the credits section through a handler built once
                        // around the expanded flag.
                        if (onToggleCreditsValue == empty) {
                            onToggleCreditsValue = new CheckToggleAction(18, creditsExpanded);
                            composer.g0(onToggleCreditsValue);
                        }
                        l6.a_2 onToggleCredits = (l6.a_2) onToggleCreditsValue;
                        composer.u();
                        c0.o_2 creditsHeader = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.f(creditsBackground, false, null, null, onToggleCredits, 7),
                                topPadding);
                        w.f0_2 creditsHeaderMeasure = w.e0_2.b(w.i_2.g(spacing), rowAlignment, composer, 54);
                        int creditsHeaderHash = Q.d_2.H(composer);
                        Q.i0_2 creditsHeaderLocals = composer.z();
                        c0.o_2 creditsHeaderNodeModifier = c0.a_2.d(composer, creditsHeader);
                        B0.i_2 creditsHeaderFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(creditsHeaderFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 creditsHeaderSetter = P2.a_2.c(composer, creditsHeaderMeasure, composer,
                                creditsHeaderLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), creditsHeaderHash)) {
                            p.a_2.m(creditsHeaderHash, composer, creditsHeaderHash, creditsHeaderSetter);
                        }
                        Q.d_2.Z(composer, creditsHeaderNodeModifier, B0.j_2.d());
                        long iconColor = AppStyles.textPrimary();
                        c0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(base, innerPadding);
                        MascotShareHelpers.icon("person.2.fill", null, iconModifier, iconColor, false, composer, 438, 16);
                        K0.G_2 creditsTitleStyle = TextStyles.weighted(h3.a_2.B(15), W4.e_2.q());
                        long creditsTitleColor = AppStyles.textPrimary();
                        M.g1_2.b("Ajouter l'\u00e9quipe du film", w.g0_2.b(rowScope, 1.0F), creditsTitleColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditsTitleStyle, composer, 6, 0,
                                65528);
                        // The chevron points up while the section is open.
                        String chevron = ((Boolean) creditsExpanded.getValue()).booleanValue() ? "chevron.up"
                                : "chevron.down";
                        long chevronColor = AppStyles.textPrimary();
                        MascotShareHelpers.icon(chevron, null, androidx.compose.foundation.layout.c_2.m(base, topPadding),
                                chevronColor, false, composer, 432, 16);
                        composer.t();
                        // Credits list, add button and release date are drawn only while the
                        // section is open.
                        if ((Boolean) creditsExpanded.getValue()) {
                            K0.G_2 introStyle = TextStyles.body(h3.a_2.B(15));
                            M.g1_2.b("Qui a fait ce film ? Chaque personne cr\u00e9dit\u00e9e a sa page sur Modul0, et sa filmographie se remplit \u00e0 chaque vid\u00e9o.",
                                    null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, introStyle, composer, 6, 0, 65530);
                            composer.W(-797908982);
                            Iterator creditIterator = getVideoDetails(draftState).credits.iterator();
                            int index = 0;
                            while (creditIterator.hasNext()) {
                                Object item = creditIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    Y5.m_2.u0();
                                    throw null;
                                }
                                VideoCredit credit = (VideoCredit) item;
                                // Each credit card is wrapped in a group tagged with the credit's
                                // key.
                                composer.U(-889757975, credit.getKey());
                                composer.W(-889755394);
                                boolean indexChanged = composer.e(index);
                                Object onEditValue = composer.M();
                                // Edit and remove callbacks capture the draft state and the index;
                                // they are rebuilt when the index changes.
                                if (indexChanged || onEditValue == empty) {
                                    onEditValue = new LibraryUpdateAction(draftState, index, 4);
                                    composer.g0(onEditValue);
                                }
                                l6.c_2 onEdit = (l6.c_2) onEditValue;
                                composer.u();
                                composer.W(-889750229);
                                boolean indexChanged2 = composer.e(index);
                                Object onRemoveValue = composer.M();
                                if (indexChanged2 || onRemoveValue == empty) {
                                    onRemoveValue = new RemoveItemAction(draftState, index, 2);
                                    composer.g0(onRemoveValue);
                                }
                                l6.a_2 onRemove = (l6.a_2) onRemoveValue;
                                composer.u();
                                // Each card reports role and name edits through onEdit and removal
                                // through onRemove.
                                drawPersonForm(credit, onEdit, onRemove, composer, 0);
                                composer.s();
                                index = nextIndex;
                            }
                            composer.u();
                            Iterable credits = getVideoDetails(draftState).credits;
                            // Set of person ids already credited, given to the add action so it
                            // can tell which people are already present.
                            ArrayList personIds = new ArrayList<>(Y5.n_2.v0(credits, 10));
                            for (VideoCredit credit : (Iterable<VideoCredit>) credits) {
                                personIds.add(credit.person);
                            }
                            Set existingPeople = Y5.l_2.j1(personIds);
                            // The label changes once at least one credit exists.
                            String addLabel = getVideoDetails(draftState).credits.isEmpty() ? "Ajouter une personne"
                                    : "Ajouter une autre personne";
                            ButtonStyle addStyle = ButtonStyle.MORE;
                            Y.a_2 addIcon = SharePreview.addIcon;
                            composer.W(-797882326);
                            // The add action is rebuilt when the set instance changes.
                            boolean peopleChanged = composer.i(existingPeople);
                            Object onAddValue = composer.M();
                            if (peopleChanged || onAddValue == empty) {
                                onAddValue = new app.screens.ActionRunner(draftState, 22, existingPeople);
                                composer.g0(onAddValue);
                            }
                            l6.a_2 onAdd = (l6.a_2) onAddValue;
                            composer.u();
                            MascotShareHelpers.button(addLabel, null, addStyle, false, false, addIcon, false, onAdd,
                                    composer, 196992, 90);
                            // Release date field; its content gets the draft state and the
                            // context.
                            ComposeSections.LabeledContent("Date de sortie",
                                    Y.b_2.b(1000920435, new DateDisplay(draftState, context), composer), composer, 54);
                        }
                        composer.u();
                    }
                } else {
                    // Kind step: video, film or series episode
                    composer.W(1027904629);
                    composer.W(-798126468);
                    // The preview card is shown only for a newly picked video.
                    if (selectedVideoUri != null) {
                        c0.o_2 cardWidth = MascotShareHelpers.elevated(androidx.compose.foundation.layout.c_2.g(base), 4);
                        c0.o_2 cardBackground = androidx.compose.foundation.a_2.c(MascotShareHelpers.color(16773299L),
                                cardWidth);
                        float smallGap = 3;
                        c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(
                                MascotShareHelpers.rounded(cardBackground, smallGap), spacing);
                        w.f0_2 cardMeasure = w.e0_2.b(w.i_2.g(topPadding), rowAlignment, composer, 54);
                        int cardHash = Q.d_2.H(composer);
                        Q.i0_2 cardLocals = composer.z();
                        c0.o_2 cardNodeModifier = c0.a_2.d(composer, cardModifier);
                        B0.i_2 cardFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(cardFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 cardSetter = P2.a_2.c(composer, cardMeasure, composer, cardLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), cardHash)) {
                            p.a_2.m(cardHash, composer, cardHash, cardSetter);
                        }
                        Q.d_2.Z(composer, cardNodeModifier, B0.j_2.d());
                        // Preview of 112 by 63, a 16:9 frame.
                        c0.o_2 previewSize = androidx.compose.foundation.layout.c_2.n(base, 112, 63);
                        c0.o_2 previewModifier = t0.c_2.h(MascotShareHelpers.rounded(
                                androidx.compose.foundation.a_2.c(d1.z_2.h(), previewSize), 2));
                        z0.F_2 previewMeasure = w.n_2.e(c0.b_2.x, false);
                        int previewHash = Q.d_2.H(composer);
                        Q.i0_2 previewLocals = composer.z();
                        c0.o_2 previewNodeModifier = c0.a_2.d(composer, previewModifier);
                        B0.i_2 previewFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(previewFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 previewSetter = P2.a_2.d(composer, previewMeasure, composer, previewLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), previewHash)) {
                            p.a_2.m(previewHash, composer, previewHash, previewSetter);
                        }
                        Q.d_2.Z(composer, previewNodeModifier, B0.j_2.d());
                        // The thumbnail is drawn cropped when loaded; until then the spinner takes
                        // its place.
                        Bitmap bitmap = getBitmap(thumbnail);
                        composer.W(637349361);
                        X5.z_2 shown;
                        if (bitmap == null) {
                            shown = null;
                        } else {
                            r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.e(base),
                                    z0.i_2.a, null, composer, 25008, 232);
                            shown = unit;
                        }
                        composer.u();
                        composer.W(637349157);
                        if (shown == null) {
                            MascotShareHelpers.spinner(0.0F, false, composer, 0, 3);
                        }
                        composer.u();
                        composer.t();
                        w.v_2 labelsMeasure = w.t_2.a(w.i_2.g(smallGap), columnAlignment, composer, 6);
                        int labelsHash = Q.d_2.H(composer);
                        Q.i0_2 labelsLocals = composer.z();
                        c0.o_2 labelsNodeModifier = c0.a_2.d(composer, base);
                        B0.i_2 labelsFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(labelsFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 labelsSetter = P2.a_2.b(composer, labelsMeasure, composer, labelsLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), labelsHash)) {
                            p.a_2.m(labelsHash, composer, labelsHash, labelsSetter);
                        }
                        Q.d_2.Z(composer, labelsNodeModifier, B0.j_2.d());
                        K0.G_2 videoLabelStyle = TextStyles.weighted(h3.a_2.B(15), W4.e_2.q());
                        M.g1_2.b("Ta vid\u00e9o", null, d1.z_2.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, videoLabelStyle, composer, 390, 0, 65530);
                        K0.G_2 videoNoteStyle = TextStyles.body(h3.a_2.B(13));
                        M.g1_2.b("C'est elle qu'on publie.", null, j0.v_2.c(0.7F, d1.z_2.h()), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, videoNoteStyle, composer, 390, 0, 65530);
                        composer.t();
                        composer.t();
                    }
                    composer.u();
                    w.f_2 choiceSpacing = w.i_2.g(8);
                    c0.f_2 topRowAlignment = c0.b_2.C;
                    w.f0_2 choicesMeasure = w.e0_2.b(choiceSpacing, topRowAlignment, composer, 6);
                    int choicesHash = Q.d_2.H(composer);
                    Q.i0_2 choicesLocals = composer.z();
                    c0.o_2 choicesNodeModifier = c0.a_2.d(composer, base);
                    B0.i_2 choicesFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(choicesFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 choicesSetter = P2.a_2.c(composer, choicesMeasure, composer, choicesLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), choicesHash)) {
                        p.a_2.m(choicesHash, composer, choicesHash, choicesSetter);
                    }
                    Q.d_2.Z(composer, choicesNodeModifier, B0.j_2.d());
                    // Three kind cards, each selected when the draft kind is "youtube", "film" or
                    // "series"; the first two handlers are built once around the draft state.
                    boolean isVideo = m6.j_2.a(getVideoDetails(draftState).kind, "youtube");
                    c0.o_2 videoChoiceModifier = w.g0_2.b(rowScope, 1.0F);
                    composer.W(-889937859);
                    Object onVideoValue = composer.M();
                    if (onVideoValue == empty) {
                        onVideoValue = new CheckToggleAction(13, draftState);
                        composer.g0(onVideoValue);
                    }
                    l6.a_2 onVideo = (l6.a_2) onVideoValue;
                    composer.u();
                    ComposeSections.ChoiceCard("play.rectangle.fill", "Une vid\u00e9o", "Vlog, tuto, clip\u2026", isVideo,
                            videoChoiceModifier, onVideo, composer, 197046);
                    boolean isFilm = m6.j_2.a(getVideoDetails(draftState).kind, "film");
                    c0.o_2 filmChoiceModifier = w.g0_2.b(rowScope, 1.0F);
                    composer.W(-889932198);
                    Object onFilmValue = composer.M();
                    if (onFilmValue == empty) {
                        onFilmValue = new CheckToggleAction(14, draftState);
                        composer.g0(onFilmValue);
                    }
                    l6.a_2 onFilm = (l6.a_2) onFilmValue;
                    composer.u();
                    ComposeSections.ChoiceCard("film", "Un film", "Court ou long m\u00e9trage", isFilm,
                            filmChoiceModifier, onFilm, composer, 197046);
                    boolean isEpisode = m6.j_2.a(getVideoDetails(draftState).kind, "series");
                    c0.o_2 episodeChoiceModifier = w.g0_2.b(rowScope, 1.0F);
                    composer.W(-889926644);
                    // The episode handler is rebuilt when the series names, the uri or the credits
                    // change, and gets them with the draft and new-series states.
                    boolean episodeKeysChanged = composer.i(seriesNames) | composer.i(selectedVideoUri)
                            | composer.i(creditsValue);
                    Object onEpisodeValue = composer.M();
                    if (episodeKeysChanged || onEpisodeValue == empty) {
                        ActionTask2 episodeAction = new ActionTask2(seriesNames, draftState, newSeriesMode,
                                selectedVideoUri, creditsValue);
                        composer.g0(episodeAction);
                        onEpisodeValue = episodeAction;
                    }
                    l6.a_2 onEpisode = (l6.a_2) onEpisodeValue;
                    composer.u();
                    ComposeSections.ChoiceCard("tv", "Un \u00e9pisode", "D'une s\u00e9rie", isEpisode,
                            episodeChoiceModifier, onEpisode, composer, 438);
                    composer.t();
                    composer.W(-798062818);
                    if (m6.j_2.a(getVideoDetails(draftState).kind, "series")) {
                        // A new series is named here when none exists yet or the user asked for one.
                        boolean editingNewSeries;
                        // Example: a channel with no series always shows the name field; a channel
                        // with series shows it only after the user asks for a new one.
                        if (!(Boolean) newSeriesMode.getValue() && !seriesNames.isEmpty()) {
                            editingNewSeries = false;
                        } else {
                            editingNewSeries = true;
                        }
                        c0.o_2 seriesWidth = androidx.compose.foundation.layout.c_2.g(base);
                        c0.o_2 seriesModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.rounded(
                                androidx.compose.foundation.a_2.c(AppStyles.surface(), seriesWidth), 2), topPadding);
                        float fieldSpacing = 12;
                        w.v_2 seriesMeasure = w.t_2.a(w.i_2.g(fieldSpacing), columnAlignment, composer, 6);
                        int seriesHash = Q.d_2.H(composer);
                        Q.i0_2 seriesLocals = composer.z();
                        c0.o_2 seriesNodeModifier = c0.a_2.d(composer, seriesModifier);
                        B0.i_2 seriesFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(seriesFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 seriesSetter = P2.a_2.b(composer, seriesMeasure, composer, seriesLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), seriesHash)) {
                            p.a_2.m(seriesHash, composer, seriesHash, seriesSetter);
                        }
                        Q.d_2.Z(composer, seriesNodeModifier, B0.j_2.d());
                        // The series chooser gets the names, the mode flag and the states it may
                        // change.
                        ComposeSections.LabeledContent("Quelle s\u00e9rie ?",
                                Y.b_2.b(-1421361737, new SeasonRewardScreen(seriesNames, editingNewSeries,
                                        selectedVideoUri, creditsValue, newSeriesMode, draftState), composer),
                                composer, 54);
                        composer.W(-889880069);
                        if (editingNewSeries) {
                            w.f0_2 newSeriesMeasure = w.e0_2.b(w.i_2.g(spacing), titleRowAlignment, composer, 54);
                            int newSeriesHash = Q.d_2.H(composer);
                            Q.i0_2 newSeriesLocals = composer.z();
                            c0.o_2 newSeriesNodeModifier = c0.a_2.d(composer, base);
                            B0.i_2 newSeriesFactory = B0.j_2.a();
                            composer.a0();
                            if (composer.C()) {
                                composer.m(newSeriesFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 newSeriesSetter = P2.a_2.c(composer, newSeriesMeasure, composer, newSeriesLocals);
                            if (composer.C() || !m6.j_2.a(composer.M(), newSeriesHash)) {
                                p.a_2.m(newSeriesHash, composer, newSeriesHash, newSeriesSetter);
                            }
                            Q.d_2.Z(composer, newSeriesNodeModifier, B0.j_2.d());
                            c0.o_2 nameModifier = w.g0_2.b(rowScope, 1.0F);
                            z0.F_2 nameMeasure = w.n_2.e(boxAlignment, false);
                            int nameHash = Q.d_2.H(composer);
                            Q.i0_2 nameLocals = composer.z();
                            c0.o_2 nameNodeModifier = c0.a_2.d(composer, nameModifier);
                            B0.i_2 nameFactory = B0.j_2.a();
                            composer.a0();
                            if (composer.C()) {
                                composer.m(nameFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 nameSetter = P2.a_2.d(composer, nameMeasure, composer, nameLocals);
                            if (composer.C() || !m6.j_2.a(composer.M(), nameHash)) {
                                p.a_2.m(nameHash, composer, nameHash, nameSetter);
                            }
                            Q.d_2.Z(composer, nameNodeModifier, B0.j_2.d());
                            ComposeSections.LabeledContent("Nom de la s\u00e9rie",
                                    Y.b_2.b(817799868, new EditorScreens(24, draftState), composer), composer, 54);
                            composer.t();
                            // Cover slot of 80 by 46, card color, clipped.
                            c0.o_2 coverSize = androidx.compose.foundation.layout.c_2.n(base, 80, 46);
                            c0.o_2 coverModifier = t0.c_2.h(MascotShareHelpers.rounded(
                                    androidx.compose.foundation.a_2.c(AppStyles.colors().card, coverSize), 3));
                            composer.W(637453074);
                            // The cover action is rebuilt when the launcher or request changes.
                            boolean launcherChanged = composer.i(seriesCoverLauncher) | composer.i(imageRequest);
                            Object onPickCoverValue = composer.M();
                            if (launcherChanged || onPickCoverValue == empty) {
                                onPickCoverValue = new FeaturedClickAction(seriesCoverLauncher, imageRequest, 2);
                                composer.g0(onPickCoverValue);
                            }
                            l6.a_2 onPickCover = (l6.a_2) onPickCoverValue;
                            composer.u();
                            c0.o_2 coverClickable = androidx.compose.foundation.a_2.f(coverModifier, false,
                                    "Couverture de la s\u00e9rie (facultatif)", null, onPickCover, 5);
                            z0.F_2 coverMeasure = w.n_2.e(c0.b_2.x, false);
                            int coverHash = Q.d_2.H(composer);
                            Q.i0_2 coverLocals = composer.z();
                            c0.o_2 coverNodeModifier = c0.a_2.d(composer, coverClickable);
                            B0.i_2 coverFactory = B0.j_2.a();
                            composer.a0();
                            if (composer.C()) {
                                composer.m(coverFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 coverSetter = P2.a_2.d(composer, coverMeasure, composer, coverLocals);
                            if (composer.C() || !m6.j_2.a(composer.M(), coverHash)) {
                                p.a_2.m(coverHash, composer, coverHash, coverSetter);
                            }
                            Q.d_2.Z(composer, coverNodeModifier, B0.j_2.d());
                            // The picked series cover is drawn cropped; without one a photo icon
                            // is shown.
                            Bitmap coverBitmap = getLoadedBitmap(seriesCover);
                            composer.W(1579154928);
                            X5.z_2 coverShown = null;
                            if (coverBitmap != null) {
                                j0.g coverImage = new j0.g(coverBitmap);
                                c0.o_2 coverFill = androidx.compose.foundation.layout.c_2.e(base);
                                z0.J crop = z0.i_2.a;
                                r.b0_2.b(coverImage, null, coverFill, crop, null, composer, 25008, 232);
                                coverShown = unit;
                            }
                            composer.u();
                            composer.W(1579154635);
                            if (coverShown == null) {
                                long plusColor = AppStyles.textPrimary();
                                MascotShareHelpers.icon("photo.badge.plus", null,
                                        androidx.compose.foundation.layout.c_2.m(base, sectionSpacing), plusColor, false,
                                        composer, 438, 16);
                            }
                            composer.u();
                            composer.t();
                            composer.t();
                        }
                        composer.u();
                        w.f0_2 numbersMeasure = w.e0_2.b(w.i_2.g(fieldSpacing), topRowAlignment, composer, 6);
                        int numbersHash = Q.d_2.H(composer);
                        Q.i0_2 numbersLocals = composer.z();
                        c0.o_2 numbersNodeModifier = c0.a_2.d(composer, base);
                        B0.i_2 numbersFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(numbersFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 numbersSetter = P2.a_2.c(composer, numbersMeasure, composer, numbersLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), numbersHash)) {
                            p.a_2.m(numbersHash, composer, numbersHash, numbersSetter);
                        }
                        Q.d_2.Z(composer, numbersNodeModifier, B0.j_2.d());
                        c0.o_2 seasonModifier = w.g0_2.b(rowScope, 1.0F);
                        z0.F_2 seasonMeasure = w.n_2.e(boxAlignment, false);
                        int seasonHash = Q.d_2.H(composer);
                        Q.i0_2 seasonLocals = composer.z();
                        c0.o_2 seasonNodeModifier = c0.a_2.d(composer, seasonModifier);
                        B0.i_2 seasonFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(seasonFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 seasonSetter = P2.a_2.d(composer, seasonMeasure, composer, seasonLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), seasonHash)) {
                            p.a_2.m(seasonHash, composer, seasonHash, seasonSetter);
                        }
                        Q.d_2.Z(composer, seasonNodeModifier, B0.j_2.d());
                        // Season and episode fields share one row with equal weights; each content
                        // lambda gets the draft state.
                        ComposeSections.LabeledContent("Saison", Y.b_2.b(1937825825, new EditorScreens(25, draftState), composer),
                                composer, 54);
                        composer.t();
                        c0.o_2 episodeModifier = w.g0_2.b(rowScope, 1.0F);
                        z0.F_2 episodeMeasure = w.n_2.e(boxAlignment, false);
                        int episodeHash = Q.d_2.H(composer);
                        Q.i0_2 episodeLocals = composer.z();
                        c0.o_2 episodeNodeModifier = c0.a_2.d(composer, episodeModifier);
                        B0.i_2 episodeFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(episodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 episodeSetter = P2.a_2.d(composer, episodeMeasure, composer, episodeLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), episodeHash)) {
                            p.a_2.m(episodeHash, composer, episodeHash, episodeSetter);
                        }
                        Q.d_2.Z(composer, episodeNodeModifier, B0.j_2.d());
                        ComposeSections.LabeledContent("\u00c9pisode",
                                Y.b_2.b(1506290776, new EditorScreens(26, draftState), composer), composer, 54);
                        composer.t();
                        composer.t();
                        composer.t();
                    }
                    composer.u();
                    // The draft's genres string is edited by CategoryEditor as a comma-separated
                    // list; the handler is built once around the draft state.
                    String category = getVideoDetails(draftState).genres;
                    composer.W(-797963303);
                    Object onCategoryValue = composer.M();
                    if (onCategoryValue == empty) {
                        onCategoryValue = new TextFieldUpdater(12, draftState);
                        composer.g0(onCategoryValue);
                    }
                    l6.c_2 onCategory = (l6.c_2) onCategoryValue;
                    composer.u();
                    CategoryEditor(category, onCategory, composer, 48);
                    composer.u();
                }
                composer.t();
                composer.u();
            }
            composer.t();
            c0.o_2 footerWidth = androidx.compose.foundation.layout.c_2.g(base);
            c0.o_2 footerBackground = androidx.compose.foundation.a_2.c(AppStyles.background(), footerWidth);
            // Footer on the background color with a 20 by 12 padding.
            c0.o_2 footerModifier = androidx.compose.foundation.layout.a_2.l(
                    r.s_2.f(footerBackground, 0, d1.z_2.i()), horizontalPadding, 12);
            w.v_2 footerMeasure = w.t_2.a(w.i_2.g(8), columnAlignment, composer, 6);
            int footerHash = Q.d_2.H(composer);
            Q.i0_2 footerLocals = composer.z();
            c0.o_2 footerNodeModifier = c0.a_2.d(composer, footerModifier);
            B0.i_2 footerFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(footerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 footerSetter = P2.a_2.b(composer, footerMeasure, composer, footerLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), footerHash)) {
                p.a_2.m(footerHash, composer, footerHash, footerSetter);
            }
            Q.d_2.Z(composer, footerNodeModifier, B0.j_2.d());
            c0.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.g(base), 3);
            // A 3-unit full-width divider tops the footer.
            w.n_2.a(androidx.compose.foundation.a_2.c(d1.z_2.h(), dividerModifier), composer, 6);
            composer.W(-684108391);
            // The hint computed earlier appears above the buttons.
            if (hint != null) {
                K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                long hintColor = AppStyles.textSecondary();
                M.g1_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 0, 0, 65530);
            }
            composer.u();
            w.f0_2 navMeasure = w.e0_2.b(w.i_2.g(spacing), rowAlignment, composer, 54);
            int navHash = Q.d_2.H(composer);
            Q.i0_2 navLocals = composer.z();
            c0.o_2 navNodeModifier = c0.a_2.d(composer, base);
            B0.i_2 navFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(navFactory);
            } else {
                composer.j0();
            }
            B0.h_2 navSetter = P2.a_2.c(composer, navMeasure, composer, navLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), navHash)) {
                p.a_2.m(navHash, composer, navHash, navSetter);
            }
            Q.d_2.Z(composer, navNodeModifier, B0.j_2.d());
            composer.W(-797758226);
            // The back arrow appears only above step 0, so the step cannot go below 0 through it.
            if (getIntValue(stepState) > 0) {
                float backSize = 48;
                composer.W(-797755777);
                Object onPreviousValue = composer.M();
                if (onPreviousValue == empty) {
                    onPreviousValue = new CounterStepAction(stepState, 1);
                    composer.g0(onPreviousValue);
                }
                l6.a_2 onPrevious = (l6.a_2) onPreviousValue;
                composer.u();
                MascotShareHelpers.iconButton("arrow.left", "\u00c9tape pr\u00e9c\u00e9dente", backSize, false, onPrevious,
                        composer, 25014, 8);
            }
            composer.u();
            c0.o_2 buttonSlot = w.g0_2.b(rowScope, 1.0F);
            z0.F_2 buttonMeasure = w.n_2.e(c0.b_2.t, false);
            int buttonHash = Q.d_2.H(composer);
            Q.i0_2 buttonLocals = composer.z();
            c0.o_2 buttonNodeModifier = c0.a_2.d(composer, buttonSlot);
            B0.i_2 buttonFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(buttonFactory);
            } else {
                composer.j0();
            }
            B0.h_2 buttonSetter = P2.a_2.d(composer, buttonMeasure, composer, buttonLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), buttonHash)) {
                p.a_2.m(buttonHash, composer, buttonHash, buttonSetter);
            }
            Q.d_2.Z(composer, buttonNodeModifier, B0.j_2.d());
            // "Suivant" appears before the last step, the publish button on it.
            if (getIntValue(stepState) < steps.size() - 1) {
                composer.W(-889603157);
                ButtonStyle nextStyle = ButtonStyle.ACCENT;
                // The next button is enabled only without a hint.
                boolean nextEnabled = hint == null;
                composer.W(-889600770);
                Object onNextValue = composer.M();
                if (onNextValue == empty) {
                    onNextValue = new CounterStepAction(stepState, 2);
                    composer.g0(onNextValue);
                }
                l6.a_2 onNext = (l6.a_2) onNextValue;
                composer.u();
                MascotShareHelpers.button("Suivant", null, nextStyle, false, false, null, nextEnabled, onNext, composer,
                        12583302, 58);
                composer.u();
            } else {
                composer.W(-889599217);
                String publishLabel;
                // "Enregistrer" for edits, the send label when a module is chosen, otherwise
                // "Publier".
                if (isEditing) {
                    publishLabel = "Enregistrer";
                } else if (getVideoDetails(draftState).space != null) {
                    publishLabel = StringResources.translate("publish.send", "Envoyer le film");
                } else {
                    publishLabel = "Publier";
                }
                ButtonStyle publishStyle = ButtonStyle.ACCENT;
                // Enabled only while the draft can be published and no publish is running.
                boolean publishEnabled = canPublish && !(Boolean) publishing.getValue();
                composer.W(-889589731);
                // Rebuilt when canPublish, the uri or onConfirm's slot (536870912) changes; it
                // gets every state it passes to onConfirm.
                boolean publishKeysChanged = composer.h(canPublish) | composer.i(selectedVideoUri)
                        | ((dirty & 0x70000000) == 536870912);
                Object onPublishValue = composer.M();
                if (publishKeysChanged || onPublishValue == empty) {
                    DelegatingAction publishAction = new DelegatingAction(canPublish, selectedVideoUri, onConfirm, publishing,
                            draftState, pickedCover, pickedPoster, seriesCover, 0);
                    composer.g0(publishAction);
                    onPublishValue = publishAction;
                }
                l6.a_2 onPublish = (l6.a_2) onPublishValue;
                composer.u();
                MascotShareHelpers.button(publishLabel, null, publishStyle, false, false, null, publishEnabled,
                        onPublish, composer, 384, 58);
                composer.u();
            }
            composer.t();
            composer.t();
            composer.t();
            composer.t();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The replay uses the resolved values, so defaults already turned into null or empty
            // lists are passed again with the original defaults bits.
            scope.f(new MediaPlayerContent(title, subtitle, selectedVideoUri, autoDraft, channelIdValue, handleValue,
                    channelsValue, creditsValue, parentSeriesValue, onConfirm, onCancel, orientation, guarantee,
                    defaults));
        }
    }


    /**
     * A null uri returns null without touching the resolver; otherwise decoding is delegated to
     * the shared client with this context's content resolver.
     */
    public static final Bitmap loadBitmap(Context context, Uri uri) {
        if (uri != null) {
            ContentResolver cr = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(cr, "getContentResolver(...)");
            return ApiClient2.loadBitmap(cr, uri);
        }
        return null;
    }

    /**
     * Reads the bitmap held by a state; null while nothing is loaded.
     */
    public static final Bitmap getBitmap(Q.X_2 state) {
        return (Bitmap) state.getValue();
    }

    /**
     * Same read as getBitmap, used for the series cover.
     */
    public static final Bitmap getLoadedBitmap(Q.X_2 state) {
        return (Bitmap) state.getValue();
    }

    /**
     * Reads the step index held by an int state.
     */
    public static final int getIntValue(Q.c0_2 state) {
        return state.k();
    }

    /**
     * Reads the draft held by a state; publishFlow calls it again for each check so each check
     * sees the latest draft.
     */
    public static final VideoDetails getVideoDetails(Q.X_2 state) {
        return (VideoDetails) state.getValue();
    }

    /* Stores the chosen series and, when a video was picked, moves to the latest season and the episode after its last one. */
    public static final void onVideoSelected(Q.X_2 picking$delegate, Q.X_2 selectedVideo$delegate, Uri uri, String series, List<CreatorVideo> videos) {
        // The picker is closed and the series name stored first, whatever the uri.
        picking$delegate.setValue(Boolean.FALSE);
        selectedVideo$delegate.setValue(VideoDetails.copy$default((VideoDetails) selectedVideo$delegate.getValue(), null, null, null, series, 0, 0, null, null, null, null, null, false, 262135));
        // Without a picked video there is nothing to number, so season and episode are left as
        // they were.
        if (uri == null) {
            return;
        }
        List<CreatorVideo> matches = new ArrayList<>();
        // Only the creator's videos in the chosen series are considered.
        for (CreatorVideo video : videos) {
            if (Intrinsics.areEqual(video.series, series)) {
                matches.add(video);
            }
        }
        List<Integer> availableSeasons = new ArrayList<>();
        for (CreatorVideo video : matches) {
            Integer videoSeason = video.season;
            if (videoSeason != null) {
                availableSeasons.add(videoSeason);
            }
        }
        // The latest season among those videos is chosen, or 1 when none has a season.
        Integer season = (Integer) Y5.l_2.S0(availableSeasons);
        int season2 = season != null ? season.intValue() : 1;
        VideoDetails value = (VideoDetails) selectedVideo$delegate.getValue();
        List<CreatorVideo> $this$filter$iv = new ArrayList<>();
        // Videos without a season count as season 1 here, though they did not count when the
        // season was chosen.
        for (CreatorVideo video2 : matches) {
            Integer videoSeason2 = video2.season;
            int effectiveSeason = 1;
            if (videoSeason2 != null) {
                effectiveSeason = videoSeason2.intValue();
            }
            if (effectiveSeason == season2) {
                $this$filter$iv.add(video2);
            }
        }
        // Episode numbers in the chosen season, null ones ignored.
        List<Integer> availableEpisodes = new ArrayList<>();
        for (CreatorVideo video3 : $this$filter$iv) {
            Integer videoEpisode = video3.episode;
            if (videoEpisode != null) {
                availableEpisodes.add(videoEpisode);
            }
        }
        Integer lastEpisode = (Integer) Y5.l_2.S0(availableEpisodes);
        // value is read after the series was stored, so the copy keeps the new series. Example:
        // seasons 1 (episodes 1, 2) and 2 (episodes 1, 3) give season 2, episode 4; no matching
        // videos give season 1, episode 1.
        selectedVideo$delegate.setValue(VideoDetails.copy$default(value, null, null, null, null, season2, (lastEpisode != null ? lastEpisode.intValue() : 0) + 1, null, null, null, null, null, false, 262095));
    }
}
