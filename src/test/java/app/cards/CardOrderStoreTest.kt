package app.cards

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card order the home screen lays its cards out by: the user's stored order, else the default one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardOrderStoreTest {
    @Test
    fun storedOrderWinsOverTheDefaultOrder() {
        val store = CardOrderStore(RuntimeEnvironment.getApplication())
        val default = store.getCardOrder()
        assertEquals(11, default.size)
        assertEquals(listOf("dayCounterCard", "oghatCard", "occasionCard"), default.take(3))

        store.prefs.edit().putString("cardOrder", "eventCard,oghatCard,").commit()
        assertEquals(listOf("eventCard", "oghatCard"), CardOrderStore(RuntimeEnvironment.getApplication()).getCardOrder())
    }
}
