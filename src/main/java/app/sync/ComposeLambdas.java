/*
 * Builds two shared Y.a_2 holders at class load, one wrapping each GiftsLambda instance.
 */
package app.sync;

public abstract class ComposeLambdas {
	public static final Y.a_2 zeroLambda;
	public static final Y.a_2 oneLambda;

	static {
		GiftsLambda zero = GiftsLambda.ZERO;
        zeroLambda = new Y.a_2(2094307470, zero, false);
		GiftsLambda one = GiftsLambda.ONE;
        oneLambda = new Y.a_2(813280533, one, false);
	}
}
