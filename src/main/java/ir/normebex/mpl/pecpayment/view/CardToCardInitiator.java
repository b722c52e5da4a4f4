/*
 * Starts a card-to-card payment and returns its outcome to the calling activity. onCreate reads
 * the "Token" and "OrderID" extras and fills a PaymentRequest with device details and a local IPv4
 * address. It shows a non-cancelable progress dialog and sends the request through PecPayment. The
 * reply arrives in handlePaymentResult: an error ends with result code 3, and success stores the
 * key and opens PaymentDialog, after a one-time warning on rooted devices. finishWithResult
 * returns code 2 for status 201 and code 1 otherwise. The static token, orderId, dialog and
 * instance carry state between onCreate, the callbacks and the dialog.
 */
package ir.normebex.mpl.pecpayment.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import com.prilavel.badesaba.R;
import ir.normebex.mpl.pecpayment.api.PecPayment;
import ir.normebex.mpl.pecpayment.api.listener.PaymentCallback;
import ir.normebex.mpl.pecpayment.api.listener.PaymentResultListener;
import ir.normebex.mpl.pecpayment.api.security.RootDetector;
import ir.normebex.mpl.pecpayment.api.security.SecurityHelper;
import ir.normebex.mpl.pecpayment.data.model.PaymentRequest;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class CardToCardInitiator extends Activity implements PaymentCallback, PaymentResultListener
{

	/**
	 * Static, so handlePaymentResult and the dialog listeners read the values onCreate set from
	 * the intent.
	 */
	public static String token;
	private static PaymentDialog dialog;
	public static Integer orderId;
	public ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fabric.with(this, new Crashlytics());
		// Set before PecPayment is initialised and the request is sent, because those calls and
		// the dialogs built later use it.
		instance = this;

		PecPayment.init(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
		} else {
			progressDialog = new ProgressDialog(this);
		}

		Intent intent = getIntent();


		try {
			token = intent.getStringExtra("Token");
			// A missing "OrderID" extra gives 0, which is then echoed back in every error result.
			orderId = intent.getIntExtra("OrderID", 0);

			PaymentRequest paymentRequest = new PaymentRequest();
			paymentRequest.token = token;
			paymentRequest.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			paymentRequest.osVersion = "Android-" + Build.VERSION.RELEASE;
			paymentRequest.deviceModel = Build.MANUFACTURER + Build.MODEL;
			paymentRequest.ipAddress = getLocalIpAddress();

			progressDialog.setMessage("در حال اتصال به درگاه ، لطفا منتظر بمانید ...");
			progressDialog.setCancelable(false);
			// The negative button returns result code 3 with errorType 2, the same result code
			// used for gateway errors.
			progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "بی خیال", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent localIntent = new Intent();

					localIntent.putExtra("errorType", 2);
					localIntent.putExtra("OrderID", orderId);

					setResult(3, localIntent);
					finish();
				}
			});

			progressDialog.show();
			PecPayment.getInstance(instance).sendRequest(paymentRequest);
		} catch (Exception e) {
			// A failure while building or sending the request only shows a toast; the activity is
			// not finished here.
			Toast.makeText(instance, "خطایی رخ داده", Toast.LENGTH_SHORT).show();
		}

	}


	public final void showPaymentDialog(String token, int orderID, PaymentResult paymentResult) {
		dialog = new PaymentDialog(instance, this, paymentResult, token, orderID, this);
		dialog.show();
		dialog.setCancelable(false);

		//set width and height Dialog
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		WindowManager.LayoutParams localLayoutParams1 = dialog.getWindow().getAttributes();

		lp.copyFrom(localLayoutParams1);
		Point size = new Point();
		Display display = ((WindowManager)instance.getSystemService("window")).getDefaultDisplay();
		if (Build.VERSION.SDK_INT >= 13) {
			display.getSize(size);
		}
		int i = size.x;
		int x = size.y;

		// The dialog takes four fifths of the screen width, for example 1080 px gives (1080 << 2)
		// / 5 = 4320 / 5 = 864 px. A height of -2 is WRAP_CONTENT.
		lp.width = ((i << 2) / 5);
		lp.height = -2;

		Log.d("HHHHHHHHHHHHHHHeight", lp.height + "");

		dialog.getWindow().setAttributes(lp);
	}

	@Override
	public final void finishWithResult(String enData, String message, int status) {
		Log.d("DDDDDWWWW","    "+ String.valueOf(status));
		Intent localIntent = new Intent();

		localIntent.putExtra("enData", enData);
		localIntent.putExtra("message", message);
		localIntent.putExtra("status", status);
		// Status 201 maps to result code 2; every other status, success or not, maps to result
		// code 1.
		if(status == 201){
			setResult(2,localIntent);
		}else{
			setResult(1, localIntent);
		}
		finish();
	}

	@Override
	public final void handlePaymentResult(final PaymentResult paymentResult, final int errorType) {
		Log.d("DDDDDWWWW","1");
		// The progress dialog is dismissed first on every path, before either an error result or
		// the payment dialog.
		progressDialog.dismiss();
		Log.d("DDDDDWWWW","2");
		if (errorType != 0) {
			Intent localIntent = new Intent();
			localIntent.putExtra("errorType", errorType);
			localIntent.putExtra("OrderID", orderId);
			setResult(3, localIntent);
			finish();
		} else {
			if (RootDetector.isRooted()) {
				// "rooted" is "no" until the user presses the continue button once. After that,
				// rooted devices skip the warning and go straight to the payment dialog.
				SharedPreferences settings = getSharedPreferences("pec.root.satate", 0);
				String rooted = settings.getString("rooted", "no");

				if (rooted.equals("yes")) {
					SecurityHelper.setKey(paymentResult.key);
					showPaymentDialog(token, CardToCardInitiator.orderId, paymentResult);
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						new AlertDialog.Builder(instance, R.style.AppCompatAlertDialogStyle)
								.setTitle("هشدار")
								.setMessage(R.string.rooted)
								.setPositiveButton("انصراف", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										Intent localIntent = new Intent();
										localIntent.putExtra("errorType", errorType);
										localIntent.putExtra("OrderID", orderId);
										setResult(3, localIntent);
										finish();
									}
								})
								.setNegativeButton("ادامه", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// The key is set before showPaymentDialog, in the same
										// order as the other two paths that open the dialog.
										SecurityHelper.setKey(paymentResult.key);
										showPaymentDialog(token, CardToCardInitiator.orderId, paymentResult);
										SharedPreferences settings = getSharedPreferences("pec.root.satate", 0);
										SharedPreferences.Editor editor = settings.edit();
										editor.putString("rooted", "yes");
										editor.apply();
									}
								})
								.show();
					} else {
						// Below API 11 a rooted device without earlier consent gets no choice: it
						// sees a toast and is returned result code 3.
						Toast.makeText(instance, R.string.root_string, Toast.LENGTH_SHORT).show();
						Intent localIntent = new Intent();
						localIntent.putExtra("errorType", errorType);
						localIntent.putExtra("OrderID", orderId);
						setResult(3, localIntent);
						finish();
					}
				}
			} else {
				SecurityHelper.setKey(paymentResult.key);
				showPaymentDialog(token, CardToCardInitiator.orderId, paymentResult);
			}

		}
	}

	@Override
	public void onDestroy() {
		progressDialog.dismiss();
		super.onDestroy();
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1:
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Only request code 1 with the first permission granted forwards
					// dialog.pendingData to the dialog; a denial does nothing.
					dialog.onPermissionGranted(this, dialog.pendingData);
				}

				break;
			default:
				break;
		}
	}

	static CardToCardInitiator instance;


	/**
	 * Returns the first non-loopback address whose text has no colon, so IPv6 addresses are
	 * skipped. Any exception, or finding no such address, yields "".
	 */
	private static String getLocalIpAddress() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
				for (InetAddress addr : addrs) {
					if (!addr.isLoopbackAddress()) {
						String sAddr = addr.getHostAddress();
						boolean isIPv4 = sAddr.indexOf(':') < 0;

						if (isIPv4)
							return sAddr;
					}
				}
			}
		} catch (Exception ex) {
		}
		return "";
	}

}
