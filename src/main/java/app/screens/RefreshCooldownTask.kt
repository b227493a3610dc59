package app.screens

// Rafraîchit la séance, puis recharge de force si la dernière synchro date de plus d'une minute.

internal suspend fun refreshCooldownTask() {
        Seance.refresh()
        // The threshold is 1 * 60 * 1000 = 60,000 ms, one minute.
        if (System.currentTimeMillis() - Seance.lastSyncTime > 1 * 60 * 1000L) {
            Seance.reload(true)
        }
}
