/*
 * State object for ApiClient2.updatePerson, also holding a PersonParser; o saves the resumed
 * value, sets label's top bit and re-enters updatePerson with itself, which may throw
 * ApiException.
 */
package app.api;

public final class UpdatePersonContinuation extends d6.c_2 {
	public PersonParser parser;
	public Object result;
	public final ApiClient2 service;
	public int label;


	public UpdatePersonContinuation(final ApiClient2 service,
			final d6.c_2 continuation) {
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object o(final Object obj) throws ApiException {
		this.result = obj;
		this.label |= 0x80000000;
		return this.service.updatePerson(
				null,
				null,
				null, this);
	}
}
