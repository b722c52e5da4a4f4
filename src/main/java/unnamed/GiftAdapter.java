/*
 * Lists sent step-count gifts in a RecyclerView, one card per GiftRecord. Each card shows the
 * register date with its weekday, the receiver name, the formatted passed count and the gift step
 * name. Each view holder wires the share and SMS buttons back to this adapter. onBindViewHolder
 * stores in their tags what onClick later needs: the record id for share and the list position for
 * SMS. The listener given at construction must be a LorsaNoFragment, since both click paths cast
 * it to one.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

public class GiftAdapter
extends RecyclerView.Adapter
implements View.OnClickListener {
    public final Context context;
    public final List items;
    public final StepCounterListener listener;
    public StructThem selectedTheme;
    public final LorsaNoProvider themeStore;

    public GiftAdapter(Context object, List<GiftRecord> list, StepCounterListener stepCounterListener) {
        // The gift steps are loaded up front so that binding can look up each record's destination
        // in them.
        this.themeStore = new LorsaNoProvider((Context)object);
        this.themeStore.getShareGiftSteps();
        this.context = object;
        this.items = list;
        this.listener = stepCounterListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        GiftViewHolder giftViewHolder = (GiftViewHolder)viewHolder;
        GiftRecord giftRecord = (GiftRecord)this.items.get(n);
        GiftLastStepBinding giftLastStepBinding = giftViewHolder.binding;
        TextView textView = giftLastStepBinding.tvCountTitle;
        long l = giftRecord.getRegisterDate();
        AbstractDate date = new ClockConverter().toDate(l);
        Context context = this.context;
        StringBuilder builder = new StringBuilder();
        // getDayOfWeek indexes the DaysName array directly, so it must fall inside that array's
        // range.
        builder.append(context.getResources().getStringArray(R.array.DaysName)[date.getDayOfWeek()]);
        builder.append(" ");
        builder.append(context.getString(R.string.dateFormat, Integer.valueOf(date.year), Integer.valueOf(date.month), Integer.valueOf(date.day)));
        textView.setText(builder.toString());
        giftLastStepBinding.tvDateTitle.setText(giftRecord.getReceiverName());
        giftLastStepBinding.tvDateTitle.setSelected(true);
        giftLastStepBinding.tvCount.setText(PriceFormatter.formatPriceWithSeparator(giftRecord.getPassedCount()));
        TextView dateView = giftLastStepBinding.tvDate;
        int destination = giftRecord.getDestination();
        // destination is a position in the gift step list; a value outside it makes get throw
        // while binding.
        dateView.setText(((ToggleItem)this.themeStore.getGiftSteps().get(destination)).name);
        giftLastStepBinding.btnShare.setTag(Integer.valueOf(giftRecord.getId()));
        // The SMS button holds the adapter position, not the id, because onClick reads the record
        // back from items by that position.
        giftLastStepBinding.btnSms.setTag(Integer.valueOf(n));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        GiftLastStepBinding binding = GiftLastStepBinding.inflate(LayoutInflater.from(this.context), viewGroup);
        // The theme returned for the last inflated card is handed back in for the next one,
        // starting from null on the first.
        this.selectedTheme = ThemeResourceManager.getInstance().applyThemeToView(binding.rootCard, R.layout.item_gift_last_step, this.selectedTheme);
        return new GiftViewHolder(binding);
    }

    @Override
    public final void onClick(View view) {
        int n = view.getId();
        StepCounterListener stepCounterListener = this.listener;
        if (n == R.id.btnShare) {
            // The share tag is the record id, which travels to ShareLorsaNoFragment under the
            // step_counter_id key.
            int stepCounterId = (Integer)view.getTag();
            BaseFragment baseFragment = (LorsaNoFragment)stepCounterListener;
            baseFragment.getClass();
            Bundle bundle = new Bundle();
            bundle.putInt("step_counter_id", stepCounterId);
            Fragment fragment = new ShareLorsaNoFragment();
            fragment.x1(bundle);
            baseFragment.addFragmentToActivity(fragment, true);
            return;
        }
        if (view.getId() == R.id.btnSms) {
            // Uses the position stored at bind time, so it reflects items as they stood when this
            // card was last bound.
            int position = (Integer)view.getTag();
            GiftRecord giftRecord = (GiftRecord)this.items.get(position);
            LorsaNoFragment lorsaNoFragment = (LorsaNoFragment)stepCounterListener;
            lorsaNoFragment.getClass();
            // The smsto URI with the SENDTO action addresses the message to the receiver's phone
            // number.
            Uri uri = Uri.parse("smsto:" + giftRecord.getReceiverPhone());
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            // Each line starts with a right-to-left mark so the message keeps its direction.
            intent.putExtra("sms_body",
                    "\u200f" + String.format(lorsaNoFragment.O0().getString(R.string.shareStepCounterGiftReceiver), giftRecord.getReceiverName()) + " "
                    + giftRecord.receiverText + "\n\u200f" + String.format(lorsaNoFragment.O0().getString(R.string.shareStepCounterGiftSender), giftRecord.getSenderName())
                    + "\n" + giftRecord.senderText + "\n" + lorsaNoFragment.Q0(R.string.gift_step_counter_landing,
                    AppSettings.getInstance(lorsaNoFragment.context).getBaseUrl(UrlRegistry.UrlKey.STEP_COUNTER_SHARE_KEY.key).concat("?vt=1")));
            lorsaNoFragment.A1(intent);
        }
    }

    /**
     * Registers the adapter once per holder for both buttons; onClick tells them apart by view id.
     */
    public class GiftViewHolder
    extends RecyclerView.ViewHolder {
        public final GiftLastStepBinding binding;

        public GiftViewHolder(GiftLastStepBinding giftLastStepBinding) {
            super(giftLastStepBinding.rootCard);
            this.binding = giftLastStepBinding;
            giftLastStepBinding.btnShare.setOnClickListener(GiftAdapter.this);
            giftLastStepBinding.btnSms.setOnClickListener(GiftAdapter.this);
        }
    }
}
