/*
 * Value holder for one prize edition: title, status, an optional closing time, a rules link, a
 * nominee list, a myVote string and an optional winner. isOpenForVoting derives from status and
 * closesAt whether votes are accepted. equals, hashCode and toString cover all eight fields.
 */
package app.api;

import composer.ComposerHelper;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PublicPrize {
    /**
     * Compared against System.currentTimeMillis, so it is read as epoch milliseconds; null means
     * there is no closing time.
     */
    public final Double closesAt;
    public final String edition;
    public final String myVote;
    public final ArrayList nominees;
    public final String rulesURL;
    public final String status;
    public final String title;
    public final PrizeNominee winner;

    public PublicPrize(String edition, String title, String status, Double closesAt, String rulesURL, ArrayList nominees, String myVote, PrizeNominee winner) {
        this.edition = edition;
        this.title = title;
        this.status = status;
        this.closesAt = closesAt;
        this.rulesURL = rulesURL;
        this.nominees = nominees;
        this.myVote = myVote;
        this.winner = winner;
    }

    /**
     * Open only when status is exactly "vote" and closesAt is either null or still ahead of the
     * clock. With closesAt 5000.0, a clock of 4000 gives true and 6000 gives false, and equality
     * counts as closed. Any other status returns false whatever closesAt holds.
     */
    public final boolean isOpenForVoting() {
        if (Intrinsics.areEqual(this.status, "vote")) {
            Double d = this.closesAt;
            if (d == null) {
                return true;
            }
            double doubleValue = d;
            return doubleValue > ((double) System.currentTimeMillis());
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicPrize)) {
            return false;
        }
        PublicPrize prizeVar = (PublicPrize) obj;
        String str = prizeVar.edition;
        String str2 = this.edition;
        // edition, title and status use String.equals, so they must be non-null here. The nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (!str2.equals(str)) {
            return false;
        }
        if (!this.title.equals(prizeVar.title)) {
            return false;
        }
        if (!this.status.equals(prizeVar.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closesAt, prizeVar.closesAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rulesURL, prizeVar.rulesURL)) {
            return false;
        }
        // nominees compare as lists, element by element and in order.
        if (!this.nominees.equals(prizeVar.nominees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myVote, prizeVar.myVote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winner, prizeVar.winner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hash = ComposerHelper.hashString(ComposerHelper.hashString(this.edition.hashCode() * 31, 31, this.title), 31, this.status);
        Double d = this.closesAt;
        // Each nullable field adds 0 when null, in line with equals treating two nulls as equal.
        if (d == null) {
            i = 0;
        } else {
            i = d.hashCode();
        }
        int i2 = (hash + i) * 31;
        String str = this.rulesURL;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        int i4 = (this.nominees.hashCode() + i3) * 31;
        String vote = this.myVote;
        int i5 = (i4 + (vote == null ? 0 : vote.hashCode())) * 31;
        PrizeNominee nominee = this.winner;
        return i5 + (nominee != null ? nominee.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PublicPrize(edition=" + this.edition + ", title=" + this.title + ", status=" + this.status + ", closesAt=" + this.closesAt + ", rulesURL=" + this.rulesURL + ", nominees=" + this.nominees + ", myVote=" + this.myVote + ", winner=" + this.winner + ")";
    }
}
