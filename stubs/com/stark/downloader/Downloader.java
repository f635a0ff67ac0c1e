// Stand-in for the maker's downloader (not served): downloads a URL off the main thread to the
// app's own files, or with saveToPublic(true) into the public pictures through MediaStore.
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    /** Answered on the main thread. */
    public interface ICallback {
        /** @param path the file's path, or for a public download its MediaStore uri */
        void onSuccess(String path);

        void onFail(String message);
    }

    private final Context mContext;
    private String mUrl;
    private String mFileName;
    private boolean mSaveToPublic;

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        mSaveToPublic = saveToPublic;
        return this;
    }

    /** The name to save under; by default the URL's last path segment. */
    public Downloader fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = null;
            String error = null;
            try {
                path = download();
            } catch (Exception e) {
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            String where = path;
            String message = error;
            main.post(() -> {
                if (where != null) {
                    callback.onSuccess(where);
                } else {
                    callback.onFail(message);
                }
            });
        }).start();
    }

    private String download() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + conn.getResponseMessage());
            }
            String name = mFileName != null ? mFileName : Uri.parse(mUrl).getLastPathSegment();
            String path;
            OutputStream out;
            if (mSaveToPublic) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, conn.getContentType());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                } else {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    values.put(MediaStore.Images.Media.DATA, new File(dir, name).getPath());
                }
                ContentResolver resolver = mContext.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("MediaStore refused " + name);
                }
                out = resolver.openOutputStream(uri);
                path = uri.toString();
            } else {
                File file = new File(mContext.getFilesDir(), name);
                out = new FileOutputStream(file);
                path = file.getPath();
            }
            try (InputStream in = conn.getInputStream(); OutputStream o = out) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    o.write(buf, 0, n);
                }
            }
            return path;
        } finally {
            conn.disconnect();
        }
    }
}
