/*
 * Shows the profile name for a user who is not signed in. The view model is built lazily by
 * LazyViewModel from three small producers that supply the activity's view model store, the
 * default factory and the creation extras. setupViews first observes the view model's uiState,
 * then reads the current user's profile from the repository's DAO and pushes its name into that
 * state. ObserverWrapper adapts a Mapper to the observer interface and takes its identity from
 * that mapper.
 */
package com.prilavel.account.ui.unauthorizedprofile;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;

import unnamed.BaseActivityWithBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.DialogHost;
import unnamed.Event;
import unnamed.FunctionHolder;
import kotlin.jvm.internal.Lambda;
import unnamed.LayoutBinding;
import unnamed.LazyViewModel;
import unnamed.Mapper;
import unnamed.Producer;
import unnamed.ProfileRepository;
import unnamed.RoomQueryMapper;
import unnamed.UnauthorizedProfileBinding;
import unnamed.ValueObserver;
import unnamed.ViewModelExtras;

public final class UnauthorizedProfileActivity extends BaseActivityWithBinding {

	public DialogHost viewModelFactory;
	/**
	 * Passing null as the extras producer makes ExtrasSupplier always fall back to the activity's
	 * default creation extras.
	 */
	public final LazyViewModel viewModel =
			new LazyViewModel(Reflection.getOrCreateKotlinClass(UnauthorizedProfileViewModel.class),
			new StoreOwnerSupplier(this), new FactorySupplier(this),
			new ExtrasSupplier(null, this));

	@Override
	public final LayoutBinding createBinding() {
		return UnauthorizedProfileBinding.inflate(getLayoutInflater());
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_unauthorized_profile;
	}

	@Override
	public final void setupViews() {
		((UnauthorizedProfileViewModel) viewModel.getValue()).uiState.observe(this, new ObserverWrapper(new RoomQueryMapper(this, 10)));
		// The observer is registered on the line above, before uiState.update runs below, so the
		// state set here reaches it.
		UnauthorizedProfileViewModel value = (UnauthorizedProfileViewModel) viewModel.getValue();
		ProfileRepository repository = (ProfileRepository) value.repository;
		String userKey = repository.getCurrentUserKey();
		// The profile is looked up by the current user key, and findByKey returns its result
		// directly to this method.
		ProfileModel model = repository.getProfileDao().findByKey(userKey);
		String profileName;
		// A missing profile row and a row with a null name both become an empty string, so the
		// state pushed below never carries a null name.
		if (model == null || (profileName = model.getName()) == null) {
			profileName = "";
		}
		value.uiState.update(new UnauthorizedProfileViewModel.UnauthorizedProfileUiState(profileName));
	}

	@Override
	public final String getScreenName() {
		return "";
	}

	public static final class StoreOwnerSupplier extends Lambda implements Producer {
		public StoreOwnerSupplier(Event owner) {
			super(0);
			this.owner = owner;
		}

		public final Event owner;

		@Override
		public final Object invoke() {
			return this.owner.getViewModelStore();
		}
	}

	public static final class FactorySupplier extends Lambda implements Producer {
		public FactorySupplier(Event owner) {
			super(0);
			this.owner = owner;
		}

		public final Event owner;

		@Override
		public final Object invoke() {
			return this.owner.getDefaultViewModelProviderFactory();
		}
	}

	public static final class ExtrasSupplier extends Lambda implements Producer {
		public ExtrasSupplier(Producer extrasProducer, Event owner) {
			super(0);
			this.extrasProducer = extrasProducer;
			this.owner = owner;
		}

		public final Producer extrasProducer;
		public final Event owner;

		@Override
		public final Object invoke() {
			Producer producer = this.extrasProducer;
			ViewModelExtras extras;
			// A null producer, or one that returns null, falls back to the owner's default
			// creation extras. For example, the activity passes null, so the default extras are
			// always used.
			if (producer == null || (extras = (ViewModelExtras) producer.invoke()) == null) {
				extras = this.owner.getDefaultViewModelCreationExtras();
			}

			return extras;
		}
	}

	public static final class ObserverWrapper implements ValueObserver, FunctionHolder {
		public ObserverWrapper(Mapper mapper) {
			this.mapper = mapper;
		}

		public final Mapper mapper;

		@Override
		public final Mapper getFunction() {
			return this.mapper;
		}

		@Override
		public final void deliver(Object o) {
			this.mapper.dispatch(o);
		}

		/**
		 * Two wrappers are equal when the other object is both a ValueObserver and a
		 * FunctionHolder and holds an equal mapper. hashCode uses the mapper's hash, so the two
		 * stay consistent.
		 */
		@Override
		public final boolean equals(Object other) {
			boolean isEqual = false;
			if (other instanceof ValueObserver) {
				if (other instanceof FunctionHolder) {
					Mapper function = ((FunctionHolder) other).getFunction();
					if (this.mapper.equals(function)) {
						isEqual = true;
					}
				}
			}
			return isEqual;
		}

		@Override
		public final int hashCode() {
			return this.mapper.hashCode();
		}
	}
}
