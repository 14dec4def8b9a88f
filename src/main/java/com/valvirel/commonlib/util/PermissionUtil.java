/*
 * Runs a task only once the given runtime permission is held, asking for it through RxPermissions
 * when needed.
 */
package com.valvirel.commonlib.util;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtil {

    /**
     * 确保有权限下，执行某任务
     *
     * @param permission  权限类型
     * @param taskInterface 要执行的任务
     */
    public static void runtTaskWithPermission(AppCompatActivity activity, TaskInterface taskInterface, String permission) {

        if (new RxPermissions(activity).isGranted(permission)) {
            if (null != taskInterface) {
                taskInterface.doTask();
            }
        } else {
            (new RxPermissions(activity)).request(permission).subscribe(value -> {
                // A refusal ends here: the task is skipped and the caller gets no signal. A null
                // task is ignored on both paths.
                if (value) {
                    if (null != taskInterface) {
                        taskInterface.doTask();
                    }
                }
            });

        }
    }

    public interface TaskInterface {
        void doTask();
    }
}
