/*
 * Renders the content of an animated-visibility block for one entry. It keeps the most recent
 * non-null entry from contentState in its own stored state, so the details stay drawn while the
 * block animates away. It builds four callback objects from the shared state fields and passes
 * them, with that entry and the enabled flag, to AtelierCoachHelper.ItemDetails. Three of the
 * callbacks are rebuilt when their inputs change; the opener is built once and then reused.
 */
package app.screens;

import android.content.Context;

import app.mascot.ActionTask2;
import app.mascot.MascotRenderer;

public final class AnimatedElementContent implements l6.f_2 {
    /**
     * Source entry, read on every call and also passed to all four callback objects.
     */
    public final Q.X_2 contentState;
    public final MascotRenderer actions;
    public final x6.y_2 gestureHost;
    public final Context context;
    public final Q.X_2 enabled;
    /**
     * displayState, lastValue and coroutineScope are shared by ActionTask2 and StoryLaunchAction;
     * displayState also goes to ScreenActions.
     */
    public final Q.X_2 displayState;
    public final Q.c0_2 coroutineScope;
    public final Q.X_2 lastValue;
    /**
     * Read only when the opener is first built, so later values never reach it, because that
     * object is not rebuilt.
     */
    public final boolean animate;
    public final Q.X_2 onEnter;
    public final Q.X_2 onExit;
    public final Q.X_2 onAppear;
    public final Q.X_2 onDisappear;
    /**
     * onSelect is the one callback state given to both TicketOpener and ScreenActions.
     */
    public final Q.X_2 onSelect;
    public final Q.X_2 onDismiss;
    public final Q.X_2 onRetry;
    public final boolean compact;
    public final Q.X_2 onOpen;
    public final Q.X_2 onClose;
    public final Q.X_2 onShare;
    public final Q.X_2 onDelete;

