/*
 * Builds an icon settings section as composable content. It shows a ModuleIcon preview drawn from
 * the title, tint and current ModuleIconStyle, followed by settings rows for icons, an image, the
 * background and foreground colors, and a free icon library. Any non-zero variant wraps a variant
 * 0 instance, which shares the same states, in UiComponentsKt.brutalList; variant 0 draws the
 * rows. The style lives in colorState and is handed to the row callbacks built here. Those
 * callbacks and applyColor replace the style through ModuleIconStyle.copy.
 */
package app.mascot;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.sync.ModuleActionLambda;
import app.sync.ScreenCallbackAction;
import app.modul0.ui.AppStyles;

public final class IconSettingsContent implements l6.f_2 {
    public final int variant;
    public final Q.X_2 clip;
    public final Q.X_2 colorState;
    public final Q.X_2 error;
    public final f.i_2 iconState;
    public final Q.X_2 loading;
    public final Q.X_2 selected;
    public final Q.X_2 sink;
    /**
     * The tint is passed to ModuleIcon, and through AppStyles.moduleColor it also supplies the
     * default background color.
     */
    public final int tint;
    public final Q.X_2 title;

    /**
     * The constructor takes the store, the tint, then title, colorState, loading, error, selected,
     * clip and sink, with variant last.
     */
    public IconSettingsContent(f.i_2 appStore, int i, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4, Q.X_2 mutableState5, Q.X_2 mutableState6, Q.X_2 mutableState7, int i2) {
        this.variant = i2;
        this.iconState = appStore;
        this.tint = i;
        this.title = mutableState;
        this.colorState = mutableState2;
        this.loading = mutableState3;
        this.error = mutableState4;
        this.selected = mutableState5;
        this.clip = mutableState6;
        this.sink = mutableState7;
    }

