/*
 * Each insert copies the host interpreter, sets the fixed key to the given value on the copy and
 * returns the copy.
 */
package unnamed;

public final class SingleEntryBuilder implements EntryBuilder {
    public final JsInterpreter host;
    public final String key;

    public SingleEntryBuilder(JsInterpreter jsInterpreter, String str) {
        this.host = jsInterpreter;
        this.key = str;
    }

    @Override
    public final JsInterpreter insert(EntryValue value) {
        JsInterpreter copy = this.host.copy();
        String key = this.key;
        copy.set(key, value);
        // Presence is recorded in presentKeys separately from the value set just above.
        copy.presentKeys.put(key, Boolean.TRUE);
        return copy;
    }
}
