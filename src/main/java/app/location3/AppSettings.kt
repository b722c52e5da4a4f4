/*
 * Wraps the app's default SharedPreferences and turns stored strings into typed values:
 * comma-separated strings become int, boolean and string arrays, JSON strings become config models
 * through Gson, and Base64 strings become decoded text. Every getter reads its key again on each
 * call, so the instance keeps no state beyond prefs, gson and context. Setters write back with
 * commit (synchronous), apply (asynchronous) or ViewInflater.putString. Per-prayer settings
 * (azan_on, remind_on, remind_id, patch_re, patch_az) are positional comma-separated strings, so
 * each setter reads the whole string, replaces one token and writes all of it back. getInstance
 * hands out one shared instance and rebinds its context to the latest caller's.
 */
package app.location3

import com.prilavel.badesaba.R
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import androidx.work.Constraints
import androidx.work.NetworkType
import app.calendar2.PackageInstallChecker
import app.config.urls.ServerUrl
import app.config.urls.UrlKey
import app.digits.ViewInflater
import app.summertime.SummerTimeConfig
import app.sunposition.CardConstants
import app.timezone.SummerTimeResolver
import app.update4.ServerType
import com.google.gson.Gson
import com.prilavel.activity.DefaultCityIndexes
import com.prilavel.payment.charge.model.ChargeConfigResponse
import com.prilavel.payment.charge.model.ChargeOperator
import com.prilavel.payment.charge.model.ChargePrice
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import com.prilavel.ticket.data.model.TicketTypeModel
import com.prilavel.update.data.model.ActivityLogManagementConfig
import com.prilavel.update.data.model.AlarmReportConfig
import com.prilavel.update.data.model.ConfigModel
import com.prilavel.update.data.model.FirebaseConfig
import com.prilavel.update.data.model.Report
import com.prilavel.update.data.model.SendLogConfig
import com.prilavel.update.data.model.StepCounterConfig
import com.prilavel.weather.data.model.WeatherModel
import lorsano.state.StepState
import player.NewTagRecord
import java.io.File
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.util.Collections
import org.json.JSONArray
import summertime.SummerTimeEntry
import unnamed.LoginData

/**
 * Building one directly gives a separate object over the same default preferences file that the
 * getInstance instance uses, so writes made through either are seen by both.
 */
class AppSettings(context: Context) {

    /**
     * The default preferences file for the context's package; every getter and setter here goes
     * through it. It is public, so callers can also reach keys that have no wrapper here.
     */
    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One Gson with default settings, reused for the JSON-backed keys. buildChargeConfigJson and
     * getStepCounterSendLogConfig create their own default Gson instead.
     */
    @JvmField
    val gson: Gson = Gson()
    /**
     * The context it was built with; getInstance sets the one of its latest caller. Getters that
     * read string resources use it (an instance built directly, as the new-ticket screen builds
     * one, reads its subjects' names through it).
     */
    lateinit var context: Context

    init {
        // Filling the lateinit here means context is set before any getter that reads string
        // resources can run.
        this.context = context
    }

    /**
     * The !! relies on the non-null default, which getString returns whenever the key is absent;
     * "+3:30" is used until something stores gmt_type.
     */
    val gmtType: String
        get() = prefs.getString("gmt_type", "+3:30")!!

    val iranCityIndexes: IntArray
        get() {
            // Parsed values are written into DefaultCityIndexes.IranDefCityIndex itself and that
            // same array is returned. Only as many tokens as the array has slots are read: extra
            // tokens are ignored, and too few throw.
            val indexes = DefaultCityIndexes.IranDefCityIndex
            val tokens = prefs.getString("iranCity", "7,79,284")!!
                .split(",").toTypedArray()
            for (i in indexes.indices) {
                // toInt throws NumberFormatException on any token that is not a plain integer,
                // including one with surrounding spaces.
                indexes[i] = tokens[i].toInt()
            }
            // Because the shared array itself is returned, a caller that changes it also changes
            // DefaultCityIndexes.IranDefCityIndex, and the next call overwrites it again from
            // preferences.
            return indexes
        }

    val latitude: Double
        get() = prefs.getString("latitude_type", "35.7")!!.toDouble()

    val longitude: Double
        get() = prefs.getString("longitude_type", "51.42")!!.toDouble()

    /**
     * Parses the stored "id,flag,id,flag,..." string into [StepState] entries.
     */
    val newItemAdds: ArrayList<StepState>
        get() {
            val result = ArrayList<StepState>()
            val raw = prefs.getString("newItemAdd", "")!!
            // A missing key or a value holding only spaces gives an empty list rather than a parse
            // error.
            if (raw.trim().isEmpty()) return result

            val tokens = raw.split(",").toTypedArray()
            // Tokens are read in pairs and a trailing unpaired token is dropped: "3,1,7" gives
            // only StepState(3, true).
            val pairCount = tokens.size / 2
            val pairs = arrayOfNulls<StepState>(pairCount)
            for (i in 0 until pairCount) {
                // The level token is not trimmed, so " 3" throws NumberFormatException while the
                // flag token is trimmed.
                val level = tokens[i * 2].toInt()
                // Only a flag equal to "0" after trimming reads as false; any other text, such as
                // "2" or "true", reads as true. Example: "3,1,7,0" gives StepState(3, true),
                // StepState(7, false).
                val status = !tokens[i * 2 + 1].trim().equals("0")
                result.add(StepState(level, status))
            }
            return result
        }

    val newItemAddPractical: Array<NewTagRecord>
        get() {
            val result = emptyArray<NewTagRecord>()
            val raw = prefs.getString("newItemAdd_practical", "")!!
            // A blank or missing value returns an empty array.
            if (raw.trim().isEmpty()) return result

            val tokens = raw.split(",").toTypedArray()
            val pairCount = tokens.size / 2
            return Array(pairCount) { i ->
                val tag = tokens[i * 2]
                val status = !tokens[i * 2 + 1].trim().equals("0")
                NewTagRecord(tag, status)
            }
        }

    /**
     * Serializes an ArrayList<StepState> to the persisted format "level,status,level,status,..."
     * and saves it synchronously. No-op if the list is empty.
     */
    fun saveNewItemAdds(addList: ArrayList<StepState>) {
        // Because an empty list returns early, the stored value cannot be cleared through this
        // method and the previous list stays.
        if (addList.isEmpty()) return

        val builder = StringBuilder()
        for (i in addList.indices) {
            // Example: [(3, enabled), (7, disabled)] becomes "3,1,7,0", which newItemAdds reads
            // back into the same pairs.
            builder.append(addList[i].level).append(",")
                .append(if (addList[i].enabled) 1 else 0)
            if (i < addList.size - 1) builder.append(",")
        }
        val newItemAddString = StringBuilder(builder.toString())

        val editor = prefs.edit()
        editor.putString("newItemAdd", newItemAddString.toString())
        // commit blocks until the value is written to disk; its success result is not checked.
        editor.commit()
    }

