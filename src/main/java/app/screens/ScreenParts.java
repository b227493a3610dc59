package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Composables the home, search and profile screens call from Java (HomeScreenLambda, HomeScreenKt,
 * ScreenLambda2, ProfileScreen2, InviteStoryScreen), with their arguments in the order the callers pass them (changed flags first
 * where R8 put them first).
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /** HomeScreenLambda 2: the featured card's place while the row has no title to feature. */
    public static void placeholderCard(int changed, Composer composer) {
        HomePartsKt.FeaturedPlaceholder(composer, 0);
    }

    /** HomeScreenLambda 7: a category suggested by the search page. */
    public static void suggestionRow(String category, Function0 onClick, Composer composer, int changed) {
        HomePartsKt.SuggestionRow(category, onClick, composer, 0);
    }

    /** ScreenLambda2 22: a stand-in card of a loading row, as the directory rows draw theirs. */
    public static void SkeletonCard(float width, boolean animated, Composer composer, int changed) {
        StartSectionsKt.PlaceholderCard(width, animated, composer, 0);
    }

    /** HomeScreenKt's header: the activity mark beside the downloads button. */
    public static void StatusIndicator(int changed, Composer composer) {
        HomePartsKt.StatusIndicator(composer, 0);
    }

    /** ProfileScreen2: the button that opens La Séance from a profile. */
    public static void seanceButton(Function0 onClick, Composer composer, int changed) {
        ProfilePartsKt.SeanceButton(onClick, composer, 0);
    }

    /** InviteStoryScreen: the invitation page's mode picker (the options are key/label pairs). */
    public static void SegmentedPicker(String selected, java.util.List options, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
        InvitePartsKt.SegmentedPicker(selected, options, modifier, onSelect, composer, 0);
    }

    /**
     * ScreenLambda2 15, after « Découvrir des créateurs » in the empty supported-films state, with
     * only the modifier given (the int, the flag and the last argument at their defaults). No composable of
     * that shape is anywhere and nothing tells what it drew: it shows nothing.
     */
    public static void Footer(androidx.compose.ui.Modifier modifier, int value, boolean flag, Object extra, Composer composer,
            int changed, int defaults) {
    }
}
