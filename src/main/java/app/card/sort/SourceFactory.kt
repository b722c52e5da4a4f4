package app.card.sort

import app.cardsource.CardSource
import app.cardstorage.CardStorage
import kotlin.jvm.internal.Lambda

/**
 * Builds a new card source or card storage on each invoke, chosen by kind: kinds 2 and 3 give
 * CardStorage, while 0, 1 and any other kind give CardSource.
 */
class SourceFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> CardSource()
            1 -> CardSource()
            2 -> CardStorage()
            3 -> CardStorage()
            else -> CardSource()
        }
    }

    /**
     * Five shared zero-argument factories, one for each kind from 0 to 4; kind 4 falls to the
     * CardSource default.
     */
    companion object {
        @JvmField
        val CARD_SOURCE_FIRST = SourceFactory(0, 0)

        @JvmField
        val CARD_SOURCE_SECOND = SourceFactory(0, 1)

        @JvmField
        val CARD_STORAGE_FIRST = SourceFactory(0, 2)

        @JvmField
        val CARD_STORAGE_SECOND = SourceFactory(0, 3)

        @JvmField
        val CARD_SOURCE_THIRD = SourceFactory(0, 4)
    }
}
