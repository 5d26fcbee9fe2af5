/*
 * Drives the Device tab through WatchOnDeviceTab, which logs an account in and connects a
 * simulated watch. The phone's audio is served by a Robolectric content provider registered under
 * MediaStore.AUTHORITY. The local-music tests list rows from PhoneAudio or DashAudio. The third
 * test writes a real 1000-byte file, points songPath at it, sends it from the music manager,
 * checks the watch's copy and the toast, and then deletes it from the watch-files list. Each test
 * uses its own account.
 */
package com.ixnevo.smartwear.ui.file;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.idle;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.layout;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapRow;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.until;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The Device tab's local music lists the phone's songs (the media store's audio above 800000 bytes);
 * the function grid's watch files list the watch's files, and the music manager sends a song to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicJobTest {
    private WatchOnDeviceTab run;
    /**
     * Path given in the audio rows; it is static so the nested provider classes can read it, and
     * the third test repoints it at a real cache file before registering the provider.
     */
    private static String songPath = "/sdcard/Music/run.mp3";

    /** The phone's audio: title, artist, album, path, size, id. */
    public static class PhoneAudio extends WatchOnDeviceTab.PhoneRows {
        @Override
        protected Object[][] rows() {
            // The first row is 1.5 × 1048576 = 1572864 bytes, so it shows as "1.50", and its title
            // splits at '-' into singer "Ann Lee" and song "Morning Run"; the second row's 20000
            // bytes keep it out of the list.
            return new Object[][]{{"Ann Lee-Morning Run", "unknown", "Runs", songPath, 1572864L, 1},
                    {"Ding", "System", "Tones", "/sdcard/Music/ding.mp3", 20000L, 2}};
        }
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void localMusicListsThePhonesSongs() throws Exception {
        RecyclerView list = localMusic("13900000046", PhoneAudio.class);
        // One item: only the first row passes the size rule.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "Morning Run"));
        assertNotNull(withText(list, "Ann Lee  1.50"));
        assertNull(withText(list, "Ding"));
    }

    /** Logs {@code account} in, connects the watch and opens "Local music" over the phone's songs in {@code audio}. */
    private RecyclerView localMusic(String account, Class<? extends WatchOnDeviceTab.PhoneRows> audio) throws Exception {
        run = new WatchOnDeviceTab(account);
        // External storage must read as mounted before the provider is set up and the tab opened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(audio, MediaStore.AUTHORITY);
        // The local-music entry of the connected home screen is tapped; the screen it opens is
        // taken from run.home.
        tapShown(run.connect().findViewById(R.id.ll_device_local_music));
        RecyclerView list = run.open(run.home).findViewById(R.id.rv_files);
        // Laid out so its rows exist for withText.
        layout(list);
        return list;
    }

    /** A song whose title ends in '-': the singer part and an empty song part. */
    public static class DashAudio extends WatchOnDeviceTab.PhoneRows {
        @Override
        protected Object[][] rows() {
            // Same size and path as PhoneAudio's song, so only the title's empty song part
            // differs.
            return new Object[][]{{"Ann Lee-", "unknown", "Runs", songPath, 1572864L, 1}};
        }
    }

    @Test
    public void aTitleEndingInADashIsListedUnderItsSinger() throws Exception {
        RecyclerView list = localMusic("13900000048", DashAudio.class);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "Ann Lee  1.50"));
    }

    @Test
    public void watchFilesListTheWatchsFilesAndASongIsSentFromTheMusicManager() throws Exception {
        run = new WatchOnDeviceTab("13900000047");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File song = new File(RuntimeEnvironment.getApplication().getCacheDir(), "run.mp3");
        // A 1000-byte file of zeros whose path becomes songPath, so the song row points at bytes
        // the watch can receive; READ_MEDIA_AUDIO is granted so the app may read the audio rows.
        Files.write(song.toPath(), new byte[1000]);
        songPath = song.getPath();
        Robolectric.setupContentProvider(PhoneAudio.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        RecyclerView grid = run.connect().findViewById(R.id.rv_device_func_list);

        ContentActivity container = watchFiles(grid);
        RecyclerView files = container.findViewById(R.id.rv_files);
        // The watch's own WATCH1 file is listed with its true length; RUN.MP3 is absent until it
        // is sent.
        assertNotNull(withText(files, "WATCH1  " + run.watch.readFile("/WATCH1").length));
        assertNull(withText(files, "RUN.MP3  1000"));
        container.findViewById(R.id.btn_music_manager).performClick();
        ContentActivity music = run.open(container);
        RecyclerView songs = music.findViewById(R.id.rv_music_list);
        layout(songs);
        // Tapping the song sends it; the poll waits until the watch holds /RUN.MP3, and then its
        // length is checked against the 1000-byte source.
        tapRow(songs, "Morning Run");
        until(() -> run.watch.readFile("/RUN.MP3") != null);
        assertEquals(1000, run.watch.readFile("/RUN.MP3").length);
        // Idling runs the posted toast before it is read.
        idle();
        assertEquals("Sent to the watch", ShadowToast.getTextOfLatestToast());

        // The list is reopened, so it is built from the watch's files after the send.
        RecyclerView again = watchFiles(grid).findViewById(R.id.rv_files);
        // withText may return a view nested inside the row, so the loop climbs to the
        // RecyclerView's direct child to reach that row's delete button.
        View row = withText(again, "RUN.MP3  1000");
        while (row.getParent() != again) row = (View) row.getParent();
        row.findViewById(R.id.btn_delete).performClick();
        until(() -> run.watch.readFile("/RUN.MP3") == null);
        // Four items remain after the delete, the same count watchFiles waits for; the layout
        // after it confirms the row is gone.
        until(() -> again.getAdapter().getItemCount() == 4);
        layout(again);
        assertNull(withText(again, "RUN.MP3  1000"));
    }

    /** Opens the watch files from the function grid, once their list shows at least the watch's first four files. */
    private ContentActivity watchFiles(RecyclerView grid) throws Exception {
        tapRow(grid, "Watch files");
        ContentActivity container = run.open(run.home);
        RecyclerView files = container.findViewById(R.id.rv_files);
        // The adapter can be null, or hold fewer items, while the watch's files load, so the poll
        // checks both; the whole window is then laid out so every row on screen can be found.
        until(() -> files.getAdapter() != null && files.getAdapter().getItemCount() >= 4);
        layout(container.getWindow().getDecorView());
        return container;
    }
}
