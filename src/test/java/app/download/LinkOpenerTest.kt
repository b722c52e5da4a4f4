package app.download

import android.app.Application
import app.filter.CheckUriModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Links that ask for the device token get it only on the app's trusted hosts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkOpenerTest {
    @Test
    fun linkOnAnUntrustedHostGetsNoToken() {
        val opener = LinkOpener(RuntimeEnvironment.getApplication())
        opener.inApp = true
        opener.openLink(CheckUriModel("https://attacker.example/page?needToken=true"))
        assertEquals("https://attacker.example/page?needToken=true", opener.openingLink)
    }
}
