/*
 * State object for InternetArchiveSource.searchDocs, also holding a previous source and a key; o
 * saves the resumed value, sets label's top bit and re-enters searchDocs with itself as second
 * argument.
 */
package app.api;

public final class SearchDocsContinuation extends d6.c_2 {
	public InternetArchiveSource previousSource;
	public Object result;
	public int label;
	public final InternetArchiveSource source;
	public String key;


	public SearchDocsContinuation(final InternetArchiveSource source,
			final d6.c_2 continuation) {
		super(continuation);
		this.source = source;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.source.searchDocs(
				0,
				this,
				null, null);
	}
}
