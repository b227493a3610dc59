/*
 * Destination that points at one profile by id, and compares and hashes by that id alone.
 */
package app.api;

import b1.StringBuilders;
import m6.Intrinsics;
import app.modul0.helpers.AppDestination;

public final class Profile2 extends AppDestination {
    public final String profileID;

    public Profile2(String profileID) {
        this.profileID = profileID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Profile2)) {
                return false;
            }
            Profile2 profile2 = (Profile2) obj;
            if (!Intrinsics.a(this.profileID, profile2.profileID)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // profileID must be non-null for hashing, since hashCode calls it directly.
        return this.profileID.hashCode();
    }

    @Override
    public final String toString() {
        // The text form reads Profile(profileID=...), not Profile2.
        return StringBuilders.appendLast(new StringBuilder("Profile(profileID="), this.profileID, ")");
    }
}
