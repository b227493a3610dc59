package app.api;

import app.screens.StateUpdateAction2;

import java.io.File;
import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;

/**
 * Einfacher dateibasierter Cache für serialisierte Daten.
 */
public abstract class CacheStore {
	public static final LinkedHashMap pendingWrites;
	public static final X5.o_2 cacheDir;
	public static final C6.c_2 cacheScope;

	/**
	 * Liest einen gecachten Wert.
	 */
	public static Object readCache(final String key, final KSerializer serializer) {
		m6.j_2.e(serializer, "serializer");
		// The key is used as a file name under the cache directory. A missing file yields null
		// without being read, and any failure, such as unreadable JSON, also yields null.
		try {
			File file = new File(
					(File) cacheDir.getValue(), key);
			return file.exists() ? TextUtils2.jsonParser.b(
					i6.b_2.k0(file), serializer) : null;
		} catch (Exception unused) {
			return null;
		}
	}

	/**
	 * Schreibt einen Wert in den Cache.
	 */
	public static void writeCache(final KSerializer serializer, Object value, final String key) {
		m6.j_2.e(serializer, "serializer");
		try {
			File file = new File(
					(File) cacheDir.getValue(), key);
			String json = TextUtils2.jsonParser.c(serializer, value);
			// Writing to a sibling .tmp file and then renaming it lets a reader see either the old
			// or the new content.
			File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
			i6.b_2.n0(tmp, json);
			// If the rename fails, the target is deleted and the rename is tried once more. Until
			// that succeeds the key has no file. All errors are swallowed.
			if (!tmp.renameTo(file)) {
				file.delete();
				tmp.renameTo(file);
			}
		} catch (Exception unused) {
		}
	}

	/**
	 * Plant ein asynchrones Schreiben; liegt für den Key schon ein Auftrag vor,
	 * wird nur der Wert ersetzt.
	 */
	public static void scheduleWrite(final KSerializer serializer, Object value, final String key) {
		m6.j_2.e(serializer, "serializer");
		LinkedHashMap pending = pendingWrites;
		boolean z2;
		synchronized (pending) {
			// pendingWrites is its own lock. Only the call that finds no pending entry starts a
			// job; later calls just replace the entry while it is still present.
			z2 = pending.get(key) == null;
			pending.put(key, new StateUpdateAction2(serializer, value, key, 7));
		}
		if (!z2) return;
		x6.A_2.v(cacheScope, null, null, new DelayedCancelJob(key, null), 3);
	}

	static {
		// ValueSupplier variant 22 (R8-merged lambda class) written out at its one call site: files/FilmSpine, created if missing
		cacheDir = X5.a_2.d(new kotlin.jvm.functions.Function0() { public Object invoke() { java.io.File dir = new java.io.File(app.modul0.Modul0Application.instance.getFilesDir(), "FilmSpine"); dir.mkdirs(); return dir; } });
		x6.r0_2 job = x6.A_2.d();
		E6.e_2 dispatcher = x6.I.a;
		pendingWrites = new LinkedHashMap();
		C6.c_2 scope = x6.A_2.b(o6.a_2.L(job, E6.d_2.v));
		cacheScope = scope;
	}
}
