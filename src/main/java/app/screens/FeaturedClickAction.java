/*
 * No-argument callback that calls owner.P(target) and returns Unit.
 */
package app.screens;

import X5.Unit;
import l6.Function0;

public final class FeaturedClickAction implements Function0 {
    public final int kind;
    public final f.i_2 owner;
    public final h.g target;

    public FeaturedClickAction(f.i_2 owner, h.g target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // l6.Function0
    public final Object invoke() {
        // Cases 0 through 3 and the default run the identical call, so the kind value never
        // changes the outcome; a new kind number reaches owner.P without needing a case of its
        // own.
        switch (this.kind) {
            case 0:
                this.owner.P(this.target);
                return Unit.INSTANCE;
            case 1:
                this.owner.P(this.target);
                return Unit.INSTANCE;
            case 2:
                this.owner.P(this.target);
                return Unit.INSTANCE;
            case 3:
                this.owner.P(this.target);
                return Unit.INSTANCE;
            default:
                this.owner.P(this.target);
                return Unit.INSTANCE;
        }
    }
}
