/*
 * Renders the age part of a profile form as a three-argument composable callback, with the branch
 * chosen by $r8$classId. Variant 0 draws an "Âge" FormSection. Its edit callback is a
 * ModuleActionLambda over the stored birth date and text, kept in the composer and rebuilt only
 * when one of those values changes. Any other id draws a TopBar whose content is a new variant-0
 * instance holding the same two values, so the page variant wraps the list variant.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.sync.ModuleActionLambda;
import l6.c_2;
import l6.f_2;
import m6.j_2;
import Q.p_2;
import Q.l_2;
import w.w_2;
import X5.z_2;
import Y.b_2;

public final class BirthDateContent implements f_2 {
    /**
     * Selects the branch in d: 0 is the section body, and every other value is the page wrapper.
     */
    public final int $r8$classId;
    /**
     * Null means no birth date was given, which switches the section's help text.
     */
    public final Double birthDate;
    public final String birthDateText;

    public BirthDateContent(Double d, String str, int i) {
        this.$r8$classId = i;
        this.birthDate = d;
        this.birthDateText = str;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                w_2 columnScope = (w_2) obj;
                p_2 composer = (p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                j_2.e(columnScope, "$this$BrutalList");
                // Skip when nothing changed and the composer allows skipping
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    Double d = this.birthDate;
                    composer.W(788868522);
                    boolean zG = composer.g(d);
                    String str = this.birthDateText;
                    boolean zG2 = zG | composer.g(str);
                    Object objM = composer.M();
                    // A new callback is built and stored when either g check returns true or M
                    // returns the l_2.a marker; otherwise the instance stored by an earlier pass
                    // is reused.
                    if (zG2 || objM == l_2.a) {
                        objM = new ModuleActionLambda(d, str, 26);
                        composer.g0(objM);
                    }
                    c_2 function1 = (c_2) objM;
                    composer.q(false);
                    // The help text depends only on birthDate being null. Null gives the notice
                    // that the profile follows the under-18 rules; any value gives the notice that
                    // the values can no longer be changed. birthDateText has no effect on it.
                    UiComponentsKt.FormSection(6, 4, composer, "Âge", d == null ? "Sans date de naissance, le profil suit les règles des moins de 18 ans : pas de contenu pour adultes." : "Une fois indiqués, ils ne peuvent plus être modifiés.", function1, false);
                } else {
                    composer.Q();
                }
                break;
            default:
                w_2 columnScope2 = (w_2) obj;
                p_2 composer2 = (p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                j_2.e(columnScope2, "$this$Page");
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    // The nested instance is built with id 0 so it takes the FormSection branch.
                    UiComponentsKt.TopBar(b_2.b(95967291, new BirthDateContent(this.birthDate, this.birthDateText, 0), composer2), composer2, 6);
                    break;
                } else {
                    composer2.Q();
                }
                break;
        }
        return z_2.a;
    }
}
