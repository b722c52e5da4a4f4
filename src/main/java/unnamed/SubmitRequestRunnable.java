/*
 * Runnable that starts a submit request for the dialog held by the DismissTask. It hides
 * captchaLayout, shows loadingBar, builds a JSON body from the dialog's listener and queues an
 * AppVersionRequest on the RequestHelper for the dialog's context. Both the response callback and
 * the error callback receive this object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitRequestRunnable implements RequestListener, Runnable {

    public final DismissTask wrapper;
    public SubmitRequestRunnable(DismissTask wrapperListener) {
        this.wrapper = wrapperListener;
    }


    @Override
    public final void run() {
        DismissTask dismissTask = wrapper;
        // 8 and 0 are View.GONE and View.VISIBLE.
        dismissTask.dialog.captchaLayout.setVisibility(8);
        dismissTask.dialog.loadingBar.setVisibility(0);
        RequestHelper helper = RequestHelper.getInstance(dismissTask.dialog.context);
        RootDetector listener = dismissTask.dialog.listener;
        helper.getClass();
        JSONObject postParams = new JSONObject();
        try {
            postParams.put("", listener.firstParameter);
            postParams.put("", listener.secondParameter);
            postParams.put("Token", listener.token);
            // Amount is added only when set; the request goes out either way.
            if (listener.amount != null) {
                RequestHelper.counterB = (RequestHelper.counterA + 37) % 128;
                postParams.put("Amount", listener.amount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = RequestHelper.decodeString('\0', -24733061, "", "").intern();
        AppVersionRequest jsonObjectRequest = new AppVersionRequest(helper, url, postParams, new ApiResponseCallback(helper, this), new ErrorDialogCallback(helper, this));

        jsonObjectRequest.G = new su1(35000, 0, 1.0F);
        helper.requestQueue.a(jsonObjectRequest);
        int counter = RequestHelper.counterB;
        counter += 3;
        RequestHelper.counterA = counter % 128;
        counter %= 2;
        if (counter != 0) {
            throw null;
        }
    }

}
