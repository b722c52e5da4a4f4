package app.enums

import java.io.Serializable

/**
 * Serialized form of [EnumEntriesList]: only the enum class is stored and the
 * entries are rebuilt from its constants when read back.
 */
class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    @Suppress("unused")
    private fun readResolve(): Any {
        // enumConstants yields the constants in declaration order, so each constant's position
        // equals its ordinal.
        return EnumEntriesList(enumClass.enumConstants)
    }
}
