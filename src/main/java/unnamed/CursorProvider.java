package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Interface for getting a database cursor for a content URI.
 */
public interface CursorProvider {

    Cursor query(Uri uri);
}
