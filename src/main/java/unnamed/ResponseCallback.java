/*
 * Reads the integer Status from a JSONObject response and reports the task's entry to the handler
 * through notifyResult with false. In both branches the call is the same.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseCallback implements fr7 {
    public final ResponseHandler listener;
    public final RequestTask task;

    public ResponseCallback(ResponseHandler listener, RequestTask requestTask) {
        this.listener = listener;
        this.task = requestTask;
    }

    @Override
    public final void a(Object response) {
        // The cast sits outside both try blocks, so a response that is not a JSONObject throws
        // ClassCastException to the caller.
        JSONObject jSONObject = (JSONObject) response;
        int status;
        try {
            // A missing or non-numeric Status throws; the trace is printed and the handler is
            // never called.
            status = jSONObject.getInt("Status");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        RequestTask requestTask = this.task;
        ResponseHandler responseHandler = this.listener;

        try {
            if (status == 0) {
                responseHandler.notifyResult(requestTask.entry, false);
            } else {
                responseHandler.notifyResult(requestTask.entry, false);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
