package app.screens;

/**
 * The upload editor's shared icon lambda (BitmapLoader2's « Ajouter une personne » button): SlotContent 26,
 * the person.badge.plus icon no other lambda holds. Built once when the class loads; the key is its group key.
 */
public abstract class SharePreview {
    public static final Y.a_2 addIcon = new Y.a_2(-1262094347, SlotContent.INVITE_ICON, false);
}
