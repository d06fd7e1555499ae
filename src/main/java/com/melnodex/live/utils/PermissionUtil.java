/*
 * Runs Android runtime-permission requests through one shared instance and reports the outcome to
 * a single IPermissionsResult callback. chekPermissions stores the callback. It passes at once
 * below API 23 or when nothing is missing, and otherwise asks the system. The host activity must
 * forward its onRequestPermissionsResult here, which then passes, fails, or first shows a dialog
 * leading to the app's settings page. Separate static helpers check the camera app-op, whether
 * camera 0 opens, and whether GPS or network location is switched on.
 */
package com.melnodex.live.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
	// 权限被拒绝时是否弹出跳转系统设置的对话框
	public static boolean showSystemSetting = true;
	/**
	 * Created lazily on the first getInstance call and then shared, so the callback and dialog
	 * belong to whichever caller used it last.
	 */
	private static PermissionUtil permissionUtil;
	/**
	 * onRequestPermissionsResult ignores every other request code, so the host's own permission
	 * requests are left alone.
	 */
	private final int mRequestCode = 100; //权限请求码  
	/**
	 * Replaced on every chekPermissions call, so a result that arrives later is reported to the
	 * most recent caller's callback.
	 */
	private IPermissionsResult mPermissionsResult;
	/**
	 * If the package lookup fails, this keeps its previous value, which is 0 on first use, and the
	 * checks then go through PermissionChecker.
	 */
	private int targetSdkVersion; //app的targetsSdkVersion

	private PermissionUtil() {
	}

	public static PermissionUtil getInstance() {
		if (permissionUtil == null) {
			permissionUtil = new PermissionUtil();
		}
		return permissionUtil;
	}

	public interface IPermissionsResult {
		void passPermissons();

		void forbitPermissons();
	}

	/**
	 * 检测权限  
	 *
	 * @param activity      fragment所在的activity
	 * @param permissions   需要检测的所有权限
	 * @param mPermissionsResult  权限检测通过or禁止接口
	 */
	public void chekPermissions(Activity activity, String[] permissions, IPermissionsResult mPermissionsResult) {
		this.mPermissionsResult = mPermissionsResult;
		//6.0才用动态权限  
		if (Build.VERSION.SDK_INT < 23) {
			mPermissionsResult.passPermissons();
			return;
		}

		//获得app的targetsSdkVersion  
		PackageManager pm = activity.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
			targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		//创建一个mPerList，盛放没有通过的权限  
		List<String> mPerList = new ArrayList<>();

		//遍历传进来的权限  
		for (int i = 0; i < permissions.length; i++) {
			// Apps targeting API 23 or later use ContextCompat, while older targets use
			// PermissionChecker, which also takes the app-op state into account.
			if (targetSdkVersion >= Build.VERSION_CODES.M) {
				//获取是否有权限  
				if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					mPerList.add(permissions[i]);
				}
			} else {
				//获取是否有权限  
				if (PermissionChecker.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					mPerList.add(permissions[i]);
				}
			}
		}

		// If any permission is missing, the whole array is requested, including ones already
		// granted; for example, with CAMERA granted and RECORD_AUDIO missing, both are requested.
		// The answer arrives later through the activity's callback.
		if (mPerList.size() > 0) {
			//申请权限  
			ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
		} else {
			mPermissionsResult.passPermissons();
		}
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		if (mRequestCode == requestCode) {
			boolean result = grantResults.length == 0;
			// One denial is enough to fail. An empty grantResults, as when the request is
			// interrupted, counts as a denial.
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					result = true;
				}
			}
			if (result) {
				if (showSystemSetting) {
					showSystemPermissionsSettingDialog(activity);
				} else {
					mPermissionsResult.forbitPermissons();
				}
			} else {
				mPermissionsResult.passPermissons();
			}
		}
	}

	/**
	 * Null while no dialog is pending. cancelPermissionDialog and the cancel listener set it back
	 * to null.
	 */
	AlertDialog mPermissionDialog;

	private void showSystemPermissionsSettingDialog(final Activity context) {
		final String mPackName = context.getPackageName();
		// The dialog is built once and reused until a button or a cancel clears it. Until then its listeners
		// keep the activity it was first built with.
		if (mPermissionDialog == null) {
			mPermissionDialog = new AlertDialog.Builder(context)
					.setMessage("已禁用权限，请手动授予")
					.setPositiveButton("设置", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							// The settings path dismisses the dialog, opens this app's details
							// screen and finishes the activity, without calling either callback
							// method.
							cancelPermissionDialog();

							Uri packageURI = Uri.parse("package:" + mPackName);
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
							context.startActivity(intent);


							context.finish();
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// An explicit cancel clears the dialog and reports the denial to the
							// callback.
							cancelPermissionDialog();

							mPermissionsResult.forbitPermissons();
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							// A back press or outside touch takes this path instead of the
							// buttons. Clearing the reference here lets the next denial build a
							// fresh dialog bound to the current activity.
							mPermissionDialog = null;
							mPermissionsResult.forbitPermissons();
						}
					})

					.create();
		}
		// A dialog that is still kept from an earlier denial is shown again as it is.
		mPermissionDialog.show();
	}

	// 关闭对话框
	private void cancelPermissionDialog() {
		// Both buttons call this, so any later denial builds a new dialog.
		if (mPermissionDialog != null) {
			mPermissionDialog.dismiss();
			mPermissionDialog = null;
		}
	}

	/**
	 * 检测相机是否被授权
	 *
	 * @return true 可以使用相机 or
	 * false 不允许使用相机
	 */
	public static boolean getAppOps(Context context) {
		boolean result = false;
		// Any failure, such as a missing method, a reflection error or a non-Integer result, ends
		// in the empty catch and leaves the result false.
		try {
			Object object = context.getSystemService(Context.APP_OPS_SERVICE);
			if (object == null) {
				return result;
			}
			Class localClass = object.getClass();
			Class[] arrayOfClass = new Class[3];
			arrayOfClass[0] = Integer.TYPE;
			arrayOfClass[1] = Integer.TYPE;
			arrayOfClass[2] = String.class;
			//找到AppOpsManager的checkop函数
			Method method = localClass.getMethod("checkOp", arrayOfClass);
			if (method == null) {
				return result;
			}
			//26表示AppOpsManager.OP_CAMERA
			Object[] arrayOfObject = new Object[3];
			arrayOfObject[0] = Integer.valueOf(26);
			arrayOfObject[1] = Integer.valueOf(Binder.getCallingUid());
			arrayOfObject[2] = context.getPackageName();
			//调用该方法
			int m = ((Integer) method.invoke(object, arrayOfObject)).intValue();
			//当m为0，可以使用，其他表示不能用
			result = m == AppOpsManager.MODE_ALLOWED;
		} catch (Exception ignored) {

		}
		return result;
	}

	/**
	 * 相机是否可用
	 *
	 * @return 返回true则可以使用相机
	 */
	public static boolean isCameraCanUse() {
		Camera mCamera = null;
		try {
			// Returns true only if camera 0 opens and accepts the orientation call. The camera is
			// released on both the success path and the Exception path, so the device is not left
			// held.
			mCamera = Camera.open(0);
			mCamera.setDisplayOrientation(90);
		} catch (Exception e) {
			if (mCamera != null) {
				mCamera.release();
			}
			return false;
		} catch (Throwable e) {
			mCamera.release();
			throw e;
		}
		mCamera.release();
		return true;
	}

	/**
	 * 判断位置服务是否开启
	 * <p>
	 * 这个判断的是位置信息开启没，而不是定位权限
	 *
	 * @param context 上下文
	 * @return 返回true 已开启GPS或网络定位
	 */
	public static boolean isLocationServiceEnable(Context context) {
		LocationManager locationManager
				= (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// True if either the GPS or the network provider is enabled; for example, GPS off with
		// network location on still gives true.
		return gps || network;
	}
}
