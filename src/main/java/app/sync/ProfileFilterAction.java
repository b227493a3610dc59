/*
 * Applies one profile in two ways, chosen by kind. Kind 0 turns an Account into a copy whose
 * extraProfiles are combined with the profile. Any other kind checks a candidate name with
 * LibraryStore.isProfileNameTaken.
 */
package app.sync;

import app.modul0.lib.Account;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

import l6.c_2;

public final class ProfileFilterAction implements c_2 {
    public final Profile $extra;
    public final int kind;

    public ProfileFilterAction(Profile profile, int kind) {
        this.kind = kind;
        // Kind 1 falls through into the default branch, so every kind ends with profile stored in
        // $extra.
        switch (kind) {
        case 1:
            LibraryStore libraryStore = LibraryStore.INSTANCE;
        default:
            this.$extra = profile;
        }
    }

    @Override
    public final Object b(Object obj) {
        Profile profile = this.$extra;
        switch (this.kind) {
        case 0:
            Account account = (Account) obj;
            m6.j_2.e(account, "it");
            // A null extraProfiles list is swapped for Y5.u_2.t before Y5.l_2.W0 combines it with
            // the profile.
            List extraProfiles = account.extraProfiles;
            Account updated = Account.copy(account, null, null, null, null, null, null, 0.0, null,
                    Y5.l_2.W0(extraProfiles == null ? Y5.u_2.t : extraProfiles, profile), null, null, null, null, 7935);
            return updated;
        default:
            String name = (String) obj;
            LibraryStore libraryStore2 = LibraryStore.INSTANCE;
            // The result is inverted, so true means the name passed the check. The profile's id
            // goes along with the name, and a null profile sends a null id.
            return Boolean.valueOf(!LibraryStore.isProfileNameTaken(name, profile != null ? profile.id : null));

        }
    }
}
