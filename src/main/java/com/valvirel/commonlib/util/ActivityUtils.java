/*
 * Tracks open activities in one static stack so screens can be finished from anywhere, by
 * identity, class, or simple name, or all at once. Activities are added by callers, and the
 * removing methods here take them off and finish them. Bulk removals loop over a copy because
 * removeActivity changes the stack.
 */
package com.valvirel.commonlib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.valvirel.commonlib.activity.BrowseImageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Activity栈管理: BaseActivity adds every screen; the top of the stack is the last one added.
 */
public class ActivityUtils {
    /**
     * Holds strong references, so an activity stays reachable until it is removed or cleared.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        // Stack.add appends at the end, the same end pop takes from.
        activityStack.add(activity);
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 结束当前(栈顶)Activity; screens that finished by themselves are dropped first.
     */
    public static void finishActivity() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            // Prunes finishing activities so that pop below finishes one still live.
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    public static void removeActivity(Activity activity) {
        // Null is ignored; an activity not in the stack is still finished.
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束该类的所有Activity
     */
    public static void removeActivity(Class<?> cls) {
        // Iterates a copy because removeActivity changes the stack; only the exact class matches,
        // not subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
            }
        }
    }

    /**
     * 只保留名为simpleName的Activity, 其余全部结束
     */
    public static void exitAllOnlyOneActivity(String simpleName) {
        exitOtherActivity(simpleName);
    }

    public static void exitOtherActivity(Class<?> cls) {
        exitOtherActivity(cls.getSimpleName());
    }

    public static void exitOtherActivity(String simpleName) {
        // Keeps every activity with that simple name, including classes from other packages that
        // share it.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().getSimpleName().equals(simpleName)) {
                removeActivity(activity);
            }
        }
    }

    public static void finishAllActivity() {
        // Finishes over a copy, then clears at once, so the stack ends empty.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Class name of the activity on top of the app's task, "" when the system gives none.
     */
    public static String getTopActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for only the front task; a missing manager, list or top activity
        // all give "".
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }

    /**
     * 浏览大图, starting at index
     */
    public static void startBrowserImage(Activity activity, List<String> urls, int index) {
        Intent intent = new Intent(activity, BrowseImageActivity.class);
        // putStringArrayListExtra needs an ArrayList, so the list is copied; the index is passed
        // on unchecked.
        intent.putStringArrayListExtra(BrowseImageActivity.IMAGE_URLS_KEY, new ArrayList<>(urls));
        intent.putExtra(BrowseImageActivity.IMAGE_INDEX_KEY, index);
        activity.startActivity(intent);
    }
}
