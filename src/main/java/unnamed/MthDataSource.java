/*
 * Reads city and country rows through the DAO of the MthDatabase instance and turns them into
 * arrays. Every method runs its query synchronously through BillCoroutines.execute on dao.target
 * and then maps the rows. getIds and getLabels run the same query separately, so their arrays line
 * up index by index only if the table does not change between the two calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.prilavel.database.room.mth.MthDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MthDataSource {
    public final SourceHolder2 dao;

    public MthDataSource(Context context) {
        context.getClass();
        MthDatabase.Companion companion = MthDatabase.Companion;
        // Only the application context is passed to getInstance, not the caller's Context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.dao = companion.getInstance(applicationContext).reminderDao();
    }

    public final CityInfo[] getItems() {
        List list = (List) BillCoroutines.execute(this.dao.target, true, false, new DatabaseTask(22));
        Collection collectionArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Each CityProjection becomes a CityInfo carrying only latitude, longitude and id, in row
        // order.
        for (CityProjection cityProjection : (List<CityProjection>) list) {
            cityProjection.getClass();
            CityInfo cityInfo = new CityInfo();
            cityInfo.latitude = cityProjection.latitude;
            cityInfo.longitude = cityProjection.longitude;
            cityInfo.id = cityProjection.id;
            collectionArrayList.add(cityInfo);
        }
        return (CityInfo[]) collectionArrayList.toArray(new CityInfo[0]);
    }

    public final int[] getPairById(int cityId) {
        int countryId;
        CityProjection cityProjection = (CityProjection) BillCoroutines.execute(this.dao.target, true, false, new SqlQueryTask(cityId, 4));
        // A null query result makes this field read throw. A null countryId becomes 0, so city 17
        // with no country gives {0, 17}.
        Integer num = cityProjection.countryId;
        if (num != null) {
            countryId = num.intValue();
        } else {
            countryId = 0;
        }
        // The country id comes first and the city id second.
        return new int[]{countryId, cityProjection.id};
    }

    public final int[] getIds() {
        List<CountryEntity> list = (List) BillCoroutines.execute(this.dao.target, true, false, new DatabaseTask(21));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CountryEntity countryEntity : list) {
            arrayList.add(Integer.valueOf(countryEntity.mainId));
        }
        return CollectionsKt.toIntArray(arrayList);
    }

    public final String[] getLabels() {
        List<CountryEntity> list = (List) BillCoroutines.execute(this.dao.target, true, false, new DatabaseTask(21));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CountryEntity countryEntity : list) {
            // Each label joins the two names with a hyphen, English name first; enName "A" and
            // faName "B" give "A-B".
            arrayList.add(countryEntity.enName + "-" + countryEntity.faName);
        }
        return (String[]) arrayList.toArray(new String[0]);
    }
}
