/*
 * Routes an incoming intent to one payment screen. initBundle reads a tab name and a page filter
 * from the intent's data URI, or reads the KEY_FRAGMENT extra when there is no data, and
 * initShowFragment maps that tab to a fragment placed in R.id.container through switchFragment.
 * For the charge, bill, internet and charity tabs, a card-link check chooses between two paths:
 * build a web link from the parsed URI parameters, hand it to UriManager and finish, or open the
 * native fragment built from the same parameters. Permission and activity results are forwarded
 * only to a BillMainFragment.
 */
package com.prilavel.payment.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.DeepLinkParams
import charge.ChargeServiceUtil
import app.charity2.CharityNavigation
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.payment.billpayment.ui.main.BillMainFragment
import com.prilavel.payment.charge.ui.ChargeFragment
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment
import com.prilavel.payment.paymentlog.view.PaymentLogFragment
import com.prilavel.payment.paymentservice.view.PaymentServiceFragment
import com.prilavel.payment.repeat.ui.RecentPaymentFragment
import com.prilavel.payment.util.PaymentTransactionFilter
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkData
import java.util.Locale
import javax.inject.Inject
import app.card.link.CardLinkProvider
import app.filter.CheckUriModel
import app.download.UriManager

@AndroidEntryPoint
class PaymentServiceActivity : Hilt_PaymentServiceActivity(), FragmentSwitchListener {

    @JvmField
    var title: String = ""

    @JvmField
    @Inject
    var openChargeServiceUtil: ChargeServiceUtil? = null

    @JvmField
    @Inject
    var openBillServiceUtil: DeepLinkParams? = null

    @JvmField
    @Inject
    var openInternetPackageServiceUtil: DeepLinkData? = null

    @JvmField
    @Inject
    var charityUtil: CharityNavigation? = null

    /**
     * checkCardLink on this provider returns the pair each tab builder uses: when the Boolean is
     * true, or the link contains "generalWebView", that tab goes to the web link instead of the
     * native fragment.
     */
    @JvmField
    @Inject
    var openPaymentServiceHandler: CardLinkProvider? = null

    /**
     * Rebuilt from the data URI on every initBundle call, so lookups always read the newest
     * intent.
     */
    @JvmField
    var intentsDataHandler: UriQueryParser? = null

    /**
     * Tab key from the URI's "tab" query or the KEY_FRAGMENT extra; any value that matches no
     * constant, including "" and "main", falls to PaymentServiceFragment.
     */
    private var tab: String? = null
    /**
     * Filter passed to the log and repeat-transaction screens; only the URI path of initBundle
     * overwrites it.
     */
    private var page: PaymentTransactionFilter? = null

    private var uriData: String? = null

