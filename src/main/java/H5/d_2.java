package H5;

/** String building that R8 outlined into one class. */
public final class d_2 {
    private d_2() {
    }

    /** End of a toString whose builder comes last: the value and the closing text. */
    public static String d(Object value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String e(Object first, Object second) {
        return "" + first + second;
    }

    public static String f(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String g(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    /** End of a toString: the value and the closing text. */
    public static String h(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Middle of a built text: two values with the texts after each. */
    public static void r(StringBuilder builder, Object first, String afterFirst, Object second, String afterSecond) {
        builder.append(first);
        builder.append(afterFirst);
        builder.append(second);
        builder.append(afterSecond);
    }
}
