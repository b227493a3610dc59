/*
 * Rebuilds the state of a suspended flushPending call on a DiagnosticsReporter: resuming through o
 * saves the value and re-enters flushPending with this object.
 */
package app.api;

import java.util.List;

/** Continuation for {@link DiagnosticsReporter#flushPending}. */
public final class FlushPendingContinuation extends d6.c_2 {
    public final DiagnosticsReporter diagnostics;
    public List items;
    public DiagnosticsReporter owner;
    public Object result;
    public int state;

    public FlushPendingContinuation(DiagnosticsReporter diagnosticsReporter, d6.c_2 continuation2) {
        super(continuation2);
        this.diagnostics = diagnosticsReporter;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Whatever flushPending returns is handed back as the result of o.
        return this.diagnostics.flushPending(this);
    }
}
