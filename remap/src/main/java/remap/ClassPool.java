package remap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Class bytes of libraries: .jar (read on demand), .aar (its classes.jar and libs/*.jar, read into memory) and
 * classes directories; JDK classes through jrt:/ on demand. The first library that has an entry wins.
 */
public final class ClassPool implements AutoCloseable {
    /** Entry name ("a/b/C.class" or a resource) -> byte[] (AAR contents), Path (dirs) or Lazy (jars). */
    private final Map<String, Object> entries = new LinkedHashMap<>();
    private final Map<String, Optional<ClassNode>> headers = new HashMap<>();
    private final Map<String, Optional<byte[]>> jdk = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<ZipFile> zips = new ArrayList<>();
    private record Lazy(ZipFile zip, ZipEntry entry) {}

    private ClassPool() {}

    public static ClassPool open(List<Path> libs) throws IOException {
        ClassPool pool = new ClassPool();
        try {
        for (Path lib : libs) {
            String n = lib.getFileName().toString();
            if (Files.isDirectory(lib)) {
                try (Stream<Path> s = Files.walk(lib)) {
                    for (Path f : s.filter(Files::isRegularFile).sorted().toList())
                        pool.add(lib.relativize(f).toString().replace('\\', '/'), f);
                }
            } else if (n.endsWith(".aar")) {
                try (InputStream in = Files.newInputStream(lib)) { pool.readAar(in); }
            } else if (n.endsWith(".jar") || n.endsWith(".zip")) {
                ZipFile zip = new ZipFile(lib.toFile());   // entries read on demand, closed by close()
                pool.zips.add(zip);
                for (ZipEntry e : Collections.list(zip.entries())) if (!e.isDirectory()) pool.add(e.getName(), new Lazy(zip, e));
            } else {
                throw new IOException("not a jar, aar or directory: " + lib);
            }
        }
        } catch (Throwable t) {
            pool.close();
            throw t;
        }
        return pool;
    }

    /** An AAR: classes.jar first, then libs/*.jar; everything else in the AAR (res, manifest) is not an entry. */
    private void readAar(InputStream in) throws IOException {
        List<byte[]> jars = new ArrayList<>();
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.getName().equals("classes.jar")) jars.add(0, zip.readAllBytes());
            else if (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")) jars.add(zip.readAllBytes());
        }
        for (byte[] jar : jars) {
            ZipInputStream inner = new ZipInputStream(new ByteArrayInputStream(jar));
            for (ZipEntry e; (e = inner.getNextEntry()) != null; ) if (!e.isDirectory()) add(e.getName(), inner.readAllBytes());
        }
    }

    private void add(String name, Object entry) {
        boolean signature = name.startsWith("META-INF/") && name.indexOf('/', 9) < 0 && (name.endsWith(".SF")
                || name.endsWith(".RSA") || name.endsWith(".DSA") || name.endsWith(".EC"));
        if (!signature && !name.endsWith("module-info.class")) entries.putIfAbsent(name, entry);
    }

    private static byte[] read(Object e) {
        try {
            if (e instanceof Path p) return Files.readAllBytes(p);
            if (e instanceof Lazy z) try (InputStream in = z.zip().getInputStream(z.entry())) { return in.readAllBytes(); }
            return (byte[]) e;
        } catch (IOException x) {
            throw new UncheckedIOException(x);
        }
    }

    /** Class bytes from the libs, else the JDK; null if absent. */
    public byte[] bytes(String internalName) {
        Object e = entries.get(internalName + ".class");
        return e != null ? read(e) : jdk.computeIfAbsent(internalName, ClassPool::jdkBytes).orElse(null);
    }

    private static Optional<byte[]> jdkBytes(String internalName) {
        int slash = internalName.lastIndexOf('/');
        if (slash < 0) return Optional.empty();
        try {
            FileSystem jrt = FileSystems.getFileSystem(URI.create("jrt:/"));
            // jrt:/packages/<pkg> lists the modules that have the package
            Path pkg = jrt.getPath("/packages", internalName.substring(0, slash).replace('/', '.'));
            if (!Files.isDirectory(pkg)) return Optional.empty();
            try (Stream<Path> mods = Files.list(pkg)) {
                for (Path m : mods.toList()) {
                    Path f = jrt.getPath("/modules", m.getFileName().toString(), internalName + ".class");
                    if (Files.exists(f)) return Optional.of(Files.readAllBytes(f));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Optional.empty();
    }

    /** The class without code, debug info and frames (cached); null if absent. */
    public synchronized ClassNode header(String internalName) {
        return headers.computeIfAbsent(internalName, n -> {
            byte[] b = bytes(n);
            if (b == null) return Optional.empty();
            ClassNode cn = new ClassNode();
            new ClassReader(b).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            return Optional.of(cn);
        }).orElse(null);
    }

    /** The class, its superclasses, then all their interfaces (BFS, no duplicates); absent classes end a branch. */
    public List<String> ancestry(String internalName) {
        Set<String> out = new LinkedHashSet<>();
        Deque<String> queue = new ArrayDeque<>();
        for (String c = internalName; c != null && out.add(c); ) {
            ClassNode cn = header(c);
            if (cn != null) queue.addAll(cn.interfaces);
            c = cn == null ? null : cn.superName;
        }
        while (!queue.isEmpty()) {
            String i = queue.poll();
            ClassNode cn = header(i);
            if (out.add(i) && cn != null) queue.addAll(cn.interfaces);
        }
        return new ArrayList<>(out);
    }

    /** JVM method resolution: the class and its superclasses, then the superinterfaces; null if not found. */
    public MethodNode findMethod(String owner, String name, String desc) {
        for (String c : ancestry(owner)) {
            ClassNode cn = header(c);
            if (cn != null) for (MethodNode m : cn.methods) if (m.name.equals(name) && m.desc.equals(desc)) return m;
        }
        return null;
    }

    /** Field lookup through the same ancestry; null if not found. */
    public FieldNode findField(String owner, String name, String desc) {
        for (String c : ancestry(owner)) {
            ClassNode cn = header(c);
            if (cn != null) for (FieldNode f : cn.fields) if (f.name.equals(name) && f.desc.equals(desc)) return f;
        }
        return null;
    }

    /** Every entry of the libs (classes as "a/b/C.class" and resources), in library order, first lib wins. */
    public void forEachEntry(BiConsumer<String, byte[]> action) throws IOException {
        try {
            entries.forEach((name, e) -> action.accept(name, read(e)));
        } catch (UncheckedIOException x) {
            throw x.getCause();
        }
    }

    /** Internal names of all classes of the libs (not the JDK). */
    public Set<String> libraryClasses() {
        Set<String> out = new LinkedHashSet<>();
        for (String n : entries.keySet()) if (n.endsWith(".class")) out.add(n.substring(0, n.length() - 6));
        return out;
    }

    @Override
    public void close() {
        for (ZipFile z : zips) {
            try { z.close(); } catch (IOException ignored) { /* read-only */ }
        }
    }
}
