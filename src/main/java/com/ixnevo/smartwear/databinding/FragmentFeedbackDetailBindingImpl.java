/*
 * Creates the feedback detail binding from a root view. It fills a six-slot array through
 * mapBindings, casts each slot for the parent constructor and binds the top bar include from its
 * view. The constructor then clears the root tag, stores this binding on the root and requests a
 * first rebind. After that, invalidateAll and executeBindings only set and clear the dirty mask
 * that hasPendingBindings reads.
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
public class FragmentFeedbackDetailBindingImpl extends FragmentFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this table, and the constructor reads slots 1 to 5, so the two
        // must agree.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.tv_problem_type, 2);
        sViewsWithIds.put(R.id.tv_feedback_content, 3);
        sViewsWithIds.put(R.id.cl_solution, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_problem_type sits in slot 2 and becomes the fourth view argument,
        // tvProblemType, while slot 1 is wrapped as a ViewTopbarBinding or left null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag the root carried for mapping.
        this.mboundView0.setTag(null);
        // Lets the library return this binding when asked about the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id is unknown.
        boolean variableSet = true;
        // variable id of helpAndFeedbackViewModel
        if (15 == variableId) {
            // Casting a null variable is allowed, so the model can be cleared; a wrong type throws
            // ClassCastException.
            setHelpAndFeedbackViewModel((com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpAndFeedbackViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel HelpAndFeedbackViewModel) {
        // Stores the reference without touching the dirty mask, so no rebind follows.
        this.mHelpAndFeedbackViewModel = HelpAndFeedbackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means no rebind is pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs before the constructor body, and invalidateAll then replaces the value
     * with the full-rebind bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
