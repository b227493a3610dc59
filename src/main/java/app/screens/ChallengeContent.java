package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One row of the taste scores (BrutalSectionContent2, the « Mes goûts » page's section): the genre [genre] and its
 * score as a bar on [scale], drawn by Screens51PartsKt.TasteScoreRow.
 */
public final class ChallengeContent implements Function2 {
    public final double score;
    public final double scale;
    public final String genre;

    public ChallengeContent(double score, double scale, String genre) {
        this.score = score;
        this.scale = scale;
        this.genre = genre;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Screens51PartsKt.TasteScoreRow(this.genre, this.score, this.scale, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
