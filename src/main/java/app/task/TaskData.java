/*
 * Mutable holder pairing a payload with a name and path. The no-argument constructor leaves all
 * three null.
 */
package app.task;

public final class TaskData {

    public String name;
    public String path;
    public Object payload;

    public TaskData() {
    }

    public TaskData(Object payload, String name, String path) {
        this.name = name;
        this.path = path;
        this.payload = payload;
    }
}
