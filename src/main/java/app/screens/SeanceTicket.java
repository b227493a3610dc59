/*
 * Holds one ticket in seven final fields: id, name, an optional condition, hidden and got flags,
 * an optional obtained time and an optional reward. equals, hashCode and toString all cover the
 * same seven fields, so two tickets whose fields all match compare equal and hash alike, which
 * keeps them consistent as map keys or set members.
 */
package app.screens;

public final class SeanceTicket {

    public final String ticketId;
    public final String ticketName;
    public final String condition;
    public final boolean hidden;
    public final boolean got;
    public final Double obtainedAt;
    public final SeanceReward rewardItem;

    public SeanceTicket(String ticketId, String ticketName, String condition, boolean hidden, boolean got, Double obtainedAt, SeanceReward rewardItem) {
        this.ticketId = ticketId;
        this.ticketName = ticketName;
        this.condition = condition;
        this.hidden = hidden;
        this.got = got;
        this.obtainedAt = obtainedAt;
        this.rewardItem = rewardItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeanceTicket)) {
            return false;
        }
        // Fields are compared one by one in declaration order and false is returned at the first
        // difference; m6.Intrinsics.a is used for the object fields and != for the two booleans.
        if (!m6.Intrinsics.a(this.ticketId, ((SeanceTicket) obj).ticketId)) {
            return false;
        }
        if (!m6.Intrinsics.a(this.ticketName, ((SeanceTicket) obj).ticketName)) {
            return false;
        }
        if (!m6.Intrinsics.a(this.condition, ((SeanceTicket) obj).condition)) {
            return false;
        }
        if (this.hidden != ((SeanceTicket) obj).hidden) {
            return false;
        }
        if (this.got != ((SeanceTicket) obj).got) {
            return false;
        }
        if (!m6.Intrinsics.a(this.obtainedAt, ((SeanceTicket) obj).obtainedAt)) {
            return false;
        }
        if (!m6.Intrinsics.a(this.rewardItem, ((SeanceTicket) obj).rewardItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ticketId.hashCode() is called directly, so ticketId must be non-null for hashCode to
        // succeed, while a null condition, obtainedAt or rewardItem counts as 0.
        int hash = this.ticketId.hashCode();
        // Each step multiplies the running value by 31 before the next field is added, so swapping
        // two field values generally changes the hash.
        int n = P2.a_2.a(hash * 31, 31, this.ticketName);
        String originalCondition = this.condition;
        int d = p.a_2.d(p.a_2.d((n + (originalCondition == null ? 0 : originalCondition.hashCode())) * 31, 31, this.hidden), 31, this.got);
        Double at = this.obtainedAt;
        int hashCode = (d + (at == null ? 0 : at.hashCode())) * 31;
        SeanceReward reward = this.rewardItem;
        return hashCode + (reward != null ? reward.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.ticketId;
        String story = this.ticketName;
        String font = this.condition;
        boolean translation = this.hidden;
        boolean targetState = this.got;
        Double default1 = this.obtainedAt;
        SeanceReward design = this.rewardItem;
        // Some printed labels differ from the field names: ticketId prints as id, ticketName as
        // name, obtainedAt as at and rewardItem as item.
        StringBuilder sb = new StringBuilder("SeanceTicket(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(story);
        sb.append(", condition=");
        sb.append(font);
        sb.append(", hidden=");
        sb.append(translation);
        sb.append(", got=");
        sb.append(targetState);
        sb.append(", at=");
        sb.append(default1);
        sb.append(", item=");
        sb.append(design);
        sb.append(")");
        return sb.toString();
    }
}
