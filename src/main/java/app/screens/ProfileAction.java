/*
 * Runs a profile action on a(): every kind dismisses rewards for the seance id held in data, and
 * kind 0 then also selects the PROFILE tab.
 */
package app.screens;

import app.sync.NavigationTab;
import app.sync.PlaybackController;

public final class ProfileAction implements l6.a_2 {

    public final int kind;
    public final SeanceNews data;

    public ProfileAction(SeanceNews data, int action) {
        this.kind = action;
        this.data = data;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        SeanceNews d = data;
        switch (kind) {
            case 0:
                Seance seance = Seance.INSTANCE;
                // Rewards are dismissed first, so selectTab runs only after dismissRewards has
                // returned.
                Seance.dismissRewards(android.support.v4.media.session.b_2.Q(d.seanceId));
                PlaybackController playbackController = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.PROFILE);
                return unit;
            case 1:
                Seance seance2 = Seance.INSTANCE;
                // Kind 1 and any other kind share this dismiss-only behavior.
                Seance.dismissRewards(android.support.v4.media.session.b_2.Q(d.seanceId));
                return unit;
            default:
                // was RankPage.bounceSpec: R8's class-init read of the facade (an easing); the value is unused
                Seance seance3 = Seance.INSTANCE;
                Seance.dismissRewards(android.support.v4.media.session.b_2.Q(d.seanceId));
                return unit;
        }
    }
}