    /**
     * Serializes a NewTagRecord[] to the persisted format "tag,status,tag,status,..."
     * and saves it synchronously. No-op if input is null/empty.
     */
    fun saveNewItemAddPractical(cmd: Array<NewTagRecord>?) {
        if (cmd == null || cmd.isEmpty()) return

        val builder = StringBuilder()
        for (i in cmd.indices) {
            // A tag must not contain a comma, or newItemAddPractical would split it into extra
            // tokens and misalign the pairs on the next read.
            builder.append(cmd[i].tag).append(",")
                .append(if (cmd[i].enabled) 1 else 0)
            if (i < cmd.size - 1) builder.append(",")
        }
        val newItemAddString = StringBuilder(builder.toString())

        val editor = prefs.edit()
        editor.putString("newItemAdd_practical", newItemAddString.toString())
        editor.commit()
    }

    /**
     * Stores the list as a JSON array under reqired_evnotro_update_key, the key
     * requiredEvnotroUpdate parses back as a list of longs.
     */
    fun saveEvnotroUpdates(dateTime: List<*>) {
        val editor = prefs.edit()
        editor.putString("reqired_evnotro_update_key", gson.toJson(dateTime))
        editor.apply()
    }

    fun saveNewServerTimeZone(calendarTimes: ArrayList<*>?) {
        val editor = prefs.edit()
        // Gson turns a null list into the text "null", which serverTimeZones later parses back to
        // null, so a null passes through unchanged.
        editor.putString("serverTimeZone", gson.toJson(calendarTimes))
        editor.apply()
    }

    /**
     * Parsed with the type from TicketListTypeToken; returns null when the key is missing or holds
     * an empty string.
     */
    val serverTimeZones: List<SummerTimeEntry>?
        get() {
            val serverString = prefs.getString("serverTimeZone", "")!!
            if (serverString.isNotEmpty()) {
                return gson.fromJson(serverString, TicketListTypeToken().type)
            }
            return null
        }

    val isNotifyPray: Boolean
        get() = prefs.getBoolean("notifyPray", false)

    /** Whether event notifications are on; SaveNotifyEventsCoroutine writes the key. */
    val notifyEvents: Boolean
        get() = prefs.getBoolean("notifyEvents", false)

    val reVolume: IntArray
        get() {
            // The count of volumes follows the stored string, not a fixed size; eight values of 6
            // are used when the key is absent.
            val allVolume =
                prefs.getString("re_volum", "6,6,6,6,6,6,6,6")!!
            val tokens = allVolume.split(",").toTypedArray()
            val volumes = IntArray(tokens.size)
            for (i in tokens.indices) {
                // Each token must be a plain integer, or toInt throws.
                volumes[i] = tokens[i].toInt()
            }
            return volumes
        }

    val azanOn: BooleanArray
        get() {
            val allAzanOn = prefs.getString("azan_on", "1,1,0,0,1,0")!!
            val tokens = allAzanOn.split(",").toTypedArray()
            val azanOn = BooleanArray(tokens.size)
            for (i in tokens.indices) {
                // Only a token exactly "1" is true; "1 " or "true" read as false. The default
                // gives six flags.
                azanOn[i] = tokens[i].equals("1")
            }
            return azanOn
        }

    /**
     * Stores the given flags as "1"/"0" values in the comma-separated azan_on preference.
     */
    fun saveAzanOnFlags(azanOn: BooleanArray) {
        val editor = prefs.edit()
        val builder = StringBuilder()
        var i = 0
        // Example: [true, false, true] becomes "1,0,1": every flag but the last gets a trailing
        // comma, then the last is added alone.
        while (i < azanOn.size - 1) {
            builder.append(if (azanOn[i]) "1" else "0")
            builder.append(",")
            i++
        }
        // This reads element i after the loop, so the array must hold at least one flag; an empty
        // array throws ArrayIndexOutOfBoundsException.
        builder.append(if (azanOn[i]) "1" else "0")
        editor.putString("azan_on", builder.toString())
        editor.apply()
    }

    fun setAzanOn(azan_index: Int, bool: Boolean) {
        val allAzanOn = prefs.getString("azan_on", "1,1,0,0,1,0")
        // azan_index must be below the stored token count, or setCsvFlag throws; the other tokens
        // are kept as they are.
        ViewInflater.putString(
            prefs,
            "azan_on",
            setCsvFlag(azan_index, allAzanOn, bool)
        )
    }

    val remindOn: BooleanArray
        get() {
            // The default is eight zeros, so every reminder is off until one is turned on.
            val allAzanOn = prefs.getString("remind_on", "0,0,0,0,0,0,0,0")!!
            val tokens = allAzanOn.split(",").toTypedArray()
            val azanOn = BooleanArray(tokens.size)
            for (i in tokens.indices) {
                azanOn[i] = tokens[i].equals("1")
            }
            return azanOn
        }

    /**
     * Sets the on/off flag at [azan_index] within the comma-separated `remind_on`
     * preference and persists the change.
     */
    fun setRemindOn(azan_index: Int, bool: Boolean) {
        val allAzanOn = prefs.getString("remind_on", "0,0,0,0,0,0,0,0")
        // The index must be within the stored token count, as in setAzanOn.
        ViewInflater.putString(
            prefs,
            "remind_on",
            setCsvFlag(azan_index, allAzanOn, bool)
        )
    }

    fun getRemindId(azan_index: Int): Int {
        val allRemindId =
            prefs.getString("remind_id", "1,1,1,1,1,1,1,1")!!
        val remindIdArr = allRemindId.split(",").toTypedArray()
        // Reads the id at one position; an index beyond the stored tokens throws, and each of the
        // eight default slots is 1.
        return remindIdArr[azan_index].toInt()
    }

    fun setRemindId(azan_index: Int, remindId: Int) {
        val allRemindId =
            prefs.getString("remind_id", "1,1,1,1,1,1,1,1")!!
        val allRemindIdString =
            allRemindId.split(",").toTypedArray()

        // Example: stored "1,1,1" and setRemindId(1, 4) give "1,4,1"; the slot count never changes
        // here.
        allRemindIdString[azan_index] = "$remindId"
        val stringBuilder = StringBuilder("")
        for (i in 0 until allRemindIdString.size - 1) {
            stringBuilder.append(allRemindIdString[i]).append(",")
        }
        // The last token is appended without a trailing comma so the string keeps the form
        // getRemindId splits.
        stringBuilder.append(allRemindIdString[allRemindIdString.size - 1])
        ViewInflater.putString(
            prefs,
            "remind_id",
            stringBuilder.toString()
        )
    }

    /**
     * Writes the same [alarmSoundId] to every slot of the remind_id preference.
     */
    fun setAllRemindIds(alarmSoundId: Int) {
        // The stored string is read only to count its slots, so the slot count survives the
        // rewrite.
        val allRemindId = prefs.getString("remind_id", "1,1,1,1,1,1,1,1")!!
        val builder = StringBuilder()
        for (partAllRemindId in allRemindId.split(",").toTypedArray()) {
            // Example: stored "1,2,3" and alarmSoundId 5 produce "5,5,5," and the substring below
            // drops the final comma; a stored empty string still counts as one slot.
            builder.append(alarmSoundId).append(",")
        }
        val editor = prefs.edit()
        editor.putString(
            "remind_id",
            builder.substring(0, builder.length - 1)
        )
        // Written with commit, so the new ids are on disk before this returns.
        editor.commit()
    }

