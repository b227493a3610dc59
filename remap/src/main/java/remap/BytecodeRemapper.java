package remap;

import static org.objectweb.asm.Opcodes.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;

/**
 * Step 4, in place on the compiled app classes: alias member references become the real members (resolved through
 * the referenced class's ancestry, app classes first, then the real libraries), app overrides of aliased library
 * methods are renamed (or get a bridge when the alias permutes the parameters), call sites of permuted aliases
 * reorder their arguments, merged statics move back to their owner. Then every concrete app class is checked to
 * implement every abstract method it inherits (javac could not check it against the view's concrete stubs).
 * <p>Idempotent: a second run over processed classes changes nothing (bridges already present are kept).
 */
public final class BytecodeRemapper {
    /** One alias of one real member, as found on a mapping block. */
    record Hit(Mapping.Member m, Mapping.Alias a) {
        String id() { return m.owner() + "." + m.name() + m.desc() + " " + a; }
        /** The alias is not the real member with another name: it permutes/drops parameters or narrows the return. */
        boolean reshaped() { return a.perm() != null || a.returns() != null || a.self() != null; }
        @Override public String toString() { return m.owner().replace('/', '.') + "." + m.name() + m.desc() + (reshaped() ? " as " + a : ""); }
    }

    private final ClassPool pool;                                  // app classes dir first, then the libs
    private final Map<String, ClassNode> app = new TreeMap<>();    // app classes, full nodes, modified in place
    private final Map<String, List<Hit>> index = new HashMap<>();  // "holder M|F aliasName aliasDesc" -> hits
    private final Map<String, List<String>> ancestry = new HashMap<>();
    private final Map<String, Hit> decls = new HashMap<>();        // "C.name desc" -> hit, app overrides of aliases
    private final Map<Mapping.Member, Boolean> realStatic = new HashMap<>();
    private final Map<String, Optional<Hit>> resolved = new HashMap<>();   // memo of resolve()
    private final Set<String> errors = new LinkedHashSet<>(), warnings = new LinkedHashSet<>();
    private int renamed;

    BytecodeRemapper(Mapping mapping, ClassPool pool) {
        this.pool = pool;
        for (String holder : mapping.realClasses())
            for (Mapping.Member m : mapping.members(holder))
                for (Mapping.Alias a : m.aliases())
                    index.computeIfAbsent(key(holder, m.field(), a.name(), a.desc(m)), k -> new ArrayList<>()).add(new Hit(m, a));
    }

