/*
 * Supplies a small built-in catalog of public-domain films, built once when the class loads. The
 * items list holds two entries, each made by buildItem from a source identifier, texts, people
 * lists, an age in days and a score. buildItem derives the id, poster address and video address
 * from the identifier and stamps each entry with an added time counted back from the current
 * clock.
 */
package app.api;
import app.modul0.lib.MediaKind;

import app.modul0.lib.MediaItem;

import java.util.List;

public abstract class MediaCatalog {

    public static final List publicDomainTags = android.support.v4.media.session.b_2.Q("org.archive.publicdomain");
    public static final X5.o_2 lazyBuilder = X5.a_2.d(new app.modul0.player.ValueSupplier(23));
    /**
     * Both entries are built during class initialization, so their added times count back from the
     * moment the class loaded.
     */
    public static final List items = Y5.m_2.n0(new MediaItem[]{buildItem("steamboat_bill_ipod", "steamboat_bill.mp4", "Cadet d'eau douce", "Un jeune homme maladroit retrouve son père, capitaine de bateau à vapeur, et doit lui prouver sa valeur en pleine tempête.", Y5.m_2.n0(new String[]{"Comédie", "Cinéma muet"}), 1928, 69, "Tous publics", Y5.m_2.n0(new String[]{"Buster Keaton", "Ernest Torrence"}), Y5.m_2.n0(new String[]{"Charles Reisner", "Buster Keaton"}), Y5.u_2.t, 55.0d, 0.76d), buildItem("DasKabinettdesDoktorCaligariTheCabinetofDrCaligari", "The_Cabinet_of_Dr._Caligari_512kb.mp4", "Le Cabinet du docteur Caligari", "Un hypnotiseur forain et son somnambule sèment la terreur dans une petite ville allemande. Le chef-d'œuvre de l'expressionnisme.", Y5.m_2.n0(new String[]{"Horreur", "Cinéma muet"}), 1920, 51, "12+", Y5.m_2.n0(new String[]{"Werner Krauss", "Conrad Veidt"}), android.support.v4.media.session.b_2.Q("Robert Wiene"), Y5.m_2.n0(new String[]{"Hans Janowitz", "Carl Mayer"}), 60.0d, 0.82d)});
    public static final X5.o_2 lazyItems = X5.a_2.d(new app.modul0.player.ValueSupplier(24));
    public static final Y5.u_2 defaultSource = Y5.u_2.t;

    public static final MediaItem buildItem(String identifier, String fileName, String title, String description, List genres, int year, int durationMinutes, String ageRating, List cast, List directors, List writers, double daysAgo, double score) {
        Object companion = MediaItem.Companion;
        // The id, poster address and download address all come from the identifier; only the file
        // name goes through encodePath.
        String id = "ia-".concat(identifier);
        MediaKind kind = MediaKind.FILM;
        String posterUrl = "https://archive.org/services/img/".concat(identifier);
        String videoUrl = "https://archive.org/download/" + identifier + "/" + TextUtils2.encodePath(fileName);
        Object clock = Clock.INSTANCE;
        // Backdates the entry by the given number of days.
        double addedAt = System.currentTimeMillis() - daysAgo * 86400000.0d;
        return new MediaItem(id, "org.archive.publicdomain", title, description, kind, genres, year, durationMinutes, ageRating, cast, directors, writers, posterUrl, videoUrl, null, addedAt, score, null, null, null, null, null, null, null, null, null, null, null, null, -221184);
    }
}
