/*
 * Holds a string and prints it wrapped in angle brackets, so "abc" becomes <abc>.
 */
package unnamed;

public final class BracketedText
{
    public final String text;

    public BracketedText(String text)
    {
        this.text = text;
    }

    @Override
    public final String toString()
    {
        return '<' + text + '>';
    }
}
