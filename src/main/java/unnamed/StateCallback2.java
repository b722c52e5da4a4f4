/*
 * Callbacks for a file-processing job: state changes, completion, errors with metadata, and the
 * final outcome.
 */
package unnamed;

public interface StateCallback2 {
    void onFinish(FileSource fileSource, ProcessingOutcome processingOutcome, Metadata2 metadata);

    void onStateChanged(InputStreamProvider inputStreamProvider);

    void onComplete();

    void onError(Metadata2 metadata);
}
