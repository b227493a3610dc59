/*
 * One callable whose kind picks among five unrelated updates that b applies to its argument. Kind
 * 0 stores a module score in a Library, and kind 1 folds a score into a ModuleManifest's rating
 * figures. Kinds 2 and 3 build text for the $this$semantics receiver. Any other kind replaces one
 * credit in a VideoDetails state. $index and $value carry each kind's inputs.
 */
package app.sync;

import app.api.StringResources;
import app.api.VideoCredit;
import app.api.VideoDetails;
import app.modul0.lib.Library;
import app.modul0.lib.ModuleManifest;
import app.screens.AtelierEntry;
import app.screens.SeanceSeason; // SeasonState = SeanceSeason (the season's cases: total)

import java.util.ArrayList;

import l6.c_2;

public final class LibraryUpdateAction implements c_2 {
    public final int $index;
    public final int kind;
    public final Object $value;

    public LibraryUpdateAction(int index, Object value, int kind) {
        this.kind = kind;
        this.$index = index;
        this.$value = value;
    }

    /**
     * Same fields as the first constructor with value before index; only the argument order
     * differs.
     */
    public LibraryUpdateAction(Object value, int index, int kind) {
        this.kind = kind;
        this.$value = value;
        this.$index = index;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
        case 0:
            Library library = (Library) obj;
            m6.j_2.e(library, "it");
            // For kind 0, $value must be a ModuleManifest, and $index is the score paired with its
            // id.
            String moduleId = ((ModuleManifest) this.$value).id;
            Integer score = Integer.valueOf(this.$index);
            Library updated = Library.copy$default(library,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, Y5.A_2.W(library.moduleScores, new X5.j_2(moduleId, score)),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, 536854527);
            return updated;
        case 1:
            ModuleManifest moduleManifest = (ModuleManifest) obj;
            m6.j_2.e(moduleManifest, "entry");
            Integer previousScore = (Integer) this.$value;
            // une note deja donnee est remplacee, une nouvelle note compte en plus
            double ratingSum = (this.$index - (previousScore != null ? previousScore.intValue() : 0)) / 2.0d + moduleManifest.ratingTotal; // ratingSum = ratingTotal
            ModuleManifest updatedManifest = ModuleManifest.copy(moduleManifest, null, null, 0.0d, ratingSum, moduleManifest.ratingCount + ((double) (previousScore == null ? 1 : 0)), 0.0d, -393217);
            return updatedManifest;
        case 2:
            m6.j_2.e((I0.k_2) obj, "$this$semantics");
            // $index is capped at 3, so an $index of 5 still reads "3 films sur 3."
            String description = "Objet du mois : " + ((AtelierEntry) this.$value).name + ", " + Math.min(this.$index, 3) + " films sur 3.";
            I0.u_2.d((I0.k_2) obj, description);
            return X5.z_2.a;
        case 3:
            m6.j_2.e((I0.k_2) obj, "$this$semantics");
            X5.o_2 strings = StringResources.strings;
            // The season.case string gets n from $index and total from the SeanceSeason in $value.
            I0.u_2.d((I0.k_2) obj, StringResources.getStringForAge("season.case", new X5.j_2[]{new X5.j_2("n", Integer.valueOf(this.$index)), new X5.j_2("total", ((SeanceSeason) this.$value).total)}));
            return X5.z_2.a;
        default:
            VideoCredit videoCredit = (VideoCredit) obj;
            m6.j_2.e(videoCredit, "updated");
            Q.X_2 detailsState = (Q.X_2) this.$value;
            VideoDetails videoDetails = (VideoDetails) detailsState.getValue();
            // credits is an ArrayList, so set throws IndexOutOfBoundsException when $index is
            // negative or not below its size. Otherwise the details are copied with the new list
            // and written back into the state.
            ArrayList credits = Y5.l_2.g1(((VideoDetails) detailsState.getValue()).credits);
            credits.set(this.$index, videoCredit);
            detailsState.setValue(VideoDetails.copy$default(videoDetails, null, null, null, null, 0, 0, null, credits, null, null, null, false, 261887));
            return X5.z_2.a;
        }
    }
}
