package com.ixnevo.smartwear.ui.main.health;

import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.await;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.logIn;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.custormview.CircularProgressView;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** The weight screen reads the goal the repository holds; the test runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class HealthWeightJobTest {

    /** From the weight card, today's weight and a goal reach the server; BMI and the gap follow them. */
    @Test
    public void weightAndGoalSetOnTheWeightScreenUpdateBmiGapAndServer() throws Exception {
        BackendServer server = logIn("13800000146");
        ContentActivity weight = openWeightScreen();
        weight.findViewById(R.id.cl_weight_setting).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // the ruler starts at 60 kg
        ShadowLooper.idleMainLooper();
        TextView bmi = weight.findViewById(R.id.tv_bmi);
        waitFor(() -> bmi.getText().toString().startsWith("BMI 20.5")); // 60 / 1.71² (no height given)

        float goal = Float.parseFloat(dragGoal(weight, 600, 400));
        TextView gap = weight.findViewById(R.id.tv_compare_target_value);
        waitFor(() -> gap.getText().toString().equals(String.format("%.1f", 60 - goal)));
        assertEquals(String.format("%.1f", 60 - goal), gap.getText().toString());
        assertEquals(60f, await(Injection.provideMyRepository().getUserInfo()).getWeight(), 0.01f);
        assertEquals(goal, await(Injection.provideMyRepository().getTarget()).getGoalWeight(), 0.01f);

        // a goal below the weight, still to lose: the ring is the goal over the weight, not full
        float loss = Float.parseFloat(dragGoal(weight, 400, 800));
        waitFor(() -> gap.getText().toString().equals("+" + String.format("%.1f", 60 - loss)));
        assertEquals("+" + String.format("%.1f", 60 - loss), gap.getText().toString());
        assertEquals((int) (loss / 60 * 100), ((CircularProgressView) weight.findViewById(R.id.progressBar)).getProgress());
        server.stop();
    }

    /** In pounds, the gap to the goal is in pounds too, as the weights beside it are. */
    @Test
    public void theGapToTheGoalIsInTheChosenUnit() throws Exception {
        BackendServer server = logIn("13800000147");
        CacheUtil.setWeightUnit(2);
        ContentActivity weight = openWeightScreen();
        weight.findViewById(R.id.cl_weight_setting).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // the ruler starts at 140 lb
        ShadowLooper.idleMainLooper();
        dragGoal(weight, 400, 600);
        TextView goal = weight.findViewById(R.id.tv_weight_target_value);
        waitFor(() -> goal.getText().toString().endsWith("lb"));
        float pounds = Float.parseFloat(goal.getText().toString().replace("lb", ""));
        assertEquals("+" + String.format("%.1f", 140 - pounds), ((TextView) weight.findViewById(R.id.tv_compare_target_value)).getText().toString());
        server.stop();
    }

    /** Drags the goal dialog's ruler from x {@code from} to x {@code to} and confirms; returns the value it showed. */
    private static String dragGoal(ContentActivity weight, int from, int to) {
        weight.findViewById(R.id.cl_weight_target).performClick();
        ShadowLooper.idleMainLooper();
        Dialog goalDialog = ShadowDialog.getLatestDialog();
        View ruler = goalDialog.findViewById(R.id.ruler_view);
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, to, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, to, 10, 0));
        String shown = ((TextView) goalDialog.findViewById(R.id.tv_height)).getText().toString();
        goalDialog.findViewById(R.id.tv_confirm).performClick();
        return shown;
    }

    /** Opens the weight card from the Health tab, a watch bound to the logged-in account. */
    private static ContentActivity openWeightScreen() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        CacheUtil.setMac("AA:BB:CC:DD:EE:17");
        WatchHomeActivity home = Robolectric.buildActivity(WatchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.findViewById(R.id.rv_health_content);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        grid.getLayoutManager().findViewByPosition(4).performClick();
        ContentActivity weight = Robolectric.buildActivity(ContentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return weight;
    }
}
