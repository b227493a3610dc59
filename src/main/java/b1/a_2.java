package b1;

/** Data-class hashCode steps and string building that R8 outlined into one class. */
public final class a_2 {
    private a_2() {
    }

    /** hashCode step for a Double property: (hash + value.hashCode()) * multiplier. */
    public static int f(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** hashCode step for an object property. */
    public static int h(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String i(String prefix, int number) {
        return prefix + number;
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    public static String k(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String l(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    /** End of a toString: the last value and the closing text. */
    public static String n(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Start of a toString: the first labelled value and the next label. */
    public static StringBuilder p(String start, Object value, String nextLabel) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    public static String w(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
