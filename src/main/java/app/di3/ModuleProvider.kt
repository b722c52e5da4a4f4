/*
 * Builds one value per call from a source object, picking the branch by the integer kind given at
 * construction; as a Function0 it fits anywhere a no-argument factory is expected. Most branches
 * cast source to one expected type and read its context, fragment, view model or binding, so a
 * source of the wrong type throws ClassCastException. Kind 13 does the heavy work: it finds
 * classpath directories and manifest-bearing jars, parses each jar's zip central directory by hand
 * and returns file system and root pairs. Constructor-built results are new on every call, while
 * getInstance results come from those methods.
 */
package app.di3

import app.di4.AppContextProvider
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.view.View

import com.bumptech.glide.c_2
import com.prilavel.aboutus.AboutUsActivity
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.qibla.ui.map.QiblaMapFragment
import com.prilavel.qibla.ui.map.QiblaMapViewModel
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import unnamed.LocationHelper2

import java.io.File
import java.io.IOException
import java.net.URI

import activityhelper.ActivityHelper
import app.azan.AzanManager
import app.events.add.BottomSheetHandler
import app.lunar.CalendarHelper
import classpath.ClasspathFilter
import app.date.Epoch
import event.EventRepository
import filesystem.BufferedSource
import filesystem.ZipFileSystem
import app.progress.LorsaNoImageRenderer
import calendar.occasion.HolidayRepository
import calendar2.MonthCalendar
import app.occasion.data.OccasionRepository
import app.calendar.db.OccasionEventReader
import pathfactory.PathFactory
import app.media.player.PlayerController
import notification.settings.PrayNotificationPrefs
import app.widget.PrayTimeWidgetUpdater
import app.events3.EventRepository as ReminderEventRepository
import app.location3.AppSettings
import streams.Streams
import notification2.NotificationTextPaint
import app.theme2.ThemeRepository
import app.theme.sync.ThemeSyncWorker
import app.calendar.month.ObserveUpcomingEventsUseCase
import app.download.UriManager
import zip.ClasspathFileSystem
import zip.EocdRecord
import zip.ZipEntry
import zip.ZipFiles

/**
 * source is read only through the cast its kind selects; kinds 1 and 5 and any kind with no branch
 * of its own ignore it and return the application settings.
 */
