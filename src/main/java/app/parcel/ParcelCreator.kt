/*
 * Rebuilds many unrelated Parcelable types through one Parcelable.Creator, where the integer kind
 * picks the type. createFromParcel reads fields in a fixed order for each kind, so each branch
 * must match the order in which that type was written, field for field. A mismatch shifts every
 * later read. Some branches pass the parcel to the target type's own constructor or CREATOR, and
 * others read the fields inline. newArray uses the same kind numbers to return a typed array, so
 * when a kind is added, both switches must change together.
 */
package app.parcel

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.date.StructDate
import errors.IllegalPlayModeException
import com.google.android.apps.dashclock.api.ExtensionData
import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.container.Mp4LocationData
import com.google.android.exoplayer2.container.XmpData
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.internal.BinderWrapper
import com.prilavel.account.data.model.profile.EventFeatureButtons
import com.prilavel.account.data.model.profile.EventFeatureFlags
import com.prilavel.account.data.model.profile.FeatureFlags
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.ads.data.model.DataAdsSlider
import com.prilavel.ads.data.model.`DataAdsSlider$$Parcelable`
import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel
import com.prilavel.payment.charity.data.model.CharityModel
import com.prilavel.payment.charity.data.model.CharityProvinceModel
import com.prilavel.payment.charity.data.model.CharityPurposesModel
import com.prilavel.payment.charity.data.model.CharityTagModel
import com.prilavel.splash.data.model.RemoteConfigData
import com.prilavel.splash.data.model.RemoteConfigModel
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.data.model.WhatsNewResponse
import com.prilavel.update.ui.bottomsheet.UpdateType
import java.net.URISyntaxException

