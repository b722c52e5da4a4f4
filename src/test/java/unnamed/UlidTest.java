package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The ids that the start and analytics give each session: time first, then randomness; time past 48 bits refused. */
public class UlidTest {

    @Test
    public void encodesTheMillisecondsInTheFirstTenCharactersAndRandomnessAfter() {
        String first = Ulid.INSTANCE.encode(1704067200000L);
        String second = Ulid.INSTANCE.encode(1704067200000L);
        assertEquals(26, first.length());
        assertEquals("01HK153X00", first.substring(0, 10));
        assertEquals(first.substring(0, 10), second.substring(0, 10));
        assertNotEquals(first.substring(10), second.substring(10));
        assertThrows(IllegalStateException.class, () -> Ulid.INSTANCE.encode(1L << 48));
    }
}
