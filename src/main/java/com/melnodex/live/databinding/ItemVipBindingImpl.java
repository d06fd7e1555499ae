/*
 * Binds item_vip. mapBindings collects five views into slots, the constructor hands four of them
 * to the parent fields, and a bit mask in mDirtyFlags records what must be redrawn. Bit 0x2 marks
 * a new vipName and 0x8 marks a full refresh. executeBindings takes and clears the mask, then sets
 * tvVipName's text when either bit is present. vipTerms and vipListAdapter are held but set no
 * bit, so neither one reaches a view here.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * VIP 专区，每一个item布局
 */
public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 2 to 4; slot 0 (the root) and slot 1 (tvVipName) are found
        // by their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_vip_bg, 2);
        sViewsWithIds.put(R.id.tv_update_level, 3);
        sViewsWithIds.put(R.id.img_level_reach, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // ViewDataBinding的子类，是由ItemVipBinding这个类的路径+“Impl”组成的
    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 4 is imgLevelReach, 2 is imgVipBg, 3 is tvUpdateLevel and 1 is tvVipName; the 0
        // means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVipName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x8 alone already satisfies the only test in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, so the caller can tell this layout has no
        // such variable; a value of the wrong type throws ClassCastException at the cast.
        if (69 == variableId) {
            setVipTerms((java.lang.String) variable);
        } else if (68 == variableId) {
            setVipName((java.lang.String) variable);
        } else if (67 == variableId) {
            setVipListAdapter((com.melnodex.live.accountcenteer.adapter.VipListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipTerms(@Nullable String VipTerms) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, so the views stay as they were.
        this.mVipTerms = VipTerms;
    }

    @Override
    public void setVipName(@Nullable java.lang.String VipName) {
        this.mVipName = VipName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setVipListAdapter(@Nullable com.melnodex.live.accountcenteer.adapter.VipListAdapter VipListAdapter) {
        this.mVipListAdapter = VipListAdapter;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called while binding runs sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipName = mVipName;

        // 0xa is 0x2 | 0x8. After setVipName alone the mask is 0x2, and 0x2 & 0xa is 2, so the
        // text is set.
        if ((dirtyFlags & 0xaL) != 0) {
            //使用vipName这个字段，去更新tvVipName这个TextView
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, vipName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
