/*
 * Holds a name and value pair plus an optional, changeable extra object; the two-argument
 * constructor leaves extra null.
 */
package unnamed;

public class ExtraInfo {
    public final String name;
    public final String value;
    public Object extra;

    public ExtraInfo(Object extra, String name, String value){
        this.extra = extra;
        this.name = name;
        this.value = value;
    }
    public ExtraInfo(String name, String value){
        this.name = name;
        this.value = value;
    }
}
