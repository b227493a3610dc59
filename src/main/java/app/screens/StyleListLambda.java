/*
 * Callbacks for a custom-style list screen, sharing a state that holds the list of CustomStyle and
 * a ScreenStack. Variant 0 fills a BrutalSection with one card per saved style followed by a
 * create button. Variants 1 and 2 are the save handlers: each puts the saved style into the list
 * and leaves the current screen. The two-argument constructor always gives variant 0.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import app.mascot.ContentCollector;
import app.mascot.ScreenStack;
import app.modul0.ui.CustomStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StyleListLambda implements Function1 {
    public final int variant;
    public final MutableState styleState;
    public final ScreenStack styleState0;

    public StyleListLambda(ScreenStack navHostController, MutableState applicationSession) {
        this.variant = 0;
        this.styleState = applicationSession;
        this.styleState0 = navHostController;
    }

    public StyleListLambda(ScreenStack navHostController, MutableState applicationSession, int variant) {
        this.variant = variant;
        this.styleState0 = navHostController;
        this.styleState = applicationSession;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ContentCollector section = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                // Cards follow list order, and the create button is always added last, so an empty
                // list yields only the button.
                for (CustomStyle value : (List<CustomStyle>) this.styleState.getValue()) {
                    section.addContent(new Y.a_2(1914610274, new CustomStyleCard(value, this.styleState0, this.styleState), true));
                }
                section.addContent(new Y.a_2(959307193, new CreateStyleButton(this.styleState0, this.styleState), true));
                return Unit.INSTANCE;
            case 1:
                CustomStyle saved = (CustomStyle) obj;
                Intrinsics.checkNotNullParameter(saved, "saved");
                // The new list from ColorPickerUi.replaceStyle is written to the state before
                // popScreen. The default branch repeats exactly this logic.
                this.styleState.setValue(ColorPickerUi.replaceStyle((List) this.styleState.getValue(), saved));
                this.styleState0.popScreen();
                return Unit.INSTANCE;
            default:
                CustomStyle saved2 = (CustomStyle) obj;
                Intrinsics.checkNotNullParameter(saved2, "saved");
                this.styleState.setValue(ColorPickerUi.replaceStyle((List) this.styleState.getValue(), saved2));
                this.styleState0.popScreen();
                return Unit.INSTANCE;
        }
    }
}
