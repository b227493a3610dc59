/*
 * Runs a stored callback and then, depending on the kind code fixed at construction, may add a
 * follow-up step. Kinds 13 and 14 then select the HOME and MODULES tabs through
 * PlaybackController, and any value outside 0–27 selects PROFILE. Kind 19 calls
 * WrappedStatusRepository.resetPreview after the callback. Every other kind only runs the
 * callback. Wherever there is a follow-up step, it runs after the callback returns, so the
 * callback's own effects come first.
 */
package app.mascot;

import app.sync.NavigationTab;
import app.sync.PlaybackController;
import app.screens.WrappedStatusRepository;

public final class NavigateAfterAction implements l6.a_2 {

    public final l6.a_2 action;
    /**
     * Chooses the switch branch. Values 0 to 27 have their own case, and any other value,
     * including a negative one, falls to the default branch, which selects PROFILE.
     */
    public final int kind;

    public NavigateAfterAction(l6.a_2 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object a() {
        // Each branch returns this same unit value, so callers receive no result.
        X5.z_2 unit = X5.z_2.a;
        l6.a_2 function0 = this.action;
        switch (this.kind) {
            case 0:
                function0.a();
                return unit;

            case 1:
                function0.a();
                return unit;

            case 2:
                function0.a();
                return unit;

            case 3:
                function0.a();
                return unit;

            case 4:
                function0.a();
                return unit;

            case 5:
                // Only kinds 5 and 15 accept a null callback, and they then do nothing. Every
                // other kind calls the callback unconditionally, so a null callback there throws
                // NullPointerException before any tab change.
                if (function0 != null) {
                    function0.a();
                }
                return unit;

            case 6:
                function0.a();
                return unit;

            case 7:
                function0.a();
                return unit;

            case 8:
                function0.a();
                return unit;

            case 9:
                function0.a();
                return unit;

            case 10:
                function0.a();
                return unit;

            case 11:
                function0.a();
                return unit;

            case 12:
                function0.a();
                return unit;

            case 13:
                {
                    function0.a();
                    PlaybackController controller = PlaybackController.INSTANCE;
                    // The tab switch runs only after the callback returns normally. If the
                    // callback throws, HOME is not selected.
                    PlaybackController.selectTab(NavigationTab.HOME);
                    return unit;
                }

            case 14:
                {
                    function0.a();
                    PlaybackController controller = PlaybackController.INSTANCE;
                    PlaybackController.selectTab(NavigationTab.MODULES);
                    return unit;
                }

            case 15:
                if (function0 != null) {
                    function0.a();
                }
                return unit;

            case 16:
                function0.a();
                return unit;

            case 17:
                function0.a();
                return unit;

            case 18:
                function0.a();
                return unit;

            case 19:
                {
                    function0.a();
                    WrappedStatusRepository repository = WrappedStatusRepository.INSTANCE;
                    // The preview reset follows the callback. An exception from the callback skips
                    // the reset.
                    WrappedStatusRepository.resetPreview();
                    return unit;
                }

            case 20:
                function0.a();
                return unit;

            case 21:
                function0.a();
                return unit;

            case 22:
                function0.a();
                return unit;

            case 23:
                function0.a();
                return unit;

            case 24:
                function0.a();
                return unit;

            case 25:
                function0.a();
                return unit;

            case 26:
                function0.a();
                return unit;

            case 27:
                function0.a();
                return unit;

            default:
                {
                    function0.a();
                    PlaybackController controller = PlaybackController.INSTANCE;
                    // The default branch selects PROFILE for every kind code not listed above, so
                    // an out-of-range code still switches tabs.
                    PlaybackController.selectTab(NavigationTab.PROFILE);
                    return unit;
                }
        }
    }
}
