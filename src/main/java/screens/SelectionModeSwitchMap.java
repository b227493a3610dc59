/*
 * Maps each app.catalog.FieldKind ordinal to a case number, TOGGLE to 1 and SELECT to 2, with 0
 * for any other constant.
 */
package screens;

public abstract class SelectionModeSwitchMap {

    public static final int[] $SwitchMap$actions$SelectionMode;

    static {
        // Sized by the enum's length at runtime, so ordinals of kinds added later still index
        // inside the array and read 0.
        int[] iArr = new int[app.catalog.FieldKind.values().length];
        // A constant missing at runtime only leaves its slot at 0 instead of failing class
        // initialisation.
        try {
            iArr[app.catalog.FieldKind.TOGGLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[app.catalog.FieldKind.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$actions$SelectionMode = iArr;
    }
}
