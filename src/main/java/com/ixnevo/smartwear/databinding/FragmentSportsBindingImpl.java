/*
 * Concrete binding for the sports home layout. Views with ids fill slots 3 to 5, while the two
 * labels fill slots 1 and 2 because they carry expressions. All of them go to the base
 * constructor, with one local field reserved for the LiveData. Setting the model, or a change in
 * its sportType, sets a dirty bit and requests a rebind. executeBindings then re-registers the
 * observer on the current LiveData, reads the value and sets both label colours.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Watches the view model's sportType LiveData and colours the outdoor and indoor labels by it.
 */
public class FragmentSportsBindingImpl extends FragmentSportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed here. The outdoor and indoor labels are found by their
        // binding tags, as they carry expressions, and are read from bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.map_home_sport, 3);
        sViewsWithIds.put(R.id.btn_start_outdoor_sport, 4);
        sViewsWithIds.put(R.id.tl_sport, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, outdoor label at 1, indoor label at 2, map at 3, button at 4, tabs
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: index 0 is the sportType LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.amap.api.maps.MapView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndoor.setTag(null);
        // Once the views are mapped, their binding tags are no longer needed, so the two labels'
        // tags are cleared along with the root's.
        this.tvOutdoor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags: 0x1 means sportType changed, 0x2 means the view model was replaced, 0x4
                // means full rebind. All three fall inside the 0x7 mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (31 == variableId) {
            setSportHomeViewModel((com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSportHomeViewModel(@Nullable com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel SportHomeViewModel) {
        this.mSportHomeViewModel = SportHomeViewModel;
        synchronized(this) {
            // The old LiveData observer is not dropped here; executeBindings re-registers slot 0
            // against the new model's sportType.
            mDirtyFlags |= 0x2L;
        }
        // 31 is the id this binding accepts in setVariable, so listeners on the binding's
        // properties hear about the new model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, the sportType LiveData.
                return onChangeSportHomeViewModelSportType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSportHomeViewModelSportType(androidx.lifecycle.MutableLiveData<java.lang.Integer> SportHomeViewModelSportType, int fieldId) {
        // fieldId 0 sets bit 0x1, and returning true asks the base class to rebind. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel sportHomeViewModel = mSportHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sportHomeViewModelSportType = null;
        java.lang.Integer sportHomeViewModelSportTypeValue = null;
        int sportHomeViewModelSportTypeValueUnboxInteger = 0;
        int sportHomeViewModelSportTypeInt1ColorOutdoor = 0;
        int sportHomeViewModelSportTypeInt2ColorIndoor = 0;

        // Any of the three bits reruns the whole read, since each of them can change the value
        // that decides both colours.
        if ((dirtyFlags & 0x7L) != 0) {
                if (sportHomeViewModel != null) {
                    // read sportHomeViewModel.sportType
                    sportHomeViewModelSportType = sportHomeViewModel.sportType;
                }
                // Points observer slot 0 at the current LiveData, or drops it when the model or
                // its sportType is null. LiveData updates are only observed once a lifecycle owner
                // has been set on the binding.
                updateLiveDataRegistration(0, sportHomeViewModelSportType);

                // A null model, LiveData or value leaves the boxed value null, which safeUnbox
                // turns into 0, so both labels get black_333333. Value 1 colours tvOutdoor with
                // app_base_color, and value 4 colours tvIndoor with it. For example, 4 gives
                // indoor app_base_color and outdoor black_333333, while 2 leaves both black.
                if (sportHomeViewModelSportType != null) {
                    // read sportHomeViewModel.sportType.getValue()
                    sportHomeViewModelSportTypeValue = sportHomeViewModelSportType.getValue();
                }
                // read ViewDataBinding.safeUnbox(sportHomeViewModel.sportType.getValue())
                sportHomeViewModelSportTypeValueUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(sportHomeViewModelSportTypeValue);
                // read (sportHomeViewModel.sportType.getValue() == 1) ? @color/app_base_color : @color/black_333333
                sportHomeViewModelSportTypeInt1ColorOutdoor = ((sportHomeViewModelSportTypeValueUnboxInteger == 1) ? getColorFromResource(tvOutdoor, R.color.app_base_color) : getColorFromResource(tvOutdoor, R.color.black_333333));
                // read (sportHomeViewModel.sportType.getValue() == 4) ? @color/app_base_color : @color/black_333333
                sportHomeViewModelSportTypeInt2ColorIndoor = ((sportHomeViewModelSportTypeValueUnboxInteger == 4) ? getColorFromResource(tvIndoor, R.color.app_base_color) : getColorFromResource(tvIndoor, R.color.black_333333));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both colours are written together, so switching between 1 and 4 never leaves the
            // previous label highlighted.
            this.tvIndoor.setTextColor(sportHomeViewModelSportTypeInt2ColorIndoor);
            this.tvOutdoor.setTextColor(sportHomeViewModelSportTypeInt1ColorOutdoor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
