/*
 * Holds one gift record. The annotated fields hold the record's data, and the transient fields
 * hold display values derived from that data. The fuller constructors fill the data, then
 * formatDate turns registerDate into a year/month/day string. After that, buildDescription picks a
 * status text by destination and status and inserts totalCount into it. The short constructor
 * skips formatDate, so dateText stays null for records built that way.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import imagepicker.ImagePickerItems;


import java.util.TimeZone;

import app.di4.AppContextProvider;
import app.progress.SyncStatus;

public class GiftRecord {
    @SerializedName("id")
    private int id;

    @SerializedName("donatorName")
    private String donatorName;

    @SerializedName("donatorPhone")
    private String donatorPhone;

    @SerializedName("receiverName")
    private String receiverName;

    @SerializedName("receiverPhone")
    private String receiverPhone;

    @SerializedName("passedCount")
    private int passedCount;

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("registerDate")
    private long registerDate;

    @SerializedName("destination")
    private int destination;

    @SerializedName("phoneVerification")
    private boolean phoneVerification;

    /**
     * These fields are transient, so Java serialization skips them; the constructors fill them in,
     * or callers set them directly.
     */
    public transient String description;
    public transient boolean phoneVerified;

    public transient int status;

    public transient String dateText;

    public transient SyncStatus type;

    public GiftRecord() {
    }

    /**
     * The value passed as remainingCount is stored in totalCount, and getRemainingCount later
     * subtracts passedCount from it. registerDate, destination and status must all be set before
     * formatDate and buildDescription run, because both methods read them.
     */
    public GiftRecord(String donatorName, String donatorPhone, String receiverName, String receiverPhone, int passedCount, int remainingCount, long registerDate, int destination, int status, boolean phoneVerification, boolean phoneVerified) {
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.passedCount = passedCount;
        this.totalCount = remainingCount;
        this.registerDate = registerDate;
        this.destination = destination;
        this.status = status;
        this.phoneVerification = phoneVerification;
        this.phoneVerified = phoneVerified;

        formatDate();

        buildDescription();

    }

    public GiftRecord(int id, String donatorName, String donatorPhone, String receiverName, String receiverPhone, int passedCount, int remainingCount, long registerDate, int destination, int status, boolean phoneVerification, boolean phoneVerified) {
        this.id = id;
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.passedCount = passedCount;
        this.totalCount = remainingCount;
        this.registerDate = registerDate;
        this.destination = destination;
        this.status = status;
        this.phoneVerification = phoneVerification;
        this.phoneVerified = phoneVerified;

        formatDate();

        buildDescription();

    }

    /**
     * Leaves passedCount, registerDate and destination at 0 and dateText null. buildDescription
     * therefore looks up destination 0 with the given status.
     */
    public GiftRecord(int id, String donatorName, String donatorPhone, String receiverName, String receiverPhone, int remainingCount, int status, boolean phoneVerification) {
        this.id = id;
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.totalCount = remainingCount;
        this.status = status;
        this.phoneVerification = phoneVerification;

        buildDescription();

    }

    public final long getRegisterDate() {
        return this.registerDate;
    }

    public final int getDestination() {
        return this.destination;
    }

    public final String getDonatorName() {
        return this.donatorName;
    }

    public final String getDonatorPhone() {
        return this.donatorPhone;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPassedCount() {
        return this.passedCount;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    /**
     * Example: totalCount 10 and passedCount 3 give 7. The result is negative whenever passedCount
     * exceeds totalCount.
     */
    public final int getRemainingCount() {
        return this.totalCount -this.passedCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Reports the stored phoneVerification flag, not the transient phoneVerified field.
     */
    public final boolean isPhoneVerified() {
        return this.phoneVerification;
    }

    public final void formatDate() {
        // The register day in the solar calendar of the device's zone (CalendarUtils.toCalendarDate).
        AbstractDate calendarDay = AbstractDate.SolarDate.SolarFactory.fromMillis(getRegisterDate(), TimeZone.getDefault());
        // Pads single digits with a leading zero: year Y, month 3 and day 5 give "Y/03/05".
        String day = calendarDay.day < 10 ? "0" + calendarDay.day : String.valueOf(calendarDay.day);
        String month = calendarDay.month < 10 ? "0" + calendarDay.month : String.valueOf(calendarDay.month);

        dateText = calendarDay.year + "/" + month + "/" + day;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }


    public final void buildDescription(){

        // Takes the application context statically, so building a record with these constructors
        // requires the application to be initialised first.
        Context context = AppContextProvider.getAppContext();
        Integer countValue = Integer.valueOf(this.totalCount);
        // destination selects a group from the share-gift steps by index, and status selects an
        // entry from that group's messages. The chosen message is used as a format pattern and
        // filled with totalCount.
        String formatValue = String.format(new ImagePickerItems(context).getCategories().get(this.destination).items.get(this.status).hint,countValue);
        description = formatValue;
    }
}
