/*
 * Turns a renderer and a kind code into a no-argument action: kinds 0 and 1 move the renderer to
 * the LEAVE state and return Unit, kinds 2 to 4 each play one named animation and return true, and
 * any other kind plays "confetti".
 */
package app.mascot;

import core.Unit;
import functions.Function0;

public final class ActionTask3 implements Function0 {

    public final int kind;

    public final MascotRenderer renderer;

    public ActionTask3(MascotRenderer mascotRenderer, int i) {
        this.kind = i;
        this.renderer = mascotRenderer;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so one instance performs the same action on every
        // call.
        switch (this.kind) {
            case 0:
                MascotRenderer mascotRenderer = this.renderer;
                // setState is called only when the state differs, so repeated calls while the
                // renderer is already leaving change nothing.
                if (mascotRenderer.currentState != AvatarAction.LEAVE) {
                    mascotRenderer.setState(AvatarAction.LEAVE);
                }
                return Unit.INSTANCE;
            case 1:
                MascotRenderer mascotRenderer2 = this.renderer;
                if (mascotRenderer2.currentState != AvatarAction.LEAVE) {
                    mascotRenderer2.setState(AvatarAction.LEAVE);
                }
                return Unit.INSTANCE;
            case 2:
                this.renderer.playAnimation("dance");
                return true;
            case 3:
                this.renderer.playAnimation("jump");
                return true;
            case 4:
                this.renderer.playAnimation("spin");
                return true;
            default:
                this.renderer.playAnimation("confetti");
                return true;
        }
    }
}
