/*
 * A property reference that may stand for a synthetic Java property, marked by bit 2 of the flags.
 * A non-synthetic reference resolves lazily to a cached reflected property and defers equality and
 * printing to it. A synthetic reference serves as its own reflected form, and getNonSynthetic
 * rejects it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SyntheticJavaPropertyReference extends CallableRef implements ReflectedProperty {
    public final boolean isSynthetic;

    public SyntheticJavaPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags goes to the superclass and bit 2 marks the reference synthetic, so a
        // flags value of 3 sets both.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isSynthetic = (flags & 2) == 2;
    }

    /**
     * The computed result is stored in the reflected field, so computeReflected runs again only
     * while it keeps returning null.
     */
    public final ReflectedCallable getReflected() {
        if (this.isSynthetic) {
            return this;
        } else {
            ReflectedCallable reflected = this.reflected;
            if (reflected == null) {
                reflected = this.computeReflected();
                this.reflected = reflected;
            }

            return reflected;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof SyntheticJavaPropertyReference) {
                final CallableRef other = (SyntheticJavaPropertyReference) o;
                // Two such references are equal when their owner class, name and signature match
                // and their receivers compare equal through areEqual.
                if (this.getOwnerKClass().equals(other.getOwnerKClass()) && this.name.equals(other.name) && this.signature.equals(other.signature) && Intrinsics.areEqual(this.receiver, other.receiver)) {
                    return true;
                }
            } else if (o instanceof ReflectedProperty) {
                // Any other reflected property is compared against this reference's reflected form
                // rather than against this object.
                return o.equals(this.getReflected());
            }

            return false;
        } else {
            return true;
        }
    }

    public final ReflectedProperty getNonSynthetic() {
        if (!this.isSynthetic) {
            final ReflectedCallable reflected;
            // If the reflected form is this object itself, there is no separate property to
            // return, so an error is thrown.
            if ((reflected = this.getReflected()) == this) {
                throw new ReflectionNotSupportedError();
            } else {
                return (ReflectedProperty) reflected;
            }
        } else {
            // Synthetic references always end here with an unsupported-operation message.
            ThrowHelper.throwUnsupportedMessage("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
            return null;
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash but checked in equals, so equal references always
        // share a hash. References that differ only in receiver hash alike.
        return HashUtils.mix(this.getOwnerKClass().hashCode() * 31, 31, this.name) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        final ReflectedCallable reflected;
        // A synthetic reference is its own reflected form, so it prints as "property <name>
        // (Kotlin reflection is not available)".
        if ((reflected = this.getReflected()) != this) {
            return reflected.toString();
        } else {
            final StringBuilder sb;
            return ViewUtils2.appendTwoToString(this.name, " (Kotlin reflection is not available)", (sb = new StringBuilder("property ")));
        }
    }

    public SyntheticJavaPropertyReference(Object receiver) {
        super(receiver);
        this.isSynthetic = false;
    }

    public SyntheticJavaPropertyReference() {
        this.isSynthetic = false;
    }
}
