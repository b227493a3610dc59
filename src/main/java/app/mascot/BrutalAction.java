/*
 * Immutable value holding a title, a nullable icon, a destructive flag and an action of type
 * l6.a_2. Equality, hash code and text form all derive from those same four fields.
 */
package app.mascot;

public final class BrutalAction {
    
    public final String title;
    
    public final String icon;
    
    public final boolean destructive;
    
    public final l6.a_2 action;
    
    /**
     * Only title and action are passed to m6.j_2.e before assignment; icon is not, and both equals
     * and hashCode allow it to be null.
     */
    public BrutalAction(String title, String icon, boolean destructive, l6.a_2 action) {
        m6.j_2.e(title, "title");
        m6.j_2.e(action, "action");
        this.title = title;
        this.icon = icon;
        this.destructive = destructive;
        this.action = action;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrutalAction)) return false;
        BrutalAction that = (BrutalAction) other;
        if (!m6.j_2.a(this.title, that.title)) return false;
        if (!m6.j_2.a(this.icon, that.icon)) return false;
        if (this.destructive != that.destructive) return false;
        if (!m6.j_2.a(this.action, that.action)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, with a null icon counting as 0.
        // Any field added to equals must be added here too.
        int result = title.hashCode() * 31;
        result = p.a_2.d((result + (icon == null ? 0 : icon.hashCode())) * 31, 31, destructive);
        return action.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "BrutalAction(title=" + title + ", icon=" + icon + ", destructive=" + destructive + ", action=" + action + ")";
    }
}