/**
 * The kind is fixed at construction and picks the branch in both createFromParcel and newArray for
 * the life of this creator.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel : Parcel) : Any {
        // No branch is listed for 4, so kind 4, negative kinds and kinds above 26 all build a
        // ProfileModel. That model reads a string, a long, two strings, a long and two strings,
        // then an int flag; 0 gives null FeatureFlags, and any other value reads one FeatureFlags.
        return when (kind) {
    0 -> VorbisComment(parcel)
    1 -> DownloadRequest(parcel)
    2 -> StreamKey(parcel)
    // The title string comes first, then one byte; any nonzero byte sets isChecked to true.
    3 -> ListItemModel().apply { title = parcel.readString(); isChecked = parcel.readByte() != 0.toByte() }
    5 -> CreationTime( parcel )
    6 -> Mp4LocationData( parcel )
    7 -> XmpData( parcel )
    // Only a single int is read here, and Requirements is built from that int.
    8 -> Requirements( parcel.readInt() )
    9 -> RemoteConfigData(parcel)
    10 -> RemoteConfigModel(parcel)
    11 -> DrmInitData(parcel)
    12 -> zzd(parcel.readStrongBinder())
    13 -> UpdateMessageData(
    parcel.readString() , 
    parcel.createStringArrayList() as java.util.ArrayList<String> , 
    parcel.readString() 
)
    // The list starts with its count and has no null flag before it, unlike the lists in kind 19;
    // a count of 2 reads two UpdateMessageData records through their CREATOR.
    14 -> WhatsNewResponse(parcel.run { val count = readInt(); val list = java.util.ArrayList<UpdateMessageData?>(count);repeat(count) { list.add( UpdateMessageData.CREATOR.createFromParcel(parcel ) ) };list } as java.util.ArrayList<UpdateMessageData>)
    15 -> HlsTrackMetadataEntry( parcel )
    16 -> BinderWrapper(parcel)
    // All fields are cleared before reading, so a parcel with version 0 or lower leaves them
    // cleared and reads nothing past the two header ints.
    17 -> ExtensionData().apply { 
    a = false
    b = 0
    c = null
    d = null
    e = null
    f = null
    g = null
    h = null 
    val version = parcel.readInt()
    val dataLength = parcel.readInt()
    // The position is taken right after the version and length ints, so the length counts only the
    // bytes that follow them.
    val dataPosition = parcel.dataPosition();
    if (version >= 1) {
        // A nonzero int becomes true. Each of the three strings after it turns into null when it
        // is empty.
        a = parcel.readInt() != 0
        b = parcel.readInt()
        d = parcel.readString()
        if (TextUtils.isEmpty(d)) {
            d = null
        }
        e = parcel.readString()
        if (TextUtils.isEmpty(e)) {
            e = null
        }
        f = parcel.readString()
        if (TextUtils.isEmpty(f)) {
            f = null
        }
        try {
            // A string that fails to parse as an Intent URI is swallowed, and that field stays
            // null.
            g = Intent.parseUri(parcel.readString(), 0)
        } catch (use : URISyntaxException) {
        }
    }
    if (version >= 2) {
        h = parcel.readString()
        if (TextUtils.isEmpty(h)) {
            h = null
        }
        val uriStr = parcel.readString()
        // An empty or null string leaves the Uri null and does not parse it.
        c = if (TextUtils.isEmpty(uriStr)) null else Uri.parse(uriStr)
    }

    // Set the parcel data position to the begining of the next object
    if (version >= 2) {
        // This step skips any trailing fields this reader does not know. For example, a position
        // of 8 and a length of 40 move the cursor to 48, whatever the two version blocks read.
        // With version 1 the cursor stays where the reads ended.
        parcel.setDataPosition(dataPosition + dataLength)
    }
    }
    18 -> {
        // Identity map: slot 0 stands for null, a slot holding the sentinel is still being built
        val identityMap = java.util.ArrayList<Any?>()
        identityMap.add( null )
        // The map is new on every call and holds only null, so identity 0 yields a null slider;
        // any larger identity reads a new instance.
        val identity = parcel.readInt()
        val adsSlider : DataAdsSlider?
        if ( identity < identityMap.size ) {
            if ( identityMap.get( identity ) === org.parceler.a_2.a ) {
                throw IllegalPlayModeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 13 )
            }
            adsSlider = identityMap.get( identity ) as DataAdsSlider?
        } else {
            // The marker reserves a slot before the object exists. With identity 1, the
            // reservation is 1, and the instance first replaces the marker at index 1 and is then
            // put back at index identity.
            identityMap.add( org.parceler.a_2.a )
            val reservation = identityMap.size - 1
            val inst = DataAdsSlider()
            if ( identityMap.size > reservation ) { identityMap.removeAt( reservation ) }
            identityMap.add( reservation, inst )
            inst.date = parcel.readString()
            inst.view = parcel.readString()
            // These four string fields go through org.parceler.a_2.b by field name instead of
            // direct assignment, in the same read order as the others.
            org.parceler.a_2.b( inst, "btnText", parcel.readString() )
            org.parceler.a_2.b( inst, "btnUrl", parcel.readString() )
            org.parceler.a_2.b( inst, "imageUrl", parcel.readString() )
            org.parceler.a_2.b( inst, "targetUri", parcel.readString() )
            inst.name = parcel.readString()
            inst.id = parcel.readString()
            inst.type = parcel.readString()
            org.parceler.a_2.b( inst, "btnType", parcel.readString() )
            inst.desc = parcel.readString()
            if ( identityMap.size > identity ) { identityMap.removeAt( identity ) }
            identityMap.add( identity, inst )
            adsSlider = inst
        }
        `DataAdsSlider$$Parcelable`().apply { slider = adsSlider }
    }
    // Each list is preceded by an int flag, where 0 means null, and then by a count. A flag of 1
    // with a count of 3 reads three items. Provinces come through readParcelable with
    // CharityModel's class loader, while purposes and tags come through their CREATORs.
    19 ->        CharityModel(
 parcel.readString() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.run { if ( this.readInt() == 0 ) { null } else { val count = readInt(); val list = java.util.ArrayList<CharityProvinceModel?>(count);repeat(count) { list.add( parcel.readParcelable<CharityProvinceModel>( CharityModel::class.java.classLoader ) ) };list as java.util.ArrayList<CharityProvinceModel> } } , 
    parcel.run { if ( this.readInt() == 0 ) { null } else { val count = readInt(); val list = java.util.ArrayList<CharityPurposesModel?>(count);repeat(count) { list.add( CharityPurposesModel.CREATOR.createFromParcel(parcel ) ) };list as java.util.ArrayList<CharityPurposesModel> } } , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.run { if ( this.readInt() == 0 ) { null } else { val count = readInt(); val list = java.util.ArrayList<CharityTagModel?>(count);repeat(count) { list.add( CharityTagModel.CREATOR.createFromParcel(parcel ) ) };list as java.util.ArrayList<CharityTagModel> } } 
            )
    20 -> CharityProvinceModel(parcel)
    21 ->        CharityPurposesModel(
 parcel.readString() , 
    parcel.readString() , 
    parcel.readString() 
            )
    22 ->        CharityTagModel(
 parcel.readString() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.readString() 
            )
    // A null string fails on !!, and a name that matches no UpdateType constant makes valueOf
    // throw IllegalArgumentException.
    23 -> UpdateType.valueOf(parcel.readString()!! ) 
    // The fourth value is an int, and any nonzero int becomes true.
    24 ->        EventFeatureButtons(
 parcel.readString() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.readInt() != 0 , 
    parcel.readString() 
            )
    // The buttons list uses the same null flag and count format as the charity lists and reads
    // each entry through the EventFeatureButtons CREATOR.
    25 ->        EventFeatureFlags(
 parcel.readString() , 
    parcel.readInt() != 0 , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.run { if ( this.readInt() == 0 ) { null } else { val count = readInt(); val list = java.util.ArrayList<EventFeatureButtons?>(count);repeat(count) { list.add( EventFeatureButtons.CREATOR.createFromParcel(parcel ) ) };list as java.util.ArrayList<EventFeatureButtons> } } 
            )
    // The flags list uses the same null flag and count format and reads each entry through the
    // EventFeatureFlags CREATOR.
    26 ->        FeatureFlags(
 parcel.readInt() != 0 , 
    parcel.run { if ( this.readInt() == 0 ) { null } else { val count = readInt(); val list = java.util.ArrayList<EventFeatureFlags?>(count);repeat(count) { list.add( EventFeatureFlags.CREATOR.createFromParcel(parcel ) ) };list as java.util.ArrayList<EventFeatureFlags> } } 
            )
    else ->    ProfileModel(
 parcel.readString() , 
    parcel.readLong() , 
    parcel.readString() , 
    parcel.readString() , 
    parcel.readLong() , 
    parcel.readString() , 
    parcel.readString() , 
        if ( parcel.readInt() == 0 ) { null } else { FeatureFlags.CREATOR.createFromParcel( parcel ) }
            )
    }
    }

    /**
     * The array's element type follows the same kind mapping as createFromParcel, so kind 4 and
     * unlisted kinds give ProfileModel arrays here too. Each slot starts as null.
     */
    override fun newArray( size : Int) : Array<Any?> {
    return when (kind) {
    0 -> arrayOfNulls<VorbisComment?>(size)
    1 -> arrayOfNulls<DownloadRequest?>(size)
    2 -> arrayOfNulls<StreamKey?>(size)
    3 -> arrayOfNulls<ListItemModel?>(size)
    5 -> arrayOfNulls<CreationTime?>(size)
    6 -> arrayOfNulls<Mp4LocationData?>(size)
    7 -> arrayOfNulls<XmpData?>(size)
    8 -> arrayOfNulls<Requirements?>(size)
    9 -> arrayOfNulls<RemoteConfigData?>(size)
    10 -> arrayOfNulls<RemoteConfigModel?>(size)
    11 -> arrayOfNulls<DrmInitData?>(size)
    12 -> arrayOfNulls<zzd?>(size)
    13 -> arrayOfNulls<UpdateMessageData?>(size)
    14 -> arrayOfNulls<WhatsNewResponse?>(size)
    15 -> arrayOfNulls<HlsTrackMetadataEntry?>(size)
    16 -> arrayOfNulls<BinderWrapper?>(size)
    17 -> arrayOfNulls<ExtensionData?>(size)
    18 -> arrayOfNulls<`DataAdsSlider$$Parcelable`?>(size)
    19 -> arrayOfNulls<CharityModel?>(size)
    20 -> arrayOfNulls<CharityProvinceModel?>(size)
    21 -> arrayOfNulls<CharityPurposesModel?>(size)
    22 -> arrayOfNulls<CharityTagModel?>(size)
    23 -> arrayOfNulls<UpdateType?>(size)
    24 -> arrayOfNulls<EventFeatureButtons?>(size)
    25 -> arrayOfNulls<EventFeatureFlags?>(size)
    26 -> arrayOfNulls<FeatureFlags?>(size)
    else -> arrayOfNulls<ProfileModel?>(size)
    } as Array<Any?>
    }
}
