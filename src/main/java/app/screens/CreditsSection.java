/*
 * Draws one credits line inside a flow row. It shows a grey "title : " heading, then each name as
 * clickable text with a comma after all but the last, then an optional uppercase "more" or "less"
 * toggle. Clicking a name runs an ActionTask built from onPersonClick, the name and personKind.
 * Clicking the toggle runs a StateAction on expanded. The caller decides which names are listed
 * and how many are hidden, through names and moreCount; this class only renders them and remembers
 * the click handlers.
 */
package app.screens;

import app.api.StringResources;
import app.mascot.ActionTask;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;
import app.text.FloatConverter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CreditsSection implements Function3 {

    public final Q.X_2 expanded;
    public final Function2 onPersonClick;
    public final String personKind;
    public final String title;
    public final List names;
    public final int moreCount;
    public final List allNames;

    public CreditsSection(String title, List names, int moreCount, List allNames, Q.X_2 expanded, Function2 onPersonClick, String personKind) {
        this.title = title;
        this.names = names;
        this.moreCount = moreCount;
        this.allNames = allNames;
        this.expanded = expanded;
        this.onPersonClick = onPersonClick;
        this.personKind = personKind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String stringForAge;
        w.M_2 flowRowScope = (w.M_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When the changed mask's bits 1 and 16 are exactly 16 and composer.D() is true,
        // composer.Q() is called and nothing is drawn.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        String heading = this.title.concat(" : ");
        P0.q_2 defaultFont = TextStyles.defaultFont;
        long jColorWithAlpha = MascotShareHelpers.colorWithAlpha(1.0f, 10066329L);
        c0.l_2 modifierCompanion = c0.l_2.t;
        K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
        M.g1_2.b(heading, null, jColorWithAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        // Each composer.W call with a literal key is matched by a later composer.q(false). For
        // this one the match comes after the loop; inside the loop it closes the remember block.
        // Keep the pairs together when editing.
        composer.W(-630477767);
        List list = this.names;
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            // CollectionsKt.throwIndexOverflow always throws, so the throw null is not reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String name = (String) next;
            // Every name but the last gets ", " appended: for A, B, C the texts are "A, ", "B, ",
            // "C".
            String separator = i < list.size() + (-1) ? ", " : "";
            P0.q_2 nameFont = TextStyles.defaultFont;
            K0.G_2 nameStyle = K0.G_2.a(TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x), 0L, 0L, null, null, 0L, V0.h_2.c, null, 0, 0L, null, null, 16773119);
            long jColorWithAlpha2 = MascotShareHelpers.colorWithAlpha(1.0f, 15658734L);
            composer.W(-1189573510);
            Function2 function2 = this.onPersonClick;
            // The click handler is rebuilt only when composer.g reports a change in onPersonClick,
            // the name or personKind, or when the remembered value equals Q.l_2.a. Otherwise the
            // stored handler is reused.
            boolean zChanged = composer.g(function2) | composer.g(name);
            String str = this.personKind;
            boolean zChanged2 = zChanged | composer.g(str);
            Object objRememberedValue = composer.M();
            if (zChanged2 || objRememberedValue == Q.l_2.a) {
                objRememberedValue = new ActionTask(function2, name, str, 19);
                composer.g0(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.q(false);
            M.g1_2.b(FloatConverter.withSuffix(name, separator), androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, function0, 7), jColorWithAlpha2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65528);
            i = nextIndex;
        }
        composer.q(false);
        Q.X_2 markers = this.expanded;
        int extraCount = this.moreCount;
        // The toggle appears when some names are hidden (moreCount > 0), or when expanded holds
        // true and allNames has more than 6 entries. Example: moreCount 0, expanded true and 8
        // names shows "less". moreCount 3 shows "more" with n = 3 whatever expanded holds.
        // expanded must hold a non-null Boolean for the cast.
        if (extraCount > 0 || (((Boolean) markers.getValue()).booleanValue() && this.allNames.size() > 6)) {
            if (extraCount > 0) {
                Lazy strings = StringResources.strings;
                // The hidden count goes in as parameter n of the detail.credits.more string.
                stringForAge = StringResources.getStringForAge("detail.credits.more", new Pair[]{new Pair("n", String.valueOf(extraCount))});
            } else {
                Lazy strings = StringResources.strings;
                stringForAge = StringResources.getStringForAge("detail.credits.less");
            }
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperCase = stringForAge.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            P0.q_2 buttonFont = TextStyles.defaultFont;
            K0.G_2 textStyle2 = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
            Q.f0_2 themeColors = AppStyles.localTheme;
            long jG = AppStyles.accentColor();
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 6, 0.0f, 0.0f, 0.0f, 14);
            composer.W(-630454214);
            boolean zChanged3 = composer.g(markers);
            Object objRememberedValue2 = composer.M();
            if (zChanged3 || objRememberedValue2 == Q.l_2.a) {
                // Remembered the same way as the name handlers, and rebuilt only when composer.g
                // reports a change in the expanded object.
                objRememberedValue2 = new StateAction(4, markers);
                composer.g0(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            composer.q(false);
            c0.o_2 clickableModifier = androidx.compose.foundation.a_2.f(paddedModifier, false, null, null, function02, 7);
            // The same width feeds both applyDefaultInkBorder and the r.s_2.e call on the toggle's
            // modifier.
            float borderWidth = 2;
            c0.o_2 inkModifier = MascotShareHelpers.applyDefaultInkBorder(clickableModifier, borderWidth);
            long background = AppStyles.palette().background;
            d1.d_2 shape = j0.q_2.a;
            M.g1_2.b(upperCase, androidx.compose.foundation.layout.a_2.l(r.s_2.e(androidx.compose.foundation.a_2.b(inkModifier, background, shape), borderWidth, AppStyles.borderColor(), shape), 7, 3), jG, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle2, composer, 0, 3456, 53240);
        }
        return Unit.INSTANCE;
    }
}
