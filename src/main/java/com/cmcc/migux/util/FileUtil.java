/*
 * Static helpers for app storage paths, reading and copying files, and saving bitmaps to the
 * shared DCIM gallery. The path getters and the image savers depend on
 * ApplicationUtil.getSharedApplication() being set first. When it is null they return null, except
 * getDownloadDirPath, which returns a fixed fallback path. Image saving enters through the
 * saveImagePublic overloads, which fill in defaults and then pick saveImage (a direct file write
 * plus a media-scanner broadcast) below Android Q, or saveImageQ (a MediaStore insert) on Q and
 * later. Most errors are caught and printed or passed to logE, so callers mostly see failure only
 * as a null, empty or unchanged result.
 */
package com.cmcc.migux.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {


    private static String TAG = FileUtil.class.getSimpleName();

    /**
     * Default folder under DCIM for both image savers when dirName is null or empty.
     */
    private static final String PUBLIC_DIR = "mgvideo";

    /**
     * 应用内的缓存目录，包括临时使用的文件和下载在本地的文件  <p/>
     * sd卡存在getExternalCacheDir  <p/>
     * sd卡不存在getCacheDir  <p/>
     * 开发时切记必须先初始化ApplicationUtil  <p/>
     *
     * @return
     */
    public static String getBaseCacheDirPath() {
        // Returns null when the application is unset: the RuntimeException below is thrown inside
        // this try and caught by its own outer catch.
        try {
            // check application
            if (ApplicationUtil.getSharedApplication() == null) {
                throw new RuntimeException("BaseApplicationContext.application must init before use");
            }

            try {
                // External storage is used when it is mounted or built in (non-removable).
                // getExternalCacheDir can still return null, and the resulting
                // NullPointerException falls through to the internal cache dir below.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                    return ApplicationUtil.getSharedApplication().getExternalCacheDir().getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                //maybe the api&getExternalCacheDir not exist
            }
            return ApplicationUtil.getSharedApplication().getCacheDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 应用内的文件目录，包括持久化保存在本地的文件，不建议缓存到这个目录  <p/>
     * sd卡存在getExternalFilesDir  <p/>
     * sd卡不存在getFilesDir  <p/>
     * 开发时切记必须先初始化ApplicationUtil  <p/>
     *
     * @return
     */
    public static String getBaseFileDirPath() {
        try {
            // check application
            if (ApplicationUtil.getSharedApplication() == null) {
                throw new RuntimeException("BaseApplicationContext.application must init before use");
            }

            try {
                // Same storage choice as getBaseCacheDirPath, but both branches end in a lordarel
                // subfolder, e.g. <external files>/lordarel or <files>/lordarel.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                    return ApplicationUtil.getSharedApplication().getExternalFilesDir("lordarel").getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                //maybe the api&getExternalFilesDir not exist
            }
            return ApplicationUtil.getSharedApplication().getFilesDir().getAbsolutePath() + "/lordarel";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取用于下载的目录  <p/>
     * 使用getExternalFilesDir，失败时返回默认路径  <p/>
     * 开发时切记必须先初始化ApplicationUtil  <p/>
     *
     * @return
     */
    public static String getDownloadDirPath() {
        try {
            // check application
            if (ApplicationUtil.getSharedApplication() == null) {
                throw new RuntimeException("BaseApplicationContext.application must init before use");
            }

            try {
                // getExternalFilesDir("") yields the root external files dir; a null result throws
                // here and selects the fixed fallback path.
                return ApplicationUtil.getSharedApplication().getExternalFilesDir("").getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return "/storage/emulated/0/Android/data/com.cmcc.valrerex/files";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the application is unset; unlike the other getters, this returns the fixed
        // path instead of null.
        return "/storage/emulated/0/Android/data/com.cmcc.valrerex/files";
    }

    /**
     * 查看文件最后几行信息
     *
     * @param path
     * @param count
     * @return
     */
    public static String getLastLineContent(String path, int count) {
        if (path == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        LineNumberReader reader = null;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader);
            reader = new LineNumberReader(bufferedReader);



            // The whole file is read into memory before any lines are chosen, so the cost grows
            // with file size, not with count.
            String line = reader.readLine();
            ArrayList<String> lineArray = new ArrayList<>();
            while (line != null) {
                lineArray.add(line);
                line = reader.readLine();
            }
            // A negative count means the default of 20 lines; a count of 0 yields an empty string.
            if (count < 0) {
                count = 20;
            }
            if (lineArray.size() > 0) {
                if (lineArray.size() > count) {
                    List<String> last = lineArray.subList(lineArray.size() - count, lineArray.size());
                    for (String l : last) {
                        builder.append(l).append("\n");
                    }
                } else {
                    for (String l : lineArray) {
                        builder.append(l).append("\n");
                    }
                }
            }

        } catch (Exception e) {
            // The builder is only filled after the whole file has been read, so a missing file or
            // any read error yields "" rather than null; null is returned only for a null path.
            e.printStackTrace();
        }

        //关闭流
        if (reader != null) {
            // The readers wrap one another, so closing the outermost already closes the inner
            // ones; the later closes act on streams that are already closed.
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fileReader != null) {
            try {
                fileReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }

    /**
     * 向一个文件的结尾，添加另一个文件
     *
     * @param from
     * @param to
     */
    public static void mergeFiles(File from, File to) {
        if (from == null || to == null) {
            return;
        }
        RandomAccessFile raf1 = null;
        RandomAccessFile raf2 = null;
        try {
            // from is opened read-only; to is opened in rwd mode, which creates it if absent and
            // writes each content change synchronously to the device.
            raf1 = new RandomAccessFile(from, "r");
            byte[] result = new byte[1024];
            int len;
            raf2 = new RandomAccessFile(to, "rwd");
            // Original length of to, used as the append position and as the rollback point if a
            // write fails.
            long fileLength = to.length();
            //将文件指针定位到目标文件的末尾
            raf2.seek(fileLength);
            while ((len = raf1.read(result)) != -1) {
                try {
                    raf2.write(result, 0, len);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Truncating back to fileLength removes any partly appended bytes, so a write
                    // failure leaves to at its original length.
                    raf2.setLength(fileLength);
                    break;
                }

            }

            // The streams are closed explicitly here, and the finally block closes them again;
            // that second close has no effect on an already closed file but covers the exception
            // path.
            try {
                raf2.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                raf1.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeIO(raf2);
            closeIO(raf1);
        }

    }

    /**
     * 复制文件
     */
    public static void copyFile(File fileFrom, File fileTo) {
        // A missing, non-regular or unreadable source returns silently and creates no target. Both
        // arguments must be non-null, and fileTo must have a parent path, since getParentFile() is
        // dereferenced.
        if (!fileFrom.exists()) {
            return;
        }
        if (!fileFrom.isFile()) {
            return;
        }
        if (!fileFrom.canRead()) {
            return;
        }
        File fileToParent = fileTo.getParentFile();
        if (!fileToParent.exists()) {
            fileToParent.mkdirs();
        }
        // Any existing target is removed and recreated, so the copy starts from an empty file; if
        // creation throws, nothing is copied.
        if (fileTo.exists()) {
            fileTo.delete();
        }
        try {
            fileTo.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fileFrom);
            fosto = new FileOutputStream(fileTo);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
        } catch (Exception e) {
            // On a read or write error the partial target is closed first and then deleted, so a
            // truncated copy is not kept.
            closeIO(fosto);
            fileTo.delete();
        } finally {
            try {
                if (fosfrom != null) {
                    fosfrom.close();
                }
            } catch (Exception e) {
            }
            try {
                if (fosto != null) {
                    fosto.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 写文件方法
     *
     * @param aFile
     * @param data
     */
    public static void writeFileData(File aFile, String data) {
        java.io.FileOutputStream fos = null;
        try {
            // Overwrites aFile from the start (no append) and encodes data with the platform
            // default charset; a null data or a file that cannot be opened is caught and printed.
            fos = new java.io.FileOutputStream(aFile);
            fos.write(data.getBytes());
            fos.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Covers the failure path; after a successful write this second close has no effect.
        if (fos != null) {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

    }

    /**
     * 校验Context是否为空，若为空抛出异常，
     * 对于调用此类静态方法的情况，可以使用try catch attempt操作
     */
    private static void checkContext() {
        // saveImage and saveImageQ call this inside a try and turn the exception into a null
        // result.
        if (ApplicationUtil.getSharedApplication() == null) {
            throw new RuntimeException("BaseApplicationContext.application must init before use");
        }
    }
    /**
     * Used only after checkContext has passed, so it is non-null wherever it is called.
     */
    private static Context getContext() {
        return ApplicationUtil.getSharedApplication();
    }
    /* ----- 分享保存图片相关方法 ----- */

    /**
     * 保存图片到媒体库（公共存储）
     *
     * @param image    图片源
     * @param fileName 命名（如不存在则使用当前毫秒时间戳命名）
     * @return 是否保存成功 不为null则保存成功
     */
    public static Uri saveImagePublic(Bitmap image, String fileName) {
        return saveImagePublic(image, null, fileName);
    }

    /**
     * 保存图片到媒体库（公共存储）
     *
     * @param image    图片源
     * @param dirName  保存在DCIM下的目录（如不存在则使用mgvideo）
     * @param fileName 命名（如不存在则使用当前毫秒时间戳命名）
     * @return 是否保存成功 不为null则保存成功
     */
    public static Uri saveImagePublic(Bitmap image, String dirName, String fileName) {
        // PNG is the default format when none is given.
        return saveImagePublic(image, dirName, fileName, Bitmap.CompressFormat.PNG);
    }

    /**
     * 保存图片到媒体库（公共存储）
     *
     * @param image    图片源
     * @param fileName 命名（如不存在则使用当前毫秒时间戳命名）
     * @param format   图片格式（PNG,JPEG,WEBP,WEBP_LOSSY,WEBP_LOSSLESS）
     * @return 是否保存成功 不为null则保存成功
     */
    public static Uri saveImagePublic(Bitmap image, String fileName, Bitmap.CompressFormat format) {
        return saveImagePublic(image, null, fileName, format);
    }

    /**
     * 保存图片到媒体库（公共存储）
     *
     * @param image    图片源
     * @param dirName  保存在DCIM下的目录（如不存在则使用mgvideo）
     * @param fileName 命名（如不存在则使用当前毫秒时间戳命名）
     * @param format   图片格式（PNG,JPEG,WEBP,WEBP_LOSSY,WEBP_LOSSLESS）
     * @return 是否保存成功 不为null则保存成功
     * <p>
     * DCIM/mgvideo/image.png
     */
    public static Uri saveImagePublic(Bitmap image, String dirName, String fileName, Bitmap.CompressFormat format) {
        // Below API 29 (Q) the image is written as a plain file; from Q on it goes through
        // MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return FileUtil.saveImage(image, dirName, fileName, format);
        } else {
            return FileUtil.saveImageQ(image, dirName, fileName, format);
        }
    }

    /**
     * Maps a format to both the file extension and the MIME subtype: PNG and any unlisted format
     * give png, JPEG gives jpeg, and all three WEBP variants give webp.
     */
    private static String getSuffix(Bitmap.CompressFormat format) {
        switch (format) {
            case PNG:
            default:
                return "png";
            case JPEG:
                return "jpeg";
            case WEBP:
            case WEBP_LOSSY:
            case WEBP_LOSSLESS:
                return "webp";
        }
    }


    private static Uri saveImage(Bitmap image, String dirName, String fileName, Bitmap.CompressFormat format) {
        try {
            checkContext();
        } catch (Exception e) {
            logE(e.getMessage());
            return null;
        }

        File appDir;
        // Empty or null names get defaults, e.g. dirName null and fileName "a" with PNG end up as
        // <external storage>/DCIM/mgvideo/a.png.
        if (TextUtils.isEmpty(dirName)) {
            dirName = PUBLIC_DIR;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }

        appDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM + File.separator + dirName + File.separator);

        FileOutputStream fos = null;
        try {
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(appDir + "/" + fileName + "." + getSuffix(format));
            logE("saveAndGetImage:" + file);
            fos = new FileOutputStream(file);

            // Quality 100 is passed for every format; the stream is flushed and closed before the
            // scan broadcast so that the scanner sees the complete file.
            if (image.compress(format, 100, fos)) {
                fos.flush();
                closeIO(fos);
                Uri uri = null;
                // On API 23 and later, a missing WRITE_EXTERNAL_STORAGE grant returns null after
                // the file has already been written, and no scan is requested.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        logE("Please check permissions");
                        return uri;
                    } else {
                        uri = Uri.fromFile(file);
                        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new
                        // file so it shows up in the gallery.
                        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    }
                } else {
                    uri = Uri.fromFile(file);
                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
                return uri;
            } else {
                logE("Failed to compress");
                return null;
            }

        } catch (FileNotFoundException e) {
            logE("FileNotFoundException e.toString: " + e);
            return null;
        } catch (IOException e) {
            logE("IOException e.toString: " + e);
            return null;
        } finally {
            // closeIO is repeated here to release fos on the exception and early-return paths; on
            // the success path fos is already closed.
            closeIO(fos);
        }
    }

    /**
     * Saves through a MediaStore row: inserts a pending entry, streams the compressed bitmap into
     * it, then clears the pending flag; an IOException deletes the row.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri saveImageQ(Bitmap image, String dirName, String fileName, Bitmap.CompressFormat format) {
        try {
            checkContext();
        } catch (Exception e) {
            logE(e.getMessage());
            return null;
        }

        final Context context = getContext();
        if (TextUtils.isEmpty(dirName)) {
            dirName = PUBLIC_DIR;
        }
        long now = System.currentTimeMillis();
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(now);
        }
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + dirName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getSuffix(format));
        // MediaStore dates are in seconds, so milliseconds are divided by 1000, e.g. 5,500 ms
        // becomes 5; the expiry is one day (86,400,000 ms) ahead.
        values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (now + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING 1 keeps the entry hidden from other apps while it is being written, and
        // DATE_EXPIRES lets the system remove it if it is never published.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        logE(values.get(MediaStore.Images.Media.RELATIVE_PATH).toString());


        final ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row could not be created; nothing has been written at that
        // point.
        if (uri == null) {
            logE("Failed to insert");
            return null;
        }
        try {
            OutputStream stream = resolver.openOutputStream(uri);
            try {
                if (image.compress(format, 100, stream)) {

                    stream.flush();
                    closeIO(stream);
                } else {
                    logE("Failed to compress");
                    return null;
                }
            } finally {
                if (stream != null) stream.close();
            }
            // Publishing step: clearing the pending flag and the expiry makes the image visible
            // and permanent. values is cleared and reused so that only these two columns are
            // updated.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            return uri;
        } catch (IOException e) {
            try {
                // Removes the half-written row so that no empty pending entry stays behind.
                resolver.delete(uri, null, null);
            } catch (Exception e1) {
                logE("deleteUriError:" + e1.getMessage());
            }
            logE(e.getMessage());
            return null;
        }
    }

    /**
     * Closes a possibly null stream and logs an IOException instead of throwing it.
     */
    private static void closeIO(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                logE("Stream Close Error:" + e.getMessage());
            }
        }
    }

    /**
     * Has an empty body, so every message sent here, including those from closeIO and the image
     * savers, is discarded.
     */
    private static void logE(String msg) {
    }


}
