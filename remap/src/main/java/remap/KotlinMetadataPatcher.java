package remap;

import java.util.*;
import kotlin.Metadata;
import kotlin.metadata.*;
import kotlin.metadata.jvm.*;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;

/**
 * Declares the view's alias members in @kotlin.Metadata (kotlinc ignores class-file members of Kotlin classes):
 * functions as public non-inline copies of the real one (facade functions in Java shape: receiver first), fields as
 * @JvmField-like properties (getstatic/getfield), aliased abstract functions OPEN.
 */
final class KotlinMetadataPatcher {
    static final String DESC = "Lkotlin/Metadata;";
    private final ClassPool pool;
    private final Map<String, Optional<KotlinClassMetadata>> cache = new HashMap<>();

    KotlinMetadataPatcher(ClassPool pool) { this.pool = pool; }

    static AnnotationNode annotation(ClassNode cn) {
        if (cn.visibleAnnotations != null) for (AnnotationNode a : cn.visibleAnnotations) if (a.desc.equals(DESC)) return a;
        return null;
    }

    static Object value(AnnotationNode a, String name) {
        for (int i = 0; a != null && a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(name)) return a.values.get(i + 1);
        return null;
    }

    /** The metadata kind (1 class, 2 file facade, 3 synthetic, 4 multi-file facade, 5 part), 0 if not Kotlin. */
    static int kind(ClassNode cn) {
        return annotation(cn) == null ? 0 : value(annotation(cn), "k") instanceof Integer k ? k : 1;
    }

    static String packageName(ClassNode cn) {
        if (value(annotation(cn), "pn") instanceof String pn && !pn.isEmpty()) return pn;
        int i = cn.name.lastIndexOf('/');
        return i < 0 ? "" : cn.name.substring(0, i).replace('/', '.');
    }

    @SuppressWarnings("unchecked")
    static KotlinClassMetadata read(ClassNode cn, boolean strict) {
        AnnotationNode a = annotation(cn);
        if (a == null) return null;
        List<Integer> mv = (List<Integer>) value(a, "mv");
        List<String> d1 = (List<String>) value(a, "d1"), d2 = (List<String>) value(a, "d2");
        Metadata md = JvmMetadataUtil.Metadata((Integer) value(a, "k"), mv == null ? null : mv.stream().mapToInt(x -> x).toArray(),
                d1 == null ? null : d1.toArray(new String[0]), d2 == null ? null : d2.toArray(new String[0]),
                (String) value(a, "xs"), (String) value(a, "pn"), (Integer) value(a, "xi"));
        try { return strict ? KotlinClassMetadata.readStrict(md) : KotlinClassMetadata.readLenient(md); } catch (RuntimeException e) { return null; }
    }

    static void write(ClassNode cn, KotlinClassMetadata km) {
        Metadata m = km.write();
        AnnotationNode a = new AnnotationNode(DESC);
        a.visit("k", m.k());
        a.visit("mv", m.mv());
        for (String[] d : new String[][] {m.d1(), m.d2()}) {
            var av = a.visitArray(d == m.d1() ? "d1" : "d2");
            for (String s : d) av.visit(null, s);
        }
        if (!m.xs().isEmpty()) a.visit("xs", m.xs());
        if (!m.pn().isEmpty()) a.visit("pn", m.pn());
        if (m.xi() != 0) a.visit("xi", m.xi());
        cn.visibleAnnotations.set(cn.visibleAnnotations.indexOf(annotation(cn)), a);
    }

    static KmDeclarationContainer container(KotlinClassMetadata km) {
        if (km instanceof KotlinClassMetadata.Class c) return c.getKmClass();
        if (km instanceof KotlinClassMetadata.FileFacade f) return f.getKmPackage();
        if (km instanceof KotlinClassMetadata.MultiFileClassPart p) return p.getKmPackage();
        return null;
    }

    private KotlinClassMetadata cached(String internal) {
        return cache.computeIfAbsent(internal, n -> Optional.ofNullable(pool.header(n)).map(h -> read(h, false))).orElse(null);
    }

