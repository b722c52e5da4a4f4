/*
 * Protocol-buffer-lite message with one shared immutable default instance, registered when the
 * class loads. parseFrom starts from a mutable instance made from the default, merges the stream
 * into it through the runtime schema, makes it immutable and checks that it is initialized.
 * dynamicMethod answers the runtime's numbered requests with a status byte, a message info table,
 * a new instance, a wrapper object, the default instance or a lazily created parser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LiteMessage2 extends GeneratedMessageLite {
    private static volatile ProtoParser PARSER;
    private static final LiteMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private int version;
    private boolean visible;
    private boolean enabled;
    private boolean pinned;
    private String text = "";
    /**
     * Starts as the shared empty list until parsing fills it.
     */
    private ProtoList entries = ProtoArrayList.EMPTY;

    static {
        LiteMessage2 liteMessage2 = new LiteMessage2();
        DEFAULT_INSTANCE = liteMessage2;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage2.class, liteMessage2);
    }

    private LiteMessage2() {
    }

    public static LiteMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessage2 parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws ProtoParseException {
        GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
        CodedInput codedInput = CodedInput.newInstance(inputStream, 4096);
        GeneratedMessageLite message = defaultInstance.newMutableInstance();
        try {
            MessageSchema schema = ProtoRuntime.INSTANCE.schemaFor(message.getClass());
            schema.mergeFrom(message, CodedInputReader.forCodedInput(codedInput), extensionRegistry2);
            // The message is made immutable only after the whole stream has been merged in, so the
            // caller gets a message that can no longer change.
            schema.makeImmutable(message);
        } catch (ProtoParseException e) {
            // A parse exception raised by the input stream itself is wrapped in a new one. One
            // raised while decoding is rethrown unchanged.
            if (e.thrownFromInputStream) {
                throw new ProtoParseException(e);
            }
            throw e;
        } catch (MessageNotInitializedException e) {
            // A message that fails its initialization check during parsing is reported as a parse
            // exception.
            throw e.toParseException();
        } catch (IOException e) {
            // An IOException that wraps a parse exception is unwrapped. Any other IOException is
            // wrapped in a new parse exception.
            if (e.getCause() instanceof ProtoParseException) {
                throw (ProtoParseException) e.getCause();
            }
            throw new ProtoParseException(e);
        } catch (RuntimeException e) {
            // Runtime exceptions are unwrapped only when their cause is a parse exception.
            // Otherwise they propagate as they are.
            if (e.getCause() instanceof ProtoParseException) {
                throw (ProtoParseException) e.getCause();
            }
            throw e;
        }
        GeneratedMessageLite.checkInitialized(message);
        return (LiteMessage2) message;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int method) {
        // Switches on method - 1, so a method value of 1 reaches case 0 and returns 1, and values
        // 3 through 7 reach cases 2 through 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ProtocolSerializer unknown = ProtocolSerializer.UNKNOWN;
                Object[] objects = {"", "", "", "", "", ProtocolVersionVerifier.INSTANCE, "", "", ""};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LiteMessage2();
            case 4:
                return new ByteArrayWrapper4(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                // Double-checked under the class lock so that at most one parser is created. The
                // volatile PARSER field publishes it to other threads.
                if (protoParser == null) {
                    synchronized (LiteMessage2.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new TypeOfStatement(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final void checkVersion() {
        ProtocolSerializer.validateVersion(this.version);
    }
}
