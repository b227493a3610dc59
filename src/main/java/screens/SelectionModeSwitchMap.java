package screens;

/**
 * Maps each SelectionMode ordinal to a case number: TOGGLE is 1 and SELECT is 2.
 */
public abstract class SelectionModeSwitchMap {

    public static final int[] $SwitchMap$actions$SelectionMode;

    static {
        int[] iArr = new int[actions.SelectionMode.values().length];
        // A constant missing at run time is skipped, and its slot stays 0.
        try {
            iArr[actions.SelectionMode.TOGGLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[actions.SelectionMode.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$actions$SelectionMode = iArr;
    }
}
