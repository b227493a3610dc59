package app.api;

import java.util.Iterator;
import java.util.Map;

/**
 * Resume state for ContentRepository.lookupCategories. repo, iterator and entries are public and
 * are written from outside this class, never here.
 */
public final class StoryMapContinuation extends d6.c_2 {

    public ContentRepository repo;
    public Iterator iterator;
    public Map entries;
    public Object result;
    public int label;
    public final ContentRepository owner;

    public StoryMapContinuation(ContentRepository owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupCategories(null, this);
    }
}
