/*
 * Key pairing a class with an annotation class, compared and hashed on both parts so it can index
 * maps. ofType pairs a type with yb7, and toString prints such keys as just the type name. Other
 * keys print as "@" followed by the annotation name and the type name.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedType {

    public final Class annotationType;
    public final Class type;

    public AnnotatedType(Class<? extends Annotation> annotationClass, Class<Object> type) {
        this.annotationType = annotationClass;
        this.type = type;
    }

    /**
     * Creates an instance of {@code AnnotatedType} with the given type.
     *
     * @param type for which a type key should be created.
     */
    public static AnnotatedType ofType(Class type) {
        // yb7 fills the annotation slot for plain types, which toString treats specially.
        return new AnnotatedType(yb7.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclasses never compare equal.
        if (o == null || AnnotatedType.class != o.getClass()) return false;

        AnnotatedType that = (AnnotatedType) o;
        // Two keys are equal only when both the type and the annotation class match.
        if (!type.equals(that.type)) return false;
        return annotationType.equals(that.annotationType);
    }

    @Override
    public final int hashCode() {
        // The hash combines both parts as 31 × type hash + annotation hash, matching the fields
        // equals compares.
        int hash = type.hashCode();
        hash = 31 * hash + annotationType.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class annotationType = this.annotationType;

        if (annotationType == yb7.class) {
            return type.getName();
        }

        // For example, an annotation class X paired with String prints as "@X java.lang.String".
        return "@" + annotationType.getName() + " " + type.getName();
    }
}
