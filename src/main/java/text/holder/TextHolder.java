/*
 * Holds a single String, assigned once in the constructor.
 */
package text.holder;

public final class TextHolder {

    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
