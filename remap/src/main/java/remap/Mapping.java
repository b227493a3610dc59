package remap;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * The reversed R8 mapping: for each real library class its alias names, and for each real member the alias
 * names the sources call it by. Format (one file per library, blocks of the same class merge):
 * <pre>
 * kotlin.ResultKt -> X5.a_2, X5.ResultKt:
 *     void throwOnFailure(java.lang.Object) -> e
 *     kotlin.Pair kotlin.TuplesKt.to(java.lang.Object,java.lang.Object) -> f
 *     kotlin.coroutines.Continuation create(java.lang.Object,kotlin.coroutines.Continuation) -> k(#1,#0)
 *     java.lang.Object rememberComposableLambda(int,boolean,java.lang.Object,Composer,int) -> b(#0,#2,#3,#1=true)
 *     ScopeUpdateScope endRestartGroup() -> v:androidx.compose.runtime.RecomposeScopeImpl
 *     Modifier weight(Modifier,float,boolean) -> a(#1,#2,#0=@androidx.compose.ui.Modifier.Companion)
 *     Arrangement$HorizontalOrVertical spacedBy-0680j_4(float) -> g(#0,this=@androidx.compose.foundation.layout.Arrangement.INSTANCE)
 *     void &lt;init&gt;(float,float,int,int,PathEffect,int,kotlin.jvm.internal.DefaultConstructorMarker) -> &lt;init&gt;(#0,#1,#2,#3,#4,#5)
 * </pre>
 * {@code (#i,..)} lists, for each alias parameter, the real parameter it is; real parameters R8 dropped are
 * filled with {@code #k=literal}, {@code #k=@pkg.Class.FIELD} (a static field) or their zero value. {@code :type} is
 * a return type R8 narrowed the alias to. {@code this=@pkg.Class.FIELD}: the alias is static although the real member
 * is an instance member; calls get that static field as the receiver. A constructor's aliases are all named
 * {@code <init>} and select parameters (a Kotlin {@code $default} constructor called without its marker): the view
 * declares an extra constructor with the alias descriptor, the bytecode pass calls the real one.
 */
public final class Mapping {
    private final Map<String, String> classAliases = new TreeMap<>();
    private final Map<String, List<Member>> members = new LinkedHashMap<>();

    public record Member(String holder, String owner, boolean field, String name, String desc, List<Alias> aliases) {
        public boolean moved() {
            return !owner.equals(holder);
        }
    }

    /**
     * An alias name of a member. {@code perm[i]} is the real parameter at alias position i (null: same order); a
     * real parameter that R8 dropped from the alias is given {@code fill.get(realIndex)} (a Java literal) or its
     * zero value; a fill starting with '@' names a static field ({@link #field}). {@code returns}: the return type
     * descriptor R8 narrowed the alias to, or null. {@code self}: null, or '@' and the static field that is the
     * receiver of the real instance member (the alias itself is static).
     */
    public record Alias(String name, int[] perm, Map<Integer, String> fill, String returns, String self) {
        public Alias(String name, int[] perm) {
            this(name, perm, Map.of(), null, null);
        }

        public Alias(String name, int[] perm, Map<Integer, String> fill, String returns) {
            this(name, perm, fill, returns, null);
        }

        /** The alias descriptor: the real one with its parameters put in the alias order. */
        public String desc(Member m) {
            if (m.field()) return returns != null ? returns : m.desc();
            String ret = returns != null ? returns : m.desc().substring(m.desc().indexOf(')') + 1);
            if (perm == null) return m.desc().substring(0, m.desc().indexOf(')') + 1) + ret;
            List<String> params = parameterTypes(m.desc());
            StringBuilder sb = new StringBuilder("(");
            for (int i : perm) sb.append(params.get(i));
            return sb.append(')').append(ret).toString();
        }

        /** True when the alias drops real parameters, so calls must push the fill values. */
        public boolean drops(Member m) {
            return perm != null && perm.length < parameterTypes(m.desc()).size();
        }

        @Override
        public String toString() {
            return (perm == null ? name : name + Arrays.toString(perm)) + (fill.isEmpty() ? "" : fill)
                    + (self == null ? "" : "[this=" + self + "]") + (returns == null ? "" : ":" + returns);
        }
    }

    /** A static field literal {@code @pkg.Outer$Inner.FIELD} as {owner internal name, field name}; null if not one. */
    public static String[] field(String literal) {
        if (literal == null || !literal.startsWith("@")) return null;
        int dot = literal.lastIndexOf('.');
        if (dot <= 1 || dot == literal.length() - 1) throw new IllegalArgumentException("'@pkg.Class.FIELD' expected: " + literal);
        return new String[] {literal.substring(1, dot).replace('.', '/'), literal.substring(dot + 1)};
    }

    public static Mapping load(List<Path> filesOrDirs) throws IOException {
        Mapping mapping = new Mapping();
        List<String> errors = new ArrayList<>();
        for (Path p : filesOrDirs) {
            if (Files.isDirectory(p)) {
                try (Stream<Path> s = Files.list(p)) {
                    for (Path f : s.filter(f -> f.toString().endsWith(".mapping")).sorted().toList()) {
                        mapping.parse(f, errors);
                    }
                }
            } else {
                mapping.parse(p, errors);
            }
        }
        mapping.check(errors);
        if (!errors.isEmpty()) throw new IOException("mapping errors:\n  " + String.join("\n  ", errors));
        return mapping;
    }

    public Map<String, String> classAliases() {
        return Collections.unmodifiableMap(classAliases);
    }

    public Set<String> realClasses() {
        return Collections.unmodifiableSet(members.keySet());
    }

    public List<Member> members(String realInternal) {
        return members.getOrDefault(realInternal, List.of());
    }

    private void parse(Path file, List<String> errors) throws IOException {
        String holder = null;
        int n = 0;
        for (String raw : Files.readAllLines(file)) {
            n++;
            String where = file.getFileName() + ":" + n + ": ";
            String line = stripComment(raw);
            if (line.isBlank()) continue;
            try {
                if (!Character.isWhitespace(line.charAt(0))) {
                    holder = parseClassLine(line.strip(), where, errors);
                } else if (holder == null) {
                    errors.add(where + "member line outside a class block");
                } else {
                    parseMemberLine(holder, line.strip());
                }
            } catch (RuntimeException e) {
                errors.add(where + e.getMessage() + ": " + raw.strip());
            }
        }
    }

    private static String stripComment(String line) {
        if (line.stripLeading().startsWith("#")) return "";
        int depth = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (c == '#' && depth == 0 && i > 0 && line.charAt(i - 1) == ' ') return line.substring(0, i - 1);
        }
        return line;
    }

    private String parseClassLine(String line, String where, List<String> errors) {
        if (!line.endsWith(":")) throw new IllegalArgumentException("a class line ends with ':'");
        line = line.substring(0, line.length() - 1).strip();
        String real;
        List<String> aliases = List.of();
        int arrow = line.indexOf("->");
        if (arrow >= 0) {
            real = line.substring(0, arrow).strip();
            aliases = splitList(line.substring(arrow + 2));
        } else {
            real = line;
        }
        String internal = real.replace('.', '/');
        members.computeIfAbsent(internal, k -> new ArrayList<>());
        for (String alias : aliases) {
            String before = classAliases.putIfAbsent(alias, internal);
            if (before != null && !before.equals(internal)) {
                errors.add(where + "alias " + alias + " maps to both " + before + " and " + internal);
            }
        }
        return internal;
    }

    private void parseMemberLine(String holder, String line) {
        int arrow = line.indexOf("->");
        if (arrow < 0) throw new IllegalArgumentException("a member line needs '->'");
        String left = line.substring(0, arrow).strip();
        List<Alias> aliases = parseAliases(line.substring(arrow + 2));
        int space = left.indexOf(' ');
        if (space < 0) throw new IllegalArgumentException("type and name expected");
        String type = left.substring(0, space).strip();
        String rest = left.substring(space + 1).strip();
        int paren = rest.indexOf('(');
        String qualifiedName = paren < 0 ? rest : rest.substring(0, paren).strip();
        String owner = holder;
        String name = qualifiedName;
        int dot = qualifiedName.lastIndexOf('.');
        if (dot >= 0) {
            owner = qualifiedName.substring(0, dot).replace('.', '/');
            name = qualifiedName.substring(dot + 1);
        }
        Member m;
        if (paren < 0) {
            if (aliases.stream().anyMatch(x -> x.self() != null)) throw new IllegalArgumentException("this= is for methods only");
            m = new Member(holder, owner, true, name, descriptor(type), aliases);
        } else {
            if (!rest.endsWith(")")) throw new IllegalArgumentException("')' expected");
            StringBuilder desc = new StringBuilder("(");
            for (String p : splitList(rest.substring(paren + 1, rest.length() - 1))) desc.append(descriptor(p));
            m = new Member(holder, owner, false, name, desc.append(')').append(descriptor(type)).toString(), aliases);
            int count = parameterTypes(m.desc()).size();
            boolean ctor = name.equals("<init>");
            if (ctor && (!type.equals("void") || m.moved())) throw new IllegalArgumentException("a constructor returns void and stays in its class");
            for (Alias a : aliases) {
                if (ctor != a.name().equals("<init>")) throw new IllegalArgumentException("a constructor's aliases (and only those) are named <init>");
                if (ctor && (a.perm() == null || a.self() != null || a.returns() != null))
                    throw new IllegalArgumentException("a constructor alias <init>(#i,..) selects parameters; no this= or :Type");
                if (a.perm() != null && !isSelection(a, count)) {
                    throw new IllegalArgumentException("alias " + a.name() + " does not select from " + count + " parameters");
                }
            }
        }
        members.get(holder).add(m);
    }

    private static List<Alias> parseAliases(String text) {
        List<Alias> out = new ArrayList<>();
        int depth = 0;
        int start = 0;
        text = text.strip();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ',';
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (c == ',' && depth == 0) {
                String a = text.substring(start, i).strip();
                start = i + 1;
                if (a.isEmpty()) continue;
                String returns = null;
                int colon = a.lastIndexOf(':');
                if (colon > a.lastIndexOf(')')) {
                    returns = descriptor(a.substring(colon + 1));
                    a = a.substring(0, colon).strip();
                }
                int p = a.indexOf('(');
                if (p < 0) {
                    out.add(new Alias(a, null, Map.of(), returns));
                } else {
                    List<Integer> perm = new ArrayList<>();
                    Map<Integer, String> fill = new TreeMap<>();
                    String self = null;
                    for (String item : splitList(a.substring(p + 1, a.length() - 1))) {
                        int eq = item.indexOf('=');
                        String value = eq < 0 ? null : item.substring(eq + 1).strip();
                        if (value != null) field(value); // checks the '@' form
                        if (eq < 0) perm.add(Integer.parseInt(item.replace("#", "").strip()));
                        else if (item.substring(0, eq).strip().equals("this")) {
                            if (!value.startsWith("@")) throw new IllegalArgumentException("this=@pkg.Class.FIELD expected");
                            self = value;
                        } else fill.put(Integer.parseInt(item.substring(0, eq).replace("#", "").strip()), value);
                    }
                    int[] order = self != null && perm.isEmpty() && fill.isEmpty() ? null : perm.stream().mapToInt(Integer::intValue).toArray();
                    out.add(new Alias(a.substring(0, p).strip(), order, fill, returns, self));
                }
            }
        }
        if (out.isEmpty()) throw new IllegalArgumentException("no alias after '->'");
        return out;
    }

    /** Each real parameter stands at most once in the alias, and only dropped ones get a fill value. */
    private static boolean isSelection(Alias a, int count) {
        boolean[] seen = new boolean[count];
        for (int i : a.perm()) {
            if (i < 0 || i >= count || seen[i]) return false;
            seen[i] = true;
        }
        for (int i : a.fill().keySet()) {
            if (i < 0 || i >= count || seen[i]) return false;
        }
        return true;
    }

    private static List<String> splitList(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) {
            if (!s.isBlank()) out.add(s.strip());
        }
        return out;
    }

    private static final Map<String, String> PRIMITIVES = Map.of("void", "V", "boolean", "Z", "byte", "B",
            "char", "C", "short", "S", "int", "I", "long", "J", "float", "F", "double", "D");

    /** The JVM descriptor of a Java source-style type with binary nested names, e.g. {@code java.lang.String[]}. */
    static String descriptor(String type) {
        String t = type.strip();
        StringBuilder dims = new StringBuilder();
        while (t.endsWith("[]")) {
            dims.append('[');
            t = t.substring(0, t.length() - 2).strip();
        }
        String prim = PRIMITIVES.get(t);
        if (prim == null && (t.isEmpty() || t.contains(" "))) throw new IllegalArgumentException("bad type '" + type + "'");
        return dims + (prim != null ? prim : "L" + t.replace('.', '/') + ";");
    }

    /** The parameter descriptors of a method descriptor, in order. */
    static List<String> parameterTypes(String desc) {
        List<String> out = new ArrayList<>();
        int i = 1;
        while (desc.charAt(i) != ')') {
            int start = i;
            while (desc.charAt(i) == '[') i++;
            if (desc.charAt(i) == 'L') i = desc.indexOf(';', i);
            i++;
            out.add(desc.substring(start, i));
        }
        return out;
    }

    private void check(List<String> errors) {
        for (Map.Entry<String, List<Member>> e : members.entrySet()) {
            Map<String, Member> seen = new HashMap<>();
            for (Member m : e.getValue()) {
                Set<String> own = new HashSet<>();
                for (Alias a : m.aliases()) {
                    String key = (m.field() ? "field " : "") + a.name() + a.desc(m);
                    Member before = seen.putIfAbsent(key, m);
                    if ((before != null && before != m) || !own.add(key)) {
                        errors.add(e.getKey() + ": duplicate alias " + a.name() + " " + a.desc(m));
                    }
                }
            }
        }
    }
}
