/*
 * Passes Aria download scheduler events to an ActDocumentDetailActivity's start, running, complete
 * and fail methods. setListener must supply the target before any event arrives, because each
 * handler calls through obj. Each event can be narrowed to particular task keys by an entry in
 * keyMapping.
 */
package com.selrario.szyapp.module.live.actdata;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ActDocumentDetailActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    private ActDocumentDetailActivity obj;
    /**
     * Maps an event name ("start", "running", "complete", "fail") to the task keys that event is
     * sent for. When a name has no entry, every task is forwarded. When it has a set, only tasks
     * whose key is in it are forwarded. For example, {"running" -> {urlA}} drops running updates
     * for urlB but still forwards complete for both.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    @Override
    public void onTaskComplete(DownloadTask task) {
        Set<String> set = keyMapping.get("complete");
        if (set != null) {
            if (set.contains(task.getKey())) {
                obj.complete(task);
            }
        } else {
            obj.complete(task);
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        Set<String> set = keyMapping.get("running");
        if (set != null) {
            if (set.contains(task.getKey())) {
                obj.running(task);
            }
        } else {
            obj.running(task);
        }
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        Set<String> set = keyMapping.get("start");
        if (set != null) {
            if (set.contains(task.getKey())) {
                obj.start(task);
            }
        } else {
            obj.start(task);
        }
    }

    @Override
    public void onTaskFail(DownloadTask task) {
        Set<String> set = keyMapping.get("fail");
        if (set != null) {
            if (set.contains(task.getKey())) {
                obj.fail(task);
            }
        } else {
            obj.fail(task);
        }
    }

    /**
     * The cast fails with ClassCastException if the listener is not an ActDocumentDetailActivity.
     */
    @Override
    public void setListener(Object obj) {
        this.obj = (ActDocumentDetailActivity) obj;
    }
}
