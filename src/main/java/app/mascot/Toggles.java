package app.mascot;

/**
 * The switch the settings rows draw (SwitchRowContent.toggleSwitch) as ModulePageContent2 calls it:
 * on when checked.
 */
public final class Toggles {
    private Toggles() {}

    public static final void Toggle(int changed, androidx.compose.runtime.Composer composer, boolean checked) {
        SwitchRowContent.toggleSwitch(checked, composer);
    }
}
