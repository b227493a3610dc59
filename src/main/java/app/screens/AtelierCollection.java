/*
 * Immutable value holder for a collection with an id, a name and an item list. It compares all
 * three fields in equals, builds its hash from the same three fields and prints them in toString.
 */
package app.screens;

import java.util.List;

public final class AtelierCollection {
	public final String id;

	public final String name;

	public final List items;

	public AtelierCollection(String id, String name, List items) {
		super();
		this.id = id;
		this.name = name;
		this.items = items;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AtelierCollection)) {
			return false;
		} else {
			AtelierCollection collection = (AtelierCollection) other;
			if (!m6.j_2.a(this.id, collection.id)) {
				return false;
			} else if (!m6.j_2.a(this.name, collection.name)) {
				return false;
			} else {
				return m6.j_2.a(this.items, collection.items);
			}
		}
	}

	@Override
	public int hashCode() {
		// Multiplies id.hashCode() by 31, passes that, 31 and name to P2.a_2.a, then adds
		// items.hashCode() to the result. A null id or null items therefore throws a
		// NullPointerException here.
		return this.items.hashCode() + P2.a_2.a(this.id.hashCode() * 31, 31, this.name);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("AtelierCollection(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", items=");
		builder.append(this.items);
		builder.append(')');
		return builder.toString();
	}
}
