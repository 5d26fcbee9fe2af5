package com.ixnevo.smartwear.utils.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Installing a downloaded APK, and cutting a list into batches for upload.
 */
public class CommonUtils {

    /**
     * Opens the system installer on the APK at the given path, through the app's FileProvider.
     */
    public static void installAPK(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Splits a list into consecutive parts of at most {@code size} items, in order: 70 items in
     * parts of 31 give 31, 31 and 8.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int size) {
        List<List<T>> result = new ArrayList<>();
        if (source == null || size <= 0) return result;
        for (int start = 0; start < source.size(); start += size) {
            result.add(new ArrayList<>(source.subList(start, Math.min(source.size(), start + size))));
        }
        return result;
    }
}
