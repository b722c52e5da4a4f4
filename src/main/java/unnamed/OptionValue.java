/*
 * Holds an enabled flag plus either a text or a number; each constructor sets only some of the
 * fields.
 */
package unnamed;

public class OptionValue {
    public final boolean enabled;
    public String text;
    public int number;

    /**
     * The boolean argument becomes enabled.
     */
    public OptionValue(String text, int number, boolean isPairCheck) {
        this.text = text;
        this.enabled = isPairCheck;
    }

    public OptionValue(boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
    }

    public OptionValue(int number, boolean enabled) {
        this.number = number;
        this.enabled = enabled;
    }
}
