/*
 * Exposes one shared a_2 built around the RouteLambda singleton.
 */
package app.modul0.route;

import Y.a_2;

public abstract class RouteContent {
    public static final a_2 lambda = new a_2(334504584, RouteLambda.instance, false);
}
