/*
 * Carries a key and a number; when o runs, it replaces the number stored under that key in
 * DownloadStore.mutex, but only if the key is already present. f builds a fresh copy through k,
 * runs its o with X5.z_2.a and returns that same object.
 */
package app.api;

import app.modul0.lib.DownloadStore;

public final class SuspendTaskJ1 extends d6.i_2 implements l6.e_2 {
    public final String key;
    public final double value;

    public SuspendTaskJ1(String str, double d, b6.d_2 continuation) {
        super(2, continuation);
        this.key = str;
        this.value = d;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj2 goes to k as the continuation and obj as the second argument; the new copy, not
        // this instance, does the work.
        SuspendTaskJ1 task = (SuspendTaskJ1) k((b6.d_2) obj2, (x6.y_2) obj);
        X5.z_2 unit = X5.z_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // Copies key and value into a new instance bound to the given continuation; the second
        // argument is not read.
        return new SuspendTaskJ1(this.key, this.value, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        DownloadStore store = DownloadStore.INSTANCE;
        a0.v_2 map = DownloadStore.mutex;
        // An absent key is skipped rather than added, so this can change an existing entry but
        // never create one.
        if (map.containsKey(this.key)) {
            map.put(this.key, new Double(this.value));
        }
        return X5.z_2.a;
    }
}
