/*
 * Keeps the sport home layout in step with the integer LiveData sportType on SportHomeViewModel,
 * which decides two card visibilities and the colours of the indoor and outdoor labels. Three
 * inputs set bits in mDirtyFlags and ask for a rebind: setSportHomeViewModel sets 0x2, a LiveData
 * change sets 0x1 and invalidateAll sets 0x4. executeBindings then copies and clears those bits
 * under the lock, re-registers the LiveData in local field slot 0 and pushes the recomputed values
 * to the views.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentBaseSportHomeBindingImpl extends FragmentBaseSportHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by ID land in slots 5 and 6; mapBindings fills slots 0 to 4 from
        // the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_home_sport, 5);
        sViewsWithIds.put(R.id.btn_start_outdoor_sport, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed CardView in slot 1, made invisible when sportType is 2.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    /**
     * mapBindings walks root once and fills a seven-slot array, indices 0 to 6, which the private
     * constructor casts into the typed fields.
     */
    public FragmentBaseSportHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSportHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the sportType LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the binding tags now that these views have been mapped.
        this.cvRunningType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvIndoor.setTag(null);
        this.tvOutdoor.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Forces a first pass even with no model: sportType is then treated as 0, so both cards
        // stay visible and both labels get black_333333.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since executeBindings treats any of the
                // low three bits as a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted and routed to setSportHomeViewModel; any other id
        // changes nothing and returns false.
        if (31 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setSportHomeViewModel((com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSportHomeViewModel(@Nullable com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel SportHomeViewModel) {
        // The reference is stored before bit 0x2 is set, so the rebind that follows reads the new
        // model; null is allowed and resets the views as for sportType 0.
        this.mSportHomeViewModel = SportHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 31 changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the one registered by
                // updateLiveDataRegistration(0, ...).
                return onChangeSportHomeViewModelSportType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSportHomeViewModelSportType(androidx.lifecycle.MutableLiveData<java.lang.Integer> SportHomeViewModelSportType, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; any other id is ignored.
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
        // Copying and clearing inside the lock means a change during this pass sets fresh bits and
        // triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sportHomeViewModelInt4HomeFragmentDimenColorsBlack333333C = 0;
        com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel sportHomeViewModel = mSportHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sportHomeViewModelSportType = null;
        int sportHomeViewModelSportTypeInt2View8 = 0;
        int sportHomeViewModelInt1ViewGONEView0 = 0;
        int sportHomeViewModelSportTypeValueUnboxInteger = 0;
        int sportHomeViewModelInt4HomeFragmentDimenColorsBlack333333C1 = 0;
        java.lang.Integer sportHomeViewModelSportTypeValue = null;

        // Any input bit forces a full recompute, because every view value below depends on the
        // same sportType value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sportHomeViewModel != null) {
                    // read sportHomeViewModel.sportType
                    sportHomeViewModelSportType = sportHomeViewModel.sportType;
                }
                // Re-registering on every pass moves the observer to the current model's LiveData;
                // passing null when there is no model drops the old observation.
                updateLiveDataRegistration(0, sportHomeViewModelSportType);


                if (sportHomeViewModelSportType != null) {
                    // read sportHomeViewModel.sportType.getValue()
                    sportHomeViewModelSportTypeValue = sportHomeViewModelSportType.getValue();
                }
                // read ViewDataBinding.safeUnbox(sportHomeViewModel.sportType.getValue())
                sportHomeViewModelSportTypeValueUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(sportHomeViewModelSportTypeValue);
            // safeUnbox has turned a null value into 0, and these three tests decide everything: 1
            // colours tvOutdoor, 2 colours tvIndoor and hides mboundView1, and anything above 2
            // hides cvRunningType.
            boolean sportHomeViewModelSportTypeValueUnboxIntegerInt1ViewModelSportTypeInt0 = (sportHomeViewModelSportTypeValueUnboxInteger) == (1);
            boolean sportHomeViewModelSportTypeValueUnboxIntegerInt2ViewModelSportTypeInt0 = (sportHomeViewModelSportTypeValueUnboxInteger) == (2);
            boolean sportHomeViewModelSportTypeValueUnboxIntegerGtInt2ViewModelSportTypeInt0 = (sportHomeViewModelSportTypeValueUnboxInteger) > (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(sportHomeViewModelSportTypeValueUnboxIntegerInt1ViewModelSportTypeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(sportHomeViewModelSportTypeValueUnboxIntegerInt2ViewModelSportTypeInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(sportHomeViewModelSportTypeValueUnboxIntegerGtInt2ViewModelSportTypeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (sportHomeViewModel.sportType.getValue() == 2) ? View.INVISIBLE : View.VISIBLE
                sportHomeViewModelSportTypeInt2View8 = ((sportHomeViewModelSportTypeValueUnboxIntegerInt2ViewModelSportTypeInt0) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
                // read (sportHomeViewModel.sportType.getValue() > 2) ? View.INVISIBLE : View.VISIBLE
                sportHomeViewModelInt1ViewGONEView0 = ((sportHomeViewModelSportTypeValueUnboxIntegerGtInt2ViewModelSportTypeInt0) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
                // read (sportHomeViewModel.sportType.getValue() == 2) ? @color/app_base_color : @color/black_333333
                sportHomeViewModelInt4HomeFragmentDimenColorsBlack333333C1 = ((sportHomeViewModelSportTypeValueUnboxIntegerInt2ViewModelSportTypeInt0) ? getColorFromResource(tvIndoor, R.color.app_base_color) : getColorFromResource(tvIndoor, R.color.black_333333));
                // read (sportHomeViewModel.sportType.getValue() == 1) ? @color/app_base_color : @color/black_333333
                sportHomeViewModelInt4HomeFragmentDimenColorsBlack333333C = ((sportHomeViewModelSportTypeValueUnboxIntegerInt1ViewModelSportTypeInt0) ? getColorFromResource(tvOutdoor, R.color.app_base_color) : getColorFromResource(tvOutdoor, R.color.black_333333));
        }
        // Colours are resolved through each label's own resources. Example: sportType 2 gives
        // cvRunningType VISIBLE, mboundView1 INVISIBLE, tvIndoor app_base_color and tvOutdoor
        // black_333333; sportType 3 gives cvRunningType INVISIBLE, mboundView1 VISIBLE and both
        // labels black_333333.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cvRunningType.setVisibility(sportHomeViewModelInt1ViewGONEView0);
            this.mboundView1.setVisibility(sportHomeViewModelSportTypeInt2View8);
            this.tvIndoor.setTextColor(sportHomeViewModelInt4HomeFragmentDimenColorsBlack333333C1);
            this.tvOutdoor.setTextColor(sportHomeViewModelInt4HomeFragmentDimenColorsBlack333333C);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
