/*
 * Builds, shows and returns an AlertDialog with a title, a message and positive and negative
 * buttons, filling in defaults for any missing parts. The two methods differ only in whether the
 * dialog can be dismissed without pressing a button.
 */
package com.melnodex.xianrou.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * 弹窗工具类，用法和{@link AlertDialog.Builder}一样
 */
public class DialogUtil {
	/**
	 * 显示弹窗
	 *
	 * @param activity
	 *            context
	 * @param title
	 *            弹窗标题
	 * @param message
	 *            弹窗信息
	 * @param yestext
	 *            肯定按钮文字
	 * @param yesListener
	 *            肯定按钮监听器
	 * @param notext
	 *            否定按钮文字
	 * @param noListener
	 *            否定按钮监听器
	 */
	public static androidx.appcompat.app.AlertDialog showDialog(Activity activity,
			CharSequence title, CharSequence message,
			CharSequence yestext,
			DialogInterface.OnClickListener yesListener,
			CharSequence notext,
			DialogInterface.OnClickListener noListener
			) {
		// An empty title leaves the title out, and an empty message is shown as blank text.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}
		builder.setMessage(TextUtils.isEmpty(message) ? "" : message);
		// Only a null label falls back to the default text; an empty string is kept as given. A
		// null listener is replaced with one that just dismisses the dialog.
		builder.setPositiveButton(yestext == null ? "确定" : yestext,
				yesListener == null ? new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int position) {
						di.dismiss();
					}
				} : yesListener);
		builder.setNegativeButton(notext == null ? "取消" : notext,
				noListener == null ? new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int position) {
						di.dismiss();
					}
				} : noListener);
		androidx.appcompat.app.AlertDialog mDialog = builder.create();

		// The dialog is already showing when it is returned, so the caller can use the reference
		// to dismiss it or change it.
		mDialog.show();
		return mDialog;
	}
	
	/**
	 * 显示弹窗
	 *
	 * @param activity
	 *            context
	 * @param title
	 *            弹窗标题
	 * @param message
	 *            弹窗信息
	 * @param yestext
	 *            肯定按钮文字
	 * @param yesListener
	 *            肯定按钮监听器
	 * @param notext
	 *            否定按钮文字
	 * @param noListener
	 *            否定按钮监听器
	 */
	public static androidx.appcompat.app.AlertDialog showDialogUncancelable(Activity activity,
			CharSequence title, CharSequence message,
			CharSequence yestext,
			DialogInterface.OnClickListener yesListener,
			CharSequence notext,
			DialogInterface.OnClickListener noListener
			) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}
		// Turns off dismissal by the back key and by touching outside, so only the two buttons can
		// close the dialog.
		builder.setCancelable(false);
		builder.setMessage(TextUtils.isEmpty(message) ? "" : message);
		// Same defaults as showDialog: a null label gets the default text and a null listener only
		// dismisses.
		builder.setPositiveButton(yestext == null ? "确定" : yestext,
				yesListener == null ? new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int position) {
						di.dismiss();
					}
				} : yesListener);
		builder.setNegativeButton(notext == null ? "取消" : notext,
				noListener == null ? new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int position) {
						di.dismiss();
					}
				} : noListener);
		androidx.appcompat.app.AlertDialog mDialog = builder.create();

		mDialog.show();
		return mDialog;
	}

}
