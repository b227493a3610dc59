/*
 * Applies one of thirteen updates tied to a single module manifest, chosen by mode, to the
 * argument it is invoked with. Modes 0, 1, 3 and the default take a Library and return a copy with
 * module id lists or hints changed. Mode 2 returns a ModuleInstance copy carrying the manifest's
 * updatedAt, and mode 4 adds a details section to a ContentCollector. Modes 5 to 11 write module
 * settings or the enabled state through LibraryStore and return Unit.a.
 */
package app.sync;

import X5.Pair;
import X5.Unit;
import app.api.MediaCatalog;
import app.mascot.ContentCollector;
import app.modul0.lib.Library;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModuleSettings;
import app.modul0.lib.store.LibraryStore;
import app.screens.ModuleDetailsContent;
import app.screens.ThemeLocals;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import m6.Intrinsics;
import Q.f0_2;

public final class ManifestAction implements l6.Function1 {
	/**
	 * Picks the branch in invoke; any value outside 0 to 11 takes the default rating-hint branch,
	 * so the argument is then cast to Library.
	 */
	public final int mode;
	public final ModuleManifest manifest;

	/**
	 * Both constructors store the manifest and the mode for invoke to read.
	 */
	public ManifestAction(final ModuleManifest moduleManifest, int i) {
		this.mode = i;
		LibraryStore store = LibraryStore.INSTANCE;
		this.manifest = moduleManifest;
	}

   public ManifestAction(final ModuleManifest moduleManifest, int i, boolean z) {
		this.mode = i;
		this.manifest = moduleManifest;
	}

