/*
 * Lookup key built from two or three classes, equal when both hold the same classes in the same
 * positions. equals needs the exact same runtime class, compares first and second with equals and
 * third null-safely, and hashCode combines them as (first*31 + second)*31 + third, with 0 for a
 * null third. first and second must be set before equals or hashCode run, since both call methods
 * on them; the no-argument constructor leaves them null. The fields are public and mutable, so a
 * key must not change while it is stored in a hash-based map.
 */
package unnamed;

public class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = null;
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.firstClass.equals(multiClassKey.firstClass) || !this.secondClass.equals(multiClassKey.secondClass) || !ObjectUtils.nullSafeEquals(this.thirdClass, multiClassKey.thirdClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.secondClass.hashCode() + (this.firstClass.hashCode() * 31)) * 31;
        Class cls = this.thirdClass;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Leaves thirdClass out of the text, so keys that differ only in their third class print
        // the same.
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }
}
