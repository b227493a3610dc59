/*
 * Performs one navigation step on a ScreenStack when invoked as a Kotlin no-argument lambda, the
 * step fixed by the integer kind given at construction. Each branch pops the top screen, empties
 * the stack, or pushes one screen content object. Kind 5 also switches the playback controller to
 * the profile tab. Kind 28 searches the library's module instances before building the screen it
 * pushes. Every branch returns Unit.INSTANCE, and any kind outside 0 to 28 takes the default push.
 */
package app.mascot;

import java.util.Iterator;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.screens.ComposableKeys;
import app.screens.ComposableLambdas2;
import app.screens.ComposeSections;
import app.screens.ScreenLambdas;
import app.screens.LambdaHolder;
import app.screens.ComposeLambdaHolder;
import app.screens.ModuleScreenContent;
import app.screens.ModuleScreens;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

/**
 * Action de navigation sur une [ScreenStack] (retour, remise à zéro ou ouverture d'un écran),
 * choisie par [kind].
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Cases cover 0 to 28. Negative values and values above 28 reach the default branch, which
     * pushes a screen.
     */
    public final int kind;
    /**
     * This is the only state the callback acts on. The callback keeps the stack reference and
     * rereads it on each invoke.
     */
    public final ScreenStack stack;

    public ActionDispatcher(ScreenStack stack, int kind) {
        this.kind = kind;
        this.stack = stack;
    }

    @Override
    public final Object invoke() {
        ScreenStack screenStack = this.stack;
        // Several kinds share the same effect. Kinds 0–3, 7, 8 and 19 pop one screen. Kinds 6, 21,
        // 24 and 26 only clear the stack.
        switch (this.kind) {
            case 0:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 1:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 2:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 3:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 4:
                screenStack.pushScreen(app.screens.SectionSingletons.lambdaKey27); // blockLambda15 = the publish request page (SlotContent 18: PublishScreens.publishScreen)
                return Unit.INSTANCE;
            case 5: {
                // The stack is emptied before the tab is changed. PROFILE is therefore selected
                // with no screens stacked above it.
                screenStack.clearScreens();
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.PROFILE);
                return Unit.INSTANCE;
            }
            case 6:
                screenStack.clearScreens();
                return Unit.INSTANCE;
            case 7:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 8:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 9:
                screenStack.pushScreen(app.screens.ChannelComposables.lambda3);
                return Unit.INSTANCE;
            case 10:
                screenStack.pushScreen(app.screens.ChannelComposables.lambda5);
                return Unit.INSTANCE;
            case 11:
                screenStack.pushScreen(app.screens.ChannelComposables.lambda4);
                return Unit.INSTANCE;
            case 12:
                screenStack.pushScreen(ComposableLambdas2.quinaryLambda);
                return Unit.INSTANCE;
            case 13:
                screenStack.pushScreen(ComposableLambdas2.senaryLambda);
                return Unit.INSTANCE;
            case 14:
                screenStack.pushScreen(ComposableLambdas2.denaryLambda);
                return Unit.INSTANCE;
            case 15:
                screenStack.pushScreen(ComposableLambdas2.tertiaryLambda); // "Toutes les catégories" (HomeComposables2): showAllCategories
                return Unit.INSTANCE;
            case 16:
                screenStack.pushScreen(app.screens.ComposeLambdaHolder.headerLambda); // onLimitsClick (HomeComposables2): showLimitsScreen
                return Unit.INSTANCE;
            case 17:
                screenStack.pushScreen(ComposeLambdaHolder.footerLambda); // groupLambda3 = lambda-3 of GroupLambdas (16): « Séries TV » [judgement]
                return Unit.INSTANCE;
            case 18:
                screenStack.pushScreen(ComposableKeys.iconLambda); // keyLambda1 = the singleton's lambda-1: ModuleMenuItems 18, « Mes modules »
                return Unit.INSTANCE;
            case 19:
                screenStack.popScreen();
                return Unit.INSTANCE;
            case 20: {
                // Cases 20, 23 and 25 follow one pattern. Each builds a SettingsRows bound to this
                // same stack with variant 1, 2 or 3, then pushes it wrapped with its own integer
                // constant and true.
                app.screens.SettingsRows content = new app.screens.SettingsRows(screenStack, 1);
                screenStack.pushScreen(new Y.a_2(1625879537, content, true));
                return Unit.INSTANCE;
            }
            case 21:
                screenStack.clearScreens();
                return Unit.INSTANCE;
            case 22:
                screenStack.pushScreen(ComposableKeys.actionLambda);
                return Unit.INSTANCE;
            case 23: {
                app.screens.SettingsRows content = new app.screens.SettingsRows(screenStack, 2);
                screenStack.pushScreen(new Y.a_2(-821142195, content, true));
                return Unit.INSTANCE;
            }
            case 24:
                screenStack.clearScreens();
                return Unit.INSTANCE;
            case 25: {
                app.screens.SettingsRows content = new app.screens.SettingsRows(screenStack, 3);
                screenStack.pushScreen(new Y.a_2(-218194509, content, true));
                return Unit.INSTANCE;
            }
            case 26:
                screenStack.clearScreens();
                return Unit.INSTANCE;
            case 27:
                screenStack.pushScreen(ScreenLambdas.footerLambda); // form3Lambda = lambda-3: ModuleMenuItems 24, the gifts received
                return Unit.INSTANCE;
            case 28: {
                LibraryStore store = LibraryStore.INSTANCE;
                // Instances are visited in the order the store's iterator returns them. The first
                // one that passes both tests below is chosen.
                Iterator iterator = LibraryStore.getInstances().iterator();
                Object found;
                // Premier module qui a un canal d'envoi et n'appartient pas à un autre profil.
                while (true) {
                    // When the iterator runs out, found is set to null. That null is then handed
                    // to ModuleScreenContent as the module.
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ModuleInstance candidate = (ModuleInstance) found;
                    // Modules with no uploads channel are skipped without running the profile
                    // check.
                    if (ComposeSections.findUploadsChannel(candidate) == null) {
                        continue;
                    }
                    LibraryStore currentStore = LibraryStore.INSTANCE;
                    // A candidate that fails this check is not kept, because the next pass
                    // overwrites found or sets it to null.
                    if (!LibraryStore.belongsToOtherProfile(candidate)) {
                        break;
                    }
                }
                // Example: instances A (no uploads channel), B (channel, other profile) and C
                // (channel, not other profile) give C. With only A and B, found is null.
                ModuleInstance moduleInstance = (ModuleInstance) found;
                ModuleScreenContent content = new ModuleScreenContent(moduleInstance, 13, false);
                screenStack.pushScreen(new Y.a_2(896830749, content, true));
                return Unit.INSTANCE;
            }
            default:
                screenStack.pushScreen(LambdaHolder.menuItem15); // form: the invite-join page, the one page singleton no one pushed [judgement]
                return Unit.INSTANCE;
        }
    }
}
