/*
 * State object for SourceCache.fetchSources with a key slot; o saves the resumed value, sets
 * label's top bit and re-enters fetchSources with null and itself.
 */
package app.api;

public final class FetchSourcesContinuation extends d6.c_2 {
	public final SourceCache cache;
	public String key;
	public Object result;
	public int label;


	public FetchSourcesContinuation(final SourceCache sourceCache,
			final d6.c_2 action) {
		super(action);
		this.cache = sourceCache;
	}

	@Override
	public final Object o(final Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.cache.fetchSources(null, this);
	}
}