class ModuleProvider(val source: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> AppSettings.getInstance((source as SoundRepository).context)
        1 -> AppSettings.getInstance(AppContextProvider.getAppContext())
        2 -> OccasionEventReader((source as OccasionRepository).context)
        3 -> ThemeRepository((source as ThemeSyncWorker).dependency as Context)
        4 -> HolidayRepository((source as MonthCalendar).weekdayLazy.value)
        5 -> AppSettings.getInstance(AppContextProvider.getAppContext())
        // Kind 6 hands back the source unchanged.
        6 -> source
        7 -> PrayNotificationPrefs((source as PrayTimeWidgetUpdater).context)
        // Converts the epoch to a day structure and returns that day's weekday.
        8 -> (source as Epoch).toStructDay().getDayOfWeek()
        9 -> AppSettings.getInstance((source as EventRepository).context)
        10 -> CalendarHelper.getInstance((source as ThemeSyncWorker).dependency as Context)
        11 -> AppSettings.getInstance((source as ReminderEventRepository).context)
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // kind must be invoked while the fragment is attached.
        12 -> PlayerController((source as PrayAlarmTimeQuickSettingsFragment).requireContext())
        // Returns a list of pairs, each a file system and the root path to read from it, for every
        // classpath directory and every jar holding a manifest.
        13 -> (source as ClasspathFileSystem).let { resources ->
            val classLoader = resources.classLoader
            // Classpath directories become roots on the system file system.
            val fileRoots = classLoader.getResources("").toList().mapNotNull { url ->
                if (url.protocol == "file") Pair(resources.systemFileSystem, PathFactory.fromFile(File(url.toURI()))) else null
            }
            // Every jar holding a manifest is opened as a zip file system.
            val jarRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                val urlString = url.toString()
                // Only jar URLs backed by a local file are opened; other URLs are skipped without
                // failing the scan.
                if (!urlString.startsWith("jar:file:", false)) return@mapNotNull null
                val bangIndex = urlString.lastIndexOf("!")
                if (bangIndex == -1) return@mapNotNull null
                // Strips the leading "jar:" and everything from the last "!", e.g.
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, bangIndex))))
                val systemFileSystem = resources.systemFileSystem
                // The handle is used only to build the entry index and is closed by use; the zip
                // file system receives the path and system file system, not this handle.
                val zipFileSystem = systemFileSystem.openReadOnly(zipPath).use { fileHandle ->
                    var scanOffset = fileHandle.size() - 22
                    // 22 bytes is the smallest end-of-central-directory record (one with an empty
                    // comment), so a file of size 10 gives offset -12 and is rejected.
                    if (scanOffset < 0L) throw IOException("not a zip: size=" + fileHandle.size())
                    // The record's comment length is a 16-bit field, so the record cannot start
                    // more than about 64 KiB before the last possible spot; for size 200000 the
                    // scan runs from 199978 down to 134442, and for size 100 down to 0.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    // Scan backwards from the end for the end of central directory record.
                    var eocdSource: BufferedSource
                    // Each try opens a buffered source at the candidate offset and reads one
                    // little-endian int; on a match that source stays open, positioned after the
                    // signature, for the field reads below.
                    while (true) {
                        eocdSource = Streams.buffer(fileHandle.source(scanOffset))
                        val signatureFound = try {
                            eocdSource.readIntLe() == 101010256
                        } catch (e: Throwable) {
                            // Closes the candidate source before rethrowing so a read failure does
                            // not leave it open.
                            eocdSource.close()
                            throw e
                        }
                        if (signatureFound) break
                        eocdSource.close()
                        // Steps back one byte; passing the stop offset means no end record exists
                        // in the searchable range.
                        scanOffset--
                        if (scanOffset < stopOffset) throw IOException("not a zip: end of central directory signature not found")
                    }
                    val commentByteCount: Int
                    var record: EocdRecord
                    try {
                        // Masking turns the signed short into 0..65535, e.g. a raw -1 becomes
                        // 65535.
                        val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                        val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                        val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        // Archives spread over several disks are rejected: both disk numbers must
                        // be 0 and this disk's entry count must equal the total.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the four-byte central directory size, which is not needed to read
                        // the entries.
                        eocdSource.skip(4L)
                        // Masking keeps the 32-bit offset unsigned, so offsets above 2 GiB do not
                        // turn negative.
                        val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                        commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                        record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                        // The comment is read and discarded; a truncated comment makes this read
                        // throw, and the catch closes the source.
                        eocdSource.readUtf8(commentByteCount.toLong())
                    } catch (e: Throwable) {
                        eocdSource.close()
                        throw e
                    }
                    eocdSource.close()
                    // A zip64 locator in front of the record points to the zip64 record that replaces it.
                    val locatorOffset = scanOffset - 20
                    if (locatorOffset > 0L) {
                        Streams.buffer(fileHandle.source(locatorOffset)).use { locatorSource ->
                            if (locatorSource.readIntLe() == 117853008) {
                                val diskWithZip64Record = locatorSource.readIntLe()
                                val zip64RecordOffset = locatorSource.readLongLe()
                                // The locator's disk total must be 1 and its zip64 record must be
                                // on disk 0, otherwise the archive counts as spanned.
                                if (locatorSource.readIntLe() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // The zip64 record replaces the classic one, keeping only the
                                // comment length read above.
                                record = Streams.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                    val signature = zip64Source.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException("bad zip: expected " + ZipFiles.hex(101075792) + " but was " + ZipFiles.hex(signature))
                                    }
                                    // Skips the eight-byte record size and the two two-byte
                                    // version fields.
                                    zip64Source.skip(12L)
                                    val diskNumber = zip64Source.readIntLe()
                                    val diskWithCentralDir = zip64Source.readIntLe()
                                    val entryCount = zip64Source.readLongLe()
                                    if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the eight-byte central directory size.
                                    zip64Source.skip(8L)
                                    val centralDirectoryOffset = zip64Source.readLongLe()
                                    EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                }
                            }
                        }
                    }
                    val centralDirectoryOffset = record.centralDirectoryOffset
                    val entries = ArrayList<ZipEntry>()
                    // Reads exactly entryCount directory entries in order from the central
                    // directory offset.
                    Streams.buffer(fileHandle.source(centralDirectoryOffset)).use { directorySource ->
                        val entryCount = record.entryCount
                        var index = 0L
                        while (index < entryCount) {
                            val entry = ZipFiles.readEntry(directorySource)
                            // Every local file header must lie before the central directory; an
                            // entry pointing at or past it makes the whole jar fail.
                            if (entry.offset >= centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Entries that ClasspathFilter rejects are still read, so the stream
                            // advances, but they are left out of the index.
                            if (ClasspathFilter.keepPath(entry.path)) {
                                entries.add(entry)
                            }
                            index++
                        }
                    }
                    ZipFileSystem(zipPath, systemFileSystem, ZipFiles.buildIndex(entries))
                }
                // Every jar is paired with the same ClasspathFileSystem.ROOT rather than a path of
                // its own.
                Pair(zipFileSystem, ClasspathFileSystem.ROOT)
            }
            // Jar roots come first in the result, followed by directory roots.
            jarRoots + fileRoots
        }
        14 -> c_2.i((source as ObserveUpcomingEventsUseCase).context)
        15 -> NotificationTextPaint((source as LorsaNoImageRenderer).context)
        // The four color radio buttons are listed in the order red, green, yellow, blue.
        17 -> (source as AddReminderFragment).let { fragment ->
            listOf(fragment.getBinding().rbRedColor, fragment.getBinding().rbGreenColor, fragment.getBinding().rbYellowColor, fragment.getBinding().rbBlueColor)
        }
        // "audio" is the audio service name, so the cast to AudioManager matches what the system
        // returns for it.
        18 -> (source as MainSimpleAdhanFragment).requireContext().getSystemService("audio") as AudioManager
        19 -> AppSettings.getInstance((source as AzanManager).context as Context)
        // The handler takes the fragment's context, child fragment manager and view model, so the
        // fragment must be attached.
        20 -> (source as AddEventFragment).let { fragment -> BottomSheetHandler(fragment.requireContext(), fragment.getChildFragmentManager(), fragment.getViewModel()) }
        22 -> UriManager((source as AboutUsActivity))
        // Invoked for its effect of hiding the hint; the factory returns whatever that call
        // returns.
        23 -> (source as AddEventParticipantFragment).getViewModel().hideNoInternetHint()
        24 -> (source as QiblaMapFragment).let { fragment -> LocationHelper2(fragment.requireContext(), fragment.getLocationListener()) }
        // Uses the application context, so the LocationManager does not hold on to a fragment or
        // activity.
        25 -> (source as QiblaMapViewModel).getApplicationContext().getSystemService("location") as LocationManager
        // Invoked for its effect of hiding the hint; the factory returns that call's result.
        27 -> (source as AddEventMemberFragment).getViewModel().hideHint()
        // requireActivity throws IllegalStateException if the fragment has no activity, so this
        // kind needs an attached fragment.
        28 -> (source as ManageNotificationDate).requireActivity().let { activity -> ActivityHelper(activity) }
        else -> AppSettings.getInstance(AppContextProvider.getAppContext())
    }
}
