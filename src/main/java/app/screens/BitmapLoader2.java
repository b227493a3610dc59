package app.screens;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.modul0.ui.AppStyles;
import app.mascot.ActionRunner;
import app.mascot.ContentInvoker;
import components.FieldContent;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.api.VideoDetails;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BitmapLoader2 {

    public static final List labels = Y5.m_2.n0(new String[]{"Ta vidéo", "Son titre", "Sa couverture", "Qui peut la voir ?"});
    /**
     * Drafts are keyed by the video Uri string; submitVideo drops the entry once the video is
     * published.
     */
    public static final LinkedHashMap draftCache = new LinkedHashMap<>();

    /** Pushes the upload through only once, and forgets the saved draft. */
    public static final void submitVideo(boolean isPublish, Uri videoUri, l6.g onSubmit, Q.X_2 submitted$delegate, Q.X_2 draft$delegate, Q.X_2 thumbnail$delegate, Q.X_2 captureImage$delegate, Q.X_2 captureImage$delegate2) {
        if (isPublish) {
            // The submitted flag makes a second tap a no-op. It is set before onSubmit runs, so a
            // re-entrant call during submission cannot publish twice.
            if (!((Boolean) submitted$delegate.getValue()).booleanValue()) {
                submitted$delegate.setValue(Boolean.TRUE);
                if (videoUri != null) {
                    draftCache.remove(videoUri.toString());
                }
                Bitmap bitmapCaptureImage = null;
                // The fourth bitmap is passed only when the draft type is exactly "series"; every
                // other type receives null.
                onSubmit.j((VideoDetails) draft$delegate.getValue(), (Bitmap) thumbnail$delegate.getValue(), (Bitmap) captureImage$delegate.getValue(), m6.j_2.a(((VideoDetails) draft$delegate.getValue()).type, "series") ? (Bitmap) captureImage$delegate2.getValue() : bitmapCaptureImage);
            }
        }
    }

    /** Opens a date picker, starting at the given time or at tomorrow 20:30 when none is given. */
    public static final void showSchedulePicker(Context context, Double initialMillis, l6.c_2 onPicked) {
        LocalDateTime time;
        // A stored time is truncated to whole milliseconds and read in the device's zone. With no
        // stored time, the picker falls back to tomorrow at 20:30; seconds and nanoseconds still
        // come from now.
        if (initialMillis == null || (time = Instant.ofEpochMilli((long) initialMillis.doubleValue()).atZone(ZoneId.systemDefault())
                .toLocalDateTime()) == null) {
            time = LocalDateTime.now().plusDays(1L).withHour(20).withMinute(30);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DateTimeSetListener(context, time, onPicked), time.getYear(),
                time.getMonthValue() - 1, time.getDayOfMonth());
        // Earlier days cannot be picked. The one-second margin keeps the minimum just below the
        // current instant.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /** A selectable option row with an icon, a title, a description and a check box. */
    public static final void renderPrivacyOption(String value, String icon, String title, String description, String current, l6.c_2 onSelect, Q.p_2 composer, int changed) {
        composer.Y(1352265416);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. 4 means changed and 2 means unchanged. A
        // slot already filled by the caller is kept as given.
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
        int dirtyFull = (0x30000 & changed) == 0 ? dirty | (composer.i(onSelect) ? 131072 : 65536) : dirty;
        // Skips only when every parameter slot reports "unchanged" (the 0b010 pattern, 74898 =
        // 0x12492), bit 0 is clear and the composer allows skipping; any changed or uncertain slot
        // forces the row to be redrawn.
        if ((dirtyFull & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // The option counts as selected only when current equals its own value. This drives
            // the border, icon box, icon and check colours.
            boolean active = m6.j_2.a(current, value);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 cardModifier = MascotShareHelpers.cardStyle(androidx.compose.foundation.layout.c_2.f(base, 1.0F), 4);
            Q.f0_2 localColors = AppStyles.localColors;
            long background = AppStyles.colors().background;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, background, shape);
            float gap = 3;
            c0.o_2 borderedModifier = MascotShareHelpers.withBorder(backgroundModifier, gap, active ? AppStyles.colors().accent : j0.v_2.b);
            composer.W(195216337);
            // The cached click handler is rebuilt only when onSelect (slot 0x70000) or value (slot
            // 0xe) is known to have changed; otherwise the one from the last pass is reused.
            int invalid = ((dirtyFull & 0x70000) == 131072 ? 1 : 0) | ((dirtyFull & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.M();
            if (invalid != 0 || remembered == Q.l_2.a) {
                remembered = new ActionRunner(11, value, onSelect);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            composer.q(false);
            c0.o_2 clickableModifier = androidx.compose.foundation.a_2.f(borderedModifier, false, title, null, onClick, 5);
            float spacing = 14;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, spacing);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), verticalAlignment, composer, 54);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, paddedModifier);
            // The row, the icon box and the text column each follow the same steps. When
            // inserting, a node is created; otherwise the existing one is reused. Then the measure
            // policy, locals, hash and modifier are applied. The hash is written only when
            // inserting or when it differs.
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
            long iconColor = active ? AppStyles.onAccent() : AppStyles.textColor();
            // Shifting by 3 moves icon's change bits into the first slot of the callee, so an
            // unchanged icon lets it skip.
            MascotShareHelpers.symbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(base, 20), iconColor, false, composer, dirtyFull >> 3 & 0xe | 0x1b0,
                    16);
            // Closes the icon box. The following q(true) calls close the text column and then the
            // row, so their order must match the opening order.
            composer.q(true);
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
            M.g1_2.b(title, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirtyFull >> 6 & 0xe, 0, 65530);
            K0.G_2 descriptionStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
            M.g1_2.b(description, null, AppStyles.colors().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, dirtyFull >> 9 & 0xe, 0, 65530);
            composer.q(true);
            String checkIcon = active ? "checkmark.square.fill" : "square";
            long checkColor = active ? AppStyles.colors().accent : AppStyles.colors().secondary;
            MascotShareHelpers.symbolIcon(checkIcon, null, androidx.compose.foundation.layout.c_2.m(base, 22), checkColor, false, composer, 432, 16);
            composer.q(true);
        }
        // Registers a restart that recomposes this option with the same arguments when its state
        // is invalidated.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogContentLambda(value, icon, title, description, current, onSelect, changed, 2);
        }
    }

    /** A labelled text field whose frame is highlighted while it has focus. */
    public static final void draftInput(String label, String value, String placeholder, int fontSize, boolean multiline, float minHeight, l6.c_2 onValueChange, Q.p_2 composer, int changed) {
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
        // Same skip rule as the option row, over seven slots: 599186 = 0x92492 means every slot is
        // unchanged and bit 0 is clear.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1104844614);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // The focus flag is created once per position in the composition and starts unfocused.
            if (remembered == empty) {
                remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(remembered);
            }
            Q.X_2 focused$delegate = (Q.X_2) remembered;
            composer.q(false);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 baseStyle = TextStyles.textStyle(h3.a_2.B(fontSize), multiline ? P0.y_2.A : P0.y_2.x);
            Q.f0_2 localColors = AppStyles.localColors;
            K0.G_2 fieldStyle = K0.G_2.a(baseStyle, AppStyles.textColor(), 0L, null, null, 0L, null, null, 0, 0L, null, null,
                    16777214);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base, 1.0F), minHeight);
            long backgroundColor;
            if ((Boolean) focused$delegate.getValue()) {
                // Focus changes the frame fill, the border colour and the label colour together,
                // all read from the same flag.
                backgroundColor = 4539717L;
            } else {
                backgroundColor = 3355443L;
            }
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
            M.g1_2.b(label, null,
                    ((Boolean) focused$delegate.getValue()).booleanValue() ? AppStyles.colors().accent : AppStyles.colors().secondary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 65530);
            j0.X_2 cursorBrush = new j0.X_2(AppStyles.colors().accent);
            c0.o_2 fieldModifier = w.w_2.a(androidx.compose.foundation.layout.c_2.f(base, 1.0F));
            composer.W(-402666211);
            Object focusHandler = composer.M();
            // Created only once, because it captures only the remembered focus flag, which keeps
            // the same identity across passes.
            if (focusHandler == empty) {
                focusHandler = new TextChangeHandler(13, focused$delegate);
                composer.g0(focusHandler);
            }
            l6.c_2 onFocusChanged = (l6.c_2) focusHandler;
            composer.q(false);
            D.n_2.a(value, onValueChange, androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged), false, false, fieldStyle, null, null, multiline, 0, 0, null,
                    null, null, cursorBrush, Y.b_2.b(1588786026, new FieldContent(value, placeholder, fieldStyle, 14), composer), composer,
                    dirty >> 3 & 0xe | dirty >> 15 & 0x70 | dirty << 12 & 0xe000000, 196608, 16088);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // Registers a restart that recomposes this field with the same arguments.
            scope.d = new ContentInvoker(label, value, placeholder, fontSize, multiline, minHeight, onValueChange, changed);
        }
    }
}
