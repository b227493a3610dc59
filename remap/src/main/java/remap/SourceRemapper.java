package remap;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

/**
 * Step 1, the source pass: copies the app's .java and .kt files and rewrites alias class names (the keys of
 * {@link Mapping#classAliases()}) to the real qualified source names. Syntactic, on an own tokenizer shared by both
 * languages. No replacement adds or removes a line break, so compiler messages and stack traces keep their lines.
 * <pre>SourceRemapper --mapping DIR --view JAR_OR_DIR --out DIR [--exclude FILE] SRC_DIR...</pre>
 */
public final class SourceRemapper {
    private static final int WS = 0, COMMENT = 1, STR = 2, ID = 3, NUM = 4, OP = 5, TPL = 6; // TPL: Kotlin "$name"
    private static final List<String> OPS = List.of("===", "!==", "...", "..<", "::", "?.", "->", "==", "!=", "<=",
            ">=", "&&", "||", "++", "--", "+=", "-=", "*=", "/=", "%=", "..", "?:", "!!");
    private static final Set<String> TYPE_DECL = Set.of("class", "interface", "enum", "object", "record", "typealias");
    private static final Set<String> DECL = Set.of("class", "interface", "enum", "object", "record", "typealias",
            "fun", "val", "var", "package", "import");
    private static final Set<String> JAVA_KEYWORDS = Set.of("abstract", "assert", "break", "case", "catch", "class",
            "continue", "default", "do", "else", "enum", "extends", "final", "finally", "for", "if", "implements",
            "import", "instanceof", "interface", "native", "new", "package", "private", "protected", "public", "return",
            "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try",
            "volatile", "while", "yield", "sealed", "permits", "null", "true", "false");

    private static final class Tok {
        final int kind;
        final String text;
        String out; // the replacement, null = unchanged

        Tok(int kind, String text) { this.kind = kind; this.text = text; }
    }

    /** A lexed file. sig: indexes of the significant tokens (no blanks, comments); pos: token index -> sig index. */
    private record Src(String rel, boolean kt, List<Tok> toks, int[] sig, int[] pos, StringBuilder pkg,
                       Set<String> types, List<String> topLevel) {
        String text(int q) { return q >= 0 && q < sig.length ? toks.get(sig[q]).text : ""; }
        boolean isId(int q) { return q >= 0 && q < sig.length && toks.get(sig[q]).kind == ID; }
    }

    private final Map<String, String> aliases = new HashMap<>();                   // alias -> real internal name
    private final Map<String, Map<String, String>> packageScope = new HashMap<>(); // package -> simple name -> alias
    private final Map<String, String> facades = new HashMap<>();                   // internal name -> its package
    private final Map<String, Integer> generics = new HashMap<>();                 // internal name -> type parameters
    private final Map<String, String> topLevel = new HashMap<>();                  // Kotlin: alias pkg.member -> facade's package

    public static void main(String[] args) {
        try {
            run(args);
        } catch (Exception e) {
            System.err.println("SourceRemapper: " + e);
            System.exit(1);
        }
    }

