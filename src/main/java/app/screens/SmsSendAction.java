/*
 * Starts a save of the "sms" field through FieldSaver.saveField. It passes the scope, the loading
 * and message holders, and a new ValueRefresher built from the flag and the phone, code, step and
 * timer holders. Both branches of a() make the same call, so classId does not change the outcome.
 */
package app.screens;

public final class SmsSendAction implements l6.a_2 {
    public final int classId;
    public final boolean flag;
    public final Q.X_2 phoneState;
    public final Q.X_2 codeState;
    public final Q.X_2 stepState;
    public final Q.X_2 timerState;
    public final x6.y_2 scope;
    public final Q.X_2 loadingState;
    public final Q.X_2 messageState;

    public SmsSendAction(boolean flag, Q.X_2 phoneState, Q.X_2 codeState, Q.X_2 stepState, Q.X_2 timerState, x6.y_2 scope, Q.X_2 loadingState, Q.X_2 messageState, int i) {
        this.classId = i;
        this.flag = flag;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.stepState = stepState;
        this.timerState = timerState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0: {
                Q.X_2 step = this.stepState;
                Q.X_2 loading = this.loadingState;
                Q.X_2 message = this.messageState;
                // Each call creates its own ValueRefresher, so no refresher object is shared
                // between calls, while the holders passed to it are the same references every
                // time.
                FieldSaver.saveField(this.scope, loading, message, "sms", new ValueRefresher(this.flag, this.phoneState, this.codeState, step, this.timerState, null));
                return X5.z_2.a;
            }
            default: {
                Q.X_2 step = this.stepState;
                Q.X_2 timer = this.timerState;
                Q.X_2 loading = this.loadingState;
                Q.X_2 message = this.messageState;
                FieldSaver.saveField(this.scope, loading, message, "sms", new ValueRefresher(this.flag, this.phoneState, this.codeState, step, timer, null));
                return X5.z_2.a;
            }
        }
    }
}
