/*
 * Builds and runs a four-page card-to-card transfer dialog. The constructor fills a map from card
 * prefix to bank icon, and onCreate inflates the pager with its page layouts and dot indicators.
 * The inquiry and transfer callbacks fill the page views, then move the pager forward one page on
 * success and cancel the pending pageAdvancer on the shared handler. The page order therefore
 * follows the order in which those results arrive. The view fields these callbacks use, such as
 * searchButton or confirmPayButton, must be assigned before the callbacks run, because they are
 * used without null checks. The removal callbacks rebuild the source or destination dropdown from
 * the history store's lists, and shareScreenshot writes a view to external storage and passes it
 * to a share chooser.
 */
package app.cardtocard.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.card.adapters.CardListAdapter;
import app.card.adapters.ResponseListAdapter;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.CTCViewPager;
import com.telnono.lib.mpl.view.CardToCardInitiator;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.customView.KeyboardView;
import com.telnono.lib.mpl.view.e.BankListAdapter;
import com.telnono.lib.mpl.view.e.CardToCardPagerAdapter;
import com.telnono.lib.mpl.view.adapter.LargeCardAdapter;

import com.prilavel.persiandatetimepicker.ResultClickListener;

import com.google.firebase.messaging.p_2;

import anim.MarkCallback;

import history.BankCardCatalog;

import transfer.TransferResult;

import callback.DialogCallback;
import callback.ItemClickCallback;
import callback.ResultCallback;
import callback.TextWatcherCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Multi-page dialog for card-to-card money transfers.
 */
