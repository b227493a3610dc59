package app.screens;

import app.api.PublicProfile;

/**
 * The page a channel row opens (ModuleDialogSetup, for ChannelRow's layouts 0, 1 and 2: one R8-merged
 * lambda per layout, hence variant): the profile screen of host, as mascot PageContent 14 shows another
 * user's profile (ClipComposables.ProfileContent with isOwner false and no edit action).
 */
public final class SectionContent2 implements l6.e_2 {
    public final PublicProfile host;
    public final int variant;

    public SectionContent2(PublicProfile host, int variant) {
        this.host = host;
        this.variant = variant;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        Q.p_2 composer = (Q.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ClipComposables.ProfileContent(this.host.id, false, null, composer, 0, 6);
        }
        return X5.z_2.a;
    }
}
