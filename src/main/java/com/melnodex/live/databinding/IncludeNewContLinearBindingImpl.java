/*
 * Binds a small row, a LinearLayout root with five id-only image views, and forwards its single
 * click to a ClickClass handler supplied by the enclosing binding. The parent calls setClickUtils,
 * which stores the handler and schedules a pass. The first full pass attaches one listener to the
 * root. The click callback reads the handler at click time, and mDirtyFlags is guarded by the lock
 * on this binding.
 */
package com.melnodex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.generated.callback.OnClickListener;

public class IncludeNewContLinearBindingImpl extends IncludeNewContLinearBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5 and the tagged root llCont is slot 0, so mapBindings uses 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_devote, 1);
        sViewsWithIds.put(R.id.iv_third, 2);
        sViewsWithIds.put(R.id.iv_second, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mLlDistributionClick;

    public IncludeNewContLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeNewContLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.melnodex.library.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.melnodex.library.view.CircleImageView) bindings[3]
            , (com.melnodex.library.view.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llCont.setTag(null); 
        setRootTag(root);
        // listeners
        mLlDistributionClick = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        // Schedules the full pass that attaches the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; it stands for no variable, which is why the flag
                // mapping lists it as null.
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
        if (17 == variableId) {
            setClickUtils((com.melnodex.live.appview.main.LiveMainMeView.ClickClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings does not test, so that pass attaches nothing; the
     * callback still sees the new handler because it reads mClickUtils on each click.
     */
    public void setClickUtils(@Nullable com.melnodex.live.appview.main.LiveMainMeView.ClickClass ClickUtils) {
        this.mClickUtils = ClickUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

        // The listener is attached only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llCont.setOnClickListener(mLlDistributionClick);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickUtils != null
        boolean clickUtilsJavaLangObjectNull = false;
        // clickUtils
        com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

        // sourceId is not checked because the only listener here uses source 1.
        clickUtilsJavaLangObjectNull = (clickUtils) != (null);
        if (clickUtilsJavaLangObjectNull) {
            // clickUtils.clickLlDistribution()
            clickUtils.clickLlDistribution();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickUtils
        flag 1 (0x2L): null
    flag mapping end*/
}
