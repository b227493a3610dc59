/*
 * A one-argument callback that updates a list of story elements and three state cells. Variant 0
 * takes a finished StoryElement and clears loadingState. If u6.p_2.L(element.text) is true, it
 * passes the list and an ItemMatcher for the element to Y5.r_2.A0. Otherwise it appends the
 * element, or replaces the entry that has the same elementId. Any other variant takes a StoryMusic
 * and hands the list and all three cells to StoryEditorUi.setMusicElement.
 */
package app.screens;

import app.modul0.lib.StoryMusic;

import java.util.List;
import java.util.ListIterator;

public final class MusicUpdateHandler implements l6.c_2 {

    public final a0.s_2 messages;

    public final Q.X_2 loadingState;

    public final Q.X_2 idState;

    public final int variant;

    public final Q.X_2 selectedState;

    public MusicUpdateHandler(a0.s_2 messages, Q.X_2 loadingState, Q.X_2 idState, Q.X_2 selectedState, int variant) {
        super();
        this.variant = variant;
        this.messages = messages;
        this.loadingState = loadingState;
        this.idState = idState;
        this.selectedState = selectedState;
    }

    @Override
    public Object b(Object value) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 selectedState = this.selectedState;
        Q.X_2 idState = this.idState;
        Q.X_2 loadingState = this.loadingState;
        a0.s_2 messages = this.messages;
        switch (this.variant) {
            case 0: {
                StoryElement element = (StoryElement) value;
                m6.j_2.e(element, "done");
                List styles = StoryEditorUi.textStyles;
                // loadingState is cleared on every variant-0 path, before the element is examined.
                loadingState.setValue(null);
                if (u6.p_2.L(element.text)) {
                    Y5.r_2.A0(messages, new ItemMatcher(element, 0));
                } else {
                    long elementId = element.elementId;
                    boolean found = false;
                    // The empty check only skips the scan. An empty list leaves found false, so
                    // the element is appended.
                    if (!messages.isEmpty()) {
                        ListIterator iterator = messages.listIterator();
                        while (iterator.hasNext()) {
                            if (((StoryElement) iterator.next()).elementId == elementId) {
                                found = true;
                                break;
                            }
                        }
                    }

                    // Append a new element, or replace the one with the same id in place
                    if (!found) {
                        // Only a new id sets idState to that id and clears selectedState.
                        // Replacing an existing entry leaves both cells unchanged.
                        messages.add(element);
                        idState.setValue(elementId);
                        selectedState.setValue(null);
                    } else {
                        // A second scan finds the index of the first entry with the same id. For
                        // example, ids [3, 7, 9] with element id 7 stop at index 1, and set then
                        // overwrites that slot. The list is not changed between the scans, so this
                        // finds the entry the first scan matched.
                        ListIterator indexIterator = messages.listIterator();
                        int index = 0;

                        while (true) {
                            if (!indexIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((StoryElement) indexIterator.next()).elementId == elementId) {
                                break;
                            }

                            index++;
                        }

                        if (index >= 0) {
                            StoryElement previous = (StoryElement) messages.get(index);
                            m6.j_2.e(previous, "it");
                            messages.set(index, element);
                        }
                    }
                }

                return unit;
            }
            default: {
                StoryMusic music = (StoryMusic) value;
                m6.j_2.e(music, "it");
                // This path does not change the cells directly; all of them are passed to
                // setMusicElement along with the list.
                StoryEditorUi.setMusicElement(messages, loadingState, idState, selectedState, music);
                return unit;
            }
        }
    }
}
