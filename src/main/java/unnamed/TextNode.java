/*
 * DOM text node named "#text" whose HTML output is its core value passed through HtmlEscaper.
 * Every clone path goes through cloneTextNode, so copies keep the TextNode type.
 */
package unnamed;

public class TextNode extends Context2 {

    public TextNode(String text) {
        super(text);
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void outerHtmlHead(Response2 accum, Callbacks.Listener outputSettings) {
        HtmlEscaper.escape(accum, coreValue(), outputSettings, 1);
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        // The length check runs first, so an empty builder returns false instead of reading index
        // -1.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    public TextNode cloneTextNode() {
        return (TextNode) super.cloneNode();
    }

    @Override
    public Object clone() {
        return cloneTextNode();
    }

    @Override
    public BaseNode cloneNode() {
        return cloneTextNode();
    }

    @Override
    public final String toString() {
        return outerHtml();
    }
}