    /** The class itself and, for a multi-file facade, its parts. */
    private List<String> withParts(String cls) {
        List<String> out = new ArrayList<>(List.of(cls));
        if (cached(cls) instanceof KotlinClassMetadata.MultiFileClassFacade f) out.addAll(f.getPartClassNames());
        return out;
    }

    /** The class whose metadata declares an alias of holder's method: the holder, or the facade part of the real one. */
    String target(String holder, String name, String desc) {
        List<String> parts = withParts(holder);
        if (parts.size() == 1) return holder;
        for (String p : parts.subList(1, parts.size())) if (function(p, name, desc) != null) return p;
        return parts.get(1);
    }

    /** The Kotlin function of a JVM method of cls (or its parts); a property accessor as a function; null if none. */
    KmFunction function(String cls, String name, String desc) {
        JvmMethodSignature sig = new JvmMethodSignature(name, desc);
        for (String c : withParts(cls)) {
            KmDeclarationContainer k = container(cached(c));
            if (k == null) continue;
            for (KmFunction f : k.getFunctions()) if (sig.equals(JvmExtensionsKt.getSignature(f))) return f;
            for (KmProperty p : k.getProperties()) {
                boolean set = sig.equals(JvmExtensionsKt.getSetterSignature(p));
                if (!set && !sig.equals(JvmExtensionsKt.getGetterSignature(p))) continue;
                KmFunction f = new KmFunction(name);
                Attributes.setModality(f, Attributes.getModality(p));
                f.getTypeParameters().addAll(p.getTypeParameters());
                f.setReceiverParameterType(p.getReceiverParameterType());
                if (set) f.getValueParameters().add(param("value", p.getReturnType(), null));
                f.setReturnType(set ? type("V") : p.getReturnType());
                return f;
            }
        }
        return null;
    }

    private KmProperty property(String cls, String name, String desc) {
        KmDeclarationContainer k = container(cached(cls));
        if (k != null) for (KmProperty p : k.getProperties()) if (new JvmFieldSignature(name, desc).equals(JvmExtensionsKt.getFieldSignature(p))) return p;
        return null;
    }

