/*
 * Abstract serializable contract for a value that may be present or absent, paired with a fallback
 * object. Subclasses decide what getValue returns when hasValue is false, and must define equals
 * and hashCode themselves.
 */
package unnamed;

import java.io.Serializable;

/**
 * Representation of a value that can be present or absent,
 * together with a fallback object.
 */
public abstract class Choice implements Serializable {

    /**
     * Checks if this choice contains a value.
     */
    public abstract boolean hasValue();

    /**
     * Retrieves the contained value.
     */
    public abstract Object getValue();

    /**
     * Retrieves the fallback object.
     */
    public abstract Object getFallback();

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
