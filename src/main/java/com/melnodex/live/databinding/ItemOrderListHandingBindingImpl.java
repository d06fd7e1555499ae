/*
 * Fills one in-progress order row from an ExchangeOrderBean. setExchangeOrderBean stores the bean,
 * sets bit 0x1 and requests a rebind; executeBindings then writes add_time, id, unit_price and
 * youth_bean into tvTab1 to tvTab4. Bit 0x2 is the full-refresh bit set by invalidateAll, and the
 * mask 0x3 lets either bit trigger the same update. A fifth text view is located by its id only
 * and receives no data here.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zmm.live.R;

public class ItemOrderListHandingBindingImpl extends ItemOrderListHandingBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the id tv_tab_5 to slot 5 of the bindings array, so mapBindings finds that view by
        // id instead of by a binding tag.
        sViewsWithIds.put(R.id.tv_tab_5, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderListHandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 to 4 are tagged bound views, and 5 is the id-only view registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderListHandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the id-only view. It does not appear in the setTag(null) list below
        // because it is found by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        setRootTag(root);
        // With only 0x2 set, the first pass still writes all four tabs, whether or not a bean was
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2 alone.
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
        // Only id 22 is recognised, and it routes to setExchangeOrderBean. The cast throws
        // ClassCastException for any other type.
        if (22 == variableId) {
            setExchangeOrderBean((com.melnodex.live.model.account.ExchangeOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeOrderBean(@Nullable com.melnodex.live.model.account.ExchangeOrderBean ExchangeOrderBean) {
        this.mExchangeOrderBean = ExchangeOrderBean;
        synchronized(this) {
            // Set under the lock so that it is not lost if executeBindings is clearing the flags
            // at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Taking the snapshot and clearing it in one lock means a bean set during the pass
            // leaves 0x1 behind and is applied by the next pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.ExchangeOrderBean exchangeOrderBean = mExchangeOrderBean;
        java.lang.String exchangeOrderBeanYouthBean = null;
        java.lang.String stringValueOfExchangeOrderBeanUnitPriceJavaLangObjectNull = null;
        int exchangeOrderBeanId = 0;
        java.lang.String stringValueOfExchangeOrderBeanYouthBeanJavaLangObjectNull = null;
        java.lang.String exchangeOrderBeanAddTime = null;
        java.lang.String exchangeOrderBeanUnitPrice = null;
        java.lang.String stringValueOfExchangeOrderBeanIdJavaLangObjectNull = null;

        // For example, setExchangeOrderBean on clean flags leaves 0x1; 0x1 & 0x3 is 1, so every
        // tab is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, String.valueOf turns the null unit_price and youth_bean into
                // the text "null". The id becomes "0", and add_time stays null so tvTab1 is
                // cleared.
                if (exchangeOrderBean != null) {
                    // read exchangeOrderBean.youth_bean
                    exchangeOrderBeanYouthBean = exchangeOrderBean.getYouth_bean();
                    // read exchangeOrderBean.id
                    exchangeOrderBeanId = exchangeOrderBean.getId();
                    // read exchangeOrderBean.add_time
                    exchangeOrderBeanAddTime = exchangeOrderBean.getAdd_time();
                    // read exchangeOrderBean.unit_price
                    exchangeOrderBeanUnitPrice = exchangeOrderBean.getUnit_price();
                }


                // read String.valueOf(exchangeOrderBean.youth_bean)
                stringValueOfExchangeOrderBeanYouthBeanJavaLangObjectNull = java.lang.String.valueOf(exchangeOrderBeanYouthBean);
                // read String.valueOf(exchangeOrderBean.id)
                stringValueOfExchangeOrderBeanIdJavaLangObjectNull = java.lang.String.valueOf(exchangeOrderBeanId);
                // read String.valueOf(exchangeOrderBean.unit_price)
                stringValueOfExchangeOrderBeanUnitPriceJavaLangObjectNull = java.lang.String.valueOf(exchangeOrderBeanUnitPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // add_time goes in as the raw string; the other three tabs get the String.valueOf
            // results.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab1, exchangeOrderBeanAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab2, stringValueOfExchangeOrderBeanIdJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab3, stringValueOfExchangeOrderBeanUnitPriceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab4, stringValueOfExchangeOrderBeanYouthBeanJavaLangObjectNull);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeOrderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
