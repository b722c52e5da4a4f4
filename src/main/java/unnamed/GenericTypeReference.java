/*
 * Captures a java.lang.reflect.Type either through captureType() or from an argument, and keeps it
 * as runtimeType. Equality, hashing and the string form depend only on runtimeType. As a result,
 * two instances of different subclasses that hold the same type are equal.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class GenericTypeReference extends TypeBase implements Serializable {
    public final Type runtimeType;

    /**
     * A captured Class is kept as is. Any other captured type is resolved against cls through
     * TypeVariableResolver, so type variables declared by cls can be replaced.
     */
    public GenericTypeReference(Class<?> cls) {
        Type captureType = captureType();
        if (captureType instanceof Class) {
            this.runtimeType = captureType;
        } else {
            this.runtimeType = TypeVariableResolver.forClass(cls).resolveType(captureType);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only runtimeType is compared, so the concrete subclass does not affect equality.
        if (obj instanceof GenericTypeReference) {
            return this.runtimeType.equals(((GenericTypeReference) obj).runtimeType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.runtimeType.hashCode();
    }

    @Override
    public final String toString() {
        Logger5 logger5 = ReflectTypes.logger;
        Type type = this.runtimeType;
        // A Class prints its binary name, such as java.lang.String. Other types use their own
        // toString.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * With no class to resolve against, a captured TypeVariable is rejected. The message is
     * formatted with the captured type.
     */
    public GenericTypeReference() {
        Type captureType = captureType();
        this.runtimeType = captureType;
        Checks3.checkArgument("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.", !(captureType instanceof TypeVariable), captureType);
    }

    /**
     * The TypeSentinel argument is not used. It only keeps this public constructor's signature
     * apart from the private one taking a bare Type.
     */
    public GenericTypeReference(Type type, TypeSentinel typeSentinel) {
        this(type);
    }

    private GenericTypeReference(Type type) {
        // getClass() makes a null type throw a NullPointerException instead of being stored.
        type.getClass();
        this.runtimeType = type;
    }

    /**
     * Wraps a Type that is already known, without capturing it from a subclass.
     */
    public static final class SimpleTypeReference extends GenericTypeReference {
        public SimpleTypeReference(Type type) {
            super(type, null);
        }
    }
}
