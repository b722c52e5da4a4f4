/*
 * Debug screen that reads stored accounts, profiles, app configs, cards and themes and writes each
 * set as plain text into its own TextView of the inflated binding. The constructor sets up a
 * lazily created DebugViewModel whose owner, store, creation extras and factory all come from this
 * fragment through the supplier classes. createBinding must run before bindViews, which reads
 * binding, and preference must be assigned first, or bindViews throws. Each table read through a
 * raw query logs any exception and leaves that section short or empty instead of aborting the
 * screen.
 */
package unnamed;

import com.prilavel.account.data.model.account.AccountModel;
import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.widget.TextView;

import com.prilavel.account.data.model.profile.ProfileModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class DebugFragment extends BaseBindingFragment
{
    public static final Companion Companion;
    /**
     * Set only by createBinding; it stays null until then.
     */
    public ProfileTestBinding     binding;
    /**
     * Not assigned in this class; a null value makes bindViews throw through throwUninitialized.
     */
    public AppSettings         preference;
    public final int              layoutId;

    static {
        Companion = new Companion(null);
    }

    public DebugFragment() {
        // The fragment itself becomes the store owner: FragmentSupplier returns this, and
        // StoreOwnerSupplier casts it to ModelStoreOwner.
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // One lazy value is shared by the store, extras and factory suppliers, so all three
        // resolve the same owner.
        final Lazy lazy = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        // Null is passed as the extras producer, so CreationExtrasSupplier always falls back to
        // the owner's defaults.
        CoroutineUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DebugViewModel.class), new StoreProvider(lazy), new CreationExtrasSupplier(null, lazy), new FactorySupplier(this, lazy));
        this.layoutId = com.prilavel.badesaba.R.layout.fragment_profile_test;
    }

    @Override
    public final BindingRoot createBinding() {
        // Stores the new binding in the field and returns that same object.
        return this.binding = ProfileTestBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    // Dumps the stored accounts, profiles, app configs, cards and themes into the text views.
    @Override
    public final void bindViews() {
        final TextView selectedAccount = this.binding.selectedAccount;
        final AppSettings preference = this.preference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getPreference");
            // throw null ends the branch, so preference is known to be non-null below; if
            // throwUninitialized ever returned, a NullPointerException would be raised here.
            throw null;
        }
        selectedAccount.setText("selectedAccount: " + preference.getSelectedAccountId());
        final TextView selectedProfile = this.binding.selectedProfile;
        final AppSettings profilePreference = this.preference;
        if (profilePreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getPreference");
            throw null;
        }
        selectedProfile.setText("selectedProfile: " + profilePreference.getProfileId());

        AccountTable.Companion.getInstance();
        final ArrayList<AccountModel> list = new ArrayList<AccountModel>();
        try {
            // Each raw query has the same shape: inner try closes the cursor on failure and
            // rethrows, and the outer catch logs the error.
            final Cursor rawQuery = AccountTable.getDatabase().rawQuery("SELECT * FROM Accounts", null);
            try {
                // On an empty table getCount is 0, so the loop below never reads the unpositioned
                // cursor.
                rawQuery.moveToFirst();
                final int count = rawQuery.getCount();
                // The loop is driven by the row count, not by moveToNext's result, so it reads
                // exactly count rows.
                for (int n = 0; n < count; ++n) {
                    list.add(AccountTable.fromCursor(rawQuery));
                    rawQuery.moveToNext();
                }
                final VoidResult instance = VoidResult.INSTANCE;
            }
            catch (final Throwable t) {
                // The cursor is closed with the failure attached before rethrowing; rows read
                // before the failure stay in the list.
                CoroutineLauncher.closeFinally(rawQuery, t);
                throw t;
            }
            rawQuery.close();
        }
        catch (final Exception e) {
            // Only Exception is caught, so an Error still escapes bindViews after the cursor is
            // closed.
            e.printStackTrace();
        }
        final Iterator<AccountModel> iterator = list.iterator();
        // Each account adds one block that begins with " id=" and ends with " \n", for example "
        // id=5  phoneNumber=..." for an account with id 5.
        String string = "";
        while (iterator.hasNext()) {
            final AccountModel account = iterator.next();
            final long id = account.getId();
            final String phoneNumber = account.getPhoneNumber();
            final String authorizationToken = account.getAuthorizationToken();
            final String name = account.getName();
            final String gender = account.getGender();
            // birthDate is a boxed Long, so a missing value is appended as the text "null".
            final Long birthDate = account.getBirthDate();
            final long updatedAt = account.getUpdatedAt();
            final StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(" id=");
            sb.append(id);
            sb.append("  phoneNumber=");
            BuilderUtils.appendFour(sb, phoneNumber, " authorizationToken=", authorizationToken, " name=");
            BuilderUtils.appendFour(sb, name, " gender=", gender, " birthDate=");
            sb.append(birthDate);
            sb.append(" updatedAt=");
            sb.append(updatedAt);
            sb.append(" \n");
            string = sb.toString();
        }
        // The star separator is appended even when no accounts were read, so an empty table shows
        // only that line.
        final String value = string + "\n***************************************************\n";
        // The account dump goes into the downloadedEvnotroInfo view.
        this.binding.downloadedEvnotroInfo.setText(value);

        // Profiles come from ProfileStore, not from a raw query, and there is no try here, so a
        // failure there leaves bindViews.
        final ArrayList<ProfileModel> profiles = ProfileStore.companion.getInstance().getProfiles();
        final Iterator<ProfileModel> iterator2 = profiles.iterator();
        String string2 = "";
        while (iterator2.hasNext()) {
            final ProfileModel profileModel = iterator2.next();
            final long accountId = profileModel.getAccountId();
            final String profileId = profileModel.getProfileId();
            final String name2 = profileModel.getName();
            final long expireDate = profileModel.getExpireDate();
            final String theme = profileModel.getTheme();
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(string2);
            sb2.append(" accountId=");
            sb2.append(accountId);
            sb2.append("  profileId=");
            BuilderUtils.appendFour(sb2, profileId, " name=", name2, " expireDate=");
            sb2.append(expireDate);
            sb2.append(" profile=");
            sb2.append(theme);
            sb2.append("\n\n");
            string2 = sb2.toString();
        }
        final String value2 = string2 + "\n***************************************************\n";
        // The profile dump goes into the evnotroInfo view.
        this.binding.evnotroInfo.setText(value2);

        AppConfigTable.Companion.getInstance();
        final ArrayList<ProfileConfig> list2 = new ArrayList<ProfileConfig>();
        try {
            final Cursor rawQuery2 = AppConfigTable.getDatabase().rawQuery("SELECT * FROM AppConfigs", null);
            try {
                rawQuery2.moveToFirst();
                // The loop runs once per row, like the accounts loop; the int from nextInt is
                // discarded and only advances the range.
                final Iterator iterator3 = IntRanges.until(0, rawQuery2.getCount()).iterator();
                // The iterator is cast so that its hasNext field can be read directly.
                while (((IntRangeIterator)iterator3).hasNext) {
                    ((IntIteratorCore)iterator3).nextInt();
                    list2.add(AppConfigTable.fromCursor(rawQuery2));
                    rawQuery2.moveToNext();
                }
                final VoidResult instance2 = VoidResult.INSTANCE;
            }
            catch (final Throwable t2) {
                CoroutineLauncher.closeFinally(rawQuery2, t2);
                throw t2;
            }
            rawQuery2.close();
        }
        catch (final Exception e2) {
            e2.printStackTrace();
        }
        String string3 = "";
        final Iterator<ProfileConfig> iterator4 = list2.iterator();
        while (iterator4.hasNext()) {
            final ProfileConfig profileConfig = iterator4.next();
            final int id2 = profileConfig.id;
            final String profileId2 = profileConfig.profileId;
            final String cardOrder = profileConfig.cardOrder;
            final int cardVersion = profileConfig.cardVersion;
            final int messagingVersion = profileConfig.messagingVersion;
            final String selectedTheme = profileConfig.selectedTheme;
            final boolean shouldBypassThemeDownloadDialog = profileConfig.shouldBypassThemeDownloadDialog;
            // Every config field is copied out first and then written as one labeled block, mostly
            // one field per line.
            final int collectLogsDaysCount = profileConfig.collectLogsDaysCount;
            final int debounceTime = profileConfig.debounceTime;
            final int searchTagVersion = profileConfig.searchTagVersion;
            final boolean shouldCollectLog = profileConfig.shouldCollectLog;
            final boolean shouldSendLog = profileConfig.shouldSendLog;
            final String searchType = profileConfig.searchType;
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(string3);
            sb3.append(" id=");
            sb3.append(id2);
            sb3.append(" \n profileId=");
            sb3.append(profileId2);
            sb3.append("  \n cardOrder=");
            sb3.append(cardOrder);
            sb3.append("  \n cardVersion=");
            sb3.append(cardVersion);
            sb3.append("  \n messagingVersion=");
            sb3.append(messagingVersion);
            sb3.append(" selectedTheme=");
            sb3.append(selectedTheme);
            sb3.append(" shouldByPassThemeDownloadDialog=");
            sb3.append(shouldBypassThemeDownloadDialog);
            sb3.append(" \n collectLogsDaysCount=");
            sb3.append(collectLogsDaysCount);
            LabelAppender.appendLabeledInts(sb3, "  \n debounceTime=", debounceTime, "\n searchTagVersion=", searchTagVersion);
            sb3.append(" \n shouldCollectLog=");
            sb3.append(shouldCollectLog);
            sb3.append(" \n shouldSendLog=");
            sb3.append(shouldSendLog);
            // Each config block ends with searchType and a star line, so no separate separator is
            // added after the loop.
            string3 = LabelFormatter.appendAndBuild(sb3, " \n searchType=", searchType, "\n***********************************\n");
        }
        final String value3 = string3 + "\n";
        // The config dump goes into the occasionInfo view.
        this.binding.occasionInfo.setText(value3);

        // requireContext throws IllegalStateException if the fragment is not attached; cards are
        // read with no try, so failures propagate.
        final ArrayList<CardItem> cards = CardDatabase.getInstance(this.requireContext()).getCards();
        final Iterator<CardItem> iterator5 = cards.iterator();
        String s = "";
        while (iterator5.hasNext()) {
            final CardItem cardItem = iterator5.next();
            final String name3 = cardItem.getName();
            final String title = cardItem.getTitle();
            final String version = cardItem.version;
            final Boolean isInMainPage = cardItem.getIsInMainPage();
            final StringBuilder sb4 = new StringBuilder();
            sb4.append(s);
            sb4.append(" name=");
            sb4.append(name3);
            sb4.append(" \n title=");
            sb4.append(title);
            sb4.append(" \n profileId=");
            sb4.append(version);
            sb4.append(" inMainPage=");
            sb4.append(isInMainPage);
            sb4.append(" \n ");
            sb4.append("***********************************\n");
            s = sb4.toString();
        }
        // Cards get no trailing separator; with no cards the view is set to an empty string.
        this.binding.occasionLinkInfo.setText(s);

        ThemeDatabase.companion.getInstance();
        final ArrayList<ThemeRecord> list3 = new ArrayList<ThemeRecord>();
        try {
            final Cursor rawQuery3 = ThemeDatabase.getDatabase().rawQuery("SELECT * FROM Theme", null);
            try {
                rawQuery3.moveToFirst();
                final int count5 = rawQuery3.getCount();
                for (int n2 = 0; n2 < count5; ++n2) {
                    // A missing column makes getColumnIndexOrThrow throw, and a null value makes
                    // requireNonNull throw; both close the cursor, are logged by the outer catch,
                    // and keep the rows read so far.
                    list3.add(new ThemeRecord(Objects.requireNonNull(rawQuery3.getString(rawQuery3.getColumnIndexOrThrow("PackageName"))), Objects.requireNonNull(rawQuery3.getString(rawQuery3.getColumnIndexOrThrow("ProfileId")))));
                    rawQuery3.moveToNext();
                }
                final VoidResult instance3 = VoidResult.INSTANCE;
            }
            catch (final Throwable t3) {
                CoroutineLauncher.closeFinally(rawQuery3, t3);
                throw t3;
            }
            rawQuery3.close();
        }
        catch (final Exception e3) {
            e3.printStackTrace();
        }
        final Iterator<ThemeRecord> iterator6 = list3.iterator();
        String str = "";
        while (iterator6.hasNext()) {
            final ThemeRecord themeRecord = iterator6.next();
            final String packageName = themeRecord.packageName;
            final String profileId3 = themeRecord.profileId;
            final StringBuilder sb5 = new StringBuilder();
            sb5.append(str);
            sb5.append(" packageName=");
            sb5.append(packageName);
            sb5.append(" \n profileId=");
            sb5.append(profileId3);
            sb5.append(" \n");
            sb5.append("\n ***********************************\n");
            str = sb5.toString();
        }
        // The theme dump goes into the themeInfo view.
        this.binding.themeInfo.setText(str);
    }

    public static final class Companion
    {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
