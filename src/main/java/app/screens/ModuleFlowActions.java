/*
 * Five unrelated callbacks share one l6.c_2 implementation. Each constructor sets kind to a value
 * from 0 to 4 and stores its arguments in the same eight fields, and b() switches on kind to cast
 * those fields back to the types that constructor stored. Kinds 1 and 4 mark loading, clear the
 * error and launch a background task through x6.A_2.v; kind 3 launches an import task for a
 * non-null Uri. Kinds 0 and 2 add section or grid entries to the builder passed in as data. The
 * field names fit only some kinds, so a new constructor must match the casts in the branch it
 * selects.
 */
package app.screens;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import app.api.MemberRole;
import app.api.ModuleMember;
import app.api.SchoolFilm;
import app.api.SchoolModule;
import app.mascot.ContentCollector;
import app.mascot.ScreenContentLambda;
import app.modul0.lib.store.LibraryStore;

/**
 * Because kind is final, an instance runs the same branch of b() on every call.
 */
public final class ModuleFlowActions implements l6.c_2 {
    // Sélectionne la variante exécutée par b()
    public final int kind;
    /**
     * In kind 2 this state's value is read as a List whose size sets the first grid block. Kinds 1
     * and 4 set it to Boolean.TRUE before launching their task.
     */
    public final Q.X_2 loadingState;
    public final Q.X_2 errorState;
    public final Q.X_2 itemsState;
    /**
     * Holds a List in kind 0, a SchoolFilm in kind 1, an l6.a_2 in kind 2, the x6.y_2 used to
     * launch the task in kind 3, and a String in kind 4.
     */
    public final Object source;
    /**
     * Holds a MemberRole in kind 0, the l6.a_2 completion action in kind 1, an Android Context in
     * kind 3, and a Q.X_2 in kinds 2 and 4.
     */
    public final Object context;
    /**
     * Holds a C6.c_2 in kinds 0, 1, 2 and 4, but the Q.c0_2 scroll state in kind 3.
     */
    public final Object scope;
    /**
     * Holds a Q.X_2 in every kind except 0, where it holds the SchoolModule.
     */
    public final Object callback;

    public ModuleFlowActions(C6.c_2 scope,
                              Q.X_2 loadingState, Q.X_2 errorState, Q.X_2 itemsState,
                              Q.X_2 contextState, Q.X_2 callbackState, String source) {
        this.kind         = 4;
        this.scope        = scope;
        this.loadingState = loadingState;
        this.errorState   = errorState;
        this.itemsState   = itemsState;
        this.source       = source;
        this.context      = contextState;
        this.callback     = callbackState;
    }

    /**
     * The x6.y_2 argument is stored in source and scrollState in scope. Case 3 reads them back
     * from those slots.
     */
    public ModuleFlowActions(x6.y_2 scope, Context context,
                              Q.X_2 loadingState, Q.X_2 errorState,
                              Q.X_2 itemsState, Q.X_2 callbackState, Q.c0_2 scrollState) {
        this.kind         = 3;
        LibraryStore store = LibraryStore.INSTANCE;
        this.source       = scope;
        this.context      = context;
        this.loadingState = loadingState;
        this.errorState   = errorState;
        this.itemsState   = itemsState;
        this.callback     = callbackState;
        this.scope        = scrollState;
    }

    public ModuleFlowActions(Q.X_2 loadingState, l6.a_2 action,
                              Q.X_2 errorState, Q.X_2 itemsState,
                              Q.X_2 contextState, C6.c_2 scope, Q.X_2 callbackState) {
        this.kind         = 2;
        LibraryStore store = LibraryStore.INSTANCE;
        this.loadingState = loadingState;
        this.source       = action;
        this.errorState   = errorState;
        this.itemsState   = itemsState;
        this.context      = contextState;
        this.scope        = scope;
        this.callback     = callbackState;
    }

    public ModuleFlowActions(C6.c_2 scope,
                              Q.X_2 loadingState, Q.X_2 errorState,
                              SchoolFilm item, l6.a_2 action,
                              Q.X_2 itemsState, Q.X_2 callback) {
        this.kind         = 1;
        this.scope        = scope;
        this.loadingState = loadingState;
        this.errorState   = errorState;
        this.source       = item;
        this.context      = action;
        this.itemsState   = itemsState;
        this.callback     = callback;
    }

    /**
     * The list is stored as given. b() sorts it again each time the section is built.
     */
    public ModuleFlowActions(List items, MemberRole context,
                              SchoolModule callback, C6.c_2 scope,
                              Q.X_2 loadingState, Q.X_2 errorState,
                              Q.X_2 itemsState) {
        this.kind         = 0;
        this.source       = items;
        this.context      = context;
        this.callback     = callback;
        this.scope        = scope;
        this.loadingState = loadingState;
        this.errorState   = errorState;
        this.itemsState   = itemsState;
    }

