/*
 * Holds fixed onboarding text. It contains a lazily built value from AppActionRunner kind 28,
 * three welcome slides and three content rules. Each slide pairs a symbol name with a title and a
 * French body text; each rule is a single French sentence.
 */
package app.screens;

import java.util.List;

public abstract class OnboardingContent {
    public static final X5.o_2 iconsLazy = X5.a_2.d(new AppActionRunner(28));
    public static final List welcomeSlides = Y5.m_2.n0(new X5.p_2[]{new X5.p_2("sparkles.tv", "Bienvenue sur Modul0", "Le cinéma indé, gratuit, à ta façon. Tes propres fichiers, ta médiathèque Jellyfin, des chaînes PeerTube et des milliers de films du domaine public."), new X5.p_2("puzzlepiece.extension.fill", "Des modules pour tout réunir", "Chaque source est un module. Ajoute-en depuis l’onglet Modules : un pack JSON de tes vidéos, une chaîne PeerTube, ton serveur Jellyfin…"), new X5.p_2("play.square.stack", "Flex", "Coupe tes passages préférés en extraits verticaux, partage-les, abonne-toi aux profils que tu aimes et commente.")});
    /**
     * The list is built once, when the class initialises, and holds exactly three strings; its
     * order is the order callers get.
     */
    public static final List contentRules = Y5.m_2.n0(new String[]{"Modul0 n’héberge aucune vidéo. Tu n’ajoutes que des contenus dont tu as les droits, sous licence libre ou du domaine public.", "Tolérance zéro pour les contenus répréhensibles (sexuels, violents, haineux, harcèlement, contenus illégaux) dans les modules, extraits, commentaires et profils.", "Tout contenu peut être signalé et tout utilisateur bloqué. Les signalements sont traités sous 24 heures et leurs auteurs exclus."});
}
