package app.di4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

/**
 * Each built Hilt class casts the component Hilt hands it (generatedComponent()) to its injector type
 * (ReminderListFragment_GeneratedInjector, SettingActivityComponent ...): the activity, fragment, service or
 * application component of app.di4 must implement every such type, or the screen fails with a ClassCastException.
 */
public class InjectorComponentsTest {
    @Test
    public void everyInjectorTypeABuiltClassCastsItsComponentToIsImplemented() throws Exception {
        List<String> casts = new ArrayList<>(), missing = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(Paths.get("target/classes"))) {
            files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            byte[] bytes = Files.readAllBytes(file);
            if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("generatedComponent")) continue;
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, ClassReader.SKIP_FRAMES);
            Class<?> component = componentOf(load(node.name));
            if (component == null) continue;
            for (MethodNode method : node.methods) {
                boolean afterCall = false;
                for (AbstractInsnNode insn : method.instructions) {
                    if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).name.equals("generatedComponent")) {
                        afterCall = true;
                    } else if (afterCall && insn.getOpcode() == Opcodes.CHECKCAST) {
                        Class<?> type = load(((TypeInsnNode) insn).desc);
                        casts.add(node.name + " -> " + type.getName());
                        if (!type.isAssignableFrom(component)) missing.add(node.name + " -> " + type.getName());
                    } else if (afterCall && !passesTheComponentOn(insn)) {
                        afterCall = false;
                    }
                }
            }
        }
        assertTrue(casts.toString(), casts.size() > 100);
        assertEquals(new ArrayList<String>(), missing);
    }

    /** Between the call and its cast Kotlin puts a null check (dup, ifnonnull, new NullPointerException ... athrow). */
    private static boolean passesTheComponentOn(AbstractInsnNode insn) {
        int op = insn.getOpcode();
        return op < 0 || op == Opcodes.DUP || op == Opcodes.IFNONNULL || op == Opcodes.NEW || op == Opcodes.LDC
                || op == Opcodes.ATHROW || op == Opcodes.INVOKESPECIAL && ((MethodInsnNode) insn).owner.equals("java/lang/NullPointerException");
    }

    /** The component Hilt's managers hand a class of each kind (receivers get the application's). */
    private static Class<?> componentOf(Class<?> type) {
        if (Activity.class.isAssignableFrom(type)) return ActivityComponent.class;
        if (Fragment.class.isAssignableFrom(type)) return FragmentComponent.class;
        if (Service.class.isAssignableFrom(type)) return ServiceComponent.class;
        if (BroadcastReceiver.class.isAssignableFrom(type) || Application.class.isAssignableFrom(type)) return AppComponent.class;
        return null;
    }

    private static Class<?> load(String internalName) throws ClassNotFoundException {
        return Class.forName(internalName.replace('/', '.'), false, InjectorComponentsTest.class.getClassLoader());
    }
}
