/*
 * Shows the splash view, then suspends the caller for 500 milliseconds before returning.
 */
package unnamed

import kotlinx.coroutines.delay

class ShowSplashDelay(
    private val screen: SplashScreen
) {
    suspend operator fun invoke() {

        screen.getSplashView().show()

        delay(timeMillis = 500)

    }
}
