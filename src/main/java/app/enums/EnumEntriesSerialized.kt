package app.enums

import java.io.Serializable

/**
 * Serialized form of [EnumEntriesList]: only the enum class is stored and the
 * entries are rebuilt from its constants when read back.
 */
class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {
    @JvmField
    val enumClass: Class<*> = entries.javaClass.componentType!!

    @Suppress("unused")
    private fun readResolve(): Any {
        // enumConstants yields the constants in declaration order, so each constant's position
        // equals its ordinal.
        val enumValues = enumClass.enumConstants as Array<Enum<*>>
        return com.google.common.reflect.j.i(enumValues)
    }
}
