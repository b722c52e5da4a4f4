/*
 * Static helpers for copying, deleting and locating files, and for launching APK installs and
 * installed apps on Android. copySource sends a LocalBackupStorage source through the content
 * resolver and any other source through copyFile's channel transfer. deleteDirectory defers to the
 * depth-first walk in deleteRecursive. getFolderPath builds on getFilesDirectory, and getAppFolder
 * scans the external storage root for an entry named with a marker. In copyFile, copySource and
 * openApp, failures are caught and printed rather than thrown.
 */
package app.files;

import app.backup4.LocalBackupStorage;
import app.di4.AppContextProvider;
import app.source.FileSource;
import app.text.StringUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import unnamed.PermissionChecker2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

public final class FileUtils {

    /**
     * Returns true only when the whole source moves in one transferTo call. A missing source, any
     * exception or a short transfer gives false. An existing destination is deleted and recreated
     * first, so its old contents are replaced.
     */
    public static boolean copyFile(File source, File destination) {
        boolean succeed = false;
        FileChannel src = null;
        FileChannel dst = null;
        try {
            if (!source.exists()) {
                return false;
            }

            if (destination.exists()) {
                destination.delete();
            }
            destination.createNewFile();

            dst = new FileOutputStream(destination).getChannel();
            src = new FileInputStream(source).getChannel();
            long size = src.size();
            // transferTo may move fewer bytes than asked, and comparing the count against size
            // turns a partial copy into false; for example, 4096 of 10000 bytes gives false.
            boolean transferred = src.transferTo(0, size, dst) == size;
            src.close();
            dst.close();
            succeed = transferred;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing an already closed channel has no effect, so this second close is harmless.
            // It covers the paths where an exception skipped the closes in the try block.
            try {
                if (src != null)
                    src.close();
                if (dst != null)
                    dst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return succeed;
    }

    /**
     * For a LocalBackupStorage source, the path is parsed as a URI and read through the app-wide
     * ContentResolver into a new file at destination. Any other source is treated as a plain file
     * path, and copyFile's result is returned.
     */
    public static boolean copySource(FileSource fileSource, String sourcePath, String destination) {
        if (fileSource instanceof LocalBackupStorage) {
            InputStream inputStream = null;
            OutputStream output = null;
            try {

                inputStream = AppContextProvider.getAppContext().getContentResolver().openInputStream(Uri.parse(sourcePath));
                output = new FileOutputStream(new File(destination));
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len = 0;
                // Copies in 1024-byte chunks. The -1 that read returns at end of stream ends the
                // loop and is never written, so a 2500-byte source is written as 1024, 1024 and
                // 452 bytes.
                while (len != -1) {
                    len = inputStream.read(buf);
                    if (len != -1) {
                        output.write(buf, 0, len);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Close resources
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            return copyFile(new File(sourcePath), new File(destination));
        }
        return true;
    }

    /**
     * Works depth-first, deleting children before their directory, because File.delete cannot
     * remove a non-empty directory. A path that does not exist is a no-op.
     */
    public static void deleteRecursive(File file) {

        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        }

        file.delete();
    }

    public static void deleteDirectory(String path) {

        File myDirectory = new File(path);

        // Only an existing directory is handed to deleteRecursive; a regular file at this path is
        // left alone.
        if (myDirectory.exists() && myDirectory.isDirectory()) {
            deleteRecursive(myDirectory);

            //Check if the directory is exists or not
            myDirectory.exists();

        }
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // The existence check makes a missing path a no-op, and the result of delete is not
        // reported.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A download size as the sound lists show it (the compiled sound adapter's inlined form):
     * under 50 KB nothing, under 1 MB in KB, else in MB, with at most two decimals; 204800 gives
     * "200KB" and 3000000 "2.86MB".
     */
    public String getFormatText(long fileSize) {
        if (fileSize < 51200L) {
            return "";
        }
        // The # digits drop trailing zeros, so 102400 gives 100, shown as "100KB", and 1572864
        // gives 1.5, shown as "1.5MB".
        NumberFormat format = new DecimalFormat("##.##");
        if (fileSize < 1048576L) {
            return format.format(fileSize / 1024.0) + "KB";
        }
        return format.format(fileSize / 1048576.0) + "MB";
    }

    public static boolean exists2(String path) {
        return new File(path).exists();
    }

    /**
     * Uses the app-specific external files directory (type 1). When that directory is unavailable,
     * the parent stays empty and "" is returned instead of a relative path. Otherwise the result
     * is the parent joined with folder, ending in a separator.
     */
    public static String getFolderPath(Context context, String folder) {
        String parentPath = "";
        File file = getFilesDirectory(context, 1);
        if (file != null) {
            parentPath = file.getAbsolutePath() + File.separator;
        }

        if (parentPath.length() > 0) {
            return StringUtils.concatPath(parentPath, folder).append(File.separator).toString();
        } else {
            return "";
        }
    }

    /**
     * Returns null when WRITE_EXTERNAL_STORAGE is not granted, when external storage is not
     * mounted, or when no entry ending in the marker is found. A matching entry yields its path
     * directly, or, if its name is exactly the marker, it is first renamed with a random numeric
     * prefix.
     */
    public static File getAppFolder(Context context) {
        if (!PermissionChecker2.hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}) || !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        String path = "";
        File fExternalStorageDirectory = Environment.getExternalStorageDirectory();
        File fPicture = new File(fExternalStorageDirectory.getAbsolutePath(), path);

        String newFPath = "";
        if (fPicture.exists()) {

            String strPicturePath_Before_Logo = fPicture.getPath();
            // If an entry exists at zeroPathOFLogo's path, it is renamed to the marker name before
            // the scan, so the scan can pick it up.
            File zeroFile = new File(zeroPathOFLogo(strPicturePath_Before_Logo));
            if (zeroFile.exists()) {
                zeroFile.renameTo(new File(badesabaPathOFLogo(strPicturePath_Before_Logo)));
            }

            File firstFile1 = new File(strPicturePath_Before_Logo);
            String fileName = "";
            boolean isBadesabZero = false;
            String[] files = firstFile1.list();
            if (files != null) {
                // Only the first name that ends in the marker is used, in the order File.list
                // returns, which is not guaranteed to be sorted.
                for (int i = 0; i < files.length; i++) {
                    String name = files[i];
                    if (name.endsWith("badeSaba")) {
                        fileName = files[i];
                        isBadesabZero = true;
                        break;
                    }
                }
            }

            if (isBadesabZero) {
                // Strips the marker to see whether anything else is in the name. "123badeSaba"
                // leaves 3 characters and is used as it is; "badeSaba" leaves 0 and is renamed.
                int size = fileName.replace("badeSaba", "").length();
                if (size > 0) {
                    newFPath = zeroPathOFLogo(strPicturePath_Before_Logo) + fileName;
                } else {
                    // Prefix the folder name with a random number
                    int numberRand = new Random().nextInt(99989) + 10;
                    String strLogo_numberRandATheEnd = "" + numberRand;
                    File fLogo_original = new File(zeroPathOFLogo(strPicturePath_Before_Logo) + fileName);
                    File fLogo_ATheEnd = new File(strPicturePath_Before_Logo + File.separator +
                            strLogo_numberRandATheEnd + fileName);
                    fLogo_original.renameTo(fLogo_ATheEnd);
                    newFPath = fLogo_ATheEnd.getPath();
                }
            }
        }

        File f = null;
        if (newFPath.length() > 0) {
            f = new File(newFPath);
        }

        return f;
    }

    private static String zeroPathOFLogo(String strPicturePath) {
        return strPicturePath + File.separator + "";
    }

    private static String badesabaPathOFLogo(String strPicturePath) {
        return strPicturePath + File.separator + "badeSaba";
    }


    /**
     * Type 1 picks the app-specific external files directory, which Android returns as null when
     * shared storage is unavailable; any other type picks internal storage. A missing directory is
     * created, but a failed mkdirs is not reported.
     */
    public static File getFilesDirectory(Context context, int type) {

        File file;
        if (type == 1) {
            context.getExternalFilesDir(null);
            file = context.getExternalFilesDir(null);
        } else {
            file = context.getFilesDir();
        }

        if (file != null && !file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static boolean renameDirectory(File oldDir, File newDir) {
        boolean success = false;
        // isDirectory is false for missing paths, so both paths must already exist as directories
        // before renameTo is tried; otherwise false is returned and neither path is touched.
        if (oldDir.isDirectory() && newDir.isDirectory()) {
            success = oldDir.renameTo(newDir);
        }
        return success;
    }

    public static void installApk(Context context, String path) {
        File file = new File(path);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Uri uri = FileProvider.getUriForFile(context, "com.prilavel.badesaba.provider", file);
                Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                install.setData(uri);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Older releases accept a plain file URI with the APK MIME type. This branch has no
            // catch, so an exception such as a missing handler reaches the caller.
            Uri apkUri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Starts the installed app's launcher activity; a failure (no launch intent) is only logged.
     */
    public void openApp(String packageName, PackageManager packageManager, Context context) {
        try {
            context.startActivity(packageManager.getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