    /**
     * Replaces one color in the style held by styleState. Key "bg" sets the background, and any
     * other key sets the foreground. In the mask, bit 0 stands for background and bit 1 for
     * foreground. So 14 (binary 1110) clears only bit 0 and replaces the background, while 13
     * (1101) clears only bit 1 and replaces the foreground.
     */
    public static final void applyColor(String key, Q.X_2 styleState, String color) {
        ModuleIconStyle value;
        String foreground;
        int mask;
        String background;
        // The mask marks the fields of the copy that keep their current value.
        if (m6.j_2.a(key, "bg")) {
            List palette = ModuleIconComposables.PRESET_COLORS;
            value = (ModuleIconStyle) styleState.getValue();
            foreground = null;
            mask = 14;
            background = color;
        } else {
            List palette = ModuleIconComposables.PRESET_COLORS;
            value = (ModuleIconStyle) styleState.getValue();
            background = null;
            mask = 13;
            foreground = color;
        }
        styleState.setValue(ModuleIconStyle.copy(value, background, foreground, null, null, mask));
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        Q.p_2 composer2 = (Q.p_2) obj2;
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj3).intValue();
                // When the low bits of the third argument equal 16 (bit 0 clear, bit 4 set) and
                // D() returns true, only Q() is called and no content is emitted.
                if ((intValue & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    c0.l_2 modifierCompanion = c0.l_2.t;
                    c0.o_2 modifierF = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 0.0f, 12, 1);
                    z0.F_2 boxMeasurePolicyE = w.n_2.e(c0.b_2.x, false);
                    int i3 = composer2.P;
                    Q.i0_2 personalMapN = composer2.n();
                    c0.o_2 modifierD = c0.a_2.d(composer2, modifierF);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, boxMeasurePolicyE, B0.j_2.f);
                    Q.d_2.Z(composer2, personalMapN, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    if (composer2.O || !m6.j_2.a(composer2.M(), Integer.valueOf(i3))) {
                        p.a_2.m(i3, composer2, i3, composeNodeSetter);
                    }
                    Q.d_2.Z(composer2, modifierD, B0.j_2.d);
                    // The preview sits in two nested boxes. The inner box gets
                    // BrutalButtons.shadowed and then outlined, both with an inset of 5, and holds
                    // ModuleIcon at size 128.
                    float inset = 5;
                    c0.o_2 modifierC0 = BrutalButtons.outlined(BrutalButtons.shadowed(modifierCompanion, inset), inset);
                    z0.F_2 boxMeasurePolicyE2 = w.n_2.e(c0.b_2.t, false);
                    int i4 = composer2.P;
                    Q.i0_2 personalMapN2 = composer2.n();
                    c0.o_2 modifierD2 = c0.a_2.d(composer2, modifierC0);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, boxMeasurePolicyE2, B0.j_2.f);
                    Q.d_2.Z(composer2, personalMapN2, B0.j_2.e);
                    if (composer2.O || !m6.j_2.a(composer2.M(), Integer.valueOf(i4))) {
                        p.a_2.m(i4, composer2, i4, composeNodeSetter);
                    }
                    Q.d_2.Z(composer2, modifierD2, B0.j_2.d);
                    List palette = ModuleIconComposables.PRESET_COLORS;
                    ModuleIconComposables.ModuleIcon((String) this.title.getValue(), this.tint, (ModuleIconStyle) this.colorState.getValue(), 128, composer2, 3072);
                    composer2.q(true);
                    composer2.q(true);
                    composer2.W(678464400);
                    Object objFg = composer2.M();
                    // The Icônes row callback is created only when M() returns Q.l_2.a. The Image
                    // row below is also rebuilt whenever i(iconState) is true.
                    if (objFg == Q.l_2.a) {
                        objFg = new ScreenActionLambda(this.loading, this.colorState, this.title, this.error, this.selected, this.clip, 0);
                        composer2.g0(objFg);
                    }
                    l6.c_2 function12 = (l6.c_2) objFg;
                    composer2.q(false);
                    // settingsRow takes two ints, the composer, a title, a description, the
                    // callback and a flag; this row has no description.
                    UiComponentsKt.settingsRow(3078, 6, composer2, "Ic\u00f4nes", null, function12, false);
                    composer2.W(678541735);
                    boolean zI = composer2.i(this.iconState);
                    Object objM = composer2.M();
                    if (zI || objM == Q.l_2.a) {
                        objM = new ModuleActionLambda(this.iconState, 7, this.colorState);
                        composer2.g0(objM);
                    }
                    l6.c_2 function13 = (l6.c_2) objM;
                    composer2.q(false);
                    UiComponentsKt.settingsRow(54, 4, composer2, "Image", "L\u2019image est recadr\u00e9e en carr\u00e9 et r\u00e9duite (elle voyage avec le module quand tu le partages). N\u2019importe que des images que tu as le droit d\u2019utiliser.", function13, false);
                    composer2.W(678556965);
                    // Emits one row per key and label pair, bg first and then fg. The key chooses
                    // which style field the row shows and which one ScreenCallbackAction receives.
                    Iterator immutable = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("bg", "Couleur du fond"), new X5.j_2("fg", "Couleur de l'ic\u00f4ne")}).iterator();
                    while (immutable.hasNext()) {
                        composer2.W(-439487917);
                        final X5.j_2 pair = (X5.j_2) immutable.next();
                        final String str2 = (String) pair.t;
                        String str3 = (String) pair.u;
                        // The foreground color has no effect once an image replaces the icon.
                        if (m6.j_2.a(str2, "fg") && ((ModuleIconStyle) this.colorState.getValue()).image != null) {
                            composer2.q(false);
                        } else {
                            String str;
                            // A missing background falls back to the module color for the tint.
                            // That color is printed as six hex digits after 16777215 (0xFFFFFF)
                            // masks off the alpha byte, so a color integer of 0xFF3366CC gives
                            // "#3366CC". A missing foreground shows as "#FFFFFF".
                            if (m6.j_2.a(str2, "bg")) {
                                str = ((ModuleIconStyle) this.colorState.getValue()).background;
                                if (str == null) {
                                    u6.m_2 colorPattern = ModuleIconStyle.HEX_COLOR_REGEX;
                                    Q.f0_2 localTheme = AppStyles.localTheme;
                                    str = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(j0.q_2.P(AppStyles.moduleColor(this.tint)) & 16777215)}, 1));
                                }
                            } else {
                                str = ((ModuleIconStyle) this.colorState.getValue()).foreground;
                                if (str == null) {
                                    str = "#FFFFFF";
                                }
                            }
                            composer2.W(678571397);
                            // The row callback is rebuilt when g() is true for either the shown
                            // color or the key, or when M() returns Q.l_2.a. It receives the key,
                            // the shown color, colorState and sink.
                            boolean zG = composer2.g(str) | composer2.g(str2);
                            Object objM2 = composer2.M();
                            if (zG || objM2 == Q.l_2.a) {
                                Q.X_2 mutableState = this.colorState;
                                final Q.X_2 mutableState2 = this.sink;
                                final String str5 = str;
                                ScreenCallbackAction screenCallbackAction = new ScreenCallbackAction(str2, str5, mutableState, mutableState2, 3);
                                composer2.g0(screenCallbackAction);
                                objM2 = screenCallbackAction;
                            }
                            l6.c_2 function14 = (l6.c_2) objM2;
                            composer2.q(false);
                            UiComponentsKt.settingsRow(0, 6, composer2, str3, null, function14, false);
                            composer2.q(false);
                        }
                    }
                    // The last row has no title, only a description. Its callback is
                    // IconStyleLambda with 5 and colorState, built only when the stored value is
                    // Q.l_2.a.
                    Object objFg2 = P2.a_2.g(678614437, composer2, false);
                    if (objFg2 == Q.l_2.a) {
                        objFg2 = new IconStyleLambda(5, this.colorState);
                        composer2.g0(objFg2);
                    }
                    l6.c_2 function15 = (l6.c_2) objFg2;
                    composer2.q(false);
                    UiComponentsKt.settingsRow(3120, 5, composer2, null, "Ic\u00f4nes libres de droits (Iconify : Tabler, Lucide, Material Design, Phosphor\u2026), utilisables sans limite.", function15, false);
                }
                return unit;
            default:
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Variant 1 passes a fresh variant 0 instance with the same states to Y.b_2.b
                    // under key 2057868830 and hands the result to brutalList.
                    UiComponentsKt.brutalList(Y.b_2.b(2057868830, new IconSettingsContent(this.iconState, this.tint, this.title, this.colorState, this.loading, this.error, this.selected, this.clip, this.sink, 0), composer2), composer2, 6);
                }
                return unit;
        }
    }
}
