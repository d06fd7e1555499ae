/*
 * Fills one completed-order row from an ExchangeOrderBean and an order type. The setters record
 * which input changed in mDirtyFlags and request a rebind. executeBindings then writes id,
 * pay_gold_bean, buy_youth_bean and add_time into the four tab views, and passes tvTab3 and tvTab4
 * to OrderListCompleteAdapter.setYouthBean. Bits 0x2 (bean), 0x4 (order type) and 0x8 (full
 * refresh) decide which of these two steps run. secondView is stored but takes part in neither
 * step. All reads and writes of the flags go through synchronized(this).
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderListCompleteBindingImpl extends ItemOrderListCompleteBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderListCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by their binding tags: the root LinearLayout at index 0 and the
        // four tabs at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderListCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        this.tvTab5.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x8 set, so the first pass runs both the text step and
        // the setYouthBean step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xa mask and the 0xe mask, so a full refresh redoes
                // everything.
                mDirtyFlags = 0x8L;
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
        if (52 == variableId) {
            // Because of unboxing, passing null for id 52 or id 40 throws NullPointerException. A
            // null bean for id 22 is accepted.
            setSecondView((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setExchangeOrderBean((com.melnodex.live.model.account.ExchangeOrderBean) variable);
        }
        else if (40 == variableId) {
            setOrderType((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false and leave every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondView(boolean SecondView) {
        // Not read by any binding expression, so no rebind is requested
        this.mSecondView = SecondView;
    }
    @Override
    public void setExchangeOrderBean(@Nullable com.melnodex.live.model.account.ExchangeOrderBean ExchangeOrderBean) {
        this.mExchangeOrderBean = ExchangeOrderBean;
        synchronized(this) {
            // This bit alone makes the next pass redo both the texts and the setYouthBean calls,
            // since 0x2 lies in both 0xa and 0xe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOrderType(int OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            // Only the 0xe mask includes this bit. For example, setOrderType(3) on clean flags
            // leaves 0x4: 0x4 & 0xa is 0, so the tab texts stay as they are, while 0x4 & 0xe is 4,
            // so setYouthBean runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
        com.melnodex.live.model.account.ExchangeOrderBean exchangeOrderBean = mExchangeOrderBean;
        // Both fields are read after the lock is released. A setter racing with this pass may be
        // seen here, and its dirty bit still schedules another pass.
        int orderType = mOrderType;
        java.lang.String exchangeOrderBeanAddTime = null;
        java.lang.String stringValueOfExchangeOrderBeanIdJavaLangObjectNull = null;
        java.lang.String exchangeOrderBeanBuyYouthBean = null;
        java.lang.String exchangeOrderBeanPayGoldBean = null;
        // Stays 0 when the bean is null, so tvTab2 then shows "0" instead of empty text.
        int exchangeOrderBeanId = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // For a null bean, the three string values stay null and those tabs are cleared.
                if (exchangeOrderBean != null) {
                    // read exchangeOrderBean.add_time
                    exchangeOrderBeanAddTime = exchangeOrderBean.getAdd_time();
                    // read exchangeOrderBean.pay_gold_bean
                    exchangeOrderBeanPayGoldBean = exchangeOrderBean.getPay_gold_bean();
                    // read exchangeOrderBean.buy_youth_bean
                    exchangeOrderBeanBuyYouthBean = exchangeOrderBean.getBuy_youth_bean();
                    // read exchangeOrderBean.id
                    exchangeOrderBeanId = exchangeOrderBean.getId();
                }


                // read String.valueOf(exchangeOrderBean.id)
                stringValueOfExchangeOrderBeanIdJavaLangObjectNull = java.lang.String.valueOf(exchangeOrderBeanId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab2, stringValueOfExchangeOrderBeanIdJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab3, exchangeOrderBeanPayGoldBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab4, exchangeOrderBeanBuyYouthBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab5, exchangeOrderBeanAddTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs after the plain texts are set on the same views, so whatever setYouthBean
            // writes to tvTab3 and tvTab4 is applied last. The two boolean arguments are swapped
            // between the calls.
            com.melnodex.live.accountcenteer.adapter.OrderListCompleteAdapter.setYouthBean(this.tvTab3, true, false, orderType, exchangeOrderBean);
            com.melnodex.live.accountcenteer.adapter.OrderListCompleteAdapter.setYouthBean(this.tvTab4, false, true, orderType, exchangeOrderBean);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondView
        flag 1 (0x2L): exchangeOrderBean
        flag 2 (0x4L): orderType
        flag 3 (0x8L): null
    flag mapping end*/
}
