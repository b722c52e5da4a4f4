package app.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Log and session ids: 26 base32 characters whose time prefix makes them sort by time. */
class UlidGeneratorTest {

    @Test
    fun idsCarryTheirTimeAndSortByIt() {
        val earlier = UlidGenerator.generate(1704067200000L)
        val later = UlidGenerator.generate(1704067200001L)

        assertEquals(26, earlier.length)
        assertTrue(earlier.all { it in "0123456789ABCDEFGHJKMNPQRSTVWXYZ" })
        assertEquals("01HK153X00", earlier.substring(0, 10))
        assertTrue(earlier < later)
    }
}
