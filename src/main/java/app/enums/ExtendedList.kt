package app.enums

/**
 * A read-only list: Kotlin code sees it as a List, not a MutableList, so a Kotlin list class
 * such as EnumEntriesList can implement it.
 */
interface ExtendedList<E> : List<E>
