/*
 * Writes each warning message as one line to the output object given at construction, casting it
 * by the kind code on every call. The kind must match the object's real type, or the cast in
 * logWarning throws ClassCastException.
 */
package app.log.output;

import java.io.PrintStream;
import java.io.PrintWriter;

import com.bumptech.glide.GlideUtils;

public final class LineOutputLogger
        extends GlideUtils {
    public final int kind;
    public final Object output;

    public LineOutputLogger(Object object, int kind) {
        this.kind = kind;
        this.output = object;
    }

    // kind 0 wraps a PrintStream, any other kind a PrintWriter
    @Override
    public final void logWarning(String string) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.output).println((Object) string);
                return;
            default:
                ((PrintWriter) this.output).println((Object) string);
                return;
        }
    }

}
