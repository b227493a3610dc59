/*
 * Zero-argument action that runs one step of the atelier coach through
 * AtelierCoachHelper.runCoachStep. It passes along an entry, a renderer, a scope, an enabled flag
 * and a set of state holders. classId picks the variant: 0, and any value other than 1, passes the
 * selected and previous states in their usual order. Variant 1 first checks whether the current
 * entry is the selected one and runs the step, with those two states swapped, only when it is not.
 * Every branch returns Unit.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.mascot.MascotRenderer;

public final class ShelfLoadTask implements Function0 {
    // Selects which step variant runs.
    public final int classId;
    /**
     * The entry this task acts for; variant 1 compares its entryId with the selected entry's.
     */
    public final AtelierEntry current;
    public final x6.y_2 scope;
    public final Q.X_2 selectedState;
    public final MascotRenderer mascotRenderer;
    public final Q.X_2 previousState;
    public final Q.X_2 pendingState;
    public final Q.c0_2 stepState;
    public final Q.X_2 bubbleState;
    public final Q.X_2 textState;
    public final Q.X_2 anchorState;
    public final Q.X_2 offsetState;
    public final Q.X_2 sizeState;
    public final Q.X_2 visibleState;
    public final boolean enabled;
    public final Q.X_2 doneState;

    /**
     * This constructor always builds variant 1. Its parameter order differs from the other
     * constructor's, so callers must match arguments by name rather than by position.
     */
    public ShelfLoadTask(MascotRenderer mascotRenderer, AtelierEntry current, Q.X_2 selectedState, Q.X_2 previousState, Q.X_2 pendingState, Q.X_2 bubbleState, Q.X_2 textState, Q.X_2 anchorState, Q.X_2 offsetState, Q.X_2 sizeState, Q.X_2 visibleState, Q.X_2 doneState, Q.c0_2 stepState, x6.y_2 scope, boolean enabled) {
        this.classId = 1;
        this.current = current;
        this.selectedState = selectedState;
        this.scope = scope;
        this.mascotRenderer = mascotRenderer;
        this.previousState = previousState;
        this.pendingState = pendingState;
        this.stepState = stepState;
        this.bubbleState = bubbleState;
        this.textState = textState;
        this.anchorState = anchorState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.enabled = enabled;
        this.doneState = doneState;
    }

    /**
     * General constructor. classId is kept as given, and any value other than 0 or 1 behaves
     * exactly like 0.
     */
    public ShelfLoadTask(AtelierEntry current, x6.y_2 scope, MascotRenderer mascotRenderer, Q.X_2 selectedState, Q.X_2 previousState, Q.X_2 pendingState, Q.c0_2 stepState, Q.X_2 bubbleState, Q.X_2 textState, Q.X_2 anchorState, Q.X_2 offsetState, Q.X_2 sizeState, Q.X_2 visibleState, boolean enabled, Q.X_2 doneState, int classId) {
        this.classId = classId;
        this.current = current;
        this.scope = scope;
        this.mascotRenderer = mascotRenderer;
        this.selectedState = selectedState;
        this.previousState = previousState;
        this.pendingState = pendingState;
        this.stepState = stepState;
        this.bubbleState = bubbleState;
        this.textState = textState;
        this.anchorState = anchorState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.enabled = enabled;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AtelierCoachHelper.runCoachStep(this.mascotRenderer, this.current, this.selectedState, this.previousState, this.pendingState, this.bubbleState, this.textState, this.anchorState, this.offsetState, this.sizeState, this.visibleState, this.doneState, this.stepState, this.scope, this.enabled);
                return Unit.INSTANCE;
            case 1:
                // Reads the helper's static field, which initializes the helper class.
                q.v_2 animationUtil = AtelierCoachHelper.defaultState;
                // selectedState may hold null, and then the comparison is against null. In that
                // case the step runs unless current.entryId is itself null. For example, with the
                // selected id "a" and the current id "b" the step runs, but when both are "a" it
                // is skipped.
                AtelierEntry atelierEntry = (AtelierEntry) this.selectedState.getValue();
                // Runs only when this entry is not the selected one; the two states are passed swapped.
                if (!Intrinsics.areEqual(atelierEntry != null ? atelierEntry.entryId : null, this.current.entryId)) {
                    AtelierCoachHelper.runCoachStep(this.mascotRenderer, this.current, this.previousState, this.selectedState, this.pendingState, this.bubbleState, this.textState, this.anchorState, this.offsetState, this.sizeState, this.visibleState, this.doneState, this.stepState, this.scope, this.enabled);
                }
                return Unit.INSTANCE;
            default:
                AtelierCoachHelper.runCoachStep(this.mascotRenderer, this.current, this.selectedState, this.previousState, this.pendingState, this.bubbleState, this.textState, this.anchorState, this.offsetState, this.sizeState, this.visibleState, this.doneState, this.stepState, this.scope, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