    public AnimatedElementContent(Q.X_2 contentState, MascotRenderer actions, x6.y_2 gestureHost, Context context, Q.X_2 enabled, Q.X_2 displayState, Q.c0_2 coroutineScope, Q.X_2 lastValue, boolean animate, Q.X_2 onEnter, Q.X_2 onExit, Q.X_2 onAppear, Q.X_2 onDisappear, Q.X_2 onSelect, Q.X_2 onDismiss, Q.X_2 onRetry, boolean compact, Q.X_2 onOpen, Q.X_2 onClose, Q.X_2 onShare, Q.X_2 onDelete) {
        this.contentState = contentState;
        this.actions = actions;
        this.gestureHost = gestureHost;
        this.context = context;
        this.enabled = enabled;
        this.displayState = displayState;
        this.coroutineScope = coroutineScope;
        this.lastValue = lastValue;
        this.animate = animate;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onAppear = onAppear;
        this.onDisappear = onDisappear;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.compact = compact;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        p.u_2 visibilityScope = (p.u_2) scope;
        Q.p_2 composer2 = (Q.p_2) composer;
        ((Number) changed).intValue();
        m6.j_2.e(visibilityScope, "$this$AnimatedVisibility");
        composer2.W(1435821588);
        Object rememberedState = composer2.M();
        Object emptyMarker = Q.l_2.a;
        Q.X_2 contentState = this.contentState;
        // When rememberedState is emptyMarker, a state seeded with the current entry (possibly
        // null) is created and stored through g0, so later calls read that same state and the last
        // entry survives between calls.
        if (rememberedState == emptyMarker) {
            q.v_2 defaultState = AtelierCoachHelper.defaultState;
            rememberedState = Q.d_2.R((AtelierEntry) contentState.getValue(), Q.Q_2.y);
            composer2.g0(rememberedState);
        }
        Q.X_2 mutableState = (Q.X_2) rememberedState;
        composer2.q(false);
        q.v_2 defaultState2 = AtelierCoachHelper.defaultState;
        // Keep showing the last non-null entry while the content animates out
        AtelierEntry currentEntry = (AtelierEntry) contentState.getValue();
        if (currentEntry != null) {
            mutableState.setValue(currentEntry);
        }
        AtelierEntry shownEntry = (AtelierEntry) mutableState.getValue();
        // If contentState has never held a non-null entry, nothing is drawn. Example: entry A is
        // shown, then contentState turns null while hiding; currentEntry is null, mutableState
        // still holds A, so A's details keep rendering.
        if (shownEntry != null) {
            boolean isEnabled = ((Boolean) this.enabled.getValue()).booleanValue();
            composer2.W(-313191580);
            Object actionTask = this.actions;
            boolean actionsChanged = composer2.i(actionTask);
            Object rememberedAction = composer2.M();
            Q.X_2 mutableState2 = this.displayState;
            Q.X_2 mutableState3 = this.lastValue;
            Q.c0_2 scrollState = this.coroutineScope;
            // A new ActionTask2 replaces the stored one when actions differs or rememberedAction
            // is emptyMarker.
            if (actionsChanged || rememberedAction == emptyMarker) {
                ActionTask2 actionTask2 = new ActionTask2((MascotRenderer) actionTask, contentState, mutableState2, scrollState, mutableState3, 1);
                composer2.g0(actionTask2);
                rememberedAction = actionTask2;
            }
            l6.a_2 function0 = (l6.a_2) rememberedAction;
            Object rememberedOpener = P2.a_2.g(-313190659, composer2, false);
            Q.X_2 mutableState4 = this.onSelect;
            // Unlike the other three callbacks, the opener is built only when nothing is stored,
            // so the callbacks and animate flag it captures stay those of the first call.
            if (rememberedOpener == emptyMarker) {
                Q.X_2 mutableState5 = this.onEnter;
                Q.X_2 mutableState6 = this.onExit;
                boolean z = this.animate;
                rememberedOpener = new TicketOpener(contentState, mutableState5, mutableState6, this.onAppear, this.onDisappear, mutableState4, z);
                composer2.g0(rememberedOpener);
            }
            m6.h_2 functionReference = (m6.h_2) rememberedOpener;
            composer2.q(false);
            composer2.W(-313189924);
            boolean actionsChangedForScreen = composer2.i(actionTask);
            Object rememberedScreenActions = composer2.M();
            if (actionsChangedForScreen || rememberedScreenActions == emptyMarker) {
                ScreenActions screenActions = new ScreenActions((MascotRenderer) actionTask, this.onDismiss, contentState, mutableState2, mutableState4, this.onRetry, 0);
                composer2.g0(screenActions);
                rememberedScreenActions = screenActions;
            }
            m6.h_2 functionReference2 = (m6.h_2) rememberedScreenActions;
            composer2.q(false);
            composer2.W(-313189187);
            // The non-short-circuit | makes all four comparisons run on every pass;
            // StoryLaunchAction is rebuilt when gestureHost, actions, context or the shown entry
            // changes, so it acts on the entry being displayed.
            boolean launchInputsChanged = composer2.i(this.gestureHost) | composer2.i(actionTask) | composer2.i(this.context) | composer2.g(shownEntry);
            Object rememberedLaunch = composer2.M();
            if (launchInputsChanged || rememberedLaunch == emptyMarker) {
                StoryLaunchAction storyLaunchAction = new StoryLaunchAction(shownEntry, this.gestureHost, (MascotRenderer) actionTask, contentState, mutableState2, scrollState, mutableState3, this.compact, this.context, this.onOpen, this.onClose, this.onShare, this.onDelete, 0);
                composer2.g0(storyLaunchAction);
                rememberedLaunch = storyLaunchAction;
            }
            l6.a_2 function02 = (l6.a_2) rememberedLaunch;
            composer2.q(false);
            // Receives the cached entry, not contentState's current value, so it is non-null here
            // even when contentState is null.
            AtelierCoachHelper.ItemDetails(shownEntry, isEnabled, function0, (l6.a_2) functionReference, (l6.a_2) functionReference2, function02, composer2, 3072);
        }
        return X5.z_2.a;
    }
}
