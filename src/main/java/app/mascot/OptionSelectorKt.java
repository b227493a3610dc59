package app.mascot;

/**
 * The shared composables (UiComponentsKt) as CreatorPanelContent names them: OptionSelector is
 * the segmented control (one segment per option, the selected one highlighted).
 */
public final class OptionSelectorKt extends UiComponentsKt {
    private OptionSelectorKt() {}

    public static final void OptionSelector(Object selected, java.util.List options, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.ComposerImpl composer, int changed) {
        SegmentedControl(selected, options, modifier, onChange, composer, changed);
    }
}