    fun getPatchReAt(index: Int): String {
        val reArray = patchReArray
        return if (reArray != null && reArray.size > index) {
            // Slots hold " " when no file is set, which trims to "", so "" means no file both for
            // an empty slot and for an index past the end.
            reArray[index].trim { it <= ' ' }
        } else {
            ""
        }
    }

    fun getPatchAzAt(index: Int): String {
        val patchAzArr = patchAzArray
        return if (patchAzArr != null && patchAzArr.size > index) {
            // Same trimming rule as getPatchReAt, applied to patch_az.
            patchAzArr[index].trim { it <= ' ' }
        } else {
            ""
        }
    }

    val patchReArray: Array<String>
        get() {
            // The default " , , , , , , , " splits into eight single-space slots; each call
            // returns a fresh array, so setPatchRe can change it in place.
            val patchReString = prefs.getString(
                "patch_re",
                " , , , , , , , "
            )!!
            // Only an exactly empty string falls back here, while patchAzArray also treats an
            // all-whitespace value as unset.
            return if (patchReString.isEmpty()) {
                " , , , , , , , ".split(",").toTypedArray()
            } else {
                patchReString.split(",").toTypedArray()
            }
        }

    // Falls back to the default when the stored value is empty or only whitespace.
    val patchAzArray: Array<String>
        get() {
            val patchAz = prefs.getString("patch_az", " , , , , , , , ")!!
            val isBlank = patchAz.all { Character.isWhitespace(it) }
            return if (isBlank) {
                " , , , , , , , ".split(",").toTypedArray()
            } else {
                patchAz.split(",").toTypedArray()
            }
        }

    fun setPatchRe(azanIndex: Int, filePath: String) {
        val patchReArr = patchReArray
        // An index past the stored slot count is ignored silently rather than growing the list.
        if (azanIndex >= patchReArr.size) {
            return
        }
        // An empty path is stored as the " " placeholder, which getPatchReAt trims back to "". A
        // path containing a comma would split into extra slots on the next read.
        patchReArr[azanIndex] = if (filePath.isEmpty()) " " else filePath
        val stringBuilder = StringBuilder("")

        var i = 0
        while (i < patchReArr.size - 1) {
            stringBuilder.append(patchReArr[i]).append(",")
            i++
        }
        stringBuilder.append(patchReArr[i])
        ViewInflater.putString(
            prefs,
            "patch_re",
            stringBuilder.toString()
        )
    }

    fun setPatchAz(azanIndex: Int, filePath: String) {
        val patchAzArr = patchAzArray
        if (azanIndex >= patchAzArr.size) {
            return
        }
        // Same placeholder rule as setPatchRe, using ifEmpty to store " " for an empty path.
        patchAzArr[azanIndex] = filePath.ifEmpty { " " }

        val stringBuilder = StringBuilder("")
        var i = 0
        while (i < patchAzArr.size - 1) {
            stringBuilder.append(patchAzArr[i]).append(",")
            i++
        }
        stringBuilder.append(patchAzArr[i])
        val patchAz = stringBuilder.toString()
        ViewInflater.putString(
            prefs,
            "patch_az",
            patchAz
        )

    }

    val groupKeys: IntArray
        get() = parseIntCsv(prefs.getString("group_key", "2,3,4,5,6,8,9,10,11")!!)

    /**
     * Example: stored "2,3,4", setGroupEnabled(7, true) stores "2,3,4,7" and setGroupEnabled(3,
     * false) then stores "2,4,7". Adding an id already present or removing one that is absent
     * leaves the list as it was, though it is still rewritten.
     */
    fun setGroupEnabled(group_id: Int, set_on: Boolean) {
        val prevGroupIds = groupKeys

        val prevGroupIdsList: MutableList<Int> = ArrayList()
        for (prevGroupId in prevGroupIds) {
            prevGroupIdsList.add(prevGroupId)
        }

        if (set_on && !prevGroupIdsList.contains(group_id)) {
            prevGroupIdsList.add(group_id)
        } else if (!set_on && prevGroupIdsList.contains(group_id)) {
            // On a MutableList<Int>, remove(group_id) removes the first element equal to that id;
            // it does not remove by position.
            prevGroupIdsList.remove(group_id)
        }

        val newValArr = IntArray(prevGroupIdsList.size)
        for (i in prevGroupIdsList.indices) {
            newValArr[i] = prevGroupIdsList[i]
        }

        val editor = prefs.edit()
        editor.putString("group_key", toCsv(newValArr))
        // commit writes synchronously; toCsv of an empty list stores "".
        editor.commit()
    }

    fun getSmartBannerConfig(): ConfigModel.SmartBannerConfig? {
        // A missing key reads as "", Gson gives null for empty input, and a new default
        // SmartBannerConfig is returned instead. Malformed JSON throws JsonSyntaxException.
        return gson.fromJson(
            prefs.getString(
                "smart_banner_config",
                ""
            ),
            ConfigModel.SmartBannerConfig::class.java
        ) ?: ConfigModel.SmartBannerConfig()
    }

    val azanReportDurationCoefficient: Int
        get() {
            // Stored as an int; 1 is used when the key is absent.
            var result = prefs.getInt("showAzanReportDurationCoefficient", 1)
            return result
        }

    /**
     * Parsed with the type from PowerSavingConfigTypeToken; null when the key is missing or empty.
     */
    val permissionConfig: PowerSavingConfigModel?
        get() {
            val config =
                prefs.getString("permission_config_model", "")

            if (config!!.isNotEmpty()) {
                val type: Type = PowerSavingConfigTypeToken().type

                return gson.fromJson(
                    config,
                    type
                )
            }
            return null
        }

    fun getProfileId(): String {
        // "0" when no profile id is stored.
        return prefs.getString("profile_id", "0")!!

    }

    fun getSelectedAccountId(): Long? {
        // getLong returns a primitive, so this gives 0 when unset and never null despite the
        // nullable return type.
        return prefs.getLong("selected_account_id", 0)
    }

    val ticketTypes: List<TicketTypeModel?>?
        get() {
            // The five built-in types are rebuilt from string resources on every call, so their
            // names follow the locale of the current context.
            val ticketTypes: MutableList<TicketTypeModel?> = ArrayList<TicketTypeModel?>()
            ticketTypes.add(TicketTypeModel(1, context.getString(R.string.task)))
            ticketTypes.add(TicketTypeModel(2, context.getString(R.string.suggestion)))
            ticketTypes.add(TicketTypeModel(3, context.getString(R.string.report)))
            ticketTypes.add(TicketTypeModel(4, context.getString(R.string.ticket_type_uncategorized)))
            ticketTypes.add(TicketTypeModel(5, context.getString(R.string.request)))
            val ticketTypesJson: String = gson.toJson(ticketTypes)
            // A stored ticket_type list replaces the whole built-in list; the built-in JSON is
            // used only when the key is absent.
            val ticketTypeModelsJson =
                prefs.getString("ticket_type", ticketTypesJson)
            if (!ticketTypeModelsJson!!.isEmpty()) {
                val userListType: Type = TicketTypeModelListTypeTokenAlt().type
                return gson.fromJson(ticketTypeModelsJson, userListType)
            }
            // Reached only when ticket_type is stored as an empty string.
            return null
        }