public final class CardToCardDialog extends Dialog
		implements ItemClickCallback, TextWatcherCallback, DialogCallback, ResultCallback
{
	// ======================== Static State ========================
	public static boolean sharingEnabled;
	public static boolean receiptSaved;

	// ======================== Fields ========================
	public BankCardCatalog historyStore;
	/**
	 * filterSuggestions notifies this adapter when five or fewer prefixes match.
	 */
	public BankListAdapter smallAdapter;
	/**
	 * filterSuggestions notifies this adapter when more than five prefixes match.
	 */
	public LargeCardAdapter largeAdapter;
	public String lastQuery;
	/**
	 * Holds the drawable ids chosen by filterSuggestions; it is cleared and refilled on each call,
	 * so it never keeps matches from an earlier query.
	 */
	public ArrayList filteredItems;
	/**
	 * Keys are six-digit card prefixes as strings and values are drawable resource ids; several
	 * prefixes share one drawable, and the map is filled once in the constructor.
	 */
	public HashMap cardMap;

	public CardToCardInitiator initiator;
	public Activity hostActivity;
	public Context context;
	public Handler handler;

	public ProgressBar progressBar;
	public ImageView backButton;

	public AutoCompleteTextView sourceInput;
	public AutoCompleteTextView destInput;
	public ImageView sourceIcon;
	public ImageView destIcon;
	public Button searchButton;
	public CardListAdapter sourceAdapter;
	public CardListAdapter destAdapter;

	public Button submitButton;
	public EditText destCardInput;
	public KeyboardView keyboard;
	public CheckBox agreeCheckBox;
	/**
	 * Read only by showCardInfo: when a flag is false, that method re-enables destCardInput or
	 * destInput respectively after an inquiry returns.
	 */
	public boolean sourceEditable, destEditable;

	// Card inquiry result
	public TextView bankNameText;
	public TextView cardNumberText;
	public TextView dateText;
	public TextView amountText;

	public EditText pinInput;
	public Button confirmPayButton;

	// Transfer result
	public TextView ownerText;
	public ListView itemList;
	public CheckMarkView successMark;
	public ErrorMarkView errorMark;
	public Button confirmButton;
	public Button nextButton;

	// Data
	public p_2 selectedCard;
	public String ownerName;
	public String cardNumber;
	public String bankName;
	public String amount;
	public int sourceCardIndex;
	public int destCardIndex;
	/**
	 * Set to 1005 in the constructor and separate from the pager position; the result callbacks
	 * read the pager's own current item instead.
	 */
	public int currentPage;

	public LinearLayout contentLayout;
	public LinearLayout bottomLayout;
	public LinearLayout footerLayout;
	public RecyclerView recyclerView;
	public ImageView infoBankIcon;
	public ImageView infoCardImage;
	public ImageView resultImage;

	// ViewPager
	public CTCViewPager viewPager;
	public LinearLayout dotsLayout;
	/**
	 * Removed from handler whenever a result callback advances the pager, so no pending run fires
	 * after that point.
	 */
	public AnimationTask pageAdvancer;
	public PageChangeListener pageChangeListener;
	/**
	 * onCreate sets four layout ids here; the array's length fixes how many dots buildPageDots
	 * creates, and the same array is passed to the pager adapter.
	 */
	public int[] pageLayouts;
	public TextView[] dotViews;

	/**
	 * The card-to-card dialog that CardToCardInitiator opens over the inquiry data (the decompiled twin
	 * unnamed.CardToCardDialog's constructor, its lines moved): the bank icons by card prefix, the pager's
	 * page listener and the bank list's advancing task, which moves the list one item every two seconds.
	 * The timeout is not kept (the twin kept none either).
	 */
	public CardToCardDialog(Context context, Activity hostActivity, BankCardCatalog historyStore, String token, int timeout,
			CardToCardInitiator initiator)
	{
		super(context);
		AbstractMap bankMap = new HashMap();
		this.context = context;
		this.hostActivity = hostActivity;
		this.filteredItems = new ArrayList();
		this.cardMap = new HashMap();
		this.currentPage = 1005;
		this.handler = new Handler();
		// Both helpers reach this dialog through a public field rather than a constructor
		// argument, so the field must be set before the task runs or the listener is attached in
		// onCreate.
		this.pageAdvancer = new AnimationTask(2);
		this.pageAdvancer.view = this;
		this.pageChangeListener = new PageChangeListener();
		this.pageChangeListener.screen = this;
		this.historyStore = historyStore;
		this.lastQuery = token;
		this.initiator = initiator;

		// Lookup is by exact six-character string, so a prefix missing here yields null, which
		// filterSuggestions skips.
		cardMap.put("603799", R.drawable.bank_meli_iran_pec);
		cardMap.put("589210", R.drawable.bank_sepah_pec);
		cardMap.put("627648", R.drawable.bank_tosee_saderat_pec);
		cardMap.put("207177", R.drawable.bank_tosee_saderat_pec);
		cardMap.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
		cardMap.put("603770", R.drawable.bank_keshavarzi_pec);
		cardMap.put("639217", R.drawable.bank_keshavarzi_pec);
		cardMap.put("628023", R.drawable.bank_maskan_pec);
		cardMap.put("627760", R.drawable.bank_post_nabk_pec);
		cardMap.put("502908", R.drawable.bank_toose_taavon_pec);
		cardMap.put("627412", R.drawable.bank_eghtesad_novin_pec);
		cardMap.put("622106", R.drawable.bank_parsian_pec);
		cardMap.put("627884", R.drawable.bank_parsian_pec);
		cardMap.put("639194", R.drawable.bank_parsian_pec);
		cardMap.put("639347", R.drawable.bank_pasargad_pec);
		cardMap.put("502229", R.drawable.bank_pasargad_pec);
		cardMap.put("627488", R.drawable.bank_karafarin_pec);
		cardMap.put("502910", R.drawable.bank_karafarin_pec);
		cardMap.put("621986", R.drawable.bank_saman_pec);
		cardMap.put("639346", R.drawable.bank_sina_pec);
		cardMap.put("639607", R.drawable.bank_sarmaye_pec);
		cardMap.put("636214", R.drawable.bank_ayande_pec);
		cardMap.put("502806", R.drawable.bank_shahr_pec);
		cardMap.put("504706", R.drawable.bank_shahr_pec);
		cardMap.put("502938", R.drawable.bank_dey_pec);
		cardMap.put("603769", R.drawable.bank_saderat_pec);
		cardMap.put("610433", R.drawable.bank_mellat_pec);
		cardMap.put("991975", R.drawable.bank_mellat_pec);
		cardMap.put("627353", R.drawable.bank_tejarat_pec);
		cardMap.put("589463", R.drawable.bank_refah_pec);
		cardMap.put("627381", R.drawable.bank_ansar_pec);
		cardMap.put("505785", R.drawable.bank_iran_zamin_pec);
		cardMap.put("585983", R.drawable.bank_tejarat_pec);
		cardMap.put("636949", R.drawable.bank_hekmat_pec);
		cardMap.put("505416", R.drawable.bank_gardeshgari_pec);
		cardMap.put("606373", R.drawable.bank_gh_mehr);
		cardMap.put("628157", R.drawable.bank_etebarie_tosee_pec);
		cardMap.put("505801", R.drawable.bank_kosar_pec);
		cardMap.put("639370", R.drawable.bank_mehr_pec);
		cardMap.put("639599", R.drawable.bank_ghavamin_pec);
		cardMap.put("170019", R.drawable.bank_meli_iran_pec);
		cardMap.put("502937", R.drawable.bank_dey_pec);
		cardMap.put("504172", R.drawable.bank_resalat_pec);
		cardMap.put("505809", R.drawable.bank_khavar_pec);
		cardMap.put("606256", R.drawable.bank_melal_pec);
		cardMap.put("672041", R.drawable.bank_saman_pec);
		bankMap.put("603799", "ملی");
		bankMap.put("589210", "سپه");
		bankMap.put("585983", "تجارت");
		bankMap.put("627648", "توسعه صادرات");
		bankMap.put("207177", "توسعه صادرات");
		bankMap.put("627961", "صنعت و معدن");
		bankMap.put("603770", "کشاورزی");
		bankMap.put("639217", "کشاورزی");
		bankMap.put("628023", "مسکن");
		bankMap.put("627760", "پست بانک");
		bankMap.put("502908", "توسعه تعاون");
		bankMap.put("627412", "اقتصاد نوین");
		bankMap.put("622106", "پارسیان");
		bankMap.put("627884", "پارسیان");
		bankMap.put("639194", "پارسیان");
		bankMap.put("639347", "پاسارگاد");
		bankMap.put("502229", "پاسارگاد");
		bankMap.put("627488", "کارآفرین");
		bankMap.put("502910", "کارآفرین");
		bankMap.put("621986", "سامان");
		bankMap.put("639346", "سینا");
		bankMap.put("639607", "سرمایه");
		bankMap.put("636214", "آینده");
		bankMap.put("502806", "بانک شهر");
		bankMap.put("504706", "بانک شهر");
		bankMap.put("502938", "دی");
		bankMap.put("603769", "صادرات");
		bankMap.put("610433", "ملت");
		bankMap.put("991975", "ملت");
		bankMap.put("627353", "تجارت");
		bankMap.put("589463", "رفاه");
		bankMap.put("627381", "انصار");
		bankMap.put("505785", "ایران زمین");
		bankMap.put("636949", "حکمت ایرانیان");
		bankMap.put("505416", "گردشگری");
		bankMap.put("606373", "قرض الحسنه مهر");
		bankMap.put("628157", "اعتباری توسعه");
		bankMap.put("505801", "کوثر");
		bankMap.put("639370", "اعتباری مهر");
		bankMap.put("639599", "قوامین");
		bankMap.put("170019", "ملی");
		bankMap.put("502937", "دی");
		bankMap.put("504172", "رسالت");
		bankMap.put("505801", "اعتباری کوثر");
		bankMap.put("505809", "خاورمیانه");
		bankMap.put("606256", "ملل");
		bankMap.put("672041", "سامان");
		// A transparent window background means only the inflated layout is drawn, not the default
		// dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	}


	/**
	 * Captures the content layout as a JPEG image and opens a share intent.
	 *
	 * @param activity The host activity
	 * @param layout   The layout to take a screenshot of
	 */
	public static void shareScreenshot(Activity activity, LinearLayout layout)
	{
		// Replace the VM policy so a file:// URI can be shared
		StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
		// An empty builder yields a policy with no checks, and setVmPolicy applies it to the whole
		// process, so it stays in force after this method returns.
		StrictMode.setVmPolicy(policy);

		// Draw the layout into a bitmap
		layout.setDrawingCacheEnabled(true);
		// Enabling the drawing cache lets getDrawingCache render the layout's current contents;
		// the cache is left enabled afterwards.
		Bitmap bitmap = layout.getDrawingCache();

		// Save to external storage
		File imageFile = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
		try
		{
			OutputStream stream = new FileOutputStream(imageFile);
			// 100 is the highest quality setting for JPEG compression.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			stream.flush();
			stream.close();
		}
		catch (FileNotFoundException e)
		{
			// On either failure the method returns before building the intent, so no chooser
			// appears.
			e.printStackTrace();
			return;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}

		// Share the saved image
		Uri uri = Uri.fromFile(imageFile);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "رسید");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "رسید تراکنش مالی ");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		// createChooser makes the system show an app picker every time, even if a default handler
		// for ACTION_SEND exists.
		activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}

	// ======================== Lifecycle ========================

	/** Initializes the dialog layout, pages, and ViewPager. */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The initiator's progress dialog is dismissed first, so initiator.progressDialog must be
		// non-null when this dialog is created.
		initiator.progressDialog.dismiss();

		try
		{
			// Any exception from setting the soft-input mode is swallowed so that window setup
			// continues.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
		catch (Exception ignored)
		{
		}

		// requestWindowFeature must run before setContentView; Android rejects feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		setContentView(R.layout.card_to_card_view);

		progressBar = findViewById(R.id.payment_progress);
		backButton = findViewById(R.id.ctc_backBtn);
		viewPager = findViewById(R.id.view_pager);
		dotsLayout = findViewById(R.id.layoutDots);

		// The mode 1 listener handles the back button and reaches this dialog through its screen
		// field.
		PaymentClickListener backClickListener = new PaymentClickListener(1);
		backClickListener.screen = this;
		backButton.setOnClickListener(backClickListener);

		pageLayouts = new int[]{
				R.layout.ctc_1, R.layout.ctc_2, R.layout.ctc_3, R.layout.ctc_4};

		// Called after pageLayouts is set, because the dot count comes from it; page 0 starts
		// highlighted.
		buildPageDots(0);

		CardToCardPagerAdapter pagerAdapter =
				new CardToCardPagerAdapter(context, pageLayouts, this);
		viewPager.setAdapter(pagerAdapter);
		// Attached after the adapter, so page changes go to pageChangeListener, which holds this
		// dialog as screen.
		viewPager.addOnPageChangeListener(pageChangeListener);
	}

	/**
	 * Creates page indicator dots and highlights the current page.
	 *
	 * @param currentPage The currently highlighted page index
	 */
	public final void buildPageDots(int currentPage)
	{
		// A new array is built on each call, and the old dot views are dropped from the layout by
		// removeAllViews below.
		dotViews = new TextView[pageLayouts.length];

		int[] activeColors = context.getResources().getIntArray(R.array.array_dot_active);
		int[] inactiveColors = context.getResources().getIntArray(R.array.array_dot_inactive);

		dotsLayout.removeAllViews();
		for (int i = 0; i < dotViews.length; i++)
		{
			dotViews[i] = new TextView(context);
			dotViews[i].setText(Html.fromHtml("&#8226;"));
			dotViews[i].setTextSize(35.0F);
			// Every dot first gets the inactive color at index currentPage, then only the current
			// dot is recolored with the active color at the same index, so currentPage must index
			// both color arrays and dotViews, for example 0 to 3 for four pages.
			dotViews[i].setTextColor(inactiveColors[currentPage]);
			dotsLayout.addView(dotViews[i]);
		}
		// With no pages the loop does not run and this guard skips the indexing, so an empty
		// pageLayouts touches no array.
		if (dotViews.length > 0)
		{
			dotViews[currentPage].setTextColor(activeColors[currentPage]);
		}
	}

	// ======================== Card Operations ========================

	/**
	 * Called when a saved source card has been deleted; a non-zero result code shows an error.
	 *
	 * @param resultCode 0 on success
	 * @param position   Position of the card in the list
	 */
	public final void onSourceCardRemoved(int resultCode, int position)
	{
		// Only resultCode 0 changes the list; any other code leaves it as it is and shows a fixed
		// error toast.
		if (resultCode == 0)
		{
			historyStore.sourceCards.remove(position);
			// A fresh adapter is built over the shortened list and set on the dropdown; position
			// must still index the card in sourceCards at the time of removal.
			sourceAdapter = new CardListAdapter(context, R.layout.dropdown_item, historyStore.sourceCards, lastQuery, this, 1);
			sourceInput.setAdapter(sourceAdapter);
			sourceAdapter.notifyDataSetChanged();
		}
		else
		{
			Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Called when a saved destination card has been deleted; a non-zero result code shows an error.
	 *
	 * @param resultCode 0 on success
	 * @param position   Position of the card in the list
	 */
	public final void onDestCardRemoved(int resultCode, int position)
	{
		if (resultCode == 0)
		{
			// Same steps as the source case, using the destination list, the destination dropdown
			// layout and a last argument of 0.
			historyStore.destCards.remove(position);
			destAdapter = new CardListAdapter(context, R.layout.destcard_dropdown_item, historyStore.destCards, lastQuery, this, 0);
			destInput.setAdapter(destAdapter);
			destAdapter.notifyDataSetChanged();
		}
		else
		{
			Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
		}
	}

	// ======================== Data Callbacks ========================

	/** Shows the result of the card inquiry and moves to the next page on success. */
	public final void showCardInfo(p_2 cardData, int resultCode, String message)
	{
		// Controls are re-enabled and the busy state cleared before resultCode is checked, so the
		// user can retry after a failure too.
		searchButton.setEnabled(true);
		if (!sourceEditable)
		{
			destCardInput.setEnabled(true);
		}
		sourceInput.setEnabled(true);
		if (!destEditable)
		{
			destInput.setEnabled(true);
		}
		progressBar.setVisibility(View.INVISIBLE);
		searchButton.setText("استعلام");
		submitButton.setVisibility(View.VISIBLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		if (resultCode == 0)
		{
			this.selectedCard = cardData;
			// Fields c, g and b of the inquiry result are cast to String; a value of another type
			// would throw ClassCastException.
			bankNameText.setText((String) selectedCard.c);
			cardNumberText.setText((String) selectedCard.g);
			dateText.setText((String) selectedCard.b);

			// Format amount with comma separators
			String rawAmount = ((String) selectedCard.d).replaceAll(",", "");
			// Commas are inserted from the right every three characters: "1234567" gets one at
			// index 4, giving "1234,567", then one at index 1, giving "1,234,567", and the loop
			// stops at -2. Strings of three or fewer characters are left unchanged.
			int separatorPos = rawAmount.length() - 3;
			while (separatorPos > 0)
			{
				rawAmount = rawAmount.substring(0, separatorPos)
						+ "," + rawAmount.substring(separatorPos);
				separatorPos -= 3;
			}
			amountText.setText(rawAmount);

			backButton.setVisibility(View.VISIBLE);
			// Moves forward exactly one page, then cancels pageAdvancer so it cannot move the
			// pager again.
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
			handler.removeCallbacks(pageAdvancer);
		}
		else
		{
			// On failure the caller's message is shown and the pager stays on the inquiry page.
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}
	}

	/** Rebuilds the suggestion list from the matching keys. */
	public final void filterSuggestions(Set matchingKeys)
	{
		filteredItems.clear();
		// Keys are cast to String; keys with no entry in cardMap are skipped, and keys that share
		// a drawable add it more than once.
		for (String key : (Set<String>) matchingKeys)
		{
			if (cardMap.get(key) != null)
			{
				filteredItems.add(cardMap.get(key));
			}
		}

		// Only one adapter is notified per call, chosen by the size of the match list.
		if (filteredItems.size() > 5)
		{
			largeAdapter.notifyDataSetChanged();
		}
		else
		{
			smallAdapter.notifyDataSetChanged();
		}
	}

	/** Shows the fund transfer result and moves to the next page on success. */
	public final void showTransferResult(TransferResult txResult, int resultCode)
	{
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// Any non-zero resultCode skips the whole result page and leaves the user on the payment
		// page.
		if (resultCode == 0)
		{
			keyboard.setEnabled(true);
			confirmPayButton.setText("پرداخت");
			confirmPayButton.setEnabled(true);
			progressBar.setVisibility(View.INVISIBLE);

			// title and items are cast without checks; items must be an ArrayList or the cast
			// throws.
			ownerText.setText((String) txResult.title);

			getOwnerActivity();
			ArrayList entries = (ArrayList) txResult.items;
			ResponseListAdapter responseAdapter = new ResponseListAdapter(context, entries);
			itemList.setAdapter(responseAdapter);

			// Status 0 gives the confirm button a mode 2 listener and animates the check mark. Any
			// other status hides the item list and the confirm button and animates the error mark
			// instead.
			if (txResult.status == 0)
			{
				PaymentClickListener shareClickListener = new PaymentClickListener(2);
				shareClickListener.screen = this;
				confirmButton.setOnClickListener(shareClickListener);
				errorMark.setVisibility(View.GONE);
				successMark.setVisibility(View.VISIBLE);
				successMark.startAnimation(new MarkCallback(1));
			}
			else
			{
				itemList.setVisibility(View.GONE);
				confirmButton.setVisibility(View.GONE);
				successMark.setVisibility(View.GONE);
				errorMark.setVisibility(View.VISIBLE);
				errorMark.startAnimation(new MarkCallback(2));
			}

			// The next button gets a listener holding this result for both statuses.
			ResultClickListener resultClickListener = new ResultClickListener();
			resultClickListener.dialog = this;
			resultClickListener.result = txResult;
			nextButton.setOnClickListener(resultClickListener);

			// showCardInfo shows the back button, but this method hides it before advancing to the
			// result page.
			backButton.setVisibility(View.INVISIBLE);
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
			handler.removeCallbacks(pageAdvancer);
		}
		else
		{
			// The pay button and keyboard are re-enabled and the label is restored so payment can
			// be retried from the same page.
			Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
			progressBar.setVisibility(View.INVISIBLE);
			confirmPayButton.setEnabled(true);
			keyboard.setEnabled(true);
			confirmPayButton.setText("پرداخت");
			confirmPayButton.setEnabled(true);
		}
	}



}