    @Override
    public final Object b(Object data) {
        // Every branch returns this single value, so callers get nothing from b() beyond its side
        // effects.
        X5.z_2 unit = X5.z_2.a;
        Object argScope    = this.scope;
        Object argContext  = this.context;
        Object argSource   = this.source;
        Object argCallback = this.callback;

        switch (this.kind) {
            case 0: {
                // Une entrée de section par membre, dans l'ordre du comparateur
                ContentCollector builder = (ContentCollector) data;
                m6.j_2.e(builder, "$this$BrutalSection");
                ItemComparator comparator = new ItemComparator(3);
                for (ModuleMember item : (List<ModuleMember>) Y5.l_2.a1((List) argSource, comparator)) {
                    // Every entry gets the same three states, role and module; only the member
                    // differs.
                    builder.addContent(new Y.a_2(-1971195381, new IbanFormContent(
                        (C6.c_2) argScope,
                        this.loadingState,
                        this.errorState,
                        this.itemsState,
                        (MemberRole) argContext,
                        item,
                        (SchoolModule) argCallback
                    ), true));
                }
                return unit;
            }

            case 1: {
                Double rating = (Double) data;
                // A null rating throws here, before any state is changed, so loading is never left
                // set without a task.
                rating.getClass();

                C6.c_2 scope          = (C6.c_2) argScope;
                Q.X_2 loadingState    = this.loadingState;
                SchoolFilm item       = (SchoolFilm) argSource;
                Q.X_2 callbackState   = (Q.X_2) argCallback;

                // Loading is set and the error cleared before the launch, so these values are
                // already in place when the task starts. The task receives the same state objects.
                loadingState.setValue(Boolean.TRUE);
                Q.X_2 errorState = this.errorState;
                errorState.setValue(null);

                l6.a_2 onDone = (l6.a_2) argContext;
                Q.X_2 itemsState = this.itemsState;

                x6.A_2.v(scope, null, null, new ReviewActionTask(
                    item, "programmer", rating, onDone,
                    itemsState, callbackState,
                    errorState,
                    loadingState,
                    null
                ), 3);
                return unit;
            }

            case 2: {
                y.k_2 grid = (y.k_2) data;
                m6.j_2.e(grid, "$this$LazyVerticalGrid");

                Q.T0_2 holder = this.loadingState;
                // One grid item is added per element of the list held in loadingState. An empty
                // list adds a block with a count of zero.
                int count     = ((java.util.List) holder.getValue()).size();
                l6.a_2 onDone = (l6.a_2) argSource;
                PagerItemContent mainContent = new PagerItemContent(onDone, 0, holder);
                y.k_2.m(grid, count, null, new Y.a_2(1939655570, mainContent, true), 14);

                // The value is unboxed directly, so errorState must hold a non-null Boolean here.
                // When it is true, one extra SCREEN_LAMBDA item follows the first block.
                if ((Boolean) this.errorState.getValue()) {
                    y.k_2.k(grid, null, null, StoryComposables.SCREEN_LAMBDA, 7);
                }

                // En-tête puis une carte par élément, seulement si la liste n'est pas vide
                Q.X_2 itemsState = this.itemsState;
                if (!((java.util.List) itemsState.getValue()).isEmpty()) {
                    ActionLambda header = new ActionLambda(20);
                    Q.X_2 ctx_s = (Q.X_2) argContext;
                    ScreenContentLambda headerContent = new ScreenContentLambda(3, ctx_s);
                    y.k_2.k(grid, null, header, new Y.a_2(822839869, headerContent, true), 5);

                    // For example, three elements give one header followed by three
                    // SelectableItemComposable cards that share the same scope, action and states.
                    int itemCount = ((java.util.List) itemsState.getValue()).size();
                    C6.c_2 scope     = (C6.c_2) argScope;
                    LibraryStore store = LibraryStore.INSTANCE;
                    Q.X_2 callback_s = (Q.X_2) argCallback;
                    SelectableItemComposable itemContent = new SelectableItemComposable(scope, onDone, itemsState, callback_s, ctx_s);
                    y.k_2.m(grid, itemCount, null, new Y.a_2(-1486189084, itemContent, true), 14);
                }
                return unit;
            }

            case 3: {
                Uri uri = (Uri) data;
                // A null Uri returns without touching any state, so no task starts and loading
                // keeps its previous value.
                if (uri != null) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    Q.X_2 callbackState   = (Q.X_2) argCallback;
                    Q.c0_2 scrollState    = (Q.c0_2) argScope;
                    Context context       = (Context) argContext;
                    Q.X_2 loadingState    = this.loadingState;
                    Q.X_2 errorState      = this.errorState;
                    Q.X_2 itemsState      = this.itemsState;

                    ImportFromUriTask task = new ImportFromUriTask(
                        context, uri, loadingState,
                        errorState, itemsState, callbackState, scrollState,
                        null
                    );
                    x6.A_2.v((x6.y_2) argSource, null, null, task, 3);
                }
                return unit;
            }

            default: {
                // This branch handles kind 4 and any kind value not matched above; of the
                // constructors, only the first one sets 4.
                Integer value = (Integer) data;
                C6.c_2 scope = (C6.c_2) argScope;
                Boolean flag = Boolean.TRUE;
                Q.X_2 loadingState = this.loadingState;
                loadingState.setValue(flag);
                Q.X_2 errorState = this.errorState;
                errorState.setValue(null);
                Q.X_2 itemsState = this.itemsState;
                // Unlike kind 1, this branch also clears items, so the previous value is gone
                // before the task starts.
                itemsState.setValue(null);
                String text = (String) argSource;
                Q.X_2 contextState = (Q.X_2) argContext;
                Q.X_2 callbackState = (Q.X_2) argCallback;
                x6.A_2.v(scope, null, null, new WalletLimitsSaver( // SubmitValueTask = WalletLimitsSaver (kind 4 = SetLimitAction: the same 7 captures)
                    text, value, null, null,
                    contextState, itemsState, callbackState,
                    errorState, loadingState,
                    null
                ), 3);
                return unit;
            }
        }
    }
}
