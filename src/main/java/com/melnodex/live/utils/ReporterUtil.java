/*
 * Sends an error text to Umeng analytics, prefixed with the platform, the current timestamp and,
 * when a stored user record exists, that user's id.
 */
package com.melnodex.live.utils;

import com.melnodex.hybrid.app.MelnoDexLiveApp;
import com.melnodex.library.utils.SDDateUtil;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;
import com.umeng.analytics.MobclickAgent;

public class ReporterUtil {

	public static void reportError(String error) {
		String userMsg = "";
		UserModel userModel = UserModelDao.query();
		if (userModel != null)
			userMsg = "(user:" + userModel.getUser_id() + ") ";
		String str = "Android "+ SDDateUtil.getNow_yyyyMMddHHmmss() + " " + userMsg + error;
		MobclickAgent.reportError(MelnoDexLiveApp.getApplication(), str);//上报到友盟
	}
}
