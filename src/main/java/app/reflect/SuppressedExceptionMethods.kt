/*
 * Looks up the public Throwable method addSuppressed that takes a single Throwable, once, when the
 * object is initialized. It exposes that method as a static field, which stays null if no such
 * method is found.
 */
package app.reflect

import java.lang.reflect.Method

object SuppressedExceptionMethods {

    @JvmField
    val addSuppressedMethod: Method?

    init {
        val throwableMethods: Array<Method> = Throwable::class.java.methods
        var addSuppressed: Method? = null
        var getSuppressed: Method? = null
        for (method in throwableMethods) {
            if (method.getName() == "addSuppressed") {
                val parameters = method.getParameterTypes()
                // the first matching method wins
                if (addSuppressed == null
                    && parameters.size == 1
                    && parameters[0] === Throwable::class.java
                ) {
                    addSuppressed = method
                }
            } else if (method.getName() == "getSuppressed") {
                getSuppressed = method
            }
        }
        this.addSuppressedMethod = addSuppressed

    }
}
