package app.screens;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The option row of DialogContentLambda 0, whose click takes no argument: BitmapLoader2's option row
 * (icon, title, description, ticked when [current] is its value), the click running [onClick].
 */
public final class ListRowView {
    private ListRowView() {}

    public static void showChoiceRow(String value, String icon, String title, String description, String current, Function0 onClick,
            ComposerImpl composer, int changed) {
        BitmapLoader2.renderPrivacyOption(value, icon, title, description, current, new Function1() {
            @Override
            public Object invoke(Object picked) {
                onClick.invoke();
                return Unit.INSTANCE;
            }
        }, composer, changed);
    }
}
