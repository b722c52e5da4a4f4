/*
 * IOException for a map entry that could not be parsed, with a recoverable flag that the
 * constructors leave false.
 */
package unnamed;

import java.io.IOException;

public class MapEntryParseException extends IOException
{
    public boolean recoverable;

    public MapEntryParseException(String message)
    {
        super(message);
    }

    public MapEntryParseException(IOException cause)
    {
        // Reuses the cause's message so the wrapper reads the same.
        super(cause.getMessage(), cause);
    }

    public MapEntryParseException(String exceptionMessage, IOException cause)
    {
        // exceptionMessage is not used; the message is always the fixed text and only cause is
        // kept.
        super("Unable to parse map entry.", cause);
    }
}
