package delegate

/**
 * A lazy value that is computed on first use without a lock, for values that only one thread
 * (the main thread) reads.
 */
fun <T> lazyUnSync(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
