/*
 * State object for ContentRepository.fetchBlocks: o saves the resumed value in result, sets
 * label's top bit and calls fetchBlocks again with null and itself.
 */
package app.api;

public final class FetchBlocksContinuation extends d6.c_2 {
	public final ContentRepository repository;
	public Object result;
	public int label;


	public FetchBlocksContinuation(final ContentRepository homeRepo,
			final d6.c_2 continuation) {
		super(continuation);
		this.repository = homeRepo;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.repository.fetchBlocks(null, this);
	}
}
