/*
 * Holds the mascot workshop catalog as static tables and derives shop entries, bundle prices,
 * visible tabs, equip state and look changes from them. createItem matches an id against
 * CoinWallet's cosmetic catalog and adds the description table's text. The other lookups read the
 * entry list held in itemsFlow. isEquipped and applyItem branch on the same slot rules: slotNames
 * marks the accessory slots, and getTierOf decides which accessories replace each other.
 * findClaimState reads the season and rank state from Seance to return a claim identifier for an
 * item.
 */
package app.screens;

import app.api.FeatureFlags;
import app.mascot.AccessoryCatalog2;
import app.mascot.ActionDispatcher2;
import app.mascot.MascotLook;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public final class AvatarCatalog {
    public static final X5.o_2 primaryFlow = X5.a_2.d(new ActionDispatcher2(2, false));
    /**
     * Hat keys that getTierOf places in tier 0, alongside AccessoryCatalog2.headwear.
     */
    public static final Set<String> hatIds = Y5.D_2.T(new String[]{"chapeau", "couronne", "noeud", "antenne", "casque", "beret", "clap-tete", "perche"});
    /**
     * Each pair holds a tab key and its uppercase label. visibleCategories reads the key as .t and
     * matches it against an entry's tab. List order is tab order, and "vitrine" is the key that is
     * shown unconditionally.
     */
    public static final List<X5.j_2> categories = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("vitrine", "VITRINE"), new X5.j_2("chapeaux", "CHAPEAUX"), new X5.j_2("lunettes", "LUNETTES"), new X5.j_2("casques", "CASQUES"), new X5.j_2("noeuds", "NŒUDS"), new X5.j_2("antennes", "ANTENNES"), new X5.j_2("tournage", "TOURNAGE"), new X5.j_2("accessoires", "ACCESSOIRES"), new X5.j_2("yeux", "YEUX"), new X5.j_2("bouches", "BOUCHES"), new X5.j_2("couleurs", "COULEURS"), new X5.j_2("decors", "DÉCORS"), new X5.j_2("gestes", "GESTES")});
    /**
     * Bundles that buildPack prices from the item ids they list.
     */
    public static final List<AtelierCollection> collections = Y5.m_2.n0(new AtelierCollection[]{new AtelierCollection("plateau", "Plateau de tournage", Y5.m_2.n0(new String[]{"beret", "clap-tete", "perche", "decor-plateau"})), new AtelierCollection("seance-nuit", "Séance de nuit", Y5.m_2.n0(new String[]{"lunettes3d", "couleur-neon", "decor-nuit"}))});
    /**
     * Its value is read as the list of AtelierEntry that findItemById, availableItems and
     * findNextItem scan.
     */
    public static final X5.o_2 itemsFlow = X5.a_2.d(new ActionDispatcher2(3, false));
    /**
     * The second and third values of each entry use the same category keys and slot names as
     * categories and slotNames, for example "chapeaux" with "hat".
     */
    public static final List<EarnedWear> wardrobeItems = Y5.m_2.n0(new EarnedWear[]{new EarnedWear("lauriers", "chapeaux", "hat", "Lauriers", "Rang Critique", ""), new EarnedWear("bonnet-nuit", "chapeaux", "hat", "Bonnet de nuit", "Ticket Insomniaque", ""), new EarnedWear("hiver27-cache-oreilles", "chapeaux", "hat", "Cache-oreilles", "Saison 1, case 12", ""), new EarnedWear("hiver27-bonnet", "chapeaux", "hat", "Bonnet à pompon", "Saison 1, case 18", ""), new EarnedWear("hiver27-p-chapka", "chapeaux", "hat", "Chapka", "Saison 1, piste producteur", "e"), new EarnedWear("monocle", "lunettes", "glasses", "Monocle", "Rang Cinéphile", ""), new EarnedWear("hiver27-p-lunettes-givre", "lunettes", "glasses", "Lunettes givrées", "Saison 1, piste producteur", "es"), new EarnedWear("hiver27-p-yeux-etoiles", "yeux", "eyes", "Yeux étoilés", "Saison 1, piste producteur", ""), new EarnedWear("lampe-ouvreuse", "accessoires", "hand", "Lampe d'ouvreuse", "Ticket de séance, 4 tampons", "e"), new EarnedWear("boussole", "accessoires", "hand", "Boussole", "Ticket Explorateur", "e"), new EarnedWear("hiver27-echarpe", "accessoires", "neck", "Écharpe d'hiver", "Saison 1, case 2", "e"), new EarnedWear("hiver27-p-cape", "accessoires", "back", "Cape de première", "Saison 1, piste producteur", "e")});
    /**
     * createItem reads this as a Map from item id to description; ids absent here get an empty
     * description.
     */
    public static final Object descriptions = Y5.A_2.S(new X5.j_2[]{new X5.j_2("couleur-menthe", "Frais. Comme une première séance."), new X5.j_2("couleur-or", "Doré. Comme un trophée, en plus modeste."), new X5.j_2("couleur-neon", "Discret, ce n'est pas mon genre."), new X5.j_2("beret", "Je ne dirige pas, j'inspire."), new X5.j_2("clap-tete", "Silence sur le plateau. Je parle."), new X5.j_2("perche", "Tout ce que je dis mérite d'être enregistré."), new X5.j_2("lunettes3d", "Je sors de l'écran. Littéralement."), new X5.j_2("decor-salle", "Fauteuils rouges, rideau, et moi au milieu."), new X5.j_2("decor-plateau", "Projecteurs sur moi. Normal."), new X5.j_2("decor-nuit", "Les étoiles, l'écran, moi. Le reste est accessoire."), new X5.j_2("confettis", "Je gonfle, j'éclate, je reviens. Je fais ça pour toi.")});
    public static final List<X5.p_2> gestures = Y5.m_2.n0(new X5.p_2[]{new X5.p_2("geste-generique", "Générique", new X5.j_2("Rang Légende", "Touche 0")), new X5.p_2("geste-rappel", "Rappel", new X5.j_2("26 semaines de séance", "Glisse vers le haut")), new X5.p_2("hiver27-geste-souffle", "Souffle de givre", new X5.j_2("Saison 1, case 5", "Glisse sur le côté")), new X5.p_2("hiver27-geste-flocons", "Flocons", new X5.j_2("Saison 1, case 14", "Glisse vers le haut")), new X5.p_2("hiver27-p-geste-patin", "Patinage", new X5.j_2("Saison 1, piste producteur", "Touche 0")), new X5.p_2("hiver27-p-geste-aurore", "Aurore boréale", new X5.j_2("Saison 1, piste producteur", "Glisse sur le côté"))});
    /**
     * Slots that count as accessories. isEquipped checks them by membership in look.accessories,
     * and applyItem replaces them by tier.
     */
    public static final Set<String> slotNames = Y5.D_2.T(new String[]{"hat", "glasses", "hand", "neck", "back"});
    public static final List<EarnedColor> colorPalettes = Y5.m_2.n0(new EarnedColor[]{new EarnedColor("couleur-sepia", "Sépia", "#B9895B", "Rang Habitué"), new EarnedColor("couleur-velours", "Velours", "#8E1B2E", "12 semaines de séance"), new EarnedColor("hiver27-couleur-givre", "Givre", "#BFE6FF", "Saison 1, case 10"), new EarnedColor("hiver27-p-couleur-aurore", "Aurore", "#7CF5C8", "Saison 1, piste producteur")});
    public static final List<X5.p_2> decorations = Y5.m_2.n0(new X5.p_2[]{new X5.p_2("decor-montage", "Salle de montage", "Rang Programmateur"), new X5.p_2("fauteuil-rouge", "Fauteuil rouge", "Ticket Fidèle au poste"), new X5.p_2("decor-cinematheque", "Cinémathèque", "52 semaines de séance"), new X5.p_2("hiver27-decor-festival", "Festival d’hiver", "Saison 1, case 20"), new X5.p_2("hiver27-p-decor-chalet", "Chalet de projection", "Saison 1, piste producteur")});

    // The last argument is a bit mask: bits 8, 0x10, 0x20 and 0x40 mark the parameters left at their defaults.
    public static final AtelierEntry createItem(final int defaults, final String id, final String category, final String slot, final String key, final String subtitle, final String badge, final String suffix) {
        // The key falls back to the id when neither the argument nor the catalog item provides
        // one.
        String resolvedKey = id;
        // Example: with defaults = 8 the key argument is ignored, so the catalog item's value is
        // used if it is not null, otherwise the id.
        String keyOverride = (defaults & 8) != 0 ? null : key;
        final String resolvedSubtitle = (defaults & 0x10) != 0 ? null : subtitle;
        final String resolvedBadge = (defaults & 0x20) != 0 ? null : badge;
        final String resolvedSuffix = (defaults & 0x40) != 0 ? "" : suffix;
        // Linear scan of the wallet catalog; the first item with an equal id wins.
        for (AtelierItem item : (List<AtelierItem>) CoinWallet.INSTANCE.getCosmeticCatalog()) {
            if (item.id.equals(id)) {
                // Items of kind "interaction" all take the name "Confettis" instead of their
                // catalog name.
                final String name = item.kind.equals("interaction") ? "Confettis" : item.name;
                // The assignment inside the condition loads item.value only when no override was
                // given.
                if (keyOverride != null || (keyOverride = item.value) != null) {
                    resolvedKey = keyOverride;
                }

                final String description = (String) ((Map) descriptions).get(id);
                final String resolvedDescription = description == null ? "" : description;
                final boolean unique = item.unique;
                final int coins = item.coins;
                final String collection = item.collection;
                return new AtelierEntry(id, category, slot, name, resolvedKey, coins, resolvedDescription, resolvedSubtitle, resolvedBadge, collection, unique, resolvedSuffix, false, null, 12288);
            }
        }
        // Reached when no catalog item has this id, so callers must pass an id that is present in
        // the catalog.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // Returns the discounted price (80 %, rounded to tens), the full price and the entries still missing.
    public static final X5.p_2 buildPack(final AtelierCollection collection, final Set owned) {
        // Keeps the collection's order and drops ids already in owned; an id listed twice in the
        // collection is kept twice.
        final ArrayList<String> missing = new ArrayList<>();
        final Iterator iterator = collection.items.iterator();
        while (iterator.hasNext()) {
            final Object itemId = iterator.next();
            if (!owned.contains((String) itemId)) {
                missing.add((String) itemId);
            }
        }

        final ArrayList<AtelierEntry> entries = new ArrayList<>();
        for (String itemId : missing) {
            // Ids missing from the current item list are skipped, so they count toward neither
            // price.
            final AtelierEntry entry = AvatarCatalog.findItemById(itemId);
            if (entry != null) {
                entries.add(entry);
            }
        }

        int total = 0;
        for (AtelierEntry entry : entries) {
            total += entry.coins;
        }

        // Example: entries costing 75 and 60 give a total of 135; 135 × 0.8 = 108, and 10.8 rounds
        // to 11, so the discounted price is 110. With nothing missing, both prices are 0.
        return new X5.p_2((int) Math.round(total * 0.8 / 10.0) * 10, total, entries);
    }

    public static final String decorDrawableName(final String key) {
        // Removes every "decor-" and turns the remaining hyphens into underscores, so
        // "hiver27-decor-festival" becomes "decor_hiver27_festival".
        return "decor_".concat(key.replace("decor-", "").replace("-", "_"));
    }

    public static final AtelierEntry findItemById(final String id) {
        // Returns the first entry whose entryId equals id, or null; Objects.equals lets a null id
        // match an entry whose entryId is null.
        for (Object item : (List) itemsFlow.getValue()) {
            if (Objects.equals(((AtelierEntry) item).entryId, id)) {
                return (AtelierEntry) item;
            }
        }

        return null;
    }

    public static final ArrayList availableItems() {
        final List items = (List) itemsFlow.getValue();
        final ArrayList available = new ArrayList<>();
        for (Object item : items) {
            // Earned entries are dropped while the seasonPassGate flag's value is false; unearned
            // entries always pass.
            if (((AtelierEntry) item).earned && !(Boolean) FeatureFlags.seasonPassGate.getValue()) {
                continue;
            }
            available.add(item);
        }

        return available;
    }

    // The showcase is always listed; other categories only when they have an available item.
    public static final ArrayList visibleCategories() {
        final ArrayList visible = new ArrayList<>();
        for (X5.j_2 category : categories) {
            final String categoryKey = (String) category.t;
            if (!Objects.equals(categoryKey, "vitrine")) {
                // The available list is rebuilt, and the flag read again, for each category other
                // than the showcase.
                final ArrayList items = availableItems();
                if (items.isEmpty()) {
                    continue;
                }

                boolean hasItems = false;
                for (Object item : items) {
                    // One available entry whose tab equals the key is enough to show the category.
                    if (Objects.equals(((AtelierEntry) item).tab, categoryKey)) {
                        hasItems = true;
                        break;
                    }
                }
                if (!hasItems) {
                    continue;
                }
            }
            visible.add(category);
        }

        return visible;
    }

    // Finds another item that was equipped in the look before and is no longer equipped after.
    public static final AtelierEntry findNextItem(final AtelierEntry entry, final MascotLook before, final MascotLook after) {
        // Scans in list order and returns the first qualifying candidate, or null.
        for (Object item : (List) itemsFlow.getValue()) {
            final AtelierEntry candidate = (AtelierEntry) item;
            if (Objects.equals(candidate.entryId, entry.entryId)) {
                continue;
            }

            final String slot = candidate.slot;
            // A candidate qualifies only if it is an accessory-slot item, the star eyes key or an
            // earned gesture, and was equipped in before but not in after. For example, putting on
            // glasses can return the star eyes that applyItem switched off.
            if (!slotNames.contains(slot) && !Objects.equals(candidate.key, "hiver27-p-yeux-etoiles") && (!Objects.equals(slot, "gesture") || !candidate.earned)
                    || !isEquipped(candidate, before) || isEquipped(candidate, after)) {
                continue;
            }

            return candidate;
        }

        return null;
    }

    public static final String findClaimState(final String id) {
        // Without state, no claim id can be found.
        final SeanceData state = Seance.getState();
        if (state == null) {
            return null;
        }

        final SeanceSeason season = state.season;
        if (season != null) {
            final SeasonPassInfo pass = season.pass;
            // Paid rewards are searched only when a pass exists and is owned; otherwise Y5.u_2.t
            // is used in their place.
            final Iterable paidRewards = pass != null && pass.owned ? season.paidRewards : Y5.u_2.t;
            final Iterator iterator = Y5.l_2.V0(season.freeRewards, paidRewards).iterator();
            SeasonCase found = null;
            while (iterator.hasNext()) {
                final SeasonCase seasonCase = (SeasonCase) iterator.next();
                // The search stops at the first case whose reward item equals id; a case without a
                // reward never matches a non-null id.
                final SeanceReward reward = seasonCase.reward;
                if (Objects.equals(reward != null ? reward.item : null, id)) {
                    found = seasonCase;
                    break;
                }
            }

            // A matching case with a claim decides the result on its own, without looking at the
            // rank steps: its id when the claim is "claimable" and ready, null otherwise.
            if (found != null) {
                final SeanceClaim claim = found.claim;
                if (claim != null) {
                    return Objects.equals(claim.state, "claimable") && claim.ready ? claim.id : null;
                }
            }
        }

        // Reached when there is no season, no case matches, or the matching case has no claim.
        final Object steps = state.rank.steps;
        if (!((Collection) steps).isEmpty()) {
            for (Object next : (Iterable) steps) {
                final RankStep step = (RankStep) next;
                // Only reached steps count. The first one whose reward item equals id yields
                // "item:" followed by the id, for example "item:monocle".
                if (step.reached) {
                    final SeanceReward reward = step.reward;
                    if (Objects.equals(reward != null ? reward.item : null, id)) {
                        return "item:".concat(id);
                    }
                }
            }
            return null;
        }

        return null;
    }

    public static final boolean isEquipped(final AtelierEntry entry, final MascotLook look) {
        // Branches in a fixed order: accessory slots, then eyes, mouth, color and decor, then the
        // confetti key, and finally gestures.
        final String slot = entry.slot;
        final boolean isAccessory = slotNames.contains(slot);
        final String key = entry.key;
        // Confetti is tested by key rather than slot. A gesture counts only when the entry is
        // earned and the look's gesture equals its key.
        return isAccessory ? look.accessories.contains(key)
                : Objects.equals(slot, "eyes") ? Objects.equals(look.eyes, key)
                : Objects.equals(slot, "mouth") ? Objects.equals(look.mouth, key)
                : Objects.equals(slot, "color") ? Objects.equals(look.color, key)
                : Objects.equals(slot, "decor") ? Objects.equals(look.decor, key)
                : Objects.equals(key, "confettis") ? look.confetti : entry.earned && Objects.equals(look.gesture, key);
    }

    // The last argument of MascotLook.copy marks the fields that keep their current value.
    public static final MascotLook applyItem(final AtelierEntry entry, final MascotLook look) {
        final String slot = entry.slot;
        final boolean isAccessory = slotNames.contains(slot);
        // Default eyes used when an eyes entry has no key.
        String eyes = "barres";
        final String key = entry.key;
        Set accessories = look.accessories;
        final MascotLook updated;
        if (isAccessory) {
            // A null key gives a null tier, which then removes every current accessory that
            // getTierOf places in no tier.
            final Integer tier = key != null ? getTierOf(key) : null;
            // Accessories of the same tier replace each other.
            final ArrayList kept = new ArrayList<>();
            for (Object accessory : accessories) {
                if (!Objects.equals(getTierOf((String) accessory), tier)) {
                    kept.add(accessory);
                }
            }

            final LinkedHashSet withItem = (LinkedHashSet) Y5.D_2.R(Y5.l_2.j1(kept), Y5.m_2.p0(key));
            final String currentEyes = look.eyes;
            // Example: equipping a tier-1 item while the look wears "hiver27-p-yeux-etoiles"
            // switches the eyes back to "barres". Mask 122 leaves bits 1 and 4 clear, the eyes and
            // accessories positions, so only those two change.
            updated = MascotLook.copy$default(look,
                    tier != null && tier.intValue() == 1 && Objects.equals(currentEyes, "hiver27-p-yeux-etoiles") ? "barres" : currentEyes,
                    null, withItem, null, null, false, null, 122);
        } else if (Objects.equals(slot, "eyes")) {
            if (key != null) {
                eyes = key;
            }

            // Only these eyes clear tier-1 accessories; any other eyes leave the accessories as
            // they are.
            if (Objects.equals(key, "hiver27-p-yeux-etoiles")) {
                // These eyes cannot be worn with glasses.
                final ArrayList kept = new ArrayList<>();
                for (Object accessory : accessories) {
                    final Integer tier = getTierOf((String) accessory);
                    if (tier == null || tier.intValue() != 1) {
                        kept.add(accessory);
                    }
                }
                accessories = Y5.l_2.j1(kept);
            }

            updated = MascotLook.copy$default(look, eyes, null, accessories, null, null, false, null, 122);
        } else if (Objects.equals(slot, "mouth")) {
            // A null key resets the mouth to "classique"; mask 125 clears only bit 2, the mouth
            // position.
            updated = MascotLook.copy$default(look, null, key == null ? "classique" : key, null, null, null, false, null, 125);
        } else if (Objects.equals(slot, "color")) {
            // Masks 119 and 111 clear only bit 8 or only bit 16, replacing just the color or just
            // the decor with the entry's key, null included.
            updated = MascotLook.copy$default(look, null, null, null, entry.key, null, false, null, 119);
        } else if (Objects.equals(slot, "decor")) {
            updated = MascotLook.copy$default(look, null, null, null, null, entry.key, false, null, 111);
        } else {
            final boolean confetti;
            final String gesture;
            final int mask;
            // Mask 95 clears only bit 32, so the current gesture is kept when confetti is switched
            // on.
            if (Objects.equals(key, "confettis")) {
                confetti = true;
                gesture = null;
                mask = 95;
            } else {
                // Unearned gestures leave the look unchanged and return the same instance.
                if (!entry.earned) {
                    return look;
                }
                confetti = false;
                gesture = entry.key;
                // Mask 63 clears only bit 64, so the gesture changes while the current confetti
                // flag is kept despite the false set above.
                mask = 63;
            }
            updated = MascotLook.copy$default(look, null, null, null, null, null, confetti, gesture, mask);
        }

        return updated;
    }

    public static final Integer getTierOf(final String key) {
        // Checks run in tier order, so a key found in several sets gets the lowest tier. Callers
        // must pass a non-null key, since the second test calls key.equals.
        if (AccessoryCatalog2.headwear.contains(key) || hatIds.contains(key)) {
            return Integer.valueOf(0);
        } else if (AccessoryCatalog2.eyewear.contains(key) || key.equals("hiver27-p-yeux-etoiles")) {
            return Integer.valueOf(1);
        } else if (AccessoryCatalog2.handItems.contains(key)) {
            return Integer.valueOf(2);
        } else if (AccessoryCatalog2.scarves.contains(key)) {
            return Integer.valueOf(3);
        } else if (AccessoryCatalog2.capes.contains(key)) {
            return Integer.valueOf(4);
        } else {
            // Keys in none of the sets have no tier, and applyItem treats all of them as one
            // group, the null tier.
            return null;
        }
    }
}
