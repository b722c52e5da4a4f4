/*
 * Runs one of many small deferred actions or factories, chosen by an integer kind, on a single
 * target object given at construction. invoke switches on kind and casts target to the type that
 * branch expects. It then either performs a side effect (opening a screen, updating state,
 * cancelling jobs) and returns VoidResult.INSTANCE, or builds and returns a value such as a
 * preferences instance. The largest branch lists class-path roots: file directories become plain
 * roots and jars become zip file systems read from their central directory. Any throwable, checked
 * or not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.prilavel.badesaba.R;
import com.prilavel.events.presentation.ui.activity.EventsActivity;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

public final class DeferredInit implements Producer {
   /**
    * Selects the branch invoke runs; kinds 0 to 24 have their own case and any other value treats
    * target as a Worker. Kind and target must agree, or the cast in that branch throws
    * ClassCastException.
    */
   public final int kind;
   /**
    * Object the selected branch acts on; its required type depends on kind, for example a
    * ClassPathLoader for kind 2 or a Callable for kind 3.
    */
   public final Object target;

   /**
    * Note the argument order: target first, kind second; nothing is checked until invoke runs.
    */
   public DeferredInit(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every branch runs inside this try, so checked exceptions from Callable.call, the zip
      // reading or Closeable.close escape through sneakyThrow without being wrapped.
      try {
         switch (this.kind) {
         case 0: {
            EventNoteFragment fragment = (EventNoteFragment) this.target;
            EventNoteFragment.Companion companion = EventNoteFragment.companion;
            EventNoteViewModel viewModel = fragment.getViewModel();
            // Launches ShowEventsFlagCoroutine with false on the scope obtained for the view
            // model, before the events screen is opened.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowEventsFlagCoroutine(viewModel, false, null), 3);
            Context context = fragment.r1();
            // Uri.parse accepts the bare string "list" with no scheme; EventsActivity receives it
            // as the intent data.
            Uri uri = Uri.parse("list");
            Intent intent = new Intent(context, EventsActivity.class);
            intent.setData(uri);
            context.startActivity(intent);
            return VoidResult.INSTANCE;
         }
         case 1: {
            RemoveEventParticipantFragment fragment = (RemoveEventParticipantFragment) this.target;
            RemoveEventParticipantFragment.Companion companion = RemoveEventParticipantFragment.Companion;
            MutableStateFlow uiState = fragment.getViewModel().uiState;
            Object current;
            // Read-modify-write with compareAndSet: if another writer changes the state between
            // getValue and compareAndSet, the set fails and the loop rereads and rebuilds the
            // copy, so no concurrent update is overwritten.
            do {
               current = uiState.getValue();
            } while (!uiState.compareAndSet(current, ScheduleUiState.copy$default((ScheduleUiState) current, null, false, null, null, false, 15)));
            return VoidResult.INSTANCE;
         }
         case 2: {
            // Builds the list of resource roots visible to the class loader: plain directories
            // first, then one zip file system per jar.
            ClassPathLoader loader = (ClassPathLoader) this.target;
            ClassLoader classLoader = loader.classLoader;
            FileSystem fileSystem = loader.fileSystem;
            // Directories on the class path become roots of the plain file system.
            Enumeration<URL> resources = classLoader.getResources("");
            ArrayList<URL> resourceUrls = Collections.list(resources);
            ArrayList<ValuePair> directoryRoots = new ArrayList<>();
            for (URL url : resourceUrls) {
               ValuePair root;
               // Only file: URLs have a local directory to wrap; other protocols, including jar:
               // URLs, give null and are dropped.
               if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                  root = null;
               } else {
                  // url.toURI can throw URISyntaxException for a URL that is not a valid URI; that
                  // checked exception leaves invoke through sneakyThrow.
                  Path path = Path.Companion.fromFile(Path.companion, new File(url.toURI()));
                  root = new ValuePair(fileSystem, path);
               }
               if (root != null) {
                  directoryRoots.add(root);
               }
            }

            // Jars on the class path are opened as zip file systems.
            Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
            // Every jar that carries a manifest reports one URL here, for example
            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF; jars without a manifest are not found
            // this way.
            ArrayList<URL> manifestUrls = Collections.list(manifests);
            ArrayList<ValuePair> jarRoots = new ArrayList<>();
            for (URL url : manifestUrls) {
               String urlString = url.toString();
               ValuePair root = null;
               // Only jar:file: URLs are handled; any other form leaves root null and is skipped,
               // as is a URL where find returns -1.
               if (StringsKt.startsWith(urlString, "jar:file:", false)) {
                  int separator = StringSearch.find(6, urlString, "!");
                  if (separator != -1) {
                     // substring(4, separator) drops the leading "jar:" and everything from "!"
                     // on, so jar:file:/libs/a.jar!/META-INF/MANIFEST.MF yields file:/libs/a.jar,
                     // which URI.create and File turn into the jar's path.
                     Path zipPath = Path.Companion.fromFile(Path.companion, new File(URI.create(urlString.substring(4, separator))));
                     // This block owns the handle: it is closed on both the failure path and the
                     // success path below.
                     FileHandle handle = fileSystem.openReadOnly(zipPath);
                     ZipFileSystemImpl zipFileSystem;
                     try {
                        long fileSize = handle.size();
                        // The end record is at least 22 bytes, so the scan starts 22 bytes before
                        // the end; a shorter file cannot be a zip.
                        long scanOffset = fileSize - 22L;
                        if (scanOffset < 0L) {
                           throw new IOException("not a zip: size=" + handle.size());
                        }
                        // A comment of up to 65535 bytes may follow the end record, so the
                        // signature lies no earlier than 65558 bytes before the end; for a
                        // 1,000,000-byte jar the scan covers offsets 999,978 down to 934,442, and
                        // for a 100-byte file 78 down to 0.
                        long stopOffset = Math.max(fileSize - 65558L, 0L);
                        EndRecord record;
                        String comment;
                        // Scan backwards for the end of central directory record.
                        while (true) {
                           ZipReader reader = new ZipReader(handle.reader(scanOffset));
                           try {
                              // A signature match at scanOffset stops the scan; otherwise the
                              // finally block closes the reader and the offset moves back one
                              // byte.
                              if (reader.readInt() == 101010256) {
                                 int diskNumber = reader.readShort() & 0xffff;
                                 int centralDirectoryDisk = reader.readShort() & 0xffff;
                                 long entryCount = reader.readShort() & 0xffff;
                                 // The total entry count must equal this disk's count and both
                                 // disk numbers must be zero; anything else is a multi-disk
                                 // archive and is rejected.
                                 if (entryCount != (reader.readShort() & 0xffff) || diskNumber != 0 || centralDirectoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                 }
                                 // Skips the four-byte central directory size; entries are later
                                 // read by count, not by size.
                                 reader.skip(4L);
                                 long centralOffset = reader.readInt() & 0xffffffffL;
                                 int commentLength = reader.readShort() & 0xffff;
                                 record = new EndRecord(entryCount, centralOffset, commentLength);
                                 // On success the break leaves scanOffset at the start of the end
                                 // record, which the zip64 locator check below relies on.
                                 comment = reader.readUtf8(record.commentLength);
                                 break;
                              }
                           } finally {
                              reader.close();
                           }
                           scanOffset--;
                           if (scanOffset < stopOffset) {
                              throw new IOException("not a zip: end of central directory signature not found");
                           }
                        }

                        // A zip64 locator just before the end record points at the zip64 end record.
                        long locatorOffset = scanOffset - 20L;
                        // The zip64 locator is 20 bytes long and would sit directly before the end
                        // record; the check is skipped when that offset is not positive.
                        if (locatorOffset > 0L) {
                           ZipReader locatorReader = new ZipReader(handle.reader(locatorOffset));
                           try {
                              // When the locator signature is present, the record's disk number,
                              // the zip64 record's 64-bit offset and the total disk count are
                              // read; a disk count other than 1 or a nonzero disk means a spanned
                              // archive.
                              if (locatorReader.readInt() == 117853008) {
                                 int recordDisk = locatorReader.readInt();
                                 long recordOffset = locatorReader.readLong();
                                 if (locatorReader.readInt() != 1 || recordDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                 }
                                 ZipReader recordReader = new ZipReader(handle.reader(recordOffset));
                                 try {
                                    int signature = recordReader.readInt();
                                    // The locator must point at a zip64 end record; any other
                                    // signature is reported with both values in hex.
                                    if (signature != 101075792) {
                                       throw new IOException("bad zip: expected "
                                               + ZipEntryReader.hex(101075792) + " but was "
                                               + ZipEntryReader.hex(signature));
                                    }
                                    // Skips the 8-byte record size and the two 2-byte version
                                    // fields to reach the disk numbers.
                                    recordReader.skip(12L);
                                    int diskNumber = recordReader.readInt();
                                    int centralDirectoryDisk = recordReader.readInt();
                                    long entryCount = recordReader.readLong();
                                    if (entryCount != recordReader.readLong() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                       throw new IOException("unsupported zip: spanned");
                                    }
                                    // Skips the 8-byte central directory size to reach its 64-bit
                                    // offset; the zip64 values replace the entry count and offset,
                                    // while the comment length from the classic record is kept.
                                    recordReader.skip(8L);
                                    long centralOffset = recordReader.readLong();
                                    record = new EndRecord(entryCount, centralOffset, record.commentLength);
                                 } catch (Throwable error) {
                                    try {
                                       recordReader.close();
                                    } catch (Throwable closeError) {
                                       ThrowableUtil.addSuppressed(error, closeError);
                                    }
                                    throw error;
                                 }
                                 recordReader.close();
                              }
                           } catch (Throwable error) {
                              try {
                                 locatorReader.close();
                              } catch (Throwable closeError) {
                                 ThrowableUtil.addSuppressed(error, closeError);
                              }
                              throw error;
                           }
                           locatorReader.close();
                        }

                        // Read the central directory and keep the matching entries.
                        ArrayList<ZipEntryRecord> entries = new ArrayList<>();
                        // Reads exactly entryCount entries in order, starting at the central
                        // directory offset.
                        ZipReader directoryReader = new ZipReader(handle.reader(record.centralOffset));
                        try {
                           long entryCount = record.entryCount;
                           for (long entryIndex = 0L; entryIndex < entryCount; entryIndex++) {
                              ZipEntryRecord entry = ZipEntryReader.readEntry(directoryReader);
                              // A local header must come before the central directory; an offset
                              // at or beyond it marks the archive as corrupt.
                              if (entry.offset >= record.centralOffset) {
                                 throw new IOException("bad zip: local file header offset >= central directory offset");
                              }
                              // Only entries whose names match ClassPathLoader.PATTERN are kept;
                              // the rest are read past and discarded.
                              if (ClassPathLoader.Companion.matches(ClassPathLoader.PATTERN, entry.name)) {
                                 entries.add(entry);
                              }
                           }
                        } catch (Throwable error) {
                           try {
                              directoryReader.close();
                           } catch (Throwable closeError) {
                              ThrowableUtil.addSuppressed(error, closeError);
                           }
                           throw error;
                        }
                        directoryReader.close();
                        // The kept entries become an ordered index, which, together with the jar
                        // path, the underlying file system and the archive comment, makes up the
                        // zip file system.
                        LinkedHashMap index = ZipEntryReader.buildIndex(entries);
                        zipFileSystem = new ZipFileSystemImpl(zipPath, fileSystem, index, comment);
                     } catch (Throwable error) {
                        try {
                           handle.close();
                        } catch (Throwable closeError) {
                           ThrowableUtil.addSuppressed(error, closeError);
                        }
                        throw error;
                     }
                     // After a successful build the handle is closed, and a failure to close is
                     // ignored so it cannot discard the finished zip file system.
                     try {
                        handle.close();
                     } catch (Throwable ignored) {
                     }
                     // Each jar is mounted at ClassPathLoader.ROOT inside its own zip file system.
                     root = new ValuePair(zipFileSystem, ClassPathLoader.ROOT);
                  }
               }
               if (root != null) {
                  jarRoots.add(root);
               }
            }
            // Directory roots come before jar roots in the returned list; within each group the
            // class loader's order is kept.
            return CollectionsKt.plus(directoryRoots, jarRoots);
         }
         case 3: {
            int version = AppDatabase.version;
            // Returns the callable's result; a checked exception from call is rethrown unwrapped.
            return ((Callable) this.target).call();
         }
         case 4: {
            int version = AppDatabase.version;
            ((Runnable) this.target).run();
            return VoidResult.INSTANCE;
         }
         case 5: {
            CalendarOccasionRepository repository = (CalendarOccasionRepository) this.target;
            // Creates a new provider on every call from the repository's context.
            return new EvnotroOccasionProvider(repository.context);
         }
         case 6:
            return ViewModelHelper.get((ViewModelOwner) this.target);
         case 7: {
            HostFragment fragment = (HostFragment) this.target;
            // Each invoke creates and registers a fresh ParentListener for this fragment with its
            // dispatcher.
            fragment.getDispatcher().register(new ParentListener(fragment));
            return VoidResult.INSTANCE;
         }
         case 8:
            return PreferenceManager.getDefaultSharedPreferences(((SearchPreferenceHolder) this.target).context);
         case 9: {
            DefaultSearchRepository repository = (DefaultSearchRepository) this.target;
            int cacheVersion = DefaultSearchRepository.CACHE_VERSION;
            return new SearchPreferenceHolder(repository.context);
         }
         case 10:
            return AppSettings.getInstance(((PrayerTimesRepository) this.target).context);
         case 11: {
            EventMenuBottomSheet sheet = (EventMenuBottomSheet) this.target;
            EventMenuBottomSheet.Companion companion = EventMenuBottomSheet.companion;
            sheet.inject();
            return VoidResult.INSTANCE;
         }
         case 12:
            // Returns the target itself unchanged.
            return (ContextElement) this.target;
         case 13: {
            ScopeHolder holder = (ScopeHolder) this.target;
            // Passes the holder together with its own dispatcher to CoroutineUtils.withDispatcher.
            return CoroutineUtils.withDispatcher(holder, holder.dispatcher);
         }
         case 14:
            return AppSettings.getInstance(((ContextProvider) this.target).context);
         case 15:
            return AppSettings.getInstance(((SoundFileResolver) this.target).context);
         case 16: {
            Fragment fragment = (MediaTabFragment) this.target;
            MediaTabFragment.Companion companion = MediaTabFragment.companion;
            // Fragment.getResources goes through requireContext, so this throws
            // IllegalStateException if the fragment is not attached.
            return fragment.getResources().getStringArray(R.array.ganjineTVRadio);
         }
         // Unlike the other side-effect kinds, this one returns null rather than
         // VoidResult.INSTANCE; an IOException from close leaves through sneakyThrow.
         case 17:
            ((ClosableHolder) this.target).closeable.close();
            return null;
         case 18: {
            SupportMessageAdapter adapter = (SupportMessageAdapter) this.target;
            return new SupportMessageAdapter.AppLinkMovementMethod(adapter.context);
         }
         case 19:
            return AppSettings.getInstance(((ServiceLocator) this.target).context);
         case 20:
            return CardStore.getInstance(((app.auth.usecase.ProfileCleanupUseCase) this.target).getContext());
         case 21: {
            ViewScrollWatcher watcher = (ViewScrollWatcher) this.target;
            int noId = ViewScrollWatcher.NO_ID;
            return new ViewTask(watcher, 3);
         }
         case 22:
            return AppSettings.getInstance(((SignedUrlBuilder) this.target).context);
         case 23: {
            WorkOperation operation = (WorkOperation) this.target;
            int state = WorkOperation.DEFAULT_STATE;
            EnqueueRunnable.enqueue(operation);
            return VoidResult.INSTANCE;
         }
         case 24: {
            WorkManagerFactory factory = (WorkManagerFactory) this.target;
            WorkDatabase database = factory.database;
            Context context = factory.context;
            int limit = JobSchedulerUtils.LIMIT;
            // On API level 34 and above, all jobs are first cancelled through JobSchedulerCompat;
            // the loop below then cancels each job that getJobs still reports, on every API level.
            if (Build.VERSION.SDK_INT >= 34) {
               JobSchedulerCompat.from(context).cancelAll();
            }

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            ArrayList jobs = JobSchedulerUtils.getJobs(context, jobScheduler);
            // getJobs may return null or an empty list, and then nothing is cancelled here.
            if (jobs != null && !jobs.isEmpty()) {
               for (Object job : jobs) {
                  JobSchedulerUtils.cancelJob(jobScheduler, ((JobInfo) job).getId());
               }
            }

            ((Number) BillCoroutines.execute(((LogHolder) database.z()).db, false, true, new SuspendBlock(6))).intValue();
            ReschedulerHelper.reschedule(factory.scheduler, database, factory.config);
            return VoidResult.INSTANCE;
         }
         default:
            // Any kind outside 0 to 24, including negative values, treats target as a Worker and
            // returns its d() result.
            return ((Worker) this.target).d();
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only lets the compiler see that the catch block
         // ends.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no ClassCastException occurs; the RuntimeException
      // return type lets callers write throw sneakyThrow(x).
      throw (T) thrown;
   }
}
