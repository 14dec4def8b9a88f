/*
 * Forwards Aria download scheduler events for a MydownloadActivity to its matching protected
 * methods. Each onTask* override looks up a key set under its own state name ("complete",
 * "running", "resume", "start", "fail", "stop"). It then passes the task on either unconditionally
 * or only when the task's key is in that set. setListener must run first to store the activity,
 * because every callback calls a method on obj.
 */
package com.selrario.szyapp.module.my.download;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 下载监听代理
 */
public final class MydownloadActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    /**
     * Target of every forwarded event. It is set only by setListener through a cast, so passing
     * anything other than a MydownloadActivity throws ClassCastException.
     */
    private MydownloadActivity obj;

    /**
     * Maps a state name to the task keys that state should forward, and a missing entry means no
     * filtering. For example, with "stop" mapped to {"k1"}, a stopping task keyed "k2" is dropped,
     * while states with no entry still forward every task.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();


    @Override public void onTaskComplete(DownloadTask task) {
        Set<String> keys = keyMapping.get("complete");
        if (keys== null){ //没有指定key列表，则处理所有任务
          obj.complete(task);
          return;
        }
        if (keys.contains(task.getKey())){ //如果是处理指定key，则判断是否是指定key的任务来过滤处理
                obj.complete(task);
        }
    }

    @Override public void onTaskRunning(DownloadTask task) {
        Set<String> keys = keyMapping.get("running");
        if (keys== null){ //没有指定key列表，则处理所有任务
          obj.running(task);
          return;
        }
        if (keys.contains(task.getKey())){ //如果是处理指定key，则判断是否是指定key的任务来过滤处理
                obj.running(task);
        }
    }

    @Override public void onTaskResume(DownloadTask task) {
        Set<String> keys = keyMapping.get("resume");
        if (keys== null){ //没有指定key列表，则处理所有任务
          obj.resume(task);
          return;
        }
        if (keys.contains(task.getKey())){ //如果是处理指定key，则判断是否是指定key的任务来过滤处理
                obj.resume(task);
        }
    }

    @Override public void onTaskStart(DownloadTask task) {
        Set<String> keys = keyMapping.get("start");
        if (keys== null){ //没有指定key列表，则处理所有任务
          obj.start(task);
          return;
        }
        if (keys.contains(task.getKey())){ //如果是处理指定key，则判断是否是指定key的任务来过滤处理
                obj.start(task);
        }
    }

    @Override public void onTaskFail(DownloadTask task) {
        Set<String> keys = keyMapping.get("fail");
        if (keys== null){ //没有指定key列表，则处理所有任务
          obj.fail(task);
          return;
        }
        if (keys.contains(task.getKey())){ //如果是处理指定key，则判断是否是指定key的任务来过滤处理
                obj.fail(task);
        }
    }

    @Override public void onTaskStop(DownloadTask task) {
        Set<String> keys = keyMapping.get("stop");
        if (keys== null){ //没有指定key列表，则处理所有任务
          obj.stop(task);
          return;
        }
        if (keys.contains(task.getKey())){ //如果是处理指定key，则判断是否是指定key的任务来过滤处理
                obj.stop(task);
        }
    }

    @Override public void setListener(Object obj) {
        this.obj = (MydownloadActivity) obj;

    }

}
