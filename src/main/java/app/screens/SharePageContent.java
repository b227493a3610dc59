/*
 * Builds the page where a module's presentation, sources, options, test, state, directory listing
 * and sharing are edited. One class plays two roles chosen by variant: any non-zero variant is the
 * page body, which creates a variant-0 copy of itself and hands it to BrutalListKt.BrutalList, and
 * variant 0 is the list body that emits each section through ListSection. Each section's content
 * object is taken from composer.M() and rebuilt, then passed to g0, only when its composer checks
 * return true or M() yields Q.l_2.a. Which sections appear depends on whether a module instance
 * exists, its draft, official, import and listing state, and BitmapCompressor.jobs.
 */
package app.screens;

import android.content.Context;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;

import app.mascot.BrutalListKt;

import app.catalog.ConfigField;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import privacy.PrivateAccessKt;

import app.sync.ModuleActionLambda;

import app.api.BitmapCompressor;
import app.api.Job;

/**
 * No state holder is read in this class; each is passed into the section content objects that need
 * it.
 */
public final class SharePageContent implements Function3 {
    public final int variant;
    public final ModuleInstance $moduleInstance;
    public final String $moduleName;
    /**
     * An ArrayList whose emptiness picks the Sources hint and which the test section captures.
     */
    public final ArrayList $sources;
    /**
     * Holds ConfigField elements; those with advanced set also get a section of their own.
     */
    public final ArrayList $options;
    public final C6.c_2 $publisher;
    public final f.i_2 $launcher;
    public final Context $context;
    public final Q.X_2 $visibleState;
    /**
     * Captured by most section contents; the draft, State and directory contents do not take it.
     */
    public final Q.X_2 $titleState;
    public final Q.X_2 $draftState;
    public final Q.X_2 $publicState;
    public final Q.X_2 $sourceState;
    public final Q.X_2 $listState;
    public final Q.X_2 $testState;
    public final Q.X_2 $linkState;
    public final Q.X_2 $shareState;
    public final Q.X_2 $codeState;
    public final Q.X_2 $fileState;

