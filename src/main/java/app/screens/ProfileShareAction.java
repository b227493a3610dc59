/*
 * Zero-argument action built from a kind, a username and a bio: kind 0 publishes a profile
 * ShareRequest through ShareTargets.setShareTarget, and any other kind hands the username and bio
 * to ProfilePartsKt.reportProfileInBackground.
 */
package app.screens;

import app.mascot.ShareRequest;
import app.mascot.ShareTargets;
import app.modul0.lib.store.LibraryStore;
import app.sync.AppRepository;

public final class ProfileShareAction implements l6.a_2 {
    public final int kind;
    public final String username;
    public final String bio;

    public ProfileShareAction(int i, String str, String str2) {
        this.kind = i;
        // Both branches store the same values; case 1 also reads LibraryStore.INSTANCE, which
        // makes Java initialize LibraryStore first.
        switch (i) {
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.username = str;
                this.bio = str2;
                break;
            default:
                this.username = str;
                this.bio = str2;
                break;
        }
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        String str = this.username;
        switch (this.kind) {
            case 0:
                Q.f0_2 appThemeColors = ShareTargets.selectedTarget;
                // The title is the username with an '@' in front, so 'ana' gives '@ana'; the bio
                // is passed as its own field and is also appended after ' : ' in the French share
                // text.
                String strConcat = "@" + str;
                StringBuilder sb = b1.a_2.p("Découvre le profil de @", str, " sur Modul0 : ");
                String str2 = this.bio;
                sb.append(str2);
                ShareTargets.setShareTarget(new ShareRequest("profile", strConcat, null, null, str2, sb.toString(), null, null, null, null, null, 4044));
                break;
            default:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Other kinds build no share request: they report the profile (username) to the
                // moderators.
                ProfilePartsKt.reportProfileInBackground(str, this.bio);
                break;
        }
        return unit;
    }
}
