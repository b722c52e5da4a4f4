package app.calendar.month

import app.coroutine.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A use case run through SuspendUseCase: the search query becomes a "contains" pattern. */
class SearchPatternBuilderTest {

    @Test
    fun queryBecomesPatternThatMatchesArabicAndPersianLettersAlike() {
        val result = runBlocking { SearchPatternBuilder(Dispatchers.Default).executeSuspending(" كتاب\u200C") }

        val pattern = Regex((result as SuccessResult).data as String)
        assertTrue(pattern.matches("این کتاب است"))
        assertTrue(pattern.matches("الكتاب"))
        assertFalse(pattern.matches("کتب"))
    }
}
