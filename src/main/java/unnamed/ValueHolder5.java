/*
 * Pairs a fixed int key with either a name or an int value, depending on which constructor was
 * used.
 */
package unnamed;

public class ValueHolder5 {
    public final int key;
    public int value;
    public String name;

    public ValueHolder5(int key, String name) {
        this.name = name;
        this.key = key;
    }
    public ValueHolder5(int key, int value) {
        this.key = key;
        this.value = value;
    }


}
