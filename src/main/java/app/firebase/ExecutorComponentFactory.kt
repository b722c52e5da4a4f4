/*
 * Turns the Executor registered under one of four qualifiers into a coroutine dispatcher when the
 * container asks this factory for a component. The kind field picks the qualifier, and the
 * companion holds one shared factory per kind.
 */
package app.firebase

import app.azan.AzanManager
import app.components.ComponentFactory
import app.components.DependencyRequest
import app.qualifiers.BackgroundQualifier
import app.qualifiers.BlockingQualifier
import app.qualifiers.LightweightQualifier
import app.qualifiers.UiQualifier
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/** Provides a coroutine dispatcher backed by the executor registered under one qualifier. */
class ExecutorComponentFactory(@JvmField val kind: Int) : ComponentFactory {

    override fun create(container: AzanManager): Any {
        // Kind 0 is blocking, 1 lightweight and 2 background; any other value, not just 3, falls
        // through to the UI executor. Each call wraps the executor in a new dispatcher, and the
        // cast fails if the container returns something else.
        return when (kind) {
            0 -> {
                val executor = container.getDependency(DependencyRequest(BlockingQualifier::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
            1 -> {
                val executor = container.getDependency(DependencyRequest(LightweightQualifier::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
            2 -> {
                val executor = container.getDependency(DependencyRequest(BackgroundQualifier::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
            else -> {
                val executor = container.getDependency(DependencyRequest(UiQualifier::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }

    companion object {
        @JvmField
        val BLOCKING = ExecutorComponentFactory(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorComponentFactory(1)

        @JvmField
        val BACKGROUND = ExecutorComponentFactory(2)

        @JvmField
        val UI = ExecutorComponentFactory(3)
    }
}
