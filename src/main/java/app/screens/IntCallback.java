/*
 * Both kind branches box value, pass it to callback and return X5.z_2.a, so the two kinds
 * currently behave the same.
 */
package app.screens;

/**
 * Passes a captured int value to a callback.
 */
public final class IntCallback implements l6.a_2 {
	public final int kind;
	public final l6.c_2 callback;
	public final int value;

	public IntCallback(int value, int kind, l6.c_2 callback) {
		this.kind = kind;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final Object a() {
		switch (kind) {
			case 0:
				{
					Integer boxed = value;
					callback.b(boxed);
					return X5.z_2.a;
				}
			default:
				{
					Integer boxed = value;
					callback.b(boxed);
					return X5.z_2.a;
				}
		}
	}
}
