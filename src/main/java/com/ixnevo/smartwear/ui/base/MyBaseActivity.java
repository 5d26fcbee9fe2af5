package com.ixnevo.smartwear.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.utils.language.LanguageUtil3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * <pre>
 *     desc   : 基类Activity
 * </pre>
 * Like MyBaseFragment: the view model comes from AppViewModelFactory, the waiting dialog is the
 * app's own, and the saved language is applied to every screen.
 */
public abstract class MyBaseActivity<V extends ViewDataBinding, VM extends MyBaseViewModel>
        extends BaseActivity<V, VM> {

    protected final String tag = getClass().getSimpleName();
    @Nullable
    private WaitingDialog mWaitingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil3.attachBaseContext(newBase));
    }

    @NonNull
    @Override
    public VM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The second type argument of the direct superclass is the ViewModel type.
        Type type = this.getClass().getGenericSuperclass();
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        return new ViewModelProvider(this, factory).get(modelClass);
    }

    /**
     * Shows the fragment of the given class in the container, creating it on first use; the other
     * fragments of the activity are hidden, not removed.
     */
    public void replaceFragment(int containerId, String fragmentClassName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment targetFragment = fragmentManager.findFragmentByTag(fragmentClassName);
        if (targetFragment == null) {
            try {
                targetFragment = (Fragment) Class.forName(fragmentClassName).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment f : fragments) {
            if (f != targetFragment) {
                ft.hide(f);
            }
        }
        if (!targetFragment.isAdded()) {
            ft.add(containerId, targetFragment, fragmentClassName);
        }
        ft.show(targetFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showDialog(String message) {
        if (isFinishing() || isDestroyed()) return;
        if (null == mWaitingDialog) {
            mWaitingDialog = new WaitingDialog(true);
        }
        if (!mWaitingDialog.isShow()) {
            mWaitingDialog.show(getSupportFragmentManager(), "WaitingDialog");
        }
    }

    @Override
    public void dismissDialog() {
        if (null != mWaitingDialog) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            mWaitingDialog = null;
        }
    }
}
