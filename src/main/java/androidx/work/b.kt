/*
 * Adds a suspending extension b to CoroutineWorker that returns d's result.
 */
package androidx.work

suspend fun CoroutineWorker.b() = d()
