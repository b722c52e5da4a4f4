/*
 * Fills five text views of a test screen with plain-text dumps of stored data: required update ids
 * from AppSettings, subjects from SubjectDatabase, every row of the myCalendar_Items table,
 * occasions from EvnotroOccasionProvider, and rows of the EvnotroOccasionContent table.
 * fillTestViews reads each source in turn, concatenates one string per source and sets it on the
 * matching view of binding. binding is assigned only in inflateBinding, and preference is never
 * assigned in this class. Both must therefore be set before fillTestViews runs, or it fails with
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;

import app.location3.AppSettings;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class EvnotroTestFragment extends BaseBindingFragment {
    public static final Companion Companion = new Companion(null);
    public FragmentEvnotroTestBinding binding;
    public final int layoutId;
    public AppSettings preference;

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public EvnotroTestFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // ownerLazy wraps the fragment itself as the store owner, through FragmentSupplier and
        // then StoreOwnerSupplier, and the same ownerLazy is handed to all three suppliers below.
        final Lazy ownerLazy = iv4.a(ov4.NONE, new StoreOwnerSupplier(fragmentSupplier));
        // Because the extras producer is null, CreationExtrasSupplier always falls back to the
        // owner, so the store, the extras and the factory all resolve against this one fragment.
        x7c.i(this, ai7.a(AppViewModel5.class), new StoreProvider(ownerLazy), new CreationExtrasSupplier(null, ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
        this.layoutId = com.prilavel.badesaba.R.layout.fragment_evnotro_test;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Keeping the inflated binding in the field is what lets fillTestViews reach its text
        // views later.
        FragmentEvnotroTestBinding inflated = FragmentEvnotroTestBinding.inflate(L0());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void fillTestViews() {
        String str;
        String strAppendIntAndThree2;
        AppSettings appPreferences = this.preference;
        // A missing preference calls zi4.f and then throw null, which raises NullPointerException,
        // so nothing below runs.
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getPreference");
            throw null;
        }
        Iterable requiredEvnotroUpdate = appPreferences.getRequiredEvnotroUpdate();
        // getClass() serves only as a null check: a null value throws NullPointerException here
        // rather than later.
        requiredEvnotroUpdate.getClass();
        String str2 = "";
        for (Long obj : (Iterable<Long>) requiredEvnotroUpdate) {
            if (str2.length() == 0) {
                str = String.valueOf(obj);
            } else {
                str = "  - " + obj;
            }
            str2 = String.valueOf(str2 + str) + "\n";
        }
        String str3 = str2 + "\n***************************************************\n";
        FragmentEvnotroTestBinding testBinding = this.binding;
        // Fails here with NullPointerException if inflateBinding has not run yet.
        testBinding.getClass();
        testBinding.requiredUpdatesText.setText(str3);
        String str4 = "";
        // Only the instance is checked for null; the subjects themselves come from the static
        // getAllSubjects call.
        SubjectDatabase.getInstance(E1()).getClass();
        ArrayList<UpdateItem> allSubjects = SubjectDatabase.getAllSubjects();
        Iterator<UpdateItem> it = allSubjects.iterator();
        while (true) {
            Iterator<? extends UpdateItem> it2 = (Iterator) it;
            if (!it2.hasNext()) {
                break;
            }
            UpdateItem next = it2.next();
            String title = next.getTitle();
            String id = next.getId();
            // Each subject becomes one line holding its title and id.
            str4 = str4 + " name=" + title + "  CALId=" + id + " \n";
        }
        String str5 = str4 + "\n***************************************************\n";
        FragmentEvnotroTestBinding testBinding2 = this.binding;
        testBinding2.getClass();
        testBinding2.subjectsText.setText(str5);
        String str6 = "";
        CalendarDatabase calendarDatabase = CalendarDatabase.getInstance();
        calendarDatabase.getClass();
        ArrayList arrayList = new ArrayList();
        // Reads every column of every row, with no filter or ordering.
        Cursor rawQuery = CalendarDatabase.getDatabase().rawQuery("select * from myCalendar_Items", null);
        // After moveToFirst the loop steps exactly getCount times, so each row reaches mapRow once
        // while the cursor sits on it, and an empty table adds nothing.
        rawQuery.moveToFirst();
        int i = 0;
        while (i < rawQuery.getCount()) {
            arrayList.add(calendarDatabase.mapRow(rawQuery));
            rawQuery.moveToNext();
            i++;
        }
        // The cursor is closed once all rows are mapped, before any formatting.
        rawQuery.close();
        Iterator<Object> it3 = arrayList.iterator();
        while (true) {
            Iterator<? extends Object> it4 = (Iterator) it3;
            if (!it4.hasNext()) {
                break;
            }
            // The cast assumes mapRow returned a EvnotroOccasionModel; anything else throws
            // ClassCastException.
            EvnotroOccasionModel evnotroOccasionModel = (EvnotroOccasionModel) it4.next();
            long j5 = evnotroOccasionModel.recordId;
            int i2 = evnotroOccasionModel.occasionId;
            String str7 = evnotroOccasionModel.calendarId;
            String str8 = evnotroOccasionModel.subject;
            int i10 = evnotroOccasionModel.day;
            int i11 = evnotroOccasionModel.month;
            StringBuilder sb2 = new StringBuilder();
            // Each record's block is appended to the text built so far, so str6 grows record by
            // record and gets a separator line after every record.
            sb2.append(str6);
            sb2.append(" recordId=");
            sb2.append(j5);
            sb2.append(" \n OccasionId=");
            ViewUtils2.appendIntAndThree(sb2, i2, "  \n CallId=", str7, "  \n name=");
            strAppendIntAndThree2 = CommonUtils.appendIntAndString(sb2.append(str8).append("  \n day=").append(i10).append("  \n month="), i11, " \n***********************************\n");
            str6 = strAppendIntAndThree2;
        }
        String str9 = str6 + "\n";
        FragmentEvnotroTestBinding testBinding3 = this.binding;
        testBinding3.getClass();
        testBinding3.calendarItemsText.setText(str9);
        String str10 = "";
        // Occasions come from a new EvnotroOccasionProvider on every call, not from the calendar
        // table read above.
        ArrayList<EvnotroOccasionModel> occasions = new EvnotroOccasionProvider(r1()).getOccasions();
        Iterator<EvnotroOccasionModel> it5 = occasions.iterator();
        while (true) {
            Iterator<? extends EvnotroOccasionModel> it6 = (Iterator) it5;
            if (!it6.hasNext()) {
                break;
            }
            EvnotroOccasionModel evnotroOccasionModel2 = (EvnotroOccasionModel) it6.next();
            String str11 = evnotroOccasionModel2.calendarId;
            int i12 = evnotroOccasionModel2.calType;
            String str12 = evnotroOccasionModel2.subject;
            int i13 = evnotroOccasionModel2.day;
            int i14 = evnotroOccasionModel2.month;
            StringBuilder sb3 = new StringBuilder();
            // As in the calendar dump, each occasion's block is appended to str10, which is
            // rebuilt from a fresh StringBuilder for every occasion.
            sb3.append(str10);
            sb3.append(" id=");
            sb3.append(str11);
            sb3.append(" \n callType=");
            sb3.append(i12);
            ViewUtils2.appendFour(sb3, "  \n CallId=", str11, "  \n name=", str12);
            CommonUtils.appendAlternatingReversed(sb3, "  \n day=", i13, "  \n month=", i14);
            str10 = sb3.append(" \n***********************************\n").toString();
        }
        String str14 = str10 + "\n";
        FragmentEvnotroTestBinding testBinding4 = this.binding;
        testBinding4.getClass();
        testBinding4.occasionsText.setText(str14);
        String str15 = "";
        OccasionContentDatabase contentProvider = OccasionContentDatabase.Companion.getInstance();
        ArrayList arrayList2 = new ArrayList();
        // Any Exception from opening or reading the table is printed and swallowed, so
        // contentLinksText then shows whatever was collected, possibly an empty string.
        try {
            Cursor cursorRawQuery = contentProvider.database.rawQuery("SELECT * FROM EvnotroOccasionContent", null);
            cursorRawQuery.getClass();
            try {
                while (cursorRawQuery.moveToNext()) {
                    // getColumnIndexOrThrow fails when a column is missing, and
                    // Objects.requireNonNull fails on a null CalendarId or ContentLink; both
                    // failures end in the outer catch.
                    arrayList2.add(new OccasionCalendarLink(Objects.requireNonNull(cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("CalendarId"))), cursorRawQuery.getInt(cursorRawQuery.getColumnIndexOrThrow("OccasionId")), Objects.requireNonNull(cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("ContentLink")))));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // close the cursor, keeping the original failure, then rethrow it
                CoroutineLauncher.closeFinally(cursorRawQuery, th);
                // Rethrowing after the close hands the failure to the outer catch, which prints it
                // instead of letting it leave the method.
                throw th;
            }
            cursorRawQuery.close();
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        Iterator<OccasionCalendarLink> it7 = arrayList2.iterator();
        while (true) {
            Iterator<? extends OccasionCalendarLink> it8 = (Iterator) it7;
            if (!it8.hasNext()) {
                break;
            }
            OccasionCalendarLink occasionCalendarLink = (OccasionCalendarLink) it8.next();
            String calendarId = occasionCalendarLink.getCalendarId();
            int occasionId = occasionCalendarLink.getOccasionId();
            String link = occasionCalendarLink.getLink();
            // Each link becomes a block of CALId, OccasionId, link and a separator, appended to
            // str15.
            str15 = StringUtils.appendThreeAndBuild(new StringBuilder().append(str15).append(" CALId=").append(calendarId).append(" \n OccasionId=").append(occasionId), " \n link=", link, " \n ***********************************\n");
        }
        FragmentEvnotroTestBinding testBinding5 = this.binding;
        testBinding5.getClass();
        testBinding5.contentLinksText.setText(str15);
    }
}
