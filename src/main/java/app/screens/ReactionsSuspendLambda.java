/*
 * Runs as a two-argument suspend lambda whose body performs no action of its own and returns
 * X5.z_2.a once X5.a_2.e has been called on its result.
 */
package app.screens;

public final class ReactionsSuspendLambda extends d6.i_2 implements l6.e_2 {
	@Override
	public final Object f(Object input, Object continuation) {
		v0.D_2 scope = (v0.D_2) input;
		ReactionsSuspendLambda obj = (ReactionsSuspendLambda) k((b6.d_2) continuation, scope);
		X5.z_2 held = X5.z_2.a;
		obj.o(held);
		return held;
	}

	@Override
	public final b6.d_2 k(b6.d_2 continuation, Object value) {
		// The value argument is ignored; every call makes a fresh instance holding only arity 2
		// and the given continuation.
		return new ReactionsSuspendLambda(2, continuation);
	}

	@Override
	public final Object o(Object result) {
		X5.a_2.e(result);
		return X5.z_2.a;
	}

	public ReactionsSuspendLambda(int arity, b6.d_2 continuation) {
		super(arity, continuation);
	}
}
