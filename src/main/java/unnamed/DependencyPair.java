/*
 * Holds a SessionStatusFlow and a RecordingToggleAction in final fields, each set once by the
 * constructor.
 */
package unnamed;

public final class DependencyPair {
    public final SessionStatusFlow first;
    public final RecordingToggleAction second;

    public DependencyPair(SessionStatusFlow sessionStatusFlow, RecordingToggleAction recordingToggleAction) {
        this.first = sessionStatusFlow;
        this.second = recordingToggleAction;
    }
}
