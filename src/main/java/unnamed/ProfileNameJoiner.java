/*
 * Builds one display string from a list of profiles. Each name gets a separator chosen by its
 * position, the pieces are joined with spaces, and the result is trimmed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileNameJoiner {

    public final Context context;

    public ProfileNameJoiner(Context context) {
        this.context = context;
    }

    // Joins the profile names: the one before the last is followed by the "and" separator,
    // the earlier ones by the comma separator.
    public final String formatProfileNames(List<ProfileModel> list) {
        // Pieces are collected in list order, one for each profile.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ProfileModel profileModel = (ProfileModel) next;
            // For three names A, B and C this gives A with comma_space, B with and_space, and C
            // alone; a single name gets no separator at all.
            arrayList.add(i == list.size() - 1 ? profileModel.getName() : i == list.size() - 2 ? StringConcat.concatPair(profileModel.getName(), this.context.getString(R.string.and_space)) : StringConcat.concatPair(profileModel.getName(), this.context.getString(R.string.comma_space)));
            i = nextIndex;
        }

        // The pieces are joined with single spaces, and the whole result is trimmed at both ends.
        return StringUtils2.trim(CollectionStrings.joinToString(arrayList, " ", null, null, null, 62)).toString();
    }
}
