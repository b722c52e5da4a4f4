/*
 * Interface constant holding one Constants.Default, built by createBuilder when the interface is
 * initialized.
 */
package unnamed;

public interface AdConfigHolder {

    Constants.Default builder = createBuilder();

    static Constants.Default createBuilder() {
        int id = Constants.DEFAULT_ID;
        return new Constants.Default();
    }
}
