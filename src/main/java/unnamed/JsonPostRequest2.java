/*
 * A JSON request that passes method code 1, the URL, the body and both listeners to
 * JsonRequestBase. It declares its body as application/json.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPostRequest2 extends JsonRequestBase {
   public JsonPostRequest2(Region region, String url, JSONObject body, ResponseListener responseListener, ErrorListener errorListener) {
      super(1, url, body, responseListener, errorListener);
   }

   @Override
   public final String getBodyContentType() {
      return "application/json";
   }
}
