/*
 * Hosts one fragment chosen at runtime by its class name. The static launchers put the class name
 * under FRAGMENT_TAG and an optional Bundle under FRAGMENT_DATA. onCreate reads both, and
 * replaceFragment creates the class by reflection and shows it in cl_content. Launches are
 * throttled in two ways: most launchers share one process-wide timestamp, so any launch within a
 * second of the last accepted one is dropped, while the ActivityResultLauncher variant throttles
 * each tag on its own. A registered interceptor can swallow back presses.
 */
package com.ixnevo.smartwear.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ActivityContentBinding;
import com.jieli.component.utils.SystemUtil;
import com.jieli.jl_rcsp.util.JL_Log;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentActivity extends RxAppCompatActivity {

    public static final String FRAGMENT_TAG = "fragment_tag";
    public static final String FRAGMENT_DATA = "fragment_data";
    /**
     * Static, so the one-second limit spans every caller and screen in the process, and only
     * accepted launches move it forward.
     */
    private static long mLastStartTime = 0L;
    private ActivityContentBinding mContentBinding;
    private static final long MIN_START_SPACE_TIME = 1000;
    /**
     * Holds the last accepted launch time per fragment tag for fastStart; entries are never
     * removed.
     */
    private static final Map<String, Long> fastClickLimit = new HashMap<>();
    private OnBackPressIntercept mOnBackPressIntercept;

    public static void startContentActivity(Context context, String fragmentTag) {
        startContentActivity(context, fragmentTag, null);
    }

    public static void startContentActivity(Context context, String fragmentTag, Bundle bundle) {
        // A null tag or a launch inside the throttle window returns silently, and the caller gets
        // no signal that nothing started.
        if (context == null || fragmentTag == null || doubleStart()) return;
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(FRAGMENT_TAG, fragmentTag);
        intent.putExtra(FRAGMENT_DATA, bundle);
        context.startActivity(intent);
    }

    public static void startContentActivityForResult(Activity context, String fragmentTag, Bundle bundle, int requestCode) {
        if (context == null || fragmentTag == null || doubleStart()) return;
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(FRAGMENT_TAG, fragmentTag);
        intent.putExtra(FRAGMENT_DATA, bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startContentActivityForResult(Fragment fragment, String fragmentTag, int requestCode) {
        if (fragment == null || fragmentTag == null || doubleStart()) return;
        Intent intent = new Intent(fragment.requireContext(), ContentActivity.class);
        intent.putExtra(FRAGMENT_TAG, fragmentTag);
        // No FRAGMENT_DATA extra is set here, so onCreate passes a null bundle and the fragment's
        // arguments are only the intent extras.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startContentActivityForResult(Fragment fragment, String fragmentTag, Bundle bundle, int requestCode) {
        if (fragment == null || fragmentTag == null || doubleStart()) return;
        Intent intent = new Intent(fragment.requireContext(), ContentActivity.class);
        intent.putExtra(FRAGMENT_TAG, fragmentTag);
        intent.putExtra(FRAGMENT_DATA, bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startContentActivityForResult(Fragment fragment, String fragmentTag, Bundle bundle, ActivityResultLauncher<Intent> launcher) {
        // Throttles per tag, so two different fragments can open in quick succession; a null tag
        // counts as a fast start and is dropped.
        if (fragment == null || launcher == null || fastStart(fragmentTag)) return;
        Intent intent = new Intent(fragment.requireContext(), ContentActivity.class);
        intent.putExtra(FRAGMENT_TAG, fragmentTag);
        intent.putExtra(FRAGMENT_DATA, bundle);
        launcher.launch(intent);
    }

    private static boolean fastStart(String fragmentTag) {
        if (fragmentTag == null) return true;
        Long lastTime = fastClickLimit.get(fragmentTag);
        long curTime = System.currentTimeMillis();
        // Example: a tag launched at 10,000 ms and again at 10,600 ms is rejected (600 < 1000),
        // and the stored time stays 10,000, so a try at 11,100 ms passes.
        if (lastTime != null && (curTime - lastTime) < MIN_START_SPACE_TIME) {
            JL_Log.d("zzc", "fastStart: fast start. " + fragmentTag);
            return true;
        }
        fastClickLimit.put(fragmentTag, curTime);
        return false;
    }

    private static boolean doubleStart() {
        long curTime = System.currentTimeMillis();
        // Example: launches at 0 ms and 500 ms leave the second one dropped; a third at 1,000 ms
        // passes because it is compared with 0, not 500.
        if ((curTime - mLastStartTime) < MIN_START_SPACE_TIME) {
            JL_Log.w("sen", "double start activity");
            return true;
        }
        mLastStartTime = curTime;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setImmersiveStateBar(getWindow(), true);
        mContentBinding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(mContentBinding.getRoot());
        String fragmentTag = getIntent().getStringExtra(FRAGMENT_TAG);
        // Without a tag there is no fragment to show, so the activity closes at once.
        if (fragmentTag == null) {
            finish();
            return;
        }
        replaceFragment(R.id.cl_content, fragmentTag, getIntent().getParcelableExtra(FRAGMENT_DATA));
    }

    public void replaceFragment(int containerId, String fragmentTag) {
        replaceFragment(containerId, fragmentTag, null);
    }

    public void replaceFragment(int containerId, String fragmentTag, Bundle bundle) {
        // A fragment already attached under this tag, for example after the activity is recreated,
        // is reused instead of being built again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null && fragmentTag != null) {
            try {
                // The tag must be the fully qualified name of a Fragment subclass with a public
                // no-argument constructor; otherwise the exception is printed and nothing is
                // shown.
                fragment = (Fragment) Class.forName(fragmentTag).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fragment != null) {
            // Every intent extra, FRAGMENT_TAG and FRAGMENT_DATA included, becomes the arguments
            // by default; the explicit bundle below replaces them when it is given.
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Hides every attached fragment, the target too if it is reused; the show call below
            // makes the target visible again in the same transaction.
            for (Fragment f : fragments) {
                ft.hide(f);
            }
            if (!fragment.isAdded()) {
                ft.add(containerId, fragment, fragmentTag);
            }
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            ft.show(fragment);
            // Commits even after state has been saved, accepting that this change may be lost if
            // the activity is later restored.
            ft.commitAllowingStateLoss();
        }
    }

    public void setOnBackPressIntercept(OnBackPressIntercept backPressIntercept) {
        mOnBackPressIntercept = backPressIntercept;
    }

    @Override
    public void onBackPressed() {
        // Only one interceptor is held, so setting a new one replaces the old; returning true uses
        // up the back press.
        if (mOnBackPressIntercept != null && mOnBackPressIntercept.intercept()) return;
        super.onBackPressed();
    }

    public interface OnBackPressIntercept {
        boolean intercept();
    }
}
