package app.screens

/** La semaine en cours de La Séance : ses défis. */
data class SeanceWeek(
    @JvmField val challenges: List<SeanceChallenge>,
)
