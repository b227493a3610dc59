/*
 * State object for MediaUrlResolver.fetchOnce, with two deferred slots beside result and label; o
 * saves the resumed value, sets label's top bit and re-enters fetchOnce with itself.
 */
package app.api;

public final class FetchOnceContinuation extends d6.c_2 {
	public Object result;
	public int label;
	public final MediaUrlResolver resolver;
	public x6.p_2 deferred;
	public x6.p_2 otherDeferred;


	public FetchOnceContinuation(final MediaUrlResolver resolver,
			final d6.c_2 action) {
		super(action);
		this.resolver = resolver;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.resolver.fetchOnce(null, this);
	}
}
