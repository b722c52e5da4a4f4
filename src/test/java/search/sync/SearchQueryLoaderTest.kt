package search.sync

import app.coroutine.SuccessResult
import app.search.data.SearchQueriesRepository
import app.search.model3.SearchQueryEntity
import com.prilavel.search.data.datasources.remote.models.sessionModels.QueryRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SearchQueriesDao

/** The search test screen's query table: each stored query as the request model the search log sends. */
class SearchQueryLoaderTest {

    private class StoredQueries(private val rows: List<SearchQueryEntity>) : SearchQueriesDao {
        override suspend fun getAll() = rows
        override suspend fun insert(entity: SearchQueryEntity) = 0L
        override suspend fun updateResult(searchEndTime: Long, searchAlgorithm: String, resultTags: List<String>?, id: Long) {}
        override suspend fun deleteOlderThan(cutoff: Long) {}
    }

    @Test
    fun storedQueriesBecomeRequestModelsWithTheirTimesAndNoActions() {
        val rows = listOf(
            SearchQueryEntity(1, "azan", 100L, 250L, "fuzzy", listOf("prayer"), true),
            SearchQueryEntity(1, "news", 300L, 310L, "exact", null, false)
        )

        val result = runBlocking { SearchQueryLoader(SearchQueriesRepository(StoredQueries(rows))).executeSuspending(Unit) }

        assertEquals(
            listOf(
                QueryRequestModel("azan", 100L, 250L, "fuzzy", listOf("prayer"), true, emptyList()),
                QueryRequestModel("news", 300L, 310L, "exact", emptyList(), false, emptyList())
            ),
            (result as SuccessResult).data
        )
    }
}