    val ticketSubjects: List<TicketTypeModel?>?
        get() {
            // Nine built-in subjects with ids 1 to 9, named from the context this instance holds.
            val ticketSubjects: MutableList<TicketTypeModel?> = ArrayList<TicketTypeModel?>()
            ticketSubjects.add(TicketTypeModel(1, context.getString(R.string.technical_problem)))
            ticketSubjects.add(TicketTypeModel(2, context.getString(R.string.app_problems)))
            ticketSubjects.add(TicketTypeModel(3, context.getString(R.string.site_problems)))
            ticketSubjects.add(
                TicketTypeModel(
                    4,
                    context.getString(R.string.monetary_payment_problem)
                )
            )
            ticketSubjects.add(TicketTypeModel(5, context.getString(R.string.request_solution)))
            ticketSubjects.add(TicketTypeModel(6, context.getString(R.string.suggestions)))
            ticketSubjects.add(TicketTypeModel(7, context.getString(R.string.panel_management)))
            ticketSubjects.add(TicketTypeModel(8, context.getString(R.string.monthly_payment)))
            ticketSubjects.add(TicketTypeModel(9, context.getString(R.string.uncategorized)))

            val subjectsJson = gson.toJson(ticketSubjects)
            val subjectModelsJson =
                prefs.getString("ticket_subject", subjectsJson)

            if (!subjectModelsJson!!.isEmpty()) {
                // Parsed with TicketTypeModelListTypeToken, while ticketTypes uses
                // TicketTypeModelListTypeTokenAlt.
                val type: Type = TicketTypeModelListTypeToken().type
                return gson.fromJson(subjectModelsJson, type)
            }
            return null
        }

    /**
     * Returns the stored charge_price_config_json text as it is, without parsing it. When the key
     * is absent, it returns the default ChargeConfigResponse with its three operator price lists,
     * serialized by Gson. The defaults are built on every call, even when a stored value replaces
     * them.
     */
    fun buildChargeConfigJson(): String? {
        val defaultConfig: ChargeConfigResponse = ChargeConfigResponse()
        val operator: ChargeOperator = ChargeOperator()

        val hamrahehAvvalPrice: MutableList<ChargePrice> = ArrayList<ChargePrice>()
        hamrahehAvvalPrice.add(ChargePrice(50000, 0, false))
        hamrahehAvvalPrice.add(ChargePrice(100000, 0, false))
        hamrahehAvvalPrice.add(ChargePrice(200000, 0, false))
        hamrahehAvvalPrice.add(ChargePrice(500000, 0, false))
        hamrahehAvvalPrice.add(ChargePrice(1000000, 0, false))
        operator.hamrahehAvval = hamrahehAvvalPrice

        val irancellPrice: MutableList<ChargePrice> = ArrayList<ChargePrice>()
        irancellPrice.add(ChargePrice(10000, 9, false))
        irancellPrice.add(ChargePrice(20000, 9, false))
        irancellPrice.add(ChargePrice(50000, 9, true))
        irancellPrice.add(ChargePrice(100000, 9, true))
        irancellPrice.add(ChargePrice(200000, 9, true))
        irancellPrice.add(ChargePrice(300000, 9, true))
        irancellPrice.add(ChargePrice(500000, 9, true))
        irancellPrice.add(ChargePrice(1000000, 9, true))
        operator.irancell = irancellPrice

        val rightelPrice: MutableList<ChargePrice> = ArrayList<ChargePrice>()
        rightelPrice.add(ChargePrice(10000, 0, false))
        rightelPrice.add(ChargePrice(20000, 0, false))
        rightelPrice.add(ChargePrice(50000, 0, false))
        rightelPrice.add(ChargePrice(100000, 0, false))
        rightelPrice.add(ChargePrice(200000, 0, false))
        rightelPrice.add(ChargePrice(300000, 0, false))
        rightelPrice.add(ChargePrice(500000, 0, false))
        operator.rightel = rightelPrice

        defaultConfig.chargeOperator = operator
        // A fresh Gson serializes the default here; the result is only the fallback passed to
        // getString.
        val defaultConfigJson = Gson().toJson(defaultConfig)
        val json: String =
            prefs.getString("charge_price_config_json", defaultConfigJson)!!
        return json
    }

    val wizardPagesPassed: MutableSet<String>
        get() {
            // A new empty set each call, returned when nothing is stored.
            val defValue: MutableSet<String> = HashSet<String>()
            // Android requires that the set returned by getStringSet not be modified; copy it
            // before changing it. With a non-null default it never returns null.
            return prefs.getStringSet("wizard_pages_passed", defValue)!!
        }

    /** The time of the first run through the wizard (milliseconds), stored when it completes. */
    fun setWizardStartTime(timeMillis: Long) {
        prefs.edit().putLong("wizard_start_time", timeMillis).apply()
    }

    val workConstraints: Constraints
        get() {
            val builder = Constraints.Builder()
            // Work requires a connected network unless this key is explicitly stored as false; a
            // new Constraints object is built on each read.
            if (prefs.getBoolean("key_work_manager_internet_constraint_status", true)) {
                builder.setRequiredNetworkType(NetworkType.CONNECTED)
            }
            return builder.build()
        }

    fun setAutoLocationActive(bool: Boolean) {
        prefs.edit().putBoolean("auto_location_active", bool).apply()
    }

    /**
     * False until setAutoLocationActive stores a value.
     */
    val isAutoLocationActive: Boolean
        get() = prefs.getBoolean("auto_location_active", false)

    fun setCity(city: String?) {
        // The weather entry is replaced by one holding the new city and the stored latitude and
        // longitude, with empty strings, 0 and false in its other fields.
        val holder = WeatherModel(
            city,
            "",
            0,
            latitude,
            longitude,
            false, ""
        )
        saveWeather(holder)
        // The city is committed synchronously, while the weather entry above is written with
        // apply; both are visible in memory as soon as they are put.
        prefs.edit().putString("city", city).commit()
    }

    fun saveWeather(weatherModel: WeatherModel?) {
        // A null model is stored as the text "null", which currentWeather parses back to null.
        prefs.edit()
            .putString("current_weather", gson.toJson(weatherModel))
            .apply()
    }

    val currentWeather: WeatherModel?
        get() {
            val weatherJson: String? = prefs.getString("current_weather", null)
            // Gson returns null for a null string, so an absent key gives null rather than an
            // exception.
            return gson.fromJson(
                weatherJson,
                WeatherModel::class.java
            )
        }

    fun getCity(): String? {
        // The cityDef string resource is the default for a missing key.
        var city = context.getString(R.string.cityDef)
        city = prefs.getString("city", city)
        return city
    }

