package app.screens

/** Rafraîchit le portefeuille, puis l'atelier. */
class WarmupTask {
	suspend operator fun invoke() {
		// Sequential: the atelier refresh starts only after the wallet refresh returns.
		CoinWallet.refreshWallet(); CoinWallet.refreshAtelier()
	}
}
