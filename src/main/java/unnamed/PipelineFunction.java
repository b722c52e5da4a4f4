/*
 * Function that ignores its input and builds a FileRequestResult from the stored session and file
 * source. Each time it is applied it also marks the stored sink as done.
 */
package unnamed;

import java.util.function.Function;

public final class PipelineFunction implements Function {
    public final SessionData sessionData;
    public final FileSource fileProvider;
    public final ResultSink sink;

    public PipelineFunction(
            SessionData sessionData,
            FileSource fileProvider,
            String str,
            ResultSink sink
    ) {
        this.sessionData = sessionData;
        this.fileProvider = fileProvider;
        this.sink = sink;
    }

    @Override
    public final Object apply(Object obj) {
        FileSource source = this.fileProvider;
        SessionData session = this.sessionData;
        FileRequest request = new FileRequest(session, source, "", null);
        FileRequestResult result = new FileRequestResult(request, null);
        ResultSink sink6 = this.sink;
        // The sink is flagged done before the result is returned, on every call, so code that
        // watches the sink sees completion as soon as the result exists.
        sink6.done = true;
        return result;
    }
}
