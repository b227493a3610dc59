/*
 * Three shared Y.a_2 constants, each built once from a fixed number, a content object and false.
 */
package app.screens;

public abstract class BubbleStyles {
    public static final Y.a_2 defaultStyle = new Y.a_2(2055289936, PlaceholderContent.READING, false);
    public static final Y.a_2 activeStyle = new Y.a_2(-1114469180, CounterContent.INSTANCE, false);
    public static final Y.a_2 hoverStyle = new Y.a_2(-1164453408, PlaceholderContent.COMMUNITY, false);
}
