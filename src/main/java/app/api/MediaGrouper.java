/*
 * Merges MediaItems that describe the same title into groups. The constructor derives a
 * TitleIdentity per item with buildPlaybackKey and links items in a union-find array when they
 * share an id tag, or a title key with compatible tmdbKey and year. It then turns each connected
 * set into a SourceGroup whose representative is the best-scoring member filled in from the
 * others. It also fills indexById, tagIndex and pairIndex with group positions, so indexOf and
 * findGroup can place a later item into an existing group; result holds the representatives in
 * group order.
 */
package app.api;

import app.media.MediaUtilsKt;
import app.modul0.lib.MediaItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Index über geladene Titel, um doppelte Medien aus verschiedenen Quellen zusammenzufassen.
 *
 * Dedupliziert per ID und Playback-Key; Titel mit gemeinsamen Schlüsseln werden
 * per Union-Find zu Gruppen verbunden.
 */
public final class MediaGrouper {

	/**
	 * Item id to position in groups; an id found in two groups keeps the later group.
	 */
	public final HashMap indexById;
	public final HashMap itemsById;
	public final HashMap tagIndex;
	/**
	 * Title key to (year, group position) pairs, kept in insertion order.
	 */
	public final HashMap pairIndex;
	public final ArrayList groups;
	public Object result;


