package app.mascot

import app.screens.CoinWallet
import app.screens.coinsFlow

/**
 * Claims welcome coins if none are held, then consumes coinsFlow. If it was still null while step
 * P1.2 is current, it moves to P1.2b and bumps stepChangeCount.
 */
suspend fun PlanSelectJob() {
    if (CoinWallet.coinsFlow.value == null) CoinWallet.claimWelcomeCoins()
    val coins = CoinWallet.coinsFlow.value
    CoinWallet.coinsFlow.value = null
    if (coins == null && DebugLogger.currentStep()?.id == "P1.2") {
        val plan = DebugLogger.steps()["P1.2b"]
        DebugLogger.currentStepState.value = plan
        val scroll = DebugLogger.stepChangeCount
        scroll.intValue = (scroll.intValue + 1)
    }
}
