/*
 * Binds headerName to the supplied value in the interpreter returned by builder.copy(), and
 * returns that interpreter rather than the captured builder.
 */
package unnamed;

public final class HeaderSetter implements InterpreterUpdate {
    public final JsInterpreter builder;
    public final String headerName;

    public HeaderSetter(JsInterpreter builder, String headerName) {
        this.builder = builder;
        this.headerName = headerName;
    }

    @Override
    public final JsInterpreter apply(JsValue jsValue) {
        JsInterpreter updated = builder.copy();
        updated.define(headerName, jsValue);
        return updated;
    }
}
