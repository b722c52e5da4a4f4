package app.ads2

import com.prilavel.ads.data.model.AdsCalendarPageResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The smart banner order: "top_all" ads first, each group by weight, highest first. */
class AllAdsSelectorTest {

    private fun ad(id: Int, position: String, weight: Double) =
        AdsCalendarPageResponse(id = id, position = position, categories = emptyList(), weight = weight)

    @Test
    fun topAllAdsComeFirstAndEachGroupIsOrderedByWeight() {
        val input = mutableListOf(
            ad(1, "main", 1.0), ad(2, "TOP_ALL", 0.5), ad(3, "main", 3.0), ad(4, "top_all", 2.0)
        )

        val selected = AllAdsSelector().selectAds(input)

        assertEquals(listOf(4, 2, 3, 1), selected.map { it!!.id })
        assertEquals(listOf(1, 2, 3, 4), input.map { it.id })
    }
}