    /**
     * Data URI of the current intent, or null when the screen was opened with extras only; the
     * charge, bill, internet and charity builders read it with !!, so those tabs expect a data
     * URI.
     */
    var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The numeric argument is passed through unchanged to the base class's setLayoutView.
        setLayoutView(2131558469, "View_PaymentService")
        isPaymentRun = true
        // Set before initBundle so an intent carried by extras, which never sets page, still
        // yields ALL.
        page = PaymentTransactionFilter.ALL
        // Must run before initShowFragment, which switches on the tab and page values set here.
        initBundle(intent)
        initShowFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in the companion object, so it reads true only between this activity's
        // onCreate and onDestroy.
        isPaymentRun = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // manageBundle reads the activity's intent property rather than a parameter, so replacing
        // it here makes an extras-only intent read its own extras.
        setIntent(intent)
        try {
            initBundle(intent)
            initShowFragment()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This instance exists only to obtain the class name for matching; it is never added to
        // the manager.
        val billMainFragment = BillMainFragment()
        for (fragment in supportFragmentManager.fragments) {
            // Names are compared exactly, so a subclass of BillMainFragment would not receive the
            // result.
            if (billMainFragment.javaClass.name == fragment.javaClass.name) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun initShowFragment() {
        val fragment: Fragment?
        fragment = when (tab) {
            // Each branch yields a fragment or null; the web-link path of the four builders
            // returns null after finishing, so no switch happens.
            LOG_FRAGMENT -> PaymentLogFragment.newInstance(page)
            CHARGE_FRAGMENT -> {
                getChargeFragment()
            }

            BILL_PAYMENT_FRAGMENT -> openBillService()
            INTERNET_PACK_FRAGMENT -> getAlnoLioFragment()
            CHARITY_FRAGMENT -> getCharityFragment()
            REPEAT_TRANSACTION_FRAGMENT -> RecentPaymentFragment.newInstance(page)
            else -> PaymentServiceFragment.newInstance()
        }
        // Replaces the container with no back-stack entry and no animation, so back from this
        // first screen leaves the activity.
        fragment?.let { switchFragment(it, false, "", false) }
    }

    private fun initBundle(intent: Intent) {
        // Cleared on every call so data from an earlier intent never carries over when the new URI
        // has no separator.
        uriData = ""
        uri = intent.data
        if (uri != null) {
            // The lowercased copy feeds only the uriData split below; tab and page are looked up
            // on the unmodified URI.
            val stringUri = uri.toString().lowercase(Locale.getDefault())
            intentsDataHandler = UriQueryParser(uri!!)
            tab = intentsDataHandler!!.lookup("tab", "")
            try {
                // valueOf needs the exact constant name; a missing page yields "ALL", and an
                // unknown one such as "xyz" throws and lands on ALL below.
                page = PaymentTransactionFilter.valueOf(
                    intentsDataHandler!!.lookup("page", PaymentTransactionFilter.ALL.name)
                )
            } catch (e: Exception) {

                page = PaymentTransactionFilter.ALL
            }

            if (SEPARATOR_URI_TAG in stringUri) {
                uriData = stringUri.substring(stringUri.indexOf(SEPARATOR_URI_TAG) + 1)
            }
        } else {
            manageBundle()
        }
    }

    private fun manageBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            // Falls back to "main" when the extra is absent, which routes to
            // PaymentServiceFragment.
            tab = bundle.getString(KEY_FRAGMENT, "main")
        } else {
            tab = PAYMENT_SERVICE_FRAGMENT
        }
    }

