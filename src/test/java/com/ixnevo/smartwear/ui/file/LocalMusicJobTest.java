package com.ixnevo.smartwear.ui.file;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.layout;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Device job 11: the Device tab's local music lists the phone's songs (the media store's audio above 800000 bytes). */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicJobTest {
    private WatchOnDeviceTab run;

    /** The phone's audio: title, artist, album, path, size, id. */
    public static class PhoneAudio extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ann Lee-Morning Run", "unknown", "Runs", "/sdcard/Music/run.mp3", 1572864L, 1});
            cursor.addRow(new Object[]{"Ding", "System", "Tones", "/sdcard/Music/ding.mp3", 20000L, 2});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void localMusicListsThePhonesSongs() throws Exception {
        run = new WatchOnDeviceTab("13900000046");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(PhoneAudio.class, MediaStore.AUTHORITY);
        run.connect().findViewById(R.id.ll_device_local_music).performClick();

        ContentActivity music = run.open(run.home);
        RecyclerView list = music.findViewById(R.id.rv_files);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "Morning Run"));
        assertNotNull(withText(list, "Ann Lee  1.50"));
        assertNull(withText(list, "Ding"));
    }
}
