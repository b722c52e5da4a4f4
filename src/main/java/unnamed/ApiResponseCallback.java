/*
 * Turns a JSON server reply into a status code and message, dismisses the host's dialog, and then
 * passes the pair to that dialog's button-click listener.
 */
package unnamed;

import org.json.JSONObject;

public final class ApiResponseCallback implements ResponseListener {
  public final DialogHost dialogHost;

  public ApiResponseCallback(ResponseContext context, DialogHost dialogHost) {
    this.dialogHost = dialogHost;
  }

  private void handleDismiss(int status, String message) {
    // Assumes the host is a SubmitRequestRunnable; any other DialogHost throws ClassCastException
    // here.
    SubmitRequestRunnable runner = (SubmitRequestRunnable) dialogHost;
    DismissTask wrapper = runner.wrapper;
    Dialogues dialog = wrapper.dialog;
    dialog.dismiss();
    // The dialog is dismissed before its listener is called, so the listener runs with the dialog
    // already closed.
    dialog.btnClick.onBtnClick(status, message);
  }

  @Override
  public void onResponse(Object response) {
    JSONObject json = (JSONObject) response;
    try {
      String message = json.getString("Message");
      int status = json.getInt("Status");
      handleDismiss(status, message);
    } catch (Exception error) {
      error.printStackTrace();
      // Any failure, such as a non-JSONObject response or a missing "Message" or "Status" key, is
      // reported to the listener as status -2 with a fixed message.
      handleDismiss(-2, "خطای ناشناخته");
    }
  }
}
