/*
 * Single-argument callbacks bound to one MascotRenderer. Two kinds test whether enough time has
 * passed since a stored moment compared with outer.time. One adds a burst of eight sparks to
 * outer.particles. The default builds a CleanupTask.
 */
package app.mascot;

import animation.CleanupTask;

/** Lambdas à un argument liées au rendu de la mascotte ; {@code kind} choisit le traitement. */
public final class ParticleSpawner implements l6.c_2 {
    public final MascotRenderer outer;

    public ParticleSpawner(MascotRenderer outer, int kind) {
        this.kind = kind;
        this.outer = outer;
    }

    @Override
    public final Object b(Object arg) {
        Object result;
        switch (kind) {
            case 0:
                // Returns true once 2.5 or more time units have passed since the given moment. For
                // example, a time of 10.0 and an arg of 7.5 give true.
                result = this.outer.time - ((Double) arg).doubleValue() >= 2.5;
                break;
            case 1:
                float[] p = (float[]) arg;
                // Index 7 of the array is subtracted from outer.time. The test is strict, so
                // exactly 2.2 elapsed still gives false.
                result = this.outer.time - p[7] > 2.2;
                break;
            case 2:
                double newValue = (Double) arg;
                MascotRenderer outer = this.outer;
                // Huit étincelles réparties en cercle autour de l'origine.
                for (int i = 0; i < 8; i++) {
                    // Each spark's angle is its eighth of a full turn plus up to 0.4 rad of
                    // jitter, and its speed is 90 to 150. The y velocity is then lowered by 30.
                    // For i = 2 the angle is about π/2, so xVel is near 0 and yVel is near the
                    // speed minus 30.
                    final double ang = ((i / 8.0) * (2 * Math.PI)) + Math.random() * 0.4;
                    final double upward = 90 + Math.random() * 60;
                    final double xVel = Math.cos(ang)*upward;
                    final double yVel = Math.sin(ang)*upward - 30;
                    outer.particles.add(new MotionState(
                        outer.origin.x + Math.cos(ang)*30,
                        outer.origin.y + newValue + Math.sin(ang)*18,
                        xVel, yVel,
                        0.9 + Math.random() * 0.5,
                        0.7 + Math.random() * 0.8, 5.2, -14.0, 0.0,
                        Math.random() * 6.28, null, 30.0,
                        0.0, null, false, 29952));
                }
                result = X5.z_2.a;
                break;
            default:
                // A new CleanupTask is built on every call.
                result = new CleanupTask(4, this.outer);
                break;
        }
        return result;
    }

    public final int kind;
}
