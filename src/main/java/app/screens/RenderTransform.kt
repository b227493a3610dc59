package app.screens

suspend fun renderTransform(
    loadingHandler: v0.D_2,
    writer: Q.X_2<Float>,
    serverResponse: Double,
    size: Double,
    appService: Float,
    clientId: Float
) {
    // Only the last handler is given; the first three keep their defaults.
    t.n1_2.d(
        loadingHandler,
        null,
        null,
        null,
        SliderValueHandler(writer, serverResponse, size, appService, clientId)
    )
}
