package app.mascot

/**
 * One reaction's glyph (ReactionButtons.reactionShapes, keyed by kind: "frisson", "rire", ...), as SVG
 * path data on a 24-unit grid: [filledPath] drawn while the reaction is selected, [outlinePath] otherwise,
 * and [shadowPath], the offset block shadow drawn under the selected glyph.
 */
class ReactionIcon(
    @JvmField val filledPath: String,
    @JvmField val outlinePath: String,
    @JvmField val shadowPath: String,
)
