/*
 * Contract for turning a route and a raw response into a ProcessResult, with two interface
 * constants set once when the interface initialises.
 */
package unnamed;

public interface ResponseProcessor {

    ProcessorDefaults.Default ACTION = createAction();

    static ProcessorDefaults.Default createAction() {
        int marker = ProcessorDefaults.initMarker;
        return new ProcessorDefaults.Default();
    }

    boolean BEGIN = createBegin();

    /**
     * Always returns true; constructing the DefaultProcessor is its only other effect.
     */
    static boolean createBegin() {
        new DefaultProcessor(null, 1, null);
        return true;
    }

    ProcessResult process( Route route, RawResponse rawResponse);
}
