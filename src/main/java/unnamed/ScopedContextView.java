/*
 * Keeps the given Context, while presenter and controller stay null until assigned. The getClass
 * call makes construction throw NullPointerException for a null context. The static block sets
 * DEFAULT_FLAG to 0 and builds a Companion.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseLifecycleClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

public final class ScopedContextView extends BaseLifecycleClass {
    public static final int DEFAULT_FLAG;
    public DialogHost presenter;
    public AutoBackupSettings controller;
    public final Context context;

    static {
        DEFAULT_FLAG = 0;
        new Companion(null);
    }

    public ScopedContextView(Context context) {
        super();
        context.getClass();
        this.context = context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker os) {
            this();
        }

        private Companion() {}
    }
}
