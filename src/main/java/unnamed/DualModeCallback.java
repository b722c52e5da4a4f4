/*
 * Four-argument callback whose behaviour is chosen by mode. Mode 0 acts as a SQLite cursor factory
 * that registers each query before building its cursor, and any other mode binds a share option
 * into a menu item view. The constructor payload must match the mode, a ProgramRegistry for 0 and
 * a Context otherwise, or the casts in invoke fail.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.view.View;
import android.widget.ImageView;

import com.prilavel.badesaba.R;

import java.util.Objects;

public final class DualModeCallback implements FourArgFunction {
    public final int mode;
    public final Object payload;

    public DualModeCallback(Object p1, int mode) {
        this.mode = mode;
        this.payload = p1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.mode) {
            case 0: {
                ProgramRegistry registry = (ProgramRegistry) this.payload;
                SQLiteDatabase db = (SQLiteDatabase) p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String sql = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                DatabaseWrapper.Companion companion = DatabaseWrapper.companion;
                // The query is wrapped in a SqliteProgramAdapter and registered with the registry
                // before the SQLiteCursor is created on that same query.
                Objects.requireNonNull(query);
                SqliteProgramAdapter stmtAdapter = new SqliteProgramAdapter(query);
                registry.register(stmtAdapter);
                return new SQLiteCursor(driver, sql, query);
            }
            default: {
                Context context = (Context) this.payload;
                GeneralMenuItemBinding itemBinding = (GeneralMenuItemBinding) p1;
                ShareOption option = (ShareOption) p2;
                ((Boolean) p3).getClass();
                Producer onClick = (Producer) p4;
                // The bare getClass() calls throw NullPointerException early when the binding,
                // option, p3 or onClick is null.
                itemBinding.getClass();
                ImageView badge = itemBinding.badge;
                View itemLayout = itemBinding.root;
                option.getClass();
                Number resId = option.badgeRes;
                onClick.getClass();

                itemBinding.title.setText(option.titleText.resolve(context));
                ImageView icon = itemBinding.icon;
                // An option without its own icon falls back to R.drawable.ic_tresure_share.
                int iconRes = option.iconRes != null ? option.iconRes : R.drawable.ic_tresure_share;
                icon.setImageResource(iconRes);
                boolean isEnabled = option.enabled;
                // Enabled items are fully opaque and clickable. Disabled ones are dimmed to 60%
                // opacity and made unclickable, and no listener is attached here.
                if (isEnabled) {
                    itemLayout.setOnClickListener(view -> {
                        // onClose is optional and runs first; onClick always runs after it and must
                        // be non-null.
                        Producer onClose = option.onClose;
                        if (onClose != null) {
                            onClose.invoke();
                        }
                        onClick.invoke();
                    });
                    itemLayout.setAlpha(1.0f);
                    itemLayout.setClickable(true);
                } else {
                    itemLayout.setAlpha(0.6f);
                    itemLayout.setClickable(false);
                }
                badge.getClass();
                // 8 and 0 are View.GONE and View.VISIBLE, so the badge shows only when the option
                // carries a badge resource.
                badge.setVisibility(resId == null ? 8 : 0);
                if (resId != null) {
                    badge.setImageResource(resId.intValue());
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
