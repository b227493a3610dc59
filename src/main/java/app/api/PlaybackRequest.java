/*
 * Value object for a request to play a media item, optionally at an episode and a start position,
 * stamped with a fresh random id.
 */
package app.api;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

/**
 * Anforderung, einen Titel zu starten.
 *
 * @property media Zu startender Titel.
 * @property episode bei Serien die spezifische Episode.
 * @property startAt optionale Startposition.
 * @property id Bei jeder Anforderung neu erzeugte ID.
 */
public final class PlaybackRequest {
	public final MediaItem media;
	/**
	 * Set only in the constructor; callers cannot supply it.
	 */
	public final String id;
	public final Episode episode;
	public final Double startAt;


	public PlaybackRequest(final MediaItem media, final Episode episode,
			final Double startAt) {
		// The id is new for each construction, and equals and hashCode include it, so two requests
		// for the same media, episode and start normally differ and a repeated request is not
		// equal to the previous one.
		final String randomId = MediaUtils.randomId();
		m6.j_2.e(media, "media");
		this.media = media;
		this.episode = episode;
		this.startAt = startAt;
		this.id = randomId;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PlaybackRequest)) {
			return false;
		}
		PlaybackRequest other2 = (PlaybackRequest) other;
		MediaItem m0 = this.media;
		MediaItem m1 = other2.media;
		if (!m6.j_2.a(m0, m1)) {
			return false;
		}
		Episode e0 = this.episode;
		Episode e1 = other2.episode;
		if (!m6.j_2.a(e0, e1)) {
			return false;
		}
		Double d0 = this.startAt;
		Double d1 = other2.startAt;
		if (!m6.j_2.a(d0, d1)) {
			return false;
		}
		String str0 = this.id;
		String str1 = other2.id;
		if (!m6.j_2.a(str0, str1)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the fields as ((media*31 + episode)*31 + startAt)*31 + id, using 0 for a null
		// episode or startAt.
		int hash = this.media.hashCode() * 0x1F;
		Episode e = this.episode;
		int iHash0 = (hash + (e == null ? 0 : e.hashCode())) * 0x1F;
		Double d = this.startAt;
		return this.id.hashCode() + (iHash0 + (d != null ? d.hashCode() : 0)) * 0x1F;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("PlaybackRequest(media=");
		sb.append(this.media);
		sb.append(", episode=");
		sb.append(this.episode);
		sb.append(", startAt=");
		sb.append(this.startAt);
		sb.append(", id=");
		sb.append(this.id);
		sb.append(")");
		return sb.toString();
	}
}
