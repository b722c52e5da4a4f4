/*
 * Sends payment requests to a server with Volley and passes the results to registered listeners,
 * which are mostly a PaymentInitiator activity and CardDialog instances. Each instance has a mode
 * fixed at construction. Modes 0, 1 and 2 keep sets of listeners, callbacks and subscribers, while
 * mode 3 holds a Context and its own RequestQueue. Static factory and init methods keep one shared
 * instance per mode and put a RequestQueue for each mode into static fields, which the post
 * methods then use to send JSON bodies carrying a token. The notify methods walk a registered set
 * and either forward the result or reset PaymentInitiator's static flags, set an activity result,
 * rebuild the queues and finish the activity. Four pairs of static int counters are advanced
 * modulo 128 throughout the class.
 */
package payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import security.PaymentRequest;

import com.bumptech.glide.c_2;
import com.google.common.reflect.j;
import com.google.gson.internal.g_2;
import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.PaymentInitiator;

import animation.ConstantsHolderB;

import model.CardItem;
import model.KeyResponse;
import model.PaymentInfo;
import model.TokenInfo;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import listeners.DialogEntry;
import listeners.DialogItem;
import listeners.InitiatorCallback;
import listeners.InitiatorEntry;
import listeners.InitiatorRef;
import listeners.ListenerEntry;
import listeners.PaymentEntry;
import listeners.ResultCallback;
import listeners.ResultEntry;
import listeners.SubscriberEntry;

import app.cardtocard.ui.CardDialog;
import app.cardtocard.ui.ConfirmClickListener;
import app.cardtocard.ui.PaymentModeClickListener;
import app.cardtocard.ui.PaymentResultClickListener;
import app.cardtocard.ui.ShareClickListener;
import app.cardtocard.ui.VisibilityToggleListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;


import dispatch.MultiTypeHandler;
import app.azan.AzanManager;
import responses.ResponseHandler;
import requests.RequestHolder;
import data.PaymentDataHolder;
import app.card.adapters.ResponseListAdapter;
import app.util2.AppHelpers;
import app.shared.MultiRoleHandler;
import relay.ResponseRelay;

/**
 * Instances 0, 1 and 2 are reached through the static getModeXInstance methods, and the
 * Context-bound instance through getContextInstance, so calling code shares one object per mode.
 */
public final class PaymentManager {

	// Counters that drive the parity checks spread through this class
	public static int markerA = 1;
	/**
	 * Shared mode-0 instance. initModeZero replaces it with a new one, and getModeZeroInstance
	 * creates it only when it is null.
	 */
	public static PaymentManager modeZeroInstance;
	public static String token;
	/**
	 * Request queue for mode-0 traffic. postDecodedRequest and mode-0 postPayment use it, and each
	 * call to getModeZeroInstance or initModeZero swaps in a fresh queue.
	 */
	public static RequestQueue initiatorRef;
	public static String baseUrl;
	public static int stepIndex;
	public static int stepCounter = 1;
	public static PaymentManager modeOneInstance;
	/**
	 * Request queue for mode-1 traffic, used by postEncryptedRequest and mode-1 postPayment.
	 * getModeOneInstance and initModeOne replace it.
	 */
	public static RequestQueue contextRef;
	public static int phase;
	public static int nextStep = 1;
	public static PaymentManager modeTwoInstance;
	public static String sessionKey;
	/**
	 * Request queue for mode-2 traffic, used by closePayment and the mode-2 branch of postPayment.
	 * getModeTwoInstance and bindActivity replace it.
	 */
	public static RequestQueue activityRef;
	public static String cachedRegion;
	public static String cachedCurrency;
	public static String cachedMerchant;
	public static int roundIndex;
	public static int roundCounter = 1;
	/**
	 * Lazily created instance in mode 3, which wraps a Context instead of listener sets.
	 */
	public static PaymentManager contextInstance;
	public static int markerZ;
	/**
	 * Source characters that postDecodedRequest slices by offset and length before decoding them.
	 */
	public static final char[] charTable = {};
	/**
	 * Selects the branch taken in notifyResult, notifyStatus, removeCallback, showResultDialogs
	 * and postPayment. Values other than 0 and 1 fall into the default or else branches.
	 */
	public final int mode;
	/**
	 * Holds an ArrayList in modes 0 to 2 and a RequestQueue in mode 3. Only postDeviceInfo and
	 * releaseResources cast it to RequestQueue, so they need a mode-3 instance.
	 */
	public final Object backing;
	/**
	 * Holds a HashSet of registered entries in modes 0 to 2, but the Context in mode 3. Methods
	 * that cast it to HashSet would throw ClassCastException on a mode-3 instance.
	 */
	public final Object listeners;
	/**
	 * Set of dialog and result entries. addCallback, registerCallback and registerTarget add to
	 * it, and notifyDialogs and showResultDialogs iterate it.
	 */
	public Serializable callbacks;
	/**
	 * Set of status subscribers, iterated by notifyPaymentResult and notifyStatus.
	 */
	public Serializable subscribers;

	/**
	 * Every case builds the same four empty collections. An argument outside 0 to 2 lands on the
	 * default label but is still stored in mode as given, so new PaymentManager(5) has mode 5 and
	 * later takes the default branches of the switches.
	 */
	public PaymentManager(int i) {
		mode = i;
		switch (i) {
		default:
		case 0:
			backing = new ArrayList<>();
			listeners = new HashSet<>();
			callbacks = new HashSet<>();
			subscribers = new HashSet<>();
			break;
		case 1:
			backing = new ArrayList<>();
			listeners = new HashSet<>();
			callbacks = new HashSet<>();
			subscribers = new HashSet<>();
			break;
		case 2:
			backing = new ArrayList<>();
			listeners = new HashSet<>();
			callbacks = new HashSet<>();
			subscribers = new HashSet<>();
			break;
		}
	}

	/**
	 * Mode-3 constructor. It stores the Context in listeners and gives the instance its own Volley
	 * queue built from that Context, which postDeviceInfo and releaseResources rely on.
	 */
	public PaymentManager(Context context) {
		mode = 3;
		listeners = context;
		backing = Volley.newRequestQueue(context);
		new ActionListener();
	}

	public void addCallback(DialogItem dialogItem) {
		// Each counter step adds a constant and reduces modulo 128. For example, nextStep 1 gives
		// phase (1 + 17) % 128 = 18.
		phase = (nextStep + 17) % 128;
		((HashSet<DialogItem>) callbacks).add(dialogItem);
		phase = (nextStep + 77) % 128;
	}

	/**
	 * Returns the Context kept in listeners. The argument must be a mode-3 instance or the cast
	 * fails.
	 */
	public static Context getContext(PaymentManager pm) {
		// Starting from markerA = 1, next = 78, so markerZ becomes 78 and parity is 0.
		int next = markerA + 77;
		markerZ = next % 128;
		int parity = next % 2;
		Context context = (Context) pm.listeners;
		if (parity != 0) {
			int unused = 99 / 0;
		}
		return context;
	}

	/**
	 * Lazily creates the shared mode-3 instance from the given Context. Later calls ignore their
	 * Context argument once the instance exists.
	 */
	public static PaymentManager getContextInstance(Context context) {
		int next = markerZ + 105;
		markerA = next % 128;
		if (next % 2 == 0) {
			PaymentManager existing = contextInstance;
			int unused = 92 / 0;
			if (existing == null) {
				contextInstance = new PaymentManager(context);
			}
		} else if (contextInstance == null) {
			contextInstance = new PaymentManager(context);
		}
		// The instance is read after the creation branch, so the first caller receives the object
		// it just created.
		PaymentManager instance = contextInstance;
		int check = markerA + 109;
		markerZ = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
		return instance;
	}

