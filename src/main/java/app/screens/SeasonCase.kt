package app.screens

/** Une case de la saison (gratuite ou du Pass) : sa récompense et l'état de sa réclamation. */
data class SeasonCase(
    @JvmField val reward: SeanceReward?,
    @JvmField val claim: SeanceClaim?,
)
