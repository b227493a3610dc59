/*
 * Restarts one of many screen composables from a single Function2 class shaped like a Compose
 * restart lambda, taking a composer and an int. The constructor records the caller's changed flags
 * and a kind. invoke casts the composer, ignores the incoming int, and passes the stored flags
 * with bit 0 set, through updateChangedFlags, to the composable picked by kind. Kinds 2 and 3, 6
 * and 7, 8 and 9, and 10 and 11 each share one target. Any kind not matched by a case goes to
 * publishCard.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the screen composable selected by kind.
public final class ScreenDispatcher implements Function2 {
    /**
     * Picks the target in invoke's switch. Cases 0 to 28 are explicit, and every other value uses
     * the default branch.
     */
    public final int kind;
    /**
     * Changed flags captured from the original call. They are reused on every restart instead of
     * the int passed to invoke.
     */
    public final int flags;

    /**
     * The constructor takes flags first and kind second, the reverse of the field order.
     */
    public ScreenDispatcher(int changed, int kind) {
        this.kind = kind;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        runtime.Composer composer2 = (runtime.Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Setting bit 0 marks the call as forced, so the target recomposes instead of
                // skipping.
                ScreenComponents.weeklyReleasesSection(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2); // MainScreens = ScreenComponents here
                return Unit.INSTANCE;
            case 1:
                MainScreens.SchoolSetupScreen(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 2:
                MainScreens.renderCurrentEntry(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 3:
                MainScreens.renderCurrentEntry(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 4:
                // FlexScreen is reached through the INSTANCE object, while FlexContent is called
                // statically. Both take the composer before the flags, unlike the cases above
                // them.
                ClipComposables.INSTANCE.FlexScreen(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ClipComposables.FlexContent(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7, and kinds 8 and 9 below, run identical calls, so either kind in a
                // pair restarts the same scope.
                ComposeRestartHelpers.updateRestartScopeSecond(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 7:
                ComposeRestartHelpers.updateRestartScopeSecond(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 8:
                ComposeRestartHelpers.updateRestartScopeFirst(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 9:
                ComposeRestartHelpers.updateRestartScopeFirst(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 and 11 both restart homeSections with the same flags.
                HomeScreenKt.homeSections(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 11:
                HomeScreenKt.homeSections(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 12:
                HomeScreenKt.Preview(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 13:
                HomeScreenKt.showCreateFlexCard(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 14:
                HomeScreenKt.showAllCategories(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 15:
                HomeScreenKt.ListScreen(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 16:
                HomeScreenKt.Content(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 17:
                RankPage.seanceScreen(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 18:
                ModuleScreens.showModulesContent(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 19:
                ModuleScreens.showModulesScreen(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 20:
                ModuleScreens.renderCreations(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 21:
                ModuleScreens.Discover(runtime.ComposeUtils.updateChangedFlags(this.flags | 1), composer2);
                return Unit.INSTANCE;
            case 22:
                // From this case to the default, every target takes the composer first and the
                // flags second.
                StoryBenchKt.StoryBench(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1)); // GridPreview = the story bench (RouteScreen)
                return Unit.INSTANCE;
            case 23:
                SettingsScreens.settingsScreen(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                SettingsScreens.tasteProfile(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                SettingsScreens.translationLanguages(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                SettingsScreens.privacySettings(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                SettingsScreens.blockedUsers(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                SettingsScreens.playbackSettings(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // The default covers kind 29 and every value outside 0..28, so an unexpected kind
            // shows publishCard instead of failing.
            default:
                SettingsScreens.publishCard(composer2, runtime.ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
