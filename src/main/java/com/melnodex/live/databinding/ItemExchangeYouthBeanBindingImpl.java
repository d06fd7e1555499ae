/*
 * Fills an exchange-market row from an ExchangeYouthInfo. It writes the nickname and add time as
 * they are, and puts fixed Chinese label prefixes before the bean amount and unit price. Setting
 * the variable ORs flag 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears both
 * under the lock and rewrites all four views when either is set. The exchange view is captured by
 * id for outside code and is never written here.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One youth-bean buy request on the exchange market, with its exchange button.
 */
public class ItemExchangeYouthBeanBindingImpl extends ItemExchangeYouthBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the exchange view is found by id, in slot 5. The four text views in slots 1 to 4
        // are found by tag.
        sViewsWithIds.put(R.id.btn_exchange, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExchangeYouthBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, the tagged views at 1 to 4, and the id-found view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExchangeYouthBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, slot 1 is the user-name
        // view but is passed fourth, and slot 5 is passed first as btnExchange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lookup tags are cleared only on the four tag-found views. btnExchange was found by id
        // and keeps its tag.
        this.tvUserName.setTag(null);
        this.tvYouthBean.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvAddTime.setTag(null);
        setRootTag(root);
        // Flag 0x2 guarantees a first pass even if setExchangeYouth is never called, and that pass
        // empties all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit, which does no harm because 0x2 alone passes
                // the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. Other ids return false and change nothing, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (23 == variableId) {
            setExchangeYouth((com.melnodex.live.model.account.ExchangeYouthInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeYouth(@Nullable com.melnodex.live.model.account.ExchangeYouthInfo ExchangeYouth) {
        this.mExchangeYouth = ExchangeYouth;
        synchronized(this) {
            // ORed under the lock so a concurrent executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(23);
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
            // Reading and resetting the flags in one locked step means a setter that runs mid-pass
            // raises a new flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.ExchangeYouthInfo exchangeYouth = mExchangeYouth;
        java.lang.String exchangeYouthNickName = null;
        java.lang.String exchangeYouthYouthBean = null;
        java.lang.String exchangeYouthUnitPrice = null;
        java.lang.String exchangeYouthAddTime = null;

        // For example, after construction the flags hold 0x2, and setting a value makes them 0x3.
        // Either state passes this test, while 0 after a finished pass skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ExchangeYouthInfo leaves all four strings null, so every view is emptied
                // and no getter is called.
                if (exchangeYouth != null) {
                    // read exchangeYouth.getNick_name
                    exchangeYouthNickName = exchangeYouth.getNick_name();
                    // read exchangeYouth.getYouth_bean
                    exchangeYouthYouthBean = exchangeYouth.getYouth_bean();
                    // read exchangeYouth.getUnit_price
                    exchangeYouthUnitPrice = exchangeYouth.getUnit_price();
                    // read exchangeYouth.getAdd_time
                    exchangeYouthAddTime = exchangeYouth.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, exchangeYouthNickName);
            // The label is added only when the amount is non-null. For example, an amount of "100"
            // shows as the label followed by 100, while null shows as empty text instead of the
            // bare label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouthBean, exchangeYouthYouthBean != null ? "求购数量：" + exchangeYouthYouthBean : null);
            // Same rule as the amount: with no unit price the view shows nothing rather than the
            // label on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, exchangeYouthUnitPrice != null ? "兑换比例：" + exchangeYouthUnitPrice : null);
            // The add time is shown as the getter returns it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, exchangeYouthAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeYouth
        flag 1 (0x2L): null
    flag mapping end*/
}
