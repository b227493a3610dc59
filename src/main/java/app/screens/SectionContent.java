/*
 * One-argument callback with two roles chosen by classId. With 0, it sets a graphics-layer value
 * from the enabled state and the disabled flag. With any other value, it adds a FlagButtonContent
 * to a ContentCollector.
 */
package app.screens;

import app.mascot.ContentCollector;

public final class SectionContent implements l6.c_2 {
    public final int classId;
    public final boolean $disabled;
    public final Q.X_2 $enabledState;

    public SectionContent(final int classId, final Q.X_2 $enabledState, final boolean $disabled) {
        this.classId = classId;
        this.$disabled = $disabled;
        this.$enabledState = $enabledState;
    }

    @Override
    public final Object b(final Object o) {
        switch (this.classId) {
            case 0: {
                final j0.S_2 graphicsLayer = (j0.S_2) o;
                m6.j_2.e(graphicsLayer, "$this$graphicsLayer");
                // Gets 1.0f only when the state holds true and $disabled is false. An enabled
                // state with disabled set, or a false state, gives 0.55f. A null state value
                // throws on unboxing.
                graphicsLayer.b(((Boolean) this.$enabledState.getValue()).booleanValue() && !this.$disabled ? 1.0f : 0.55f);
                return X5.z_2.a;
            }
            default: {
                final ContentCollector contentCollector = (ContentCollector) o;
                m6.j_2.e(contentCollector, "$this$BrutalSection");
                final boolean $disabled = this.$disabled;
                final Q.X_2 $enabledState = this.$enabledState;
                final FlagButtonContent flagButtonContent = new FlagButtonContent(1, $enabledState, $disabled);
                contentCollector.addContent(new Y.a_2(-1638513391, flagButtonContent, true));
                return X5.z_2.a;
            }
        }
    }
}
