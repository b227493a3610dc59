/*
 * Fills a ContentCollector with the blocks of one module section. A ModuleScreenLambda built from
 * the blueprint and $instance$delegate always comes first. When $input$delegate holds a
 * ModuleInstance, a label and an action slot follow; otherwise a ScreenLambda4 block follows. A
 * StoryScreenContent2 block is added last when $error$delegate holds a message. The state holders
 * are read each time b runs, so the blocks chosen reflect their values at that moment.
 */
package app.screens;

import app.mascot.ContentCollector;
import app.mascot.ModuleScreenLambda;
import app.mascot.ScreenStack;
import app.modul0.lib.ModuleBlueprint;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;

public final class ModuleSection implements l6.c_2 {
    public final ModuleBlueprint $blueprint;
    public final C6.c_2 $scope;
    public final l6.a_2 $onAction;
    public final String $feature;
    public final Q.X_2 $input$delegate;
    public final Q.X_2 $loading$delegate;
    public final Q.X_2 $error$delegate;
    public final Q.X_2 $instance$delegate;

    /**
     * The argument order differs from the field order: the first Q.X_2 becomes $instance$delegate
     * and the second becomes $input$delegate, so callers must pass them in that order.
     */
    public ModuleSection(ModuleBlueprint moduleBlueprint, Q.X_2 mutableState, Q.X_2 mutableState2, l6.a_2 function0, C6.c_2 coroutineScope, String str, Q.X_2 mutableState3, Q.X_2 mutableState4) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.$blueprint = moduleBlueprint;
        this.$instance$delegate = mutableState;
        this.$input$delegate = mutableState2;
        this.$onAction = function0;
        this.$scope = coroutineScope;
        this.$feature = str;
        this.$loading$delegate = mutableState3;
        this.$error$delegate = mutableState4;
    }

    @Override
    public Object b(Object obj) {
        ContentCollector contentCollector = (ContentCollector) obj;
        m6.j_2.e(contentCollector, "$this$BrutalSection");
        ModuleBlueprint moduleBlueprint = this.$blueprint;
        Q.X_2 mutableState = this.$instance$delegate;
        ModuleScreenLambda moduleScreenLambda = new ModuleScreenLambda(moduleBlueprint, 13, mutableState);
        contentCollector.addContent(new Y.a_2(-834205109, moduleScreenLambda, true));
        ScreenStack screenStack = ModuleScreens.actions;
        Q.X_2 mutableState2 = this.$input$delegate;
        Q.X_2 mutableState3 = this.$loading$delegate;
        Q.X_2 mutableState4 = this.$error$delegate;
        // A null value here selects the ScreenLambda4 branch; a non-null value must be a
        // ModuleInstance or the cast throws.
        ModuleInstance moduleInstance = (ModuleInstance) mutableState2.getValue();
        if (moduleInstance != null) {
            contentCollector.addContent(ComposableKeys.labelLambda);
            l6.a_2 function0 = this.$onAction;
            ModuleContentSlot2 moduleContentSlot2 = new ModuleContentSlot2(function0, 3);
            contentCollector.addContent(new Y.a_2(-334293091, moduleContentSlot2, true));
        } else {
            C6.c_2 coroutineScope = this.$scope;
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            // Only this branch passes on $scope, $feature and the loading and error holders, while
            // $onAction is used only in the other branch.
            ScreenLambda4 screenLambda4 = new ScreenLambda4(coroutineScope, mutableState3, mutableState, this.$feature, mutableState2, mutableState4);
            contentCollector.addContent(new Y.a_2(488634351, screenLambda4, true));
        }
        // The error check runs after either branch, so the error block follows whichever of the
        // two blocks was added.
        String str = (String) mutableState4.getValue();
        if (str != null) {
            StoryScreenContent2 storyScreenContent2 = new StoryScreenContent2(str, 3);
            contentCollector.addContent(new Y.a_2(-1228826993, storyScreenContent2, true));
        }
        return X5.z_2.a;
    }

}