	/**
	 * Returns the static cachedCurrency and advances the round counters.
	 */
	public static String getCachedCurrency() {
		int next = roundCounter + 35;
		roundIndex = next % 128;
		String value;
		if (next % 2 != 0) {
			value = cachedCurrency;
			int unused = 65 / 0;
		} else {
			value = cachedCurrency;
		}
		return value;
	}

	/**
	 * Returns cachedMerchant after moving roundCounter to (roundIndex + 121) % 128.
	 */
	public static String getCachedMerchant() {
		int next = roundIndex + 121;
		roundCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return cachedMerchant;
	}

	/**
	 * Unlike its sibling getters, this one only reads the field and updates roundCounter, with no
	 * parity branch.
	 */
	public static String getCachedRegion() {
		int base = roundIndex;
		String value = cachedRegion;
		roundCounter = (base + 103) % 128;
		return value;
	}

	/**
	 * Advances stepCounter twice from the same stepIndex base, first by 9 and then by 71 more,
	 * each reduced modulo 128.
	 */
	public static void tick() {
		int base = stepIndex;
		int next = base + 9;
		stepCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		base += 71;
		stepCounter = base % 128;
		if (base % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Steps nextStep by 71 from phase, then phase by a further 89. For example, phase 0 gives
	 * nextStep 71 and phase (71 + 89) % 128 = 32.
	 */
	public static void acceptValue(String value) {
		int next = phase + 71;
		int step = next % 128;
		nextStep = step;
		if (next % 2 == 0) {
			throw null;
		}
		step += 89;
		phase = step % 128;
	}

	/**
	 * Stores the token in the static field that getToken later returns, updating stepIndex before
	 * the assignment and stepCounter after it.
	 */
	public static void setToken(String tokenModel) {
		int next = stepIndex = (stepCounter + 19) % 128;
		token = tokenModel;
		int check = next + 113;
		stepCounter = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Unlike getModeOneInstance, this replaces modeOneInstance with a new empty instance, so every
	 * listener registered on the old one is dropped. It also swaps in a fresh mode-1 queue built
	 * on the initiator.
	 */
	public static void initModeOne(PaymentInitiator initiator) {
		contextRef = Volley.newRequestQueue(initiator);
		new ActionListener();
		modeOneInstance = new PaymentManager(1);
		int next = phase + 117;
		nextStep = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Resets mode 0 in the same way: a new queue on the initiator and a new, empty
	 * modeZeroInstance.
	 */
	public static void initModeZero(PaymentInitiator initiator) {
		initiatorRef = Volley.newRequestQueue(initiator);
		new ActionListener();
		modeZeroInstance = new PaymentManager(0);
		int next = stepIndex + 75;
		stepCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Resets mode 2: a new queue in activityRef and a new, empty modeTwoInstance.
	 */
	public static void bindActivity(PaymentInitiator initiator) {
		activityRef = Volley.newRequestQueue(initiator);
		new ActionListener();
		modeTwoInstance = new PaymentManager(2);
		roundCounter = (roundIndex + 95) % 128;
	}

	/**
	 * Keeps an existing mode-1 instance and its registrations, but replaces contextRef with a new
	 * queue on every call. Requests already queued stay on the previous queue object.
	 */
	public static PaymentManager getModeOneInstance(Context context) {
		contextRef = Volley.newRequestQueue(context);
		new ActionListener();
		if (modeOneInstance == null) {
			modeOneInstance = new PaymentManager(1);
			phase = (nextStep + 113) % 128;
		}
		return modeOneInstance;
	}

	/**
	 * Same pattern for mode 2. The queue is rebuilt each call and the instance only when it is
	 * null.
	 */
	public static PaymentManager getModeTwoInstance(Context context) {
		activityRef = Volley.newRequestQueue(context);
		new ActionListener();
		if (modeTwoInstance == null) {
			modeTwoInstance = new PaymentManager(2);
		}
		PaymentManager instance = modeTwoInstance;
		int next = roundIndex + 25;
		roundCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return instance;
	}

	/**
	 * Same pattern for mode 0. stepIndex advances only on the call that creates the instance.
	 */
	public static PaymentManager getModeZeroInstance(Context context) {
		initiatorRef = Volley.newRequestQueue(context);
		new ActionListener();
		if (modeZeroInstance == null) {
			modeZeroInstance = new PaymentManager(0);
			stepIndex = (stepCounter + 77) % 128;
		}
		return modeZeroInstance;
	}

	/**
	 * Reads the static baseUrl, which none of the methods shown here assign.
	 */
	public static String getBaseUrl() {
		int next = stepIndex = (stepCounter + 81) % 128;
		String value = baseUrl;
		int check = next + 3;
		stepCounter = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Returns the token last stored by setToken.
	 */
	public static String getToken() {
		int next = stepCounter + 49;
		stepIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return token;
	}

	/**
	 * Decodes a string two characters at a time. Each pair goes through AppHelpers.transformChars
	 * in a shared two-char buffer and is written back in place. For an even-length input such as
	 * four chars, the pairs are (0,1) and (2,3). An odd length would read chars[pair] past the
	 * end.
	 */
	public static String swapCharPairs(String input) {
		markerZ = (markerA + 25) % 128;
		char[] chars = input.toCharArray();
		char[] result = new char[chars.length];
		char[] buffer = new char[2];
		markerA = (markerZ + 5) % 128;
		int i = 0;
		while (i < chars.length) {
			int next = markerA + 3;
			markerZ = next % 128;
			if (next % 2 != 0) {
				buffer[0] = chars[i];
				buffer[1] = chars[i];
				// The buffer is reused across pairs, so transformChars must fill both slots before
				// they are copied out.
				AppHelpers.transformChars(buffer);
				result[i] = buffer[1];
				result[i % 0] = buffer[1];
				i += 121;
				continue;
			}
			buffer[0] = chars[i];
			int pair = i + 1;
			buffer[1] = chars[pair];
			AppHelpers.transformChars(buffer);
			result[i] = buffer[0];
			result[pair] = buffer[1];
			i += 2;
		}
		// the first decoded char holds the length of the text that follows it
		char length = result[0];
		// new String(result, 1, length) needs the decoded length to be at most result.length - 1,
		// or it throws StringIndexOutOfBoundsException.
		return new String(result, 1, length);
	}

	/**
	 * Sends the token from the request holder to a decoded URL on the mode-2 queue. The response
	 * goes to a MultiRoleHandler and the error to a ResponseRelay, both pointed back at this
	 * instance.
	 */
	public void closePayment(RequestHolder request) {
		JSONObject payload = new JSONObject();
		try {
			// The token is cast from RequestHolder.value, so that field must hold a String here.
			payload.put("Token", (String) request.value);
			payload.put("LibVersion", "2.3.2");
			roundCounter = (roundIndex + 109) % 128;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		char[] keyChars = "".toCharArray();
		char[] stepChars = "".toCharArray();
		char[] encoded = "".toCharArray();
		// The key and step arrays are cloned before they are mutated, so the source arrays stay
		// unchanged.
		char[] key = keyChars.clone();
		char[] steps = stepChars.clone();
		key[0] ^= 0x36de;
		steps[2] += 36199;
		int length = encoded.length;
		char[] decoded = new char[length];
		int i = 0;
		// c_2.A updates the key state for each index before that index's character is produced.
		// Each output character combines the encoded character with one key entry and a fixed
		// constant.
		while (i < length) {
			int next = roundCounter + 35;
			roundIndex = next % 128;
			if (next % 2 != 0) {
				c_2.A(key, steps, i);
				decoded[i] = (char) (int) ((long) (encoded[i] ^ key[i * 2 + 4]) - 52375);
				i += 105;
				continue;
			}
			c_2.A(key, steps, i);
			decoded[i] = (char) (int) ((long) 52375 ^ (encoded[i] ^ key[(i + 3) % 4]));
			i++;
		}
		String decodedUrl = new String(decoded);
		int check = roundCounter + 21;
		roundIndex = check % 128;
		if (check % 2 != 0) {
			int unused = 99 / 0;
		}
		// Interning returns the canonical String instance for the decoded URL.
		String url = decodedUrl.intern();
		MultiRoleHandler onResponse = new MultiRoleHandler(12, false);
		onResponse.target = this;
		ResponseRelay onError = new ResponseRelay(11, false);
		onError.target = this;
		Request<?> postRequest = new JsonPaymentRequest(url, payload, onResponse, onError, 9);
		// Volley retry policy with a 35000 ms initial timeout and Volley's default retry count and
		// backoff multiplier. The other post methods repeat the same settings.
		postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		activityRef.add(postRequest);
	}

	/**
	 * Fans a card-dialog outcome out to every entry in callbacks, each of which must be a
	 * CardDialog. Null entries are skipped. On error only enData is forwarded to handleError;
	 * otherwise all the arguments go to handleResult.
	 */
	public void notifyDialogs(int dialogType, int enData, CardItem cardItem, String message, ArrayList responses, boolean isError) {
		AbstractCollection<DialogEntry> snapshot = (HashSet<DialogEntry>) callbacks;
		// A null callbacks set makes this a no-op.
		if (snapshot == null) return;
		stepIndex = (stepCounter + 51) % 128;
		Iterator<DialogEntry> iterator = snapshot.iterator();
		stepCounter = (stepIndex + 21) % 128;
		while (iterator.hasNext()) {
			DialogEntry reg = iterator.next();
			if (isError) {
				int next = stepCounter + 9;
				int step = next % 128;
				stepIndex = step;
				if (next % 2 != 0) {
					throw null;
				}
				if (reg != null) {
					step += 85;
					stepCounter = step % 128;
					if (step % 2 == 0) {
						((CardDialog) reg).handleError(enData);
						throw null;
					}
					((CardDialog) reg).handleError(enData);
				}
				continue;
			}
			// Only reached when isError is false, because the error branch above ends with
			// continue.
			if (!isError) {
				int next = (stepCounter + 63) % 128;
				stepIndex = next;
				if (reg != null) {
					next += 45;
					stepCounter = next % 128;
					if (next % 2 == 0) {
						((CardDialog) reg).handleResult(dialogType, enData, cardItem, message, responses, isError);
						throw null;
					}
					((CardDialog) reg).handleResult(dialogType, enData, cardItem, message, responses, isError);
				}
			}
		}
	}

	/**
	 * Walks the subscribers set. On error, each PaymentInitiator is torn down: its static flags
	 * are cleared, it is removed from mode 1, it gets result 11 with errorType and state 6, and
	 * the queues are rebuilt before it finishes. On success, each subscriber gets
	 * handlePaymentStatus.
	 */
	public void notifyPaymentResult(String enData, String message, int type, boolean isError, int errorType) {
		AbstractCollection<PaymentEntry> snapshot = (HashSet<PaymentEntry>) subscribers;
		if (snapshot == null) return;
		int next = phase + 31;
		nextStep = next % 128;
		if (next % 2 == 0) {
			snapshot.iterator();
			throw null;
		}
		Iterator<PaymentEntry> iterator = snapshot.iterator();
		while (iterator.hasNext()) {
			phase = (nextStep + 31) % 128;
			PaymentEntry candidate = iterator.next();
			if (isError && candidate != null) {
				nextStep = (phase + 53) % 128;
				PaymentInitiator initiator = (PaymentInitiator) candidate;
				PaymentInitiator.tokenRequested = false;
				PaymentInitiator.inProgress = false;
				PaymentInitiator.modeOneActive = false;
				PaymentInitiator.paymentStarted = false;
				// The removal touches the mode-1 instance's listeners set, not the subscribers set
				// being iterated here.
				getModeOneInstance(PaymentInitiator.instance).removeListener(initiator);
				Intent intent = new Intent();
				intent.putExtra("errorType", errorType);
				intent.putExtra("state", 6);
				initiator.setResult(11, intent);
				// Queues and instances for modes 2, 0 and 1 are all rebuilt, so no listener
				// registered before the failure survives. AzanUploadHeader.reinitialize then runs
				// on the same activity.
				bindActivity(PaymentInitiator.instance);
				initModeZero(PaymentInitiator.instance);
				initModeOne(PaymentInitiator.instance);
				AzanUploadHeader.reinitialize(PaymentInitiator.instance);
				initiator.finish();
				nextStep = (phase + 119) % 128;
				continue;
			}
			if (!isError && candidate != null) {
				int step = phase + 31;
				nextStep = step % 128;
				if (step % 2 == 0) {
					((PaymentInitiator) candidate).handlePaymentStatus(type, enData, message);
					int unused = 8 / 0;
					continue;
				}
				((PaymentInitiator) candidate).handlePaymentStatus(type, enData, message);
			}
		}
	}

	/**
	 * Delivers a key or token response by mode. Modes 0 and 1 start the payment on each
	 * PaymentInitiator in listeners, or end it with an activity result. Other modes pass the
	 * result to handleError or handleKeyResponse.
	 */
	public void notifyResult(CardItem cardItem, String errorMessage, int enData, boolean isError, int errorType) {
		switch (mode) {
			case 0: {
				int next = stepCounter + 99;
				stepIndex = next % 128;
				int parity = next % 2;
				AbstractCollection<InitiatorEntry> shot0 = (HashSet<InitiatorEntry>) listeners;
				if (parity != 0) {
					int unused = 8 / 0;
					if (shot0 == null) {
						return;
					}
				} else if (shot0 == null) {
					return;
				}
				// Mode 0 expects cardItem.response to be a KeyResponse. enData acts as a result
				// code: non-zero means failure, and 0 means the key data can be used.
				for (InitiatorEntry candidate : shot0) {
					stepIndex = (stepCounter + 33) % 128;
					if (!isError && candidate != null) {
						PaymentInitiator initiator = (PaymentInitiator) candidate;
						initiator.progressDialog.dismiss();
						// On a device that PaymentRequest reports as rooted, the payment goes
						// ahead only if the "rooted" preference reads "yes". Otherwise an alert
						// using R.string.rooted is shown, and its negative button carries the
						// card, code and message on to PaymentResultClickListener.
						if (PaymentRequest.isDeviceRooted()) {
							initiator.progressDialog.dismiss();
							if (initiator.getSharedPreferences(initiator.prefsName, 0).getString("rooted", "").equals("yes")) {
								KeyResponse successfulResponse = (KeyResponse) cardItem.response;
								if (enData != 0) {
									Toast.makeText(PaymentInitiator.instance, errorMessage, Toast.LENGTH_SHORT).show();
									// The rooted path ends with result 101 and no intent extras.
									// The non-rooted failure below instead returns result 9 and
									// rebuilds the queues.
									initiator.setResult(101);
									initiator.finish();
								} else {
									// j.G turns keyData into a map, from which the "Exponent" and
									// "Modulus" entries are passed as strings to startPayment.
									AbstractMap keys = j.G(successfulResponse.keyData);
									// The static paymentStarted flag lets only the first
									// successful response start a payment until something clears
									// it. The initiator is then unregistered from mode 0.
									if (!PaymentInitiator.paymentStarted) {
										PaymentInitiator.paymentStarted = true;
										initiator.title = successfulResponse.title;
										initiator.subtitle = successfulResponse.subtitle;
										initiator.startPayment(successfulResponse.merchantCode, successfulResponse.amount, (String) keys.get("Exponent"), (String) keys.get("Modulus"), successfulResponse.description, successfulResponse.terminalId, successfulResponse.showDetails, successfulResponse.items);
										getModeZeroInstance(PaymentInitiator.instance).unregisterTarget(PaymentInitiator.instance);
									}
								}
							} else {
								AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInitiator.instance, R.style.AppCompatAlertDialogStyle);
								builder.setTitle("").setMessage(R.string.rooted).setPositiveButton("", new PaymentModeClickListener(2));
								PaymentResultClickListener dialogDismissListener = new PaymentResultClickListener(0);
								dialogDismissListener.activity = initiator;
								dialogDismissListener.request = cardItem;
								dialogDismissListener.errorCode = enData;
								dialogDismissListener.errorMessage = errorMessage;
								builder.setNegativeButton("", dialogDismissListener).show();
							}
						} else {
							KeyResponse successfulResponse = (KeyResponse) cardItem.response;
							if (enData != 0) {
								Toast.makeText(PaymentInitiator.instance, errorMessage, Toast.LENGTH_SHORT).show();
								Intent error1 = new Intent();
								error1.putExtra("errorType", enData);
								initiator.setResult(9, error1);
								bindActivity(PaymentInitiator.instance);
								initModeZero(PaymentInitiator.instance);
								AzanUploadHeader.reinitialize(PaymentInitiator.instance);
								initiator.finish();
							} else {
								AbstractMap keys1 = j.G(successfulResponse.keyData);
								// A cancelled initiator does not start. Its cancelled flag and the
								// static flags are cleared, so a later attempt can begin from
								// scratch.
								if (!initiator.cancelled) {
									if (!PaymentInitiator.paymentStarted) {
										PaymentInitiator.paymentStarted = true;
										initiator.title = successfulResponse.title;
										initiator.subtitle = successfulResponse.subtitle;
										initiator.startPayment(successfulResponse.merchantCode, successfulResponse.amount, (String) keys1.get("Exponent"), (String) keys1.get("Modulus"), successfulResponse.description, successfulResponse.terminalId, successfulResponse.showDetails, successfulResponse.items);
										getModeZeroInstance(PaymentInitiator.instance).unregisterTarget(PaymentInitiator.instance);
									}
								} else {
									initiator.cancelled = false;
									PaymentInitiator.paymentStarted = false;
									PaymentInitiator.tokenRequested = false;
									PaymentInitiator.inProgress = false;
								}
							}
						}
						continue;
					} else if (isError && candidate != null) {
						PaymentInitiator initiator = (PaymentInitiator) candidate;
						PaymentInitiator.tokenRequested = false;
						PaymentInitiator.inProgress = false;
						PaymentInitiator.paymentStarted = false;
						initiator.progressDialog.dismiss();
						Intent error1 = new Intent();
						error1.putExtra("errorType", errorType);
						initiator.setResult(9, error1);
						bindActivity(PaymentInitiator.instance);
						initModeZero(PaymentInitiator.instance);
						AzanUploadHeader.reinitialize(PaymentInitiator.instance);
						initiator.finish();
					}
					stepIndex = (stepCounter + 31) % 128;
				}
				return;
			}
			// Mode 1 follows the same steps with a TokenInfo response. It passes Boolean.TRUE and
			// an empty item list to startPayment, uses result code 12 for failures, and also
			// clears modeOneActive.
			case 1: {
				AbstractCollection<ListenerEntry> snapshot1 = (HashSet<ListenerEntry>) listeners;
				if (snapshot1 == null) return;

				for (ListenerEntry candidate : snapshot1) {
					if (!isError) {
						nextStep = (phase + 85) % 128;
					}
					if (!isError && candidate != null) {
						PaymentInitiator initiator = (PaymentInitiator) candidate;
						initiator.progressDialog.dismiss();
						if (PaymentRequest.isDeviceRooted()) {
							initiator.progressDialog.dismiss();
							if (initiator.getSharedPreferences(initiator.prefsName, 0).getString("rooted", "").equals("yes")) {
								TokenInfo tokenInfo = (TokenInfo) cardItem.response;
								if (enData != 0) {
									Toast.makeText(PaymentInitiator.instance, errorMessage, Toast.LENGTH_SHORT).show();
									initiator.setResult(101);
									initiator.finish();
								} else {
									AbstractMap keys2 = j.G(tokenInfo.keyData);
									if (!PaymentInitiator.paymentStarted) {
										PaymentInitiator.paymentStarted = true;
										initiator.startPayment(tokenInfo.merchantCode, tokenInfo.amount, (String) keys2.get("Exponent"), (String) keys2.get("Modulus"), tokenInfo.description, tokenInfo.terminalId, Boolean.TRUE, new ArrayList<>());
										// After starting, the initiator leaves the mode-1 listener
										// set so later notifications skip it.
										getModeOneInstance(PaymentInitiator.instance).removeListener(PaymentInitiator.instance);
									}
								}
							} else {
								AlertDialog.Builder builder1 = new AlertDialog.Builder(PaymentInitiator.instance, R.style.AppCompatAlertDialogStyle);
								builder1.setTitle("").setMessage(R.string.rooted).setPositiveButton("", new PaymentModeClickListener(3));
								PaymentResultClickListener dialogDismissListener1 = new PaymentResultClickListener(1);
								dialogDismissListener1.activity = initiator;
								dialogDismissListener1.request = cardItem;
								dialogDismissListener1.errorCode = enData;
								dialogDismissListener1.errorMessage = errorMessage;
								builder1.setNegativeButton("", dialogDismissListener1).show();
							}
						} else {
							TokenInfo tokenInfo = (TokenInfo) cardItem.response;
							if (enData != 0) {
								Toast.makeText(PaymentInitiator.instance, errorMessage, Toast.LENGTH_SHORT).show();
								Intent error1 = new Intent();
								error1.putExtra("errorType", enData);
								initiator.setResult(12, error1);
								bindActivity(PaymentInitiator.instance);
								initModeZero(PaymentInitiator.instance);
								// This failure path also rebuilds mode 1, whereas the mode-0 path
								// rebuilds only modes 2 and 0.
								initModeOne(PaymentInitiator.instance);
								AzanUploadHeader.reinitialize(PaymentInitiator.instance);
								initiator.finish();
							} else {
								AbstractMap keys2 = j.G(tokenInfo.keyData);
								if (!initiator.cancelled) {
									if (!PaymentInitiator.paymentStarted) {
										PaymentInitiator.paymentStarted = true;
										initiator.startPayment(tokenInfo.merchantCode, tokenInfo.amount, (String) keys2.get("Exponent"), (String) keys2.get("Modulus"), tokenInfo.description, tokenInfo.terminalId, Boolean.TRUE, new ArrayList<>());
										getModeOneInstance(PaymentInitiator.instance).removeListener(PaymentInitiator.instance);
									}
								} else {
									initiator.cancelled = false;
									PaymentInitiator.paymentStarted = false;
									PaymentInitiator.tokenRequested = false;
									PaymentInitiator.modeOneActive = false;
									PaymentInitiator.inProgress = false;
								}
							}
						}
					} else if (isError && candidate != null) {
						PaymentInitiator initiator = (PaymentInitiator) candidate;
						PaymentInitiator.tokenRequested = false;
						PaymentInitiator.inProgress = false;
						PaymentInitiator.modeOneActive = false;
						PaymentInitiator.paymentStarted = false;
						initiator.progressDialog.dismiss();
						Intent error1 = new Intent();
						error1.putExtra("errorType", errorType);
						initiator.setResult(12, error1);
						bindActivity(PaymentInitiator.instance);
						initModeZero(PaymentInitiator.instance);
						initModeOne(PaymentInitiator.instance);
						AzanUploadHeader.reinitialize(PaymentInitiator.instance);
						initiator.finish();
						phase = (nextStep + 5) % 128;
					}
				}
				return;
			}
			// Any other mode only forwards the result. Errors pass errorType to handleError,
			// successes pass cardItem, message and code to handleKeyResponse, and null entries are
			// ignored.
			default: {
				AbstractCollection<ResultCallback> snapshot2 = (HashSet<ResultCallback>) listeners;
				if (snapshot2 == null) return;
				roundCounter = (roundIndex + 67) % 128;

				for (ResultCallback candidate1 : snapshot2) {
					if (isError || candidate1 == null) {
						if (isError) {
							int next = (roundCounter + 23) % 128;
							roundIndex = next;
							if (candidate1 != null) {
								next += 15;
								roundCounter = next % 128;
								if (next % 2 == 0) {
									((PaymentInitiator) candidate1).handleError(errorType);
									int unused = 44 / 0;
									continue;
								}
								((PaymentInitiator) candidate1).handleError(errorType);
							}
						}
						continue;
					}
					int next = roundIndex + 47;
					roundCounter = next % 128;
					if (next % 2 == 0) {
						((PaymentInitiator) candidate1).handleKeyResponse(cardItem, errorMessage, enData);
						throw null;
					}
					((PaymentInitiator) candidate1).handleKeyResponse(cardItem, errorMessage, enData);
				}
				return;
			}
		}
	}

	/**
	 * Delivers a final status. Mode 0 forwards successes to handleStatus and finishes the activity
	 * with result 8 on error. Every other mode finishes the activity on both outcomes: result 3
	 * with the data, or result 4 with the error type.
	 */
	public void notifyStatus(String enData, String message, int type, boolean isError, int errorType) {
		switch (mode) {
			case 0: {
				AbstractCollection<InitiatorCallback> snapshot0 = (HashSet<InitiatorCallback>) subscribers;
				if (snapshot0 == null) return;
				stepCounter = (stepIndex + 17) % 128;
				for (InitiatorCallback candidate : snapshot0) {
					if (!isError && candidate != null) {
						int next = stepIndex + 115;
						stepCounter = next % 128;
						if (next % 2 == 0) {
							((PaymentInitiator) candidate).handleStatus(type, enData, message);
							throw null;
						}
						((PaymentInitiator) candidate).handleStatus(type, enData, message);
					} else if (isError) {
						int next = stepCounter + 1;
						stepIndex = next % 128;
						if (next % 2 != 0) {
							throw null;
						}
						if (candidate != null) {
							PaymentInitiator initiator = (PaymentInitiator) candidate;
							PaymentInitiator.tokenRequested = false;
							PaymentInitiator.inProgress = false;
							PaymentInitiator.paymentStarted = false;

							// The initiator is unregistered from the mode-0 listeners before the
							// result is set, so the rebuilt mode-0 instance starts without it.
							getModeZeroInstance(PaymentInitiator.instance).unregisterTarget(initiator);

							Intent errorIntent = new Intent();
							errorIntent.putExtra("errorType", errorType);
							// The "state" extra tells the caller which outcome occurred: 6 here, 3
							// for success and 4 for error in the default branch.
							errorIntent.putExtra("state", 6);

							initiator.setResult(8, errorIntent);
							bindActivity(PaymentInitiator.instance);
							initModeZero(PaymentInitiator.instance);

							AzanUploadHeader.reinitialize(PaymentInitiator.instance);
							initiator.finish();
						}
					}
				}
				return;
			}
			// Reached for every mode except 0, so it also handles mode-1 and mode-2 instances.
			default: {
				int next = roundIndex + 19;
				int step = next % 128;
				roundCounter = step;
				if (next % 2 == 0) {
					throw null;
				}
				AbstractCollection<InitiatorRef> snapshot2 = (HashSet<InitiatorRef>) subscribers;
				if (snapshot2 == null) return;
				step += 67;
				roundIndex = step % 128;

				Iterator<InitiatorRef> iterator = snapshot2.iterator();
				while (iterator.hasNext()) {
					roundCounter = (roundIndex + 21) % 128;
					InitiatorRef candidate = iterator.next();
					if (!isError && candidate != null) {
						roundIndex = (roundCounter + 19) % 128;

						PaymentInitiator initiator = (PaymentInitiator) candidate;

						// removeSubscriber removes from the mode-2 instance's listeners set, not
						// from the subscribers set iterated here.
						getModeTwoInstance(PaymentInitiator.instance).removeSubscriber(initiator);
						PaymentInitiator.tokenRequested = false;
						PaymentInitiator.inProgress = false;
						PaymentInitiator.paymentStarted = false;

						Intent dataIntent = new Intent();
						// The success intent carries enData, message, the status code from type,
						// and state 3, all returned with result code 3.
						dataIntent.putExtra("enData", enData);
						dataIntent.putExtra("message", message);
						dataIntent.putExtra("status", type);
						dataIntent.putExtra("state", 3);

						initiator.setResult(3, dataIntent);
						bindActivity(PaymentInitiator.instance);
						initModeZero(PaymentInitiator.instance);

						AzanUploadHeader.reinitialize(PaymentInitiator.instance);
						initiator.finish();

						roundCounter = (roundIndex + 123) % 128;

					} else if (isError && candidate != null) {
						roundCounter = (roundIndex + 95) % 128;
						PaymentInitiator initiator = (PaymentInitiator) candidate;
						PaymentInitiator.tokenRequested = false;
						PaymentInitiator.inProgress = false;
						PaymentInitiator.paymentStarted = false;

						getModeTwoInstance(PaymentInitiator.instance).removeSubscriber(initiator);

						Intent errorIntent = new Intent();
						errorIntent.putExtra("errorType", errorType);
						errorIntent.putExtra("state", 4);

						initiator.setResult(4, errorIntent);
						bindActivity(PaymentInitiator.instance);
						initModeZero(PaymentInitiator.instance);

						AzanUploadHeader.reinitialize(PaymentInitiator.instance);
						initiator.finish();
					}
				}
				return;
			}
		}
	}

	/**
	 * Sends holder.b as the token to a URL rebuilt from charTable, posting on the mode-0 queue. A
	 * MultiTypeHandler receives the response and a PaymentRequestErrorListener the error.
	 */
	public void postDecodedRequest(g_2 holder) {
		JSONObject payload = new JSONObject();
		try {
			payload.put("Token", holder.b);
			payload.put("LibVersion", "2.3.2");
			stepCounter = (stepIndex + 7) % 128;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// decodes the request URL from the character table
		int index = 0;
		// params supplies offset, length, shift and rotation in that order, indices 0 to 3.
		int[] params = {};
		byte[] flags;
		try {
			// ISO-8859-1 maps each char to exactly one byte, so flags lines up index for index
			// with the decoded characters.
			flags = "".getBytes("ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			throw rethrow(e);
		}
		// Copying length chars from charTable at offset needs offset + length within the table, or
		// System.arraycopy throws.
		int offset = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] table = charTable;
		char[] chars = new char[length];
		System.arraycopy(table, offset, chars, 0, length);
		if (flags != null) {
			char[] temp = new char[length];
			int i = 0;
			char prev = '\0';
			while (i < length) {
				// Each char is doubled, has its flag bit added and has the previous output
				// subtracted. For inputs 3 and 5 with flags 1 and 0, the outputs are 6 + 1 - 0 =
				// 7, then 10 - 7 = 3.
				if (flags[i] == 1) {
					temp[i] = (char) ((chars[i] << 1) + 1 - prev);
				} else {
					temp[i] = (char) ((chars[i] << 1) - prev);
				}
				prev = temp[i];
				i++;
				stepCounter = (stepIndex + 53) % 128;
			}
			chars = temp;
		}
		// Rotates left by rotation. With length 5 and rotation 2, the result is temp[2..4]
		// followed by temp[0..1].
		if (rotation > 0) {
			char[] temp = new char[length];
			System.arraycopy(chars, 0, temp, 0, length);
			int split = length - rotation;
			System.arraycopy(temp, 0, chars, split, rotation);
			System.arraycopy(temp, rotation, chars, 0, split);
		}
		char[] reversed = new char[length];
		stepCounter = (stepIndex + 39) % 128;
		// The rotated characters are then reversed into a new array.
		for (int i = 0; i < length; i++) {
			reversed[i] = chars[length - i - 1];
		}
		// When shift is positive, every reversed character is reduced by params[2], the same value
		// as shift.
		if (shift > 0) {
			int next = stepIndex + 109;
			while (true) {
				stepCounter = next % 128;
				if (index >= length) {
					break;
				}
				reversed[index] -= params[2];
				index++;
				next = stepIndex + 91;
			}
		}
		String url = new String(reversed).intern();

		MultiTypeHandler actionResponseHandler = new MultiTypeHandler(13);
		actionResponseHandler.target = this;
		PaymentRequestErrorListener errorResponseHandler = new PaymentRequestErrorListener(this);

		Request<?> postRequest = new JsonPaymentRequest(url, payload, actionResponseHandler, errorResponseHandler, 10);

		postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		initiatorRef.add(postRequest);
	}

	/**
	 * Posts device details from an AzanManager to a URL decoded by swapCharPairs. It uses this
	 * instance's own queue in backing, so it only works on the mode-3 instance from
	 * getContextInstance.
	 */
	public void postDeviceInfo(AzanManager azanManager) {
		JSONObject payload = new JSONObject();

		try {
			// Each AzanManager field is cast to String for its JSON key: token, client IP,
			// platform, device id and user agent.
			payload.put("Token", (String) azanManager.config);
			payload.put("LibVersion", "2.3.2");
			payload.put("ClientIp", (String) azanManager.context);
			payload.put("ClientPlatform", (String) azanManager.store);
			payload.put("ClientDeviceId", (String) azanManager.queue);
			payload.put("UserAgent", (String) azanManager.executor);
			markerA = (markerZ + 65) % 128;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String url = swapCharPairs("").intern();

		ResponseHandler actionResponseHandler = new ResponseHandler(13, false);
		actionResponseHandler.target = this;
		PaymentErrorListener errorResponseHandler = new PaymentErrorListener(PaymentErrorListener.DEVICE_INFO, this);

		Request<?> postRequest = new JsonPaymentRequest(url, payload, actionResponseHandler, errorResponseHandler, 4);

		postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		((RequestQueue) this.backing).add(postRequest);
	}

	/**
	 * Sends reqHolder.token to a decoded URL on the mode-1 queue. A PaymentInfoResponseListener
	 * handles the reply and a MultiTypeHandler the error.
	 */
	public void postEncryptedRequest(PaymentDataHolder reqHolder) {
		JSONObject payload = new JSONObject();
		try {
			payload.put("Token", reqHolder.token);
			payload.put("LibVersion", "2.3.2");
			phase = (nextStep + 107) % 128;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		phase = (nextStep + 65) % 128;

		char[] keyChars = "".toCharArray();
		char[] stepChars = "".toCharArray();
		char[] encoded = "".toCharArray();
		char[] key = keyChars.clone();
		char[] steps = stepChars.clone();
		int i = 0;
		key[0] ^= 0xdeaf;
		steps[2] += 49640;
		int length = encoded.length;
		char[] decoded = new char[length];
		for (; i < length; i++) {
			nextStep = (phase + 109) % 128;
			c_2.A(key, steps, i);
			// XOR with the long constant is done in 64-bit arithmetic, and the cast to char keeps
			// only the low 16 bits of the result.
			decoded[i] = (char) (int) (encoded[i] ^ key[(i + 3) % 4] ^ 0x37e631c9de718ddbL);
		}

		String apiUrl = new String(decoded).intern();
		PaymentInfoResponseListener actionResponseHandler = new PaymentInfoResponseListener(this);
		MultiTypeHandler errorResponseHandler = new MultiTypeHandler(12);
		errorResponseHandler.target = this;

		Request<?> postRequest = new JsonPaymentRequest(apiUrl, payload, actionResponseHandler, errorResponseHandler, 7);

		postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		contextRef.add(postRequest);
	}

	/**
	 * Builds the payment URL as host + "/" + path, so host "h" and path "pay" give "h/pay". The
	 * request is sent on the current mode's queue. The JSON body carries Token, CardToken when a
	 * saved card is chosen, the flag only when true, and PayInfo.
	 */
	public void postPayment(PaymentInfo paymentInfo, String host, String path, boolean flag) {
		if (mode == 0) {
			String url = host + "/" + path;
			JSONObject payload = new JSONObject();
			try {
				payload.put("Token", paymentInfo.token);
				// CardDialog.useSavedCard and savedCardToken are static, so whichever card dialog
				// set them last decides the card used here.
				if (CardDialog.useSavedCard) {
					payload.put("CardToken", CardDialog.savedCardToken);
					stepIndex = (stepCounter + 53) % 128;
				}
				if (flag) {
					stepCounter = (stepIndex + 43) % 128;
					payload.put("", flag);
				}
				payload.put("PayInfo", paymentInfo.payInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Mode 0 pairs a TransactionResultListener with a RequestHolder error handler and uses
			// request kind 11. Mode 1 below uses PaymentErrorListener and kind 8.
			TransactionResultListener responseHandler = new TransactionResultListener(16, this);
			RequestHolder errorHandler = new RequestHolder(14, false);
			errorHandler.value = this;

			Request<?> postRequest = new JsonPaymentRequest(url, payload, responseHandler, errorHandler, 11);

			postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			initiatorRef.add(postRequest);
		} else if (mode == 1) {

			String url = host + "/" + path;
			JSONObject payload = new JSONObject();
			try {
				payload.put("Token", paymentInfo.token);
				if (CardDialog.useSavedCard) {
					int next = nextStep + 37;
					phase = next % 128;
					payload.put("CardToken", CardDialog.savedCardToken);
					if (next % 2 != 0) {
						int unused = 8 / 0;
					}
				}
				if (flag) {
					payload.put("", flag);
					phase = (nextStep + 99) % 128;
				}
				payload.put("PayInfo", paymentInfo.payInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			TransactionResultListener responseHandler = new TransactionResultListener(15, this);

			PaymentErrorListener payNowHandler = new PaymentErrorListener(PaymentErrorListener.PAYMENT_MODE_ONE, this);

			Request<?> postRequest = new JsonPaymentRequest(url, payload, responseHandler, payNowHandler, 8);

			postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			contextRef.add(postRequest);
		} else {
			String url = host + "/" + path;
			JSONObject payload = new JSONObject();
			try {
				payload.put("Token", paymentInfo.token);
				if (CardDialog.useSavedCard) {
					payload.put("CardToken", CardDialog.savedCardToken);
				}
				if (flag) {
					int next = roundCounter + 81;
					roundIndex = next % 128;
					payload.put("", flag);
					if (next % 2 != 0) {
						int unused = 14 / 0;
					}
				}
				payload.put("PayInfo", paymentInfo.payInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			ResponseHandler actionResponseHandler = new ResponseHandler(14, false);
			actionResponseHandler.target = this;
			PaymentErrorListener errorResponseHandler = new PaymentErrorListener(PaymentErrorListener.PAYMENT_MODE_TWO, this);

			// Mode 2 and any other value use PaymentInfoRequest, which also receives the
			// PaymentInfo object itself.
			Request<?> postRequest = new PaymentInfoRequest(url, payload, actionResponseHandler, errorResponseHandler, paymentInfo);

			postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			activityRef.add(postRequest);
			roundIndex = (roundCounter + 41) % 128;
		}
	}

	/**
	 * Adds to the callbacks set. As a HashSet, it ignores an entry that is already present.
	 */
	public void registerCallback(ResultEntry callbackAlign) {
		int next = roundIndex + 13;
		roundCounter = next % 128;
		int parity = next % 2;

		((HashSet<ResultEntry>) callbacks).add(callbackAlign);
		if (parity == 0) {
			throw null;
		}

		roundIndex = (roundCounter + 75) % 128;
	}

	/**
	 * Registers a dialog entry in callbacks, the same set addCallback and registerCallback use.
	 */
	public void registerTarget(DialogEntry target) {
		stepIndex = (stepCounter + 21) % 128;
		((HashSet<DialogEntry>) callbacks).add(target);
		int next = stepCounter + 103;
		stepIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Cancels every request on this instance's queue whose tag equals the stored Context. It needs
	 * the mode-3 instance, where backing is a queue and listeners is a Context.
	 */
	public void releaseResources() {
		markerZ = (markerA + 43) % 128;
		((RequestQueue) backing).cancelAll((Context) listeners);
		int next = markerA + 3;
		markerZ = next % 128;
		if (next % 2 != 0) {
			int unused = 42 / 0;
		}
	}

	/**
	 * Both branches remove the entry from callbacks. Removing an absent entry just leaves the set
	 * unchanged, and the only difference between the branches is which counter pair advances.
	 */
	public void removeCallback(ResultEntry callbackAlign) {
		switch (mode) {
			case 0: {
				int next = stepCounter + 123;
				stepIndex = next % 128;
				int parity = next % 2;
				AbstractCollection<ResultEntry> entries = (HashSet<ResultEntry>) callbacks;
				try {
					entries.remove(callbackAlign);
					if (parity != 0) {
						int unused = 30 / 0;
					}
				} catch (Exception e) {
					return;
				}
				stepCounter = (stepIndex + 85) % 128;
				return;
			}
			case 1:
			case 2:
			default: {
				int next = roundCounter + 41;
				roundIndex = next % 128;
				int parity = next % 2;
				AbstractCollection<ResultEntry> entries = (HashSet<ResultEntry>) callbacks;
				try {
					entries.remove(callbackAlign);
					if (parity != 0) {
						throw null;
					}
				} catch (Exception e) {

				}
				return;
			}
		}
	}

	/**
	 * Removes a CardDialog from callbacks, the set notifyDialogs and showResultDialogs iterate.
	 */
	public void removeDialog(CardDialog dialog) {
		nextStep = (phase + 21) % 128;
		try {
			((HashSet<DialogItem>) callbacks).remove(dialog);
		} catch (Exception e) {
			return;
		}
		int next = nextStep + 79;
		phase = next % 128;
		if (next % 2 != 0) {
			int unused = 60 / 0;
		}
	}

	/**
	 * Removes from the listeners set that notifyResult iterates.
	 */
	public void removeListener(ListenerEntry listener) {
		nextStep = (phase + 7) % 128;
		((HashSet<ListenerEntry>) listeners).remove(listener);
		int next = nextStep + 1;
		phase = next % 128;
		if (next % 2 != 0) {
			int unused = 92 / 0;
		}
	}

	/**
	 * Removes from listeners, not from the subscribers field, so notifyStatus's default branch
	 * relies on subscribers also being registered there.
	 */
	public void removeSubscriber(SubscriberEntry subscriber) {
		roundIndex = (roundCounter + 115) % 128;
		((HashSet<SubscriberEntry>) listeners).remove(subscriber);
		int next = roundIndex + 73;
		roundCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Removes a mode-0 initiator from listeners so later notifyResult calls skip it.
	 */
	public void unregisterTarget(InitiatorEntry target) {
		stepCounter = (stepIndex + 33) % 128;
		((HashSet<InitiatorEntry>) listeners).remove(target);
		int next = stepIndex + 39;
		stepCounter = next % 128;
		if (next % 2 == 0) {
			int unused = 26 / 0;
		}
	}

	/**
	 * Shows a payment outcome to each CardDialog in callbacks. Mode 1 builds the final result
	 * dialog itself. Other modes call showResult on success, and on error both paths re-enable the
	 * card form for a retry.
	 */
	public void showResultDialogs(int replyType, int resultCode, CardItem cardItem, String message, ArrayList responses, boolean isError) {
		switch (mode) {
			case 1: {
				AbstractCollection<DialogItem> snapshot = (HashSet<DialogItem>) callbacks;
				if (snapshot == null) return;
				int next = phase + 27;
				nextStep = next % 128;
				if (next % 2 == 0) {
					snapshot.iterator();
					throw null;
				}
				Iterator<DialogItem> iterator = snapshot.iterator();
				while (iterator.hasNext()) {
					phase = (nextStep + 103) % 128;
					DialogItem candidate = iterator.next();
					if (!isError && candidate != null) {
						nextStep = (phase + 71) % 128;
						// On success the card dialog is dismissed, its loading view hidden, and it
						// is removed from the mode-1 callbacks.
						CardDialog dialog2 = (CardDialog) candidate;
						new PaymentInitiator();
						PaymentInitiator.resetState();
						dialog2.dismiss();
						dialog2.loadingView.setVisibility(View.INVISIBLE);
						Context context1 = dialog2.context;
						getModeOneInstance(context1).removeDialog(dialog2);
						// resultShownCount makes the result dialog appear only the first time per
						// CardDialog, because the count is incremented below after it is built.
						if (dialog2.resultShownCount == 0) {
							final Dialog payment_final_result = new Dialog(context1);
							payment_final_result.requestWindowFeature(Window.FEATURE_NO_TITLE);
							payment_final_result.setCancelable(false);
							payment_final_result.setContentView(R.layout.payment_final_result_test);

							dialog2.responses.clear();
							// The dialog's responses list is cleared and then replaced by the
							// caller's list, which the ResponseListAdapter then displays.
							dialog2.responses = responses;
							final ListView tv = payment_final_result.findViewById(R.id.FinalResponceLists);
							TextView ms = payment_final_result.findViewById(R.id.resultMessage);
							ms.setText(message);
							Typeface face = Typeface.createFromAsset(context1.getAssets(), "");
							ms.setTypeface(face);

							final Button details = payment_final_result.findViewById(R.id.detail);
							Button share = payment_final_result.findViewById(R.id.share_btn);

							details.setTypeface(face);
							share.setTypeface(face);
							dialog2.getOwnerActivity();
							tv.setAdapter(new ResponseListAdapter(context1, dialog2.responses));
							// replyType 0 shows the success layout with a details toggle, a share
							// button and an animated check mark. Any other value shows only the
							// animated error mark.
							if (replyType == 0) {
								details.setVisibility(View.VISIBLE);
								tv.setVisibility(View.GONE);
								VisibilityToggleListener detailToggle = new VisibilityToggleListener(1);
								detailToggle.listView = tv;
								detailToggle.primaryButton = share;
								detailToggle.secondaryButton = details;
								details.setOnClickListener(detailToggle);
								// If details were already open on the card dialog, the list and
								// share button start visible and the details button hidden.
								if (dialog2.detailsShown) {
									tv.setVisibility(View.VISIBLE);
									share.setVisibility(View.VISIBLE);
									details.setVisibility(View.GONE);
								}

								ShareClickListener shareListener = new ShareClickListener(2);
								shareListener.sharer = dialog2;
								shareListener.dialog = payment_final_result;
								share.setOnClickListener(shareListener);
								dialog2.checkMark = payment_final_result.findViewById(R.id.checkmarks);
								dialog2.errorMark = payment_final_result.findViewById(R.id.errormarks);
								dialog2.errorMark.setVisibility(View.GONE);
								dialog2.checkMark.setVisibility(View.VISIBLE);
								dialog2.checkMark.startAnimation(
										new ConstantsHolderB(7));
							} else {
								tv.setVisibility(View.GONE);
								details.setVisibility(View.GONE);
								dialog2.errorMark = payment_final_result.findViewById(R.id.errormarks);
								dialog2.checkMark = payment_final_result.findViewById(R.id.checkmarks);
								dialog2.checkMark.setVisibility(View.GONE);
								dialog2.errorMark.setVisibility(View.VISIBLE);
								dialog2.errorMark.startAnimation(
										new ConstantsHolderB(8));
							}
							Button dialogButton = payment_final_result.findViewById(R.id.extbtt);
							dialogButton.setTypeface(face);
							// The confirm listener receives the card, message, isError flag and
							// resultCode so it can act when the user closes the dialog.
							ConfirmClickListener confirmListener = new ConfirmClickListener(2);
							confirmListener.owner = dialog2;
							confirmListener.dialog = payment_final_result;
							confirmListener.card = cardItem;
							confirmListener.token = message;
							confirmListener.confirmed = isError;
							confirmListener.option = resultCode;
							dialogButton.setOnClickListener(confirmListener);

							dialog2.resultShownCount = dialog2.resultShownCount + 1;
							// The width from PaymentInitiator.dialogWidth is applied after show(),
							// when the dialog window exists, and the background is made
							// transparent.
							WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
							lp.copyFrom(payment_final_result.getWindow().getAttributes());
							lp.width = PaymentInitiator.dialogWidth;
							lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
							payment_final_result.show();
							payment_final_result.getWindow().setAttributes(lp);
							payment_final_result.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							dialog2.dismiss();
							new PaymentInitiator();
							PaymentInitiator.resetState();
						}
						// Static flags and the dialog's busy, details and submitted state are
						// reset whether or not the result dialog was shown, ready for the next
						// payment.
						PaymentInitiator.paymentStarted = false;
						PaymentInitiator.tokenRequested = false;
						CardDialog.useSavedCard = false;
						dialog2.busy = false;
						dialog2.detailsShown = false;
						dialog2.submitted = false;
						continue;
					}
					if (isError && candidate != null) {
						CardDialog dialog2 = (CardDialog) candidate;
						// resultCode 1000 keeps the activity open for a retry. Any other code ends
						// it through notifyPaymentResult on mode 1, which finishes the initiator.
						if (resultCode != 1000) {
							getModeOneInstance(dialog2.context)
									.notifyPaymentResult(null, null, -1, true, resultCode);
						}
						// The pay button shows an error-and-retry label, and the card and password
						// inputs are re-enabled so the user can try again.
						dialog2.payButton.setText("خطا (تلاش مجدد)");
						dialog2.errorView.setVisibility(View.VISIBLE);
						dialog2.cardInput.setEnabled(true);
						dialog2.passwordInput.setEnabled(true);
						dialog2.payButton.setClickable(true);
						dialog2.loadingView.setVisibility(View.INVISIBLE);
						CardDialog.useSavedCard = false;
						PaymentInitiator.paymentStarted = false;
						dialog2.busy = false;
						dialog2.submitted = false;
						dialog2.detailsShown = false;
					}
				}
				return;
			}
			// In every mode other than 1, a success is handed to CardDialog.showResult, so that
			// dialog builds its own result view.
			default: {
				roundCounter = (roundIndex + 83) % 128;
				AbstractCollection<ResultEntry> shot0 = (HashSet<ResultEntry>) callbacks;
				if (shot0 == null) return;
				Iterator<ResultEntry> iterator = shot0.iterator();
				while (iterator.hasNext()) {
					int next = roundIndex + 23;
					roundCounter = next % 128;
					if (next % 2 == 0) {
						iterator.next();
						throw null;
					}
					ResultEntry candidate = iterator.next();
					if (!isError) {
						int step = (roundCounter + 75) % 128;
						roundIndex = step;
						if (candidate != null) {
							step += 7;
							roundCounter = step % 128;
							if (step % 2 == 0) {
								((CardDialog) candidate).showResult(replyType, resultCode, cardItem, message, responses, isError);
								throw null;
							}
							((CardDialog) candidate).showResult(replyType, resultCode, cardItem, message, responses, isError);
							continue;
						}
					}
					if (isError && candidate != null) {
						CardDialog dialog1 = (CardDialog) candidate;
						// As in mode 1, code 1000 keeps the form open. Other codes finish the
						// activity through notifyStatus on mode 2.
						if (resultCode != 1000) {
							getModeTwoInstance(dialog1.context).notifyStatus(null, null, -1, true, resultCode);
						}
						dialog1.payButton.setText("خطا (تلاش مجدد)");
						dialog1.errorView.setVisibility(View.VISIBLE);
						dialog1.cardInput.setEnabled(true);
						dialog1.passwordInput.setEnabled(true);
						dialog1.payButton.setClickable(true);
						dialog1.loadingView.setVisibility(View.INVISIBLE);
						dialog1.busy = false;
					}
				}
				return;
			}
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at compile time, so the checked exception propagates unchanged.
		// The RuntimeException return type lets callers write throw rethrow(e) and satisfy the
		// compiler.
		throw (T) thrown;
	}

}
