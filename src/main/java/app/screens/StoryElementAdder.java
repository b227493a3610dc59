/*
 * Adds a StoryElement to the element list, makes it the selected one by its elementId and clears
 * the pending state.
 */
package app.screens;

import java.util.List;

public final class StoryElementAdder extends m6.h_2 implements l6.c_2 {
    public final a0.s_2 elements;
    public final Q.X_2 selectedState;
    public final Q.X_2 pendingState;

    public StoryElementAdder(a0.s_2 elements, Q.X_2 selectedState, Q.X_2 pendingState) {
        super(1, m6.i_2.class, "add", "StoryEditorScreen$add(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/modul0/views/StoryElement;)V", 0);
        this.elements = elements;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object b(Object obj) {
        StoryElement storyElement = (StoryElement) obj;
        m6.j_2.e(storyElement, "p0");
        List items = StoryEditorUi.textStyles;
        // The element is added before its id is selected, so at selection time the id names an
        // element in the list. Adding the same element again puts a second copy in.
        this.elements.add(storyElement);
        this.selectedState.setValue(storyElement.elementId);
        this.pendingState.setValue(null);
        return X5.z_2.a;
    }
}
