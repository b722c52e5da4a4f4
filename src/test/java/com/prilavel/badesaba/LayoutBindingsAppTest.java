package com.prilavel.badesaba;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TryCatchBlockNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every view that a built class looks up is in a layout that class inflates, of the type it casts to: each built
 * ViewBinding inflates (its findChildViewById lookups and casts), and each findViewById(R.id.x) or RemoteViews
 * setter of a built class finds its id, with a fitting type, in the layouts that the class's source file names.
 * Lookups by literal numeric ids are left to the pins of those ids. Each view group that a built class presses has a
 * height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class LayoutBindingsAppTest {
    private static final Path CLASSES = Paths.get("target/classes");
    private static final Path SOURCES = Paths.get("target/src-main");

    /** The type of view a RemoteViews setter needs at its first argument's id. */
    private static final Map<String, String> REMOTE_SETTERS = new HashMap<>();

    static {
        for (String m : new String[] {"setTextViewText", "setTextColor", "setTextViewTextSize",
                "setTextViewCompoundDrawables"}) {
            REMOTE_SETTERS.put(m, "android.widget.TextView");
        }
        for (String m : new String[] {"setImageViewResource", "setImageViewBitmap", "setImageViewUri",
                "setImageViewIcon"}) {
            REMOTE_SETTERS.put(m, "android.widget.ImageView");
        }
        REMOTE_SETTERS.put("setChronometer", "android.widget.Chronometer");
        REMOTE_SETTERS.put("setProgressBar", "android.widget.ProgressBar");
        REMOTE_SETTERS.put("setRemoteAdapter", "android.widget.AbsListView");
        REMOTE_SETTERS.put("setPendingIntentTemplate", "android.widget.AdapterView");
        for (String m : new String[] {"setOnClickPendingIntent", "setViewVisibility", "setInt", "setBoolean",
                "setFloat", "setColor", "setString", "setCharSequence", "setEmptyView", "setViewPadding",
                "setContentDescription", "setOnClickFillInIntent"}) {
            REMOTE_SETTERS.put(m, "android.view.View");
        }
    }

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();
    private final Map<Integer, String> ids = names("id");
    private final Map<Integer, String> layouts = names("layout");
    private final Map<Integer, Object> inflated = new HashMap<>();
    private final Map<String, List<String>> sourceLines = new HashMap<>();
    private final Map<String, Boolean> subtypes = new HashMap<>();

    /** The built classes by the source file they come from (its path under target/src-main). */
    private static Map<String, List<ClassNode>> bySource;

    @Test
    public void everyBuiltClassFindsTheViewsItLooksUpWithTheirTypes() throws Exception {
        Set<String> failures = new LinkedHashSet<>();
        for (Class<?> binding : bindings().keySet()) {
            try {
                Method inflate = staticMethod(binding, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                if (inflate != null) {
                    inflate.invoke(null, inflater, new FrameLayout(activity), false);
                } else if ((inflate = staticMethod(binding, "inflate", LayoutInflater.class, ViewGroup.class)) != null) {
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                failures.add(binding.getName() + ": " + describe(e.getCause()));
            }
        }
        lookUpViews(failures);
        pressedGroupsHaveASize(failures);
        assertTrue(failures.size() + " views missing, of another type or pressed without a height:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** Each findViewById(R.id.x) and RemoteViews setter of a built class finds x in its layouts, of a fitting type. */
    private void lookUpViews(Set<String> failures) throws Exception {
        Map<String, Set<Integer>> own = new HashMap<>();
        Map<String, String> sourceOf = new HashMap<>();
        Map<String, Integer> bindingLayouts = new HashMap<>();
        bindings().forEach((type, layout) -> bindingLayouts.put(type.getName().replace('.', '/'), layout));
        Map<Integer, String> pinnedLayouts = new HashMap<>();
        Matcher pin = Pattern.compile("int (\\w+) = (\\d+);").matcher(new String(Files.readAllBytes(
                Paths.get("src/main/java/com/prilavel/badesaba/R$layout.java")), StandardCharsets.UTF_8));
        while (pin.find()) {
            pinnedLayouts.put(Integer.valueOf(pin.group(2)), pin.group(1));
        }
        Set<String> unknownLayout = new HashSet<>();
        for (Map.Entry<String, List<ClassNode>> source : sources().entrySet()) {
            Set<Integer> found = new LinkedHashSet<>();
            for (ClassNode node : source.getValue()) {
                sourceOf.put(node.name, source.getKey());
                for (MethodNode method : node.methods) {
                    for (AbstractInsnNode insn : method.instructions) {
                        Object constant = insn instanceof LdcInsnNode ? ((LdcInsnNode) insn).cst : null;
                        if (layoutOf(insn, bindingLayouts, false) != null) {
                            found.add(layoutOf(insn, bindingLayouts, false));
                        } else if (pinnedLayouts.containsKey(constant)) {
                            failures.add(source.getKey() + ": layout " + pinnedLayouts.get(constant) + " is missing");
                            unknownLayout.add(source.getKey());
                        }
                    }
                }
            }
            own.put(source.getKey(), found);
        }
        // A class looks up views in the layouts it inflates and those that the classes using it hand it (a base
        // class, its subclasses'); one that inflates none, in those of each user (or, handed an activity, of any
        // layout the activity may show).
        Map<String, Set<String>> users = new HashMap<>();
        Set<String> handedActivity = new HashSet<>();
        for (Map.Entry<String, List<ClassNode>> source : sources().entrySet()) {
            for (String used : handedViews(source.getValue(), handedActivity)) {
                String usedSource = sourceOf.get(used);
                if (usedSource != null && !usedSource.equals(source.getKey()) && !own.get(source.getKey()).isEmpty()) {
                    users.computeIfAbsent(usedSource, k -> new TreeSet<>()).add(source.getKey());
                }
            }
        }
        Set<String> appIds = declaredIds(Paths.get("src/main/res"));
        Set<Integer> appLayouts = new LinkedHashSet<>();
        try (Stream<Path> files = Files.list(Paths.get("src/main/res/layout"))) {
            files.forEach(file -> appLayouts.add(activity.getResources().getIdentifier(
                    file.getFileName().toString().replace(".xml", ""), "layout", activity.getPackageName())));
        }
        Set<String> libraryIds = declaredIds(Paths.get("target/android/aars"));
        for (Map.Entry<String, List<ClassNode>> source : sources().entrySet()) {
            if (source.getValue().stream().anyMatch(node -> bindingLayouts.containsKey(node.name))) {
                continue;
            }
            boolean isActivity = source.getValue().stream().anyMatch(node -> isA(node.name, "android.app.Activity"));
            for (ClassNode node : source.getValue()) {
                for (MethodNode method : node.methods) {
                    for (Lookup lookup : lookups(source.getKey(), method)) {
                        String name = ids.get(lookup.id);
                        if (!appIds.contains(name) && libraryIds.contains(name)) {
                            continue; // a view of a library's layout (a bottom sheet's frame)
                        }
                        Map<String, Set<Integer>> where = new TreeMap<>();
                        if (lookup.inActivity && !isActivity) {
                            where.put("any layout", appLayouts); // the host activity's layout
                        } else if (!own.get(source.getKey()).isEmpty()) {
                            Set<Integer> in = new LinkedHashSet<>(own.get(source.getKey()));
                            users.getOrDefault(source.getKey(), Set.of()).forEach(user -> in.addAll(own.get(user)));
                            where.put("its layouts", in);
                        } else if (source.getValue().stream().anyMatch(other -> handedActivity.contains(other.name))) {
                            where.put("any layout", appLayouts);
                        } else {
                            for (String user : users.getOrDefault(source.getKey(), Set.of())) {
                                where.put("the layouts of " + user, own.get(user));
                            }
                            if (where.isEmpty()) {
                                where.put("any layout", appLayouts);
                            }
                        }
                        boolean layoutMissing = unknownLayout.contains(source.getKey());
                        where.forEach((what, in) -> check(source.getKey() + ":" + lookup.line + " " + name, lookup,
                                what, in, layoutMissing, failures));
                    }
                }
            }
        }
    }

    /** The layout an instruction names: a layout constant, or a binding's method (or, with fields, its field). */
    private Integer layoutOf(AbstractInsnNode insn, Map<String, Integer> bindingLayouts, boolean fields) {
        if (insn instanceof LdcInsnNode && layouts.containsKey(((LdcInsnNode) insn).cst)) {
            return (Integer) ((LdcInsnNode) insn).cst;
        }
        String owner = insn instanceof MethodInsnNode ? ((MethodInsnNode) insn).owner
                : fields && insn instanceof FieldInsnNode ? ((FieldInsnNode) insn).owner : null;
        return bindingLayouts.get(owner);
    }

    /**
     * Each view group that a built class gives a click listener (named in its source as the group's id, a binding's
     * or holder's field, or found by R.id) has a height, all views shown, in the layouts the class inflates or whose
     * binding it reads: an empty wrap_content group can be neither seen nor pressed.
     */
    private void pressedGroupsHaveASize(Set<String> failures) throws Exception {
        Map<String, Integer> bindingLayouts = new HashMap<>();
        bindings().forEach((type, layout) -> bindingLayouts.put(type.getName().replace('.', '/'), layout));
        Pattern pressed = Pattern.compile("(?:R\\.id\\.)?(\\w+)\\)?\\??\\.setOnClickListener");
        Map<Integer, View> shown = new HashMap<>();
        for (Map.Entry<String, List<ClassNode>> source : sources().entrySet()) {
            Set<Integer> own = new HashSet<>();
            source.getValue().forEach(node -> node.methods.forEach(method -> method.instructions.forEach(insn -> {
                if (layoutOf(insn, bindingLayouts, true) != null) own.add(layoutOf(insn, bindingLayouts, true));
            })));
            Matcher press = pressed.matcher(new String(Files.readAllBytes(SOURCES.resolve(source.getKey())),
                    StandardCharsets.UTF_8));
            while (press.find()) {
                for (int layout : own) {
                    View group = named(shown.computeIfAbsent(layout, this::allShown), press.group(1).replace("_", ""));
                    if (group != null && group.getMeasuredHeight() == 0) {
                        failures.add(source.getKey() + ": " + ids.get(group.getId()) + " pressed, but has no height in "
                                + layouts.get(layout));
                    }
                }
            }
        }
    }

    /** The layout inflated anew with every view visible, measured on a 411dp wide screen; null if it fails. */
    private View allShown(int layout) {
        Object inflated = inflateAnew(layout);
        View root = inflated instanceof View ? (View) inflated : null;
        List<View> views = new ArrayList<>(root == null ? List.of() : List.of(root));
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(View.VISIBLE);
            for (int c = 0; views.get(i) instanceof ViewGroup && c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(c));
            }
        }
        float dp = activity.getResources().getDisplayMetrics().density;
        if (root != null) {
            root.measure(View.MeasureSpec.makeMeasureSpec((int) (411 * dp), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (4000 * dp), View.MeasureSpec.AT_MOST));
        }
        return root;
    }

    /** The view group under the root whose id, less its underscores, is the name (in any case). */
    private View named(View view, String name) {
        if (view instanceof ViewGroup && view.getId() != View.NO_ID && name.equalsIgnoreCase(
                String.valueOf(ids.get(view.getId())).replace("_", ""))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = named(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void check(String where, Lookup lookup, String what, Set<Integer> in, boolean layoutMissing,
            Set<String> failures) {
        List<View> found = new ArrayList<>();
        for (int layout : in) {
            Object root = inflate(layout);
            if (root instanceof Throwable && !what.equals("any layout")) {
                failures.add("layout " + layouts.get(layout) + ": " + describe((Throwable) root));
            }
            if (root instanceof View && ((View) root).findViewById(lookup.id) != null) {
                found.add(((View) root).findViewById(lookup.id));
            }
        }
        if (found.isEmpty() && !layoutMissing && !lookup.optional) { // else the missing layout is told
            Set<String> names = new TreeSet<>();
            in.forEach(layout -> names.add(layouts.get(layout)));
            failures.add(where + ": in none of " + (what.equals("any layout") ? what : what + " " + names));
        } else if (!found.isEmpty() && !(what.equals("any layout")
                ? found.stream().anyMatch(view -> isA(view.getClass(), lookup.cast))
                : found.stream().allMatch(view -> isA(view.getClass(), lookup.cast)))) {
            failures.add(where + ": " + found.get(0).getClass().getName() + " where " + lookup.cast + " is cast to");
        }
    }

    /** A view looked up by id in a method, with the type it is cast to. */
    private static final class Lookup {
        int line;
        int id;
        String cast;
        boolean inActivity;
        boolean optional; // the code checks the view for null or catches the failure
    }

    private List<Lookup> lookups(String source, MethodNode method) {
        List<Lookup> found = new ArrayList<>();
        int line = 0;
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof LineNumberNode) {
                line = ((LineNumberNode) insn).line;
            }
            if (!(insn instanceof MethodInsnNode)) {
                continue;
            }
            MethodInsnNode call = (MethodInsnNode) insn;
            Lookup lookup = new Lookup();
            if ((call.name.equals("findViewById") || call.name.equals("requireViewById"))
                    && call.desc.endsWith("I)Landroid/view/View;") && !call.owner.endsWith("ViewBindings")) {
                lookup.id = constantBefore(call, false);
                lookup.cast = castAfter(call);
                lookup.inActivity = isA(call.owner, "android.app.Activity");
                lookup.optional = nullChecked(call) || caught(method, call);
                int from = previous(call) == null ? 0 : previous(call).getOpcode();
                if (lookup.id == 0 && (from == Opcodes.IALOAD || from == Opcodes.ILOAD)) {
                    heldInArray(source, method, lookup, found); // ids the method puts in an array it walks through
                    continue;
                }
            } else if (call.owner.equals("android/widget/RemoteViews") && REMOTE_SETTERS.containsKey(call.name)
                    && call.desc.startsWith("(I")) {
                lookup.id = constantBefore(call, true);
                lookup.cast = REMOTE_SETTERS.get(call.name);
            } else {
                continue;
            }
            lookup.line = line;
            if (ids.containsKey(lookup.id) && !literalAt(source, line, lookup.id)) {
                found.add(lookup);
            }
        }
        return found;
    }

    /** Each id that the method stores in an int array is looked up as the walk's lookup is (a View). */
    private void heldInArray(String source, MethodNode method, Lookup walk, List<Lookup> found) {
        int line = 0;
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof LineNumberNode) {
                line = ((LineNumberNode) insn).line;
            } else if (insn.getOpcode() == Opcodes.IASTORE && previous(insn) instanceof LdcInsnNode
                    && ids.containsKey(((LdcInsnNode) previous(insn)).cst)) {
                Lookup held = new Lookup();
                held.id = (Integer) ((LdcInsnNode) previous(insn)).cst;
                held.cast = "android.view.View";
                held.inActivity = walk.inActivity;
                held.optional = walk.optional;
                held.line = line;
                if (!literalAt(source, line, held.id)) {
                    found.add(held);
                }
            }
        }
    }

    /** The layout's views (a merge layout's in a FrameLayout), or what its inflation threw. */
    private Object inflate(int layout) {
        return inflated.computeIfAbsent(layout, this::inflateAnew);
    }

    private Object inflateAnew(int layout) {
        FrameLayout parent = new FrameLayout(activity);
        try {
            return inflater.inflate(layout, parent, false);
        } catch (RuntimeException e) {
            try {
                return inflater.inflate(layout, parent, true);
            } catch (RuntimeException again) {
                return e;
            }
        }
    }

    /** The id constant that a lookup takes: right before the call, or for a RemoteViews setter the statement's first. */
    private int constantBefore(MethodInsnNode call, boolean anywhereInStatement) {
        int found = 0;
        for (AbstractInsnNode insn = call.getPrevious(); insn != null; insn = insn.getPrevious()) {
            if (insn instanceof LineNumberNode || (insn.getOpcode() < 0 && !anywhereInStatement)) {
                if (insn instanceof LineNumberNode) {
                    return found;
                }
                continue;
            }
            if (insn instanceof LdcInsnNode && ((LdcInsnNode) insn).cst instanceof Integer
                    && ids.containsKey(((LdcInsnNode) insn).cst)) {
                found = (Integer) ((LdcInsnNode) insn).cst;
            }
            if (!anywhereInStatement) {
                return found;
            }
        }
        return found;
    }

    /** The type that the looked-up view is cast to: at once, or where the local it is stored in is read next. */
    private static String castAfter(MethodInsnNode call) {
        AbstractInsnNode insn = next(call);
        while (insn != null) {
            if (insn.getOpcode() == Opcodes.DUP || isNullCheck(insn)) {
                insn = next(insn);
            } else if (insn.getOpcode() == Opcodes.LDC && isNullCheck(next(insn))) {
                insn = next(next(insn));
            } else {
                break;
            }
        }
        if (insn != null && insn.getOpcode() == Opcodes.ASTORE) {
            int local = ((VarInsnNode) insn).var;
            do {
                insn = next(insn);
            } while (insn != null && !(insn instanceof VarInsnNode && ((VarInsnNode) insn).var == local));
            insn = insn != null && insn.getOpcode() == Opcodes.ALOAD ? next(insn) : null;
        }
        return insn != null && insn.getOpcode() == Opcodes.CHECKCAST
                ? Type.getObjectType(((TypeInsnNode) insn).desc).getClassName() : "android.view.View";
    }

    /** The looked-up view is compared with null (at once, or where the local it is stored in is read next). */
    private static boolean nullChecked(MethodInsnNode call) {
        AbstractInsnNode insn = next(call);
        if (insn != null && insn.getOpcode() == Opcodes.CHECKCAST) {
            insn = next(insn);
        }
        if (insn != null && insn.getOpcode() == Opcodes.ASTORE) {
            int local = ((VarInsnNode) insn).var;
            do {
                insn = next(insn);
            } while (insn != null && !(insn instanceof VarInsnNode && ((VarInsnNode) insn).var == local));
        }
        insn = insn != null && (insn.getOpcode() == Opcodes.ALOAD || insn.getOpcode() == Opcodes.DUP) ? next(insn) : null;
        return insn != null && (insn.getOpcode() == Opcodes.IFNULL || insn.getOpcode() == Opcodes.IFNONNULL);
    }

    /** The lookup stands in a try block that catches any exception (a missing view is only logged). */
    private static boolean caught(MethodNode method, AbstractInsnNode call) {
        int at = method.instructions.indexOf(call);
        for (TryCatchBlockNode block : method.tryCatchBlocks) {
            if (("java/lang/Exception".equals(block.type) || "java/lang/Throwable".equals(block.type))
                    && method.instructions.indexOf(block.start) <= at && at < method.instructions.indexOf(block.end)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNullCheck(AbstractInsnNode insn) {
        return insn instanceof MethodInsnNode && ((MethodInsnNode) insn).owner.equals("kotlin/jvm/internal/Intrinsics");
    }

    private static AbstractInsnNode previous(AbstractInsnNode insn) {
        do {
            insn = insn.getPrevious();
        } while (insn != null && insn.getOpcode() < 0);
        return insn;
    }

    private static AbstractInsnNode next(AbstractInsnNode insn) {
        do {
            insn = insn.getNext();
        } while (insn != null && insn.getOpcode() < 0);
        return insn;
    }

    private boolean isA(Class<?> type, String superType) {
        try {
            return Class.forName(superType, false, getClass().getClassLoader()).isAssignableFrom(type);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean isA(String internalName, String superType) {
        return subtypes.computeIfAbsent(internalName + " " + superType, key -> {
            try {
                return isA(Class.forName(internalName.replace('/', '.'), false, getClass().getClassLoader()), superType);
            } catch (ClassNotFoundException | LinkageError e) {
                return false;
            }
        });
    }

    /** The built binding classes (each with a static inflate) and the layout each inflates. */
    private Map<Class<?>, Integer> bindings() throws Exception {
        Map<Class<?>, Integer> found = new LinkedHashMap<>();
        for (List<ClassNode> nodes : sources().values()) {
            for (ClassNode node : nodes) {
                if (!node.name.endsWith("Binding")) {
                    continue;
                }
                Class<?> type = Class.forName(node.name.replace('/', '.'), false, getClass().getClassLoader());
                if (!ViewBinding.class.isAssignableFrom(type) || staticMethod(type, "inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class) == null && staticMethod(type, "inflate", LayoutInflater.class,
                        ViewGroup.class) == null) {
                    continue;
                }
                for (MethodNode method : node.methods) {
                    for (AbstractInsnNode insn : method.instructions) {
                        if (insn instanceof LdcInsnNode && layouts.containsKey(((LdcInsnNode) insn).cst)) {
                            found.put(type, (Integer) ((LdcInsnNode) insn).cst);
                        }
                    }
                }
            }
        }
        return found;
    }

    private static Map<String, List<ClassNode>> sources() throws IOException {
        if (bySource == null) {
            bySource = new TreeMap<>();
            try (Stream<Path> files = Files.walk(CLASSES)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassNode node = read(file, ClassReader.SKIP_CODE);
                    String dir = node.name.contains("/") ? node.name.substring(0, node.name.lastIndexOf('/') + 1) : "";
                    if (node.sourceFile != null && Files.exists(SOURCES.resolve(dir + node.sourceFile))) {
                        bySource.computeIfAbsent(dir + node.sourceFile, k -> new ArrayList<>())
                                .add(read(file, ClassReader.SKIP_FRAMES));
                    }
                }
            }
        }
        return bySource;
    }

    /**
     * The classes whose methods or fields these hand a View, and their superclass; those handed an activity, or views
     * looked up in one, apart.
     */
    private Set<String> handedViews(List<ClassNode> nodes, Set<String> handedActivity) {
        Set<String> found = new HashSet<>();
        for (ClassNode node : nodes) {
            found.add(node.superName);
            for (MethodNode method : node.methods) {
                boolean activityView = false; // a view just looked up in an activity, not handed on yet
                for (AbstractInsnNode insn : method.instructions) {
                    if (insn.getOpcode() == Opcodes.PUTFIELD && isA(Type.getType(((FieldInsnNode) insn).desc)
                            .getClassName().replace('.', '/'), "android.view.View")) {
                        found.add(((FieldInsnNode) insn).owner);
                    } else if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).name.equals("findViewById")) {
                        activityView |= isA(((MethodInsnNode) insn).owner, "android.app.Activity");
                    } else if (insn instanceof MethodInsnNode && !isNullCheck(insn)) {
                        for (Type argument : Type.getArgumentTypes(((MethodInsnNode) insn).desc)) {
                            if (argument.getSort() == Type.OBJECT && isA(argument.getInternalName(), "android.view.View")) {
                                (activityView ? handedActivity : found).add(((MethodInsnNode) insn).owner);
                            } else if (argument.getSort() == Type.OBJECT
                                    && isA(argument.getInternalName(), "android.app.Activity")) {
                                handedActivity.add(((MethodInsnNode) insn).owner);
                            }
                        }
                        activityView = false;
                    }
                }
            }
        }
        return found;
    }

    /** The ids that the layouts under a resource folder declare with "@+id/". */
    private static Set<String> declaredIds(Path res) throws IOException {
        Set<String> found = new HashSet<>();
        Pattern declared = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml")
                    && p.getParent().getFileName().toString().startsWith("layout"))::iterator) {
                Matcher matcher = declared.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (matcher.find()) {
                    found.add(matcher.group(1));
                }
            }
        }
        return found;
    }

    /** The lookup's line writes the id as a number (the literal ids' pins answer for those). */
    private boolean literalAt(String source, int line, int id) {
        try {
            List<String> lines = sourceLines.containsKey(source) ? sourceLines.get(source)
                    : Files.readAllLines(SOURCES.resolve(source));
            sourceLines.put(source, lines);
            String text = line > 0 && line <= lines.size() ? lines.get(line - 1) : "";
            return text.contains(String.valueOf(id)) || text.toLowerCase().contains(Integer.toHexString(id));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Method staticMethod(Class<?> type, String name, Class<?>... parameters) {
        try {
            Method method = type.getDeclaredMethod(name, parameters);
            return Modifier.isStatic(method.getModifiers()) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static String describe(Throwable error) {
        while (error.getCause() != null && error.getCause() != error) {
            error = error.getCause();
        }
        StringBuilder text = new StringBuilder(error.toString());
        for (StackTraceElement frame : error.getStackTrace()) {
            if (!frame.getClassName().startsWith("android") && !frame.getClassName().startsWith("java")
                    && !frame.getClassName().startsWith("org.robolectric") && !frame.getClassName().startsWith("sun")) {
                return text.append(" at ").append(frame).toString();
            }
        }
        return text.toString();
    }

    private static Map<Integer, String> names(String type) {
        Map<Integer, String> names = new HashMap<>();
        try {
            for (Field field : Class.forName("com.prilavel.badesaba.R$" + type).getFields()) {
                names.put(field.getInt(null), field.getName());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return names;
    }

    private static ClassNode read(Path file, int flags) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = Files.newInputStream(file)) {
            new ClassReader(in).accept(node, flags);
        }
        return node;
    }
}
