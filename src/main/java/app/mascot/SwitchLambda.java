/*
 * Maps a kind code to one argument-less composable and invokes it with the stored flags, bit 0
 * forced on, and the composer. Unlike the other lambdas here, it passes the flags before the
 * composer. Several kinds share a target: 1 and 2 render CurrentSample, 5 and 6 render
 * showProfilePicker, 17 to 19 render NotificationPrompt, 24 to 26 render PrizeContent, and 27 and
 * 28 render partnersScreen. Any kind outside 0 to 28 renders weeklyReleasesSection. Every branch
 * returns the unit value.
 */
package app.mascot;

import app.screens.TonightScreen;
import app.screens.PublishScreens;
import app.screens.ScreenComponents;
import app.screens.SearchScreens;

public final class SwitchLambda implements l6.e_2 {
    /**
     * Values 0 to 28 select a target. There is no range check, so an unknown code silently renders
     * weeklyReleasesSection.
     */
    public final int kind;
    public final int flags;

    /**
     * Note the argument order: the flags come first and the kind second.
     */
    public SwitchLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        X5.z_2 unit = X5.z_2.a;
        int kind = this.kind;
        // The composer is cast before the switch, so a first argument of the wrong type throws
        // ClassCastException whatever the kind.
        Q.p_2 composer = (Q.p_2) obj;
        switch (kind) {
            case 0:
                ((Integer) changed).getClass();
                // Kind 0 checks the second argument with getClass, while the others call intValue.
                // Either way, a null or non-Integer argument throws before anything is rendered.
                BrutalButtons.showNewBadge(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 1:
                ((Integer) changed).intValue();
                // Kinds 1 and 2 produce identical calls, so either code gives the same output.
                BrutalButtons.CurrentSample(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 2:
                ((Integer) changed).intValue();
                BrutalButtons.CurrentSample(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 3:
                ((Integer) changed).intValue();
                BrutalButtons.ErrorBanner(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 4:
                ((Integer) changed).intValue();
                app.screens.WelcomeScreens.OnboardingScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 5:
                ((Integer) changed).intValue();
                // Kinds 5 and 6 both render showProfilePicker with the same arguments.
                app.screens.WelcomeScreens.showProfilePicker(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 6:
                ((Integer) changed).intValue();
                app.screens.WelcomeScreens.showProfilePicker(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 7:
                ((Integer) changed).intValue();
                app.screens.WelcomeScreens.ShowPreview(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 8:
                ((Integer) changed).intValue();
                app.screens.ShellOverlays.ErrorMessage(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 9:
                ((Integer) changed).intValue();
                SearchScreens.loadingHero(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 10:
                ((Integer) changed).intValue();
                SearchScreens.mainContainer(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 11:
                ((Integer) changed).intValue();
                SearchScreens.downloadsScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 12:
                ((Integer) changed).intValue();
                SearchScreens.searchPlaceholder(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 13:
                ((Integer) changed).intValue();
                SearchScreens.searchScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 14:
                ((Integer) changed).intValue();
                TonightScreen.Content(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 15:
                ((Integer) changed).intValue();
                app.screens.ShellOverlays.renderContent(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 16:
                ((Integer) changed).intValue();
                app.screens.ShellOverlays.PlaceholderScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 17:
                ((Integer) changed).intValue();
                // Kinds 17, 18 and 19 reach NotificationPrompt identically.
                ScreenComponents.NotificationPrompt(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 18:
                ((Integer) changed).intValue();
                ScreenComponents.NotificationPrompt(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 19:
                ((Integer) changed).intValue();
                ScreenComponents.NotificationPrompt(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 20:
                ((Integer) changed).intValue();
                ScreenComponents.NavigationRail(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 21:
                ((Integer) changed).intValue();
                app.screens.ComposeSections.ScreenContent(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 22:
                ((Integer) changed).intValue();
                app.screens.ShellOverlays.ProgressOverlay(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 23:
                ((Integer) changed).intValue();
                PublishScreens.publishScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 24:
                ((Integer) changed).intValue();
                // Kinds 24, 25 and 26 all render PrizeContent.
                ScreenComponents.PrizeContent(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 25:
                ((Integer) changed).intValue();
                ScreenComponents.PrizeContent(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 26:
                ((Integer) changed).intValue();
                ScreenComponents.PrizeContent(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 27:
                ((Integer) changed).intValue();
                // Kinds 27 and 28 both render partnersScreen.
                ScreenComponents.partnersScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            case 28:
                ((Integer) changed).intValue();
                ScreenComponents.partnersScreen(Q.d_2.d0(this.flags | 1), composer);
                return unit;
            default:
                ((Integer) changed).intValue();
                // Reached for every kind code outside 0 to 28, including negative ones.
                ScreenComponents.weeklyReleasesSection(Q.d_2.d0(this.flags | 1), composer);
                return unit;
        }
    }
}
