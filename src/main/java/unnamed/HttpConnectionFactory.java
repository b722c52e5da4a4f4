/*
 * Opens a GET connection to the given URL string and wraps the connected HttpURLConnection in
 * HttpConnection. A malformed URL or a failed connect is thrown as IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionFactory implements ConnectionFactory {


    @Override
    public final HttpConnection open(String url) throws IOException {
        URL httpURL = new URL(url);

        HttpURLConnection connection = (HttpURLConnection) httpURL.openConnection();

        connection.setRequestMethod("GET");
        connection.connect();

        return new HttpConnection(connection);
    }
}
