/*
 * Holds three Function1 callbacks chosen by kind. Kind 0 returns a copy of a Library with one
 * module's id handled in its disabled list. Kind 1 fills a section with one entry per video, and
 * any other kind fills a section with module actions gated on ownership. owner and data are fixed
 * at construction and cast per kind.
 */
package app.sync;

import app.mascot.ContentCollector;

import app.screens.ComposeLambdaCache;
import app.screens.FlagButtonContent;
import app.screens.FundingSectionLambda;
import app.screens.ModuleActionContent;
import app.screens.StoryLambdas;

import app.modul0.lib.Library;
import app.modul0.lib.ModuleManifest;

import java.util.ArrayList;
import java.util.List;

import app.api.MemberRole;
import app.api.SchoolModule;
import app.api.TextUtils2;

import X5.Unit;
import l6.Function1;
import m6.Intrinsics;

public final class SectionBuilder implements Function1 {
    public final int kind;
    /**
     * Meaning depends on kind: for kind 0, true keeps the module off the disabled list; kind 1
     * passes it to each FlagButtonContent; otherwise it is combined with the module role.
     */
    public final boolean owner;
    public final Object data;

    public SectionBuilder(int kind, Object data, boolean owner) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public SectionBuilder(L6.z_2 data, boolean owner) {
        this(1, data, owner);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "library");
                ArrayList arrayList = new ArrayList();
                // Removes every occurrence of the module id; when owner is false the filtered list
                // goes with the id to Y5.l_2.W0, and when true it is used as it is.
                for (Object disabledId : library.disabledModuleIDs) {
                    if (!Intrinsics.areEqual((String) disabledId, ((ModuleManifest) this.data).id)) {
                        arrayList.add(disabledId);
                    }
                }
                // Only the disabled-id argument is supplied; every other argument is a null
                // placeholder left to copy$default.
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, !this.owner ? Y5.l_2.W0(arrayList, ((ModuleManifest) this.data).id) : arrayList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536868863);
            case 1:
                ContentCollector contentCollector = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                List objectList = TextUtils2.getObjectList((L6.z_2) this.data, "videos");
                // An empty video list adds one fixed placeholder entry, and the loop that follows
                // then adds nothing.
                if (objectList.isEmpty()) {
                    contentCollector.addContent(ComposeLambdaCache.second);
                }
                for (Object video : objectList) {
                    // Each video gets its own FlagButtonContent carrying that video and the owner
                    // flag.
                    contentCollector.addContent(new Y.a_2(87540299, new FlagButtonContent(0, (L6.z_2) video, this.owner), true));
                }
                return Unit.INSTANCE;
            default:
                ContentCollector contentCollector2 = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector2, "$this$BrutalSection");
                boolean owner = this.owner;
                // The module action entry is added for every caller; the next three entries are
                // added, in this order, only when owner is true and the module role is OWNER.
                contentCollector2.addContent(new Y.a_2(-724881839, new ModuleActionContent(owner, 1), true));
                SchoolModule schoolModule = (SchoolModule) this.data;
                if (owner && schoolModule.role == MemberRole.OWNER) {
                    contentCollector2.addContent(StoryLambdas.lambda2);
                }
                if (owner && schoolModule.role == MemberRole.OWNER) {
                    contentCollector2.addContent(new Y.a_2(-1741705409, new FundingSectionLambda(schoolModule, 4), true));
                }
                if (owner && schoolModule.role == MemberRole.OWNER) {
                    contentCollector2.addContent(new Y.a_2(-1572561634, new FundingSectionLambda(schoolModule, 5), true));
                }
                return Unit.INSTANCE;
        }
    }
}
