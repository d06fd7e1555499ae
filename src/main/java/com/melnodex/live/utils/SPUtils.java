/*
 * Keeps the state of a daily watch-time task in the "zmm_sp" preferences: a completion flag, the
 * accumulated watch milliseconds and a start timestamp that marks which period the two belong to.
 * isTodayTaskCompleted also handles the rollover: when the stored start falls in another period,
 * it stores now as the start and clears the flag and the length. setTodayTaskTimeLength goes
 * through that check before it adds elapsed time, so a new period always starts counting from
 * zero. Periods are compared by isSameDay.
 */
package com.melnodex.live.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.melnodex.hybrid.app.HttpCacheApplication;

import java.util.Calendar;

public class SPUtils {
    private static final String SP_NAME = "zmm_sp";

    /**
     * Set to true by setTodayTaskCompleted and back to false by setTodayTaskNotCompleted.
     */
    private static final String SP_TASK_TODAY_MISSION = "sp_task_today_mission";
    private static final String SP_TASK_TIME_LENGTH = "watch_time_length";

    /**
     * Timestamp in milliseconds that isSameDay compares against the current time; 0 means it has
     * never been set.
     */
    private static final String SP_TASK_START_TIME = "watch_time_start_time";

    private static final String SP_IS_NEED_TASK = "sp_is_need_task";

    /**
     * Returns true only when the stored start lies in the current period and the flag is set.
     * Otherwise, if the period has changed or no start was ever stored, it rolls over by saving
     * now as the start and resetting the flag and the length. A second call in the same period
     * then sees the same day and no longer resets.
     */
    public static boolean isTodayTaskCompleted() {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);

        boolean bSameDay = isSameDay(sp.getLong(SP_TASK_START_TIME, 0));

        boolean bT = sp.getBoolean(SP_TASK_TODAY_MISSION, false);
        if (bSameDay && bT) {
            return true;
        } else {
            if (!bSameDay) {
                saveWatchVideoTime(Calendar.getInstance().getTimeInMillis());
                setTodayTaskNotCompleted(true);
            }
            return false;
        }
    }

    public static void setTodayTaskCompleted() {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Zeroing the length together with setting the flag means a completed task reads as 0 ms
        // watched.
        editor.putBoolean(SP_TASK_TODAY_MISSION, true);
        editor.putLong(SP_TASK_TIME_LENGTH, 0);
        editor.apply();
    }

    //将今日任务设置为未完成
    public static void setTodayTaskNotCompleted(boolean bCompleteTimeClear) {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        boolean bSameDay = isSameDay(sp.getLong(SP_TASK_START_TIME, 0));
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_TASK_TODAY_MISSION, false);
        if (!bSameDay || bCompleteTimeClear) {// 跨天或要求清零时重置时长
            editor.putLong(SP_TASK_TIME_LENGTH, 0);
        }
        // commit writes synchronously before returning, unlike the apply calls used by the other
        // setters.
        editor.commit();
    }

    //累加观看时长
    public static void setTodayTaskTimeLength(long timeStart) {
        // Adds the time from timeStart until now to the stored length. Nothing is added for a
        // non-positive timeStart or once the task is complete. Example: a stored 60000 and a
        // timeStart 30 s ago give 90000. The completion check can roll the period over first, in
        // which case the value read below is already 0.
        if (timeStart > 0 && !isTodayTaskCompleted()) {
            SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            long lTemp = getTodayTaskTimeLength();
            editor.putLong(SP_TASK_TIME_LENGTH, Calendar.getInstance().getTimeInMillis() - timeStart + lTemp);
            editor.apply();
        }
    }

    public static long getTodayTaskTimeLength() {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        return sp.getLong(SP_TASK_TIME_LENGTH, 0);
    }

    private static long getWatchVideoTime() {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        long lThenDay = sp.getLong(SP_TASK_START_TIME, 0);

        // Returns the stored start while it falls in the current period, and otherwise the current
        // time.
        if (isSameDay(lThenDay)) {
            return lThenDay;
        } else {
            return Calendar.getInstance().getTimeInMillis();
        }
    }

    public static void saveWatchVideoTime(long time) {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(SP_TASK_START_TIME, time);
        editor.apply();
    }

    /**
     * 设置：是否需要每日任务
     */
    public static void setIsNeedTask(boolean bNeedTask) {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_IS_NEED_TASK, bNeedTask);
        editor.apply();
    }

    /**
     * 获取是否需要每日任务功能
     */
    public static boolean getIsNeedTask() {
        SharedPreferences sp = HttpCacheApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Defaults to true when the value has never been set.
        return sp.getBoolean(SP_IS_NEED_TASK, true);
    }

    /**
     * Returns false for a timestamp of 0 or less. Calendar.HOUR is the 12-hour field, so zeroing
     * it keeps the date and the AM/PM half. 09:00 and 11:30 on the same date therefore match,
     * while 11:30 and 13:00 do not. Both sides use the default time zone, and every comparison is
     * logged.
     */
    private static boolean isSameDay(long lThenDay) {
        boolean bSameDay = false;
        if (lThenDay > 0) {
            Calendar cShowDay = Calendar.getInstance();
            cShowDay.setTimeInMillis(lThenDay);
            cShowDay.set(Calendar.MILLISECOND, 0);
            cShowDay.set(Calendar.SECOND, 0);
            cShowDay.set(Calendar.MINUTE, 0);
            cShowDay.set(Calendar.HOUR, 0);// 以12:00为分界点
            long lShowDay = cShowDay.getTimeInMillis();
            Calendar cToday = Calendar.getInstance();
            cToday.set(Calendar.MILLISECOND, 0);
            cToday.set(Calendar.SECOND, 0);
            cToday.set(Calendar.MINUTE, 0);
            cToday.set(Calendar.HOUR, 0);// 以12:00为分界点
            long lToday = cToday.getTimeInMillis();
            Log.i("isSameDay",
                    "isSameDay  = " + (lShowDay == lToday));
            bSameDay = lShowDay == lToday;
        }
        return bSameDay;
    }
}
