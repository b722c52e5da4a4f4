/*
 * Abstract read-only shape of a timed result with times, status, message, retry count and payload.
 */
package unnamed;

public abstract class ResultModel2 {

    public abstract long getEndTime();

    public abstract String getMessage();

    public abstract byte[] getPayload();

    public abstract Integer getRetryCount();

    public abstract long getStartTime();

    public abstract ResultStatus getStatus();

    public abstract long getTimestamp();

    public abstract static class Builder {
    }
}