    val calcType: Int
        get() = prefs.getString("calc_type", "0")!!.toInt()

    val fontSizeNB: Int
        get() {
            // The fontsize_def resource is the default and must hold an integer string for toInt
            // to succeed.
            val defaultSize: String = context.getString(R.string.fontsize_def)
            return prefs.getString("fontSizeNB", defaultSize)!!
                .toInt()
        }

    val fontTypeNB: String
        get() {
            var prefValue: String = context.getString(R.string.fontType_def)
            prefValue = prefs.getString("fontTypeNB", prefValue)!!
            // A stored empty name falls back to the fontType_def resource, as does an absent key.
            if (prefValue.isNotEmpty()) {
                return prefValue
            } else {
                return context.getString(R.string.fontType_def)
            }
        }

    /** The prayer-times notification's font size, as fontSizeNB is the date notification's. */
    val fontSizePrayNB: Int
        get() = prefs.getString("fontSizePrayNB", context.getString(R.string.fontsize_def))!!.toInt()

    /** The prayer-times notification's font; a stored empty name falls back to the default. */
    val fontTypePrayNotificationBar: String
        get() = prefs.getString("fontTypePrayNB", null).takeUnless { it.isNullOrEmpty() }
            ?: context.getString(R.string.fontType_def)

    val isSyncCalendar: Boolean
        get() = prefs.getBoolean("sync_calendar", true)

    val summerTimeConfig: SummerTimeConfig
        get() {
            val timeZoneJson: String =
                prefs.getString("summerTimeCheckBox", "")!!
            // A stored value is parsed with the type from ResponseTypeToken.
            if (!timeZoneJson.isEmpty()) {
                return gson.fromJson(
                    timeZoneJson,
                    ResponseTypeToken().type
                )
            } else {
                val timeZoneManager = SummerTimeResolver(context)
                // When nothing is stored, SummerTimeResolver.saveSummerTimeSetting runs, but this
                // call still returns SummerTimeConfig(0.0, true) instead of reading the key again.
                timeZoneManager.saveSummerTimeSetting()
            }
            return SummerTimeConfig(0.0, true)
        }

    val customCity: Int
        get() = prefs.getInt("customCity", 0)

    val dbTypeCity: Int
        get() = prefs.getInt("dbTypeCity", 3)

    /**
     * Parsed from logsCollectConfig with the type from ReportTypeToken; null when missing or
     * empty.
     */
    val fcmLogsConfig: Report?
        get() {
            val config = prefs.getString("logsCollectConfig", "")
            if (!config!!.isEmpty()) {
                val type: Type = ReportTypeToken().type
                return gson.fromJson(
                    config,
                    type
                )
            }
            return null
        }

    val alarmReportConfig: AlarmReportConfig
        get() = gson.fromJson(
            prefs.getString("alarm_report_config", ""),
            AlarmReportConfig::class.java
        ) ?: AlarmReportConfig()

    val sendLogConfig: SendLogConfig
        get() = gson.fromJson(
            prefs.getString("send_log_config", ""),
            SendLogConfig::class.java
        ) ?: SendLogConfig()

    /**
     * Null when the key is missing or empty; otherwise parsed with the type from
     * ActivityLogManagementConfigTypeToken.
     */
    val activityLogManagementConfig: ActivityLogManagementConfig?
        get() {
            val config = prefs.getString("activity_log_management_config", "")

            if (!config!!.isEmpty()) {
                val type: Type = ActivityLogManagementConfigTypeToken().type
                return gson.fromJson(
                    config,
                    type
                )
            }
            return null
        }

    fun setAfterUpdateRuns(afterUpdateRuns: Int) {
        // Written with apply, so the disk write finishes after this returns.
        prefs.edit().putInt("afterUpdateRuns", afterUpdateRuns).apply()
    }

    fun setArrangedCards(cards: IntArray) {
        // Example: [3, 1, 2] is stored as "3,1,2". An empty array stores "", which arrangedCards
        // then reads as an empty array, not the default order.
        val code = toCsv(cards)
        val editor = prefs.edit()
        editor.putString("com.prilavel.setting_arranged_card", code)
        editor.apply()
    }

    val arrangedCards: IntArray
        get() {
            val code = prefs.getString("com.prilavel.setting_arranged_card", "-1")
            // "-1" marks an unset value; in that case the CardConstants.codeIndices array itself
            // is returned, not a copy.
            if (code == "-1") return CardConstants.codeIndices
            return parseIntCsv(code!!)
        }


    fun getStepCounterSendLogConfig(): StepCounterConfig? {
        // Null when the key is missing or empty; parsed with a fresh Gson and the type from
        // StepCounterConfigTypeToken.
        val config = prefs.getString("step_counter_send_log_config", "")

        if (!config!!.isEmpty()) {
            val type: Type = StepCounterConfigTypeToken().type
            return Gson().fromJson(
                config,
                type
            )
        }
        return null
    }

    val requiredEvnotroUpdate: List<Long?>?
        get() {
            val dateTimesJson =
                prefs.getString("reqired_evnotro_update_key", "")
            // Unset gives an empty list, not null; saveEvnotroUpdates writes this key as JSON.
            if (!dateTimesJson!!.isEmpty()) {
                val userListType: Type = LongListTypeToken().type
                // Parsed with the type from LongListTypeToken; a JSON null element becomes a null
                // entry in the list.
                return gson.fromJson(dateTimesJson, userListType)
            }
            return Collections.emptyList<Long?>()
        }

    /**
     * The same stored ids as requiredEvnotroUpdate, as a list that callers change and assign back;
     * the assignment stores it through saveEvnotroUpdates.
     */
    var requiredEvnotroUpdates: MutableList<Long>
        get() = requiredEvnotroUpdate.orEmpty().filterNotNull().toMutableList()
        set(value) = saveEvnotroUpdates(value)

    val firebaseConfig: FirebaseConfig
        get() {
            // Stored under the key "fm"; parsed with the type from FirebaseConfigTypeToken.
            val firebaseConfigString = prefs.getString("fm", "")
            if (!firebaseConfigString!!.isEmpty()) {
                val type: Type = FirebaseConfigTypeToken().type
                return gson.fromJson(
                    firebaseConfigString,
                    type
                )
            }
            // FirebaseConfig.DEFAULT is returned itself when the key is missing or empty.
            return FirebaseConfig.DEFAULT

        }

    fun isShowAsrIshaReligiousTime(): Boolean {
        // False until the key is stored.
        return prefs.getBoolean("ShowAsrIshaReligiousTime", false)
    }

    /**
     * The document tree the user picked for local backups (stored by the backup screen under
     * local_backup_path); empty until one is picked.
     */
    val localBackupUri: String
        get() = prefs.getString("local_backup_path", "")!!

