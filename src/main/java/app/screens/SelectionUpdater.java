/*
 * One-argument callback tied to one ReceivedGift, whose mode comes from the constructor's argument
 * order: gift first gives mode 0, state first gives mode 1. Mode 0 replaces the Set in target with
 * Y5.D_2.S of that set and the gift id. Mode 1 rewrites the gift list in target with a message.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionUpdater implements l6.c_2 {
    public final int mode;
    public final ReceivedGift state;
    public final Q.X_2 target;

    public SelectionUpdater(ReceivedGift giftEvent, Q.X_2 selection) {
        this.mode = 0;
        this.state = giftEvent;
        this.target = selection;
    }

    public SelectionUpdater(Q.X_2 selection, ReceivedGift giftEvent) {
        this.mode = 1;
        this.target = selection;
        this.state = giftEvent;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.mode) {
            case 0:
                m6.j_2.e((String) obj, "it");
                this.target.setValue(Y5.D_2.S((Set) this.target.getValue(), this.state.id));
                break;
            default:
                String str = (String) obj;
                m6.j_2.e(str, "message");
                Q.X_2 mutableState = this.target;
                List list = (List) mutableState.getValue();
                List<ReceivedGift> list2 = null;
                if (list != null) {
                    list2 = new ArrayList(Y5.n_2.v0(list, 10));
                    // Every entry whose id matches is replaced, so duplicates all get the message;
                    // other entries are added unchanged and the order is kept.
                    for (ReceivedGift receivedGift : (List<ReceivedGift>) list) {
                        if (receivedGift.id.equals(this.state.id)) {
                            String str2 = receivedGift.id;
                            String str3 = receivedGift.giftId;
                            String str4 = receivedGift.giftName;
                            String str5 = receivedGift.fromName;
                            L6.z_2 jsonObject = receivedGift.fromAvatar;
                            double d = receivedGift.at;
                            String str6 = receivedGift.videoTitle;
                            String str7 = receivedGift.poster;
                            // The copy keeps all fields of the old entry and passes true and the
                            // message in the last two places; the constructor order differs from
                            // the read order, with at, videoTitle and poster before fromName.
                            receivedGift = new ReceivedGift(str2, str3, str4, d, str6, str7, str5, jsonObject, true, str);
                        }
                        list2.add(receivedGift);
                    }
                }
                // A null list stays null; otherwise a new list object is stored.
                mutableState.setValue(list2);
                break;
        }
        return unit;
    }
}
