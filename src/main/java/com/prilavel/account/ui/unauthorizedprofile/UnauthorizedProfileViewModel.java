/*
 * Keeps the dependencies passed in at construction and exposes uiState, a MutableObservableValue
 * that carries UnauthorizedProfileUiState values. No method in this class writes uiState; callers
 * such as the activity push new states into it. UnauthorizedProfileUiState is a small value holder
 * with equality and hashing based only on profileName.
 */
package com.prilavel.account.ui.unauthorizedprofile;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import unnamed.AppComponents;
import unnamed.BaseAndroidViewModel;
import unnamed.CommonUtils;
import unnamed.ConstructorMarker;
import unnamed.MutableObservableValue;
import unnamed.ObjectChecks;
import unnamed.ScreenBinder;

public final class UnauthorizedProfileViewModel extends BaseAndroidViewModel {

	public final ScreenBinder repository;
	public final ScreenBinder remoteRepository;
	public final AppComponents preferences;
	public final MutableObservableValue uiState;

	public UnauthorizedProfileViewModel(Application application, ScreenBinder repository
			, ScreenBinder remoteRepository, AppComponents preferences) {
		super(application);
		this.repository = repository;
		this.remoteRepository = remoteRepository;
		this.preferences = preferences;
		this.uiState = new MutableObservableValue();

	}

	public static final class UnauthorizedProfileUiState {
		/**
		 * Bit 0 of defaultsMask picks the default value. For example, the no-argument constructor
		 * passes mask 1, so profileName becomes "" and the given argument is ignored. With mask 0,
		 * the passed name is kept.
		 */
		public UnauthorizedProfileUiState(String profileName, int defaultsMask, ConstructorMarker marker) {
			this((defaultsMask & 1) != 0 ? "" : profileName);
		}

		public final String profileName;

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UnauthorizedProfileViewModel.UnauthorizedProfileUiState)) {
				return false;
			} else {
				UnauthorizedProfileViewModel.UnauthorizedProfileUiState otherState = (UnauthorizedProfileViewModel.UnauthorizedProfileUiState) other;
				// ObjectChecks.areEqual is used for the comparison, so two states are equal
				// exactly when their names compare equal.
				return !Intrinsics.areEqual(this.profileName, otherState.profileName) ? false : true;
			}
		}

		@Override
		public final int hashCode() {
			// This dereferences profileName, so it needs a non-null name. The activity always
			// passes a non-null string, using "" when no name is found.
			return this.profileName.hashCode();
		}

		@Override
		public final String toString() {
			return CommonUtils.concatThree("UnauthorizedProfileUiState(profileName=", this.profileName, ")");
		}

		public UnauthorizedProfileUiState(String profileName) {
			this.profileName = profileName;
		}

		public UnauthorizedProfileUiState() {
			this((String) null, 1, (ConstructorMarker) null);
		}
	}
}
