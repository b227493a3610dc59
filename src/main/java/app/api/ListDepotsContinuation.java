/*
 * State object for ApiClient2.listDepots: o saves the resumed value, sets label's top bit and
 * re-enters listDepots with null and itself.
 */
package app.api;

public final class ListDepotsContinuation extends d6.c_2 {
	public final ApiClient2 service;
	public Object result;
	public int label;


	public ListDepotsContinuation(final ApiClient2 service,
			final d6.c_2 continuation) {
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object o(final Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.service.listDepots(null, this);
	}
}