    /**
     * Declares the aliases of `stubs` in cn's metadata and opens its abstract functions listed in `opened` (name+desc);
     * with `publish`, also makes its internal (and private, where the JVM member exists) declarations public. Returns
     * whether the metadata changed.
     */
    boolean patch(ClassNode cn, List<ViewBuilder.Stub> stubs, Set<String> opened, boolean publish, List<String> warnings) {
        KotlinClassMetadata km = read(cn, true);
        KmDeclarationContainer k = container(km);
        if (k == null) {
            if (annotation(cn) != null && stubs != null) warnings.add(cn.name + ": Kotlin metadata not patchable (kind " + kind(cn) + "), aliases invisible to Kotlin");
            return false;
        }
        KmClass kc = k instanceof KmClass c ? c : null;
        ClassKind ck = kc == null ? null : Attributes.getKind(kc);
        boolean object = ck == ClassKind.OBJECT || ck == ClassKind.COMPANION_OBJECT, bodies = false;
        boolean changed = (stubs != null && !stubs.isEmpty()) || opened != null;
        if (publish) changed |= publish(cn, k, kc, ck);
        if (!changed) return false;
        if (opened != null && kc != null && !Attributes.isFunInterface(kc)) { // a fun interface keeps its SAM for lambdas
            for (KmFunction f : kc.getFunctions()) {
                JvmMethodSignature s = JvmExtensionsKt.getSignature(f);
                if (s != null && opened.contains(s.getName() + s.getDescriptor()) && Attributes.getModality(f) == Modality.ABSTRACT) {
                    Attributes.setModality(f, Modality.OPEN);
                    bodies = true;
                }
            }
            for (KmProperty p : kc.getProperties()) {
                JvmMethodSignature g = JvmExtensionsKt.getGetterSignature(p), s = JvmExtensionsKt.getSetterSignature(p);
                if ((g != null && opened.contains(g.getName() + g.getDescriptor())) || (s != null && opened.contains(s.getName() + s.getDescriptor()))) {
                    Attributes.setModality(p, Modality.OPEN);
                    Attributes.setModality(p.getGetter(), Modality.OPEN);
                    if (p.getSetter() != null) Attributes.setModality(p.getSetter(), Modality.OPEN);
                    bodies = true;
                }
            }
        }
        for (ViewBuilder.Stub s : stubs == null ? List.<ViewBuilder.Stub>of() : stubs) {
            boolean isStatic = (s.access() & Opcodes.ACC_STATIC) != 0;
            if (s.name().equals("<init>")) {
                KmConstructor c = kc == null ? null : constructor(kc, s);
                if (c != null) kc.getConstructors().add(c);
                else warnings.add(cn.name + ".<init>" + s.desc() + ": constructor alias not expressible in Kotlin (it passes the $default mask"
                        + " or selects beyond the value parameters): visible to Java only");
                continue;
            }
            if (kc != null && isStatic && !object) {
                warnings.add(cn.name + "." + s.name() + ": static alias in a non-object Kotlin class: Java only (for Kotlin, alias the companion's member)");
                continue;
            }
            if (s.m().field()) {
                // a @JvmField-like property: field signature, no accessors, @JvmField on the field -> getstatic/getfield
                KmProperty src = property(s.declaring(), s.m().name(), s.m().desc()), p = new KmProperty(s.name());
                FieldNode real = (FieldNode) s.real();
                Attributes.setVisibility(p, Visibility.PUBLIC);
                Attributes.setVar(p, (real.access & Opcodes.ACC_FINAL) == 0);
                Attributes.setHasAnnotations(p, true);
                Attributes.setConst(p, src != null && Attributes.isConst(src) && real.value != null);
                Attributes.setHasConstant(p, Attributes.isConst(p));
                // a delegated property's field (`cursorAlpha$delegate`) holds the delegate: typed by its descriptor
                if (src != null && s.m().name().endsWith("$delegate")) src = null;
                KmType t = src != null ? src.getReturnType() : object && s.m().desc().equals("L" + cn.name + ";") ? cls(kc.getName(), false) : type(s.m().desc());
                p.setReturnType(s.a().returns() == null ? t : narrowed(t, s.a().returns()));
                Attributes.setVisibility(p.getGetter(), Visibility.PUBLIC);
                if (Attributes.isVar(p)) p.setSetter(new KmPropertyAccessorAttributes());
                if (Attributes.isVar(p)) Attributes.setVisibility(p.getSetter(), Visibility.PUBLIC);
                JvmExtensionsKt.setFieldSignature(p, new JvmFieldSignature(s.name(), s.desc()));
                k.getProperties().add(p);
                for (FieldNode f : cn.fields) if (f.name.equals(s.name())) f.visitAnnotation("Lkotlin/jvm/JvmField;", false);
            } else {
                KmFunction src = function(s.declaring(), s.m().name(), s.m().desc());
                if (src != null && src.getName().equals(s.name()) && s.declaring().equals(cn.name) && s.a().perm() == null && s.a().self() == null
                        && s.a().returns() == null) {
                    // the alias is the function's own Kotlin name (a mangled `toDp-u2uoSUM` aliased `toDp`): Kotlin
                    // already sees the function so, and a second entry would make its calls ambiguous: Java only
                    continue;
                }
                KmFunction f = copy(src != null ? src : fromDescriptor(s.m().name(), s.m().desc()), s, kc == null);
                if (f == null) {
                    warnings.add(cn.name + "." + s.name() + ": parameter selection/permutation or return not expressible in Kotlin: visible to Java only");
                    continue;
                }
                if (isStatic && kc != null) {
                    Attributes.setHasAnnotations(f, true);
                    for (MethodNode m : cn.methods) if (m.name.equals(s.name()) && m.desc.equals(s.desc())) m.visitAnnotation("Lkotlin/jvm/JvmStatic;", false);
                }
                k.getFunctions().add(f);
                bodies |= !isStatic;
            }
        }
        if (bodies && ck == ClassKind.INTERFACE && !JvmAttributes.getHasMethodBodiesInInterface(kc)) {
            // The flag tells kotlinc the interface was compiled with JVM default methods: it would then call a default
            // member's `$default` form on the interface itself (Job.cancel$default), which only DefaultImpls has.
            if (pool.bytes(cn.name + "$DefaultImpls") != null) {
                warnings.add(cn.name + ": has DefaultImpls, so not flagged as having JVM default bodies: a Kotlin class implementing it"
                        + " gets delegates to DefaultImpls for its alias members too (absent at run time)");
            } else {
                JvmAttributes.setHasMethodBodiesInInterface(kc, true);
            }
        }
        write(cn, km);
        return true;
    }