    public static void main(String[] args) throws IOException {
        List<Path> mappings = new ArrayList<>(), libs = new ArrayList<>();
        Path classes = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--mapping")) mappings.add(Path.of(args[++i]));
            else if (args[i].equals("--classes")) classes = Path.of(args[++i]);
            else libs.add(Path.of(args[i]));
        }
        if (mappings.isEmpty() || classes == null) {
            System.err.println("usage: remap.BytecodeRemapper --mapping DIR --classes DIR LIB...");
            System.exit(2);
        }
        List<Path> all = new ArrayList<>(List.of(classes));
        all.addAll(libs);
        try (ClassPool pool = ClassPool.open(all)) {
            BytecodeRemapper r = new BytecodeRemapper(Mapping.load(mappings), pool);
            int n = r.run(classes);
            r.warnings.stream().limit(50).forEach(w -> System.err.println("warning: " + w));
            if (r.warnings.size() > 50) System.err.println("warning: ... " + (r.warnings.size() - 50) + " more");
            if (!r.errors.isEmpty()) {
                r.errors.forEach(e -> System.err.println("error: " + e));
                System.err.println("bytecode pass: " + r.errors.size() + " errors, nothing written");
                System.exit(1);
            }
            System.out.println("bytecode pass: " + n + " classes, " + r.renamed + " references renamed");
        }
    }

    int run(Path dir) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(f -> f.toString().endsWith(".class") && !f.endsWith("module-info.class")).sorted().toList();
        }
        Map<String, Path> paths = new HashMap<>();
        for (Path f : files) {
            ClassNode cn = new ClassNode();
            new ClassReader(Files.readAllBytes(f)).accept(cn, 0);
            app.put(cn.name, cn);
            paths.put(cn.name, f);
        }
        // 1. which app method declarations override an aliased library method
        for (ClassNode c : app.values())
            for (MethodNode mn : c.methods) {
                if (mn.name.startsWith("<") || (mn.access & (ACC_PRIVATE | ACC_STATIC)) != 0) continue;
                List<String> supers = ancestry(c.name).subList(1, ancestry(c.name).size());
                List<Hit> hs = hits(supers, false, mn.name, mn.desc, false);
                hs.removeIf(h -> h.m().moved());
                if (hs.size() > 1) errors.add(c.name + "." + mn.name + mn.desc + " overrides aliases that disagree: " + hs);
                else if (hs.size() == 1) decls.put(c.name + "." + mn.name + mn.desc, hs.get(0));
            }
        // 2. rewrite references, rename declarations, add bridges
        Set<String> frames = new HashSet<>();
        for (ClassNode c : app.values()) if (rewrite(c)) frames.add(c.name);
        // 3. post-check
        for (ClassNode c : app.values()) checkImplemented(c);
        if (!errors.isEmpty()) return app.size();
        for (ClassNode c : app.values()) {
            ClassWriter cw = frames.contains(c.name) ? new PoolWriter(ClassWriter.COMPUTE_FRAMES) : new ClassWriter(0);
            c.accept(cw);
            Files.write(paths.get(c.name), cw.toByteArray());
        }
        return app.size();
    }

    private static String key(String cls, boolean field, String name, String desc) {
        return cls + (field ? " F " : " M ") + name + " " + desc;
    }

    private List<String> ancestry(String c) {
        return ancestry.computeIfAbsent(c, pool::ancestry);
    }

    /** Distinct hits of an alias on the mapping block of the nearest of the given classes that has one (static-ness must match if known). */
    private List<Hit> hits(List<String> classes, boolean field, String name, String desc, Boolean isStatic) {
        Map<String, Hit> out = new TreeMap<>();
        for (String c : classes) {
            for (Hit h : index.getOrDefault(key(c, field, name, desc), List.of())) {
                Boolean s = h.a().self() != null ? Boolean.TRUE : realStatic.computeIfAbsent(h.m(), m -> {
                    Object n = m.field() ? pool.findField(m.owner(), m.name(), m.desc()) : pool.findMethod(m.owner(), m.name(), m.desc());
                    return n == null ? null : ((n instanceof FieldNode f ? f.access : ((MethodNode) n).access) & ACC_STATIC) != 0;
                });
                if (isStatic == null || s == null || s.equals(isStatic)) out.putIfAbsent(h.id(), h);
            }
            if (!out.isEmpty()) break;   // as the JVM resolves: the nearest class with a hit wins
        }
        return new ArrayList<>(out.values());
    }

    /**
     * The alias hit of a member reference, or null if it stays: JVM resolution over the original app classes and the
     * real libraries first (a real library member stays; an app declaration follows its own rename decision, a
     * bridged one stays), else the mapping blocks of the owner's ancestry.
     */
    private Hit resolve(String owner, boolean field, String name, String desc, boolean isStatic, String where) {
        String k = key(owner, field, name, desc) + isStatic;
        Optional<Hit> memo = resolved.get(k);
        if (memo == null) resolved.put(k, memo = Optional.ofNullable(resolveOnce(owner, field, name, desc, isStatic, where)));
        return memo.orElse(null);
    }

    private Hit resolveOnce(String owner, boolean field, String name, String desc, boolean isStatic, String where) {
        if (owner.startsWith("[")) return null;
        List<String> anc = name.equals("<init>") ? List.of(owner) : ancestry(owner);   // constructors do not resolve upwards
        for (String c : anc) {
            ClassNode cn = pool.header(c);
            if (cn == null) continue;
            boolean declared = field ? cn.fields.stream().anyMatch(f -> f.name.equals(name) && f.desc.equals(desc))
                    : cn.methods.stream().anyMatch(m -> m.name.equals(name) && m.desc.equals(desc));
            if (!declared) continue;
            if (!app.containsKey(c)) return null;
            Hit h = field ? null : decls.get(c + "." + name + desc);
            return h != null && !h.reshaped() ? h : null;
        }
        List<Hit> hs = hits(anc, field, name, desc, isStatic);
        if (hs.isEmpty() && field && isStatic && pool.header(owner + "$Companion") != null)   // kotlinc reads a companion's alias field on the outer class (Composer.a)
            hs = hits(ancestry(owner + "$Companion"), true, name, desc, true).stream()
                    .map(h -> new Hit(new Mapping.Member(owner, h.m().owner(), true, h.m().name(), h.m().desc(), h.m().aliases()), h.a())).toList();
        if (hs.size() > 1) errors.add(where + ": " + owner + "." + name + " " + desc + " is an alias of several members: " + hs);
        if (hs.size() == 1) return hs.get(0);
        if (hs.isEmpty() && !field && mangled(owner, name, desc) != null) return null;
        if (hs.isEmpty() && !owner.equals("java/lang/invoke/MethodHandle") && !owner.equals("java/lang/invoke/VarHandle"))
            warnings.add(where + ": unresolved " + owner + "." + name + " " + desc
                    + (anc.stream().anyMatch(c -> pool.header(c) == null) ? " (missing class in " + anc + ")" : ""));
        return null;
    }

    private final Map<String, Optional<String>> mangledNames = new HashMap<>();

    /**
     * The real name of a library method that Kotlin mangles as internal (name$module, name$module$default) when the
     * app calls it by its plain name: the view makes internal declarations public in the Kotlin metadata, so kotlinc
     * calls them unmangled. Null if the reference resolves as it is, or no single mangled method matches.
     */
    private String mangled(String owner, String name, String desc) {
        if (owner.startsWith("[") || name.startsWith("<")) return null;
        return mangledNames.computeIfAbsent(owner + "." + name + desc, k -> {
            if (pool.findMethod(owner, name, desc) != null) return Optional.empty();
            String base = name.endsWith("$default") ? name.substring(0, name.length() - 8) : name, tail = name.substring(base.length());
            Set<String> found = new TreeSet<>();
            for (String c : ancestry(owner)) {
                ClassNode cn = pool.header(c);
                if (cn == null || app.containsKey(c)) continue;
                for (MethodNode m : cn.methods) {
                    if (!m.desc.equals(desc) || !m.name.startsWith(base + "$") || !m.name.endsWith(tail)) continue;
                    String module = m.name.substring(base.length() + 1, m.name.length() - tail.length());
                    if (!module.isEmpty() && module.indexOf('$') < 0) found.add(m.name);
                }
                if (!found.isEmpty()) break;
            }
            return found.size() == 1 ? Optional.of(found.iterator().next()) : Optional.empty();
        }).orElse(null);
    }

    /** Rewrites one app class; true if frames must be recomputed (permutations or bridges). */
    private boolean rewrite(ClassNode c) {
        boolean recompute = false;
        List<MethodNode> bridges = new ArrayList<>();
        for (MethodNode mn : c.methods) {
            String where = c.name + "." + mn.name + mn.desc;
            int base = mn.maxLocals, extra = 0;
            for (AbstractInsnNode in : mn.instructions.toArray()) {
                if (in instanceof MethodInsnNode mi) {
                    Hit h = resolve(mi.owner, false, mi.name, mi.desc, mi.getOpcode() == INVOKESTATIC, where);
                    if (h == null) {
                        String real = mangled(mi.owner, mi.name, mi.desc);
                        if (real != null) { mi.name = real; renamed++; }
                        continue;
                    }
                    renamed++;
                    if (mi.name.equals("<init>") && mi.getOpcode() != INVOKESPECIAL) { errors.add(where + ": constructor alias " + h + " not called by invokespecial"); continue; }
                    if (h.a().self() != null) {   // static alias of an instance member: receiver from a static field
                        if (mi.getOpcode() != INVOKESTATIC) { errors.add(where + ": alias " + h + " not called statically"); continue; }
                        mi.owner = h.m().owner();
                        mi.itf = isInterface(mi.owner);
                        mi.setOpcode(mi.itf ? INVOKEINTERFACE : INVOKEVIRTUAL);
                        extra = Math.max(extra, permute(mn.instructions, mi, mi.desc, h, base));
                        recompute = true;
                    } else if (h.m().moved()) {
                        if (mi.getOpcode() != INVOKESTATIC) { errors.add(where + ": moved member " + h + " not called statically"); continue; }
                        mi.owner = h.m().owner();
                        mi.itf = isInterface(mi.owner);
                    }
                    if (h.a().perm() != null && h.a().self() == null) {
                        extra = Math.max(extra, permute(mn.instructions, mi, mi.desc, h, base));
                        recompute = true;
                    }
                    if (h.a().returns() != null) mn.instructions.insert(mi, checkcast(h.a().returns()));
                    mi.name = h.m().name();
                    mi.desc = h.m().desc();
                } else if (in instanceof FieldInsnNode fi) {
                    boolean st = fi.getOpcode() == GETSTATIC || fi.getOpcode() == PUTSTATIC;
                    Hit h = resolve(fi.owner, true, fi.name, fi.desc, st, where);
                    if (h == null) continue;
                    renamed++;
                    if (h.m().moved()) fi.owner = h.m().owner();
                    if (h.a().returns() != null && (fi.getOpcode() == GETFIELD || fi.getOpcode() == GETSTATIC))
                        mn.instructions.insert(fi, checkcast(h.a().returns()));
                    fi.name = h.m().name();
                    fi.desc = h.m().desc();
                } else if (in instanceof InvokeDynamicInsnNode indy) {
                    indy.bsm = handle(indy.bsm, where);
                    for (int i = 0; i < indy.bsmArgs.length; i++)
                        if (indy.bsmArgs[i] instanceof Handle hd) indy.bsmArgs[i] = handle(hd, where);
                    if (indy.bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && indy.bsmArgs[0] instanceof Type sam) {
                        // the functional interface method implemented by the lambda: indy name + erased SAM type
                        Hit h = resolve(Type.getReturnType(indy.desc).getInternalName(), false, indy.name, sam.getDescriptor(), false, where);
                        if (h == null) continue;
                        if (h.reshaped() || h.m().moved()) { errors.add(where + ": lambda implements reshaped/moved alias " + h); continue; }
                        renamed++;
                        indy.name = h.m().name();
                    }
                } else if (in instanceof LdcInsnNode ldc && ldc.cst instanceof Handle hd) {
                    ldc.cst = handle(hd, where);
                }
            }
            mn.maxLocals = base + extra;
            // the declaration itself
            Hit d = decls.get(c.name + "." + mn.name + mn.desc);
            if (d == null) continue;
            if (d.a().drops(d.m()) || d.a().returns() != null) {
                errors.add(where + " overrides alias " + d + ", which drops parameters or narrows the return: not supported");
            } else if (d.a().perm() == null) {
                mn.name = d.m().name();
                renamed++;
            } else {
                bridges.add(bridge(c, mn, d));
            }
        }
        for (MethodNode b : bridges) {
            MethodNode old = c.methods.stream().filter(m -> m.name.equals(b.name) && m.desc.equals(b.desc)).findFirst().orElse(null);
            if (old != null && (old.access & ACC_BRIDGE) != 0) continue;   // added by an earlier run
            c.methods.add(b);
            renamed++;
            recompute = true;
        }
        Set<String> seen = new HashSet<>();
        for (MethodNode mn : c.methods)
            if (!seen.add(mn.name + mn.desc)) errors.add(c.name + ": method " + mn.name + mn.desc + " defined twice after renaming");
        return recompute;
    }

    /** A method handle with its alias member replaced by the real one. */
    private Handle handle(Handle hd, String where) {
        int k = hd.getTag();
        boolean field = k <= H_PUTSTATIC;
        Hit h = resolve(hd.getOwner(), field, hd.getName(), hd.getDesc(), k == H_GETSTATIC || k == H_PUTSTATIC || k == H_INVOKESTATIC, where);
        if (h == null) return hd;
        if (h.reshaped()) { errors.add(where + ": method handle to reshaped alias " + h); return hd; }
        renamed++;
        String owner = h.m().moved() ? h.m().owner() : hd.getOwner();
        return new Handle(k, owner, h.m().name(), h.m().desc(), h.m().moved() ? isInterface(owner) : hd.isInterface());
    }

    /**
     * Before a call whose arguments are on the stack in alias order, puts them in the real order and pushes the fill
     * value of each dropped real parameter: a SWAP for two one-slot arguments, only the fills when the alias keeps a
     * prefix in order, else spill into fresh locals from {@code base} and reload. With a receiver ({@code this=}) the
     * arguments are always spilled and the receiver pushed below them. Returns the locals used. A constructor alias
     * works the same: the uninitialized object (NEW, DUP or this) stays on the stack below the arguments.
     */
    private int permute(InsnList code, AbstractInsnNode call, String aliasDesc, Hit h, int base) {
        Type[] args = Type.getArgumentTypes(aliasDesc), real = Type.getArgumentTypes(h.m().desc());
        int[] perm = h.a().perm() != null ? h.a().perm() : java.util.stream.IntStream.range(0, args.length).toArray();
        InsnList il = new InsnList();
        boolean prefix = h.a().self() == null;
        for (int i = 0; i < perm.length; i++) prefix &= perm[i] == i;
        if (!prefix && h.a().self() == null && real.length == 2 && args.length == 2 && args[0].getSize() == 1 && args[1].getSize() == 1) {
            il.add(new InsnNode(SWAP));
            code.insertBefore(call, il);
            return 0;
        }
        int[] slot = new int[args.length], inverse = new int[real.length];
        Arrays.fill(inverse, -1);
        int s = base;
        for (int i = 0; i < args.length; i++) { slot[i] = s; s += args[i].getSize(); inverse[perm[i]] = i; }
        if (!prefix) for (int i = args.length - 1; i >= 0; i--) il.add(new VarInsnNode(args[i].getOpcode(ISTORE), slot[i]));
        if (h.a().self() != null) il.add(value(Type.getObjectType(h.m().owner()), h.a().self()));
        for (int j = prefix ? args.length : 0; j < real.length; j++)
            il.add(inverse[j] >= 0 ? new VarInsnNode(args[inverse[j]].getOpcode(ILOAD), slot[inverse[j]]) : value(real[j], h.a().fill().get(j)));
        code.insertBefore(call, il);
        return prefix ? 0 : s - base;
    }

    /** A fill value: GETSTATIC of a static field literal {@code @pkg.Class.FIELD} (checked by the view), else {@link #constant}. */
    private AbstractInsnNode value(Type t, String lit) {
        String[] f = Mapping.field(lit);
        if (f == null) return constant(t, lit);
        for (String c : ancestry(f[0])) {
            ClassNode cn = node(c);
            if (cn != null) for (FieldNode fn : cn.fields)
                if (fn.name.equals(f[1]) && (fn.access & ACC_STATIC) != 0) return new FieldInsnNode(GETSTATIC, f[0], f[1], fn.desc);
        }
        throw new IllegalArgumentException("static field " + lit.substring(1) + " not found");
    }

    private static TypeInsnNode checkcast(String desc) {
        return new TypeInsnNode(CHECKCAST, Type.getType(desc).getInternalName());
    }

    /**
     * Pushes a Java literal (null: the zero value) of type t: true/false, ints, longs (6L), floats (1.0f), doubles,
     * chars ('c'), null, strings ("s"). Throws IllegalArgumentException if it does not fit t.
     */
    static AbstractInsnNode constant(Type t, String lit) {
        String v = lit == null ? null : lit.strip();
        try {
            switch (t.getSort()) {
                case Type.BOOLEAN -> { return new InsnNode(v == null || v.equals("false") ? ICONST_0 : v.equals("true") ? ICONST_1 : bad()); }
                case Type.BYTE, Type.SHORT, Type.CHAR, Type.INT -> {
                    int x = v == null ? 0 : v.length() == 3 && v.charAt(0) == '\'' && v.charAt(2) == '\'' ? v.charAt(1) : Integer.decode(v);
                    int sort = t.getSort();
                    if (sort == Type.BYTE && x != (byte) x || sort == Type.SHORT && x != (short) x || sort == Type.CHAR && x != (char) x) bad();
                    return x >= -1 && x <= 5 ? new InsnNode(ICONST_0 + x) : x == (byte) x ? new IntInsnNode(BIPUSH, x)
                            : x == (short) x ? new IntInsnNode(SIPUSH, x) : new LdcInsnNode(x);
                }
                case Type.LONG -> {
                    long x = v == null ? 0 : Long.decode(v.endsWith("L") || v.endsWith("l") ? v.substring(0, v.length() - 1) : v);
                    return x == 0 || x == 1 ? new InsnNode(LCONST_0 + (int) x) : new LdcInsnNode(x);
                }
                case Type.FLOAT -> {
                    float x = v == null ? 0 : Float.parseFloat(v);
                    return Float.floatToIntBits(x) == 0 || x == 1 || x == 2 ? new InsnNode(FCONST_0 + (int) x) : new LdcInsnNode(x);
                }
                case Type.DOUBLE -> {
                    double x = v == null ? 0 : Double.parseDouble(v);
                    return Double.doubleToLongBits(x) == 0 || x == 1 ? new InsnNode(DCONST_0 + (int) x) : new LdcInsnNode(x);
                }
                default -> {
                    if (v == null || v.equals("null")) return new InsnNode(ACONST_NULL);
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")
                            && Set.of("java/lang/String", "java/lang/Object", "java/lang/CharSequence").contains(t.getInternalName()))
                        return new LdcInsnNode(v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\n", "\n").replace("\\t", "\t").replace("\\\\", "\\"));
                    return new InsnNode(bad());
                }
            }
        } catch (NumberFormatException e) {
            bad();
            return null;
        }
    }

    private static int bad() {
        throw new IllegalArgumentException("literal does not fit the parameter type");
    }

    /** A synthetic bridge with the real name and descriptor that calls the app's alias-named method. */
    private MethodNode bridge(ClassNode c, MethodNode alias, Hit h) {
        int[] perm = h.a().perm();
        Type[] real = Type.getArgumentTypes(h.m().desc());
        int[] slot = new int[real.length];
        int s = 1;
        for (int j = 0; j < real.length; j++) { slot[j] = s; s += real[j].getSize(); }
        MethodNode b = new MethodNode(alias.access & (ACC_PUBLIC | ACC_PROTECTED) | ACC_SYNTHETIC | ACC_BRIDGE,
                h.m().name(), h.m().desc(), null, alias.exceptions.toArray(String[]::new));
        b.instructions.add(new VarInsnNode(ALOAD, 0));
        for (int i = 0; i < perm.length; i++) b.instructions.add(new VarInsnNode(real[perm[i]].getOpcode(ILOAD), slot[perm[i]]));
        boolean itf = (c.access & ACC_INTERFACE) != 0;
        b.instructions.add(new MethodInsnNode(itf ? INVOKEINTERFACE : INVOKEVIRTUAL, c.name, alias.name, alias.desc, itf));
        b.instructions.add(new InsnNode(Type.getReturnType(alias.desc).getOpcode(IRETURN)));
        b.maxLocals = s;
        b.maxStack = s + 1;
        return b;
    }

    private ClassNode node(String c) {
        ClassNode cn = app.get(c);
        return cn != null ? cn : pool.header(c);
    }

    private boolean isInterface(String c) {
        ClassNode cn = node(c);
        return cn != null && (cn.access & ACC_INTERFACE) != 0;
    }

    /** Every abstract method a concrete app class inherits must have an implementation (after renaming). */
    private void checkImplemented(ClassNode c) {
        if ((c.access & (ACC_ABSTRACT | ACC_INTERFACE)) != 0) return;
        List<String> anc = ancestry(c.name);
        Set<String> done = new HashSet<>();
        for (String a : anc) {
            ClassNode an = node(a);
            if (an == null) continue;
            for (MethodNode m : an.methods) {
                if ((m.access & ACC_ABSTRACT) == 0 || !done.add(m.name + m.desc)) continue;
                if (!implemented(c.name, anc, m.name, m.desc))
                    errors.add(c.name + " does not implement " + a + "." + m.name + m.desc);
            }
        }
    }

    private boolean implemented(String cls, List<String> anc, String name, String desc) {
        for (String c = cls; c != null; ) {     // the class chain decides first
            ClassNode cn = node(c);
            if (cn == null) return true;        // unknown supertype: cannot tell
            for (MethodNode m : cn.methods)
                if (m.name.equals(name) && m.desc.equals(desc) && (m.access & ACC_STATIC) == 0) return (m.access & ACC_ABSTRACT) == 0;
            c = cn.superName;
        }
        for (String a : anc) {                  // else a default method of some superinterface
            ClassNode cn = node(a);
            if (cn != null && (cn.access & ACC_INTERFACE) != 0 && cn.methods.stream().anyMatch(m -> m.name.equals(name)
                    && m.desc.equals(desc) && (m.access & (ACC_ABSTRACT | ACC_STATIC | ACC_PRIVATE)) == 0)) return true;
        }
        return false;
    }

    /** Frames computed with class hierarchy from the pool (app classes + libs + JDK), not Class.forName. */
    private final class PoolWriter extends ClassWriter {
        PoolWriter(int flags) { super(flags); }

        @Override
        protected String getCommonSuperClass(String a, String b) {
            if (ancestry(b).contains(a)) return a;
            if (ancestry(a).contains(b)) return b;
            if (isInterface(a) || isInterface(b)) return "java/lang/Object";
            Set<String> chainB = new HashSet<>();
            for (String c = b; c != null; c = node(c) == null ? null : node(c).superName) chainB.add(c);
            for (String c = a; c != null; c = node(c) == null ? null : node(c).superName) if (chainB.contains(c)) return c;
            if (node(a) == null || node(b) == null) warnings.add("frames: unknown class " + (node(a) == null ? a : b));
            return "java/lang/Object";
        }
    }
}
