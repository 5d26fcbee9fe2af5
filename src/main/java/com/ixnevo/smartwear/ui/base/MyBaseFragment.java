/*
 * Base fragment that builds its ViewModel through the app's factory. It takes the ViewModel type
 * from the second type argument of the subclass's generic superclass. It also swaps child
 * fragments by class name and shows one lazily created waiting dialog, but only while the fragment
 * is attached.
 */
package com.ixnevo.smartwear.ui.base;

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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * <pre>
 *     desc   : 基类Fragment
 * </pre>
 */
public abstract class MyBaseFragment<V extends ViewDataBinding, VM extends MyBaseViewModel>
        extends BaseFragment<V, VM> {

    protected final String tag = getClass().getSimpleName();
    @Nullable
    private WaitingDialog mWaitingDialog;

    @NonNull
    @Override
    public VM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        //第二个泛型参数即ViewModel的类型
        Class<VM> modelClass;
        Type type = this.getClass().getGenericSuperclass();
        // This reflection only works when the concrete class directly extends this base with
        // concrete type arguments; one non-generic subclass in between makes getGenericSuperclass
        // return a plain Class, and the cast throws ClassCastException.
        modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        // Scoped to this fragment, so the ViewModel lives as long as this fragment's store and is
        // not shared with the host activity.
        return new ViewModelProvider(this, factory).get(modelClass);
    }

    public void replaceFragment(int replaceId, String tag, Bundle bundle) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment targetFragment = fragmentManager.findFragmentByTag(tag);
        // Same reflective lookup as the activity version, but inside the child fragment manager,
        // and the arguments are only set when a bundle is given.
        if (targetFragment == null && tag != null) {
            try {
                targetFragment = (Fragment) Class.forName(tag).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (targetFragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment f : fragments) {
                ft.hide(f);
            }
            if (!targetFragment.isAdded()) {
                ft.add(replaceId, targetFragment, tag);
            }
            if (bundle != null) {
                targetFragment.setArguments(bundle);
            }
            ft.show(targetFragment);
            ft.commitAllowingStateLoss();
        }
    }

    protected boolean isFragmentValid() {
        // Dialog calls are ignored outside this state, because showing a dialog through a detached
        // fragment's child manager would fail.
        return !isDetached() && isAdded();
    }

    @Override
    public void showDialog(String message) {
        if (isFragmentValid()) {
            if (null == mWaitingDialog) {
                mWaitingDialog = new WaitingDialog(true);
            }
            // Guards against adding the same dialog twice when showDialog is called again before
            // dismissDialog.
            if (!mWaitingDialog.isShow()) {
                mWaitingDialog.show(getChildFragmentManager(), "WaitingDialog");
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (isFragmentValid() && null != mWaitingDialog) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            // Clearing the reference means the next showDialog builds a new dialog instead of
            // reusing a dismissed one.
            mWaitingDialog = null;
        }
    }
}
