/*
 * Runs a card-to-card transfer dialog that walks the user through four paged layouts in a view
 * pager, with a row of dots marking the current page. onCreate sets up the window, gives the pager
 * an adapter built from layoutIds and this dialog, and adds a page listener that redraws the dots
 * whenever a page is selected. The dialog is also the callback for card deletions, the inquiry
 * reply and the payment reply. onTransferResult and onCardInfoResult re-enable their controls; on
 * status 0 they fill the following page, move the pager forward one page and cancel the
 * self-reposting poll runnable. Bank artwork comes from looking up six-digit strings in bankIcons,
 * and shareViewAsImage saves a view as an image and opens a share chooser.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.View;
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

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.view.CTCViewPager;
import com.telnono.lib.mpl.view.CardToCardInitiator;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class CardToCardDialog extends Dialog implements SourceCardCallback, InquiryCallback, DestCardCallback, PaymentResultCallback {

    public final Activity ownerActivity;
    public final CardStore cardStore;
    public final Context context;
    /**
     * When true, onTransferResult leaves destCardInput disabled instead of re-enabling it.
     */
    public boolean destCardLocked = false;
    /**
     * When true, onTransferResult leaves secondInput disabled; it has no effect on
     * sourceCardInput, which is always re-enabled there.
     */
    public boolean sourceCardLocked = false;


    /**
     * Replaced with a new array on every updateDots call, holding one dot per entry in layoutIds.
     */
    public TextView[] dotViews;
    /**
     * Maps six-digit string keys to drawable resource ids, and several keys share one drawable. It
     * is filled in the constructor and read by updateBankIcons.
     */
    public final HashMap bankIcons = new HashMap();

    public AutoCompleteTextView sourceCardInput;

    public String sourceCardNumber = "";
    public String destCardNumber = "";
    public String amountText = "";
    public String passwordText = "";

    public final String sessionToken;
    public CheckBox agreeCheckBox;
    public AutoCompleteTextView destCardInput;
    public ImageView clearSourceIcon;
    public ImageView clearDestIcon;
    public TextView amountView;
    public EditText secondInput;
    public KeyboardView keyboardView;
    public Button submitButton;
    public TextView bankNameView;
    public EditText passwordInput;
    public Button payButton;
    public TextView cardNumberView;
    public TextView ownerNameView;
    public ImageView payIcon;
    public Button queryButton;


    public CTCViewPager viewPager;

    public LinearLayout dotsLayout;
    public ImageView destIcon;
    public ImageView sourceIcon;

    public DestCardListAdapter destAdapter;
    public CardListAdapter sourceAdapter;

    public BankLogoAdapter sourceSelector;
    public SmallBankLogoAdapter destSelector;

    public ImageView backButton;

    public TextView cardNameView;
    public RecyclerView cardList;
    public LinearLayout resultContainer;
    public LinearLayout resultLayout;

    public CheckMarkView checkMark;

    public ErrorMarkView errorMark;
    /**
     * Page layouts for the pager, in page order; its length also sets how many dots updateDots
     * draws.
     */
    public int[] layoutIds;

    public ProgressBar progressBar;
    public LinearLayout cvvLayout;
    public ListView infoList;
    public Button retryButton;
    public Button confirmButton;

    public final Handler handler;
    public final Runnable pollRunnable;
    /**
     * Starts at 1005 and is pre-incremented by pollRunnable, so the first value it passes on is
     * 1006.
     */
    public int pollCounter;
    public final PageChangeListener pageListener;

    /**
     * Drawable ids that updateBankIcons gathered for the keys it was last given; cleared at the
     * start of each call.
     */
    public final ArrayList selectedIcons;
    public final CardToCardInitiator initiator;

    public int timeoutSeconds;
    public int retryLimit;
    /**
     * Assigned only when onTransferResult receives status 0; on any other status it keeps its
     * previous value.
     */
    public TransferResult lastResult;

    public static boolean isInitiated = false;
    public static boolean isVisible = false;
    /**
     * Renders contentView through its drawing cache and writes the bitmap as a JPEG at quality 100
     * to a fixed file in the external storage root, overwriting any earlier copy. It then offers
     * that file through a share chooser with a fixed subject and text. If opening or writing the
     * file throws, the stack trace is printed and no chooser is shown.
     */
    public static void shareViewAsImage(Activity activity, View contentView) {
        contentView.setDrawingCacheEnabled(true);
        Bitmap bitmap = contentView.getDrawingCache();

        String imagePath = Environment.getExternalStorageDirectory() + "/screenshot.png";

        File imageFile = new File(imagePath);

        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, "com.prilavel.badesaba.provider", imageFile) : Uri.fromFile(imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        intent.putExtra(Intent.EXTRA_SUBJECT, "رسید");
        intent.putExtra(Intent.EXTRA_TEXT, "رسید تراکنش مالی ");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "Share via"));

    }

    public CardToCardDialog(Context context, Activity ownerActivity, CardStore cardStore, String sessionToken,  int timeout, CardToCardInitiator initiator) {
        super(context);
        AbstractMap bankMap = new HashMap();
        this.context = context;
        this.ownerActivity = ownerActivity;
        this.selectedIcons = new ArrayList();
        this.pollCounter = 1005;
        this.handler = new Handler();
        // Advances the card list by one item every two seconds
        this.pollRunnable = new Runnable() {
            public final void run() {
                int i = ++CardToCardDialog.this.pollCounter;
                CardToCardDialog.this.cardList.j0(i);
                // The runnable reposts itself on each run, so once started it keeps firing every
                // 2000 ms. It stops only on handler.removeCallbacks(pollRunnable), which both
                // result handlers call on success.
                CardToCardDialog.this.handler.postDelayed(CardToCardDialog.this.pollRunnable, 2000L);
            }
        };
        this.pageListener = new PageChangeListener() {
            @Override
            public final void onSeekChanged(float plusOffset, int position, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                // Redraws every dot so that the dot for the newly selected page is the highlighted
                // one.
                updateDots(position);
            }

            @Override
            public final void onStateUpdated(int state) {
                boolean initiated = isInitiated;
                int[] figureLayouts = layoutIds;
            }
        };
        this.cardStore = cardStore;
        this.sessionToken = sessionToken;
        this.initiator = initiator;

        // Keys are six-digit strings, and several of them point at the same drawable;
        // updateBankIcons skips any key that is not listed here.
        bankIcons.put("603799", com.prilavel.badesaba.R.drawable.bank_meli_iran_pec);
        bankIcons.put("589210", com.prilavel.badesaba.R.drawable.bank_sepah_pec);
        bankIcons.put("627648", com.prilavel.badesaba.R.drawable.bank_tosee_saderat_pec);
        bankIcons.put("207177", com.prilavel.badesaba.R.drawable.bank_tosee_saderat_pec);
        bankIcons.put("627961", com.prilavel.badesaba.R.drawable.bank_sanaat_o_maadan_pec);
        bankIcons.put("603770", com.prilavel.badesaba.R.drawable.bank_keshavarzi_pec);
        bankIcons.put("639217", com.prilavel.badesaba.R.drawable.bank_keshavarzi_pec);
        bankIcons.put("628023", com.prilavel.badesaba.R.drawable.bank_maskan_pec);
        bankIcons.put("627760", com.prilavel.badesaba.R.drawable.bank_post_nabk_pec);
        bankIcons.put("502908", com.prilavel.badesaba.R.drawable.bank_toose_taavon_pec);
        bankIcons.put("627412", com.prilavel.badesaba.R.drawable.bank_eghtesad_novin_pec);
        bankIcons.put("622106", com.prilavel.badesaba.R.drawable.bank_parsian_pec);

        bankIcons.put("627884", com.prilavel.badesaba.R.drawable.bank_parsian_pec);
        bankIcons.put("639194", com.prilavel.badesaba.R.drawable.bank_parsian_pec);
        bankIcons.put("639347", com.prilavel.badesaba.R.drawable.bank_pasargad_pec);
        bankIcons.put("502229", com.prilavel.badesaba.R.drawable.bank_pasargad_pec);
        bankIcons.put("627488", com.prilavel.badesaba.R.drawable.bank_karafarin_pec);
        bankIcons.put("502910", com.prilavel.badesaba.R.drawable.bank_karafarin_pec);
        bankIcons.put("621986", com.prilavel.badesaba.R.drawable.bank_saman_pec);

        bankIcons.put("639346", com.prilavel.badesaba.R.drawable.bank_sina_pec);
        bankIcons.put("639607", com.prilavel.badesaba.R.drawable.bank_sarmaye_pec);
        bankIcons.put("636214", com.prilavel.badesaba.R.drawable.bank_ayande_pec);

        bankIcons.put("502806", com.prilavel.badesaba.R.drawable.bank_shahr_pec);
        bankIcons.put("504706", com.prilavel.badesaba.R.drawable.bank_shahr_pec);
        bankIcons.put("502938", com.prilavel.badesaba.R.drawable.bank_dey_pec);
        bankIcons.put("603769", com.prilavel.badesaba.R.drawable.bank_saderat_pec);
        bankIcons.put("610433", com.prilavel.badesaba.R.drawable.bank_mellat_pec);
        bankIcons.put("991975", com.prilavel.badesaba.R.drawable.bank_mellat_pec);
        bankIcons.put("627353", com.prilavel.badesaba.R.drawable.bank_tejarat_pec);
        bankIcons.put("589463", com.prilavel.badesaba.R.drawable.bank_refah_pec);
        bankIcons.put("627381", com.prilavel.badesaba.R.drawable.bank_ansar_pec);
        bankIcons.put("505785", com.prilavel.badesaba.R.drawable.bank_iran_zamin_pec);
        bankIcons.put("585983", com.prilavel.badesaba.R.drawable.bank_tejarat_pec);

        bankIcons.put("636949", com.prilavel.badesaba.R.drawable.bank_hekmat_pec);
        bankIcons.put("505416", com.prilavel.badesaba.R.drawable.bank_gardeshgari_pec);
        bankIcons.put("606373", com.prilavel.badesaba.R.drawable.bank_gh_mehr);
        bankIcons.put("628157", com.prilavel.badesaba.R.drawable.bank_etebarie_tosee_pec);
        bankIcons.put("505801", com.prilavel.badesaba.R.drawable.bank_kosar_pec);
        bankIcons.put("639370", com.prilavel.badesaba.R.drawable.bank_mehr_pec);
        bankIcons.put("639599", com.prilavel.badesaba.R.drawable.bank_ghavamin_pec);


        bankIcons.put("170019", com.prilavel.badesaba.R.drawable.bank_meli_iran_pec);
        bankIcons.put("502937", com.prilavel.badesaba.R.drawable.bank_dey_pec);
        bankIcons.put("504172", com.prilavel.badesaba.R.drawable.bank_resalat_pec);
        bankIcons.put("505809", com.prilavel.badesaba.R.drawable.bank_khavar_pec);
        bankIcons.put("606256", com.prilavel.badesaba.R.drawable.bank_melal_pec);
        bankIcons.put("672041", com.prilavel.badesaba.R.drawable.bank_saman_pec);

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
        // Sets the default dialog background to transparent, so only what the inflated layout
        // draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override  // android.app.Dialog
    public final void onCreate(Bundle arg9) {
        super.onCreate(arg9);
        initiator.i.dismiss();
        // A failure here is swallowed so that the rest of the window setup still runs.
        try {
            getWindow().setSoftInputMode(32);
        } catch (Exception ignored) {
        }

        // requestWindowFeature must run before setContentView; requesting a feature after the
        // content is set throws AndroidRuntimeException.
        requestWindowFeature(1);
        getWindow().clearFlags(131080);
        getWindow().getDecorView().setSystemUiVisibility(1280);

        setContentView(com.prilavel.badesaba.R.layout.card_to_card_view);
        progressBar = findViewById(com.prilavel.badesaba.R.id.payment_progress);

        backButton = findViewById(com.prilavel.badesaba.R.id.ctc_backBtn);
        this.viewPager = findViewById(com.prilavel.badesaba.R.id.view_pager);
        this.dotsLayout = findViewById(com.prilavel.badesaba.R.id.layoutDots);
        backButton.setOnClickListener(new ResetTabClickListener(this));

        // The dots are drawn for page 0 before the adapter is attached, matching the page the
        // pager starts on.
        this.layoutIds = new int[]{com.prilavel.badesaba.R.layout.ctc_1, com.prilavel.badesaba.R.layout.ctc_2, com.prilavel.badesaba.R.layout.ctc_3, com.prilavel.badesaba.R.layout.ctc_4};
        this.updateDots(0);
        // The adapter gets the same layoutIds array that sizes the dot row.
        this.viewPager.setAdapter(new CardToCardPagerAdapter(this.context, this.layoutIds, this));
        this.viewPager.b(this.pageListener);
    }

    /**
     * Rebuilds the dot row from scratch. removeAllViews stops earlier dots from piling up, then
     * one bullet per layout is added in colorsInactive[i], and dot i is then recoloured with
     * colorsActive[i]. Both colour arrays are indexed by the selected page, so each needs at least
     * layoutIds.length entries. Example: with four layouts and i = 2, four bullets get
     * colorsInactive[2] and the third is then set to colorsActive[2].
     */
    public final void updateDots(int i) {
        this.dotViews = new TextView[this.layoutIds.length];
        int[] colorsActive = this.context.getResources().getIntArray(com.prilavel.badesaba.R.array.array_dot_active);
        int[] colorsInactive = this.context.getResources().getIntArray(com.prilavel.badesaba.R.array.array_dot_inactive);
        this.dotsLayout.removeAllViews();

        int i2 = 0;
        while (true) {
            TextView[] dotViews = this.dotViews;
            if (i2 >= dotViews.length) {
                break;
            }
            this.dotViews[i2] = new TextView(this.context);
            this.dotViews[i2].setText(Html.fromHtml("&#8226;"));
            this.dotViews[i2].setTextSize(35.0f);
            this.dotViews[i2].setTextColor(colorsInactive[i]);
            this.dotsLayout.addView(this.dotViews[i2]);
            i2++;
        }

        if (dotViews.length > 0) {
            dotViews[i].setTextColor(colorsActive[i]);
        }
    }

    /**
     * Inquiry reply. Whatever the status, the query button and source input are re-enabled,
     * unlocked inputs follow, the progress bar is hidden and the submit button shown. Only status
     * 0 stores the result, fills the confirmation views and moves on.
     */
    public final void onTransferResult(TransferResult result, int statusCode, String message) {
        this.queryButton.setEnabled(true);
        if (!sourceCardLocked){
            secondInput.setEnabled(true);

        }
        sourceCardInput.setEnabled(true);
        if (!destCardLocked){
            destCardInput.setEnabled(true);

        }
        progressBar.setVisibility(View.INVISIBLE);
        queryButton.setText("استعلام");
        submitButton.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(2);
        if (statusCode == 0) {
            this.lastResult = result;

            this.ownerNameView.setText(result.ownerName);
            this.cardNumberView.setText(result.cardNumber);
            this.bankNameView.setText(result.bankName);
            // Existing commas are stripped first, so the amount is regrouped from plain digits.
            // Example: "1234567" has length 7, so idx starts at 4 and gives "1234,567", then 1
            // gives "1,234,567", and -2 ends the loop. Three digits or fewer get no comma.
            String formattedAmount = result.amount.replaceAll(",", "");
            int idx = formattedAmount.length() - 3;

            // Insert a thousands separator every three digits from the right
            while (idx > 0) {
                formattedAmount = formattedAmount.substring(0, idx) + "," + formattedAmount.substring(idx);
                idx -= 3;
            }
            amountView.setText(formattedAmount);
            backButton.setVisibility(View.VISIBLE);

            // Advances exactly one page from the current one, then stops the poll runnable.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.removeCallbacks(pollRunnable);
        } else {
            // On any non-zero status the caller's message is shown and the pager stays on the same
            // page.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Deletion reply for a saved source card. Status 0 removes entry arg4 from cardStore.itemList
     * and builds a fresh adapter over that list for the source dropdown. Any other status shows a
     * generic error toast and leaves the list unchanged.
     */
    public final void onCardDeleted(int arg3, int arg4) {
        if (arg3 == 0) {
            cardStore.itemList.remove(arg4);
            sourceAdapter = new CardListAdapter(context, com.prilavel.badesaba.R.layout.dropdown_item, cardStore.itemList, sessionToken, this);
            sourceCardInput.setAdapter(sourceAdapter);
            sourceAdapter.notifyDataSetChanged();
            return;
        }

        Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
    }

    /**
     * Same flow as onCardDeleted, but it works on cardStore.pendingList and the destination
     * dropdown.
     */
    public final void onDestCardDeleted(int arg3, int arg4) {
        if (arg3 == 0) {
            cardStore.pendingList.remove(arg4);
            destAdapter = new DestCardListAdapter(context, com.prilavel.badesaba.R.layout.destcard_dropdown_item, cardStore.pendingList, sessionToken, this);
            destCardInput.setAdapter(destAdapter);
            destAdapter.notifyDataSetChanged();
            return;
        }

        Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
    }

    /**
     * Collects the drawable for each key in numbers that bankIcons knows, in the Set's iteration
     * order; unknown keys are dropped. More than five matches lead to sourceSelector.f(), and five
     * or fewer to destSelector.f(). An empty set leaves selectedIcons empty and takes the
     * destSelector branch.
     */
    public final void updateBankIcons(Set numbers) {
        selectedIcons.clear();
        for (String num : (Set<String>) numbers) {
            if (bankIcons.get(num) != null) {
                selectedIcons.add(bankIcons.get(num));

            }
        }
        if (selectedIcons.size() > 5) {
            sourceSelector.f();
        } else {
            destSelector.f();
        }
    }

    /**
     * Reply to the pay step: arg13 is the request status and arg12.statusCode is the outcome shown
     * on the result page. A non-zero arg13 only shows an error toast and re-enables the keypad and
     * pay button, staying on the same page.
     */
    public final void onCardInfoResult(final CardInfoResult arg12, int arg13) {
        getWindow().setSoftInputMode(2);
        if (arg13 == 0) {
            keyboardView.setEnabled(true);
            payButton.setText("پرداخت");
            payButton.setEnabled(true);
            progressBar.setVisibility(View.INVISIBLE);
            cardNameView.setText(arg12.cardName);
            ResultListAdapter adapter = new ResultListAdapter(getOwnerActivity(), context, arg12.details);
            infoList.setAdapter(adapter);
            // statusCode 0 shows the check mark and lets confirmButton run
            // StoragePermissionClickListener. Any other value hides the details list and the
            // confirm button and shows the error mark instead.
            if (arg12.statusCode == 0) {
                confirmButton.setOnClickListener(new StoragePermissionClickListener(this));

                errorMark.setVisibility(View.GONE);
                checkMark.setVisibility(View.VISIBLE);
                checkMark.b(new CheckMarkAnimationEnd(this));
            } else {
                infoList.setVisibility(View.GONE);

                confirmButton.setVisibility(View.GONE);
                checkMark.setVisibility(View.GONE);
                errorMark.setVisibility(View.VISIBLE);
                errorMark.a(new ErrorAnimationEnd(this));

            }
            // The retry button is wired in both outcomes and receives the whole result object.
            retryButton.setOnClickListener(new ConfirmClickListener(this, arg12));
            // Back is hidden on the result page, then the pager moves forward one page and polling
            // stops.
            backButton.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.removeCallbacks(pollRunnable);
        } else {
            Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.INVISIBLE);
            payButton.setEnabled(true);
            keyboardView.setEnabled(true);
            payButton.setText("پرداخت");
            payButton.setEnabled(true);
        }
    }
}
