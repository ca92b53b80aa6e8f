package vc.thinker.creeper_srv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static file helpers: choosing a cache directory, writing a Bitmap as JPEG, passing a gallery
 * save to ImageLoader and GalleryImageSaver, and writing or reading raw bytes. Failures are
 * printed and swallowed. saveBitmap and readBytes signal failure by returning null, while
 * writeBytes gives the caller no signal.
 */
public class FileUtils {


    /**
     * 如果有外部存储，将返回外部存储的cache目录，否则返回内部存储的
     */
    public static String getCacheDir(Context context) {
        String path = null;
        // External cache is used only when the external storage state equals MEDIA_MOUNTED;
        // otherwise the app's internal cache is used.
        if ( Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = context.getExternalCacheDir().getPath();
        } else {
            path = context.getCacheDir().getPath();
        }
        File dir = new File(path);
        if (dir.isDirectory() && !dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * Replaces any file at path with a JPEG at quality 90 and returns its path, or returns null if
     * creating or writing the file throws.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        try {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);//90%质量压缩
            fOut.flush();
            fOut.close();
            return f.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveImageToGallery(Context context, String url, SaveResultCallback callback) {
        // Asynchronous: ImageLoader loads the bitmap, then GalleryImageSaver writes it and reports
        // through the callback.
        ImageLoader.loadBitmap(context, url, new GalleryImageSaver(context, callback));
    }

    /**
     * Creates or truncates the file at path and writes len bytes starting at offset.
     */
    public static void writeBytes(byte[] bytes, int offset, int len, String path) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            file = new File(path);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes, offset, len);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The buffered stream is closed first so its buffered bytes are flushed into fos
            // before fos is closed.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks. For example, a 2500-byte file is read
     * as 1000, 1000 and 500 bytes before read returns -1. Returns null if the file is missing or a
     * read fails.
     */
    public static byte[] readBytes(String path) {
        try {
            FileInputStream fis = new FileInputStream(new File(path));
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            byte[] data = bos.toByteArray();
            return data;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
