/*
 * Holds the arguments of one composable call so that f can run it later, and kind chooses which of
 * seven targets gets them. Each branch casts composerObject to Q.p_2 and reads changedObject only
 * as a Number. It sets the lowest bit of the stored changed mask, passes that through Q.d_2.d0,
 * and calls its target with first, second, flag and third cast to that target's parameter types.
 * The field order differs from kind to kind, so the constructed objects must suit the branch, or
 * the casts throw ClassCastException. Every branch returns X5.z_2.a.
 */
package app.mascot;

import app.screens.BitmapLoader2;
import app.screens.CeSoirDuration;
import app.screens.ComposeSections;
import app.screens.FlexUi;
import app.screens.SoirMood;
import app.screens.StoryUiKt;
import app.screens.TonightScreen;

import app.modul0.lib.Clip;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambdaAdapter implements l6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int changed;

    /**
     * Sets all six fields from arguments given in this order, with changed first; kind alone
     * decides how f later reads first, second and third.
     */
    public ComposeLambdaAdapter(int changed, int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Sets the same six fields from a different argument order, with third declared as X5.e_2.
     */
    public ComposeLambdaAdapter(Object first, boolean flag, Object second, X5.e_2 third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        int i = this.kind;
        Object thirdValue = this.third;
        switch (i) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                // Example: a stored changed of 6 becomes 7 before Q.d_2.d0, and its result is the
                // mask passed to FormSectionBody; third must be an ArrayList here.
                int updated = Q.d_2.d0(this.changed | 1);
                ArrayList arrayList = (ArrayList) thirdValue;
                UiComponentsKt.FormSectionBody((String) this.first, (String) this.second, this.flag, arrayList, composer, updated);
                return X5.z_2.a;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.changed | 1);
                TonightScreen.DurationChip((CeSoirDuration) this.first, this.flag, (c0.o_2) this.second, (l6.a_2) thirdValue, composer, updated);
                return X5.z_2.a;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.changed | 1);
                TonightScreen.MoodChip((SoirMood) this.first, this.flag, (c0.o_2) this.second, (l6.a_2) thirdValue, composer, updated);
                return X5.z_2.a;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.changed | 1);
                // Here second is cast to l6.a_2 rather than a modifier, and third is another
                // l6.e_2, unlike the chip branches above.
                FlexUi.editFlex((Clip) this.first, this.flag, (l6.a_2) this.second, (l6.e_2) thirdValue, composer, updated);
                return X5.z_2.a;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.changed | 1);
                StoryUiKt.choiceChip((String) this.first, this.flag, (c0.o_2) this.second, (l6.a_2) thirdValue, composer, updated);
                return X5.z_2.a;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.changed | 1);
                // Kind 5 alone takes a List and a Double, from first and second.
                ComposeSections.LimitsContent((List) this.first, (Double) this.second, this.flag, (l6.f_2) thirdValue, composer, updated);
                return X5.z_2.a;
            }
            // Every kind outside 0 to 5, negatives included, lands here and calls photoPicker,
            // with third cast to Y.a_2.
            default: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.changed | 1);
                Y.a_2 composableLambda = (Y.a_2) thirdValue;
                BitmapLoader2.photoPicker((String) this.first, this.flag, (l6.a_2) this.second, composableLambda, composer, updated);
                return X5.z_2.a;
            }
        }
    }
}
