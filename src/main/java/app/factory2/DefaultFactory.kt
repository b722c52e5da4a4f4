/*
 * Singleton factory whose invoke creates a new Placeholder on each call.
 */
package app.factory2

import app.function.NoArgFunction
import kotlin.jvm.internal.Lambda

object DefaultFactory : Lambda<Placeholder>(0), NoArgFunction<Placeholder> {
    override fun invoke(): Placeholder {
        return Placeholder()
    }
}
