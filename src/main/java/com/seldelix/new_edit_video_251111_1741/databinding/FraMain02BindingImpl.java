/*
 * Binds a layout whose four child views are all found by resource ID and that has no expressions
 * to apply. The constructor maps the tree into a 5-slot array, passes the views to the base class
 * and marks the binding dirty. executeBindings only clears the flags, so hasPendingBindings
 * reports false after the first pass. The click listener is kept in the base-class field but no
 * view here receives it.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import con.xsopqg.syqog.R;

public class FraMain02BindingImpl extends FraMain02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these IDs take slots 1–4, which is why mapBindings is called
        // with size 5.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ic_text1, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.dataRec, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[1]
            );
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the pass that clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until the scheduled
                // executeBindings resets it to 0.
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
        if (2 == variableId) {
            // Only variable id 2 is handled. A non-listener object throws ClassCastException, and
            // any other id returns false.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
            return true;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the field: it sets no dirty bit, requests no rebind and notifies no
        // observer, so hasPendingBindings is unchanged.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
