/*
 * Renders one of three composables, chosen by variant, from the text, strings, list and callbacks
 * stored at construction. The eight-argument constructor takes the variant explicitly along with
 * string payloads; the seven-argument one fixes variant 1 and stores a List and three Function0
 * callbacks. invoke casts the Object fields back to the types the chosen branch needs, and passes
 * flags with its lowest bit set through Q.d_2.d0.
 */
package app.screens;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final String label;
    /**
     * value, secondary, tertiary and action are typed loosely so both constructors can share them;
     * a String value reaching the variant 1 branch would fail the List cast with
     * ClassCastException.
     */
    public final Object value;
    public final Object secondary;
    public final Object tertiary;
    public final Function action;
    public final int flags;

    public DialogContentLambda(String text, String label, String value, String secondary, String tertiary, Function action, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.label = label;
        this.value = value;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.action = action;
        this.flags = flags;
    }

    public DialogContentLambda(String text, List value, Function0 action, String label, Function0 secondary, Function0 tertiary, int flags) {
        this.variant = 1;
        this.text = text;
        this.value = value;
        this.action = action;
        this.label = label;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = Q.d_2.d0(this.flags | 1);
                ListRowView.showChoiceRow(this.text, this.label, (String) this.value, (String) this.secondary, (String) this.tertiary, (Function0) this.action, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = Q.d_2.d0(this.flags | 1);
                CampaignsScreenKt.CreditsRoll(this.text, (List) this.value, (Function0) this.action, this.label, (Function0) this.secondary, (Function0) this.tertiary, composer, updateChangedFlags2);
                break;
            // Any variant other than 0 or 1 lands here, and action must then be a Function1 rather
            // than a Function0.
            default:
                int updateChangedFlags3 = Q.d_2.d0(this.flags | 1);
                BitmapLoader2.renderPrivacyOption(this.text, this.label, (String) this.value, (String) this.secondary, (String) this.tertiary, (Function1) this.action, composer, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
