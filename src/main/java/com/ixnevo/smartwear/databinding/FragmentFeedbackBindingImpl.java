/*
 * Builds the feedback form binding from an inflated root. mapBindings fills an eleven-slot array
 * from the id table, the private constructor casts each slot and passes it up, and then the root
 * is tagged and a first rebind is requested. After that the dirty mask drives everything:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. setVariable
 * forwards only id 15, to the model setter.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * No expressions are bound, so this class only maps views and keeps the dirty state.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The library resolves no include here; the top bar is found by its id in slot 1 and bound
        // by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 in the order of this table, so changing a number means changing
        // the matching cast below.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.ll_submit_feedback, 2);
        sViewsWithIds.put(R.id.rl_problem_type, 3);
        sViewsWithIds.put(R.id.tv_problem_type, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_text_num, 6);
        sViewsWithIds.put(R.id.rv_photo, 7);
        sViewsWithIds.put(R.id.et_contact_way, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.ll_submit_feedback_success, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root in slot 0 plus ten ids, so the highest index read, bindings[10],
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 9 is btn_submit and becomes the first argument, btnSubmit, slot 8
        // becomes etContactWay and slot 5 becomes etContent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The layout root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to the full-rebind bit alone, dropping the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Requests executeBindings on a coming frame rather than now.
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
        // Starts true and is cleared only for an unknown id, so the result says whether this
        // binding owns the variable.
        boolean variableSet = true;
        // variable id of helpAndFeedbackViewModel
        if (15 == variableId) {
            // Casting null succeeds, so a null model is stored; any other type throws
            // ClassCastException.
            setHelpAndFeedbackViewModel((com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpAndFeedbackViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel HelpAndFeedbackViewModel) {
        // Only stores the reference; without a rebind request, no view is touched.
        this.mHelpAndFeedbackViewModel = HelpAndFeedbackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was passed 0 local fields, so nothing is registered for observation and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the rebind done so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last but initialized right after super returns, before the constructor body, so the
     * constructor's invalidateAll overwrites this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
