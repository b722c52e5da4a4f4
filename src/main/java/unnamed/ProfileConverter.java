/*
 * Turns profile models into LocalThemeModel entries: each one pairs a profile id with its theme name
 * after stripVersion has been applied.
 */
package unnamed;

import app.network.LocalThemeModel;
import kotlin.Lazy;
import com.prilavel.account.data.model.profile.ProfileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProfileConverter {
    public final Lazy lazyProfiles = LazyFactory.createSynchronizedLazy(ThemeDatabase.companion::getInstance);

    public static ArrayList convertProfiles(List list) {
        ArrayList localThemes = new ArrayList();
        for (ProfileModel model : (List<ProfileModel>) list) {
            String theme = model.getTheme();
            // Profiles with a null or empty theme are skipped, so the result can be shorter than
            // the input or empty.
            if (theme != null && theme.length() != 0) {
                localThemes.add(new LocalThemeModel(Objects.requireNonNull(ThemeNames.stripVersion(model.getTheme())), model.getProfileId()));
            }
        }
        return localThemes;
    }

    /**
     * Mirrors a profile sync into the theme table: the inserted profiles' themes are added, the
     * deleted profiles' rows removed, then the updated profiles' themes written, in that order.
     */
    public final void updateProfiles(List inserted, List updated, List deleted) {
        lazyProfiles.getValue();
        ThemeDatabase.insertAll(convertProfiles(inserted));
        for (ProfileModel model : (List<ProfileModel>) deleted) {
            ThemeDatabase.deleteByProfileId(model.getProfileId());
        }
        ThemeDatabase.insertAll(convertProfiles(updated));
    }
}