    /**
     * Both switch cases assign the same fields, so variant changes behaviour only in invoke.
     */
    public SharePageContent(ModuleInstance moduleInstance, String moduleName, ArrayList sources, ArrayList options,
            C6.c_2 publisher, f.i_2 launcher, Context context, Q.X_2 visibleState, Q.X_2 titleState,
            Q.X_2 draftState, Q.X_2 publicState, Q.X_2 sourceState, Q.X_2 listState, Q.X_2 testState,
            Q.X_2 linkState, Q.X_2 shareState, Q.X_2 codeState, Q.X_2 fileState, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    LibraryStore store = LibraryStore.INSTANCE;
                    this.$moduleInstance = moduleInstance;
                    this.$moduleName = moduleName;
                    $sources = sources;
                    this.$options = options;
                    this.$publisher = publisher;
                    $launcher = launcher;
                    $context = context;
                    $visibleState = visibleState;
                    $titleState = titleState;
                    $draftState = draftState;
                    $publicState = publicState;
                    $sourceState = sourceState;
                    $listState = listState;
                    $testState = testState;
                    $linkState = linkState;
                    $shareState = shareState;
                    $codeState = codeState;
                    $fileState = fileState;
                    return;
                }
            default:
                {
                    LibraryStore store = LibraryStore.INSTANCE;
                    this.$moduleInstance = moduleInstance;
                    this.$moduleName = moduleName;
                    $sources = sources;
                    this.$options = options;
                    this.$publisher = publisher;
                    $launcher = launcher;
                    $context = context;
                    $visibleState = visibleState;
                    $titleState = titleState;
                    $draftState = draftState;
                    $publicState = publicState;
                    $sourceState = sourceState;
                    $listState = listState;
                    $testState = testState;
                    $linkState = linkState;
                    $shareState = shareState;
                    $codeState = codeState;
                    $fileState = fileState;
                    return;
                }
        }
    }

    /**
     * Variant 0 expects a $this$BrutalList receiver and emits the sections; any other variant
     * expects $this$Page and wraps a new variant-0 instance in a list.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    w.w_2 listScope = (w.w_2) scopeArg;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(listScope, "$this$BrutalList");
                    // The body is skipped only when changed masked with 0x11 is exactly 16 and
                    // composer.D() is true; changed 16 can skip, while 17 or 0 always builds.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(-1802949850);
                        Object presentationContent = composer.M();
                        Object empty = Q.l_2.a;
                        Q.X_2 titleState = $titleState;
                        // The Presentation content has no change check: it is built with
                        // visibleState, titleState and 9 only when M() yields Q.l_2.a, then passed
                        // to g0.
                        if (presentationContent == empty) {
                            presentationContent = new LaunchClipState($visibleState, titleState, 9);
                            composer.g0(presentationContent);
                        }
                        l6.c_2 presentationSection = (l6.c_2) presentationContent;
                        composer.q(false);
                        BrutalListKt.ListSection(3078, 6, composer, "Présentation", null, presentationSection, false);
                        composer.W(-1802924338);
                        ModuleInstance moduleInstance = this.$moduleInstance;
                        boolean isDraft;
                        // A null module counts as not a draft, and so does a draft value of null
                        // or FALSE; only Boolean.TRUE adds the Brouillon section.
                        if (moduleInstance != null) {
                            Boolean trueValue = Boolean.TRUE;
                            isDraft = Intrinsics.areEqual(moduleInstance.draft, trueValue);
                        } else {
                            isDraft = false;
                        }
                        if (isDraft) {
                            String moduleName = this.$moduleName;
                            // True while a video of this module is still being uploaded
                            boolean uploading;
                            // The search walks BitmapCompressor.jobs and stops at the first Job
                            // whose channel equals moduleName, whose error is null and whose phase
                            // is not "En ligne"; finding one makes uploading true. With a null
                            // moduleName, an empty job list, or only jobs that are online, failed
                            // or for another channel, it ends false.
                            found: {
                                search: {
                                    if (moduleName != null) {
                                        a0.s_2 tasks = BitmapCompressor.jobs;
                                        if (tasks == null || !tasks.isEmpty()) {
                                            ListIterator iterator = tasks.listIterator();
                                            Job task;
                                            do {
                                                B0.q_2 taskIterator = (B0.q_2) iterator;
                                                if (!taskIterator.hasNext()) {
                                                    break search;
                                                }
                                                task = (Job) taskIterator.next();
                                            } while (!Intrinsics.areEqual(task.channel, moduleName)
                                                    || task.error != null
                                                    || Intrinsics.areEqual(task.phase, "En ligne"));
                                            uploading = true;
                                            break found;
                                        }
                                    }
                                }
                                uploading = false;
                            }
                            // While uploading is true the hint asks the user to wait for the
                            // uploads; otherwise it explains that publishing makes the module
                            // visible to everyone.
                            String draftHint = uploading
                                    ? "Tes vidéos sont en cours d'envoi : tu pourras publier dès qu'elles sont en ligne. L'envoi continue même si tu quittes l'app."
                                    : "Seul toi vois ce module. « Publier » le rend visible de tous et l'ajoute aux modules publics.";
                            composer.W(-1802910557);
                            // FramingTextHandler captures uploading, so composer.h(uploading) lets
                            // its content be rebuilt when the upload state flips.
                            boolean uploadingChanged = composer.h(uploading);
                            Object draftContent = composer.M();
                            if (uploadingChanged || draftContent == empty) {
                                draftContent = new FramingTextHandler(uploading, $draftState, $publicState, 1);
                                composer.g0(draftContent);
                            }
                            l6.c_2 draftSection = (l6.c_2) draftContent;
                            composer.q(false);
                            BrutalListKt.ListSection(6, 4, composer, "Brouillon", draftHint, draftSection, false);
                        }
                        composer.q(false);
                        ArrayList sources = $sources;
                        // An empty list switches the hint to asking for at least one source; the
                        // hint is recomputed on each call even though the Sources content is built
                        // only when M() yields Q.l_2.a.
                        String sourcesHint = sources.isEmpty()
                                ? "Ajoute au moins une source."
                                : "Les sources sont essayées dans l'ordre. Chaque titre est lu par les sources qui l'ont.";
                        composer.W(-1802893548);
                        Object sourcesContent = composer.M();
                        Q.X_2 sourceState = $sourceState;
                        if (sourcesContent == empty) {
                            sourcesContent = new LaunchClipState(titleState, sourceState, 10);
                            composer.g0(sourcesContent);
                        }
                        l6.c_2 sourcesSection = (l6.c_2) sourcesContent;
                        composer.q(false);
                        BrutalListKt.ListSection(3078, 4, composer, "Sources", sourcesHint, sourcesSection, false);
                        composer.W(-1802889260);
                        ArrayList options = this.$options;
                        // SectionBuilder captures options, so composer.i(options) gates its
                        // rebuild.
                        boolean optionsChanged = composer.i(options);
                        Object optionsContent = composer.M();
                        if (optionsChanged || optionsContent == empty) {
                            optionsContent = new SectionBuilder(options, titleState, sourceState, 1);
                            composer.g0(optionsContent);
                        }
                        l6.c_2 optionsSection = (l6.c_2) optionsContent;
                        composer.q(false);
                        BrutalListKt.ListSection(6, 6, composer, "Options", null, optionsSection, false);
                        // Advanced options are filtered anew into a fresh list on every call,
                        // keeping only ConfigField entries with advanced set; when none match, no
                        // advanced section is emitted.
                        ArrayList advancedOptions = new ArrayList<>();
                        for (Object option : options) {
                            if (((ConfigField) option).advanced) {
                                advancedOptions.add(option);
                            }
                        }
                        composer.W(-1802881709);
                        if (!advancedOptions.isEmpty()) {
                            composer.W(-1802879894);
                            boolean advancedChanged = composer.i(advancedOptions);
                            Object advancedContent = composer.M();
                            if (advancedChanged || advancedContent == empty) {
                                composer.g0(advancedContent = new AdvancedOptionsSection(advancedOptions, $listState,
                                        titleState, sourceState, 7));
                            }
                            l6.c_2 advancedSection = (l6.c_2) advancedContent;
                            composer.q(false);
                            // This section passes null for both the title and the hint.
                            BrutalListKt.ListSection(0, 7, composer, null, null, advancedSection, false);
                        }
                        composer.q(false);
                        composer.W(-1802863290);
                        boolean sourcesChanged = composer.i(sources);
                        C6.c_2 publisher = this.$publisher;
                        // The | keeps both checks running, so the test content is rebuilt when the
                        // check on either sources or publisher returns true.
                        boolean testChanged = sourcesChanged | composer.i(publisher);
                        Object testContent = composer.M();
                        if (testChanged || testContent == empty) {
                            composer.g0(testContent = new ScreenContentLambda(sources, publisher, $testState,
                                    titleState, $sourceState, 4));
                        }
                        l6.c_2 testSection = (l6.c_2) testContent;
                        composer.q(false);
                        // The test section has no title, only the hint text.
                        BrutalListKt.ListSection(48, 5, composer, null,
                                "Le test charge le catalogue sans enregistrer et affiche les URL de lecture des premiers titres.",
                                testSection, false);
                        // Without a module instance the list ends after the test section; the
                        // State, directory and share sections all need one.
                        if (moduleInstance != null) {
                            composer.W(-1802787455);
                            LibraryStore store = LibraryStore.INSTANCE;
                            boolean stateChanged = composer.i(store) | composer.i(moduleInstance)
                                    | composer.i(publisher);
                            Object stateContent = composer.M();
                            if (stateChanged || stateContent == empty) {
                                stateContent = new ModuleActionLambda(publisher, moduleInstance);
                                composer.g0(stateContent);
                            }
                            l6.c_2 stateSection = (l6.c_2) stateContent;
                            composer.q(false);
                            BrutalListKt.ListSection(6, 6, composer, "État", null, stateSection, false);
                            composer.W(-1802704999);
                            Boolean trueValue = Boolean.TRUE;
                            // The directory section needs a module whose draft is not TRUE, whose
                            // officialKey is null and which LibraryStore.isImported rejects.
                            if (!Intrinsics.areEqual(moduleInstance.draft, trueValue) && moduleInstance.officialKey == null
                                    && !LibraryStore.isImported(moduleInstance)) {
                                String listingId = moduleInstance.publicId;
                                // It also needs either no publicId yet or a publicId that
                                // LibraryStore.ownsListing accepts for this module.
                                if (listingId == null || LibraryStore.ownsListing(moduleInstance)) {
                                    boolean listed = LibraryStore.isListed(moduleInstance);
                                    boolean privateAccess = PrivateAccessKt.containsPrivateAccess(moduleInstance);
                                    // Hints are tried in order: listed with visibility "public"
                                    // first, then private access, then visibility "link", else the
                                    // only-me text. A listed public module that contains private
                                    // access still gets the public hint, while an unlisted one
                                    // with private access gets the cannot-publish hint whatever
                                    // its visibility.
                                    String directoryHint = listed
                                            && LibraryStore.visibility(moduleInstance).equals("public")
                                            ? "Tout le monde : on le trouve dans Découvrir et on peut l’ajouter. Le retirer de Découvrir ne le supprime pas : ceux qui l’ont déjà ajouté le gardent."
                                            : privateAccess
                                            ? "Ce module contient un accès privé (adresse locale, mot de passe, clé) : il ne peut pas être publié."
                                            : LibraryStore.visibility(moduleInstance).equals("link")
                                            ? "Avec le lien : ceux qui ont le lien peuvent l’ajouter ; absent de Découvrir. Tu peux le remettre dans Découvrir quand tu veux."
                                            : "Juste moi : personne d’autre ne le voit. Publie-le pour que tout le monde puisse l’ajouter.";
                                    composer.W(-1802671395);
                                    boolean listedChanged = composer.h(listed);
                                    // ScrollSectionLambda captures listed and privateAccess, so
                                    // each goes through composer.h alongside the store and module
                                    // checks.
                                    boolean directoryChanged = composer.i(store) | listedChanged
                                            | composer.i(moduleInstance) | composer.h(privateAccess);
                                    Object directoryContent = composer.M();
                                    if (directoryChanged || directoryContent == empty) {
                                        directoryContent = new ScrollSectionLambda(listed, this.$moduleInstance,
                                                privateAccess, $linkState, $publicState, $shareState);
                                        composer.g0(directoryContent);
                                    }
                                    l6.c_2 directorySection = (l6.c_2) directoryContent;
                                    composer.q(false);
                                    BrutalListKt.ListSection(6, 4, composer, "Annuaire", directoryHint,
                                            directorySection, false);
                                    // The cover appears only for a module that already has a
                                    // publicId, which at this point has also passed ownsListing.
                                    if (listingId != null) {
                                        ModuleInstance.Companion companion = ModuleInstance.Companion;
                                        ModuleScreens.showModuleCover(moduleInstance, composer, 8);
                                    }
                                }
                            }
                            composer.q(false);
                            composer.W(-1802625652);
                            // ShareModuleContent is rebuilt when the check on publisher, launcher
                            // or context returns true; titleState, codeState and fileState are
                            // captured without a check.
                            boolean shareChanged = composer.i(publisher) | composer.i($launcher)
                                    | composer.i($context);
                            Object shareContent = composer.M();
                            if (shareChanged || shareContent == empty) {
                                composer.g0(shareContent = new ShareModuleContent(publisher, titleState, $launcher,
                                        $context, $codeState, $fileState));
                            }
                            l6.c_2 shareSection = (l6.c_2) shareContent;
                            composer.q(false);
                            BrutalListKt.ListSection(54, 4, composer, "Partager le module",
                                    "Le lien, le code et le fichier contiennent la présentation et les sources du module, jamais les clés ni les mots de passe. Le lien ouvre Modul0 chez la personne qui le reçoit et lui propose d'ajouter le module.",
                                    shareSection, false);
                        }
                    }
                    return unit;
                }
            // The page body reads no state itself; it only forwards its fields.
            default:
                {
                    w.w_2 pageScope = (w.w_2) scopeArg;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    // Same skip rule as the list body, with the receiver checked as $this$Page.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        ArrayList sources = $sources;
                        ArrayList options = this.$options;
                        C6.c_2 publisher = this.$publisher;
                        LibraryStore store = LibraryStore.INSTANCE;
                        Q.X_2 visibleState = $visibleState;
                        Q.X_2 titleState = $titleState;
                        Q.X_2 codeState = $codeState;
                        Q.X_2 fileState = $fileState;
                        // A new variant-0 SharePageContent is built on each run of this branch
                        // from every field unchanged, so the list body sees the same state holders
                        // as the page; it passes through Y.b_2.b with the composer before
                        // BrutalList receives it.
                        BrutalListKt.BrutalList(Y.b_2.b(81518455,
                                new SharePageContent(this.$moduleInstance, this.$moduleName, sources, options,
                                        publisher, $launcher, $context, visibleState, titleState, $draftState,
                                        $publicState, $sourceState, $listState, $testState, $linkState, $shareState,
                                        codeState, fileState, 0),
                                composer),
                                composer, 6);
                    }
                    // Unit is returned whether the body ran or was skipped.
                    return unit;
                }
        }
    }
}