    static void run(String[] args) throws IOException {
        List<Path> mappings = new ArrayList<>(), srcDirs = new ArrayList<>();
        Path view = null, out = null, exclude = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i].startsWith("--") && i + 1 < args.length ? args[i] : "") {
                case "--mapping" -> mappings.add(Path.of(args[++i]));
                case "--view" -> view = Path.of(args[++i]);
                case "--out" -> out = Path.of(args[++i]);
                case "--exclude" -> exclude = Path.of(args[++i]);
                default -> {
                    if (args[i].startsWith("--")) throw new IllegalArgumentException("bad option " + args[i]);
                    srcDirs.add(Path.of(args[i]));
                }
            }
        }
        if (mappings.isEmpty() || view == null || out == null || srcDirs.isEmpty()
                || args[args.length - 1].startsWith("--")) {
            throw new IllegalArgumentException("usage: --mapping DIR --view JAR|DIR --out DIR [--exclude FILE] SRC...");
        }
        SourceRemapper r = new SourceRemapper();
        Mapping mapping = Mapping.load(mappings);
        r.aliases.putAll(mapping.classAliases());
        try (FileSystem jar = Files.isDirectory(view) ? null : FileSystems.newFileSystem(view)) {
            Path root = jar == null ? view : jar.getPath("/");
            readTable(root, "facades.txt").forEach((k, v) -> r.facades.put(k, v.replace('/', '.')));
            readTable(root, "generics.txt").forEach((k, v) -> r.generics.put(k, Integer.parseInt(v)));
        }
        r.aliases.forEach((alias, internal) -> { // a facade alias's members, imported as top-level names of its package
            String pkg = r.facades.get(internal);
            int dot = alias.lastIndexOf('.');
            if (pkg == null || pkg.isEmpty()) return;
            for (Mapping.Member m : mapping.members(internal)) {
                for (Mapping.Alias a : m.aliases()) r.topLevel.put(alias.substring(0, dot + 1) + a.name(), pkg);
            }
        });
        Set<String> excluded = new HashSet<>();
        readTable(exclude, null).keySet().forEach(x -> excluded.add(Path.of(x).normalize().toString()));
        Map<String, Src> sources = new TreeMap<>();
        for (Path dir : srcDirs) {
            Path d = dir.toAbsolutePath().normalize(), o = out.toAbsolutePath().normalize();
            if (d.startsWith(o) || o.startsWith(d)) throw new IOException("--out " + out + " overlaps " + dir);
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(p -> Files.isRegularFile(p) && p.toString().matches(".*\\.(java|kt)")).toList()) {
                    String rel = dir.relativize(p).toString();
                    if (excluded.contains(rel)) continue;
                    try { // ISO-8859-1 is byte-exact, and no UTF-8 sequence hides a quote or a backslash
                        Src src = parse(rel, Files.readString(p, StandardCharsets.ISO_8859_1), rel.endsWith(".kt"));
                        if (sources.put(rel, src) != null) throw new IllegalStateException("in two source dirs");
                    } catch (RuntimeException e) {
                        throw new IOException(p + ": " + e.getMessage(), e);
                    }
                }
            }
        }
        for (String x : excluded) {
            boolean found = srcDirs.stream().anyMatch(dir -> Files.isRegularFile(dir.resolve(x)));
            if (!found) System.err.println("warning: excluded file not found: " + x);
        }
        for (Src s : sources.values()) { // a class the sources declare is never an alias
            for (String name : s.topLevel()) {
                String fqn = s.pkg().isEmpty() ? name : s.pkg() + "." + name;
                if (r.aliases.remove(fqn) != null) {
                    System.err.println("warning: the mapping names " + fqn + ", declared in " + s.rel() + ": left");
                }
            }
        }
        for (String a : r.aliases.keySet()) {
            int dot = a.lastIndexOf('.');
            String pkg = dot < 0 ? "" : a.substring(0, dot);
            r.packageScope.computeIfAbsent(pkg, k -> new HashMap<>()).put(a.substring(dot + 1), a);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
            }
        }
        int rewritten = 0;
        for (Src s : sources.values()) {
            String after = r.rewrite(s);
            if (s.toks().stream().anyMatch(t -> t.out != null && !t.out.equals(t.text))) rewritten++;
            Path target = out.resolve(s.rel());
            Files.createDirectories(target.getParent());
            Files.writeString(target, after, StandardCharsets.ISO_8859_1);
        }
        System.out.println("source pass: " + sources.size() + " files, " + rewritten + " rewritten");
    }

    /** Lines "key[TAB value]" of DIR/META-INF/remap/NAME (written by ViewBuilder), or of FILE if name is null. */
    private static Map<String, String> readTable(Path root, String name) throws IOException {
        Path p = name == null || root == null ? root : root.resolve("META-INF/remap/" + name);
        Map<String, String> table = new HashMap<>();
        for (String line : p != null && Files.exists(p) ? Files.readAllLines(p) : List.<String>of()) {
            String[] f = line.strip().split("\t");
            if (!f[0].isBlank() && !f[0].startsWith("#")) table.put(f[0].strip(), f.length > 1 ? f[1].strip() : "");
        }
        if (name == null && root != null && !Files.exists(root)) throw new IOException("no exclude file " + root);
        return table;
    }

    private String rewrite(Src f) {
        List<Tok> toks = f.toks();
        int[] sig = f.sig();
        boolean[] header = new boolean[toks.size()];
        Map<String, String> scope = new HashMap<>(packageScope.getOrDefault(f.pkg().toString(), Map.of())); // -> alias
        scope.keySet().removeAll(f.types());
        Map<String, String> imported = new HashMap<>();
        // package and imports: an alias import becomes a comment, any other import shadows a same-package alias
        for (int q = 0; q < sig.length; q++) {
            String w = f.text(q);
            if (!w.equals("package") && !w.equals("import") || f.text(q - 1).equals(".")) continue;
            int start = q++;
            boolean stat = f.text(q).equals("static"), wild = false;
            List<Integer> ids = new ArrayList<>();
            for (q += stat ? 1 : 0; f.isId(q); ) {
                ids.add(sig[q++]);
                if (!f.text(q).equals(".")) break;
                if (wild = f.text(++q).equals("*")) {
                    q++;
                    break;
                }
            }
            String as = f.kt() && f.text(q).equals("as") ? f.text(q + 1) : null;
            q += as != null ? 2 : 0;
            q -= f.text(q).equals(";") ? 0 : 1; // q: the statement's last token
            for (int i = sig[start]; i <= sig[q]; i++) header[i] = true;
            String[] names = ids.stream().map(i -> toks.get(i).text).toArray(String[]::new);
            if (w.equals("package") || names.length == 0) continue;
            String simple = as != null ? as : names[names.length - 1];
            int k = longestAlias(names);
            if (k == 0 && f.kt() && !wild && as == null && topLevel.containsKey(String.join(".", names))) {
                // import alias.pkg.fn -> import real.pkg.fn: an alias of a facade's member (its own Kotlin name there)
                toks.get(ids.get(0)).out = topLevel.get(String.join(".", names));
                for (int i = ids.get(0) + 1; i < ids.get(ids.size() - 1) - 1; i++) toks.get(i).out = "";
            } else if (k == 0) {
                if (!wild && !stat) scope.remove(simple);
            } else if (k == names.length && !wild && !stat) {
                StringBuilder sb = new StringBuilder();
                for (int i = sig[start]; i <= sig[q]; i++) {
                    sb.append(toks.get(i).kind == WS ? " " : toks.get(i).text);
                    toks.get(i).out = toks.get(i).text.replaceAll("[^\n]", ""); // line breaks stay
                }
                toks.get(sig[start]).out = "/* remap: " + sb + " */";
                imported.put(simple, String.join(".", names));
            } else {
                replace(f, -1, ids, k, String.join(".", Arrays.asList(names).subList(0, k)));
            }
        }
        scope.putAll(imported);
        for (int q = 0; q < sig.length; q++) {
            Tok t = toks.get(sig[q]);
            String prev = f.text(q - 1);
            if (t.kind == TPL && scope.containsKey(t.text.substring(1))) {
                t.out = "${" + sourceName(aliases.get(scope.get(t.text.substring(1)))) + "}";
            }
            boolean member = prev.equals(".") || prev.equals("?.") || prev.equals("::") && isOperand(f, q - 2);
            if (t.kind != ID || header[sig[q]] || member) continue;
            List<Integer> ids = new ArrayList<>(List.of(sig[q])); // the qualified name a.b.C.d, adjacent tokens
            for (int i = sig[q] + 2; i < toks.size() && toks.get(i - 1).text.equals(".") && toks.get(i).kind == ID; i += 2) {
                ids.add(i);
            }
            String[] names = ids.stream().map(i -> toks.get(i).text).toArray(String[]::new);
            int k = longestAlias(names);
            if (k > 1) {
                replace(f, q, ids, k, String.join(".", Arrays.asList(names).subList(0, k)));
            } else if (scope.containsKey(names[0]) && isReference(f, q)) {
                replace(f, q, ids, 1, scope.get(names[0]));
            }
            q = f.pos()[ids.get(ids.size() - 1)];
        }
        StringBuilder sb = new StringBuilder();
        for (Tok t : toks) {
            if (t.out != null && !t.out.replaceAll("[^\n]", "").equals(t.text.replaceAll("[^\n]", ""))) {
                throw new IllegalStateException(f.rel() + ": a line would move"); // cannot happen; checked anyway
            }
            sb.append(t.out != null ? t.out : t.text);
        }
        return sb.toString();
    }

    /** The number of leading names that form the longest alias. */
    private int longestAlias(String[] names) {
        int k = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            if (aliases.containsKey(sb.append(i == 0 ? "" : ".").append(names[i]).toString())) k = i + 1;
        }
        return k;
    }

    /** Replaces the names ids[0..k), the alias key, by the real name. q: sig index of ids[0]; -1 in an import. */
    private void replace(Src f, int q, List<Integer> ids, int k, String key) {
        String internal = aliases.get(key), out = sourceName(internal);
        int first = ids.get(0), last = ids.get(k - 1);
        for (int i = first + 1; i <= last; i++) f.toks().get(i).out = "";
        if (f.kt()) {
            String pkg = facades.getOrDefault(internal, facades.get(key.replace('.', '/')));
            int n = generics.getOrDefault(internal, 0);
            if (pkg != null && k < ids.size()) { // Alias.fn(..) -> pkg.fn(..): Kotlin cannot name a file facade
                out = pkg;
                if (pkg.isEmpty()) f.toks().get(last + 1).out = "";
            } else if (q >= 0 && n > 0 && typePosition(f.text(q - 1), f.text(f.pos()[last] + 1))) {
                boolean star = f.text(q - 1).equals("is") || f.text(q - 1).equals("?") && f.text(q - 2).equals("as");
                out += "<" + String.join(", ", Collections.nCopies(n, star ? "*" : "Any?")) + ">"; // raw generic type
            }
        }
        f.toks().get(first).out = out;
    }

    /** Kotlin: whether a class name without type arguments between these tokens is a type (conservative). */
    private static boolean typePosition(String prev, String next) {
        if (prev.equals("@") || next.equals("<") || next.equals("::")) return false;
        if (next.equals("(")) return prev.equals(":");                   // supertype: class A : Base<..>(..)
        if (next.equals(".") || next.equals("?.")) return Set.of("fun", "val", "var").contains(prev); // receiver
        return !next.equals("=") || prev.equals(":") || prev.equals("->"); // not a named argument
    }

    /** Whether the simple name at sig[q] may be a class: not a declaration, named argument, label or method. */
    private static boolean isReference(Src f, int q) {
        List<Tok> toks = f.toks();
        int i = f.sig()[q];
        String prev = f.text(q - 1), next = f.text(q + 1);
        if (i + 1 < toks.size() && toks.get(i + 1).text.equals("@")) return false;                // label@
        if (i > 1 && toks.get(i - 1).text.equals("@") && toks.get(i - 2).kind == ID) return false; // return@label
        if (next.equals(":") || next.equals("=") && !prev.equals(":") && !prev.equals("->")) return false; // x: T; x =
        if (DECL.contains(prev) && !next.equals(".")) return false;      // class C, fun f, but fun C.f
        if (f.kt()) return true;
        if (next.equals("(") && !prev.equals("new") && !prev.equals("@")) return false; // method call or declaration
        if (prev.equals("break") || prev.equals("continue")) return false;
        boolean typeBefore = prev.equals("]") || prev.equals(">");
        if (f.isId(q - 1) && !JAVA_KEYWORDS.contains(prev)) {
            int p = q - 1; // the name of an annotation is not a type: walk back over its qualified name
            while (f.text(p - 1).equals(".") && f.isId(p - 2)) p -= 2;
            typeBefore = !f.text(p - 1).equals("@");
        }
        // Java: after a type, a name not followed by a name or a type continuation is the declared name
        return !typeBefore || f.isId(q + 1) || Set.of(".", "<", "::", "...").contains(next);
    }

    private static boolean isOperand(Src f, int q) {
        return f.isId(q) || Set.of(")", "]", ">", "?").contains(f.text(q));
    }

    /** "a/b/C$D" -> "a.b.C.D"; a '$' that starts a simple name, as in {@code C$$serializer}, stays. */
    private static String sourceName(String internal) {
        StringBuilder sb = new StringBuilder();
        for (char c : internal.toCharArray()) {
            sb.append(c == '/' || c == '$' && sb.length() > 0 && sb.charAt(sb.length() - 1) != '.' ? '.' : c);
        }
        return sb.toString();
    }

    /** Lexes a file and finds its package and the names of the types it declares (all, and at top level). */
    private static Src parse(String rel, String text, boolean kt) {
        List<Tok> toks = new ArrayList<>();
        lexCode(text, 0, kt, false, toks);
        int[] sig = new int[toks.size()], pos = new int[toks.size()];
        int n = 0;
        for (int i = 0; i < toks.size(); i++) {
            pos[i] = n;
            if (toks.get(i).kind != WS && toks.get(i).kind != COMMENT) sig[n++] = i;
        }
        Src f = new Src(rel, kt, toks, Arrays.copyOf(sig, n), pos, new StringBuilder(), new HashSet<>(),
                new ArrayList<>());
        for (int q = 0, depth = 0; q < n; q++) {
            String w = f.text(q);
            depth += w.equals("{") ? 1 : w.equals("}") ? -1 : 0;
            if (w.equals("package") && f.pkg().isEmpty()) {
                for (q++; f.isId(q); q += 2) {
                    f.pkg().append(f.text(q));
                    if (!f.text(q + 1).equals(".")) break;
                    f.pkg().append('.');
                }
            } else if (TYPE_DECL.contains(w) && !Set.of(".", "::").contains(f.text(q - 1)) && f.isId(q + 1)) {
                f.types().add(f.text(q + 1));
                if (depth == 0) f.topLevel().add(f.text(q + 1));
            }
        }
        return f;
    }

    /** Lexes code from i into out; inside a Kotlin "${..}" (tpl) stops at its closing '}'. Returns the end. */
    private static int lexCode(String s, int i, boolean kt, boolean tpl, List<Tok> out) {
        int depth = 0, len = s.length();
        while (i < len) {
            char c = s.charAt(i);
            int j = i + 1, kind = OP;
            if (Character.isWhitespace(c)) {
                while (j < len && Character.isWhitespace(s.charAt(j))) j++;
                kind = WS;
            } else if (s.startsWith("//", i)) {
                j = s.indexOf('\n', i) < 0 ? len : s.indexOf('\n', i);
                kind = COMMENT;
            } else if (s.startsWith("/*", i)) {
                for (int nest = 1; nest > 0; ) { // Kotlin comments nest, Java ones do not
                    if (++j >= len) throw new IllegalStateException("unterminated comment at " + i);
                    if (s.startsWith("*/", j)) { nest--; j++; }
                    else if (kt && s.startsWith("/*", j)) { nest++; j++; }
                }
                j++;
                kind = COMMENT;
            } else if (c == '"' && kt) {
                i = lexKotlinString(s, i, out);
                continue;
            } else if (c == '"' || c == '\'') { // also a Java text block
                String close = s.startsWith("\"\"\"", i) ? "\"\"\"" : String.valueOf(c);
                for (j = i + close.length(); !s.startsWith(close, j); j += s.charAt(j) == '\\' ? 2 : 1) {
                    if (j >= len) throw new IllegalStateException("unterminated literal at " + i);
                }
                j += close.length();
                kind = STR;
            } else if (c == '`') {
                j = s.indexOf('`', i + 1) + 1; // a backticked name keeps its backticks: never an alias
                if (j == 0) throw new IllegalStateException("unterminated backtick at " + i);
                kind = ID;
            } else if (Character.isJavaIdentifierStart(c)) {
                while (j < len && Character.isJavaIdentifierPart(s.charAt(j))) j++;
                kind = ID;
            } else if (Character.isDigit(c)) { // 1.5e-3f, 0x1F, 1_000L; but 1..2 and 1.dp are not numbers alone
                boolean hex = s.startsWith("0x", i) || s.startsWith("0X", i);
                for (char d, p; j < len; j++) {
                    d = s.charAt(j);
                    p = s.charAt(j - 1);
                    boolean fraction = d == '.' && j + 1 < len && Character.isDigit(s.charAt(j + 1));
                    boolean exponent = (d == '+' || d == '-') && (p == 'e' || p == 'E') && !hex;
                    if (!(Character.isLetterOrDigit(d) || d == '_' || fraction || exponent)) break;
                }
                kind = NUM;
            } else if (tpl && c == '}' && depth == 0) {
                return i;
            } else {
                depth += c == '{' ? 1 : c == '}' ? -1 : 0;
                for (String op : OPS) {
                    if (s.startsWith(op, i)) { j = i + op.length(); break; }
                }
            }
            out.add(new Tok(kind, s.substring(i, j)));
            i = j;
        }
        return i;
    }

    /** A Kotlin string, "..." or """...""": literal parts are STR, "${..}" contents are code, "$name" is TPL. */
    private static int lexKotlinString(String s, int i, List<Tok> out) {
        boolean raw = s.startsWith("\"\"\"", i);
        int start = i, len = s.length();
        for (i += raw ? 3 : 1; ; ) {
            if (i >= len) throw new IllegalStateException("unterminated string at " + start);
            char c = s.charAt(i);
            if (!raw && c == '\\') {
                i += 2;
            } else if (raw ? s.startsWith("\"\"\"", i) : c == '"') {
                for (i += raw ? 3 : 1; raw && i < len && s.charAt(i) == '"'; ) i++; // """" ends with the last three
                out.add(new Tok(STR, s.substring(start, i)));
                return i;
            } else if (s.startsWith("${", i)) {
                out.add(new Tok(STR, s.substring(start, i + 2)));
                i = lexCode(s, i + 2, true, true, out);
                if (i >= len) throw new IllegalStateException("unterminated template in string at " + start);
                start = i++; // the closing '}' starts the next literal part
            } else if (c == '$' && i + 1 < len && (Character.isLetter(s.charAt(i + 1)) || s.charAt(i + 1) == '_')) {
                out.add(new Tok(STR, s.substring(start, i)));
                for (start = i++; i < len && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'); ) i++;
                out.add(new Tok(TPL, s.substring(start, i)));
                start = i;
            } else {
                i++;
            }
        }
    }
}
