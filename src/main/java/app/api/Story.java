/*
 * Immutable story item with an id, kind, title and caption, optional reference fields, a creation
 * time, optional music, and sticker and hotspot lists. equals compares all twelve fields. hashCode
 * folds them in the same order, multiplying by 31 between steps.
 */
package app.api;

import app.modul0.lib.StoryMusic;

import java.util.ArrayList;

public final class Story {
    public final String id;
    public final String kind;
    public final String ref;
    public final String module;
    public final String title;
    public final String image;
    public final String caption;
    public final double createdAt;
    public final String link;
    public final StoryMusic music;
    /**
     * Raw ArrayList stored as passed, with no copy taken. Changes made by the caller show up here
     * and change equals and hashCode.
     */
    public final ArrayList stickers;
    /**
     * Same handling as stickers: the caller's list itself is kept.
     */
    public final ArrayList hotspots;

    /**
     * All arguments are assigned as given with no checks. The fields that equals and hashCode
     * dereference must still be non-null, or those methods throw.
     */
    public Story(String id, String kind, String ref, String module, String title, String image, String caption, double createdAt, String link, StoryMusic music, ArrayList stickers, ArrayList hotspots) {
        this.id = id;
        this.kind = kind;
        this.ref = ref;
        this.module = module;
        this.title = title;
        this.image = image;
        this.caption = caption;
        this.createdAt = createdAt;
        this.link = link;
        this.music = music;
        this.stickers = stickers;
        this.hotspots = hotspots;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Story)) {
            return false;
        } else {
            Story other = (Story) o;
            // id, kind, title, caption, stickers and hotspots are compared by calling equals on
            // this object's value. A null in any of them throws NullPointerException here.
            if (!this.id.equals(other.id)) {
                return false;
            } else if (!this.kind.equals(other.kind)) {
                return false;
            } else if (!m6.j_2.a(this.ref, other.ref)) {
                return false;
            } else if (!m6.j_2.a(this.module, other.module)) {
                return false;
            } else if (!this.title.equals(other.title)) {
                return false;
            } else if (!m6.j_2.a(this.image, other.image)) {
                return false;
            } else if (!this.caption.equals(other.caption)) {
                return false;
            } else if (Double.compare(this.createdAt, other.createdAt) != 0) {
                return false;
            } else if (!m6.j_2.a(this.link, other.link)) {
                return false;
            } else if (!m6.j_2.a(this.music, other.music)) {
                return false;
            } else if (!this.stickers.equals(other.stickers)) {
                return false;
            } else {
                return this.hotspots.equals(other.hotspots);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = P2.a_2.a(this.id.hashCode() * 31, 31, this.kind);
        String ref = this.ref;
        // ref, module, image, link and music are the optional fields: each adds 0 to the hash when
        // null.
        result = (result + (ref == null ? 0 : ref.hashCode())) * 31;
        String module = this.module;
        result = P2.a_2.a((result + (module == null ? 0 : module.hashCode())) * 31, 31, this.title);
        String image = this.image;
        result = P2.a_2.a((result + (image == null ? 0 : image.hashCode())) * 31, 31, this.caption);
        result = b1.a_2.f(this.createdAt, result, 31);
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        StoryMusic music = this.music;
        result = (result + (music != null ? music.hashCode() : 0)) * 31;
        // hotspots is added last, after stickers, with no multiply by 31 after it.
        result = (this.stickers.hashCode() + result) * 31;
        return this.hotspots.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Story(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", music=");
        sb.append(this.music);
        sb.append(", stickers=");
        sb.append(this.stickers);
        sb.append(", hotspots=");
        sb.append(this.hotspots);
        sb.append(")");
        return sb.toString();
    }
}
