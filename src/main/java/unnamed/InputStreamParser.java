/*
 * Turns a pipeline's data into a parsed message: the data is opened as an InputStream and handed
 * to the parser taken from a message instance. Try-with-resources closes the stream whether
 * parsing succeeds or fails, and every failure is rethrown unchanged through sneakyThrow, so
 * checked exceptions leave convert without a throws clause.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamParser implements Converter {


    public final ExtensionRegistry2 extensionRegistry;
    public final ProtoParser parser;

    private InputStreamParser(ProtoParser parser) {
        ExtensionRegistry2 registry = ExtensionRegistry2.globalInstance;
        int zero = NativeMemoryConstants.ZERO;
        ExtensionRegistry2 emptyRegistry = ExtensionRegistry2.EMPTY;
        // Parsing always uses the empty extension registry, whatever the global instance holds.
        this.extensionRegistry = emptyRegistry;
        this.parser = parser;
    }

    public static InputStreamParser create(lua message) {
        Object unsafeMethodObject = message.v(7);
        ProtoParser parser = (ProtoParser) unsafeMethodObject;

        return new InputStreamParser(parser);
    }

    @Override
    public final Object convert(StreamPipeline data) {
        try {
            try (InputStream stream = PipelineStreams.open(data)) {
                ProtoParser parser = this.parser;
                ExtensionRegistry2 registry = this.extensionRegistry;
                BaseProtoParser protoParser = (BaseProtoParser) parser;
                return protoParser.parse(stream, registry);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