    /**
     * Builds the cache path for the current ad image. Example: ad_url ending in "/pic.png" with
     * ad_id 12 gives the cache-folder path ending in "a_12_pic.png". A link with no slash keeps
     * the whole link as the file name, since lastIndexOf gives -1.
     */
    val adImagePath: String
        get() {
            val bannerLink: String = prefs.getString("ad_url", "")!!
            val index: Int = bannerLink.lastIndexOf("/")
            val fileName: String = bannerLink.substring(index + 1)
            val bannerId: Int = prefs.getInt("ad_id", 0)
            val name: String = "a_$bannerId" + "_" + fileName

            val dirPath: String = context.cacheDir.absolutePath + "/BadeSabaImage/"
            val pictureFolder: File = File(dirPath)
            // Creates the folder on each call when it is missing, but does not check whether the
            // image file exists.
            pictureFolder.mkdirs()
            return dirPath + name
        }

    /**
     * Looks up a link by key: the UrlKey-to-ServerUrl table supplies the default, a value stored
     * under the same key overrides it, and the result is Base64-decoded to UTF-8. Both the
     * defaults and any stored override must be Base64 text, or decode throws
     * IllegalArgumentException.
     */
    fun getBaseUrl(key: String?): String? {
        val keys: MutableMap<String?, String?> = HashMap<String?, String?>()
        if (keys.isEmpty()) {
            keys.put(UrlKey.ADS_URL_KEY.key, ServerUrl.ADS_URL.url)
            keys.put(UrlKey.WEATHER_URL_KEY.key, ServerUrl.WEATHER_URL.url)
            keys.put(UrlKey.CARDS_URL_KEY.key, ServerUrl.CARDS_URL.url)
            keys.put(UrlKey.GENERAL_URL_KEY.key, ServerUrl.GENERAL_URL.url)
            keys.put(UrlKey.CONFIG_URL_KEY.key, ServerUrl.CONFIG_URL.url)
            keys.put(UrlKey.VERSION_URL_KEY.key, ServerUrl.VERSION_URL.url)
            keys.put(UrlKey.RELATED_NEWS_URL_KEY.key, ServerUrl.RELATED_NEWS_URL.url)
            keys.put(UrlKey.THEME_URL_KEY.key, ServerUrl.THEME_URL.url)
            keys.put(UrlKey.CITY_URL_KEY.key, ServerUrl.CITY_URL.url)
            keys.put(UrlKey.DOWNLOAD_URL_KEY.key, ServerUrl.DOWNLOAD_URL.url)
            keys.put(UrlKey.ETC_URL_KEY.key, ServerUrl.ETC_URL.url)
            keys.put(UrlKey.NEWS_URL_KEY.key, ServerUrl.NEWS_URL.url)
            keys.put(UrlKey.SUPPORT_URL_KEY.key, ServerUrl.SUPPORT_URL.url)
            keys.put(UrlKey.PRIVACY_POLICY_KEY.key, ServerUrl.PRIVACY_POLICY_URL.url)
            keys.put(UrlKey.SITE_KEY.key, ServerUrl.SITE_URL.url)
            keys.put(UrlKey.LOGIN_RULES_KEY.key, ServerUrl.LOGIN_RULES_URL.url)
            keys.put(UrlKey.WEATHER_WEB_KEY.key, ServerUrl.WEATHER_WEB_URL.url)
            keys.put(UrlKey.RADIO_WEB_KEY.key, ServerUrl.RADIO_WEB_URL.url)
            keys.put(UrlKey.TV_WEB_KEY.key, ServerUrl.TV_WEB_URL.url)
            keys.put(UrlKey.VIDEO_WEB_KEY.key, ServerUrl.VIDEO_WEB_URL.url)
            keys.put(UrlKey.FAV_VIDEO_WEB_KEY.key, ServerUrl.FAV_VIDEO_WEB_URL.url)
            keys.put(UrlKey.LIVE_WEB_KEY.key, ServerUrl.LIVE_WEB_URL.url)
            keys.put(UrlKey.NEWS_ARCHIVE_KEY.key, ServerUrl.NEWS_ARCHIVE_URL.url)
            keys.put(UrlKey.AZAN_FAQ_KEY.key, ServerUrl.AZAN_FAQ_URL.url)
            keys.put(UrlKey.RAKAT_FAQ_KEY.key, ServerUrl.RAKAT_FAQ_URL.url)
            keys.put(UrlKey.FAQ_KEY.key, ServerUrl.FAQ_URL.url)
            keys.put(UrlKey.SITE_CO_KEY.key, ServerUrl.SITE_CO_URL.url)
            keys.put(UrlKey.THEME_HELP_KEY.key, ServerUrl.THEME_HELP_URL.url)
            keys.put(UrlKey.HELP_REMINDER_KEY.key, ServerUrl.HELP_REMINDER_URL.url)
            keys.put(UrlKey.APARAT_KEY.key, ServerUrl.APARAT_URL.url)
            keys.put(UrlKey.WEATHER_WIDGET_PIC_KEY.key, ServerUrl.WEATHER_WIDGET_PIC.url)
            keys.put(UrlKey.CHARITY_URL_KEY.key, ServerUrl.CHARITY_URL.url)
            keys.put(UrlKey.COUNT_DOWN_TIMER_URL_KEY.key, ServerUrl.COUNT_DOWN_TIMER_URL.url)
            keys.put(UrlKey.SEND_ALARM_LOGS_URL_KEY.key, ServerUrl.ALARM_LOGS_URL.url)
            keys.put(UrlKey.SEND_STEP_LOGS_URL_KEY.key, ServerUrl.SEND_STEP_LOGS_URL.url)
            keys.put(UrlKey.AZAN_PRIVACY_POLICY_KEY.key, ServerUrl.AZAN_PRIVACY_POLICY.url)
            keys.put(UrlKey.STEP_COUNTER_SHARE_KEY.key, ServerUrl.STEP_COUNTER_SHARE.url)
            keys.put(UrlKey.BACKUP_URL_KEY.key, ServerUrl.BACKUP_URL.url)
            keys.put(UrlKey.VOD_KEY.key, ServerUrl.VOD_URL.url)
            keys.put(UrlKey.REPORT_KEY.key, ServerUrl.REPORT_URL.url)
            keys.put(UrlKey.TICKET_KEY.key, ServerUrl.TICKET_URL.url)
            keys.put(UrlKey.CALENDAR_URL_KEY.key, ServerUrl.CALENDAR_URL.url)
            keys.put(UrlKey.EVENT_KEY.key, ServerUrl.EVENT_URL.url)
            keys.put(UrlKey.POP_UP.key, ServerUrl.POP_UP_URL.url)
            keys.put(UrlKey.ACCOUNT_KEY.key, ServerUrl.ACCOUNT_URL.url)
            keys.put(UrlKey.DONATE_KEY.key, ServerUrl.DONATE_URL.url)
            keys.put(UrlKey.AZAN_PROBLEM_KEY.key, ServerUrl.AZAN_PROBLEM_URL.url)
            keys.put(UrlKey.SEARCH_KEY.key, ServerUrl.SEARCH_URL.url)
            keys.put(UrlKey.FCM_LOGS_KEY.key, ServerUrl.FCM_LOGS_URL.url)
            keys.put(UrlKey.UPDATE_MESSAGE_KEY.key, ServerUrl.UPDATE_MESSAGE_URL.url)
            keys.put(UrlKey.EVENT_LIST_KEY.key, ServerUrl.EVENT_LIST_URL.url)
            keys.put(UrlKey.LOG_PRODUCER.key, ServerUrl.LOG_PRODUCER_URL.url)
            keys.put(UrlKey.VIDEO_API_KEY.key, ServerUrl.VIDEO_API_URL.url)
            keys.put(UrlKey.FIREBASE_KEY.key, ServerUrl.FIREBASE_API_URL.url)
        }
        val defValue = keys.get(key)
        // The preference key is the same string as the UrlKey key, so a stored value replaces the
        // built-in link for that entry.
        val link = prefs.getString(key, defValue)

        val decoded = Base64.decode(link, Base64.DEFAULT)
        PackageInstallChecker.getInstance()
        val returnLink = String(
            decoded,
            StandardCharsets.UTF_8
        )
        return returnLink
    }

