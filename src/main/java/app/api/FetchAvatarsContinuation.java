/*
 * State object for ContentRepository.fetchAvatars: o saves the resumed value in result, sets
 * label's top bit and calls fetchAvatars again, passing itself first.
 */
package app.api;

public final class FetchAvatarsContinuation extends d6.c_2 {
	public final ContentRepository repository;
	public Object result;
	public int label;


	public FetchAvatarsContinuation(final ContentRepository homeRepo,
			final d6.c_2 continuation) {
		super(continuation);
		this.repository = homeRepo;
	}

	@Override
	public final Object o(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.repository.fetchAvatars(this, null, null);
	}
}
