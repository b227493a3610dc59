package app.mascot;

import java.util.List;

// Import app.screens.FieldComposables; (only a dead class-init read used it)
// Import app.screens.ListComposables; (exists nowhere; only a dead class-init read)

public final class StateSetterLambda implements l6.a_2 {
    public final int kind;
    public final String text;
    public final Q.X_2 first, second;

    public StateSetterLambda(String text, Q.X_2 first, Q.X_2 second, int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        String str = this.text;
        Q.X_2 second = this.second;
        Q.X_2 first = this.first;
        switch (this.kind) {
            // Kind 0 adds the "sf:" prefix before handing the text on, while kind 1 passes it
            // unchanged.
            case 0:
                ModuleIconComposables.selectIcon(first, second, "sf:" + str);
                return unit;
            case 1:
                ModuleIconComposables.selectIcon(first, second, str);
                return unit;
            case 2:
                // Kinds 2 and 3 store the text in first and clear second.
                first.setValue(str);
                second.setValue(null);
                return unit;
            case 3:
                // Dead class-init read dropped: List sources = ListComposables.primarySources;
                first.setValue(str);
                second.setValue(null);
                return unit;
            default:
                // Any kind above 3 lands here: first becomes false and second takes the text.
                first.setValue(Boolean.FALSE);
                // Dead class-init read dropped: FieldActions actions = FieldComposables.actions;
                second.setValue(str);
                return unit;
        }
    }
}
