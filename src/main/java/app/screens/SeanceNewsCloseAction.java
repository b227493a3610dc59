/*
 * A zero-argument action that calls Seance.dismissRewards with the value
 * android.support.v4.media.session.b_2.Q returns for the held SeanceNews's seanceId.
 */
package app.screens;

public final class SeanceNewsCloseAction extends m6.h_2 implements l6.Function0 {
    public final int mode;
    public final SeanceNews seance;
    public SeanceNewsCloseAction(SeanceNews news, int mode) {
        // The super call passes the name "close" and its descriptor string together with the
        // m6.i_2 class.
        super(0, m6.i_2.class, "close", "SeanceNewsDialog$close(Lapp/modul0/views/SeanceNews;)V", 0);
        this.mode = mode;
        this.seance = news;
    }
    @Override
    public final Object a() {
        X5.Unit result = X5.Unit.a;
        SeanceNews n = this.seance;
        // Both branches make the same call, so the result does not depend on mode.
        switch (this.mode) {
            case 0: {
                Seance seanceInstance = Seance.INSTANCE;
                Seance.dismissRewards(android.support.v4.media.session.b_2.Q(n.seanceId));
                return result;
            }
            default: {
                Seance seanceInstance = Seance.INSTANCE;
                Seance.dismissRewards(android.support.v4.media.session.b_2.Q(n.seanceId));
                return result;
            }
        }
    }
}
