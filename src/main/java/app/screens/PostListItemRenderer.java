package app.screens;

import java.util.List;

/**
 * sectO15: the items content of a profile's « history » tab (ReactionsGridContent): the rating post at each
 * index, drawn by PostListItemRendererKt.PostListItemRenderer with the captured states, in the order the
 * grid hands them (posts, show actions, the two states, the list HistoryLoader opens in, the cursor).
 */
public final class PostListItemRenderer extends m6.k_2 implements l6.g {
    public final List posts;
    public final boolean showActions;
    public final Q.X_2 first;
    public final Q.X_2 second;
    public final List list;
    public final Q.X_2 cursor;

    public PostListItemRenderer(List posts, boolean showActions, Q.X_2 first, Q.X_2 second, List list, Q.X_2 cursor) {
        super(4);
        this.posts = posts;
        this.showActions = showActions;
        this.first = first;
        this.second = second;
        this.list = list;
        this.cursor = cursor;
    }

    @Override
    public final Object j(Object scope, Object index, Object composer, Object changed) {
        y.m_2 itemScope = (y.m_2) scope;
        int at = ((Number) index).intValue();
        Q.p_2 c = (Q.p_2) composer;
        int dirty = ((Number) changed).intValue();
        if ((dirty & 0x93) == 0x92 && c.D()) {
            c.Q();
            return X5.z_2.a;
        }
        PostListItemRendererKt.PostListItemRenderer(itemScope, this.posts, at, this.showActions, this.first, this.second, this.list,
                this.cursor, c, 0);
        return X5.z_2.a;
    }
}
