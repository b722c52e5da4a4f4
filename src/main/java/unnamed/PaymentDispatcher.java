/*
 * Turns a stored payment transaction into the matching screen. navigate switches on the
 * transaction type, builds a prefilled fragment into pendingFragment, and shows it when
 * playerListener is a FragmentNavigator. Each create method casts transaction to the subtype its
 * type implies and copies meta values into a Bundle. Any exception, such as a failed cast or a
 * null meta, is caught and printed, so a failed navigation shows nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;

public class PaymentDispatcher {

    /**
     * Must be set before navigate; a null value throws inside the try and is only printed.
     */
    public PaymentTransaction2 transaction;
    public BaseNavigationFragment pendingFragment;
    public FragmentActivity playerListener;


    public final void navigate() {
        try {
            // Types other than these three build nothing, and pendingFragment keeps whatever value
            // it already had.
            switch (transaction.getType()) {
                case "internet":
                    pendingFragment = createInternetFragment();
                    break;
                case "charge":
                    // This method stores its fragment in pendingFragment itself instead of
                    // returning it.
                    createChargeFragment();
                    break;
                case "charity":
                    pendingFragment = createCharityFragment();
                    break;
            }

            // A fragment is shown only if one was built and the host implements FragmentNavigator.
            if (pendingFragment != null && playerListener != null) {
                if (playerListener instanceof FragmentNavigator) {
                    ((FragmentNavigator) playerListener).showFragment(pendingFragment, true, null, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createChargeFragment() {
        new DateHelper();

        PaymentTransaction d = (PaymentTransaction) transaction;

        BuyChargeFragment buyChargeFragment = new BuyChargeFragment();

        String tel = d.getMeta().getTel();
        // The price passed on is computed from the amount and the operator, not copied directly.
        int price = DateHelper.calculatePrice(d.getAmount(), d.getMeta().getOperator());
        String operator = d.getMeta().getOperator();
        String chargeType = d.getMeta().getChargeType();

        Bundle bundle = new Bundle();

        bundle.putString("tel", tel);
        bundle.putInt("price", price);
        bundle.putString("operator", operator);
        bundle.putString("chargeType", chargeType);

        buyChargeFragment.x1(bundle);

        pendingFragment = buyChargeFragment;
    }

    public final CharityDetailFragment createCharityFragment() {
        PaymentTransaction c = (PaymentTransaction) transaction;

        String charityID = c.getMeta().getCharityId();
        long price = c.getAmount();

        CharityDetailFragment charityDetailFragment = new CharityDetailFragment();

        Bundle bundle = new Bundle();
        // The charity id is stored as a Serializable and the amount as a long, under keys from
        // CharityFragment.
        bundle.putSerializable(CharityFragment.CharityKey.CHARITY_ID_KEY.key, charityID);
        bundle.putLong(CharityFragment.CharityKey.CHARITY_PRICE_KEY.key, price);

        charityDetailFragment.x1(bundle);

        pendingFragment = charityDetailFragment;
        return charityDetailFragment;
    }

    public final InternetPackagesFragment createInternetFragment() {
        PackFilter d = (PackFilter) transaction;

        // Without packageInfo, the screen opens with only tel and operator. With it, the operator
        // comes from packageInfo, and a null title is replaced by "".
        if (d.packageInfo == null)
            pendingFragment = InternetPackagesFragment.newInstance(d.getMeta().getTel(),
                    d.getMeta().getOperator(), "", "", null);
        else {
            String tel = d.getMeta().getTel();
            String operator = d.packageInfo.getOperator();
            String packageId = d.getMeta().getPackageId();
            String packageTitle = d.getMeta().getPackageTitle();
            pendingFragment = InternetPackagesFragment.newInstance(tel,
                    operator,
                    packageId,
                    packageTitle != null ? packageTitle : "",
                    d.packageInfo);
        }

        return (InternetPackagesFragment) pendingFragment;
    }
}
