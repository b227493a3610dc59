/*
 * Function object that turns an angle into an EdgePoint, a position plus a unit normal, on a
 * rounded outline described by its fields. Each invocation is pure arithmetic on the final fields
 * and the Double argument.
 */
package app.mascot;

import kotlin.jvm.functions.Function1;

public final class PathPointCalculator implements Function1 {
    public final double sweep;
    public final double radius;
    public final double centerX;
    public final double centerY;
    public final double straightLength;
    public final double offsetX;
    public final double height;

    public PathPointCalculator(double sweep, double radius, double centerX, double centerY, double straightLength, double offsetX, double height) {
        this.sweep = sweep;
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        this.straightLength = straightLength;
        this.offsetX = offsetX;
        this.height = height;
    }

    // Maps an angle to a point and its outward normal on a stadium outline: top arc, right side, bottom arc, left side.
    @Override
    public final Object invoke(Object obj) {
        // Converts the angle to a distance along the outline, so an input of 2π gives exactly
        // sweep and π gives sweep / 2.
        double distance = (((Double) obj).doubleValue() / 6.283185307179586d) * this.sweep;
        double radius = this.radius;
        double halfTurn = radius * 3.141592653589793d;
        double left = this.centerX;
        double top = this.centerY;
        EdgePoint point;
        // The first π·radius of distance is the top half-circle centered at (left + radius, top +
        // radius). Its angle runs from π to 2π, so distance 0 gives the point (left, top + radius)
        // with normal (-1, 0).
        if (distance < halfTurn) {
            double angle = distance / radius + 3.141592653589793d;
            point = new EdgePoint(Math.cos(angle) * radius + (left + radius), Math.sin(angle) * radius + (top + radius), Math.cos(angle), Math.sin(angle));
        } else {
            double straight = this.straightLength;
            if (distance < halfTurn + straight) {
                // The right side sits at left + offsetX and moves down from top + radius, with
                // normal (1, 0).
                point = new EdgePoint(left + this.offsetX, distance - halfTurn + (top + radius), 1.0d, 0.0d);
            } else {
                double fullTurn = 6.283185307179586d * radius;
                double height = this.height;
                if (distance < fullTurn + straight) {
                    // The bottom arc's angle restarts at 0 and runs to π around a center that sits
                    // radius above the bottom edge.
                    double angle = (distance - halfTurn - straight) / radius;
                    point = new EdgePoint(Math.cos(angle) * radius + (left + radius), Math.sin(angle) * radius + (top + height - radius), Math.cos(angle), Math.sin(angle));
                } else {
                    // The left side climbs back up from the bottom arc's end at top + height −
                    // radius. Distances beyond the bottom arc keep climbing, with no clamp.
                    point = new EdgePoint(left, top + height - radius - (distance - fullTurn - straight), -1.0d, 0.0d);
                }
            }
        }
        return point;
    }
}