	@Override
	public final Object invoke(final Object arg) {
		// Fallback list that cases 0 and 3 use in place of a null removedPreinstalledModuleIDs.
		List list = Y5.u_2.t;
		final ModuleManifest moduleManifest = this.manifest;
		switch (this.mode) {
			case 0: {
                Library library = (Library) arg;
                Intrinsics.e(library, "library");
                // Keeps, in order, every installed id that Intrinsics.a does not match with the
                // manifest id; for example, [a, m, b] with manifest id m gives [a, b].
                ArrayList installed = new ArrayList<>();
                Iterator it = library.installedModuleIDs.iterator();
		          while (it.hasNext()) {
                      String moduleId = (String) it.next();
                      if (!Intrinsics.a(moduleId, moduleManifest.id)) {
                          installed.add(moduleId);
                      }
                  }
                
                // The disabled ids are filtered the same way, so the module leaves both lists in
                // one copy.
                ArrayList disabled = new ArrayList<>();
                Iterator it2 = library.disabledModuleIDs.iterator();
              while (it2.hasNext()) {
                  String moduleId2 = (String) it2.next();
                  if (!Intrinsics.a(moduleId2, moduleManifest.id)) {
                      disabled.add(moduleId2);
                  }
              }
                
                // Only modules whose id is in publicDomainTags are recorded as removed
                // preinstalled ones, through W0 on the list or its fallback. Other modules keep
                // the field as it was, null included.
                boolean isPublicDomain = MediaCatalog.publicDomainTags.contains(moduleManifest.id);

                List removed = library.removedPreinstalledModuleIDs;
                List newRemoved = removed != null ? removed : list;
                 List finalRemoved;
                if (isPublicDomain) {
                    finalRemoved = Y5.l_2.W0(newRemoved, moduleManifest.id);
                } else {
                    finalRemoved = removed;
                }
                   // The mask makes copy$default keep every field not passed here, so the result
                   // differs only in the installed, removed and disabled lists.
                   Library updatedLibrary = Library.copy$default(library, null, null, null, null, null, null, null,
               null, null, installed, finalRemoved, disabled, null, null, null,
               null, null, null, null, null, null, null, null, null, null,
               null, null, 536867327);
       return updatedLibrary;
			}
			case 1: {
                Library library = (Library) arg;
                Intrinsics.e(library, "it");
                String pluginId = moduleManifest.id;
                List previousPlugin = library.reportedModuleIDs;

                // Returns a copy whose reportedModuleIDs is the W0 result of the old list and the
                // manifest id; the mask keeps all other fields.
                Library lib = Library.copy$default(library, null, null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null, Y5.l_2.W0(previousPlugin, pluginId), null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, 536838143);
                return lib;
			}
			case 2: {
                ModuleInstance module = (ModuleInstance) arg;
                Intrinsics.e(module, "it");
                // Only the manifest's updatedAt is carried into the copy of the module instance.
                ModuleInstance newModule = ModuleInstance.copy(module, null, null, null, null, 0, null, null,
                        null, null, null, null, null,
                        moduleManifest.updatedAt, null, null, null,
                        null, null, null, null, 67043327);

                return newModule;
			}
			case 3: {
				 Library library = (Library) arg;
                 Intrinsics.e(library, "library");
                 Library updatedLibrary;
                 // Undoes case 0 for public-domain modules by filtering their id out of the
                 // removed list, as case 0 filters. Other modules get installedModuleIDs from W0
                 // instead.
                 if (MediaCatalog.publicDomainTags.contains(moduleManifest.id)) {
                     List removed = library.removedPreinstalledModuleIDs;
                     if (removed == null) {
                         removed = list;
                     }
                     ArrayList filtered = new ArrayList<>();
                     for (Object val : removed) {
                         if (!Intrinsics.a((String) val, moduleManifest.id)) {
                             filtered.add(val);
                         }
                     }
                     updatedLibrary = Library.copy$default(library, null, null, null, null, null, null, null,
                             null, null, null, filtered, null, null, null,
                             null, null, null, null, null, null, null, null, null,
                             null, null, null, null, 536869887);
                 } else {
                     List installed = Y5.l_2.W0(library.installedModuleIDs,
                             moduleManifest.id);
                     updatedLibrary = Library.copy$default(library, null, null, null, null, null, null,
                             null, null, null, (ArrayList) installed, null, null, null, null, null, null, null, null, null,
                             null, null, null, null, null, null, null, null, 536870399);
                 }
                 return updatedLibrary;
				}
			case 4: {
                ContentCollector contentCollector = (ContentCollector) arg;
                Intrinsics.e(contentCollector, "$this$BrutalSection");
                LibraryStore store = LibraryStore.INSTANCE;

                // Wraps a ModuleDetailsContent for this manifest in a Y.a_2 and hands it to the
                // collector.
                ModuleDetailsContent moduleDetailsContent = new ModuleDetailsContent(moduleManifest);
               Y.a_2 composableLambda = new Y.a_2(-1731977732, moduleDetailsContent, true);
                contentCollector.addContent(composableLambda);
                return Unit.a;
			}
			case 5:{
                String value = (String) arg;
                Intrinsics.e(value, "value");
                LibraryStore store = LibraryStore.INSTANCE;
                String pluginId = moduleManifest.id;

                // Each settings branch reads the module's current ModuleSettings and replaces one
                // slot in a copy. The result, wrapped in a mode-0 ModuleActionLambda, goes to
                // updateProfile with false. Each mask has one of its six low bits clear, matching
                // the slot that carries the new value: 62 is binary 111110, which clears bit 0 for
                // the first slot used here.
                ModuleActionLambda lambda = new ModuleActionLambda(pluginId, 0,
                        ModuleSettings.copy$default(LibraryStore.getModuleSettings(pluginId), value, false, false, null, null, false,
                                62));
                LibraryStore.updateProfile(lambda, false);
                return Unit.a;
			}
			case 6:{
                boolean newValue = ((Boolean) arg).booleanValue();
                LibraryStore store = LibraryStore.INSTANCE;
                String pluginId = moduleManifest.id;

                ModuleActionLambda lambda = new ModuleActionLambda(pluginId, 0,
                        ModuleSettings.copy$default(LibraryStore.getModuleSettings(pluginId), null, false, false, null, null, newValue,
                                31));
                LibraryStore.updateProfile(lambda, false);
                return Unit.a;
			}
			case 7:{
                boolean newValue = ((Boolean) arg).booleanValue();
                LibraryStore store = LibraryStore.INSTANCE;
                String pluginId = moduleManifest.id;

                ModuleActionLambda lambda = new ModuleActionLambda(pluginId, 0,
                        ModuleSettings.copy$default(LibraryStore.getModuleSettings(pluginId), null, newValue, false, null, null, false,
                                61));
                LibraryStore.updateProfile(lambda, false);
                return Unit.a;
			}
			case 8: {
                boolean newValue = ((Boolean) arg).booleanValue();
                LibraryStore store = LibraryStore.INSTANCE;
                String pluginId = moduleManifest.id;

                ModuleActionLambda lambda = new ModuleActionLambda(pluginId, 0,
                        ModuleSettings.copy$default(LibraryStore.getModuleSettings(pluginId), null, false, newValue, null, null, false,
                                59));
                LibraryStore.updateProfile(lambda, false);
                return Unit.a;
			}
			case 9:{
                String value = (String) arg;
                Intrinsics.e(value, "value");
                LibraryStore store = LibraryStore.INSTANCE;
                String pluginId = moduleManifest.id;

                ModuleActionLambda lambda = new ModuleActionLambda(pluginId, 0,
                        ModuleSettings.copy$default(LibraryStore.getModuleSettings(pluginId), null, false, false, null, value, false,
                                47));
                LibraryStore.updateProfile(lambda, false);
                return Unit.a;
			}
			case 10: {
                String value = (String) arg;
                Intrinsics.e(value, "value");
                LibraryStore store = LibraryStore.INSTANCE;
                String pluginId = moduleManifest.id;

                ModuleActionLambda lambda = new ModuleActionLambda(pluginId, 0,
                        ModuleSettings.copy$default(LibraryStore.getModuleSettings(pluginId), null, false, false, value, null, false,
                                55));
                LibraryStore.updateProfile(lambda, false);
                return Unit.a;
			}
			case 11: {
			 boolean enabled = ((Boolean) arg).booleanValue();
                    LibraryStore store = LibraryStore.INSTANCE;
                    // The enabled state goes through setModuleEnabled with the whole manifest
                    // rather than through the settings copy path.
                    LibraryStore.setModuleEnabled(moduleManifest, enabled);
                    return Unit.a;
			}
			default: {
				 Library library = (Library) arg;
                   Intrinsics.e(library, "it");
                   Library updatedLibrary = null;
                   Map currentHints = library.hints;
                   // A null hints map is replaced by Y5.v_2.t before the new pair is applied.
                   Map newHints = currentHints != null ? currentHints : Y5.v_2.t;

                   f0_2 locals = ThemeLocals.localsProvider;

                   // The key is built from the manifest id, so id m gives "ratingAsked:m", and it
                   // is paired with TRUE for Y5.A_2.W.
                   String key = "ratingAsked:" + moduleManifest.id;
                   Object value = Boolean.TRUE;
                   newHints = Y5.A_2.W(newHints, new Pair(key, value));

                    // The copy takes the map returned by W as its hints, and the mask keeps every
                    // other field.
                    updatedLibrary = Library.copy$default(library, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            null, null, newHints, null, null, 469762047);
                    return updatedLibrary;
			}
		}
        
	}
}
