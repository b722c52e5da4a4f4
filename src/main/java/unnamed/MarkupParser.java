/*
 * Builds a document tree from an HTML string. parse creates a fresh HtmlTreeBuilderImpl and
 * MarkupParser, links the document, parser and builder to each other, and resets all builder
 * state. It then runs the tokeniser, feeding each token to the builder until EOF. After that it
 * pops the remaining stack elements, closes the reader and returns the document root. clone makes
 * an independent parser with copied config, stack, state and settings.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MarkupParser implements Cloneable {
    public final HtmlTreeBuilder config;
    public final BoundedList elementStack;
    public final ExpansionFlags tokenBuffer;
    public final int limit;
    /**
     * getSettings fills this from config on first use and reuses it after that.
     */
    public ParserSettings cachedSettings;

    public MarkupParser(HtmlTreeBuilder config) {
        new ReentrantLock();
        this.config = config;
        this.tokenBuffer = config.getState();
        this.elementStack = new BoundedList(0, 0);
        limit = config.getMaxDepth();
    }

    public final ParserSettings getSettings() {
        if (cachedSettings == null) {
            cachedSettings = config.getParserSettings();
        }
        return cachedSettings;
    }

    public static Callbacks parse(String html, String baseUri) {
        HtmlTreeBuilderImpl treeBuilder = new HtmlTreeBuilderImpl();
        StringReader stringReader = new StringReader(html);
        MarkupParser parser = new MarkupParser(treeBuilder);
        // The document, parser and builder refer to each other, and every link is set before the
        // first token is processed.
        Callbacks document = new Callbacks(parser.config.getDefaultNamespace(), baseUri);
        treeBuilder.documentRoot = document;
        document.parser = parser;
        treeBuilder.parser = parser;
        treeBuilder.state = parser.tokenBuffer;

        TokenReader errorTracker = new TokenReader(stringReader);
        treeBuilder.errors = errorTracker;
        BoundedList elementStack = parser.elementStack;

        // A positive elementStack.maxSize gives the reader a 25-slot cache and a started buffer,
        // but only when it has no cache yet; otherwise the cache is dropped.
        if (elementStack.maxSize > 0 && errorTracker.cache == null) {
            errorTracker.cache = new ArrayList<>(25);
            errorTracker.initBuffer();
        } else if (elementStack.maxSize <= 0) errorTracker.cache = null;

        if (elementStack.maxSize > 0) {
            elementStack.clear();
        }
        treeBuilder.tokenStack = new TreeRunner(treeBuilder);
        treeBuilder.stack = new ArrayList<>(32);
        treeBuilder.treeSettings = parser.getSettings();
        // currentToken and endTagToken start as the same tag token; the EOF loop below tests
        // currentToken.
        treeBuilder.currentToken = treeBuilder.endTagToken = new Token.TagToken(treeBuilder);
        treeBuilder.baseUri = baseUri;
        treeBuilder.insertionMode = AsyncIteratorBase.Initial;
        treeBuilder.formElement = null;
        treeBuilder.framesetOk = false;
        treeBuilder.headElement = null;
        treeBuilder.contextElement = null;
        treeBuilder.pendingTableChars = new ArrayList<>();
        treeBuilder.activeFormattingElements = new ArrayList<>();
        treeBuilder.templateModes = new ArrayList<>();
        treeBuilder.tagBuffer = new Token.EndTagToken(treeBuilder);
        treeBuilder.allowInsertion = true;
        treeBuilder.skipNextToken = false;

        // The first pass tokenises up to EOF. Later passes skip the inner loop and pop one stack
        // element each, and set stack to null once it is empty. The pass after that closes the
        // reader and returns the root.
        while (true) {
            while (treeBuilder.currentToken.type != Token.TokenType.EOF) {
                TreeRunner treeRunner = treeBuilder.tokenStack;
                Token.CharacterToken pendingChars = treeRunner.charPending;
                Token token = pendingChars;
                // run the tokeniser states until a token is ready to emit
                while (!treeRunner.isEmitPending) {
                    treeRunner.state.read(treeRunner, treeRunner.reader);
                }
                // buffered characters go out first; the emitted token waits for the next read
                if (!pendingChars.data.hasData()) {
                    treeRunner.isEmitPending = false;
                    token = treeRunner.emitPending;
                }
                treeBuilder.currentToken = token;
                treeBuilder.process(token);
                token.consume();
            }

            ArrayList stack = treeBuilder.stack;
            if (stack == null) {
                TokenReader reader = treeBuilder.errors;
                if (reader != null) {
                    reader.close();
                    treeBuilder.errors = null;
                    treeBuilder.tokenStack = null;
                    treeBuilder.stack = null;
                }
                return treeBuilder.documentRoot;
            }
            if (!stack.isEmpty()) {
                treeBuilder.popStackElement();
            } else treeBuilder.stack = null;
        }
    }

    @Override
    public final Object clone() {
        return new MarkupParser(this);
    }

    /**
     * Copies the mutable parts instead of sharing them. Calling getSettings on the source first
     * means a clone's cachedSettings is never null.
     */
    private MarkupParser(MarkupParser other) {
        new ReentrantLock();
        this.config = other.config.newInstance();
        this.elementStack = new BoundedList(other.elementStack);
        this.tokenBuffer = new ExpansionFlags(other.tokenBuffer);
        this.limit = other.limit;
        this.cachedSettings = new ParserSettings(other.getSettings());
    }
}
