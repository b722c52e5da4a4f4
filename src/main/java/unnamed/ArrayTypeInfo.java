/*
 * Contract for creating sized arrays and describing an array type.
 */
package unnamed;

public interface ArrayTypeInfo {
    abstract Object newArray(int size);
    abstract String typeName();
    abstract int size();
    abstract int indexOf(Object array);
}
