/*
 * Supplies map tiles from an online service whose URLs need an access token shared through
 * CloudmadeUtil.mToken. getTileURLString first checks that token. While it is empty, it posts to
 * the token service under a lock and stores the trimmed first line of a 200 response. It then
 * fills the base URL format with an empty string, the version, the tile size, the zoom, x and y
 * unpacked from the tile index, the file ending and the token. pathBase adds the version to the
 * name once the version exceeds 1.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CloudmadeTileSource extends OnlineTileSourceBase {

	/**
	 * Read by pathBase and passed as the second format argument of every tile URL.
	 */
	public Integer version = 1;

	public CloudmadeTileSource(String name, int zoomMinLevel, int zoomMaxLevel, int tileSize, String imageFilenameEnding, String[] base) {
		super(name, zoomMinLevel, zoomMaxLevel, tileSize, imageFilenameEnding, base);
	}

	@Override
	public final String pathBase() {
		// With mName "tiles" and version 2 this returns "tiles2"; a null version or version 1
		// returns "tiles".
		if (version != null && version > 1) {
			return mName + version;
		}
		return mName;
	}

	@Override
	public final String getTileURLString(long mTileIndex)
	{
		// Double-checked: the outer test skips locking once a token exists, and the inner test
		// stops a thread that waited on the lock from fetching again.
		if (CloudmadeUtil.mToken.length() == 0) {
			synchronized (CloudmadeUtil.mToken) {
				if (CloudmadeUtil.mToken.length() == 0) {
					HttpURLConnection connection = null;
					InputStreamReader streamReader = null;
					BufferedReader reader = null;
					try {
						connection = (HttpURLConnection) new URL("https://auth.cloudmade.com/token/?userid=android_id")
								.openConnection();
						connection.setDoOutput(true);
						connection.setRequestMethod("POST");
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						// Extra properties from the configuration are set after the user agent, so
						// an extra entry with the same header name replaces it.
						connection.setRequestProperty("User-Agent",
								((DefaultConfigurationProvider) Configuration.getInstance()).userAgentValue);
						for (Object item : ((DefaultConfigurationProvider) Configuration.getInstance()).additionalHttpRequestProperties
								.entrySet()) {
							Map.Entry entry = (Map.Entry) item;
							connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
						}
						connection.connect();
						// Any other response code leaves the token empty, so the next URL request
						// tries the fetch again.
						if (connection.getResponseCode() == 200) {
							streamReader = new InputStreamReader(connection.getInputStream(), "UTF-8");
							reader = new BufferedReader(streamReader, 8192);
							CloudmadeUtil.mToken = reader.readLine().trim();
							if (CloudmadeUtil.mToken.length() > 0) {
								// reached only with a freshly fetched token; always throws a NullPointerException
								throw null;
							}
						}
					} catch (IOException e) {
						// IO failures are swallowed and the URL is then built with the token as it
						// stands.
						e.toString();
					} finally {
						// Each resource is closed in its own try, so a failing close does not keep
						// the others open.
						if (connection != null) {
							try {
								connection.disconnect();
							} catch (Exception ignored) {
							}
						}
						if (reader != null) {
							try {
								reader.close();
							} catch (Exception ignored) {
							}
						}
						if (streamReader != null) {
							try {
								streamReader.close();
							} catch (Exception ignored) {
							}
						}
					}
				}
			}
		}
		// the zoom level is kept in the top bits of the tile index
		return String.format(
			this.getBaseUrl()
			, ""
			, this.version
			, Integer.valueOf(mTileSizePixels)
			, Integer.valueOf((int) (mTileIndex >> 58))
			, Integer.valueOf(MapTileIndex.getX(mTileIndex))
			, Integer.valueOf(MapTileIndex.getY(mTileIndex))
			, mImageFilenameEnding
			, CloudmadeUtil.mToken
			);
	}
}
