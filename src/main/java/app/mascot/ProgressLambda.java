/*
 * One Function2 runs one of three behaviours picked by $r8$classId, and its three Object fields
 * are cast differently in each case. Case 0 launches a job that calls ProgressUpdateJob with the
 * float argument. Case 1 passes the change's c and a width to handleTapSelect. Any other id turns
 * a drag into a new fraction and publishes it to a PlaybackSession's sourceChoiceFlow.
 */
package app.mascot;

import app.modul0.player.PlaybackSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ProgressLambda implements Function2 {
    public final int $r8$classId;
    public final Object scope;
    public final Object this$0;
    public final Object this_BoltCastModule;

    public ProgressLambda(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.scope = obj;
        this.this$0 = obj2;
        this.this_BoltCastModule = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        v0.r_2 change = (v0.r_2) obj;
        switch (classId) {
            case 0:
                {
                    float value = (Float) obj2;
                    // The job captures only value and reads this$0 and this_BoltCastModule when it
                    // runs, not when it is built.
                    l6.e_2 job = new l6.e_2() { public Object invoke(Object s, Object k) { return ProgressUpdateJobKt.ProgressUpdateJob((q.c_2) ProgressLambda.this.this$0, value, (Q.X_2) ProgressLambda.this.this_BoltCastModule, (kotlin.coroutines.Continuation) k); } };
                    x6.A_2.v((C6.c_2) this.scope, null, null, job, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    i0.c_2 offset = (i0.c_2) obj2;
                    long position = change.c;
                    // width taken from the high 32 bits of the packed size
                    float width = (int) (((v0.D_2) this.scope).P() >> 32);
                    SeasonSheetsKt.handleTapSelect((Function1) this.this$0, (Q.X_2) this.this_BoltCastModule, position, width);
                    return Unit.INSTANCE;
                }
            default:
                {
                    float dragAmount = (Float) obj2;
                    change.a();
                    Ref.FloatRef fraction = (Ref.FloatRef) this.scope;
                    // height taken from the low 32 bits of the packed size
                    Float clamped = fraction.element = u4.G_2.g(fraction.element - dragAmount / ((int) (((v0.D_2) this.this$0).P() & 0xffffffffL) * 0.7F), 0.01F,
                            1.0F);
                    ((PlaybackSession) this.this_BoltCastModule).sourceChoiceFlow.setValue(clamped);
                    return Unit.INSTANCE;
                }
        }
    }
}
