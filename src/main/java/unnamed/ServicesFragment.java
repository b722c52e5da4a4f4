/*
 * Shows a two-level expandable list of services read from the shared ServiceRepository: group rows
 * come from getItems(0), and each group's children come from getItems(group.type). Tapping a
 * child, or its type icon when the type is not 1, goes through handleServiceAction. Each child's
 * type icon and share icon carry a tag "group-child-type" that onClick parses back into the
 * adapter's children array, so tags and array layout must stay in step. The share icon builds a
 * text summary of the item and hands it to ActivityNavigator.shareText.
 */
package unnamed;

import analytics.ScreenTracker;
import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.Objects;

public class ServicesFragment extends BaseFragment7 implements ExpandableListView.OnChildClickListener, View.OnClickListener {
    /**
     * Created in onCreateView; both click handlers index into its children array, so they rely on
     * onCreateView having run.
     */
    public ServicesAdapter adapter;
    /**
     * Theme results from adHelper.applyTheme for group and child rows; each call receives the
     * previous result, and its return value replaces it.
     */
    public StructThem groupAdView;
    public StructThem childAdView;
    /**
     * Singleton ThemeResourceManager obtained in onCreateView and used by both adapter row builders.
     */
    public ThemeResourceManager adHelper;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        inflateLayout(R.layout.expandable_list, layoutInflater, viewGroup);
        ScreenTracker.trackScreen(26);
        getCurrentView().setBackgroundColor(getResources().getColor(R.color.public_bg_color));
        ExpandableListView expandableListView = (ExpandableListView) getCurrentView().findViewById(R.id.expandableListView);
        ServicesAdapter servicesAdapter = new ServicesAdapter(K0());
        this.adapter = servicesAdapter;
        expandableListView.setAdapter(servicesAdapter);
        expandableListView.setOnChildClickListener(this);
        this.adHelper = ThemeResourceManager.getInstance();
        return getCurrentView();
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Positions map directly into children, which the adapter filled in the same group and
        // child order it reports to the list.
        ServiceItem item = this.adapter.children[groupPosition][childPosition];
        handleServiceAction(item);
        // Returning false tells ExpandableListView the click was not consumed, so its default
        // child-click handling still runs.
        return false;
    }

    /**
     * Maps the item type to an action: 3 is charge, 4 bill, 5 charity and 6 internet, each logged
     * as a Service click and opened through openPaymentService; any other type, e.g. 1 or 2, opens
     * a ServiceInfoDialog filled with the item's five fields.
     */
    public final void handleServiceAction(ServiceItem item) {
        AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(mContext);
        int type = item.type;
        // Types 3 and 4 fall out of the nested checks to the charge and bill calls at the bottom;
        // only other types reach the 5, 6 and dialog branches.
        if (type != 3) {
            if (type != 4) {
                if (type == 5) {
                    AnalyticsLogger.logClickEvent("Service", "Charity", null);
                    amaleRoozPresenter.openPaymentService("charity");
                    return;
                } else if (type == 6) {
                    AnalyticsLogger.logClickEvent("Service", "internet", null);
                    amaleRoozPresenter.openPaymentService("internet");
                    return;
                } else {
                    ServiceInfoDialog dialog = new ServiceInfoDialog(r1());
                    dialog.type = item.type;
                    dialog.title = item.title;
                    dialog.code = item.code;
                    dialog.smsNumber = item.smsNumber;
                    dialog.description = item.description;
                    dialog.show();
                    return;
                }
            }
            AnalyticsLogger.logClickEvent("Service", "Bill", null);
            amaleRoozPresenter.openPaymentService("bill");
            return;
        }
        AnalyticsLogger.logClickEvent("Service", "Charge", null);
        amaleRoozPresenter.openPaymentService("charge");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.service_iv_share || id == R.id.service_iv_type) {
            // Tags are set in getChildView; e.g. "1-2-1" selects children[1][2] with type 1.
            String tag = (String) view.getTag();
            ServiceItem item = this.adapter.children[Integer.parseInt(tag.split("-")[0])][Integer.parseInt(tag.split("-")[1])];
            if (id == R.id.service_iv_type) {
                // Type 1 on the type icon dials the item's code; any other type goes through
                // handleServiceAction, like a row tap.
                if (Integer.parseInt(tag.split("-")[2]) == 1) {
                    String code = item.code;
                    StringBuilder builder = new StringBuilder();
                    // A code that already carries the tel: scheme is used as is; otherwise the
                    // scheme is prepended. E.g. "*123#" becomes "tel:*123%23" after the loop.
                    if (!code.startsWith("tel:")) {
                        builder.append("tel:");
                    }
                    // '#' is percent-encoded inside the tel: URI
                    for (char ch : code.toCharArray()) {
                        if (ch == '#') {
                            builder.append(Uri.encode("#"));
                        } else {
                            builder.append(ch);
                        }
                    }
                    Uri parse = Uri.parse(builder.toString());
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent("android.intent.action.DIAL", parse));
                    return;
                }
                handleServiceAction(item);
                return;
            }
            // The share text starts with the title and adds the description, ussd code and sms
            // number only when each is non-blank after trimming; the sms line is labelled with the
            // localized smsTel string.
            String text = " \ud83d\udd34  ".concat(item.title);
            if (!item.description.trim().isEmpty()) {
                text = text + "\n" + item.description + "\n";
            }
            if (!item.code.trim().isEmpty()) {
                text = text + "\n \ud83d\udc49  ussd: " + item.code;
            }
            if (!item.smsNumber.trim().isEmpty()) {
                text = text + "\n \ud83d\udc49  " + P0(R.string.smsTel) + item.smsNumber;
            }
            new ActivityNavigator();
            ActivityNavigator.shareText(K0(), text);
        }
    }

    /**
     * Expandable adapter backed by two arrays built once in the constructor: groups[i] is a
     * top-level item, and children[i] holds the items the repository returns for groups[i].type.
     */
    public class ServicesAdapter extends BaseExpandableListAdapter {
        public final Context context;
        public final ServiceItem[] groups;
        public final ServiceItem[][] children;

        public ServicesAdapter(Context context) {
            this.context = context;
            ServiceRepository.Companion companion = ServiceRepository.Companion;
            // Lazily creates the shared repository with double-checked locking
            ServiceRepository repository = ServiceRepository.instance;
            if (repository == null) {
                synchronized (companion) {
                    repository = ServiceRepository.instance;
                    if (repository == null) {
                        repository = new ServiceRepository(Objects.requireNonNull(context.getApplicationContext()), null);
                        ServiceRepository.instance = repository;
                    }
                }
            }
            // Key 0 yields the top-level groups; if it returns an empty array, the list shows
            // nothing and the loop below never runs.
            ServiceItem[] groupItems = repository.getItems(0);
            this.groups = groupItems;
            this.children = new ServiceItem[groupItems.length][];
            int i = 0;
            while (true) {
                ServiceItem[] groupArray = this.groups;
                if (i >= groupArray.length) {
                    return;
                }
                this.children[i] = repository.getItems(groupArray[i].type);
                i++;
            }
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this.children[groupPosition].length;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return this.children[groupPosition][childPosition];
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.groups[groupPosition];
        }

        @Override
        public int getGroupCount() {
            return this.groups.length;
        }

        @Override
        public View getChildView(int i, int i2, boolean isLastChild, View view, ViewGroup viewGroup) {
            if (view == null) {
                // A new row is inflated and themed only when no recycled view is offered; a
                // recycled view keeps the theme applied when it was first created.
                view = LayoutInflater.from(this.context).inflate(R.layout.item_khatamat, (ViewGroup) null);
                ServicesFragment servicesFragment = ServicesFragment.this;
                servicesFragment.childAdView = servicesFragment.adHelper.applyThemeToView(view, R.layout.item_khatamat, servicesFragment.childAdView);
            }
            TextView textView = (TextView) view.findViewById(R.id.item_title);
            textView.setTypeface(FontProvider.getTypeface());
            textView.setText(this.children[i][i2].title);
            String description = this.children[i][i2].description.trim();
            String code = this.children[i][i2].code.trim();
            String smsNumber = this.children[i][i2].smsNumber.trim();
            TextView textView2 = (TextView) view.findViewById(R.id.service_tv_explian);
            // Cleared first because the view may be recycled from another child and would
            // otherwise keep its old text.
            textView2.setText("");
            // The secondary line shows the trimmed description when it is non-empty; otherwise the
            // code wins over the sms number; e.g. code "*1#" with sms "100" shows "*1#".
            textView2.setTypeface(FontProvider.getTypeface());
            if (!description.isEmpty()) {
                textView2.setText(description);
            } else {
                if (!code.isEmpty()) {
                    textView2.setText(code);
                } else if (!smsNumber.isEmpty()) {
                    textView2.setText(smsNumber);
                }
            }
            // Encodes group, child and type for onClick, which splits on '-' to recover them; e.g.
            // group 2, child 0, type 2 gives "2-0-2".
            String tag = i + "-" + i2 + "-" + this.children[i][i2].type;
            ImageView imageView = (ImageView) view.findViewById(R.id.service_iv_type);
            int type = this.children[i][i2].type;
            if (type == 1) {
                imageView.setImageResource(R.drawable.ic_services_phone);
            } else if (type == 2) {
                imageView.setImageResource(R.drawable.ic_services_message);
            }
            imageView.setTag(tag);
            imageView.setOnClickListener(ServicesFragment.this);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.service_iv_share);
            imageView2.setOnClickListener(ServicesFragment.this);
            imageView2.setTag(tag);
            // Rows of group 0 hide the lower part with GONE; all other groups show it with
            // VISIBLE.
            if (i == 0) {
                view.findViewById(R.id.item_khatamat_rl_down_part).setVisibility(8);
            } else {
                view.findViewById(R.id.item_khatamat_rl_down_part).setVisibility(0);
            }
            return view;
        }

        @Override
        public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
            // Ignores the recycled view and inflates a fresh row on every call, so the theme,
            // expand icon and title are applied anew each time.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_item_parent, (ViewGroup) null);
            ServicesFragment servicesFragment = ServicesFragment.this;
            servicesFragment.groupAdView = servicesFragment.adHelper.applyThemeToView(inflate, R.layout.list_item_parent, servicesFragment.groupAdView);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.expand_iv);
            if (isExpanded) {
                imageView.setImageResource(R.drawable.ic_expand_less);
            } else {
                imageView.setImageResource(R.drawable.ic_expand_more);
            }
            TextView textView = (TextView) inflate.findViewById(R.id.group_title);
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.item_parent_iv_map);
            String iconName = this.groups[i].iconName;
            // An empty iconName hides the icon with INVISIBLE, which keeps its space; otherwise
            // the name is resolved as a drawable in this package, where getIdentifier returns 0
            // for an unknown name.
            if (!iconName.isEmpty()) {
                imageView2.setVisibility(0);
                int identifier = ServicesFragment.this.getResources().getIdentifier(iconName, "drawable", this.context.getPackageName());
                ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
                themeManager.setThemedImage(imageView2, identifier);
            } else {
                imageView2.setVisibility(4);
            }
            textView.setTypeface(FontProvider.getTypeface());
            textView.setText(this.groups[i].title);
            return inflate;
        }
    }
}
