package app.screens

import android.content.Context
import app.api.PremiereCard

class StartupBannerLoader(
    private val context: Context,
    private val banner: PremiereCard,
) {
    /**
     * Suspends until renderStoryImage finishes for this banner and returns its result.
     */
    suspend operator fun invoke() = renderStoryImage(context, banner)
}
