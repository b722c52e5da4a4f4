/*
 * Queues a request whose body is a JSON string sent as UTF-8 bytes and hands the result to a
 * ResponseListener. cancel drops both listeners.
 */
package unnamed;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest2 extends QueueItem {
   public ResponseListener responseListener;
   public final String requestBody;

   public JsonRequest2(int method, String url, String requestBody, ResponseListener responseListener, ErrorListener errorListener) {
      super(method, url, errorListener);
      this.responseListener = responseListener;
      this.requestBody = requestBody;
   }

   public JsonRequest2(String url, String requestBody, ResponseListener responseListener, ErrorListener errorListener) {
      this(-1, url, requestBody, responseListener, errorListener);
   }

   @Override
   public final void deliverResponse(Object response) {
      // Read once into a local, so a concurrent cancel cannot make the null check and the call see
      // different values.
      ResponseListener listener = this.responseListener;
      if (listener != null) {
         listener.onResponse(response);
      }

   }

   @Override
   public final byte[] getBody() {
      return this.getBodyBytes();
   }

   @Override
   public final byte[] getBodyBytes() {
      // A null body yields null bytes. An encoding failure also yields null, and it is logged
      // together with the body text.
      String body = this.requestBody;
      if (body == null) {
         return null;
      }
      try {
         return body.getBytes("utf-8");
      } catch (UnsupportedEncodingException e) {
         Log.wtf("Volley", StringFormatter.format("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8"));
         return null;
      }
   }

   @Override
   public final String getBodyContentType() {
      return this.getContentType();
   }

   @Override
   public String getContentType() {
      return "application/json; charset=utf-8";
   }

   @Override
   public final void cancel() {
      // Only the listeners are cleared. Because deliverResponse checks for null, a response that
      // arrives after cancel is dropped.
      this.errorListener = null;
      this.responseListener = null;
   }
}
