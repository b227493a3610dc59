/*
 * Checks a class-remapping table against a set of library classes, then copies those libraries to
 * an output directory, rewriting class files on the way. main parses the flags and opens one
 * ClassPool over the libraries and the --cp paths. With --view it runs plan, which fills stubs,
 * metas and opened; with --widen, newOverrides fills unwidened. write then copies each entry, and
 * transform reads all four collections. plan and newOverrides must therefore finish before write,
 * and the counters they and transform bump are printed at the end.
 */
package remap;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;
import org.objectweb.asm.tree.*;

/**
 * Step 2: copies the libraries to --out; --widen makes everything public; --view adds the mapping's alias members
 * (stubs that throw), opens aliased abstract methods, erases generic signatures, patches @kotlin.Metadata and writes
 * META-INF/remap/{facades,generics}.txt. Every mapping entry is checked against the libraries first.
 */
public final class ViewBuilder implements Opcodes {
    /** An alias member to add to a holder class; real is the real MethodNode or FieldNode, declaring its class. */
    record Stub(Mapping.Member m, Mapping.Alias a, String name, String desc, int access, Object real, String declaring) {}

    /**
     * Both maps hold the same Stub objects: stubs is keyed by the holder class that receives the
     * new members, metas by the class whose Kotlin metadata must describe them, which for methods
     * is whatever patcher.target returns and can differ from the holder.
     */
    private final Map<String, List<Stub>> stubs = new HashMap<>(), metas = new HashMap<>();
    /**
     * Declaring class to name+desc of abstract methods that transform gives a throwing body; plan
     * only adds classes that are in libs.
     */
    private final Map<String, Set<String>> opened = new HashMap<>();
    /**
     * Each error is one skipped mapping entry and fails the run unless --lenient; warnings never
     * stop the run.
     */
    private final List<String> errors = new ArrayList<>(), warnings = new ArrayList<>();
    /**
     * Sorted sets, so each text file comes out ordered and without duplicates; each line is an
     * internal name, a tab, then a package name (facades) or a type-parameter count (generics).
     */
    private final Set<String> facades = new TreeSet<>(), generics = new TreeSet<>();
    private final ClassPool pool;
    private final Set<String> libs;
    private final KotlinMetadataPatcher patcher;
    private boolean view, widen;
    /**
     * Bumped by plan, write and transform; main only prints them.
     */
    private int classes, resources, added, concrete, patched;

    /**
     * Entry names with their ".class" suffix, unlike libs, which holds bare internal names.
     */
    private final Set<String> cpOnly = new HashSet<>();
    /** Methods widening leaves as they are (newOverrides): owner.name+desc. */
    private final Set<String> unwidened = new HashSet<>();

    /**
     * libs is the set the pool returns, and main later removes the --cp classes from it through
     * this field.
     */
    private ViewBuilder(ClassPool pool) {
        this.pool = pool;
        this.libs = pool.libraryClasses();
        this.patcher = new KotlinMetadataPatcher(pool);
    }

