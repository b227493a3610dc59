/*
 * State object for InternetArchiveSource.search with three string slots and a value; o saves the
 * resumed value, sets label's top bit and re-enters search, passing itself first.
 */
package app.api;

public final class SearchContinuation extends d6.c_2 {
	public String keyA;
	public Object result;
	public int label;
	public final InternetArchiveSource source;
	public String keyB;
	public String keyC;
	public Object value;


	public SearchContinuation(final InternetArchiveSource source,
			final d6.c_2 continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.source.search(
				this,
				null,
				null,
				false);
	}
}
