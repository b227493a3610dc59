/*
 * State object for ApiClient2.createLink: o saves the resumed value in result, sets label's top
 * bit and re-enters createLink with null arguments and itself.
 */
package app.api;

public final class CreateLinkContinuation extends d6.c_2 {
	public final ApiClient2 service;
	public Object result;
	public int label;


	public CreateLinkContinuation(final ApiClient2 service,
			final d6.c_2 continuation) {
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.service.createLink(
				null,
				null, this);
	}
}
