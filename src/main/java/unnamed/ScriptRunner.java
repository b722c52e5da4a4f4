/*
 * Sets up an n0b interpreter with a root heb scope and a child scope, and registers values under
 * string names. execute turns each jlb through mu7.z, calls wx7.U on the root scope, and evaluates
 * only zza or uza results through the interpreter in the given scope.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScriptRunner {
    public final n0b interpreter = new n0b();
    public final heb globalScope;
    public final heb childScope;
    public final wkb globals;

    public ScriptRunner() {
        // The root scope has a null parent; childScope is created from it through c.
        this.globalScope = new heb(null, this.interpreter);
        this.childScope = this.globalScope.c();
        this.globals = new wkb();
        this.globalScope.e("require", new d6c(this.globals));
        // A factory for m8c is stored in globals.a under internal.platform, and globals is the
        // object the require binding is built on.
        Callable callable = m8c::new;
        this.globals.a.put("internal.platform", callable);
        this.globalScope.e("runtime.counter", new oxa(0.0d));
    }

    /**
     * Returns the last element's result; with no elements it returns xza.o. Results that are not
     * zza or uza are returned without evaluation.
     */
    public final xza execute(heb scope, jlb... elements) {
        xza instruction = xza.o;
        for (jlb element : elements) {
            instruction = mu7.z(element);
            // wx7.U is called on the root scope for every element, not on the scope argument.
            wx7.U(this.globalScope);
            if (instruction instanceof zza || instruction instanceof uza) {
                instruction = this.interpreter.b(scope, instruction);
            }
        }
        return instruction;
    }
}
