/*
 * Adapter whose f(composer, Integer) passes the stored label, enabled flag and action to one of
 * four composable functions chosen by kind, together with a value derived from index. Kind 0
 * targets AtelierCoachHelper.ChoiceChip and kind 1 ItemLabel. Kind 2 targets StoryUiKt.optionRow,
 * and any other kind StoryEditorUi.selectableRow.
 */
package app.screens;

// Composable wrapper lambdas that forward a label, an enabled flag and a click action.
public final class ScreenActionLambda implements l6.e_2 {
    /**
     * Not a position: it is ORed with 1 and passed through Q.d_2.d0 as the last argument of the
     * chosen function, so index 4 becomes 5 before d0.
     */
    public final int index;
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final l6.a_2 action;

    public ScreenActionLambda(String str, boolean z, l6.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.enabled = z;
        this.action = function0;
        this.index = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        Integer value = (Integer) obj2;
        switch (kind) {
            case 0 ->
            {
                // getClass() and intValue() both throw on a null Integer, and the value itself is
                // never used.
                value.getClass();
                int changed = Q.d_2.d0(this.index | 1);
                AtelierCoachHelper.ChoiceChip(this.label, this.enabled, this.action, composer, changed);
                return X5.z_2.a;
            }
            case 1 ->
            {
                value.intValue();
                int changed = Q.d_2.d0(this.index | 1);
                AtelierCoachHelper.ItemLabel(this.label, this.enabled, this.action, composer, changed);
                return X5.z_2.a;
            }
            case 2 ->
            {
                value.intValue();
                int changed = Q.d_2.d0(this.index | 1);
                StoryUiKt.optionRow(this.label, this.enabled, this.action, composer, changed);
                return X5.z_2.a;
            }
            default ->
            {
                value.intValue();
                int changed = Q.d_2.d0(this.index | 1);
                StoryEditorUi.selectableRow(this.label, this.enabled, this.action, composer, changed);
                return X5.z_2.a;
            }
        }
    }
}
