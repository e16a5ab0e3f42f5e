/*
 * Binds the title bar, whose root is a RelativeLayout. Slot 0 is the root, and slots 1 to 3 hold
 * the back icon, the title and the right-hand text, all found by id. The two variables are tracked
 * as dirty bits, the listener as 0x1 and the title as 0x2, with 0x4 meaning a full invalidation.
 * Each setter stores its value, sets its bit and asks for a rebind. executeBindings then gives the
 * listener to the back icon and the right-hand text, and the title to the title view, each only
 * when its own bit or the full bit is set.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import con.xsopqg.syqog.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings looks only for the three ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that it can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, 0x5 and 0x6, so the first pass applies the
                // listener and the title, both null until given.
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
        // Id 2 is the listener and id 3 is the title; any other id returns false. A value of the
        // wrong type throws a ClassCastException.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Bit 0x2 marks only the title as changed, and property id 3 is reported to observers
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during the pass sets a new bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String titleStr = mTitleStr;
        // 0x5 is the listener bit 0x1 plus the full bit 0x4. For example, after only setTitleStr
        // the flags are 0x2: 0x2 & 0x5 = 0 leaves the listeners untouched, while 0x2 & 0x6 = 0x2
        // reapplies the text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title is passed to setText, which shows an empty title.
            this.tvTitle.setText(titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): null
    flag mapping end*/
}