    /** A visibility the app may use: internal always; private when the JVM member exists (the view widens it). */
    private static boolean opens(Visibility v, boolean jvmExists) {
        return v == Visibility.INTERNAL || ((v == Visibility.PRIVATE || v == Visibility.PRIVATE_TO_THIS) && jvmExists);
    }

    private static boolean hasMethod(ClassNode cn, JvmMethodSignature s) {
        if (s == null) return false;
        for (MethodNode m : cn.methods) if (m.name.equals(s.getName()) && m.desc.equals(s.getDescriptor())) return true;
        return false;
    }

    /**
     * Makes the Kotlin-internal classes, constructors, functions, properties and type aliases of cn public, and the
     * private ones whose JVM member exists (widened): what R8 inlined into the app calls them (ComposerImpl, ComposeUiNode,
     * ...). Internal members keep their JVM signatures (module-mangled names). Protected members stay protected (an app
     * override must not weaken them); private members of interfaces stay private (their bodies live in DefaultImpls).
     */
    private static boolean publish(ClassNode cn, KmDeclarationContainer k, KmClass kc, ClassKind ck) {
        boolean changed = false, itf = ck == ClassKind.INTERFACE || ck == ClassKind.ANNOTATION_CLASS;
        if (kc != null) {
            Visibility v = Attributes.getVisibility(kc);
            if (opens(v, true) || v == Visibility.PROTECTED) {
                Attributes.setVisibility(kc, Visibility.PUBLIC);
                changed = true;
            }
            for (KmConstructor c : kc.getConstructors()) {
                Visibility cv = Attributes.getVisibility(c);
                JvmMethodSignature s = JvmExtensionsKt.getSignature(c);
                if (opens(cv, s == null || hasMethod(cn, s)) || cv == Visibility.PROTECTED) {
                    Attributes.setVisibility(c, Visibility.PUBLIC);
                    changed = true;
                }
            }
        }
        for (KmFunction f : k.getFunctions()) {
            if (opens(Attributes.getVisibility(f), !itf && hasMethod(cn, JvmExtensionsKt.getSignature(f)))) {
                Attributes.setVisibility(f, Visibility.PUBLIC);
                changed = true;
            }
        }
        for (KmProperty p : k.getProperties()) {
            JvmMethodSignature g = JvmExtensionsKt.getGetterSignature(p), s = JvmExtensionsKt.getSetterSignature(p);
            if (!opens(Attributes.getVisibility(p), !itf && hasMethod(cn, g))) continue;
            Attributes.setVisibility(p, Visibility.PUBLIC);
            if (opens(Attributes.getVisibility(p.getGetter()), hasMethod(cn, g))) Attributes.setVisibility(p.getGetter(), Visibility.PUBLIC);
            if (p.getSetter() != null && opens(Attributes.getVisibility(p.getSetter()), hasMethod(cn, s))) Attributes.setVisibility(p.getSetter(), Visibility.PUBLIC);
            changed = true;
        }
        for (KmTypeAlias t : k.getTypeAliases()) {
            if (opens(Attributes.getVisibility(t), true)) {
                Attributes.setVisibility(t, Visibility.PUBLIC);
                changed = true;
            }
        }
        return changed;
    }

