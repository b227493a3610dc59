/*
 * Immutable snapshot of a media item, an optional episode, a url, a current time, a duration and a
 * web-page flag, plus an id that the constructor takes from MediaUtils.randomId() rather than from
 * a parameter. Because equals and hashCode include that id, two drafts built from identical
 * arguments are equal only if randomId returned the same string for both.
 */
package app.modul0.player;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import app.api.MediaUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ClipDraft {
    public final double currentTime;
    public final double duration;
    public final Episode episode;
    public final String id;
    public final boolean isWebPage;
    public final MediaItem media;
    public final String url;

    public ClipDraft(MediaItem mediaItem, Episode episode, String str, double d2, double d3, boolean z2) {
        // The id is generated before url is null-checked, so randomId runs even when construction
        // then throws for a null url.
        String strRandomId = MediaUtils.randomId();
        Intrinsics.checkNotNullParameter(str, "url");
        this.media = mediaItem;
        this.episode = episode;
        this.url = str;
        this.currentTime = d2;
        this.duration = d3;
        this.isWebPage = z2;
        this.id = strRandomId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipDraft)) {
            return false;
        }
        ClipDraft clipDraft = (ClipDraft) obj;
        // Double.compare is used for the two times, so NaN matches NaN and 0.0 does not match
        // -0.0, unlike a plain == test.
        return Intrinsics.areEqual(this.media, clipDraft.media) && Intrinsics.areEqual(this.episode, clipDraft.episode) && Intrinsics.areEqual(this.url, clipDraft.url) && Double.compare(this.currentTime, clipDraft.currentTime) == 0 && Double.compare(this.duration, clipDraft.duration) == 0 && this.isWebPage == clipDraft.isWebPage && Intrinsics.areEqual(this.id, clipDraft.id);
    }

    @Override
    public final int hashCode() {
        // A null episode adds 0 to the chain, while media, url and id are hashed directly.
        int iHashCode = this.media.hashCode() * 31;
        Episode episode = this.episode;
        int iUrl = P2.a_2.a((iHashCode + (episode == null ? 0 : episode.hashCode())) * 31, 31, this.url);
        int iCurrentTime = b1.a_2.f(this.currentTime, iUrl, 31);
        int e2 = p.a_2.d(b1.a_2.f(this.duration, iCurrentTime, 31), 31, this.isWebPage);
        return this.id.hashCode() + e2;
    }

    @Override
    public final String toString() {
        StringBuilder sbV = new StringBuilder("ClipDraft(media=");
        sbV.append(this.media);
        sbV.append(", episode=");
        sbV.append(this.episode);
        sbV.append(", url=");
        sbV.append(this.url);
        sbV.append(", currentTime=");
        sbV.append(this.currentTime);
        sbV.append(", duration=");
        sbV.append(this.duration);
        sbV.append(", isWebPage=");
        sbV.append(this.isWebPage);
        sbV.append(", id=");
        return b1.a_2.n(sbV, this.id, ")");
    }
}
