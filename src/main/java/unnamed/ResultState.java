/*
 * Abstract result carrier; subclasses supply its status code, payload, error and metadata.
 */
package unnamed;

public abstract class ResultState
{
    public abstract Integer getStatus();

    public abstract Object getData();

    public abstract ResultError getError();

    public abstract ResultMeta getMeta();
}
