/*
 * Tests the forum and feedback screens the way a logged-in user reaches them: through the Mine tab
 * of WatchHomeActivity. Posts are seeded through the repository, and comments are seeded on the
 * BackendServer directly. Screens that pick a type or make a post return results. The tests
 * capture the request code when such a screen starts and hand the finished screen's result back
 * themselves. Before each tap that opens a screen, AppRun.pastStartThrottle clears
 * ContentActivity's one-second guard, which would otherwise drop the start.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.ui.main.bbs.adapter.ForumPostListAdapter;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.mine.adapter.MineMenuAdapter;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** The forum, opened from its row of the Mine menu. */
@RunWith(RobolectricTestRunner.class)
public class ForumJobTest {

    /**
     * Set by logIn; the tests use it to seed comments and to read uploaded objects.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        AppRun.stop();
    }

    private void logIn(String account) throws Exception {
        server = AppRun.start();
        // The token from a fresh registration is cached, so every screen's call runs as this
        // account.
        CacheUtil.setToken(AppRun.account(account, "abc12345"));
    }

    /** Opens the Mine tab and taps the menu row with this name: the screen it opens. */
    private static Activity openMineRow(int name) throws Exception {
        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bnv_home_bottom_bar)).setSelectedItemId(R.id.tab_mine);
        // Lets the tab switch and the Mine menu load before the rows are read.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        MineMenuAdapter rows = (MineMenuAdapter) menu.getAdapter();
        // Home was just started, so without this the row's start would fall within the guard
        // second and be dropped.
        AppRun.pastStartThrottle();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i).getName().equals(home.getString(name))) menu.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        return AppRun.next(home);
    }

    /** A post by the logged-in user, sent as the new-post screen sends it. */
    private static void post(String contents) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The data part carries the post as JSON with the type name Other, which the detail screen
        // later shows as "# Other".
        parts.add(MultipartBody.Part.createFormData("data", "{\"contents\":\"" + contents
                + "\",\"feedbackTypeId\":\"5\",\"deviceId\":\"1\",\"feedbackTypeName\":\"Other\"}"));
        // Blocks until the server has saved the post, so the order of the calls sets the order of
        // the posts.
        Injection.provideMyRepository().saveForumPost(parts).blockingFirst();
    }

    private static String content(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    private static void settle() {
        // Advances the main looper three seconds, so the refresh layout's delayed loads and their
        // results run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void postListIsNewestFirstPagedAndRefreshed() throws Exception {
        logIn("forum1@example.com");
        for (int i = 1; i <= 12; i++) post("post " + i);
        Activity forum = openMineRow(R.string.mine_forum);
        RecyclerView list = forum.findViewById(R.id.rv_bbs_post_list);
        // 12 posts exist, but the first load shows 10, newest first.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("post 12", content(list, 0));

        SmartRefreshLayout refresh = forum.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        post("post 13");
        refresh.autoRefresh();
        settle();
        // A refresh reloads the first page instead of adding to the list: back to 10, with the new
        // post on top.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("post 13", content(list, 0));
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: this screen does not scroll
    public void postDetailShowsThePostItsCommentsAndReplies() throws Exception {
        logIn("forum2@example.com");
        post("my watch");
        Activity forum = openMineRow(R.string.mine_forum);
        RecyclerView list = forum.findViewById(R.id.rv_bbs_post_list);
        // The id of the newest post, used to add a comment and a reply to it on the server.
        int id = ((ForumPostListAdapter) list.getAdapter()).getItem(0).getId();
        server.addComment(id, "Ann", "nice watch");
        server.addReply(id, "Bob", "thanks");

        AppRun.pastStartThrottle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppRun.next(forum);
        // The comments load after the screen starts, so the looper is advanced before reading
        // them.
        settle();
        assertEquals("my watch", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("# Other", ((TextView) detail.findViewById(R.id.tv_tag)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.rv_comments);
        assertEquals("nice watch", comment(comments.findViewHolderForAdapterPosition(0).itemView));
        // Replies sit in a nested list inside the comment's row.
        RecyclerView replies = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_subComments);
        assertEquals("thanks", comment(replies.findViewHolderForAdapterPosition(0).itemView));
    }

    private static String comment(View row) {
        return ((TextView) row.findViewById(R.id.tv_comment_contents)).getText().toString();
    }

    @Test
    public void newPostWithTypeAndImageIsSavedAndShownAtTop() throws Exception {
        logIn("forum3@example.com");
        post("older post");
        Activity forum = openMineRow(R.string.mine_forum);
        AppRun.pastStartThrottle();
        forum.findViewById(R.id.iv_post).performClick();
        // Read right after the tap, while this is the forum's newest start for a result, and used
        // later to return the poster's result.
        int postRequest = requestCode(forum);
        Activity poster = AppRun.next(forum);

        pickType(poster, "Sports");
        // Three known bytes, so the upload can be compared byte for byte with what the server
        // stored.
        File image = new File(poster.getCacheDir(), "shot.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        RecyclerView photos = poster.findViewById(R.id.rv_photo);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker drops a tap within 600 ms of start
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        media.setMimeType("image/png");
        media.setWidth(1);
        media.setHeight(1);
        // the picker's "done" with one image
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        ShadowLooper.idleMainLooper();
        ((EditText) poster.findViewById(R.id.et_content)).setText("new post");
        poster.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();

        // The forum reloads on this result, so the new post is read from position 0 afterwards.
        returnResult(poster, forum, postRequest);
        RecyclerView list = forum.findViewById(R.id.rv_bbs_post_list);
        assertEquals("new post", content(list, 0));
        ForumPostBean saved = ((ForumPostListAdapter) list.getAdapter()).getItem(0);
        assertEquals("Sports", saved.getFeedbackTypeName());
        // The image URL is read with its square brackets stripped, and the part after the server's
        // base URL is the key the server stores the object under.
        String url = saved.getImgUrl().replace("[", "").replace("]", "");
        assertArrayEquals(new byte[]{1, 2, 3}, server.getObject(url.substring(server.getUrl().length())));
    }

    @Test
    public void feedbackFormGetsTheTypePickedFromTheList() throws Exception {
        logIn("forum4@example.com");
        Activity help = openMineRow(R.string.mine_help);
        AppRun.pastStartThrottle();
        help.findViewById(R.id.iv_feedback).performClick();
        Activity feedback = AppRun.next(help);

        pickType(feedback, "Dials");
        // The form shows the type name it got back through its result.
        assertEquals("Dials", ((TextView) feedback.findViewById(R.id.tv_problem_type)).getText().toString());
    }

    /** Opens the problem-type list from the form, taps the named type and hands the result back. */
    private static void pickType(Activity form, String name) throws Exception {
        AppRun.pastStartThrottle();
        form.findViewById(R.id.rl_problem_type).performClick();
        int request = requestCode(form);
        Activity types = AppRun.next(form);
        RecyclerView rows = types.findViewById(R.id.rv_problem_type);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Taps each row whose shown name equals the one asked for; the list screen then
            // finishes with its result.
            if (((TextView) row.findViewById(R.id.tv_problem_type)).getText().toString().equals(name)) row.performClick();
        }
        returnResult(types, form, request);
    }

    /** The request code of the screen {@code from} started last for a result (the newest comes first). */
    private static int requestCode(Activity from) {
        return shadowOf(from).getNextStartedActivityForResult().requestCode;
    }

    /** Hands the result of a finished screen to the screen that started it, as the system does. */
    private static void returnResult(Activity finished, Activity caller, int request) {
        // Only a finished screen has a final result to hand back.
        assertTrue(finished.isFinishing());
        // Delivers the finished screen's result code and data to the caller under the request code
        // it used.
        shadowOf(caller).callOnActivityResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idles so the caller's reaction to the result, such as a reload, completes before the
        // test reads the screen.
        ShadowLooper.idleMainLooper();
    }
}
