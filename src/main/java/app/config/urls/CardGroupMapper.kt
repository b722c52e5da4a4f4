package app.config.urls

import com.prilavel.card.remote.model.CardServerModel
import com.prilavel.praytimeshow.data.model.LantaNiaModel

// Kind 0 tells whether a group holds more than one card; kinds 1 and 2 return the cards of a group to drop.
class CardGroupMapper(
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                // p1 must be a List here; any other type throws ClassCastException.
                val list = p1 as List<*>
                list.size > 1
            }

            1 -> {
                val list = p1 as List<LantaNiaModel>
                val unique = ny.j.s0(list) as LantaNiaModel
                // Matching is by reference, so only that exact instance is left out.
                list.asSequence().filterNot(SameReferencePredicate(unique, 0))
            }

            else -> {
                val list = p1 as List<CardServerModel>
                // maxBy throws on an empty list. On ties, the first card with the highest value is
                // the one spared.
                val lastServer = list.maxBy { it.lastServerChange }
                list.asSequence().filterNot(SameReferencePredicate(lastServer, 1))
            }
        }

    companion object {
        @JvmField
        val HAS_SEVERAL = CardGroupMapper(0)
    }
}
