/*
 * Inflates one page per layout ID for a ViewPager and, by page position, wires that page's widgets
 * into fields and listeners of the shared CardToCardDialog. Page 0 holds the card entry form: the
 * bank logo list, the source and destination autocomplete fields, the amount field and the
 * buttons. Page 1 holds owner, card, bank and amount views with exit and pay buttons. Page 2 holds
 * the password keyboard and the pay button, and page 3 holds the result views with check and error
 * marks. The dialog's fields are only assigned when their page is instantiated, so dialog code
 * that uses them depends on the pager having created that page first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.CardToCardInitiator;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.SpeedyLinearLayoutManager;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CardToCardPagerAdapter extends PagerAdapterBase {
    public final Context context;
    /**
     * One layout per page. Its length is the page count, and position i inflates layoutIds[i].
     * Positions above 3 are inflated but get no wiring.
     */
    public final int[] layoutIds;
    /**
     * Receives the views and listeners found on each page, so all page wiring ends up in this
     * dialog's fields.
     */
    public final CardToCardDialog host;
    /**
     * The last page inflated, which is not necessarily the page on screen, because a ViewPager
     * instantiates neighbouring pages ahead of display.
     */
    public View currentView;

    public CardToCardPagerAdapter(Context ctx, int[] layouts, CardToCardDialog ctcDialog) {
        context = ctx;
        layoutIds = layouts;
        host = ctcDialog;
    }

    @Override
    public void destroyItem(ViewPager viewGroup, int i, Object obj) {
        // The object is the page view that instantiateItem returned, so it can be removed from the
        // pager as it is.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return layoutIds.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewPager viewGroup, int i) {
        // A position outside layoutIds throws ArrayIndexOutOfBoundsException here, before anything
        // is inflated.
        int layoutRes = layoutIds[i];
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressWarnings("ConstantConditions")
        View pageView = inflater.inflate(layoutRes, viewGroup, false);
        viewGroup.addView(pageView);
        currentView = pageView;
        CardToCardDialog dialog = host;
        // Page 0 is the card entry form.
        if (i == 0) {
            Runnable polling = dialog.pollRunnable;
            Handler h = dialog.handler;
            Context ctx = dialog.context;
            
            // Fields found through dialog.findViewById are searched in the dialog's content, while
            // the others are searched only within this page.
            dialog.cardList = dialog.findViewById(R.id.recycler_view_ctc_banks);
            dialog.sourceCardInput = dialog.findViewById(R.id.c1_pan);
            dialog.destCardInput = dialog.findViewById(R.id.c2_pan);
            dialog.queryButton = pageView.findViewById(R.id.InquiryBtn);
            dialog.sourceIcon = pageView.findViewById(R.id.bank_pic_source);
            dialog.destIcon = pageView.findViewById(R.id.bank_pic_dest);
            dialog.secondInput = pageView.findViewById(R.id.amount_ctc);
            dialog.resultLayout = pageView.findViewById(R.id.bad_bank_warning);
            dialog.clearSourceIcon = dialog.findViewById(R.id.clear);
            dialog.clearDestIcon = dialog.findViewById(R.id.clear_dest);
            // Turning off long click keeps a long press on the amount field from starting text
            // selection.
            dialog.secondInput.setLongClickable(false);

            // Bank logo list; with more than five entries the list is also scrolled by the handler
            CardStorage storage = dialog.cardStore;
            HashMap cardMap = storage.stringMap;
            int cardCount = cardMap.keySet().size();
            ArrayList iconList = dialog.selectedIcons;
            // A map with more than five keys (six, for example) gets BankLogoAdapter, a layout
            // manager passed 1000 through C0, and pollRunnable posted two seconds later. With five
            // keys or fewer the list uses SmallBankLogoAdapter and nothing is posted.
            if (cardCount > 5) {
                dialog.sourceSelector = new BankLogoAdapter(iconList);
                SpeedyLinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(ctx);
                layoutManager.C0(1000);
                dialog.cardList.setLayoutManager(layoutManager);
                dialog.cardList.setItemAnimator(new DefaultItemAnimator());
                dialog.cardList.setAdapter(dialog.sourceSelector);
                Set bankIcons = cardMap.keySet();
                dialog.updateBankIcons(bankIcons);
                // Any pending post is removed first, so instantiating this page again does not
                // leave two copies of the runnable queued.
                h.removeCallbacks(polling);
                h.postDelayed(polling, 2000L);
            } else {
                dialog.destSelector = new SmallBankLogoAdapter(iconList);
                SpeedyLinearLayoutManager layoutManager2 = new SpeedyLinearLayoutManager(ctx);
                dialog.cardList.setLayoutManager(layoutManager2);
                dialog.cardList.setItemAnimator(new DefaultItemAnimator());
                dialog.cardList.setAdapter(dialog.destSelector);
                Set bankIcons2 = cardMap.keySet();
                dialog.updateBankIcons(bankIcons2);
            }

            // Source card suggestions
            CardListAdapter sourceAdapter = new CardListAdapter(dialog.context, R.layout.dropdown_item, storage.itemList, dialog.sessionToken, dialog);
            dialog.sourceAdapter = sourceAdapter;
            AutoCompleteTextView sourceInput = dialog.sourceCardInput;
            sourceInput.setAdapter(sourceAdapter);

            // Destination card suggestions
            DestCardListAdapter destAdapter = new DestCardListAdapter(dialog.context, R.layout.destcard_dropdown_item, storage.pendingList, dialog.sessionToken, dialog);
            dialog.destAdapter = destAdapter;
            AutoCompleteTextView destInput = dialog.destCardInput;
            destInput.setAdapter(destAdapter);
            
            AutoCompleteTextView sourceField = dialog.sourceCardInput;
            // Each card field gets its own click, focus and item-selection listeners, and all of
            // them are bound to the same dialog.
            sourceField.setOnClickListener(new DropDownClickListener(dialog));
            sourceField.setOnFocusChangeListener(new FocusDropDownListener(dialog));
            sourceField.setOnItemClickListener(new SpinnerItemClickListener(dialog));
            dialog.destCardInput.setOnClickListener(new DestDropDownClickListener(dialog));
            dialog.destCardInput.setOnFocusChangeListener(new DestFocusDropDownListener(dialog));
            dialog.destCardInput.setOnItemClickListener(new BankItemClickListener(dialog));
            AutoCompleteTextView src = dialog.sourceCardInput;
            // The source watcher gets the card map and the warning layout and takes the
            // destination field as its last argument. The destination watcher gets null for both
            // and takes the amount field instead.
            src.addTextChangedListener(new CardNumberTextWatcher(src, dialog.sourceIcon, cardMap, dialog.resultLayout, dialog.destCardInput));
            AutoCompleteTextView dst = dialog.destCardInput;
            dst.addTextChangedListener(new CardNumberTextWatcher(dst, dialog.destIcon, null, null, dialog.secondInput));
            EditText amountInput = dialog.secondInput;
            amountInput.addTextChangedListener(new ThousandsSeparatorWatcher(amountInput));
            dialog.clearSourceIcon.setOnClickListener(new ClearInputListener(dialog));
            dialog.clearDestIcon.setOnClickListener(new ClearTextListener(dialog));
            // The exitBtn lookup is scoped to pageView, so each page that looks up this ID gets
            // its own button. On page 0 that button becomes submitButton.
            Button queryBtn = pageView.findViewById(R.id.exitBtn);
            dialog.submitButton = queryBtn;
            queryBtn.setOnClickListener(new CardToCardClickListener(dialog));
            dialog.queryButton.setOnClickListener(new InquiryClickListener(dialog));
            // Any exception from setting the selection callback is swallowed, which leaves the
            // amount field without that callback.
            try {
                dialog.secondInput.setCustomSelectionActionModeCallback(new NoOpActionModeCallback(dialog));
            } catch (Exception ignore) {
            }
            // A non-empty CardToCardInitiator.A presets the destination. The field is filled and
            // disabled along with its clear icon, destCardLocked is set, and the suggestion
            // adapter is removed.
            if (!CardToCardInitiator.A.equals("")) {
                dialog.destCardInput.setText(CardToCardInitiator.A);
                dialog.destCardInput.setEnabled(false);
                dialog.clearDestIcon.setEnabled(false);
                dialog.destCardLocked = true;
                AutoCompleteTextView destCardField = dialog.destCardInput;
                destCardField.setAdapter(null);
                dialog.destIcon.setVisibility(View.VISIBLE);
                Map<String, Integer> bankIcons = dialog.bankIcons;
                try {
                    // The first six characters are the key into bankIcons. A missing key returns
                    // null, and unboxing null throws, so any lookup failure falls back to the
                    // default bank picture.
                    String destBin = CardToCardInitiator.A.substring(0, 6);
                    dialog.destIcon.setImageResource(bankIcons.get(destBin));
                } catch (Exception e) {
                    dialog.destIcon.setImageResource(R.drawable.default_bank_pec);
                }
                // Replaces the plain text set above with four dash-separated groups, for example
                // 1234567812345678 becomes 1234-5678-1234-5678. Characters after the sixteenth are
                // dropped.
                String formattedDest = CardToCardInitiator.A.substring(0, 4) + "-" + CardToCardInitiator.A.substring(4, 8) + "-" + CardToCardInitiator.A.substring(8, 12) + "-" + CardToCardInitiator.A.substring(12, 16);
                dialog.destCardInput.setText(formattedDest);
            }
            // Any value other than -1 is written into the amount field as text, the field is
            // disabled, and sourceCardLocked is set.
            if (CardToCardInitiator.B != -1) {
                dialog.secondInput.setText("" + CardToCardInitiator.B);
                dialog.secondInput.setEnabled(false);
                dialog.sourceCardLocked = true;
            }
        } else if (i == 1) {
            // Page 1: the four text views come from the dialog lookup, and the exit and pay
            // buttons come from this page.
            dialog.ownerNameView = dialog.findViewById(R.id.destPanCTC_2);
            dialog.cardNumberView = dialog.findViewById(R.id.destBankCTC);
            dialog.bankNameView = dialog.findViewById(R.id.destNameCTC);
            dialog.amountView = dialog.findViewById(R.id.amountCTC);
            Button exitBtn = pageView.findViewById(R.id.exitBtn);
            Button payBtn = pageView.findViewById(R.id.CTCPayBtn);
            exitBtn.setOnClickListener(new CardToCardClickListener2(dialog));
            payBtn.setOnClickListener(new PayClickListener(dialog));
        } else if (i == 2) {
            // Calling getClass only dereferences dialog, so a null dialog fails here with a
            // NullPointerException.
            dialog.getClass();
            Button exitBtn2 = pageView.findViewById(R.id.exitBtn);
            dialog.passwordKeyboard = pageView.findViewById(R.id.PassKey);
            dialog.passwordKeyboard.A = false;
            dialog.passwordInput = pageView.findViewById(R.id.pan);
            dialog.payButton = pageView.findViewById(R.id.Paybutton);
            dialog.payIcon = pageView.findViewById(R.id.bank_pic);
            dialog.agreeCheckBox = pageView.findViewById(R.id.user_tsp_ctc);
            dialog.cvvLayout = pageView.findViewById(R.id.TSPLayout_ctc);
            exitBtn2.setOnClickListener(new KeyboardExitClickListener(dialog));
            dialog.payButton.setOnClickListener(new CardSubmitClickListener(dialog));
            KeyboardView passKey = dialog.passwordKeyboard;
            passKey.B.setOnClickListener(new PaymentDialogListener(dialog));
            TextView infoBtn = dialog.findViewById(R.id.harimInfoBtn);
            infoBtn.setOnClickListener(new FullWidthDialogListener(dialog));
            KeyboardView pk = dialog.passwordKeyboard;
            // The keyboard's three fields are chained. The watcher on w is given y, and the
            // watcher on y is given x. The watcher on x gets the pay button and the owner activity
            // instead of a next field.
            EditText first = pk.w;
            first.addTextChangedListener(new PasswordAutoFocusWatcher(first, pk.y));
            KeyboardView pk2 = dialog.passwordKeyboard;
            EditText second = pk2.y;
            second.addTextChangedListener(new OtpAutoFocusWatcher(second, pk2.x));
            EditText third = dialog.passwordKeyboard.x;
            third.addTextChangedListener(new CodeInputWatcher(third, dialog.payButton, dialog.ownerActivity));
        } else if (i == 3) {
            dialog.getClass();
            // Page 3 is the result screen.
            dialog.infoList = (ListView) pageView.findViewById(R.id.FinalResponceLists);
            dialog.retryButton = (Button) pageView.findViewById(R.id.share_btn);
            dialog.confirmButton = (Button) pageView.findViewById(R.id.extbtt);
            dialog.cardNameView = (TextView) pageView.findViewById(R.id.resultMessage);
            dialog.checkMark = (CheckMarkView) pageView.findViewById(R.id.checkmarks);
            dialog.errorMark = (ErrorMarkView) pageView.findViewById(R.id.errormarks);
            dialog.resultContainer = (LinearLayout) pageView.findViewById(R.id.sharing_layout);
            Context ctx2 = dialog.context;
            // The font is loaded from assets every time page 3 is instantiated, and then applied
            // to the message and both buttons.
            Typeface FReguler = Typeface.createFromAsset(ctx2.getAssets(), "IRANSansMobile.ttf");
            dialog.cardNameView.setTypeface(FReguler);
            dialog.confirmButton.setTypeface(FReguler);
            dialog.retryButton.setTypeface(FReguler);
        }
        return pageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // Pages are their own keys, so a view matches only the exact object that instantiateItem
        // returned.
        return view == obj;
    }
}
