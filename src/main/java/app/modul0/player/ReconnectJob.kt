/*
 * Only calls CoinWallet.claimWelcomeCoins and returns once that call finishes.
 */
package app.modul0.player

import app.screens.CoinWallet

internal suspend fun ReconnectJob() { CoinWallet.claimWelcomeCoins() }
