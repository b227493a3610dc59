/*
 * Prepares Android library archives for a build that runs aapt v1. main reads key=value arguments
 * and clears the output trees. It then collects the framework's attribute names and unpacks each
 * AAR, rewriting its XML against those names, and runs a single aapt package over the app and
 * library resources. The R.txt that aapt writes becomes the shared Symbols table, and writeR uses
 * it to give every other library package an R class with the final IDs. The framework set must
 * exist before unpacking, and the table must exist before writeR, which fixes the order of steps
 * in main.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper, run as a single source file (java tools/AarPrep.java key=value ...):
 * <ol>
 * <li>unpacks res/, R.txt and AndroidManifest.xml of every AAR in {@code aars} into {@code unpacked/<name>/},
 *     adapting what aapt v1 cannot read (AAPT2's {@code <id name=../>} shorthand, framework attributes newer than
 *     {@code androidJar});</li>
 * <li>runs aapt on the app's manifest, res and assets plus every AAR's res: the resource table {@code apk} and
 *     the app's R class in {@code gen};</li>
 * <li>writes each library's R class into {@code gen} from the library's own R.txt with the final IDs of the table
 *     (non-transitive, as AGP does; styleable arrays re-sorted by ID; symbols missing from the table dropped);</li>
 * <li>unzips the classes of the test-scope AARs ({@code testAars}) into {@code testClasses}.</li>
 * </ol>
 * Keys: aars, unpacked, manifest, res, assets (optional), androidJar, gen, apk, testAars, testClasses (optional).
 */
public final class AarPrep {
    /**
     * Captures the name attribute together with its leading whitespace, so the replacement can
     * reinsert it unchanged: <id name="x"/> becomes <item type="id" name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*/>");
    /**
     * Takes the whitespace in front of the attribute as well, so deleting the whole match leaves a
     * tidy tag; group 1 is the bare attribute name, which is checked against the framework set.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * Matches a self-closed item or one with text-only content, along with the whitespace before
     * it; an item whose value holds child elements does not match and is left alone.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>[^<]*</item>)");

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String arg : args) {
            // Only the first '=' splits the argument, so a value may itself contain '='; a
            // repeated key overwrites the earlier value.
            int eq = arg.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("key=value expected: " + arg);
            a.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        // Start time for the elapsed seconds printed in the summary.
        long t0 = System.nanoTime();
        Path unpacked = Path.of(req(a, "unpacked")), gen = Path.of(req(a, "gen")), apk = Path.of(req(a, "apk"));
        Path androidJar = Path.of(req(a, "androidJar"));
        // Removing both trees first means no file or R class from an earlier run survives into
        // this one.
        deleteTree(unpacked);
        deleteTree(gen);
        Files.createDirectories(gen);
        // toAbsolutePath is needed because a bare file name such as app.ap_ has a null parent.
        Files.createDirectories(apk.toAbsolutePath().getParent());

        // Must run before unpacking, because adapt decides from this set which android: attributes
        // to keep.
        Set<String> frameworkAttrs = frameworkAttrs(androidJar);
        List<Lib> libs = new ArrayList<>();
        // list returns paths sorted by name, so libs, and with it the order of the -S overlays
        // below, is stable from run to run.
        for (Path aar : list(Path.of(req(a, "aars")), ".aar")) libs.add(unpack(aar, unpacked, frameworkAttrs));

        // aapt: app res first (it wins), then every AAR with res/ in name order
        Path symbols = apk.resolveSibling(apk.getFileName() + ".symbols");
        // A fresh directory beside the apk, e.g. out/app.ap_ gives out/app.ap_.symbols; aapt
        // writes the R.txt that later becomes the ID table into it.
        deleteTree(symbols);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", req(a, "manifest"), "-I", androidJar.toString(), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", symbols.toString()));
        // res is optional, and a path that is not a directory is skipped without any error.
        Path res = a.containsKey("res") ? Path.of(a.get("res")) : null;
        if (res != null && Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        int withRes = 0;
        // Each library that has resources adds another -S after the app's; withRes counts them
        // only for the summary line.
        for (Lib l : libs) if (l.res != null) { cmd.addAll(List.of("-S", l.res.toString())); withRes++; }
        if (a.containsKey("assets") && Files.isDirectory(Path.of(a.get("assets")))) cmd.addAll(List.of("-A", a.get("assets")));
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full pipe; on failure the output and the full command are printed and the JVM exits
        // with status 1.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            System.err.println("AarPrep: aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }

        // library R classes from their own R.txt, with the table's final IDs
        Symbols table = Symbols.read(symbols.resolve("R.txt"));
        // Libraries that share the app's package are skipped below, because aapt has already
        // written that package's R class into gen.
        String appPackage = manifestPackage(Files.readString(Path.of(req(a, "manifest"))));
        Map<String, List<Lib>> byPackage = new TreeMap<>();
        // Only libraries with both an R.txt and a manifest package count; AARs declaring the same
        // package are merged into one R class, and the TreeMap writes packages in sorted order.
        for (Lib l : libs) if (l.rtxt != null && l.pkg != null && !l.pkg.equals(appPackage)) byPackage.computeIfAbsent(l.pkg, k -> new ArrayList<>()).add(l);
        int rClasses = 0, dropped = 0;
        for (var e : byPackage.entrySet()) {
            Symbols merged = new Symbols();
            // Symbols with the same type and name from a later AAR overwrite earlier ones.
            for (Lib l : e.getValue()) merged.addAll(Symbols.read(l.rtxt));
            // An R.txt with no symbols produces no R class and is not counted.
            if (merged.isEmpty()) continue;
            dropped += writeR(e.getKey(), merged, table, gen);
            rClasses++;
        }

        // test-scope AARs: their classes go to the test class path
        int testJars = 0;
        // Test AARs are optional; testClasses is required only when a testAars directory exists.
        if (a.containsKey("testAars") && Files.isDirectory(Path.of(a.get("testAars")))) {
            Path testClasses = Path.of(req(a, "testClasses"));
            for (Path aar : list(Path.of(a.get("testAars")), ".aar")) testJars += unzipClasses(aar, testClasses);
        }
        System.out.printf("AarPrep: %d AARs (%d with res), aapt -> %s, %d library R classes (%d stale symbols dropped), %d test jars unpacked, %.1f s%n",
                libs.size(), withRes, apk.getFileName(), rClasses, dropped, testJars, (System.nanoTime() - t0) / 1e9);
    }

    /**
     * Fails with the name of the missing key rather than passing null on.
     */
    static String req(Map<String, String> a, String k) {
        String v = a.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=");
        return v;
    }

