/*
 * Immutable value for one atelier item. Its constructor can swap chosen arguments for defaults
 * through a bitmask. equals, hashCode and toString cover all fourteen fields, so any difference,
 * even only in origin, makes two entries unequal. The helpers build display text: a retired label
 * from name plus the fem suffix, and a French article-and-noun label looked up by entry id. Two
 * further checks test the slot together with key, coins or earned.
 */
package app.screens;

import java.util.Map;

/** Un objet de l'atelier. */
public final class AtelierEntry {
    public final boolean earned;
    public final String origin;
    public final int coins;
    public final String act;
    public final String entryId;
    public final String name;
    public final String tab;
    public final boolean unique;
    public final String slot;
    public final String fem;
    public final String key;
    public final String voice;
    public final String collection;
    public final String howTo;

    /** Les bits de [mask] marquent les paramètres laissés à leur valeur par défaut. */
    public AtelierEntry(String id, String tab, String slot, String name, String key, int coins, String voice,
            String howTo, String act, String collection, boolean unique, String fem, boolean earned, String origin,
            int mask) {
        // femValue starts at the empty default and takes fem only when bit 0x800 is clear, so a
        // set bit ignores whatever fem was passed.
        String femValue = "";
        String voiceValue;
        // Each mask bit resets one argument: 0x20 sets coins to 0, 0x40 sets voice to empty, 0x80,
        // 0x100, 0x200 and 0x2000 set howTo, act, collection and origin to null, and 0x400 and
        // 0x1000 set unique and earned to false. Example: mask 0x60 zeroes coins and empties voice
        // and keeps the other arguments. id, tab, slot, name and key have no bit and are stored as
        // given.
        if ((mask & 0x40) != 0) {
            voiceValue = "";
        } else {
            voiceValue = voice;
        }
        if ((mask & 0x800) == 0) {
            femValue = fem;
        }
        m6.j_2.e(id, "id");
        m6.j_2.e(tab, "tab");
        m6.j_2.e(slot, "slot");
        m6.j_2.e(name, "name");
        m6.j_2.e(voiceValue, "voice");
        m6.j_2.e(femValue, "fem");
        int coinsValue = (mask & 0x20) != 0 ? 0 : coins;
        String howToValue = (mask & 0x80) != 0 ? null : howTo;
        String actValue = (mask & 0x100) != 0 ? null : act;
        String collectionValue = (mask & 0x200) != 0 ? null : collection;
        boolean uniqueValue = (mask & 0x400) != 0 ? false : unique;
        boolean earnedValue = (mask & 0x1000) == 0 ? earned : false;
        String originValue = (mask & 0x2000) == 0 ? origin : null;
        this.entryId = id;
        this.tab = tab;
        this.slot = slot;
        this.name = name;
        this.key = key;
        this.coins = coinsValue;
        this.voice = voiceValue;
        this.howTo = howToValue;
        this.act = actValue;
        this.collection = collectionValue;
        this.unique = uniqueValue;
        this.fem = femValue;
        this.earned = earnedValue;
        this.origin = originValue;
    }

    public final String getAct() {
        return this.act;
    }

    public final String getEntryId() {
        return this.entryId;
    }

    /**
     * True only when slot is one of the seven listed names and key is non-null. A hat entry whose
     * key is null returns false.
     */
    public final boolean isWearableSlot() {
        return Y5.D_2.T(new String[]{"hat", "glasses", "hand", "neck", "back", "decor", "gesture"}).contains(slot)
                && key != null;
    }

    public final String getRetiredName() {
        // The id beret always shows as Béret, whatever name holds. fem is appended after "
        // retiré", so name Casquette with fem "e" gives "Casquette retirée".
        String name = m6.j_2.a(entryId, "beret") ? "Béret" : this.name;
        return name + " retiré" + fem;
    }

    public final String getKeyLabel() {
        // The id-to-label table is rebuilt on every call. Ids that are not in it fall back to the
        // generic label l'objet.
        String label = (String) ((Map) Y5.A_2.S(new X5.j_2("beret", "le béret"), new X5.j_2("clap-tete", "le petit clap"), new X5.j_2("perche", "la perche"), new X5.j_2("lunettes3d", "les lunettes 3D"), new X5.j_2("couleur-menthe", "le menthe"), new X5.j_2("couleur-or", "le doré"), new X5.j_2("couleur-neon", "le néon rose"), new X5.j_2("decor-salle", "la salle"), new X5.j_2("decor-plateau", "le plateau"), new X5.j_2("decor-nuit", "le drive-in"), new X5.j_2("confettis", "les confettis"))).get(entryId);
        return label == null ? "l'objet" : label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AtelierEntry)) {
            return false;
        }
        AtelierEntry other = (AtelierEntry) o;
        // Every field takes part, in the same set that hashCode mixes, so equal entries always
        // hash alike.
        if (!m6.j_2.a(this.entryId, other.entryId)) {
            return false;
        }
        if (!m6.j_2.a(tab, other.tab)) {
            return false;
        }
        if (!m6.j_2.a(slot, other.slot)) {
            return false;
        }
        if (!m6.j_2.a(name, other.name)) {
            return false;
        }
        if (!m6.j_2.a(key, other.key)) {
            return false;
        }
        if (coins != other.coins) {
            return false;
        }
        if (!m6.j_2.a(voice, other.voice)) {
            return false;
        }
        if (!m6.j_2.a(howTo, other.howTo)) {
            return false;
        }
        if (!m6.j_2.a(act, other.act)) {
            return false;
        }
        if (!m6.j_2.a(collection, other.collection)) {
            return false;
        }
        if (unique != other.unique) {
            return false;
        }
        if (!m6.j_2.a(fem, other.fem)) {
            return false;
        }
        if (earned != other.earned) {
            return false;
        }
        if (!m6.j_2.a(origin, other.origin)) {
            return false;
        }
        return true;
    }

    /**
     * A gesture counts as free only if coins is 0 and earned is false. A zero-coin gesture marked
     * earned is not free.
     */
    public final boolean isFreeGesture() {
        return m6.j_2.a(slot, "gesture") && coins == 0 && !earned;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as the running result times 31 plus the field's hash. A null key,
        // howTo, act, collection or origin contributes 0. origin is added last, with no final
        // multiply.
        int result = P2.a_2.a(P2.a_2.a(P2.a_2.a(this.entryId.hashCode() * 31, 31, tab), 31, slot), 31, this.name);
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        result = P2.a_2.a(q.i_2.b(coins, result, 31), 31, voice);
        String howTo = this.howTo;
        result = (result + (howTo == null ? 0 : howTo.hashCode())) * 31;
        String act = this.act;
        result = (result + (act == null ? 0 : act.hashCode())) * 31;
        String collection = this.collection;
        result = p.a_2.d(P2.a_2.a(p.a_2.d((result + (collection == null ? 0 : collection.hashCode())) * 31, 31, unique), 31, fem), 31, earned);
        String origin = this.origin;
        return result + (origin != null ? origin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order of the constructor, labelling entryId as id and
        // ending with origin and a closing parenthesis.
        return b1.a_2.n(new StringBuilder("AtelierEntry(id=").append(entryId).append(", tab=").append(tab).append(", slot=")
                .append(slot).append(", name=").append(name).append(", key=").append(key).append(", coins=").append(coins)
                .append(", voice=").append(voice).append(", howTo=").append(howTo).append(", act=").append(act)
                .append(", collection=").append(collection).append(", unique=").append(unique).append(", fem=").append(fem)
                .append(", earned=").append(earned).append(", origin="), origin, ")");
    }
}