    /** A public copy of src named after the alias: not inline, no defaults, value classes unwrapped; null if not expressible. */
    private KmFunction copy(KmFunction src, ViewBuilder.Stub s, boolean javaShape) {
        KmFunction f = new KmFunction(s.name());
        Modality mod = Attributes.getModality(src);
        Attributes.setVisibility(f, Visibility.PUBLIC);
        Attributes.setKind(f, MemberKind.DECLARATION);
        Attributes.setModality(f, javaShape ? Modality.FINAL : mod == Modality.ABSTRACT ? Modality.OPEN : mod);
        Attributes.setSuspend(f, Attributes.isSuspend(src));
        for (KmTypeParameter tp : src.getTypeParameters()) {
            KmTypeParameter c = new KmTypeParameter(tp.getName(), tp.getId(), tp.getVariance());
            c.getUpperBounds().addAll(tp.getUpperBounds());
            f.getTypeParameters().add(c);
        }
        List<KmValueParameter> ps = new ArrayList<>();
        KmType receiver = src.getReceiverParameterType();
        if (javaShape && receiver != null) ps.add(param("receiver", unvalue(receiver), null));
        if (javaShape) receiver = null;
        for (KmValueParameter v : src.getValueParameters()) ps.add(param(v.getName(), unvalue(v.getType()), v.getVarargElementType()));
        int[] perm = s.a().perm();
        if (perm != null) { // JVM parameters: [receiver] values [continuation]; only the values may be selected/permuted
            int off = receiver != null ? 1 : 0, n = ps.size(), cont = Type.getArgumentTypes(s.m().desc()).length - off - n, a = perm.length;
            if (cont < 0 || cont > 1 || (cont == 1 && !Attributes.isSuspend(src)) || a < off + cont) return null;
            if ((off == 1 && perm[0] != 0) || (cont == 1 && perm[a - 1] != off + n)) return null;
            List<KmValueParameter> q = new ArrayList<>();
            for (int i = off; i < a - cont; i++) {
                if (perm[i] < off || perm[i] >= off + n) return null;
                q.add(ps.get(perm[i] - off));
            }
            ps = q;
        }
        if (s.a().returns() != null && Attributes.isSuspend(src)) return null;
        f.setReceiverParameterType(receiver);
        f.getValueParameters().addAll(ps);
        KmType ret = unvalue(src.getReturnType());
        f.setReturnType(s.a().returns() == null ? ret : narrowed(ret, s.a().returns()));
        JvmExtensionsKt.setSignature(f, new JvmMethodSignature(s.name(), s.desc()));
        return f;
    }

    private static final String MARKER = "Lkotlin/jvm/internal/DefaultConstructorMarker;";

    /**
     * A public constructor with the alias's parameters, copied from the Kotlin constructor the real one is (itself, or
     * the one its {@code $default} form defaults: JVM parameters + int mask + marker); null if the alias selects
     * anything but value parameters (the mask, the marker, an outer instance).
     */
    private KmConstructor constructor(KmClass kc, ViewBuilder.Stub s) {
        String desc = s.m().desc(), params = desc.substring(0, desc.indexOf(')'));
        if (params.endsWith("I" + MARKER)) params = params.substring(0, params.length() - 1 - MARKER.length());
        for (KmConstructor src : kc.getConstructors()) {
            JvmMethodSignature sig = JvmExtensionsKt.getSignature(src);
            if (sig == null || !(sig.getDescriptor().equals(params + ")V") || sig.getDescriptor().equals(params + MARKER + ")V"))) continue;
            int n = src.getValueParameters().size();
            if (Mapping.parameterTypes(params + ")V").size() != n) return null;
            KmConstructor c = new KmConstructor();
            Attributes.setVisibility(c, Visibility.PUBLIC);
            Attributes.setSecondary(c, true);
            for (int i : s.a().perm()) {
                if (i >= n) return null;
                KmValueParameter v = src.getValueParameters().get(i);
                c.getValueParameters().add(param(v.getName(), unvalue(v.getType()), v.getVarargElementType()));
            }
            JvmExtensionsKt.setSignature(c, new JvmMethodSignature("<init>", s.desc()));
            return c;
        }
        return null;
    }

