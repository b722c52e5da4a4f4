/*
 * JSON request built with method code 1 and a JSON content type. Every request carries an
 * appVersion header with the value 1.7.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class AppVersionJsonRequest3 extends JsonRequestBase {
   public AppVersionJsonRequest3(TokenRequestSender sender, String url, JSONObject body, ResponseListener listener, ErrorListener errorListener) {
      super(1, url, body, listener, errorListener);
   }

   public final String getBodyContentType() {
      return "application/json";
   }

   public final Map getHeaders() {
      // A new map is built on each call, so changing the returned headers does not affect later
      // calls.
      StringMap headers = new StringMap();
      headers.put("appVersion", "1.7");
      return headers;
   }
}
