/*
 * State object for MediaUrlResolver.resolveArtwork, holding a MediaItem, a URL, a resolver
 * reference and a value besides result and label; o saves the resumed value, sets label's top bit
 * and re-enters resolveArtwork with itself.
 */
package app.api;

import app.modul0.lib.MediaItem;

public final class ResolveArtworkContinuation extends d6.c_2 {
	public MediaItem media;
	public Object result;
	public String url;
	public int label;
	public MediaUrlResolver resolverRef;
	public Object value;
	public final MediaUrlResolver resolver;


	public ResolveArtworkContinuation(final MediaUrlResolver resolver,
			final d6.c_2 continuation) {
		super(continuation);
		this.resolver = resolver;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.resolver.resolveArtwork(null, this);
	}
}
