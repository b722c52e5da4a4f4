/*
 * Describes a source that is opened from a DataSpec and later closed. close declares exceptions
 * from several source kinds, so any caller that handles it must be prepared to catch all of them.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface HttpDataSource extends DataSourceBase {


  long open(DataSpec dataSpec) throws UnsupportedEncodingException, MalformedContentException, ErrorCodeException;

  void addListener(DataListener listener);

  Uri getUri();


  Map getResponseHeaders();


  void close() throws SourceCloseException, AssetFileDataSource.AssetDataSourceException, LocalFileSource.LocalFileException, ContentUriSource.ContentUriException, PackagedResourceSource.PackagedResourceException;

}
