/*
 * State object for InternetArchiveSource.fetchRelated, holding a flag, a MediaItem and a value
 * besides result and label; o saves the resumed value, sets label's top bit and re-enters
 * fetchRelated with itself.
 */
package app.api;

import app.modul0.lib.MediaItem;

public final class FetchRelatedContinuation extends d6.c_2 {
	public int label;
	public Object result;
	public final InternetArchiveSource source;
	public boolean flag;
	public MediaItem media;
	public Object value;


	public FetchRelatedContinuation(final InternetArchiveSource source,
			final d6.c_2 continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.source.fetchRelated(
				null,
				false,
				this);
	}
}