    private fun openBillService(): Fragment? {
        var fragment: Fragment? = null
        // Parses the URI before branching only in the native path; the web path parses it inside
        // its own branch.
        val pairUri: Pair<Boolean, CheckUriModel> = openPaymentServiceHandler!!.checkCardLink("Bill")
        // Web link: pass the bill parameters on to the link and close this screen
        if ((pairUri.first as Boolean) || (pairUri.second as CheckUriModel).link.contains("generalWebView")) {
            val uriManager = UriManager(this)
            openBillServiceUtil!!.parse(this.uri!!.toString())
            // This local shadows the uri field, which is why the field is reached as this.uri in
            // this branch.
            var uri = (pairUri.second as CheckUriModel).link
            val stringBuilder = StringBuilder(uri)
            if (openBillServiceUtil!!.title.isNotEmpty())
                DeepLinkParams.appendParam(stringBuilder, "title", openBillServiceUtil!!.title!!)
            if (openBillServiceUtil!!.bid!!.isNotEmpty()) {
                DeepLinkParams.appendParam(stringBuilder, BILL_ID, openBillServiceUtil!!.bid)
            } else if (openBillServiceUtil!!.pid!!.isNotEmpty()) {
                DeepLinkParams.appendParam(stringBuilder, PAY_ID, openBillServiceUtil!!.pid)
            }


            uri = stringBuilder.toString()
            // The built link goes to UriManager, and this activity then finishes, because the web
            // page replaces the native screen.
            uriManager.checkLink(uri)
            if (this.uri != null) {
                finish()
            }
        } else {
            val stringUri = this.uri!!.toString()
            try {
                openBillServiceUtil!!.parse(stringUri)
                // A parse failure is printed and leaves fragment null, so initShowFragment
                // switches to nothing.
                fragment = BillMainFragment.newInstance(
                    openBillServiceUtil!!.bid,
                    openBillServiceUtil!!.pid
                )
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        return fragment
    }

    private fun getAlnoLioFragment(): Fragment? {
        var fragment: Fragment? = null
        val pairUri: Pair<Boolean, CheckUriModel> = openPaymentServiceHandler!!.checkCardLink("AlnoLio")
        // Web link: let the util build the link and close this screen
        if ((pairUri.first as Boolean) || (pairUri!!.second as CheckUriModel).link.contains("generalWebView")) {
            val uriManager = UriManager(this)
            val link = openInternetPackageServiceUtil!!.buildUrl(this.uri!!.toString(), pairUri)
            uriManager.checkLink(link)
            if (this.uri != null) {
                finish()
            }
        } else {
            val stringUri = uri!!.toString()
            try {
                // Phone and operator are read only after parseUri fills them; a throw skips the
                // fragment and returns null.
                openInternetPackageServiceUtil!!.parseUri(stringUri)
                fragment =
                    MainInternetFragment.newInstance(
                        openInternetPackageServiceUtil!!.phone,
                        openInternetPackageServiceUtil!!.operator
                    )
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        return fragment
    }

    private fun getChargeFragment(): Fragment? {
        var fragment: Fragment? = null
        val pairUri: Pair<Boolean, CheckUriModel> = openPaymentServiceHandler!!.checkCardLink("Charge")
        // Web link: pass the charge parameters on to the link and close this screen
        if ((pairUri.first as Boolean) || (pairUri.second as CheckUriModel).link.contains("generalWebView")) {
            val uriManager = UriManager(this)

            openChargeServiceUtil!!.parse(this.uri!!.toString())
            var uri = (pairUri.second as CheckUriModel).link
            val stringBuilder = StringBuilder(uri)


            // Only one parameter is sent, in priority order phone, then operator, then price. With
            // an empty phone, operator "x" and price 5000, only opr=x is appended.
            if (openChargeServiceUtil!!.phone.isNotEmpty())
                ChargeServiceUtil.appendParam(stringBuilder, TEL, openChargeServiceUtil!!.phone)
            else if (openChargeServiceUtil!!.operator.isNotEmpty())
                ChargeServiceUtil.appendParam(stringBuilder, OPERATOR, openChargeServiceUtil!!.operator)
            else {
                // A zero or negative price adds nothing, leaving the bare link.
                if (openChargeServiceUtil!!.price > 0)
                    ChargeServiceUtil.appendParam(stringBuilder, PRICE, openChargeServiceUtil!!.price.toString())

            }

            uri = stringBuilder.toString()
            uriManager.checkLink(uri)
            if (this.uri != null) {
                finish()
            }
        } else {
            val stringUri = uri!!.toString()
            try {
                openChargeServiceUtil!!.parse(stringUri)
                fragment = ChargeFragment.newInstance(
                    openChargeServiceUtil!!.phone,
                    openChargeServiceUtil!!.price,
                    openChargeServiceUtil!!.operator
                )
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        return fragment
    }

    private fun getCharityFragment(): Fragment? {
        var fragment: Fragment? = null
        val pairUri: Pair<Boolean, CheckUriModel> = openPaymentServiceHandler!!.checkCardLink("Charity")

        // Web link: pass the charity parameters on to the link and close this screen
        if ((pairUri.first as Boolean) || (pairUri.second as CheckUriModel).link.contains("generalWebView")) {
            val uriManager = UriManager(this)
            charityUtil!!.parseUrl(this.uri!!.toString())
            var uri = (pairUri.second as CheckUriModel).link
            val stringBuilder = StringBuilder(uri)

            if (charityUtil!!.title.isNotEmpty())
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "title",
                    charityUtil!!.title
                )

            if (charityUtil!!.pageName.isNotEmpty()) {
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "page",
                    charityUtil!!.pageName
                )
            } else if (charityUtil!!.charityId.isNotEmpty()) {
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "id",
                    charityUtil!!.charityId
                )
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "purpose",
                    charityUtil!!.purpose
                )
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "province",
                    charityUtil!!.province
                )
            } else if (charityUtil!!.filterType.isNotEmpty()) {
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "filterType",
                    charityUtil!!.filterType
                )
                CharityNavigation.appendQueryParam(
                    stringBuilder,
                    "filter",
                    charityUtil!!.filter
                )
            }
            uri = stringBuilder.toString()
            uriManager.checkLink(uri)
            if (this.uri != null) {
                finish()
            }
        } else {
            val stringUri = uri!!.toString()
            try {
                charityUtil!!.parseUrl(stringUri)
                // The charity helper itself chooses which fragment to build from what parseUrl
                // stored.
                fragment = charityUtil!!.createFragment()
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        return fragment
    }

    override fun onBackPressed() {
        try {
            // Looks only at the fragment currently in the container, not at other fragments the
            // manager holds.
            val fragment = supportFragmentManager.findFragmentById(R.id.container)

            if (fragment is PaymentLogFragment) {
                // The log screen gets its manageBack call before the default back handling runs;
                // any exception in either is printed and swallowed.
                fragment.manageBack()
                super.onBackPressed()
            } else
                super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like the permission callback, the result is delivered only to fragments whose class is
     * exactly BillMainFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val billMainFragment = BillMainFragment()

        val fragmentList: List<Fragment> = supportFragmentManager.fragments

        for (fragment in fragmentList) {
            if (billMainFragment.javaClass.name == fragment.javaClass.name) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    fun switchFragment(fragment: Fragment, isAddBack: Boolean, tag: String, hasAnimation: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        if (hasAnimation) {
            // The four resource ids are passed unchanged as the enter, exit, pop-enter and
            // pop-exit animations.
            fragmentTransaction.setCustomAnimations(
                2130772036,
                2130772041,
                2130772037,
                2130772040
            )
        }

        // Replace removes whatever the container held, and the tag is the same one used as the
        // back-stack name.
        fragmentTransaction.replace(R.id.container, fragment, tag)
        if (isAddBack) {
            fragmentTransaction.addToBackStack(tag)
        }
        // commit is asynchronous, so the new fragment is not yet attached when this method
        // returns.
        fragmentTransaction.commit()
    }

    override fun onSwitch(fragment: Fragment?, addToStack: Boolean, tag: String, hasAnimation: Boolean) {
        // Fragments call this through FragmentSwitchListener; the cast expects a non-null
        // fragment.
        switchFragment(fragment as Fragment, addToStack, tag, hasAnimation)
    }

    companion object {
        @JvmField
        var isPaymentRun: Boolean = false
        /**
         * Extra key read by manageBundle when the intent carries no data URI.
         */
        const val KEY_FRAGMENT = "keyFragment"
        const val PAYMENT_SERVICE_FRAGMENT = "main"
        const val CHARGE_FRAGMENT = "charge"
        const val BILL_PAYMENT_FRAGMENT = "bill"
        const val INTERNET_PACK_FRAGMENT = "internet"
        const val LOG_FRAGMENT = "log"
        const val CHARITY_FRAGMENT = "charity"
        const val REPEAT_TRANSACTION_FRAGMENT = "repeatTransaction"
        const val URI_DATA = "data"
        /**
         * Delimiter that initBundle searches for to split off uriData.
         */
        const val SEPARATOR_URI_TAG = "&"
        const val CHARGE_MPG_PEC = "mpg-pec-charge"
        const val PAYMENT_MPG_PEC = "mpg-pec"
        const val PAYMENT_MPG_SADAD = "mpg-sadad"
        const val PAYMENT_IPG = "ipg"
        /**
         * Query names appended by getChargeFragment to the charge web link.
         */
        const val TEL = "tel"
        const val OPERATOR = "opr"
        const val PRICE = "price"
        const val SIM_TYPE = "simType"
        /**
         * Query names appended by openBillService to the bill web link.
         */
        const val BILL_ID = "bid"
        const val PAY_ID = "pid"
        const val HTTP = "http"
        const val STARTED = "started"
        const val DONE = "done"
        const val PENDING = "pending"
        const val FAILED = "failed"
        const val ABORTED = "aborted"
        const val PAID = "paid"
        const val CANCELED = "canceled"
    }
}
