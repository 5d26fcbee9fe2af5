package me.goldze.mvvmhabit.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** startContainerActivity opens the fragment named by its canonical name with its arguments; logout's finishAllActivity closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainerActivityTest {

    @Test
    public void hostsTheNamedFragmentAndFinishesWithTheStack() {
        Bundle arguments = new Bundle();
        arguments.putInt("sport_type", 2);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.intent(
                RuntimeEnvironment.getApplication(), Fragment.class.getCanonicalName(), arguments)).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertSame(Fragment.class, shown.getClass());
        assertEquals(2, shown.requireArguments().getInt("sport_type"));
        assertSame(activity, AppManager.getAppManager().currentActivity());

        AppManager.getAppManager().finishAllActivity();
        assertTrue(activity.isFinishing());
    }
}
