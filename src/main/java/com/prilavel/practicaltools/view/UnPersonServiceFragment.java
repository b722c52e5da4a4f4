/*
 * Lists service items in an expandable list supplied by ToolsExpandableAdapter and acts on clicks.
 * Items of types 3 to 6 log an analytics event and open a payment screen through
 * CalendarUriHandler. Other types open a ContactActionDialog filled from the item. Button clicks
 * carry a "group-child[-type]" tag that locates the item, then either dial its USSD code, open the
 * same handling as a row click, or share a text summary. The theme fields are read and written
 * only through the static accessors.
 */
package com.prilavel.practicaltools.view;

import analytics.ScreenTracker;
import unnamed.Analytics2;
import model.ServiceItem;
import unnamed.ActivityNavigator;
import app.theme.apply.ThemeResourceManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.base.util.manageuri.CalendarUriHandler;

import app.contact.ContactActionDialog;

public class UnPersonServiceFragment extends BaseFragment implements
        ExpandableListView.OnChildClickListener, View.OnClickListener {

    /**
     * Compared with ServiceItem.type and with the third segment of a button's tag.
     */
    public static final int USSD_Type = 1;
    public static final int SMS_Type = 2;

    /**
     * Used only as the index of the tag segment that holds the group position.
     */
    private static final int PAYMENT_GROUP = 0;
    private static final int CHARITY_Type = 5;
    private static final int CHARGE_Type = 3;
    private static final int BILL_Type = 4;
    private static final int INTERNET_PACKAGE_Type = 6;
    /**
     * Type 7 has no case in createDialogService, so such items open the contact dialog.
     */
    private static final int AIR_PLAN_TICKET_Type = 7;

    private ThemeResourceManager mUtilTheme;
    private ToolsExpandableAdapter adapter;

    /**
     * Never assigned by this class's own methods; only setDataThemeGroup and setDataThemeChild
     * change them.
     */
    private StructThem dataThemeGroup;
    private StructThem dataThemeChild;


    public UnPersonServiceFragment() {
    }

    public static UnPersonServiceFragment newInstance() {
        return new UnPersonServiceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setLayoutView(2131558639, inflater, container);

        ScreenTracker.trackScreen(26);
        getCurrView().setBackgroundColor(getResources().getColor(2131101091));
        initView();

        return getCurrView();
    }

    private void initView() {
        ExpandableListView expandablelist = getCurrView().findViewById(2131363274);
        // The adapter receives this fragment along with the base context returned by getContext.
        adapter = new ToolsExpandableAdapter(this, getContext());
        expandablelist.setAdapter(adapter);
        expandablelist.setOnChildClickListener(this);

        // getThemeUtil returns null until this line has run.
        mUtilTheme = ThemeResourceManager.getInstance();

    }

    private void sendLog(String tagName) {
        Analytics2.logClickEvent("Service", tagName, null);
    }

    private void createDialogService(ServiceItem serviceItem) {
        CalendarUriHandler calendarUriHandler = new CalendarUriHandler(mContext);

        // Example: type 4 logs "Bill" and opens the "bill" payment; type 1 or 2 falls through to
        // the dialog.
        switch (serviceItem.type) {
            case CHARITY_Type:
                sendLog("Charity");
                calendarUriHandler.openPayment("charity");
                break;
            case BILL_Type:
                sendLog("Bill");
                calendarUriHandler.openPayment("bill");
                break;
            case CHARGE_Type:
                sendLog("Charge");
                calendarUriHandler.openPayment("charge");
                break;
            case INTERNET_PACKAGE_Type:
                sendLog("internet");
                calendarUriHandler.openPayment("internet");
                break;
            default:
                ContactActionDialog contactActionDialog =
                        new ContactActionDialog(requireActivity(), 2131558610);

                // The dialog's mode is the service type (1 dials the USSD code, 2 writes an SMS),
                // its header the title and its note the description.
                contactActionDialog.mode = serviceItem.type;
                contactActionDialog.headerText = serviceItem.title;
                contactActionDialog.phoneNumber = serviceItem.ussd;
                contactActionDialog.smsNumber = serviceItem.sms;
                contactActionDialog.note = serviceItem.description;

                // Shown only after every field has been set, so the dialog opens with the item's
                // data.
                contactActionDialog.show2();
                break;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Returning false leaves the click unconsumed, so the list's own child-click handling
        // still runs.
        createDialogService(adapter.children[groupPosition][childPosition]);
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131365246 || view.getId() == 2131365247) {
            // Example: tag "2-5-1" selects children[2][5], and type 1 dials directly. A
            // non-numeric segment throws NumberFormatException, and a missing one throws
            // ArrayIndexOutOfBoundsException.
            String[] position = ((String) view.getTag()).split("-");
            ServiceItem serviceItem = adapter.children[Integer.parseInt(position[PAYMENT_GROUP])][Integer.parseInt(position[1])];

            if (view.getId() == 2131365247) {
                int type = Integer.parseInt(position[2]);
                // Any type other than USSD_Type goes through createDialogService, so payment items
                // open their payment screen.
                if (type == USSD_Type) {
                    dialUSSD(serviceItem.ussd);
                } else {
                    createDialogService(serviceItem);
                }
            } else {
                // The share text starts with a marker and the title. Description, USSD and SMS
                // lines are appended only when non-blank, in that order.
                String shareDetail = " \uD83D\uDD34  " + serviceItem.title;
                if (serviceItem.description != null && !serviceItem.description.trim().isEmpty()) {
                    shareDetail = shareDetail.concat("\n").concat(serviceItem.description).concat("\n");
                }

                if (serviceItem.ussd != null && !serviceItem.ussd.trim().isEmpty()) {
                    shareDetail = shareDetail.concat("\n \uD83D\uDC49  ussd: ").concat(serviceItem.ussd);
                }

                if (serviceItem.sms != null && !serviceItem.sms.trim().isEmpty()) {
                    shareDetail = shareDetail.concat("\n \uD83D\uDC49  ").concat(getString(2131954053)).concat(serviceItem.sms);
                }

                ActivityNavigator.share(getContext(), shareDetail);
            }
        }

    }

    /**
     * Dial ussd
     * This method gives a phone call bar and fills the text with the selected ussd
     *
     * @param ussd
     */
    private void dialUSSD(String ussd) {
        // Adds "tel:" unless the code already starts with it (case-sensitive). Each '#' becomes
        // "%23", because a raw '#' would begin a URI fragment and be cut from the number. Example:
        // "*140#" becomes "tel:*140%23".
        StringBuilder phoneNumber = new StringBuilder();

        if (!ussd.startsWith("tel:")) {
            phoneNumber.append("tel:");
        }

        for (char ch : ussd.toCharArray()) {
            if (ch == '#') {
                phoneNumber.append(Uri.encode("#"));
            } else {
                phoneNumber.append(ch);
            }
        }
        Uri uriPhoneNumber = Uri.parse(phoneNumber.toString());
        Intent intent = new Intent(Intent.ACTION_DIAL, uriPhoneNumber);
        // ACTION_DIAL only pre-fills the dialer and never places the call itself.
        startActivity(intent);
    }

    /**
     * Static accessors expose the theme fields and theme manager of the given instance.
     */
    public static StructThem getDataThemeGroup(UnPersonServiceFragment unPersonServiceFragment) {
        return unPersonServiceFragment.dataThemeGroup;
    }

    public static void setDataThemeGroup(UnPersonServiceFragment unPersonServiceFragment, StructThem dataSetting) {
        unPersonServiceFragment.dataThemeGroup = dataSetting;
    }

    public static StructThem getDataThemeChild(UnPersonServiceFragment unPersonServiceFragment) {
        return unPersonServiceFragment.dataThemeChild;
    }

    public static void setDataThemeChild(UnPersonServiceFragment unPersonServiceFragment, StructThem dataSetting) {
        unPersonServiceFragment.dataThemeChild = dataSetting;
    }

    public static ThemeResourceManager getThemeUtil(UnPersonServiceFragment unPersonServiceFragment) {
        return unPersonServiceFragment.mUtilTheme;
    }

}