    /**
     * Any argument that is not a known flag is taken as a library path; each value-taking flag
     * consumes the next argument.
     */
    public static void main(String[] args) throws IOException {
        Path mapping = null, out = null;
        boolean view = false, widen = false, lenient = false;
        List<Path> libs = new ArrayList<>(), cp = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--mapping" -> mapping = Path.of(args[++i]);
                case "--out" -> out = Path.of(args[++i]);
                case "--view" -> view = true;
                case "--widen" -> widen = true;
                case "--lenient" -> lenient = true;
                case "--cp" -> cp.add(Path.of(args[++i])); // resolution only (e.g. android-all), not copied
                default -> libs.add(Path.of(args[i]));
            }
        }
        // An unknown flag lands in libs through the default branch, so a library path starting
        // with "--" is treated as a usage error (exit 2).
        if (out == null || libs.isEmpty() || (view && mapping == null) || libs.stream().anyMatch(l -> l.toString().startsWith("--"))) {
            System.err.println("usage: remap.ViewBuilder --mapping DIR --out DIR [--view] [--widen] [--lenient] [--cp LIB]... LIB...");
            System.exit(2);
        }
        // The --cp pool is opened only to record its entry names and is then closed; the same
        // paths are added to libs so the main pool can still resolve supertypes through them.
        Set<String> cpOnly = new HashSet<>();
        try (ClassPool p = ClassPool.open(cp)) {
            p.forEachEntry((name, bytes) -> cpOnly.add(name));
        }
        libs.addAll(cp);
        try (ClassPool pool = ClassPool.open(libs)) {
            ViewBuilder b = new ViewBuilder(pool);
            b.cpOnly.addAll(cpOnly);
            // Matches bare names to entry names by adding the suffix, e.g. "android/view/View" is
            // dropped when "android/view/View.class" came from --cp; those classes resolve but are
            // never holders, opened or written.
            b.libs.removeIf(c -> cpOnly.contains(c + ".class"));
            b.view = view;
            b.widen = widen;
            // Without --view nothing is planned, so stubs, metas and opened stay empty and
            // transform only widens.
            if (view) {
                try {
                    b.plan(Mapping.load(List.of(mapping)));
                } catch (IOException e) {
                    System.err.println("ViewBuilder: " + e.getMessage());
                    System.exit(1);
                }
            }
            // Cleared after printing so the second loop below shows only the warnings the metadata
            // patcher adds during write.
            for (String w : b.warnings) System.err.println("warning: " + w);
            b.warnings.clear();
            for (String e : b.errors) System.err.println((lenient ? "warning: skipped: " : "error: ") + e);
            // Under --lenient the erroneous entries were never added to stubs, so the output is
            // written without them.
            if (!b.errors.isEmpty() && !lenient) {
                System.err.println("ViewBuilder: " + b.errors.size() + " mapping errors (fix mapping/*.mapping, or pass --lenient to skip those entries)");
                System.exit(1);
            }
            // newOverrides has to run before write because transform reads unwidened.
            String overrides = widen ? ", " + b.newOverrides() + " methods left unwidened (widening would make them overrides)" : "";
            b.write(out);
            for (String w : b.warnings) System.err.println("warning: " + w);
            System.out.printf("ViewBuilder: %d classes, %d resources -> %s%s%s%s%n", b.classes, b.resources, out, widen ? ", widened" : "",
                    view ? String.format(", %d aliases added, %d abstract made concrete, %d metadata patched, %d facades, %d generic classes, %d skipped entries",
                            b.added, b.concrete, b.patched, b.facades.size(), b.generics.size(), b.errors.size()) : "", overrides);
        }
    }

    /** Checks every mapping entry against the libs and plans the stubs; problems go to errors. */
    private void plan(Mapping mapping) {
        for (String holder : mapping.realClasses()) {
            List<Mapping.Member> members = mapping.members(holder);
            // A holder must be a lib class, not a --cp one, since only lib classes are rewritten.
            if (!libs.contains(holder)) {
                errors.add(dotted(holder) + ": class not found in the libs (" + members.size() + " member lines skipped)");
                continue;
            }
            Set<String> keys = new HashSet<>();
            for (Mapping.Member m : members) {
                String where = dotted(holder) + ": " + show(m) + ": ";
                // Constructors are looked up in the holder alone; other members are resolved from
                // m.owner() upwards, and for a moved member that owner can differ from the holder.
                boolean ctor = !m.field() && m.name().equals("<init>");   // constructors do not resolve upwards
                String decl = ctor ? (member(pool.header(holder), false, m.name(), m.desc()) != null ? holder : null)
                        : declaring(m.owner(), m.field(), m.name(), m.desc());
                if (decl == null) {
                    errors.add(where + (m.field() ? "field" : "method") + " not found in " + dotted(m.owner()) + " or its supertypes"
                            + (pool.header(m.owner()) == null ? " (class " + dotted(m.owner()) + " not in the libs)" : ""));
                    continue;
                }
                // decl was found by the same lookup, so real is non-null here.
                Object real = member(pool.header(decl), m.field(), m.name(), m.desc());
                int acc = real instanceof MethodNode mn ? mn.access : ((FieldNode) real).access;
                // plain is true when at least one alias has no this= receiver; only such aliases
                // need a static real member once moved.
                boolean instance = (acc & ACC_STATIC) == 0, plain = m.aliases().stream().anyMatch(a -> a.self() == null);
                if (m.moved() && instance && plain) {
                    errors.add(where + "moved member is not static in " + dotted(decl) + " (its aliases need this=@Class.FIELD)");
                    continue;
                }
                for (Mapping.Alias a : m.aliases()) {
                    // params keeps the descriptor through ')', e.g. "(ILjava/lang/String;)" from
                    // "(ILjava/lang/String;)V"; member() matches by prefix, so a clash is found
                    // whatever the return type. For a field, params is null and the lookup goes by
                    // name.
                    String desc = a.desc(m), params = m.field() ? null : desc.substring(0, desc.indexOf(')') + 1);
                    String clash = ctor ? (member(pool.header(holder), false, a.name(), params) != null ? holder : null)
                            : declaring(holder, m.field(), a.name(), params), bad = reshapeError(m, a, acc); // javac/kotlinc ignore return types
                    // Checks run in this order, so each alias yields at most one error.
                    if (bad != null) {
                        errors.add(where + "alias " + a + ": " + bad);
                    } else if (clash != null) {
                        errors.add(where + "alias " + a.name() + " clashes with the real " + (m.field() ? "field " : ctor ? "constructor " : "method ") + a.name()
                                + (m.field() ? "" : params) + " of " + dotted(clash));
                    } else if (!keys.add(a.name() + params)) {
                        errors.add(where + "alias " + a.name() + " given twice to " + dotted(holder));
                    } else {
                        // Example: real access public|final|varargs with a plain alias and no perm
                        // gives public|final|varargs; the same real member with a this= alias
                        // gives public|static|varargs.
                        int access = a.self() != null ? ACC_PUBLIC | ACC_STATIC | (a.perm() == null ? acc & ACC_VARARGS : 0)
                                : ACC_PUBLIC | (acc & (ACC_STATIC | ACC_FINAL | (a.perm() == null ? ACC_VARARGS : 0)));
                        // An alias of an abstract member drops ACC_FINAL, since the real method
                        // may be made concrete and overridden.
                        Stub s = new Stub(m, a, a.name(), desc, (acc & ACC_ABSTRACT) != 0 ? access & ~ACC_FINAL : access, real, decl);
                        stubs.computeIfAbsent(holder, k -> new ArrayList<>()).add(s);
                        String target = m.field() ? holder : patcher.target(holder, m.name(), m.desc());
                        metas.computeIfAbsent(target, k -> new ArrayList<>()).add(s);
                    }
                }
                // Only aliases without a receiver need the real abstract method opened; a
                // declaring class outside libs cannot be rewritten, so it only warns.
                if (!m.field() && (acc & ACC_ABSTRACT) != 0 && plain) {
                    if (libs.contains(decl)) opened.computeIfAbsent(decl, k -> new HashSet<>()).add(m.name() + m.desc());
                    else warnings.add(where + "abstract in " + dotted(decl) + " (not a lib): classes implementing only the alias will not compile");
                }
            }
        }
    }

    /** Why the alias's fill literals or narrowed return do not fit the real member; null if they do. */
    private String reshapeError(Mapping.Member m, Mapping.Alias a, int acc) {
        // this= binds a receiver, so the real member must be an instance member and the field must
        // fit the owner's type.
        if (a.self() != null) {
            if ((acc & ACC_STATIC) != 0) return "this= given, but the real member is static";
            String bad = fieldError(a.self(), Type.getObjectType(m.owner()));
            if (bad != null) return "this=" + a.self() + ": " + bad;
        }
        if (!m.field()) {
            Type[] real = Type.getArgumentTypes(m.desc());
            // Fill keys index the real argument types, e.g. "#1" is the second parameter; a value
            // starting with "@" names a static field, anything else must parse as a constant of
            // that type.
            for (Map.Entry<Integer, String> f : a.fill().entrySet()) {
                if (f.getValue().startsWith("@")) {
                    String bad = fieldError(f.getValue(), real[f.getKey()]);
                    if (bad != null) return "#" + f.getKey() + "=" + f.getValue() + ": " + bad;
                    continue;
                }
                try {
                    BytecodeRemapper.constant(real[f.getKey()], f.getValue());
                } catch (IllegalArgumentException e) {
                    return "#" + f.getKey() + "=" + f.getValue() + ": not a " + real[f.getKey()].getClassName() + " literal";
                }
            }
        }
        if (a.returns() == null) return null;
        Type r = Type.getType(a.returns()), was = m.field() ? Type.getType(m.desc()) : Type.getReturnType(m.desc());
        // Arrays and primitives are rejected on either side; the narrowed type must exist in the
        // pool and have the real type in its ancestry.
        if (r.getSort() != Type.OBJECT || was.getSort() != Type.OBJECT) return "only a class type can narrow a class type";
        if (pool.header(r.getInternalName()) == null) return "class " + r.getClassName() + " not found";
        return pool.ancestry(r.getInternalName()).contains(was.getInternalName()) ? null
                : r.getClassName() + " is not a subtype of " + was.getClassName();
    }

    /** Why the static field literal {@code @pkg.Class.FIELD} cannot be a value of type want; null if it can. */
    private String fieldError(String literal, Type want) {
        // Mapping.field splits the literal into the class's internal name and the field name.
        String[] f = Mapping.field(literal);
        if (pool.header(f[0]) == null) return "class " + dotted(f[0]) + " not found";
        String decl = declaring(f[0], true, f[1], null);
        if (decl == null) return "no field " + f[1] + " in " + dotted(f[0]) + " or its supertypes";
        FieldNode fn = (FieldNode) member(pool.header(decl), true, f[1], null);
        if ((fn.access & ACC_STATIC) == 0) return "field " + f[1] + " is not static";
        Type t = Type.getType(fn.desc);
        // Exact equality is the only way a primitive field is accepted.
        if (t.equals(want)) return null;
        if (t.getSort() != Type.OBJECT || (want.getSort() != Type.OBJECT && want.getSort() != Type.ARRAY))
            return "field type " + t.getClassName() + " is not " + want.getClassName();
        // An array target is rejected here; java/lang/Object accepts any class-typed field, and
        // otherwise the field type's ancestry must contain the target, e.g. a String field fits a
        // CharSequence parameter.
        return want.getSort() == Type.OBJECT && (want.getInternalName().equals("java/lang/Object") || pool.ancestry(t.getInternalName()).contains(want.getInternalName()))
                ? null : "field type " + t.getClassName() + " is not a " + want.getClassName();
    }

    /** The class where a member resolves from owner upwards (desc may be a prefix; a field by name if null); null if none. */
    private String declaring(String owner, boolean field, String name, String desc) {
        // The first class in the ancestry order that declares the member wins; classes the pool
        // has no header for are skipped.
        for (String c : pool.ancestry(owner)) {
            ClassNode cn = pool.header(c);
            if (cn != null && member(cn, field, name, desc) != null) return c;
        }
        return null;
    }

    /**
     * Fields match by name and, if desc is given, exact descriptor; methods match by descriptor
     * prefix, so a full descriptor picks that exact method and "(I)" accepts any return type. The
     * first match in declaration order is returned.
     */
    private static Object member(ClassNode cn, boolean field, String name, String desc) {
        if (field) {
            for (FieldNode f : cn.fields) if (f.name.equals(name) && (desc == null || f.desc.equals(desc))) return f;
        } else {
            for (MethodNode m : cn.methods) if (m.name.equals(name) && m.desc.startsWith(desc)) return m;
        }
        return null;
    }

    private void write(Path out) throws IOException {
        // Class files under META-INF are copied as resources without transforming.
        pool.forEachEntry((name, bytes) -> {
            if (cpOnly.contains(name)) return;
            boolean isClass = name.endsWith(".class") && !name.startsWith("META-INF/");
            if (isClass && (view || widen)) bytes = transform(bytes);
            if (isClass) classes++; else resources++;
            put(out, name, bytes);
        });
        if (view) {
            // Each file ends with a newline, so an empty set produces a single newline.
            put(out, "META-INF/remap/facades.txt", String.join("\n", facades).concat("\n").getBytes());
            put(out, "META-INF/remap/generics.txt", String.join("\n", generics).concat("\n").getBytes());
        }
    }

    /**
     * Wraps IOException because it is called from a lambda that cannot throw checked exceptions.
     */
    private static void put(Path out, String name, byte[] bytes) {
        try {
            Path p = out.resolve(name);
            Files.createDirectories(p.getParent());
            Files.write(p, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * ClassWriter(0) computes neither frames nor max sizes, so every new body below must set
     * maxStack and maxLocals itself.
     */
    private byte[] transform(byte[] bytes) {
        ClassNode cn = new ClassNode();
        new ClassReader(bytes).accept(cn, 0);
        if (widen) {
            cn.access = pub(cn.access);
            for (InnerClassNode ic : cn.innerClasses) ic.access = pub(ic.access);
            for (MethodNode m : cn.methods) if (!unwidened.contains(cn.name + "." + m.name + m.desc)) m.access = pub(m.access);
            // In view mode a private field that backs a getter keeps its access (see
            // shadowsProperty).
            for (FieldNode f : cn.fields) if (!(view && shadowsProperty(cn, f))) f.access = pub(f.access);
        }
        if (view) {
            // What R8 and Kotlin inlined into the app calls members javac does not see: a value class's constructor
            // (R8 wrote box-impl as `new Color(v)`) and Kotlin's hidden deprecated functions (ComposedModifierKt.materialize).
            boolean valueClass = cn.methods.stream().anyMatch(m -> m.name.equals("box-impl"));
            for (MethodNode m : cn.methods) {
                if ((m.access & ACC_SYNTHETIC) != 0 && (m.access & ACC_BRIDGE) == 0 && ((valueClass && m.name.equals("<init>"))
                        || m.visibleAnnotations != null && m.visibleAnnotations.stream().anyMatch(an -> an.desc.equals("Lkotlin/Deprecated;")))) {
                    m.access &= ~ACC_SYNTHETIC;
                }
            }
            // Kinds 2, 4 and 5 as returned by KotlinMetadataPatcher.kind go to facades.txt.
            int kind = KotlinMetadataPatcher.kind(cn);
            if (kind == 2 || kind == 4 || kind == 5) facades.add(cn.name + "\t" + KotlinMetadataPatcher.packageName(cn));
            int n = typeParameters(cn.signature);
            if (n > 0) generics.add(cn.name + "\t" + n);
            // Example:
            // "<T:Ljava/lang/Object;>Ljava/util/AbstractList<TT;>;Ljava/util/RandomAccess;"
            // becomes "<T:Ljava/lang/Object;>Ljava/util/AbstractList;Ljava/util/RandomAccess;":
            // the class keeps its type parameters but its supertypes become raw. A non-generic
            // class loses its signature.
            cn.signature = n > 0 ? cn.signature.substring(0, formalEnd(cn.signature)) + "L" + cn.superName + ";"
                    + String.join("", cn.interfaces.stream().map(i -> "L" + i + ";").toList()) : null;
            for (MethodNode m : cn.methods) {
                m.signature = null;
                // an annotation on a method type parameter, now erased: kotlinc looks for it in the signature and fails
                for (List<TypeAnnotationNode> as : Arrays.asList(m.visibleTypeAnnotations, m.invisibleTypeAnnotations))
                    if (as != null) as.removeIf(an -> new TypeReference(an.typeRef).getSort() == TypeReference.METHOD_TYPE_PARAMETER
                            || new TypeReference(an.typeRef).getSort() == TypeReference.METHOD_TYPE_PARAMETER_BOUND);
            }
            cn.fields.forEach(f -> f.signature = null);
            // bodies records whether an interface gained a method with code, which needs class
            // version 1.8 or later.
            boolean itf = (cn.access & ACC_INTERFACE) != 0, bodies = false;
            Set<String> open = opened.get(cn.name);
            for (MethodNode m : cn.methods) {
                // Only methods still abstract are opened, so concrete counts real changes.
                if (open != null && open.contains(m.name + m.desc) && (m.access & ACC_ABSTRACT) != 0) {
                    m.access &= ~ACC_ABSTRACT;
                    throwing(m);
                    concrete++;
                    bodies |= itf;
                }
            }
            for (Stub s : stubs.getOrDefault(cn.name, List.of())) {
                added++;
                if (s.m().field()) {
                    FieldNode real = (FieldNode) s.real();
                    // Interface fields are forced public static final; the stub reuses the real
                    // field's constant value.
                    cn.fields.add(new FieldNode(itf ? ACC_PUBLIC | ACC_STATIC | ACC_FINAL : s.access(), s.name(), s.desc(), null, real.value));
                } else {
                    MethodNode m = new MethodNode(s.access(), s.name(), s.desc(), null, null);
                    throwing(m);
                    cn.methods.add(m);
                    bodies |= itf;
                }
            }
            // metas.get may be null when only opening or widening applies; patched counts only the
            // patches that report a change.
            if ((metas.containsKey(cn.name) || open != null || (widen && kind != 0)) && patcher.patch(cn, metas.get(cn.name), open, widen, warnings)) patched++;
            // The low 16 bits hold the major version; e.g. a version-50 interface that gained a
            // body is raised to 52.
            if (bodies && (cn.version & 0xFFFF) < V1_8) cn.version = V1_8;
        }
        ClassWriter cw = new ClassWriter(0);
        cn.accept(cw);
        return cw.toByteArray();
    }

    /**
     * A private field of a Java class that has a getter for it: widened, kotlinc would take the field for the property
     * ({@code view.player = p} a field write, setPlayer never run), so it keeps its access in the view.
     */
    private static boolean shadowsProperty(ClassNode cn, FieldNode f) {
        // Example: field "isReady" looks for getter "isReady", field "player" for "getPlayer";
        // only private instance fields of classes with kind 0 and a non-private instance getter
        // taking no arguments qualify.
        String getter = f.name.matches("is[A-Z].*") ? f.name : "get" + Character.toUpperCase(f.name.charAt(0)) + f.name.substring(1);
        return (f.access & (ACC_PRIVATE | ACC_STATIC)) == ACC_PRIVATE && KotlinMetadataPatcher.kind(cn) == 0
                && cn.methods.stream().anyMatch(m -> m.name.equals(getter) && m.desc.startsWith("()") && (m.access & (ACC_PRIVATE | ACC_STATIC)) == 0);
    }

    /**
     * Example: protected (0x4) becomes public (0x1), and package-private (0) becomes public.
     */
    private static int pub(int access) {
        return (access & ~(ACC_PRIVATE | ACC_PROTECTED)) | ACC_PUBLIC;
    }

    /** Gives m the body {@code throw new UnsupportedOperationException();}. */
    private static void throwing(MethodNode m) {
        m.instructions.clear();
        m.tryCatchBlocks.clear();
        m.visitTypeInsn(NEW, "java/lang/UnsupportedOperationException");
        m.visitInsn(DUP);
        m.visitMethodInsn(INVOKESPECIAL, "java/lang/UnsupportedOperationException", "<init>", "()V", false);
        m.visitInsn(ATHROW);
        m.maxStack = 2;
        // The argument size in the upper bits counts a slot for this; e.g. static "(JI)V" gives 4
        // - 1 = 3 locals (2 for the long, 1 for the int).
        m.maxLocals = (Type.getArgumentsAndReturnSizes(m.desc) >> 2) - ((m.access & ACC_STATIC) != 0 ? 1 : 0);
    }

    /**
     * Example: "<K:Ljava/lang/Object;V:Ljava/lang/Object;>Ljava/lang/Object;" gives 2.
     */
    static int typeParameters(String signature) {
        if (signature == null || !signature.startsWith("<")) return 0;
        int[] n = {0};
        new SignatureReader(signature).accept(new SignatureVisitor(ASM9) {
            @Override
            public void visitFormalTypeParameter(String name) {
                n[0]++;
            }
        });
        return n[0];
    }

    /**
     * Called only when typeParameters found some, so index 0 is '<'; nested brackets in bounds
     * such as "<T::Ljava/lang/Comparable<TT;>;>" are skipped by depth, and the result is the index
     * just past the closing '>'.
     */
    private static int formalEnd(String signature) {
        int depth = 0, i = 0;
        do {
            char c = signature.charAt(i++);
            if (c == '<') depth++;
            else if (c == '>') depth--;
        } while (depth > 0);
        return i;
    }

    /**
     * Finds the method pairs of the libs that widening would turn into overrides (a private or foreign package-private
     * one; a widened private final method overridden is an IncompatibleClassChangeError at load): both keep their access.
     */
    private int newOverrides() {
        // For each instance method that is not a constructor or initializer, walks the superclass
        // chain (interfaces are not walked) while it stays inside libs, and stops at the first
        // superclass with the same name and descriptor.
        for (String c : libs) {
            ClassNode cn = pool.header(c);
            for (MethodNode m : cn.methods) {
                if ((m.access & ACC_STATIC) != 0 || m.name.startsWith("<")) continue;
                for (String s = cn.superName; s != null && libs.contains(s); ) {
                    ClassNode sn = pool.header(s);
                    MethodNode sm = (MethodNode) member(sn, false, m.name, m.desc);
                    if (sm != null && (sm.access & ACC_STATIC) == 0) {
                        // before is true when the pair already overrides: neither method is
                        // private and the super one is public, protected or in the same package.
                        boolean before = ((m.access | sm.access) & ACC_PRIVATE) == 0
                                && ((sm.access & (ACC_PUBLIC | ACC_PROTECTED)) != 0 || pkg(c).equals(pkg(s)));
                        if (!before) {
                            unwidened.add(c + "." + m.name + m.desc);
                            unwidened.add(s + "." + m.name + m.desc);
                        }
                        break;
                    }
                    s = sn.superName;
                }
            }
        }
        // Counts methods, not pairs: a method in several pairs is added once.
        return unwidened.size();
    }

    private static String pkg(String internal) {
        // "a/b/C" gives "a/b"; a class in the default package gives "".
        return internal.substring(0, Math.max(0, internal.lastIndexOf('/')));
    }

    private static String dotted(String internal) {
        return internal.replace('/', '.');
    }

    /** A member in mapping syntax, e.g. {@code void throwOnFailure(java.lang.Object)}. */
    private static String show(Mapping.Member m) {
        String name = (m.moved() ? dotted(m.owner()) + "." : "") + m.name();
        if (m.field()) return Type.getType(m.desc()).getClassName() + " " + name;
        List<String> ps = new ArrayList<>();
        for (Type t : Type.getArgumentTypes(m.desc())) ps.add(t.getClassName());
        return Type.getReturnType(m.desc()).getClassName() + " " + name + "(" + String.join(",", ps) + ")";
    }
}
