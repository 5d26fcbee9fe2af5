// Stand-in for MVVMHabit's ProgressCallBack (me.goldze.mvvmhabit, not served by any registry): receives a
// download's start, progress, result or error, and saves the body as the given file.
package me.goldze.mvvmhabit.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * The callbacks run on the main thread. The body is saved as destFileName inside destFileDir.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    /**
     * @param progress bytes saved so far
     * @param total    bytes in all, or -1 when the server did not say
     * @param percent  progress * 100 / total, 0 while the total is unknown
     */
    public abstract void progress(long progress, long total, int percent);

    public void onError(Throwable e) {
    }

    /**
     * Writes the body to the file, reporting progress on the main thread each time the percentage changes.
     * Runs on the download thread.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder " + dir);
        }
        long total = body.contentLength();
        long saved = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                saved += read;
                int percent = total > 0 ? (int) (saved * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    long progress = saved;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> progress(progress, total, percent));
                }
            }
        } finally {
            body.close();
        }
    }
}
