/*
 * Binds a layout whose root is a ScrollView. It finds 22 views, ten tagged rows and eleven views
 * by id, and hands them to FraMainMyBinding's fields. Its one variable is a click listener:
 * setOnClickListener stores it, sets dirty bit 0x1 and asks for a rebind, and executeBindings
 * later gives that same listener to all ten rows. A full invalidation (bit 0x2) makes the next
 * pass reapply the listener even when it has not changed. The dirty flags are read and written
 * under this object's lock.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import con.xsopqg.syqog.R;

public class FraMainMyBindingImpl extends FraMainMyBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 11 to 21 follow the tagged rows, so
     * with the root at slot 0 the array needs 22 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are the clickable rows, found by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 11);
        sViewsWithIds.put(R.id.ic_text1, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.tv_name_user, 14);
        sViewsWithIds.put(R.id.tv_v02, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.tv_open, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(R.id.ll_gxh, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.st_gxh, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 22 slots. The private
        // constructor then casts each slot to its view type, so a layout change that moves a view
        // or changes its class fails with a ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has work.
        // The order of the casts must match the parameter order of FraMainMyBinding's constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[21]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag by which each row was found, so those views keep no binding tag once
        // mapping is done.
        this.clLogin.setTag(null);
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineSc.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llPersonalInformationList.setTag(null);
        this.llPersonalInformationListShare.setTag(null);
        this.llYinsiSetting.setTag(null);
        this.vip.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass. That pass gives every row
        // the current listener, which is null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The 0x2 bit alone already matches executeBindings' 0x3 mask, so
        // the listener bit is not needed here.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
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
        // Variable id 2 is the click listener. Any other id returns false, so the caller learns
        // this layout has no such variable. A value that is not a View.OnClickListener throws a
        // ClassCastException.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged tells observers of
            // property 2, and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets a fresh bit and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the full bit. For example, flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 0x2, so every row is set, and a null listener is passed
        // on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clLogin.setOnClickListener(onClickListener);
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineSc.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llPersonalInformationList.setOnClickListener(onClickListener);
            this.llPersonalInformationListShare.setOnClickListener(onClickListener);
            this.llYinsiSetting.setOnClickListener(onClickListener);
            this.vip.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
