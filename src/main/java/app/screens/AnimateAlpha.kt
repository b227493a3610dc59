package app.screens

suspend fun animateAlpha(
    loader: q.c_2,
    config: Float,
    callback: () -> Unit
) {
    loader.c(
        1.0f,
        q.d_2.r((config * 1000).toInt(), 0, q.A_2.c)
    )
    // The callback runs only after loader.c returns.
    callback()
}
