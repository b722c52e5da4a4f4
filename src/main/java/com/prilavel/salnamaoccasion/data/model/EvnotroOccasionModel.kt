/*
 * Holds one occasion record with mutable fields and lets Android pass it between components as a
 * Parcelable. The primary constructor takes every field, and the six-argument constructor fixes
 * calID to "-1". The Parcel constructor rebuilds an instance from the exact field order that
 * writeToParcel produces. equals and hashCode cover all twelve fields, including the private
 * subject.
 */
package com.prilavel.salnamaoccasion.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var and all of them feed hashCode, so an instance must not be changed while
 * it sits in a HashSet or serves as a HashMap key.
 */
data class EvnotroOccasionModel(
    @JvmField var recordID: Long = 0L,
    @JvmField var calID: String = "",
    @JvmField var calType: Int = 0,
    @JvmField var occasionId: Int = 0,
    @JvmField var month: Int = 0,
    @JvmField var day: Int = 0,
    private var subject: String = "",
    @JvmField var comment: String = "",
    @JvmField var link: String = "",
    @JvmField var weekIndex: Int = -1,
    @JvmField var isHoliday: Boolean = false,
    @JvmField var eventIcon: String? = null,
) : Parcelable {

    /**
     * Creates an occasion with calID "-1" and an empty comment; link, weekIndex,
     * isHoliday and eventIcon keep their defaults.
     */
    constructor(
        recordID: Long,
        calType: Int,
        occasionId: Int,
        month: Int,
        day: Int,
        subject: String,
    ) : this(
        recordID = recordID,
        calID = "-1",
        calType = calType,
        occasionId = occasionId,
        month = month,
        day = day,
        subject = subject,
        comment = "",
        link = "",
        weekIndex = -1,
        isHoliday = false,
        eventIcon = null,
    )

    fun getSubject(): String = subject

    fun setSubject(value: String) {
        subject = value
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. A null string becomes ""
     * through orEmpty, except eventIcon, which stays null. isHoliday is true only when the stored
     * int is 1.
     */
    constructor(parcel: Parcel) : this(
        recordID = parcel.readLong(),
        calID = parcel.readString().orEmpty(),
        calType = parcel.readInt(),
        occasionId = parcel.readInt(),
        month = parcel.readInt(),
        day = parcel.readInt(),
        subject = parcel.readString().orEmpty(),
        comment = parcel.readString().orEmpty(),
        link = parcel.readString().orEmpty(),
        weekIndex = parcel.readInt(),
        isHoliday = parcel.readInt() == 1,
        eventIcon = parcel.readString(),
    )

    override fun describeContents(): Int = 0

    /**
     * A field added here must be read at the same position in the Parcel constructor; otherwise
     * every later read picks up a shifted value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(recordID)
        dest.writeString(calID)
        dest.writeInt(calType)
        dest.writeInt(occasionId)
        dest.writeInt(month)
        dest.writeInt(day)
        dest.writeString(subject)
        dest.writeString(comment)
        dest.writeString(link)
        dest.writeInt(weekIndex)
        dest.writeInt(if (isHoliday) 1 else 0)
        dest.writeString(eventIcon)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvnotroOccasionModel) return false
        if (recordID != other.recordID) return false
        if (calID != other.calID) return false
        if (calType != other.calType) return false
        if (occasionId != other.occasionId) return false
        if (month != other.month) return false
        if (day != other.day) return false
        if (subject != other.subject) return false
        if (comment != other.comment) return false
        if (link != other.link) return false
        if (weekIndex != other.weekIndex) return false
        if (isHoliday != other.isHoliday) return false
        if (eventIcon != other.eventIcon) return false
        return true
    }

    /**
     * Folds each field with the multiplier 31, in the same field order that equals checks. A null
     * eventIcon adds 0, so objects that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = recordID.hashCode()
        result = 31 * result + calID.hashCode()
        result = 31 * result + calType
        result = 31 * result + occasionId
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + subject.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + weekIndex
        result = 31 * result + isHoliday.hashCode()
        result = 31 * result + (eventIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EvnotroOccasionModel(recordID=$recordID, calID=$calID, calType=$calType, occasionId=$occasionId, month=$month, day=$day, subject=$subject, comment=$comment, link=$link, weekIndex=$weekIndex, isHoliday=$isHoliday, eventIcon=$eventIcon)"

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<EvnotroOccasionModel> {
        override fun createFromParcel(parcel: Parcel): EvnotroOccasionModel =
            EvnotroOccasionModel(parcel)

        override fun newArray(size: Int): Array<EvnotroOccasionModel?> = arrayOfNulls(size)
    }
}
