/*
 * Callback that takes a float offset and decides whether an anchored element goes near the top or
 * the bottom of its container. It then launches MiniPlayerVisibilityJob to move it there. The
 * captured sizes are converted with the density's F, and the job updates the shared offset and
 * placement states.
 */
package app.modul0.player;

import app.sync.PlaybackController;

public final class SearchProfilesState implements l6.c_2 {
    public final W0.b_2 density;
    public final float containerWidth;
    public final C6.c_2 scope;
    public final float anchorOffset;
    public final float anchorSize;
    public final float topInset;
    public final float containerHeight;
    public final Q.b0_2 offsetState;
    public final Q.X_2 placementState;

    public SearchProfilesState(W0.b_2 density_scaler, float f2, C6.c_2 coroutineScope, float f3, float f8, float f9, float f10, Q.b0_2 floatState, Q.X_2 mutableState) {
        PlaybackController playbackController = PlaybackController.INSTANCE;
        this.density = density_scaler;
        this.containerWidth = f2;
        this.scope = coroutineScope;
        this.anchorOffset = f3;
        this.anchorSize = f8;
        this.topInset = f9;
        this.containerHeight = f10;
        this.offsetState = floatState;
        this.placementState = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        float f2 = 2;
        W0.b_2 density_scaler = this.density;
        boolean z8 = true;
        // The top is chosen when the anchor's centre (anchorOffset plus half of anchorSize, passed
        // through F) plus the argument is below half of containerWidth. For example, a width of
        // 1000 with centre 300 and argument 100 gives 400, which is below 500, so the element goes
        // to the top.
        if (density_scaler.F((this.anchorSize / f2) + this.anchorOffset) + floatValue >= this.containerWidth / f2) {
            z8 = false;
        }
        PlaybackController playbackController = PlaybackController.INSTANCE;
        // The target is topInset + 56 for the top, or containerHeight − 80 − anchorSize − 24 for
        // the bottom. Each is passed through F and reduced by F(anchorOffset), and the job is
        // launched in scope with 3 as the last argument.
        x6.A_2.v(this.scope, null, null, new MiniPlayerVisibilityJob((z8 ? density_scaler.F(this.topInset + 56) : density_scaler.F(((this.containerHeight - 80) - this.anchorSize) - 24)) - density_scaler.F(this.anchorOffset), z8, this.offsetState, this.placementState, null), 3);
        return X5.z_2.a;
    }
}
