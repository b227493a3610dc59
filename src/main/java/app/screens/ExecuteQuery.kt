package app.screens

suspend fun executeQuery(
    service: v0.D_2,
    props: Q.X_2<*>,
    handler: Q.X_2<*>
) {
    // Only the last handler is given; the first three keep their defaults.
    t.n1_2.d(service, null, null, null, StateGestureHandler(props, handler, 13))
}
