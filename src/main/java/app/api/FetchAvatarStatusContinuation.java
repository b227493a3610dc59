/*
 * State object for ContentRepository.fetchAvatarStatus: o saves the resumed value in result, sets
 * label's top bit and calls fetchAvatarStatus again with itself.
 */
package app.api;

public final class FetchAvatarStatusContinuation extends d6.c_2 {
	public final ContentRepository repository;
	public Object result;
	public int label;


	public FetchAvatarStatusContinuation(final ContentRepository homeRepo,
			final d6.c_2 continuation) {
		super(continuation);
		this.repository = homeRepo;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.repository.fetchAvatarStatus(this);
	}
}
