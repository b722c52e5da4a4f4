/*
 * Builds the pages of a card-to-card flow inside a ViewPager, inflating one layout per entry of
 * pageLayouts and storing each page's views in fields of the shared CardToCardDialog. Page 0
 * collects source card, destination card and amount, page 1 confirms, page 2 takes the card
 * password and page 3 shows the result. Every listener is given the dialog as its target plus an
 * integer code, so the dialog holds the state and carries out the actions. Preset destination and
 * amount values from CardToCardInitiator are applied while page 0 is built.
 */
package com.telnono.lib.mpl.view.e;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.prilavel.lorsano.ui.addedit.AddEditTextWatcher;
import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.CardToCardInitiator;
import com.telnono.lib.mpl.view.SpeedyLinearLayoutManager;

import app.card.adapters.CardListAdapter;
import app.cardtocard.ui.AutoAdvanceTextWatcher;
import app.cardtocard.ui.BankCardHintWatcher;
import app.cardtocard.ui.BankItemClickListener;
import app.cardtocard.ui.CardToCardDialog;
import app.cardtocard.ui.ClickHandler;
import app.cardtocard.ui.EmptyActionModeCallback;
import app.cardtocard.ui.FocusHandler;
import app.cardtocard.ui.PaymentClickListener;
import app.cardtocard.ui.ThousandsSeparatorWatcher;

public final class CardToCardPagerAdapter extends PagerAdapter {

    /**
     * Dialog whose fields receive each page's views and to which every listener here is pointed.
     */
    private CardToCardDialog holder;
    private Context context;
    /**
     * Layout ids, one per page; the length sets the page count and the position picks the layout.
     */
    private int[] pageLayouts;
    private LayoutInflater layoutInflater;
    /**
     * Last page instantiated; the ViewPager may build a neighbouring page ahead of the one on
     * screen, so this is not necessarily the visible page.
     */
    private View currentView;


