/*
 * Runs a gated three-step save from one SaveRequest: a preferences backup, then a data snapshot,
 * then a copy of the file named by MthDatabase, each ending as a renamed file with its own
 * suffix. A step runs only when the step before it reached state 1, and every path other than full
 * success ends by throwing BackupFailedException. The state codes are local ints: 5 means written
 * and waiting for the rename, 1 renamed, 4 the write or copy failed, and 3 or 2 no usable
 * directory or storage.
 */
package unnamed;

import app.database2.MthDatabase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class CacheSaver extends AppConfigMapper {
    /**
     * Supplies the day, the event time, the signal, and the three writers whose contexts choose
     * each step's directory.
     */
    public final SaveRequest saveRequest;

    public CacheSaver(SaveRequest saveRequest) {
        super();
        this.saveRequest = saveRequest;
    }

    // Writes the preference and data backups to .tmp files and renames them, then copies the
    // stored file; if that copy fails, the finished backups are removed again.
    @Override
    public final Object invoke(Object o) {
        try {
            SaveRequest saveRequest = this.saveRequest;
            // The signal is sent before any file work, so it fires on every attempt, including
            // attempts that later fail.
            saveRequest.signal.send(Unit.INSTANCE);
            AbstractDate day = saveRequest.day;
            EventTime eventTime = saveRequest.eventTime;
            DataBackupWriter jsonSerializer = saveRequest.jsonSerializer;
            PreferencesBackupWriter backupWriter = saveRequest.backupWriter;
            // backupName is also used for the .bkf copy and for cleanup, which gives the .bks and
            // .bkf files one base name.
            String backupName = FilePaths.Resolver.backupName(day, eventTime);
            Context context = backupWriter.context;
            String dir = FilePaths.Resolver.directory(context);
            // Starts at 4, so a copyFile call that returns false leaves the copy in the failed
            // state.
            int copyResult = 4;
            int backupResult;
            // An empty directory string skips writing entirely and sets state 3.
            if (dir.length() > 0) {
                String tmpPath = FilePaths.Resolver.tempFilePath(context, backupName);
                backupResult = 5;
                File file = null;
                ObjectOutputStream stream = null;
                try {
                    file = new File(tmpPath);
                    // The writer returns a pair: first is the file actually written, and second is
                    // the open stream that must be flushed and closed here.
                    ReminderTextArgs written = backupWriter.writeBackup(file);
                    file = (File) written.first;
                    stream = (ObjectOutputStream) written.second;
                } catch (Exception e) {
                    if (file.exists()) {
                        file.delete();
                    }
                    e.printStackTrace();
                    backupResult = 4;
                }
                if (backupResult == 5) {
                    // Closing before the rename makes sure buffered bytes reach the temp file; a
                    // close error removes the temp file and sets state 4, so no rename runs.
                    if (stream != null) {
                        try {
                            stream.flush();
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            file.delete();
                            backupResult = 4;
                        }
                    }
                }
                if (backupResult == 5) {
                    String separator = File.separator;
                    // The rename source is rebuilt from dir and backupName, so it matches the
                    // written file only while tempFilePath resolves to dir/name.tmp; for dir /d
                    // and name x, this renames /d/x.tmp to /d/x.bks.
                    String tmp = StringUtils.concat(dir, separator, backupName, ".tmp");
                    String bks = StringUtils.concat(dir, separator, backupName, ".bks");
                    new File(tmp).renameTo(new File(bks));
                    // The state becomes 1 whatever renameTo returns.
                    backupResult = 1;
                }
            } else {
                backupResult = 3;
            }

            // Repeats the first step with the snapshot writer and the .bkds suffix, taking the
            // directory from the data writer's context.
            if (backupResult == 1) {
                Context dataContext = jsonSerializer.context;
                String dataName = FilePaths.Resolver.dataBackupName(day, eventTime);
                String dataDir = FilePaths.Resolver.directory(dataContext);
                int dataResult;
                if (dataDir.length() > 0) {
                    String tmpPath = FilePaths.Resolver.tempFilePath(dataContext, dataName);
                    dataResult = 5;
                    File file = null;
                    ObjectOutputStream stream = null;
                    try {
                        file = new File(tmpPath);
                        ReminderTextArgs written = jsonSerializer.writeSnapshot(file);
                        file = (File) written.first;
                        stream = (ObjectOutputStream) written.second;
                    } catch (Exception e) {
                        if (file.exists()) {
                            file.delete();
                        }
                        e.printStackTrace();
                        dataResult = 4;
                    }
                    if (dataResult == 5) {
                        if (stream != null) {
                            try {
                                stream.flush();
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                file.delete();
                                dataResult = 4;
                            }
                        }
                    }
                    if (dataResult == 5) {
                        String separator = File.separator;
                        String tmp = StringUtils.concat(dataDir, separator, dataName, ".tmp");
                        String bkds = StringUtils.concat(dataDir, separator, dataName, ".bkds");
                        new File(tmp).renameTo(new File(bkds));
                        dataResult = 1;
                    }
                } else {
                    dataResult = 3;
                }

                if (dataResult == 1) {
                    Context copyContext = saveRequest.copySerializer.context;
                    String copyName = FilePaths.Resolver.backupName(day, eventTime);
                    // The copy needs external storage in the mounted state and a non-empty
                    // directory; otherwise the state is 2.
                    if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        String copyDir = FilePaths.Resolver.directory(copyContext);
                        if (copyDir.length() > 0) {
                            String copyPath = FilePaths.Resolver.tempFilePath(copyContext, copyName);
                            // The source path is read while holding the database's lock.
                            String sourcePath;
                            synchronized (MthDatabase.getInstance()) {
                                sourcePath = MthDatabase.getInstance().path;
                            }
                            new CopyHelper();
                            if (CopyHelper.copyFile(new File(sourcePath), new File(copyPath))) {
                                copyResult = 5;
                            }
                            if (copyResult == 5) {
                                String separator = File.separator;
                                String tmp = StringUtils.concat(copyDir, separator, copyName, ".tmp");
                                String bkf = StringUtils.concat(copyDir, separator, copyName, ".bkf");
                                new File(tmp).renameTo(new File(bkf));
                                copyResult = 1;
                            }
                        } else {
                            copyResult = 2;
                        }
                    } else {
                        copyResult = 2;
                    }
                    // Only full success returns here; any other result goes on to cleanup and then
                    // to the exception.
                    if (copyResult == 1) {
                        return Unit.INSTANCE;
                    }

                    // After a failed copy, the .bks and .bkds files written above are deleted,
                    // each only when storage is mounted and its directory string is non-empty.
                    String staleName = FilePaths.Resolver.backupName(day, eventTime);
                    if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        String staleDir = FilePaths.Resolver.directory(context);
                        if (staleDir.length() > 0) {
                            String bks = StringUtils.concat(staleDir, File.separator, staleName, ".bks");
                            File file = new File(bks);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    String staleDataName = FilePaths.Resolver.dataBackupName(day, eventTime);
                    if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        String staleDataDir = FilePaths.Resolver.directory(dataContext);
                        if (staleDataDir.length() > 0) {
                            String bkds = StringUtils.concat(staleDataDir, File.separator, staleDataName, ".bkds");
                            File file = new File(bkds);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                }
            }
            // Reached whenever any step stops short of state 1, including after cleanup.
            throw new BackupFailedException();
        } catch (Throwable thrown) {
            // Every throwable, BackupFailedException included, leaves unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
