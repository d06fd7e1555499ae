/*
 * Fills one champion row from a ChampionBean by tracking work in a bit set of dirty flags.
 * setChampionBean stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags; if either bit is set, it copies the
 * nickname and total strings into their TextViews. The constructor maps the inflated views into
 * four slots, hands three of them to the base class and forces a first full bind. The avatar view
 * is exposed but never written here.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One row of the shopping champion list: avatar (loaded by the adapter), nickname and total.
 */
public class ItemShoppingChampionBindingImpl extends ItemShoppingChampionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the avatar passed on as the ShapeableImageView, and the tagged text views fill
        // slots 1 and 2 with the root in slot 0, matching the size of 4 given to mapBindings.
        sViewsWithIds.put(R.id.img_user_header, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShoppingChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShoppingChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; setRootTag then records this
        // binding on the root so a later bind call on that root can find it.
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds all ones from its initializer; invalidateAll narrows
        // that to 0x2, which still passes the 0x3 mask, so the first pass writes both texts.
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
        // Any other id returns false so callers can tell the variable belongs to a different
        // layout; a value that is not a ChampionBean throws ClassCastException.
        if (13 == variableId) {
            setChampionBean((com.melnodex.live.shoppingmall.bean.ChampionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChampionBean(@Nullable com.melnodex.live.shoppingmall.bean.ChampionBean ChampionBean) {
        this.mChampionBean = ChampionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set under the lock before the rebind is requested, so a pass already running
        // either picks it up or leaves it for the pass this request schedules.
        notifyPropertyChanged(13);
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
            // Reading and zeroing the flags in one locked step means a setter that races with this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.melnodex.live.shoppingmall.bean.ChampionBean championBean = mChampionBean;
        java.lang.String championBeanNickName = null;
        java.lang.String championBeanTotalNum = null;

        // 0x3 combines the bean bit 0x1 and the invalidate bit 0x2; after setChampionBean alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the getters are read, while a null bean leaves
        // both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (championBean != null) {
                    // read championBean.getNick_name
                    championBeanNickName = championBean.getNick_name();
                    // read championBean.getTotal_num
                    championBeanTotalNum = championBean.getTotal_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, championBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, championBeanTotalNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): championBean
        flag 1 (0x2L): null
    flag mapping end*/
}
