/*
 * Holds a flag, a Uri, a callback and five Q.X_2 values, and on a() hands all of them, in
 * constructor order, to BitmapLoader2.submitVideo.
 */
package app.screens;

import android.net.Uri;

public final class DelegatingAction implements l6.a_2 {

    public final int kind;
    public final boolean enabled;
    public final Uri uri;
    public final l6.g callback;
    public final Q.X_2 stateA;
    public final Q.X_2 stateB;
    public final Q.X_2 stateC;
    public final Q.X_2 stateD;
    public final Q.X_2 stateE;

    /**
     * The final int argument becomes kind; both branches of a() make the identical submitVideo
     * call, so kind does not change the outcome.
     */
    public DelegatingAction(boolean enabled, Uri uri, l6.g callback, Q.X_2 stateA, Q.X_2 stateB, Q.X_2 stateC, Q.X_2 stateD, Q.X_2 stateE, int i) {
        this.kind = i;
        this.enabled = enabled;
        this.uri = uri;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Arguments go in the order stateA to stateE, so reordering constructor parameters
                // changes which value submitVideo receives in each position.
                BitmapLoader2.submitVideo(this.enabled, this.uri, this.callback, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE);
                return X5.z_2.a;
            default:
                BitmapLoader2.submitVideo(this.enabled, this.uri, this.callback, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE);
                return X5.z_2.a;
        }
    }
}
