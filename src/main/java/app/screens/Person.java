/*
 * Value holder for a person's id, name and avatar. Equality checks all three fields in that order,
 * and hashCode mixes the same fields.
 */
package app.screens;

import app.modul0.lib.Avatar;
import kotlin.jvm.internal.Intrinsics;

public final class Person {
    public final Avatar avatar;
    public final String id;
    public final String name;

    public Person(String id, String name, Avatar avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Person)) {
            return false;
        }
        Person person = (Person) obj;
        // areEqual accepts nulls, so equals works even when fields are null.
        if (!Intrinsics.areEqual(this.id, person.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, person.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, person.avatar);
    }

    public final int hashCode() {
        // id and avatar are dereferenced directly, so hashCode needs both to be non-null. The id
        // hash is multiplied by 31 before name is mixed in, and the avatar's hash is added last.
        return this.avatar.hashCode() + P2.a_2.a(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return "Person(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
    }
}
