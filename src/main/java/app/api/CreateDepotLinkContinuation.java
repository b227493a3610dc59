/*
 * State object for ApiClient2.createDepotLink: o saves the resumed value in result, sets label's
 * top bit and re-enters createDepotLink with itself, which may throw ApiException.
 */
package app.api;

public final class CreateDepotLinkContinuation extends d6.c_2 {
	public final ApiClient2 service;
	public Object result;
	public int label;


	public CreateDepotLinkContinuation(final ApiClient2 service,
			final d6.c_2 continuation) {
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object o(final Object obj) throws ApiException {
		this.result = obj;
		this.label |= 0x80000000;
		return this.service.createDepotLink(null, null, null, this);
	}
}
