/*
 * Shows a bottom sheet that describes a restricted event feature. onLayoutReady reads the feature
 * name from the arguments, looks up its flag through the view model's repository and pushes a ui
 * state built from that flag. It then collects that state so the sheet can be rendered. bindButton
 * styles and wires each action button from the flag's button list. The view binding is created by
 * getBinding and dropped again in e1. The view model is created lazily on first access, so it must
 * not be read before the fragment can supply its ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.prilavel.account.data.model.profile.EventFeatureButtons;
import com.prilavel.account.data.model.profile.EventFeatureFlags;
import com.prilavel.badesaba.R;
import android.content.Context;
import app.download.UriManager;
import app.filter.CheckUriModel;
import kotlin.text.StringsKt;

public final class EventFeatureBottomSheet extends HiltComponentFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Set by getBinding and cleared in e1, so it is null before the first inflation and after
     * teardown.
     */
    public EventFeatureBottomSheetBinding binding;
    public final ViewModelLazy viewModel$delegate;
    public final SynchronizedLazyImpl lazyValue$delegate;
    /**
     * Built once on first use; bindButton reads it for every color it sets on a button.
     */
    public final SynchronizedLazyImpl colorProvider$delegate;

    public EventFeatureBottomSheet() {
        // The fragment itself is the ViewModelStoreOwner, so the view model lives in this
        // fragment's own store.
        Function0 ownerProducer = () -> this;
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventFeatureViewModel.class);
        Function0 storeProducer = () -> ((ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
        // No creation extras override is supplied.
        Function0 extrasOverride = null;
        // Creation extras come from the owner's default extras when the owner offers them, and
        // otherwise CreationExtras.Empty is used.
        Function0 extrasProducer = () -> {
            if (extrasOverride != null) {
                CreationExtras creationExtras = (CreationExtras) extrasOverride.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner$delegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        };
        // Prefers the owner's default factory. When the owner has none, or returns null, it falls
        // back to this fragment's own default factory.
        Function0 factoryProducer = () -> {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner$delegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            return getDefaultViewModelProviderFactory();
        };
        // Nothing is created here; the first getValue resolves the store, factory and extras, and
        // later calls return that same instance.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.lazyValue$delegate = (SynchronizedLazyImpl) LazyKt.lazy(new BlockSizeHolder(this, 24));
        this.colorProvider$delegate = (SynchronizedLazyImpl) LazyKt.lazy(new DatabaseProvider(28));
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflating also stores the binding in the field before returning it, so each call
        // replaces the previous binding.
        EventFeatureBottomSheetBinding eventFeatureBottomSheetBindingInflate = EventFeatureBottomSheetBinding.inflate(getLayoutInflater());
        this.binding = eventFeatureBottomSheetBindingInflate;
        return eventFeatureBottomSheetBindingInflate;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_event_feature_flag;
    }

    @Override
    public final void onLayoutReady() {
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        EventFeatureViewModel viewModel = (EventFeatureViewModel) viewModelLazy.getValue();
        // A missing featureName becomes an empty string, so the lookup below never receives null.
        String string = requireArguments().getString("featureName", "");
        // Only the search feature logs the restriction-shown event, and it logs on every call,
        // before the flag lookup.
        if (string.equals(FeatureName.SEARCH.value)) {
            AnalyticsTracker.logEvent("eventManagement", AnalyticsEvent.SEARCH_RESTRICTION_SHOWN.key, null);
        }
        // When no flag matches, the ui state is left untouched and only the collection at the end
        // runs.
        EventFeatureFlags flagByName = viewModel.featureFlagRepository.getFlagByName(string);
        if (flagByName != null) {
            StateFlowImpl uiState = viewModel.uiState;
            String title = flagByName.getTitle();
            String description = flagByName.getDescription();
            String iconUrl = flagByName.getIconUrl();
            // Linear search over every EventFeatureFormat for one whose value equals the flag's
            // format string; an unrecognised format leaves obj null and falls back to TEXT.
            EnumEntries entries = EventFeatureFormat.entries;
            IndexedList.IndexedIterator it = CollectionUtils.iteratorOf(entries, entries);
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (Intrinsics.areEqual(((EventFeatureFormat) obj).value, flagByName.getFormat())) {
                        break;
                    }
                }
            }
            EventFeatureFormat eventFeatureFormat = (EventFeatureFormat) obj;
            if (eventFeatureFormat == null) {
                eventFeatureFormat = EventFeatureFormat.TEXT;
            }
            uiState.updateState(null, new EventFeatureFlagBottomSheetUiState(title, description, iconUrl, eventFeatureFormat, flagByName.getButtons(), false, 32, null));
        }
        // Collection starts after the state update on every call, so when a flag was found its
        // data is already in the state being collected.
        CoroutineLauncher.launchCollect(this, ((EventFeatureViewModel) viewModelLazy.getValue()).uiState, new FeatureStateObserver(this, null));
    }

    /**
     * Reveals the button, sets its title and styles it by type. Only a type equal to
     * ButtonType.SOLID's value gets the solid colors; any other type, null included, gets the
     * outline colors plus a primary stroke. The click listener is given the button model.
     */
    public final void bindButton(MaterialButton materialButton, EventFeatureButtons eventFeatureButtons) {
        ViewUtils.show(materialButton);
        materialButton.setText(eventFeatureButtons.getTitle());
        boolean isSolid = Intrinsics.areEqual(eventFeatureButtons.getType(), ButtonType.SOLID.value);
        SynchronizedLazyImpl colorProvider = this.colorProvider$delegate;
        if (isSolid) {
            materialButton.setBackgroundTintList(((ColorProvider) colorProvider.getValue()).getThemeColorStateList(R.color.solid_btn_background_selector));
            materialButton.setTextColor(((ColorProvider) colorProvider.getValue()).getThemeColor(R.color.solid_btn_text_selector));
        } else {
            materialButton.setBackgroundTintList(((ColorProvider) colorProvider.getValue()).getThemeColorStateList(R.color.outline_btn_bg_primary_selector));
            materialButton.setTextColor(((ColorProvider) colorProvider.getValue()).getThemeColor(R.color.outline_btn_text_primary_selector));
            materialButton.setStrokeColor(((ColorProvider) colorProvider.getValue()).getThemeColorStateList(R.color.colorPrimary));
        }
        materialButton.setOnClickListener(view -> {
            EventFeatureBottomSheet eventFeatureBottomSheet = this;
            String link = eventFeatureButtons.getLink();
            // A null or blank link skips the opener; H1 is called on the sheet in both
            // branches.
            if (link != null && !StringsKt.isBlank(link)) {
                Context context = eventFeatureBottomSheet.t1();
                UriManager deepLinkOpener = new UriManager(context);
                try {
                    // The link is read again from the buttons model and wrapped with its
                    // open type, token flag and title for the link manager.
                    String uri = eventFeatureButtons.getLink();
                    String openType = eventFeatureButtons.getOpenType();
                    Boolean needToken = eventFeatureButtons.getNeedToken();
                    String title = eventFeatureButtons.getTitle();
                    deepLinkOpener.checkLinkModel(new CheckUriModel(uri, openType, needToken, title));
                } catch (Exception e) {
                    // The sheet is dismissed even when the link cannot be opened
                }
                eventFeatureBottomSheet.H1();
            } else {
                eventFeatureBottomSheet.H1();
            }
        });
    }

    /**
     * Drops the binding after the superclass teardown so the fragment stops holding the inflated
     * views; any read of binding after this sees null.
     */
    @Override
    public final void e1() {
        super.e1();
        this.binding = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
