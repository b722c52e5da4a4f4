/*
 * Holds the qibla screen's state across activity recreation: the resolved tab index, a lazily
 * computed compass-support flag, the tab parameter map, and uiState. uiState carries
 * QiblaFinderUiState values from the activity's setupView to its observer.
 */
package com.prilavel.qibla.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.util.List;

import unnamed.BaseAndroidViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.ProviderFactory7;
import unnamed.QiblaCompassSensor;
import unnamed.QualifiedTypeParameterProvider;
import unnamed.ValueHolder4;
import unnamed.ViewUtils2;

public final class QiblaFinderViewModel extends BaseAndroidViewModel {
    public final Lazy compassSensorSupported;
    public int currentTab;
    public QiblaCompassSensor repository;
    public final ValueHolder4 uiState;
    public final Lazy tabParams;

    public QiblaFinderViewModel(Application application) {
        super(application);

        // -1 marks the tab as not yet resolved; the activity reads the opening link only while
        // this value is held.
        currentTab = -1;
        // Computed once on first access behind a synchronized lazy, so concurrent first reads
        // share one result.
        compassSensorSupported = LazyFactory.createSynchronizedLazy(
                new QualifiedTypeParameterProvider(this, 26));
        this.uiState = new ValueHolder4();
        // Built lazily the same way; setupView hands its map to the URL lookup of the "tab"
        // parameter.
        this.tabParams = LazyFactory.createSynchronizedLazy(
                new ProviderFactory7(26));
    }

    public static final class QiblaFinderUiState {
        public final List titles;
        public final int currentTab;
        public final boolean isCompassSensorSupported;

        public QiblaFinderUiState(List<String> titles, int currentTab, boolean isCompassSensorSupported) {
            this.titles = titles;
            this.currentTab = currentTab;
            this.isCompassSensorSupported = isCompassSensorSupported;
        }

        /**
         * Default-argument constructor. When bit 2 of mask is set, currentTab is replaced by -1,
         * so mask 2 with currentTab 1 gives -1; other bits are ignored.
         */
        public QiblaFinderUiState(List titles, int currentTab, boolean isCompassSensorSupported,
                                  int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(titles, (mask & 2) != 0 ? -1 : currentTab, isCompassSensorSupported);
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("QiblaFinderTypeUiState(titles=");
            stringBuilder.append(this.titles);
            stringBuilder.append(", currentTab=");
            stringBuilder.append(this.currentTab);
            stringBuilder.append(", isCompassSensorSupported=");
            return ViewUtils2.appendBoolAndString(")", stringBuilder, this.isCompassSensorSupported);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj){
                return true;
            }
            if (!(obj instanceof QiblaFinderUiState)) {
                return false;
            }
            QiblaFinderUiState state = (QiblaFinderUiState) obj;
            if (!Intrinsics.areEqual(this.titles, state.titles)){
                return false;
            }
            if (this.currentTab != state.currentTab){
                return false;
            }
            return this.isCompassSensorSupported == state.isCompassSensorSupported;
        }

        @Override
        public final int hashCode() {
            // Combines the three fields with multiplier 31, using 1231 for true and 1237 for false
            // as Boolean.hashCode does, so it matches the fields that equals compares.
            return (this.titles.hashCode() * 31 + this.currentTab) * 31 +
                    (this.isCompassSensorSupported ? 1231 : 1237);
        }
    }
}
