/*
 * Concrete binding for the home screen that maps the LinearLayout root and three id-keyed views
 * into four slots and keeps the home view model. setWatchHomeViewModel, also reached through
 * setVariable with id 42, stores the model, sets bit 0x1, notifies property 42 and requests a
 * rebind. invalidateAll sets 0x2. executeBindings clears the flags and writes nothing to the
 * views.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Concrete binding of R.layout.activity_watch_home: resolves the views by their tags and ids and keeps the watchHomeViewModel variable.
 */
public class ActivityWatchHomeBindingImpl extends ActivityWatchHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are bottom bar 1, pager 2 and toolbar root 3, with slot 0 left for the layout
        // root. That gives the count of 4 used below.
        sViewsWithIds.put(R.id.bnv_home_bottom_bar, 1);
        sViewsWithIds.put(R.id.vp2_home_container, 2);
        sViewsWithIds.put(R.id.toolbar_home, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWatchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (bindings[3] != null) ? com.ixnevo.smartwear.databinding.ViewToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, so the flags drop to 0x2 and the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setWatchHomeViewModel((com.ixnevo.smartwear.ui.main.WatchHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchHomeViewModel(@Nullable com.ixnevo.smartwear.ui.main.WatchHomeViewModel WatchHomeViewModel) {
        this.mWatchHomeViewModel = WatchHomeViewModel;
        synchronized(this) {
            // Uses OR so that a pending 0x2 stays set, and a fresh binding goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchHomeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
