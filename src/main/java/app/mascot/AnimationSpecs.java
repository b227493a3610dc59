/*
 * Holds three shared Y.a_2 instances built once at class load, each pairing a fixed integer with a
 * content object from ScreenContentLambda3 and the flag false.
 */
package app.mascot;

public abstract class AnimationSpecs {

    public static final Y.a_2 primarySpec;

    public static final Y.a_2 secondarySpec;

    public static final Y.a_2 tertiarySpec;
    static {
        primarySpec = new Y.a_2(-480814734, ScreenContentLambda3.containerContent, false)
        ;
        secondarySpec = new Y.a_2(-1499520822, ScreenContentLambda3.imageContent, false);
        tertiarySpec = new Y.a_2(974123092, ScreenContentLambda3.remoteImageContent, false)
        ;
    }

}
