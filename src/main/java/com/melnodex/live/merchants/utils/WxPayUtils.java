/*
 * Checks a WeChat app-pay parameter model and, once all parameters are present, builds a PayReq
 * and sends it through the shared SDWxappPay instance. The six values are checked in a fixed
 * order. The first empty one shows a toast naming that field, calls listner.onOther() and returns.
 * A null model takes the same path with a generic toast, so a request is only sent when all six
 * values are non-empty.
 */
package com.melnodex.live.merchants.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.melnodex.hybrid.listner.PayResultListner;
import com.melnodex.hybrid.wxapp.SDWxappPay;
import com.melnodex.library.utils.SDToast;
import com.melnodex.live.merchants.bean.WxPayAppModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付
 */
public class WxPayUtils
{

	public static void payWxPay(WxPayAppModel wxAppModel, Activity act, PayResultListner listner)
	{


		if (wxAppModel != null)
		{
			String appId = wxAppModel.getAppid();

			if(TextUtils.isEmpty(appId))
			{
				SDToast.showToast("appId为空");
				listner.onOther();
				return;
			}

			String partnerId = wxAppModel.getPartnerid();

			if(TextUtils.isEmpty(partnerId))
			{
				SDToast.showToast("partnerId为空");
				listner.onOther();
				return;
			}

			String prepayId = wxAppModel.getPrepayid();

			if(TextUtils.isEmpty(prepayId))
			{
				SDToast.showToast("prepayId为空");
				listner.onOther();
				return;
			}

			String noncestr = wxAppModel.getNoncestr();

			if(TextUtils.isEmpty(noncestr))
			{
				SDToast.showToast("nonceStr为空");
				listner.onOther();
				return;
			}

			String timeStamp = wxAppModel.getTimestamp();

			if(TextUtils.isEmpty(timeStamp))
			{
				SDToast.showToast("timeStamp为空");
				listner.onOther();
				return;
			}

			String sign = wxAppModel.getSign();

			if(TextUtils.isEmpty(sign))
			{
				SDToast.showToast("sign为空");
				listner.onOther();
				return;
			}

			// The app id goes onto the singleton before the request is built and passed to pay()
			// on that same instance.
			SDWxappPay.getInstance().setAppId(appId);
			PayReq request = new PayReq();
			request.appId = appId;
			request.partnerId = partnerId;
			request.prepayId = prepayId;
			request.nonceStr = noncestr;
			request.timeStamp = timeStamp;
			// packageValue is the only request value not read from the model; the other six come
			// from the checked fields.
			request.packageValue = "Sign=WXPay";
			request.sign = sign;
			// No listner method is called on this path; only the failure branches call onOther().
			SDWxappPay.getInstance().pay(request);
		} else
		{
			SDToast.showToast("获取支付参数失败");
			listner.onOther();
		}



	}

}
