/*
 * Decides whether the stored payment history meets a set of criteria. isEligible loads every saved
 * payment row and turns each row's JSON into a PaymentTransaction kept in items. It then applies
 * the checks in turn: charge and internet group tags, bill bookmarks, a status string, a charity
 * flag and a date range. The first failing check returns false, and a null criteria object accepts
 * everything. matchesAllTags reads items, so it depends on isEligible having filled that list
 * first.
 */
package unnamed;

import app.date.TimeOfDay;

import android.content.Context;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClauseFilter implements Condition {

    public final Context context;
    public final SyncRequest2 criteria;
    /**
     * Rebuilt on every isEligible call and read by matchesAllTags.
     */
    public ArrayList<PaymentTransaction> items;

    public ClauseFilter(Context context, SyncRequest2 syncRequest2) {
        this.context = context;
        this.criteria = syncRequest2;
    }

    @Override
    public final boolean isEligible() {
        // No criteria means no restriction, and the payment store is never read.
        if (criteria == null) {
            return true;
        }
        PaymentLogStore transactionRepository = PaymentLogStore.getInstance(context);
        items = new ArrayList<>();
        ArrayList<PaymentRow> allRecords = transactionRepository.getAllPayments();
        if (!items.isEmpty()) {
            items.clear();
        }

        for (PaymentRow item : allRecords) {
            // The row's json field is converted through a new Gson instance for each row; items
            // keeps the order the store returns.
            PaymentTransaction transaction = (PaymentTransaction) new Gson().a(PaymentTransaction.class, item.json);
            items.add(transaction);
        }

        // Start applying conditions here
        if (!matchesAllTags("charge", criteria.groups)) {
            return false;
        } else if (!matchesAllTags("internet", criteria.ids)) {
            return false;
        } else {
            // Every bookmark needs at least one bill payment whose meta bookmark equals it,
            // ignoring case. For example, bookmarks [a, b] with bills only for a fail, because b
            // has no match. The category itself is compared case-sensitively.
            List<String> bookmarks = criteria.bookmarks;
            if (bookmarks != null && !bookmarks.isEmpty()) {
                boolean resultBill = true;
                for (String bookmark : bookmarks) {
                    boolean matchFound = false;
                    for (PaymentTransaction calculation : items) {
                        if (calculation.getCategory().equals("bill")) {
                            if (calculation.getMeta().getBookmark().equalsIgnoreCase(bookmark)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    resultBill = resultBill && matchFound;

                }
                if (!resultBill) {
                    return false;
                }
            }
        }
        // The criteria's url value is compared with each payment's status, ignoring case; one
        // matching payment is enough.
        String url = criteria.url;
        if (url != null && !url.isEmpty()) {
            boolean status_result = false;
            for (PaymentTransaction calculation : items) {
                if (calculation.getStatus().equalsIgnoreCase(url)) {
                    status_result = true;
                    break;
                }
            }
            if (!status_result) {
                return false;
            }
        }
        // -1 turns the charity check off.
        int channel = criteria.channel;
        if (channel != -1) {
            boolean found_charity = false;
            for (PaymentTransaction calculation : items) {
                if (calculation.getCategory().equalsIgnoreCase("charity")) {
                    found_charity = true;
                    break;
                }
            }
            // 1 requires a charity payment, 0 requires none, other values never match
            if (channel == 1) {
                if (!found_charity) {
                    return false;
                }
            } else if (channel == 0) {
                if (found_charity) {
                    return false;
                }
            } else {
                return false;
            }
        }

        long start = criteria.startDate;
        long end = criteria.endDate;
        // Runs when either bound is not -1. A payment matches only if its time lies between start
        // and end inclusive, an end of -1 leaving the range open, and the first match ends the
        // loop.
        if (end != -1 || start != -1) {
            boolean matchesDate = false;

            for (PaymentTransaction calculation : items) {
                String date = calculation.getCreatedAt();

                SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

                Calendar calendar = Calendar.getInstance();
                Date date1 = new Date();
                try {
                    // The pattern expects a numeric zone offset, so a trailing Z is rewritten to
                    // +0000 before parsing.
                    date = date.replaceAll("Z$", "+0000");
                    date1 = dateFormatGmt.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }

                // The calendar reads the fields in the device's default time zone. Only year,
                // month (made 1-based, as GregorianDate takes it), day, hour and minute reach
                // ClockConverter, so seconds and milliseconds are dropped.
                calendar.setTime(date1);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                AbstractDate.GregorianDate gDate = new AbstractDate.GregorianDate(year, month, day);
                TimeOfDay pTime = new TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

                ClockConverter dateTimeConverter = new ClockConverter();
                long fullDateMilliSeconds = dateTimeConverter.convert(gDate, pTime);

                if (fullDateMilliSeconds >= start && (end == -1 || fullDateMilliSeconds <= end)) {
                    matchesDate = true;
                    break;
                }
            }
            // When a date range is set, this is the final answer; the method never reaches its
            // last return.
            return matchesDate;
        }
        return true;
    }

    /**
     * Each entry of checkables must equal the meta group of at least one payment in items whose
     * category equals clazz exactly; the group comparison ignores case. Null or empty lists pass.
     * For example, checkables [x, y] with charge groups x and z return false.
     */
    public final boolean matchesAllTags(String clazz, List<String> checkables) {
        if (checkables == null || checkables.isEmpty()) {
            return true;
        }
        boolean result = true;
        for (String checkable : checkables) {
            boolean matchFound = false;
            for (PaymentTransaction calculation : items) {
                if (calculation.getCategory().equals(clazz)) {
                    if (calculation.getMeta().getGroup().equalsIgnoreCase(checkable)) {
                        matchFound = true;
                        break;
                    }
                }
            }
            result = result && matchFound;
        }
        return result;
    }

}
