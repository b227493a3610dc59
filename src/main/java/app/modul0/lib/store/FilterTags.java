/*
 * Holds values shared by the store code: six fixed category labels, kept in the order written, and
 * three serializers built through e_2 from the Account, ModuleInstance and Shelf serializers.
 */
package app.modul0.lib.store;

import K6.F_2;
import K6.c0_2;
import K6.c_2;

import W4.e_2;

import Y5.m_2;

import app.modul0.lib.Account;
import app.modul0.lib.ModuleInstance;

import java.util.List;

public abstract class FilterTags {

    public static final List categories = m_2.n0(new String[]{"Tout", "Titre", "Acteur", "Cr\u00e9ateur", "Sc\u00e9nariste",
            "Cat\u00e9gorie"});

    public static final c_2 accountSerializer = e_2.b(Account.Companion.serializer());

    public static final c_2 moduleInstanceSerializer = e_2.b(ModuleInstance.Companion.serializer());

    public static final F_2 shelfSerializer;

    static {
        c0_2 stringSerializer = c0_2.a;
        // Unlike the two serializers above, this one is built with e_2.c rather than e_2.b and is
        // typed F_2, so it cannot be swapped with them.
        shelfSerializer = e_2.c(Shelf.Companion.serializer());
    }
}
