package app.screens;

/**
 * The post menu's fixed labels (CreatorCoverLambda's menu), shared composable lambdas as
 * ComposeLambdaCache's: SCORED_ITEM archives a published rated post (StoreLoadAction 0, ArchiveNoteJob true),
 * SHEET_ITEM puts it back on the feed (StoreLoadAction 1, ArchiveNoteJob false), FALLBACK_ITEM syncs the
 * post's item (LoadTask 0). The keys are new.
 */
public abstract class ModuleInfo {
    public static final Y.a_2 SCORED_ITEM = new Y.a_2(-1487160011, new MenuLabel("Archiver la note"), false);
    public static final Y.a_2 SHEET_ITEM = new Y.a_2(-1487160012, new MenuLabel("Remettre sur mon fil"), false);
    public static final Y.a_2 FALLBACK_ITEM = new Y.a_2(-1487160013, new MenuLabel("Actualiser"), false);
}
