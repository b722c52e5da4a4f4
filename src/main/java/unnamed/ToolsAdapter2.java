/*
 * Shows a grid of tool tiles and opens the chosen tool on tap. Binding gives each tile an HTML
 * title, a themed icon and margins by position parity, and stores its holder as the view tag. The
 * adapter is every tile's click listener: it reads that tag back, logs the tool key, and
 * dispatches by key to an activity, a content-list fragment, a deep link into another app, or a
 * package launch. The theme returned by each inflation is kept and passed to the next.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.brideno.ui.BrideNoActivity;
import com.prilavel.qibla.ui.activity.QiblaFinderActivity;
import com.prilavel.rakatshomar.ui.RakatShomarActivity;

import java.util.List;

public class ToolsAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {

    public final ToolsClickListener listener;
    public final Context context;
    public final List<ToolItem> items;

    /**
     * Starts null; onCreateViewHolder passes it to applyTheme and keeps whatever comes back.
     */
    public StructThem theme;

    public ToolsAdapter2(final Context context, final List<ToolItem> items, final ToolsClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
        final ToolItem item = items.get(position);

        // fromHtml lets titles carry markup.
        toolViewHolder.title.setText(Html.fromHtml(item.title));
        ThemeResourceManager.getInstance().setThemedImage(toolViewHolder.icon, item.icon);
        // onClick reads this tag to get back to the holder.
        holder.itemView.setTag(holder);

        // The cast needs GridLayoutManager params; any other layout params throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Position 0 gets public_margin_2 on its left and position 1 on its right, and both get
        // public_margin_4 at the bottom.
        if (position % 2 == 0) {
            int marginRight = (int) context.getResources().getDimension(R.dimen.public_margin_2);
            int marginBottom = (int) context.getResources().getDimension(R.dimen.public_margin_4);
            params.setMargins(marginRight, 0, 0, marginBottom);
            holder.itemView.setLayoutParams(params);
        } else {
            int marginLeft = (int) context.getResources().getDimension(R.dimen.public_margin_2);
            int marginBottom = (int) context.getResources().getDimension(R.dimen.public_margin_4);
            params.setMargins(0, 0, marginLeft, marginBottom);
            holder.itemView.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tools_item, parent, false);
        theme = ThemeResourceManager.getInstance().applyThemeToView(view, R.layout.tools_item, theme);

        return new ToolViewHolder(view);
    }

    @Override
    public final void onClick(View v) {
        ToolViewHolder holder = (ToolViewHolder) v.getTag();
        int position = holder.d();

        // Clicks are dropped without a listener. The listener must be an IslamicToolsFragment or
        // the cast throws, and the key comes from that fragment's tools list, not from items.
        if (listener != null) {
            IslamicToolsFragment fragment = (IslamicToolsFragment) listener;
            String key = ((ToolItem) fragment.tools.get(position)).key;
            // Every tap is logged under IslamicTools, including keys that match no case.
            AnalyticsLogger.logEvent("IslamicTools", key, null);

            switch (key) {
                case "BrideNoCard":
                    // BrideNoCard and RakatShomarActivity go through fragment.launchActivity,
                    // while Telvano and LorsaNo call startActivity directly.
                    fragment.launchActivity(new Intent(fragment.context, BrideNoActivity.class));
                    break;
                case "Telvano": {
                    Context hostContext = fragment.context;
                    hostContext.startActivity(new Intent(hostContext, QiblaFinderActivity.class));
                    break;
                }
                // ZkerShomar and Quran open a deep link through ExternalAppLauncher, then log a
                // usage code.
                case "ZkerShomar": {
                    ContextHolder contextHolder = new ContextHolder(fragment.context);
                    new ExternalAppLauncher(contextHolder.context).openLink("babonnaeim://zekrShomar");
                    UsageLogger.log(16);
                    break;
                }
                // adie and khatm open a ContentListFragment keyed by the same string, but only
                // when the host implements FragmentNavigator; otherwise the tap only produces the
                // log entry.
                case "adie": {
                    ContentListFragment contentFragment = ContentListFragment.newInstance("adie");
                    BaseActivity activity = fragment.context;
                    if (activity instanceof FragmentNavigator) {
                        ((FragmentNavigator) activity).showFragment(contentFragment, true, "", true);
                    }
                    break;
                }
                case "Quran": {
                    ContextHolder contextHolder = new ContextHolder(fragment.context);
                    new ExternalAppLauncher(contextHolder.context).openLink("hablolmatin://fehrest?");
                    UsageLogger.log(15);
                    break;
                }
                case "khatm": {
                    ContentListFragment contentFragment = ContentListFragment.newInstance("khatm");
                    BaseActivity activity = fragment.context;
                    if (activity instanceof FragmentNavigator) {
                        ((FragmentNavigator) activity).showFragment(contentFragment, true, "", true);
                    }
                    break;
                }
                case "LorsaNo": {
                    Intent intent = new Intent(fragment.context, LorsaNoActivity.class);
                    fragment.context.startActivity(intent);
                    break;
                }
                // The package is opened only when checkInstalled says it is installed; otherwise
                // the dialog helper shows the message matching result.status.
                case "Nahjolbalaghe": {
                    ContextHolder contextHolder = new ContextHolder(fragment.context);
                    Context launcherContext = contextHolder.context;
                    ExternalAppLauncher launcher = new ExternalAppLauncher(launcherContext);
                    AppCheckResult result = launcher.checkInstalled("com.prilavel.kimia");
                    if (result.installed) {
                        new SystemUtils();
                        SystemUtils.openApp(launcherContext, "com.prilavel.kimia");
                    } else {
                        // Not available: show the message that matches the check status
                        String message = launcher.getDialogHelper().getMessage(result.status);
                        launcher.getDialogHelper().showDialog(3, result.status, message);
                    }
                    break;
                }
                case "RakatShomarActivity":
                    fragment.launchActivity(new Intent(fragment.context, RakatShomarActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An inner class, so it can register the enclosing adapter as its item view's click listener.
     */
    public class ToolViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView icon;

        private ToolViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tools_tv);
            icon = itemView.findViewById(R.id.tools_iv);

            // One listener serves every tile and tells them apart by the tag set at bind time.
            itemView.setOnClickListener(ToolsAdapter2.this);
        }
    }
}