    /** Any stored IP locale other than "INTERNAL" (in any case) counts as external; unset is internal. */
    val isIpLocaleExternal: Boolean
        get() = !prefs.getString("ipLocaleKey", "INTERNAL")!!.equals("INTERNAL", ignoreCase = true)

    /** The login in progress (phone number, code, timer start); a new empty one when none is stored. */
    val loginData: LoginData
        get() {
            val json = prefs.getString("loginDataKey", "")!!
            // Malformed stored JSON throws JsonSyntaxException.
            return if (json.isEmpty()) LoginData() else gson.fromJson(json, LoginData::class.java)
        }

    fun saveLoginData(loginData: LoginData) {
        // Written with apply.
        prefs.edit().putString("loginDataKey", gson.toJson(loginData)).apply()
    }

    /** The phone number of the (older) login, "" when logged out; DatabaseUpgrader moves it to the account. */
    var mobile: String
        get() = prefs.getString("mobile", "")!!
        set(value) = prefs.edit().putString("mobile", value).apply()

    /** When the power-saving logs were last taken by the server (0: never). */
    var lastSendLogDate: Long
        get() = prefs.getLong("last_send_log_date", 0L)
        set(value) = prefs.edit().putLong("last_send_log_date", value).apply()

    /** The azan report counters since the last log upload: delayed, not played, registered, played. */
    var lastReportAzanDelay: Int
        get() = prefs.getInt("lastReportAzanDelay", 0)
        set(value) = prefs.edit().putInt("lastReportAzanDelay", value).apply()

    var lastReportAzanNotPlay: Int
        get() = prefs.getInt("lastReportAzanNotPlay", 0)
        set(value) = prefs.edit().putInt("lastReportAzanNotPlay", value).apply()

    var lastReportAzanRegistered: Int
        get() = prefs.getInt("lastReportAzanRegistered", 0)
        set(value) = prefs.edit().putInt("lastReportAzanRegistered", value).apply()

    var lastReportAzanPlayed: Int
        get() = prefs.getInt("lastReportAzanPlayed", 0)
        set(value) = prefs.edit().putInt("lastReportAzanPlayed", value).apply()

    /** The token of that login, kept beside the phone number. */
    fun setToken(token: String) {
        prefs.edit().putString("token", token).apply()
    }

    /** How many times the app has started (the splash screens count up under RunNumber_type). */
    val runNumber: Int
        get() = prefs.getInt("RunNumber_type", 0)

    /** Which help pages were shown, one 1 or 0 each, every flag followed by a comma ("1,0,"); CalendarActivity reads it. */
    fun saveHelpShow(helpShow: BooleanArray) {
        val builder = StringBuilder()
        // Example: [true, false] is stored as "1,0,"; an empty array stores "".
        for (shown in helpShow) builder.append(if (shown) "1" else "0").append(",")
        prefs.edit().putString("HelpShow", builder.toString()).apply()
    }

    fun setFcmTokenSent(isEnabled: Boolean) {
        // Written with apply.
        prefs.edit().putBoolean("key_is_fcm_token_sent_to_server", isEnabled).apply()
    }

    val firebaseInfoJson: String
        get() {
            // With a main-server build the default is "", which decodes to an empty result;
            // otherwise a built-in Base64 default is used. A value stored under
            // firebase_info_data_key overrides either default.
            val firebaseInfo =
                if (ServerType.MAIN_SERVER.type == "main") "" else "ewogICAgImdvb2dsZUFwcElkIjogIjE6MjY2ODg2Njc0NzE6YW5kcm9pZDplNDZjMTI4NWM5NTNhMmVmMTQwZjNhIiwKICAgICJnb29nbGVBcGlLZXkiOiAiQUl6YVN5QkxCN19ZaUhhNC1DdmRYamVsWk94X2djYlVhNU4zeUNnIiwgCiAgICAicHJvamVjdElkIjogImJhZGVzYWJhbW9jayIsIAogICAgImZpcmViYXNlRGF0YWJhc2VVcmwiOiAiaHR0cHM6Ly9iYWRlc2FiYW1vY2suZmlyZWJhc2Vpby5jb20iLAogICAgImdhVHJhY2tpbmdJZCI6ICIiLAogICAgImdjbURlZmF1bHRTZW5kZXJJZCI6ICIyNjY4ODY2NzQ3MSIsCiAgICAiZ29vZ2xlU3RvcmFnZUJ1Y2tldCI6ICJiYWRlc2FiYW1vY2suYXBwc3BvdC5jb20iLAogICAgImNyYXNobHl0aWNzQnVpbGRJZCI6ICIiLAogICAgImNyYXNobHl0aWNzTWFwcGluZ0ZpbGVJZCI6ICIiLAogICAgImNyYXNobHl0aWNzVW5pdHlWZXJzaW9uIjogIiIKfQ"

            val decoded = Base64.decode(
                prefs.getString(
                    "firebase_info_data_key",
                    firebaseInfo
                ), Base64.DEFAULT
            )
            PackageInstallChecker.getInstance()
            // Decoded bytes are read as UTF-8 text.
            return String(decoded, StandardCharsets.UTF_8)
        }

