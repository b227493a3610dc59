/*
 * Runs a click action chosen by the kind code fixed at construction. Kinds 0 and 1 open the
 * profile of the ClipComment author, and any other kind reads the payload as an AppNotification
 * and acts on the runtime type of its kind field. The AppNotification constructor always sets kind
 * 2.
 */
package app.screens;

import app.api.AppNotification;
import app.api.ClipComment;
import app.api.NewMediaEvent;
import app.api.NewModuleEvent;
import app.api.Profile2;
import app.sync.AppRepository;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

public final class ActionRunner4 implements l6.a_2 {
public final int kind;
public final Object payload;

public ActionRunner4(AppNotification payload) {
this.kind = 2;
this.payload = payload;
}

public ActionRunner4(ClipComment payload, int kind) {
this.kind = kind;
this.payload = payload;
}

@Override
public final Object a() {
X5.z_2 unit = X5.z_2.a;
Object payload = this.payload;
switch (kind) {
case 0: {
final ClipComment comment = (ClipComment) payload;
AppRepository.showProfile(comment.authorId, comment.authorName);
return unit;
}
case 1: {
final ClipComment comment2 = (ClipComment) payload;
AppRepository.showProfile(comment2.authorId, comment2.authorName);
return unit;
}
default: {
// A ClipComment must be paired only with kind 0 or 1, because any other kind casts the payload to
// AppNotification here. A Profile2 target sets pendingFilter to its profileID, and a target that
// matches none of the three checks throws C6.x_2.
Object target = ((AppNotification) payload).kind;
if (target instanceof NewMediaEvent) {
PlaybackController.showMedia(((NewMediaEvent) target).media);
} else if (target instanceof NewModuleEvent) {
PlaybackController.selectTab(NavigationTab.MODULES);
} else {
if (!(target instanceof Profile2)) {
throw new C6.x_2(0);
}
PlaybackController.pendingFilter.setValue(((Profile2) target).profileID);
}
return unit;
}
}
}

}
