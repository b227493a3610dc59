/*
 * Private suspend wrapper that returns the result of SkipTimesRepository.refreshMedia.
 */
package app.screens

import app.api.SkipTimesRepository

private suspend fun DefaultRunner() = SkipTimesRepository.refreshMedia()