    /**
     * Lists the directory without recursion, keeps names ending in ext and sorts by path.
     */
    static List<Path> list(Path dir, String ext) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.getFileName().toString().endsWith(ext)).sorted().toList();
        }
    }

    /**
     * res and rtxt are null when the AAR has none; pkg is null when there is no manifest or its
     * tag has no package attribute.
     */
    record Lib(String name, String pkg, Path res, Path rtxt) {}

    /** res/, R.txt and the manifest's package of one AAR. */
    static Lib unpack(Path aar, Path unpacked, Set<String> frameworkAttrs) throws IOException {
        // The directory name drops only a trailing .aar, e.g. foo-1.0.aar unpacks into
        // unpacked/foo-1.0/.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        String pkg = null;
        boolean hasRes = false, hasR = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("AndroidManifest.xml")) {
                    // The manifest is only read for its package and is not written to disk.
                    pkg = manifestPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                } else if (n.equals("R.txt")) {
                    Files.createDirectories(dir);
                    Files.write(dir.resolve("R.txt"), z.getInputStream(e).readAllBytes());
                    hasR = true;
                } else if (n.startsWith("res/")) {
                    // Entries keep their relative path, so dir/res is the root that is passed to
                    // aapt.
                    Path f = dir.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] b = z.getInputStream(e).readAllBytes();
                    // Only .xml entries are decoded as UTF-8 and rewritten; images and other
                    // binaries are copied byte for byte.
                    if (n.endsWith(".xml")) b = adapt(n, new String(b, StandardCharsets.UTF_8), frameworkAttrs).getBytes(StandardCharsets.UTF_8);
                    Files.write(f, b);
                    hasRes = true;
                }
            }
        }
        // The res and R.txt paths are returned only when such entries were actually written.
        return new Lib(name, pkg, hasRes ? dir.resolve("res") : null, hasR ? dir.resolve("R.txt") : null);
    }

    /** What aapt v1 with an older framework cannot read: AAPT2's id shorthand, newer android: attributes. */
    static String adapt(String entry, String xml, Set<String> frameworkAttrs) {
        // Files under res/values get the id rewrite, the style item filter and the styleable attr
        // filter; other XML only loses unknown android: attributes.
        boolean values = entry.startsWith("res/values");
        if (values) {
            xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
            Matcher m = ANDROID_ITEM.matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            m.appendTail(sb);
            xml = sb.toString();
            // <attr name="android:lStar"/> inside a declare-styleable: unknown to the older framework
            Matcher d = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(xml);
            // Same keep-or-delete step as for the items, now for attribute references.
            sb = new StringBuilder();
            while (d.find()) d.appendReplacement(sb, frameworkAttrs.contains(d.group(1)) ? Matcher.quoteReplacement(d.group()) : "");
            d.appendTail(sb);
            return sb.toString();
        }
        // In layouts, drawables and other XML, an attribute is removed only when the framework set
        // lacks its name; every other attribute stays as it was.
        Matcher m = ANDROID_ATTR.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /** The attribute names that the framework resources passed to aapt -I define. */
    static Set<String> frameworkAttrs(Path androidJar) throws Exception {
        // The dump lists one spec line per framework resource; stderr is merged so the whole
        // stream can be read on one reader.
        Process p = new ProcessBuilder("aapt", "dump", "resources", androidJar.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Only IDs in package 0x01 of type attr match, and group 1 is the attribute name.
        Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:attr/([A-Za-z0-9_]+)");
        try (var r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // An empty set also counts as failure, because with it adapt would strip every android:
        // attribute.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IOException("aapt dump resources " + androidJar + " failed");
        return attrs;
    }

    static String manifestPackage(String manifest) {
        // Looks for the package attribute inside the opening manifest tag and returns null when it
        // is absent.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    /** R.txt: "int type name 0x7f..." and "int[] styleable Name { 0x.., 0x.. }". */
    static final class Symbols {
        final Map<String, Map<String, String>> ints = new TreeMap<>();      // type -> name -> value
        final Map<String, int[]> arrays = new TreeMap<>();                   // styleable name -> ids

        /**
         * Splits each line into at most four fields: int, type, name and value, or int[],
         * styleable, name and the brace list.
         */
        static Symbols read(Path rtxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rtxt)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] f = line.split("\\s+", 4);
                if (f[0].equals("int[]")) {
                    String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim();
                    // "{ }" gives an empty array; otherwise each element goes through
                    // Integer.decode, so "0x7f010000" and "0" both parse.
                    int[] ids = body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).map(String::trim).mapToInt(x -> Integer.decode(x)).toArray();
                    s.arrays.put(f[2], ids);
                } else {
                    // Values are kept as text and decoded only when value is called.
                    s.ints.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[3]);
                }
            }
            return s;
        }

        /**
         * putAll lets this object's entries be replaced by those of o when type and name collide.
         */
        void addAll(Symbols o) {
            o.ints.forEach((t, m) -> ints.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            arrays.putAll(o.arrays);
        }

        boolean isEmpty() {
            return ints.isEmpty() && arrays.isEmpty();
        }

        /**
         * Returns null when either the type or the name is unknown, which callers count as a
         * dropped symbol.
         */
        Integer value(String type, String name) {
            String v = ints.getOrDefault(type, Map.of()).get(name);
            return v == null ? null : Integer.decode(v);
        }
    }

    /** One library's R class: its own symbols, the table's IDs. Returns the number of symbols dropped. */
    static int writeR(String pkg, Symbols lib, Symbols table, Path gen) throws IOException {
        // Non-styleable symbols take the table's ID, and those absent from the table are counted
        // and left out.
        int dropped = 0;
        Map<String, List<String>> fields = new TreeMap<>();
        for (var te : lib.ints.entrySet()) {
            String type = te.getKey();
            // styleable ints are index fields, which are rebuilt from the arrays below.
            if (type.equals("styleable")) continue;
            for (String name : te.getValue().keySet()) {
                Integer v = table.value(type, name);
                if (v == null) { dropped++; continue; }
                fields.computeIfAbsent(type, k -> new ArrayList<>())
                        .add(String.format("public static final int %s = 0x%08x;", name, v));
            }
        }
        // styleables: an index field <Styleable>_<attr> names the attribute at its index (a library's R.txt has
        // placeholder IDs, 0x0, for its own attributes; framework attributes keep their IDs). Final IDs from the
        // table, sorted as aapt sorts them; index fields renumbered.
        Map<String, List<String>> indexFields = new HashMap<>();
        List<String> arrayNames = new ArrayList<>(lib.arrays.keySet());
        // Longest array name first, so a field Foo_Bar_baz goes to Foo_Bar and not to Foo; a field
        // that matches no array is not written.
        arrayNames.sort(Comparator.comparingInt(String::length).reversed());
        for (String f : lib.ints.getOrDefault("styleable", Map.of()).keySet())
            for (String arr : arrayNames) if (f.startsWith(arr + "_")) { indexFields.computeIfAbsent(arr, k -> new ArrayList<>()).add(f); break; }
        for (var ae : lib.arrays.entrySet()) {
            String arr = ae.getKey();
            int[] ids = ae.getValue();
            Map<String, Integer> finalId = new LinkedHashMap<>();
            for (String f : indexFields.getOrDefault(arr, List.of())) {
                // The library's index into its own array; an index past the end yields ID 0, which
                // then goes to the table lookup.
                int old = Integer.decode(lib.ints.get("styleable").get(f));
                int id = old < ids.length ? ids[old] : 0;
                // A top byte of 0x01 marks a framework attribute, which keeps its ID; any other ID
                // is replaced by the table's attr of the same name, e.g. field Foo_bar with ID 0
                // takes attr bar.
                Integer v = (id >>> 24) == 0x01 ? Integer.valueOf(id) : table.value("attr", f.substring(arr.length() + 1));
                if (v == null) dropped++;
                else finalId.put(f, v);
            }
            // Sorted ascending with duplicates removed, e.g. {Foo_b=0x7f040002, Foo_a=0x7f040001,
            // Foo_android_x=0x01010000} gives indices 2, 1 and 0.
            int[] sorted = finalId.values().stream().mapToInt(Integer::intValue).distinct().sorted().toArray();
            StringBuilder sb = new StringBuilder("public static final int[] " + arr + " = {");
            for (int i = 0; i < sorted.length; i++) sb.append(i == 0 ? " " : ", ").append(String.format("0x%08x", sorted[i]));
            List<String> st = fields.computeIfAbsent("styleable", k -> new ArrayList<>());
            st.add(sb.append(" };").toString());
            // Since sorted holds every value of finalId, binarySearch returns that value's new
            // index; fields that share an ID get the same index.
            finalId.forEach((f, v) -> st.add("public static final int " + f + " = " + Arrays.binarySearch(sorted, v) + ";"));
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/AarPrep.java from the library's R.txt and the app's resource table. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        // One nested class per type, in sorted type name order, each with a private constructor.
        for (var fe : fields.entrySet()) {
            src.append("\n    public static final class ").append(fe.getKey()).append(" {\n        private ").append(fe.getKey()).append("() {}\n");
            for (String f : fe.getValue()) src.append("        ").append(f).append('\n');
            src.append("    }\n");
        }
        src.append("}\n");
        // The path follows the package, e.g. com.example.lib goes to gen/com/example/lib/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
        return dropped;
    }

    /** classes.jar and libs/*.jar of an AAR, unzipped into dir. Returns the number of jars. */
    static int unzipClasses(Path aar, Path dir) throws IOException {
        // Counts the jars that were found, not the classes extracted; each nested jar is read as a
        // stream straight from the AAR.
        int n = 0;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
                n++;
                try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                    for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                        // META-INF entries are skipped so the manifests of different jars do not
                        // land on the same paths.
                        if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                        Path f = dir.resolve(c.getName()).toAbsolutePath().normalize();
                        // An entry whose normalized path leaves dir stops the run with an
                        // IOException.
                        if (!f.startsWith(dir.toAbsolutePath().normalize())) throw new IOException("bad entry " + c.getName());
                        Files.createDirectories(f.getParent());
                        // A file that already exists, for instance from an earlier jar, is
                        // overwritten.
                        Files.copy(in, f, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return n;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent directories; a failed delete
            // is rethrown unchecked from the lambda.
            s.sorted(Comparator.reverseOrder()).forEach(f -> {
                try { Files.delete(f); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }
}
