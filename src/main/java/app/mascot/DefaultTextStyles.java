/*
 * Holds four mutable static text-style slots, all set to the same shared i0.d_2.e instance when
 * the class loads.
 */
package app.mascot;

public abstract class DefaultTextStyles {
    
    public static i0.d_2 titleStyle;
    
    public static i0.d_2 bodyStyle;
    
    public static i0.d_2 labelStyle;
    
    public static i0.d_2 captionStyle;
    
    static {
        i0.d_2 shared = i0.d_2.e;
        titleStyle = shared;
        bodyStyle = shared;
        labelStyle = shared;
        captionStyle = shared;
    }
}
