package logging

/**
 * The tag an object writes its log lines under: the simple name of its class.
 */
fun logTag(owner: Any): String = owner.javaClass.simpleName
