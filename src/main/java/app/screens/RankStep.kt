package app.screens

/** Un palier du rang de La Séance : atteint ou non, et l'objet qu'il débloque. */
data class RankStep(
    @JvmField val reached: Boolean,
    @JvmField val reward: SeanceReward?,
)