	public MediaGrouper(final List items) {
		super();
		m6.j_2.e(items, "items");
		this.indexById = new HashMap();
		this.itemsById = new HashMap();
		this.tagIndex = new HashMap();
		this.pairIndex = new HashMap();
		this.groups = new ArrayList();
		// With an empty list, result keeps this value and every map and groups stay empty.
		this.result = Y5.u_2.t;
		if (items.isEmpty()) {
			return;
		}
		// keys is aligned with items by index; an entry may be null, and such an item never enters
		// idTags or ptPairs, so it forms a group alone.
		List keys = new ArrayList(Y5.n_2.v0(items, 10));
		for (Object item : items) {
			keys.add(MediaUtilsKt.buildPlaybackKey((MediaItem) item));
		}
		// Union-Find: jedes Element ist anfangs seine eigene Wurzel.
		int count = items.size();
		int[] parent = new int[count];
		for (int i = 0; i < count; i++) {
			parent[i] = i;
		}
		HashMap idTags = new HashMap();
		HashMap ptPairs = new HashMap();
		int idx = 0;
		for (Object key : keys) {
			int nextIdx = idx + 1;
			if (idx < 0) {
				Y5.m_2.u0();
				throw null;
			}
			TitleIdentity si = (TitleIdentity) key;
			if (si != null) {
				// The first item carrying an id tag is stored for it; each later item with that
				// tag is joined to that first one, which links them all.
				for (String tag : (List<String>) si.ids) {
					Object existing = idTags.get(tag);
					if (existing != null) {
						int j = ((Number) existing).intValue();
						union(idx, j, parent);
					} else {
						idTags.put(tag, Integer.valueOf(idx));
					}
				}
				for (String pk : (List<String>) si.titles) {
					Object known = ptPairs.get(pk);
					Iterable candidates = (List) known;
					if (known == null) {
						candidates = Y5.u_2.t;
					}
					List filtered = new ArrayList();
					// Candidates are earlier items under the same title key; one is dropped only
					// when both tmdbKeys are set and differ, so keys a and b drop it while a and
					// null keep it.
					for (Object o : candidates) {
						TitleIdentity si2 = (TitleIdentity) keys.get(((Number) ((X5.j_2) o).u).intValue());
						String tk2 = si2 != null ? si2.tmdbKey : null;
						String tk1 = si.tmdbKey;
						boolean keep = (tk1 == null || tk2 == null || tk1.equals(tk2));
						if (keep) {
							filtered.add(o);
						}
					}
					// Ohne Jahr nur mit einem Kandidaten verbinden, sonst mit allen, deren Jahr höchstens 1 abweicht.
					int yr = si.year;
					if (yr == 0) {
						X5.j_2 match = (X5.j_2) Y5.l_2.K0(filtered);
						if (match != null) {
							union(idx, ((Number) match.u).intValue(), parent);
						}
					} else {
						// With a year set, each candidate within one year or without a year is
						// joined: 2001 joins 2000, 2002 and 0, but not 2003.
						for (Object candidate : filtered) {
							X5.j_2 pair = (X5.j_2) candidate;
							int y2 = ((Number) pair.t).intValue();
							if (yr != 0 && y2 != 0 && Math.abs(yr - y2) > 1) {
							} else {
								union(idx, ((Number) pair.u).intValue(), parent);
							}
						}
					}
					// The item is added to the key's list only after matching, so it never matches
					// itself and only later items see it.
					HashMap map = ptPairs;
					Object info = map.get(pk);
					Object entries = info;
					if (info == null) {
						entries = new ArrayList();
						map.put(pk, entries);
					}
					((Collection) entries).add(new X5.j_2(Integer.valueOf(yr), Integer.valueOf(idx)));
				}
			}
			idx = nextIdx;
		}
		HashMap rootToGroup = new HashMap();
		ArrayList comps = new ArrayList();
		int total = items.size();
		// Finds each position's root with path halving; groups are numbered by the first position
		// of each root, and member positions stay ascending.
		for (int pos = 0; pos < total; pos++) {
			int root = pos;
			while (parent[root] != root) {
				int p = parent[root];
				parent[root] = parent[p];
				root = parent[root];
			}
			Object mapped = rootToGroup.get(root);
			if (mapped != null) {
				int idx2 = ((Number) mapped).intValue();
				((Collection) comps.get(idx2)).add(Integer.valueOf(pos));
			} else {
				rootToGroup.put(root, Integer.valueOf(comps.size()));
				Integer[] single = new Integer[1];
				single[0] = Integer.valueOf(pos);
				comps.add(Y5.m_2.q0(single));
			}
		}
		int idx3 = 0;
		for (Object comp : comps) {
			int nextGroup = idx3 + 1;
			if (idx3 < 0) {
				Y5.m_2.u0();
				throw null;
			}
			List indices = (List) comp;
			List group = new ArrayList(Y5.n_2.v0(indices, 10));
			for (Iterator again = indices.iterator(); again.hasNext(); ) {
				int idx4 = ((Number) again.next()).intValue();
				group.add(items.get(idx4));
			}
			// Bester Eintrag der Gruppe nach Score.
			Iterator iterator = group.iterator();
			Object best = null;
			if (iterator.hasNext()) {
				best = iterator.next();
				if (iterator.hasNext()) {
					double max = MediaUtilsKt.scoreItem((MediaItem) best);
					while (true) {
						Object item2 = iterator.next();
						double ct = MediaUtilsKt.scoreItem((MediaItem) item2);
						// Only a strictly higher score replaces best, so on a tie the earlier
						// member wins: scores 3, 5, 5 pick the second item.
						if (Double.compare(max, ct) < 0) {
							max = ct;
							best = item2;
						}
						if (!iterator.hasNext()) {
							break;
						}
					}
				}
			}
			Object rep = best != null ? best : group.get(0);
			// Fehlende Felder des Repräsentanten aus den übrigen Einträgen ergänzen.
			Iterator iterator2 = group.iterator();
			while (iterator2.hasNext()) {
				Object member = iterator2.next();
				MediaItem item3 = (MediaItem) member;
				// Members with rep's id, rep included, are skipped. A field is taken only while
				// rep's is null, empty or 0, and rep is rebuilt each time, so the first member in
				// group order that has a value supplies it.
				if (!m6.j_2.a(item3.id, ((MediaItem) rep).id)) {
					String url = (((MediaItem) rep).imageURL != null) ? ((MediaItem) rep).imageURL : item3.imageURL;
					String desc = (((MediaItem) rep).synopsis.length() != 0) ? ((MediaItem) rep).synopsis : item3.synopsis;
					int year = (((MediaItem) rep).year != 0) ? ((MediaItem) rep).year : item3.year;
					List genres = !((MediaItem) rep).genres.isEmpty() ? ((MediaItem) rep).genres : item3.genres;
					List cast = !((MediaItem) rep).actors.isEmpty() ? ((MediaItem) rep).actors : item3.actors;
					Integer tmdbId = (((MediaItem) rep).tmdbID != null) ? ((MediaItem) rep).tmdbID : item3.tmdbID;
					String imdbId = (((MediaItem) rep).imdbID != null) ? ((MediaItem) rep).imdbID : item3.imdbID;
					rep = MediaItem.copy$default((MediaItem) rep, null, null, null, desc, genres,
							year, 0, cast, null, null, url, null, null, 0.0,
							0.0, null, null, null, null, tmdbId, imdbId,
							null, null, null, null, null, null, null, null,
							-50336361, 15);
				}
			}
			this.groups.add(new SourceGroup((MediaItem) rep, (ArrayList) group));
			for (Object o3 : indices) {
				int idx5 = ((Number) o3).intValue();
				this.indexById.put(((MediaItem) items.get(idx5)).id, Integer.valueOf(idx3));
				TitleIdentity sitem = (TitleIdentity) keys.get(idx5);
				if (sitem != null) {
					for (String tag2 : (List<String>) sitem.ids) {
						// A tag found in several groups ends up pointing to the last group
						// written.
						this.tagIndex.put(tag2, Integer.valueOf(idx3));
					}
					for (String pk2 : (List<String>) sitem.titles) {
						HashMap map2 = this.pairIndex;
						Object info2 = map2.get(pk2);
						Object entries2 = info2;
						if (info2 == null) {
							entries2 = new ArrayList();
							map2.put(pk2, entries2);
						}
						((Collection) entries2).add(new X5.j_2(
								sitem.year, Integer.valueOf(idx3)));
					}
				}
			}
			idx3 = nextGroup;
		}
		List representatives = new ArrayList(Y5.n_2.v0(this.groups, 10));
		Iterator iterator3 = this.groups.iterator();
		while (iterator3.hasNext()) {
			Object sourceGroup = iterator3.next();
			representatives.add(((SourceGroup) sourceGroup).representative);
		}
		this.result = representatives;
		for (Object media : items) {
			// putIfAbsent keeps the first item for a duplicate id.
			this.itemsById.putIfAbsent(((MediaItem) media).id, media);
		}
	}

