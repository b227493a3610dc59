package app.screens

import android.content.Context
import app.api.PremiereCard

class StartupBannerLoader(
    private val context: Context,
    private val banner: PremiereCard,
) {
    /**
     * Suspends until loadEarnings finishes for this banner and returns its result.
     */
    suspend operator fun invoke() = loadEarnings(context, banner)
}
