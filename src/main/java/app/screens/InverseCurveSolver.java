/*
 * Maps an x value to a y value on a curve whose x and y coordinates both come from
 * IntroAnimation2.cubicBezier, using control values x1, x2 for x and y1, y2 for y.
 */
package app.screens;

public final class InverseCurveSolver implements l6.c_2 {
    public final double y1;
    public final double y2;
    public final double x1;
    public final double x2;
  public InverseCurveSolver(double y1, double y2, double x1, double x2) { this.y1 = y1;
        this.y2 = y2;
        this.x1 = x1;
        this.x2 = x2; }

  // Solves the curve parameter for the given x by bisection, then returns the matching y
  @Override
  public final Object b(Object input) {
          double targetX = (Double) input;
          double lo = 0.0;
      double hi = 1.0;
      // Thirty halvings narrow the parameter interval [0,1] to about 1e-9 wide. This needs
      // cubicBezier to rise with the parameter. A targetX outside the curve's x range drives the
      // result to parameter 0 or 1.
      for (int i = 0;i < 30;i += 1) { double mid = (lo + hi) / 2;
          if (IntroAnimation2.cubicBezier(mid, this.x1, this.x2) < targetX) { lo = mid; } else { hi = mid; } }
      return IntroAnimation2.cubicBezier((lo + hi) / 2, this.y1, this.y2); }
}
