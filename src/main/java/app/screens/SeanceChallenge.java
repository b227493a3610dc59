/*
 * Holds one challenge entry as an immutable value: identity and text fields, a progress count
 * toward a goal, a done flag, an action type and value, and a reward. equals compares all nine
 * fields. hashCode chains them with factor 31, using 0 for the three trailing strings when they
 * are null. toString prints every field in declaration order.
 */
package app.screens;

import q.i_2;
import m6.j_2;

public final class SeanceChallenge {
    public final String actionType;
    public final String actionValue;
    public final boolean done;
    public final int goal;
    public final String id;
    public final String kind;
    /**
     * progress and done are stored separately; nothing here ties done to progress reaching goal.
     */
    public final int progress;
    public final String reward;
    public final String title;

    public SeanceChallenge(String str, String str2, String str3, int i, int i2, boolean z, String str4, String str5, String str6) {
        this.id = str;
        this.kind = str2;
        this.title = str3;
        this.progress = i;
        this.goal = i2;
        this.done = z;
        this.actionType = str4;
        this.actionValue = str5;
        this.reward = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeanceChallenge)) {
            return false;
        }
        SeanceChallenge seanceChallenge = (SeanceChallenge) obj;
        // Strings go through j_2.a, while the ints and the boolean use ==. All nine fields take
        // part, matching the fields used in hashCode.
        return j_2.a(this.id, seanceChallenge.id) && j_2.a(this.kind, seanceChallenge.kind) && j_2.a(this.title, seanceChallenge.title) && this.progress == seanceChallenge.progress && this.goal == seanceChallenge.goal && this.done == seanceChallenge.done && j_2.a(this.actionType, seanceChallenge.actionType) && j_2.a(this.actionValue, seanceChallenge.actionValue) && j_2.a(this.reward, seanceChallenge.reward);
    }

    public final int hashCode() {
        // id is hashed directly, so a null id throws here. kind and title are passed into
        // P2.a_2.a, and only the three trailing strings get explicit null checks below.
        int iA = p.a_2.d(i_2.b(this.goal, i_2.b(this.progress, P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.kind), 31, this.title), 31), 31), 31, this.done);
        String str = this.actionType;
        int iHashCode = (iA + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.actionValue;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.reward;
        // The last field is added with no final multiply, which ends the 31-based chain.
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.kind;
        String str3 = this.title;
        int i = this.progress;
        int i2 = this.goal;
        boolean z = this.done;
        String str4 = this.actionType;
        String str5 = this.actionValue;
        StringBuilder sbH = new StringBuilder("SeanceChallenge(id=");
        sbH.append(str);
        sbH.append(", kind=");
        sbH.append(str2);
        sbH.append(", title=");
        sbH.append(str3);
        sbH.append(", progress=");
        sbH.append(i);
        sbH.append(", goal=");
        sbH.append(i2);
        sbH.append(", done=");
        sbH.append(z);
        sbH.append(", actionType=");
        sbH.append(str4);
        sbH.append(", actionValue=");
        sbH.append(str5);
        sbH.append(", reward=");
        // The reward value and the closing parenthesis go through b1.a_2.n, whose result is
        // returned.
        return b1.a_2.n(sbH, this.reward, ")");
    }
}
