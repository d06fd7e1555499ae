/*
 * Connects MerchantHomepageActivity to its layout. The constructor looks up 18 display views by
 * id, assigns them to the activity's fields, and attaches a debouncing click listener to 24
 * further views, each forwarding the tapped view to the activity's onClick. References to those
 * clickable views are kept in fields so that unbind can later detach the listeners. unbind clears
 * the activity's view fields and this object's own references, and may run only once.
 */
package com.melnodex.live.merchants.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class MerchantHomepageActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound. unbind sets it to null, which is how a second unbind call is
	 * detected.
	 */
	private MerchantHomepageActivity target;

	/**
	 * Each clickable view is kept only so unbind can remove its listener; none of them is handed
	 * to the activity.
	 */
	private View wddpShLlView;
	private View merchantHomepageIvEwmView;
	private View merchantHomepageRlShoppingView;
	private View merchantHomepageRlOrderView;
	private View merchantHomepageRlStoreView;
	private View merchantHomepageRlDphxView;
	private View wddpJrzdLlView;
	private View wddpYzdLlView;
	private View wddpNzdLlView;
	private View wddpDdzsLlView;
	private View wddpXszeLlView;
	private View wddpDtxLlView;
	private View wddpYtxLlView;
	private View wddpSpzsLlView;
	private View wddpYsjLlView;
	private View wddpDshLlView;
	private View wddpYxjLlView;
	private View wddpQbddLlView;
	private View wddpDpjLlView;
	private View wddpDfhLlView;
	private View wddpYfhLlView;
	private View wdqbTxjsLlView;
	private View wdqbZdmxLlView;
	private View wdqbYhkLlView;

	public MerchantHomepageActivity_ViewBinding(MerchantHomepageActivity target) {
		// Uses the window's decor view as the search root, so ids are found anywhere in the
		// activity's window. ButterKnife.bind(activity) reaches this constructor, which is why
		// setContentView has to run first.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * This form lets the lookup root be any view. target is final because every listener created
	 * below captures it.
	 */
	public MerchantHomepageActivity_ViewBinding(final MerchantHomepageActivity target, View source) {
		this.target = target;

		// One local is reused for every clickable view, and each view is stored in its own field
		// before the local is overwritten.
		View view;
		// findRequiredViewAsType throws if the id is missing from the layout or the view is not of
		// the given class. The quoted field name goes into that error message, so a mismatched
		// layout fails when the screen opens rather than later as a null pointer.
		target.merchantHomepageIvHead = Utils.findRequiredViewAsType(source, R.id.merchant_homepage_iv_head, "field 'merchantHomepageIvHead'", ImageView.class);
		target.merchantHomepageTvMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_homepage_tv_merchant_name, "field 'merchantHomepageTvMerchantName'", TextView.class);
		target.wddpJrzd = Utils.findRequiredViewAsType(source, R.id.wddp_jrzd, "field 'wddpJrzd'", TextView.class);
		target.wddpYzd = Utils.findRequiredViewAsType(source, R.id.wddp_yzd, "field 'wddpYzd'", TextView.class);
		target.wddpNzd = Utils.findRequiredViewAsType(source, R.id.wddp_nzd, "field 'wddpNzd'", TextView.class);
		target.wddpDdzs = Utils.findRequiredViewAsType(source, R.id.wddp_ddzs, "field 'wddpDdzs'", TextView.class);
		target.wddpXsze = Utils.findRequiredViewAsType(source, R.id.wddp_xsze, "field 'wddpXsze'", TextView.class);
		target.wddpDtx = Utils.findRequiredViewAsType(source, R.id.wddp_dtx, "field 'wddpDtx'", TextView.class);
		target.wddpYtx = Utils.findRequiredViewAsType(source, R.id.wddp_ytx, "field 'wddpYtx'", TextView.class);
		target.wddpSpzs = Utils.findRequiredViewAsType(source, R.id.wddp_spzs, "field 'wddpSpzs'", TextView.class);
		target.wddpYsj = Utils.findRequiredViewAsType(source, R.id.wddp_ysj, "field 'wddpYsj'", TextView.class);
		target.wddpDsh = Utils.findRequiredViewAsType(source, R.id.wddp_dsh, "field 'wddpDsh'", TextView.class);
		target.wddpYxj = Utils.findRequiredViewAsType(source, R.id.wddp_yxj, "field 'wddpYxj'", TextView.class);
		target.wddpQbdd = Utils.findRequiredViewAsType(source, R.id.wddp_qbdd, "field 'wddpQbdd'", TextView.class);
		target.wddpDfh = Utils.findRequiredViewAsType(source, R.id.wddp_dfh, "field 'wddpDfh'", TextView.class);
		target.wddpYfh = Utils.findRequiredViewAsType(source, R.id.wddp_yfh, "field 'wddpYfh'", TextView.class);
		target.wddpDpj = Utils.findRequiredViewAsType(source, R.id.wddp_dpj, "field 'wddpDpj'", TextView.class);
		target.wddpSh = Utils.findRequiredViewAsType(source, R.id.wddp_sh, "field 'wddpSh'", TextView.class);
		// findRequiredView likewise fails when the id is absent, and the "method 'onClick'" text
		// names the handler in that error.
		view = Utils.findRequiredView(source, R.id.wddp_sh_ll, "method 'onClick'");
		wddpShLlView = view;
		// DebouncingOnClickListener drops further clicks, on this or any other debouncing
		// listener, until a message it posts to the main thread has run, so a fast double tap does
		// not start two activities.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// clicked is the view that was tapped, which lets the activity's switch tell the
				// 24 views apart by id.
				target.onClick(clicked);
			}
		});
		// Same pattern for merchant_homepage_iv_ewm, which the activity's switch maps to
		// PaymentCodeAct.
		view = Utils.findRequiredView(source, R.id.merchant_homepage_iv_ewm, "method 'onClick'");
		merchantHomepageIvEwmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.merchant_homepage_rl_shopping, "method 'onClick'");
		merchantHomepageRlShoppingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.merchant_homepage_rl_order, "method 'onClick'");
		merchantHomepageRlOrderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.merchant_homepage_rl_store, "method 'onClick'");
		merchantHomepageRlStoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// merchant_homepage_rl_dphx is routed in the activity through NewStartActivity with an
		// Intent instead of startActivity.
		view = Utils.findRequiredView(source, R.id.merchant_homepage_rl_dphx, "method 'onClick'");
		merchantHomepageRlDphxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_jrzd_ll, "method 'onClick'");
		wddpJrzdLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// wddp_yzd_ll and wddp_nzd_ll both lead to ProfitDetailsActivity.
		view = Utils.findRequiredView(source, R.id.wddp_yzd_ll, "method 'onClick'");
		wddpYzdLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_nzd_ll, "method 'onClick'");
		wddpNzdLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// wddp_ddzs_ll, wddp_xsze_ll and wddp_ytx_ll are bound and debounced like the others,
		// though the activity's switch takes no action for them.
		view = Utils.findRequiredView(source, R.id.wddp_ddzs_ll, "method 'onClick'");
		wddpDdzsLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_xsze_ll, "method 'onClick'");
		wddpXszeLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_dtx_ll, "method 'onClick'");
		wddpDtxLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_ytx_ll, "method 'onClick'");
		wddpYtxLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The wddp_spzs_ll, wddp_ysj_ll, wddp_dsh_ll and wddp_yxj_ll rows also reach only the
		// empty fall-through in onClick.
		view = Utils.findRequiredView(source, R.id.wddp_spzs_ll, "method 'onClick'");
		wddpSpzsLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_ysj_ll, "method 'onClick'");
		wddpYsjLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_dsh_ll, "method 'onClick'");
		wddpDshLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_yxj_ll, "method 'onClick'");
		wddpYxjLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The order rows wddp_qbdd_ll, wddp_dpj_ll, wddp_dfh_ll and wddp_yfh_ll end in the empty
		// fall-through, as does wddp_sh_ll, which was bound first.
		view = Utils.findRequiredView(source, R.id.wddp_qbdd_ll, "method 'onClick'");
		wddpQbddLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_dpj_ll, "method 'onClick'");
		wddpDpjLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_dfh_ll, "method 'onClick'");
		wddpDfhLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.wddp_yfh_ll, "method 'onClick'");
		wddpYfhLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// wdqb_txjs_ll shares the MerchantsProfitActivity case with wddp_jrzd_ll and wddp_dtx_ll.
		view = Utils.findRequiredView(source, R.id.wdqb_txjs_ll, "method 'onClick'");
		wdqbTxjsLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// wdqb_zdmx_ll ends in the empty fall-through too.
		view = Utils.findRequiredView(source, R.id.wdqb_zdmx_ll, "method 'onClick'");
		wdqbZdmxLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// wdqb_yhk_ll opens ZhGlActivity with the "type" extra.
		view = Utils.findRequiredView(source, R.id.wdqb_yhk_ll, "method 'onClick'");
		wdqbYhkLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		// Reading the field into a local and nulling it before any other work means a repeated
		// call throws IllegalStateException at once instead of clearing fields twice.
		MerchantHomepageActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the activity's fields drops its references to the view tree. Any code that
		// touches these fields after unbind gets a NullPointerException.
		target.merchantHomepageIvHead = null;
		target.merchantHomepageTvMerchantName = null;
		target.wddpJrzd = null;
		target.wddpYzd = null;
		target.wddpNzd = null;
		target.wddpDdzs = null;
		target.wddpXsze = null;
		target.wddpDtx = null;
		target.wddpYtx = null;
		target.wddpSpzs = null;
		target.wddpYsj = null;
		target.wddpDsh = null;
		target.wddpYxj = null;
		target.wddpQbdd = null;
		target.wddpDfh = null;
		target.wddpYfh = null;
		target.wddpDpj = null;
		target.wddpSh = null;

		// Each listener holds the final target captured in the constructor, so removing it stops
		// the views from keeping the activity reachable. Nulling the field then drops this
		// object's own hold on the view. These steps rely on the constructor having run to
		// completion, since every field is dereferenced without a null check.
		wddpShLlView.setOnClickListener(null);
		wddpShLlView = null;
		merchantHomepageIvEwmView.setOnClickListener(null);
		merchantHomepageIvEwmView = null;
		merchantHomepageRlShoppingView.setOnClickListener(null);
		merchantHomepageRlShoppingView = null;
		merchantHomepageRlOrderView.setOnClickListener(null);
		merchantHomepageRlOrderView = null;
		merchantHomepageRlStoreView.setOnClickListener(null);
		merchantHomepageRlStoreView = null;
		merchantHomepageRlDphxView.setOnClickListener(null);
		merchantHomepageRlDphxView = null;
		wddpJrzdLlView.setOnClickListener(null);
		wddpJrzdLlView = null;
		wddpYzdLlView.setOnClickListener(null);
		wddpYzdLlView = null;
		wddpNzdLlView.setOnClickListener(null);
		wddpNzdLlView = null;
		wddpDdzsLlView.setOnClickListener(null);
		wddpDdzsLlView = null;
		wddpXszeLlView.setOnClickListener(null);
		wddpXszeLlView = null;
		wddpDtxLlView.setOnClickListener(null);
		wddpDtxLlView = null;
		wddpYtxLlView.setOnClickListener(null);
		wddpYtxLlView = null;
		wddpSpzsLlView.setOnClickListener(null);
		wddpSpzsLlView = null;
		wddpYsjLlView.setOnClickListener(null);
		wddpYsjLlView = null;
		wddpDshLlView.setOnClickListener(null);
		wddpDshLlView = null;
		wddpYxjLlView.setOnClickListener(null);
		wddpYxjLlView = null;
		wddpQbddLlView.setOnClickListener(null);
		wddpQbddLlView = null;
		wddpDpjLlView.setOnClickListener(null);
		wddpDpjLlView = null;
		wddpDfhLlView.setOnClickListener(null);
		wddpDfhLlView = null;
		wddpYfhLlView.setOnClickListener(null);
		wddpYfhLlView = null;
		wdqbTxjsLlView.setOnClickListener(null);
		wdqbTxjsLlView = null;
		wdqbZdmxLlView.setOnClickListener(null);
		wdqbZdmxLlView = null;
		wdqbYhkLlView.setOnClickListener(null);
		wdqbYhkLlView = null;
	}
}
