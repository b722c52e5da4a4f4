/*
 * Defers a call to showErrorDialog on the held CityLocator, with code 5 and the stored string,
 * until the runnable is run.
 */
package unnamed;

public class StringCommandRunnable implements Runnable {
    public final CityLocator dispatcher;
    public final String value;

    public StringCommandRunnable(CityLocator cityLocator, String str) {
        this.dispatcher = cityLocator;
        this.value = str;
    }

    @Override
    public final void run() {
        String str = this.value;
        this.dispatcher.showErrorDialog(5, str);
    }
}
