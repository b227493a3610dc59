/*
 * State object for InternetArchiveSource.loadPlayable, holding a query, a MediaItem and a second
 * source besides result and label; o saves the resumed value, sets label's top bit and re-enters
 * loadPlayable with itself.
 */
package app.api;

import app.modul0.lib.MediaItem;

public final class LoadPlayableContinuation extends d6.c_2 {
	public int label;
	public final InternetArchiveSource source;
	public String query;
	public MediaItem media;
	public InternetArchiveSource otherSource;
	public Object result;


	public LoadPlayableContinuation(final InternetArchiveSource source,
			final d6.c_2 continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.source.loadPlayable(
				null,
				this);
	}
}
