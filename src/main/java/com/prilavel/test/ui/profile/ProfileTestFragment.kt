/*
 * Shows a debug text dump of stored accounts, profiles, app config rows, cards and theme entries.
 * setupView first reads the selected account and profile ids from the injected AppSettings. It
 * then queries each table's singleton once and concatenates one string per source into its own
 * text view. Nothing is cached, so every setupView call reads all sources again.
 */
package com.prilavel.test.ui.profile

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.typed.CardDatabase
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentProfileTestBinding
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.db.AccountTable
import app.db.AppConfigTable
import app.db.ProfileTable
import app.location3.AppSettings
import theme.storage.ThemeProfileDao
import javax.inject.Inject

@AndroidEntryPoint
class ProfileTestFragment : Hilt_ProfileTestFragment() {

    private lateinit var mBinding: FragmentProfileTestBinding

    @Inject
    lateinit var getPreference: AppSettings

    val viewModel: RemoteConfigTestViewModel by viewModels()

    /**
     * Assigns mBinding as a side effect, so setupView depends on this having run first.
     */
    override fun getBindView(): ViewBinding {
        mBinding = FragmentProfileTestBinding.inflate(layoutInflater)
        return mBinding
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_test
    }

    override fun setupView() {
        mBinding.tvSelectedAccount.text = "selectedAccount: " + getPreference.getSelectedAccountId()
        mBinding.tvSelectedProfile.text = "selectedProfile: " + getPreference.getProfileId()
        var account = ""
        // An empty result leaves only the separator line in the account text.
        val accounts = AccountTable.getInstance().findAll()
        for (acc in accounts) {
            account += " id=" + acc.id + "  phoneNumber=" + acc.phoneNumber + " authorizationToken=" + acc.authorizationToken + " name=" + acc.name + " gender=" + acc.gender + " birthDate=" + acc.birthDate + " updatedAt=" + acc.updatedAt + " \n"
        }
        account += "\n***************************************************\n"
        mBinding.tvDownloadedEvnotroInfo.text = account

        var profiles = ""
        // Each profile adds one line followed by a blank line; with no profiles, only the
        // separator is shown.
        val pro = ProfileTable.getInstance().findAll()
        for (p in pro) {
            profiles += " accountId=" + p.accountId + "  profileId=" + p.profileId + " name=" + p.name + " expireDate=" + p.expireDate + " profile=" + p.defaultTheme + "\n\n"
        }
        profiles += "\n***************************************************\n"
        mBinding.tvEvnotroInfo.text = profiles

        var kk = ""
        val data = AppConfigTable.getInstance().findAll()
        // The findAll result is force-unwrapped, so a null throws NullPointerException and stops
        // setupView, leaving the card and theme views unset.
        for (d in data!!) {
            kk += " id=" + d.id + " \n profileId=" + d.profileId + "  \n cardOrder=" + d.cardOrder + "  \n cardVersion=" + d.cardVersion + "  \n messagingVersion=" + d.inAppMessagingVersion + " selectedTheme=" + d.selectedTheme + " shouldByPassThemeDownloadDialog=" + d.shouldByPassThemeDownloadDialog + " \n collectLogsDaysCount=" + d.collectLogsDaysCount + "  \n debounceTime=" + d.debounceTime + "\n searchTagVersion=" + d.searchTagVersion + " \n shouldCollectLog=" + d.shouldCollectSearchLog + " \n shouldSendLog=" + d.shouldSendSearchLog + " \n searchType=" + d.searchType + "\n" + "***********************************\n"
        }
        kk += "\n"
        mBinding.tvOccasionInfo.text = kk

        var zz = ""
        // Called only for its side effect on the singleton before the static getAllCards call on
        // the next line; the returned instance is discarded. Either !! throws if mContext or the
        // result is null.
        CardDatabase.getInstance(mContext!!)!!
        val cards = CardDatabase.getAllCards()
        // A null card list throws the same way, before the theme text is set.
        for (d in cards!!) {
            zz += " name=" + d.name + " \n title=" + d.title + " \n profileId=" + d.code + " inMainPage=" +
                    d.isInMainPage + " \n ***********************************\n"
        }
        mBinding.tvOccasionLinkInfo.text = zz

        var tt = ""
        val theme = ThemeProfileDao.getInstance().allThemesAnyProfile
        // Each theme adds one block; an empty list sets the view to an empty string.
        for (t in theme) {
            tt += " packageName=" + t.packageName + " \n profileId=" + t.profileId + " \n\n ***********************************\n"
        }
        mBinding.tvthemeInfo.text = tt
    }

    companion object {
        fun newInstance(): ProfileTestFragment {
            return ProfileTestFragment()
        }
    }
}
