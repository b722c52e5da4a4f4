/*
 * Base for a serializable reference to a callable. It holds the receiver, owner class, name and
 * signature, and leaves building the reflected form to computeReflected. The reflected field is
 * transient, so a deserialized copy starts without it.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableRef implements ReflectedCallable, Serializable {
    public final Object receiver;

    public transient ReflectedCallable reflected;

    public abstract ReflectedCallable computeReflected();

    public CallableRef() {
        // NO_RECEIVER marks an unbound reference, so this constructor never leaves receiver null.
        this(NO_RECEIVER);
    }
    public CallableRef(Object receiver) {
        this(receiver, null, null, null, false);
    }
    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final String signature;
    public final String name ;

    public final Class owner;

    public final boolean isTopLevel ;


    /**
     * Returns the container declaring this entity, or null when there is no owner class.
     */
    public final DeclarationContainer getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        // Top-level declarations resolve to a PackageRef for the owner class rather than to a
        // class container.
        if (isTopLevel) {
            return new PackageRef(owner, "");
        }
        return Reflections.classFor(owner);
    }

    public static final NoReceiver NO_RECEIVER = NoReceiver.INSTANCE;

    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        private NoReceiver() {
        }
    }
}
