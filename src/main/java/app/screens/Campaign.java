/*
 * Immutable campaign record with equals, hashCode and toString over all ten fields. shareUrl
 * builds a share link from video and id. The Companion instance is created once, when the class
 * loads.
 */
package app.screens;

import java.util.List;

public final class Campaign {
    public static final CampaignCompanion Companion = new CampaignCompanion();
    public final String id;
    public final String title;
    public final String school;
    public final double goal;
    public final double raised;
    public final int donors;
    public final String video;
    public final List tiers;
    public final boolean closed;
    public final int invited;

    public Campaign(String id, String title, String school, double goal, double raised, int donors, String video, List tiers, boolean closed, int invited) {
        this.id = id;
        this.title = title;
        this.school = school;
        this.goal = goal;
        this.raised = raised;
        this.donors = donors;
        this.video = video;
        this.tiers = tiers;
        this.closed = closed;
        this.invited = invited;
    }

    /**
     * Joins a fixed prefix, the video value, a fixed query key and the id, in that order; a null
     * video becomes the empty string, so the link still ends with the id.
     */
    public final String shareUrl() {
        String video = this.video;
        return b1.a_2.p("https://campaigns.example/f/", video == null ? "" : video, "?cagnotte=").append(this.id).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Campaign)) {
            return false;
        }
        Campaign campaign = (Campaign) other;
        // goal and raised go through Double.compare, so two NaN values count as equal while 0.0
        // and -0.0 do not; every other field, including the tiers list, must also match.
        return m6.j_2.a(this.id, campaign.id) && m6.j_2.a(this.title, campaign.title) && m6.j_2.a(this.school, campaign.school) && Double.compare(this.goal, campaign.goal) == 0 && Double.compare(this.raised, campaign.raised) == 0 && this.donors == campaign.donors && m6.j_2.a(this.video, campaign.video) && m6.j_2.a(this.tiers, campaign.tiers) && this.closed == campaign.closed && this.invited == campaign.invited;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. id is dereferenced directly,
        // so hashCode needs a non-null id, while a null video adds 0.
        int hash = P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.title), 31, this.school);
        hash = b1.a_2.f(this.goal, hash, 31);
        hash = b1.a_2.f(this.raised, hash, 31);
        hash = q.i_2.b(this.donors, hash, 31);
        String video = this.video;
        hash = p.a_2.d(b1.a_2.h((hash + (video == null ? 0 : video.hashCode())) * 31, 31, this.tiers), 31, this.closed);
        return Integer.hashCode(this.invited) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Campaign(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", school=");
        sb.append(this.school);
        sb.append(", goal=");
        sb.append(this.goal);
        sb.append(", raised=");
        sb.append(this.raised);
        sb.append(", donors=");
        sb.append(this.donors);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", tiers=");
        sb.append(this.tiers);
        sb.append(", closed=");
        sb.append(this.closed);
        sb.append(", invited=");
        // The text lists every field as name=value inside Campaign(...), and the closing
        // parenthesis follows invited.
        return H5.d_2.h(sb, this.invited, ")");
    }
}