    // Falls back to the built-in encoded links when the stored JSON can't be parsed.
    val baseLinks: ArrayList<String?>
        get() {
            // The default, used when the key is absent, is one of the two built-in lists, chosen
            // by ServerType.MAIN_SERVER.type and serialized as a JSON array. Entries stay Base64
            // here and are not decoded.
            val baseLinkListDefValues =
                ArrayList<String?>(listOf(*encodedLinks))

            val mainBaseLinkListDefValues = ArrayList<String?>(
                listOf(
                    *encodedMainLinks
                )
            )

            val baseUrlListDefValues =
                if (ServerType.MAIN_SERVER.type == "main") mainBaseLinkListDefValues else baseLinkListDefValues
            val baseLinkList = JSONArray(baseUrlListDefValues).toString()

            val linkListStr = prefs.getString(
                "config_baseLink_hash_key",
                baseLinkList
            )!!

            var baseUrlArray = ArrayList<String?>()
            try {
                val arr = JSONArray(linkListStr)
                // Each element is read with getString; when parsing fails midway, the entries
                // collected so far are discarded, because the catch block assigns a new list.
                for (i in 0..<arr.length()) {
                    baseUrlArray.add(arr.getString(i))
                }
            } catch (e: Exception) {
                baseUrlArray = ArrayList<String?>(listOf(*encodedLinks))
                baseUrlArray[0] = "aHR0cDovL2Jhc2UxLm1vanRlbC5pcg=="
                baseUrlArray[1] = "aHR0cDovL2Jhc2UyLm1vanRlbC5pcg=="
                baseUrlArray[2] = "aHR0cDovL2Jhc2UzLm1vanRlbC5pcg=="
                baseUrlArray[3] = "aHR0cDovL2Jhc2U0Lm1vanRlbC5pcg=="

                val mainBaseUrlArray = ArrayList<String?>(
                    listOf(
                        *encodedMainLinks
                    )
                )
                mainBaseUrlArray[0] = "aHR0cHM6Ly9hby5mZjcyNmUuY29t"
                mainBaseUrlArray[1] = "aHR0cHM6Ly9hby5jMmZpeXEuY29t"
                mainBaseUrlArray[2] = "aHR0cHM6Ly9hby4xOWQ2NjguY29t"
                mainBaseUrlArray[3] = "aHR0cHM6Ly9hby4wZjcwYjcuY29t"

                // The fallback follows the same server-type choice as the default above.
                baseUrlArray =
                    if (ServerType.MAIN_SERVER.type == "main") mainBaseUrlArray else baseUrlArray
                e.printStackTrace()
            }
            return baseUrlArray
        }

    fun setFcmToken(token: String?) {
        // Delegates the write to ViewInflater.putString under token_fcm.
        ViewInflater.putString(
            prefs,
            "token_fcm",
            token
        )
    }

    fun setAzanWarningShownAt(time: Long) {
        // Stores the time under lastShowingAzanPowerSavingWarning with apply.
        val editor = prefs.edit()
        editor.putLong("lastShowingAzanPowerSavingWarning", time)
        editor.apply()
    }

    /**
     * "" for a missing key; a key stored with a non-string type throws ClassCastException.
     */
    fun getString(key: String): String = prefs.getString(key, "")!!

    companion object {
        /**
         * A key name kept as a constant for callers.
         */
        const val KEY_ONLINE_CARD = "online_card"

        @JvmField
        var pendingKey = ""

        @JvmField
        var pendingValue = ""

        /**
         * Names of stored preference keys.
         */
        @JvmField
        val PREF_KEYS: Array<String> = arrayOf(
            "versionCode",
            "HelpShow",
            "tap_tutorial",
            "newItemAdd",
            "newItemAdd_prayTime",
            "token_fcm",
            "selected_account_id",
            "account_profiles_visited",
            "profile_id",
            "isProfileInfoSendToServer",
            "shouldCallTokenVerification",
            "isForceBackupEnabled",
            "shouldShowSuccessfulBackupInfo"
        )

        @JvmField
        var instance: AppSettings? = null

        @JvmField
        val DEFAULT_GROUPS = intArrayOf(2, 3, 4, 5, 6, 8, 9, 10, 11)

        @JvmField
        val DEFAULT_AZAN_FLAGS = intArrayOf(1, 1, 1, 1, 1, 1)

        @JvmField
        val DEFAULT_REMIND_FLAGS = intArrayOf(1, 1, 1, 1, 1, 1, 1, 1)

        /** The device file picked in the sound list for the azan and for the alarm ("" when none). */
        @JvmField
        var patch_Select_azan = ""

        @JvmField
        var patch_Select_remind_azan = ""

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppSettings {
            if (instance == null) {
                instance = AppSettings(context)
            }
            val settings = instance!!
            settings.context = context
            return settings
        }


        /**
         * Converts an IntArray to a comma-separated string.
         *      toCsv(intArrayOf(1, 2, 3))  →  "1,2,3"
         *      toCsv(intArrayOf(5))        →  "5"
         */
        @JvmStatic
        fun toCsv(values: IntArray): String {
            // An empty array gives "". Note that parseIntCsv("") then yields an empty array as
            // well.
            val builder = StringBuilder()
            if (values.isEmpty()) {
                return builder.toString()
            }

            for (i in values.indices) {
                builder.append(values[i])
                // The comma goes only between values, so the output has no trailing separator.
                if (i < values.size - 1) builder.append(",")
            }
            return builder.toString()
        }

        /**
         * Parses a comma-separated string into an IntArray.
         *      parseIntCsv("1,2,3")  →  intArrayOf(1, 2, 3)
         */
        @JvmStatic
        fun parseIntCsv(input: String): IntArray {
            // An empty string gives an empty array; an empty token, as in "1,,2", or a token with
            // spaces throws NumberFormatException.
            if (input.isEmpty()) return IntArray(0)
            val parts = input.split(",").toTypedArray()
            val result = IntArray(parts.size)
            if (!input.isEmpty()) {
                for (i in parts.indices) {
                    result[i] = parts[i].toInt()
                }
            }
            return result
        }


        /**
         * Returns [csv] with the token at [index] replaced by "1" (enabled) or "0" (disabled).
         */
        @JvmStatic
        fun setCsvFlag(index: Int, csv: String?, enabled: Boolean): String {
            // A null csv fails the !! check, and an index beyond the token count throws
            // ArrayIndexOutOfBoundsException. Example: setCsvFlag(2, "1,1,0,0", true) returns
            // "1,1,1,0".
            val splited = csv!!.split(",").toTypedArray()
            if (enabled) {
                splited[index] = "1"
            } else {
                splited[index] = "0"
            }
            val stringBuilder = StringBuilder()
            var i = 0
            while (i < splited.size - 1) {
                stringBuilder.append(splited[i]).append(",")
                i++
            }
            // The last token is appended without a comma, so the token count stays the same.
            stringBuilder.append(splited[i])
            return stringBuilder.toString()
        }

        /**
         * Four Base64 entries used as the baseLinks default when ServerType.MAIN_SERVER.type is
         * not "main".
         */
        private val encodedLinks = arrayOf<String?>(
            "aHR0cDovL2Jhc2UxLm1vanRlbC5pcg==",
            "aHR0cDovL2Jhc2UyLm1vanRlbC5pcg==",
            "aHR0cDovL2Jhc2UzLm1vanRlbC5pcg==",
            "aHR0cDovL2Jhc2U0Lm1vanRlbC5pcg=="
        )

        /**
         * Four Base64 entries used as the baseLinks default when ServerType.MAIN_SERVER.type is
         * "main".
         */
        private val encodedMainLinks = arrayOf<String?>(
            "aHR0cHM6Ly9hby5mZjcyNmUuY29t",
            "aHR0cHM6Ly9hby5jMmZpeXEuY29t",
            "aHR0cHM6Ly9hby4xOWQ2NjguY29t",
            "aHR0cHM6Ly9hby4wZjcwYjcuY29t"
        )
    }
}
