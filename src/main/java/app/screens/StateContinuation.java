/*
 * Continuation frame for Rest20SectionsKt.loadEarnings. It keeps the label counter, two
 * MutableState values and the most recent result across suspensions.
 */
package app.screens;

import continuations.Continuation2;
import coroutines.Continuation;
import runtime.MutableState;

// Etat de reprise de ComposeSections.loadEarnings.
public final class StateContinuation extends Continuation2 {
    public int label;
    public MutableState firstState;
    public MutableState secondState;
    public Object result;

    public StateContinuation(Continuation unused) {
        super(unused);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Stores the resumed value, sets the top bit of label, and re-enters loadEarnings with
        // this frame, passing null for its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return Rest20SectionsKt.loadEarnings(null, null, this);
    }
}
