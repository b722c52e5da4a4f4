/*
 * Base for a markup tree builder that keeps a stack of open elements under a document root and
 * feeds tokens to the subclass's process method. The helpers synthesize start and end tags by
 * reusing one token object of each kind, except when that object is the token being processed.
 * Parse errors are logged only while the parser's error list has room. Element tags are built
 * through the tree settings with the default namespace.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MarkupTreeBuilder {
    public ErrorContext errors;
    public MarkupParser parser;
    public ExpansionFlags state;
    public ParseOptions treeSettings;

    public MarkupToken currentToken;
    public MarkupToken.OpeningTag startTagToken = new MarkupToken.OpeningTag(this);
    /**
     * Single reusable end-tag token; insertEndTag resets and refills it instead of allocating one
     * on every call.
     */
    public final MarkupToken.ClosingTag endTag = new MarkupToken.ClosingTag(this);

    public String baseUri;

    public Callbacks documentRoot;
    public ArrayList stack;

    public TokenSource tokenStack;


    public abstract MarkupTreeBuilder newInstance();


    public ParseOptions getParserSettings() {
        return ParseOptions.defaults();
    }


    /**
     * Messages past the list's capacity are dropped, so only a bounded number of errors is kept.
     */
    public final void logError(String errorMsg, Object... args) {
        BoundedList elements = parser.elementStack;
        if (elements.hasRoom()) {
            TaggedMessage message = new TaggedMessage(errors, errorMsg, args);
            elements.add(message);
        }
    }


    /**
     * An empty stack yields documentRoot, which currentElementHas rules out by checking the size
     * first.
     */
    public final AbstractRequest currentElement() {
        int start = stack.size();
        return start > 0 ? (AbstractRequest) stack.get(start - 1) : documentRoot;
    }




    /**
     * True only when the innermost open element has local name s in the XHTML namespace; the same
     * name in another namespace does not match.
     */
    public final boolean currentElementHas(String s) {
        if (stack.size() == 0) return false;

        AbstractRequest element = this.currentElement();
        if (element != null) {
            HtmlTagName tag = element.tag;
            if (tag.localName.equals(s) && tag.namespaceUri.equals("http://www.w3.org/1999/xhtml")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Subclasses may override the 512 returned here.
     */
    public int getMaxDepth() {
        return 512;
    }

    public abstract ExpansionFlags getState();

    public abstract boolean process(MarkupToken token);

    public String getDefaultNamespace() {
        return "http://www.w3.org/1999/xhtml";
    }

    /**
     * Returns whatever process returns for the synthesized end tag.
     */
    public final boolean insertEndTag(String endTagName) {
        if (currentToken == endTag) {
            // don't recycle an in-use token
            MarkupToken.Tag token = new MarkupToken.ClosingTag(this);
            token.setName(endTagName);
            return process(token);
        } else {
            endTag.reset();
            endTag.setName(endTagName);
            return process(endTag);
        }
    }

    /**
     * Unlike insertEndTag, the result of process is discarded here.
     */
    public final void insertStartTag(String startTagName) {
        if (currentToken == startTagToken) { // don't recycle an in-use token
            {
                MarkupToken.Tag token = new MarkupToken.OpeningTag(this);
                token.setName(startTagName);
                process(token);
                return;
            }
        } else {
            // startTagToken must already be set, because it is reset whenever it is not the
            // current token.
            startTagToken.reset();
            startTagToken.setName(startTagName);
            process(startTagToken);
        }
    }

    /**
     * An empty stack makes this remove index -1, which throws IndexOutOfBoundsException.
     */
    public AbstractRequest popStackElement() {
        int size = stack.size();
        return (AbstractRequest) stack.remove(size - 1);
    }

    /**
     * The token's name is normalized before lookup, and state.keepLeading and the attributes are
     * passed with it.
     */
    public final HtmlTagName createElement(MarkupToken.OpeningTag token) {
        return treeSettings.tagFor(state.keepLeading,
                token.name.normalized(),
                token.attributes,
                getDefaultNamespace());
    }
}