    public CardToCardPagerAdapter(Context context, int[] pageLayouts, CardToCardDialog cardToCardDialog) {
        this.context = context;
        this.pageLayouts = pageLayouts;
        holder = cardToCardDialog;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view itself, since instantiateItem returns the view as its page
        // key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again on each call; attachToRoot is false and the view is added
        // by hand, so destroyItem can later remove it.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pageView = layoutInflater.inflate(pageLayouts[position], container, false);
        // The page is added before any lookup; ids fetched through holder are searched in the
        // dialog, not only in pageView.
        container.addView(pageView);
        currentView = pageView;
        if (position == 0){
            // Page 0: source card, destination card and amount entry

            holder.recyclerView = holder.findViewById(R.id.recycler_view_ctc_banks);
            holder.sourceInput = holder.findViewById(R.id.c1_pan);
            holder.destInput = holder.findViewById(R.id.c2_pan);
            holder.searchButton = pageView.findViewById(R.id.InquiryBtn);
            holder.sourceIcon = pageView.findViewById(R.id.bank_pic_source);
            holder.destIcon = pageView.findViewById(R.id.bank_pic_dest);
            holder.destCardInput = pageView.findViewById(R.id.amount_ctc);
            holder.footerLayout = pageView.findViewById(R.id.bad_bank_warning);
            holder.bankLogo = holder.findViewById(R.id.clear);
            holder.cardIcon = holder.findViewById(R.id.clear_dest);
            holder.destCardInput.setLongClickable(false);

            // More than five bank keys selects the grid adapter: six banks give BankGridAdapter,
            // five or fewer give BankListAdapter.
            int countObj = holder.historyStore.cardsByBank.keySet().size();
            if (countObj > 5) {
                // Both branches give the adapter the dialog's filteredItems list itself and then
                // call filterSuggestions with the bank keys; BankListAdapter keeps that list by
                // reference, so it shows whatever the list holds.
                holder.largeAdapter = new BankGridAdapter(holder.filteredItems);
                LinearLayoutManager mLayoutManager = new SpeedyLinearLayoutManager(holder.context);
                // The layout manager starts at position 1000 rather than at the first item.
                mLayoutManager.scrollToPosition(1000);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
                holder.recyclerView.setAdapter(holder.largeAdapter);
                holder.filterSuggestions(holder.historyStore.cardsByBank.keySet());
                // Any pending pageAdvancer is removed before posting it 2000 ms later, so
                // rebuilding page 0 does not leave two posts queued.
                holder.handler.removeCallbacks(holder.pageAdvancer);
                holder.handler.postDelayed(holder.pageAdvancer, 2000);
            } else {
                holder.smallAdapter = new BankListAdapter(holder.filteredItems);
                LinearLayoutManager mLayoutManager = new SpeedyLinearLayoutManager(holder.context);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
                holder.recyclerView.setAdapter(holder.smallAdapter);
                holder.filterSuggestions(holder.historyStore.cardsByBank.keySet());
            }

            // The last argument tells each card list adapter which side it serves: 1 for the
            // source dropdown, 0 for the destination.
            holder.sourceAdapter = new CardListAdapter(holder.context, R.layout.dropdown_item, holder.historyStore.sourceCards, holder.lastQuery, holder, 1);
            holder.sourceInput.setAdapter(holder.sourceAdapter);
            holder.destAdapter = new CardListAdapter(holder.context, R.layout.destcard_dropdown_item, holder.historyStore.destCards, holder.lastQuery, holder, 0);
            holder.destInput.setAdapter(holder.destAdapter);

            // Source and destination get the same three listener types, told apart by index 0 for
            // source and 1 for destination, each pointed back at the dialog.
            ClickHandler sourceClickHandler = new ClickHandler(0);
            sourceClickHandler.host = holder;
            holder.sourceInput.setOnClickListener(sourceClickHandler);
            FocusHandler sourceFocusHandler = new FocusHandler(0);
            sourceFocusHandler.host = holder;
            holder.sourceInput.setOnFocusChangeListener(sourceFocusHandler);
            BankItemClickListener sourceItemClickListener = new BankItemClickListener(0);
            sourceItemClickListener.screen = holder;
            holder.sourceInput.setOnItemClickListener(sourceItemClickListener);
            ClickHandler destClickHandler = new ClickHandler(1);
            destClickHandler.host = holder;
            holder.destInput.setOnClickListener(destClickHandler);
            FocusHandler destFocusHandler = new FocusHandler(1);
            destFocusHandler.host = holder;
            holder.destInput.setOnFocusChangeListener(destFocusHandler);
            BankItemClickListener destItemClickListener = new BankItemClickListener(1);
            destItemClickListener.screen = holder;
            holder.destInput.setOnItemClickListener(destItemClickListener);

            // The source watcher also receives the bank map, the warning footer and destInput; the
            // destination watcher receives null for map and footer and the amount field
            // destCardInput instead.
            holder.sourceInput.addTextChangedListener(new BankCardHintWatcher(holder.sourceInput, holder.sourceIcon, holder.historyStore.cardsByBank, holder.footerLayout, holder.destInput));
            holder.destInput.addTextChangedListener(new BankCardHintWatcher(holder.destInput, holder.destIcon, null, null, holder.destCardInput));
            ThousandsSeparatorWatcher amountWatcher = new ThousandsSeparatorWatcher();
            amountWatcher.input = holder.destCardInput;
            holder.destCardInput.addTextChangedListener(amountWatcher);
            // Each PaymentClickListener code selects one action in the dialog, and across all
            // pages the codes 0 and 3 to 11 are each used once: here 5 for clear, 6 for
            // clear_dest, 4 for exitBtn and 7 for InquiryBtn.
            PaymentClickListener clearSourceListener = new PaymentClickListener(5);
            clearSourceListener.screen = holder;
            holder.bankLogo.setOnClickListener(clearSourceListener);
            PaymentClickListener clearDestListener = new PaymentClickListener(6);
            clearDestListener.screen = holder;
            holder.cardIcon.setOnClickListener(clearDestListener);

            holder.submitButton = pageView.findViewById(R.id.exitBtn);
            PaymentClickListener exitListener = new PaymentClickListener(4);
            exitListener.screen = holder;
            holder.submitButton.setOnClickListener(exitListener);
            PaymentClickListener inquiryListener = new PaymentClickListener(7);
            inquiryListener.screen = holder;
            holder.searchButton.setOnClickListener(inquiryListener);

            try {
                // Together with setLongClickable(false) above, the empty callback keeps a
                // selection menu from opening on the amount field; any exception from setting it
                // is ignored so page setup goes on.
                holder.destCardInput.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
            }catch (Exception ex){};
            // A non-empty preset destination is written in, the field and clear_dest are disabled,
            // the dropdown adapter is dropped and the bank icon is shown.
            if (!CardToCardInitiator.destinationCard.equals("")){
                holder.destInput.setText(CardToCardInitiator.destinationCard);
                holder.destInput.setEnabled(false);
                holder.cardIcon.setEnabled(false);
                holder.destEditable = true;
                holder.destInput.setAdapter( null);
                holder.destIcon.setVisibility(View.VISIBLE);
                try {
                    // The first six digits pick the icon from cardMap; any exception here, such as
                    // from a number shorter than six characters, falls back to default_bank_pec.
                    holder.destIcon.setImageResource(holder.cardMap.get(CardToCardInitiator.destinationCard.substring(0, 6)));
                }catch (Exception ex) {
                    holder.destIcon.setImageResource(R.drawable.default_bank_pec);
                }
                // Show the preset card number in four-digit groups
                String c1 = CardToCardInitiator.destinationCard.substring(0, 4) + "-" + CardToCardInitiator.destinationCard.substring(4, 8) + "-" + CardToCardInitiator.destinationCard.substring(8, 12) + "-" + CardToCardInitiator.destinationCard.substring(12, 16);
                // This grouped form replaces the text set above, so 1111222233334444 shows as
                // 1111-2222-3333-4444; the four substrings need at least 16 characters.
                holder.destInput.setText(c1);
            }
            // -1 marks no preset amount; otherwise the number is written as plain digits, e.g.
            // 50000 becomes "50000", which passes through the thousands-separator watcher added
            // above, and the field is then locked.
            if (CardToCardInitiator.amount != -1){
                holder.destCardInput.setText(CardToCardInitiator.amount+"");
                holder.destCardInput.setEnabled(false);
                holder.sourceEditable = true;
            }
        }
        else if (position == 1){
            // Page 1: transfer confirmation
            holder.bankNameText = holder.findViewById(R.id.destPanCTC_2);
            // Confirmation fields are looked up through the dialog, while exitBtn and CTCPayBtn
            // come from this page and get codes 8 and 9.
            holder.cardNumberText = holder.findViewById(R.id.destBankCTC);
            holder.dateText = holder.findViewById(R.id.destNameCTC);
            holder.amountText = holder.findViewById(R.id.amountCTC);
            Button exitBtn = pageView.findViewById(R.id.exitBtn);
            Button payBtn = pageView.findViewById(R.id.CTCPayBtn);
            PaymentClickListener exitListener = new PaymentClickListener(8);
            exitListener.screen = holder;
            exitBtn.setOnClickListener(exitListener);
            PaymentClickListener payListener = new PaymentClickListener(9);
            payListener.screen = holder;
            payBtn.setOnClickListener(payListener);

        }else if (position == 2){
            // Page 2: card password entry
            Button exitBtn = pageView.findViewById(R.id.exitBtn);
            holder.keyboardView = pageView.findViewById(R.id.PassKey);
            // The keyboard view starts with keyboardEnabled false; its actionButton gets code 10,
            // Paybutton code 0, exitBtn 11 and harimInfoBtn 3.
            holder.keyboardView.keyboardEnabled = false;
            holder.panInput = pageView.findViewById(R.id.pan);
            holder.payButton = pageView.findViewById(R.id.Paybutton);
            holder.bankImage = pageView.findViewById(R.id.bank_pic);
            holder.tspCheckBox = pageView.findViewById(R.id.user_tsp_ctc);
            holder.tspLayout = pageView.findViewById(R.id.TSPLayout_ctc);
            PaymentClickListener exitListener = new PaymentClickListener(11);
            exitListener.screen = holder;
            exitBtn.setOnClickListener(exitListener);
            PaymentClickListener payListener = new PaymentClickListener(0);
            payListener.screen = holder;
            holder.payButton.setOnClickListener(payListener);
            PaymentClickListener keyboardActionListener = new PaymentClickListener(10);
            keyboardActionListener.screen = holder;
            holder.keyboardView.actionButton.setOnClickListener(keyboardActionListener);
            TextView infoBtn = holder.findViewById(R.id.harimInfoBtn);
            PaymentClickListener infoListener = new PaymentClickListener(3);
            infoListener.screen = holder;
            infoBtn.setOnClickListener(infoListener);
            // The password fields are chained: first leads to second with 1, second to third with
            // 0, and the third field's watcher gets payButton and the activity instead of a next
            // field.
            holder.keyboardView.firstInput.addTextChangedListener(new AutoAdvanceTextWatcher(holder.keyboardView.firstInput, holder.keyboardView.secondInput, 1));
            holder.keyboardView.secondInput.addTextChangedListener(new AutoAdvanceTextWatcher(holder.keyboardView.secondInput, holder.keyboardView.thirdInput, 0));
            holder.keyboardView.thirdInput.addTextChangedListener(new AddEditTextWatcher(holder.keyboardView.thirdInput, holder.payButton, holder.activity));
        }else if (position == 3){
            // Page 3: transaction result
            holder.resultList = pageView.findViewById(R.id.FinalResponceLists);
            holder.shareButton = pageView.findViewById(R.id.share_btn);
            holder.exitButton = pageView.findViewById(R.id.extbtt);
            holder.resultMessageText = pageView.findViewById(R.id.resultMessage);
            holder.checkMark = pageView.findViewById(R.id.checkmarks);
            holder.errorMark = pageView.findViewById(R.id.errormarks);
            holder.sharingLayout = pageView.findViewById(R.id.sharing_layout);
            // The font is read from assets each time page 3 is instantiated and applied to the
            // message, exit and share views.
            Typeface typeface = Typeface.createFromAsset(holder.context.getAssets(), "IRANSansMobile.ttf");
            holder.resultMessageText.setTypeface(typeface);
            holder.exitButton.setTypeface(typeface);
            holder.shareButton.setTypeface(typeface);
        }

        // Positions past 3 are inflated and added with no wiring; the view is returned as the key
        // that isViewFromObject matches.
        return pageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key returned by instantiateItem is the page view
        // itself.
        return view == object;
    }
}