	/** Vereinigt die Mengen von {@code a} und {@code b}; die kleinere Wurzel bleibt. */
	public static final void union(int a, int b, int[] parent) {
		// Both loops find the roots with path halving; linking the larger root under the smaller
		// keeps each set's root at its lowest index, so roots 3 and 1 give parent[3] = 1.
		while (true) {
			int i1 = parent[a];
			if (i1 == a) {
				break;
			}
			int i = parent[a];
			parent[a] = parent[i];
			a = parent[a];
		}
		while (true) {
			int i2 = parent[b];
			if (i2 == b) {
				break;
			}
			int i3 = parent[b];
			parent[b] = parent[i3];
			b = parent[b];
		}
		if (a != b) {
			int hi = Math.max(a, b);
			int lo = Math.min(a, b);
			parent[hi] = lo;
		}
	}

	/**
	 * Returns null when indexOf finds no group.
	 */
	public final SourceGroup findGroup(final MediaItem item) {
		m6.j_2.e(item, "item");
		Number group = indexOf(item);
		if (group != null) {
			int idx = group.intValue();
			return (SourceGroup) this.groups.get(idx);
		} else {
			return null;
		}
	}

	/**
	 * Tries the item's id, then each id tag, then each title key, taking the first stored pair
	 * within one year or with either year 0; unlike the constructor it does not compare tmdbKeys.
	 * Returns null when buildPlaybackKey gives null or nothing matches.
	 */
	public final Integer indexOf(final MediaItem item) {
		m6.j_2.e(item, "item");
		Object direct = (Integer) this.indexById.get(item.id);
		if (direct != null) {
			return ((Number) direct).intValue();
		}
		TitleIdentity sitem = MediaUtilsKt.buildPlaybackKey(item);
		if (sitem == null) return null;
		for (String tag : (List<String>) sitem.ids) {
			Object idx = (Integer) this.tagIndex.get(tag);
			if (idx != null)
				return ((Number) idx).intValue();
		}
		for (String pk : (List<String>) sitem.titles) {
			Object pairs = (List) this.pairIndex.get(pk);
			Iterable p = pairs == null ? Y5.u_2.t : (Iterable) pairs;
			Object match = null;
			Iterator iterator = p.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					break;
				}
				Object o = iterator.next();
				X5.j_2 pair = (X5.j_2) o;
				// For year 2010 with stored pairs 2008 then 2011, 2008 is skipped and 2011's group
				// is returned.
				int y2 = ((Number) pair.t).intValue();
				if (sitem.year == 0 || y2 == 0 || Math.abs(
						sitem.year - y2) <= 1) {
					match = o;
					break;
				}
			}
			X5.j_2 pair2 = (X5.j_2) match;
			if (pair2 != null) {
				return (Integer) pair2.u;
			}
		}
		return null;
	}
}
