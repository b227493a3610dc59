/*
 * A layout step that measures one child, reports a size taken from the incoming constraints, and
 * delegates placement to an OffsetModifier built with paddingX and paddingY.
 */
package app.screens;

public final class SpacingLayout implements l6.f_2 {
public final float paddingX;
public final float paddingY;

public SpacingLayout(final float paddingX, final float paddingY) {
    super();
    this.paddingX = paddingX;
    this.paddingY = paddingY;
}

@Override
public final Object d(final Object object1, final Object measurable, final Object constraints) {
final z0.H_2 layout = (z0.H_2) object1;
final z0.E_2 measurable2 = (z0.E_2) measurable;
final W0.a_2 builder = (W0.a_2) constraints;
m6.j_2.e(layout, "$this$layout");
m6.j_2.e(measurable2, "measurable");

int maxWidth = W0.a_2.h(builder.a);
long value = builder.a;
// The child is measured with constraints built by U4.a_2.J from the same two values that become
// the layout's width and height. The reported size therefore does not depend on the child.
final z0.Q_2 placeable = measurable2.c(U4.a_2.J(maxWidth, W0.a_2.g(value), 5));
int width = W0.a_2.h(value);
int height = W0.a_2.g(value);
OffsetModifier placement = new OffsetModifier(placeable, layout, this.paddingX, this.paddingY, 1);
return layout.B(width, height, Y5.v_2.t, placement);
}

}
