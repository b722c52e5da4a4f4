/*
 * A TypeVisitor that writes the component type of the visited type into a shared AtomicReference.
 * Classes and generic array types give their own component type, while type variables and
 * wildcards pass their bounds, upper bounds for wildcards, to ReflectTypes.componentTypeOf.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the component type of the visited type in the given reference.
 */
public class ComponentTypeCapture extends TypeVisitor {
    public final AtomicReference result;

    @Override
    public final void visitClass(Class<?> cls) {
        // For a class that is not an array, getComponentType returns null, so null is stored.
        this.result.set(cls.getComponentType());
    }

    @Override
    public final void visitGenericArrayType(GenericArrayType type) {
        this.result.set(type.getGenericComponentType());
    }

    @Override
    public final void visitTypeVariable(TypeVariable<?> typeVariable) {
        Type type = ReflectTypes.componentTypeOf(typeVariable.getBounds());
        this.result.set(type);
    }

    @Override
    public final void visitWildcardType(WildcardType wildcardType) {
        Type type = ReflectTypes.componentTypeOf(wildcardType.getUpperBounds());
        this.result.set(type);
    }

    public ComponentTypeCapture(AtomicReference atomicReference) {
        this.result = atomicReference;
    }
}