    /**
     * The narrowed class (descriptor d) in place of the real type t: t's nullability and flexibility kept; t's type
     * arguments when the counts agree (List<T> -> ArrayList<T>), else star projections.
     */
    private KmType narrowed(KmType t, String d) {
        ClassNode h = pool.header(Type.getType(d).getInternalName());
        int n = h == null ? 0 : ViewBuilder.typeParameters(h.signature);
        KmType[] out = new KmType[2];
        for (int i = 0; i < 2; i++) {
            KmType from = i == 0 ? t : t.getFlexibleTypeUpperBound() == null ? null : t.getFlexibleTypeUpperBound().getType();
            if (from == null) continue;
            out[i] = cls(((KmClassifier.Class) type(d).getClassifier()).getName(), Attributes.isNullable(from));
            if (from.getArguments().size() == n) out[i].getArguments().addAll(from.getArguments());
            else for (int j = 0; j < n; j++) out[i].getArguments().add(KmTypeProjection.STAR);
        }
        if (out[1] != null) out[0].setFlexibleTypeUpperBound(new KmFlexibleTypeUpperBound(out[1], t.getFlexibleTypeUpperBound().getTypeFlexibilityId()));
        return out[0];
    }

    private static KmFunction fromDescriptor(String name, String desc) {
        KmFunction f = new KmFunction(name);
        Attributes.setModality(f, Modality.OPEN);
        for (String p : Mapping.parameterTypes(desc)) f.getValueParameters().add(param("p" + f.getValueParameters().size(), type(p), null));
        f.setReturnType(type(Type.getReturnType(desc).getDescriptor()));
        return f;
    }

    private static KmValueParameter param(String name, KmType type, KmType vararg) {
        KmValueParameter v = new KmValueParameter(name);
        v.setType(type);
        v.setVarargElementType(vararg);
        return v;
    }

    /** A value class type (non-null) as its underlying type, as the JVM signature has it. */
    private KmType unvalue(KmType t) {
        if (t == null || Attributes.isNullable(t) || !(t.getClassifier() instanceof KmClassifier.Class c)) return t;
        return cached(c.getName().replace('.', '$')) instanceof KotlinClassMetadata.Class k && Attributes.isValue(k.getKmClass())
                && k.getKmClass().getInlineClassUnderlyingType() != null ? k.getKmClass().getInlineClassUnderlyingType() : t;
    }

    private static KmType cls(String name, boolean nullable) {
        KmType t = new KmType();
        t.setClassifier(new KmClassifier.Class(name));
        Attributes.setNullable(t, nullable);
        return t;
    }

    /** The Kotlin type of a JVM descriptor: primitives and Unit as such, classes as platform types. */
    static KmType type(String d) {
        String prim = switch (d) {
            case "V" -> "kotlin/Unit"; case "Z" -> "kotlin/Boolean"; case "B" -> "kotlin/Byte"; case "C" -> "kotlin/Char";
            case "S" -> "kotlin/Short"; case "I" -> "kotlin/Int"; case "J" -> "kotlin/Long"; case "F" -> "kotlin/Float";
            case "D" -> "kotlin/Double"; default -> null;
        };
        if (prim != null) return cls(prim, false);
        if (d.length() == 2 && d.charAt(0) == '[') return cls(type(d.substring(1)).getClassifier() instanceof KmClassifier.Class c ? c.getName() + "Array" : null, false);
        String n = d.startsWith("[") ? "kotlin/Array" : switch (d) {
            case "Ljava/lang/Object;" -> "kotlin/Any"; case "Ljava/lang/String;" -> "kotlin/String";
            default -> d.substring(1, d.length() - 1).replace('$', '.');
        };
        KmType t = cls(n, false), upper = cls(n, true);
        for (KmType x : d.startsWith("[") ? List.of(t, upper) : List.<KmType>of()) x.getArguments().add(new KmTypeProjection(KmVariance.INVARIANT, type(d.substring(1))));
        t.setFlexibleTypeUpperBound(new KmFlexibleTypeUpperBound(upper, "kotlin.jvm.PlatformType"));
        return t;
    }
}
