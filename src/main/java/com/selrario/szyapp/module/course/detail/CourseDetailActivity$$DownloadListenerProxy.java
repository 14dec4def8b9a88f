/*
 * Forwards Aria download scheduler events (start, running, complete, fail) to the same-named
 * methods of the CourseDetailActivity passed to setListener. Each callback first looks up a set of
 * task keys under its event name in keyMapping. When no set is stored for that event, every task
 * is forwarded; otherwise only tasks whose key is in the set are. setListener must run before any
 * event arrives, because each forward goes through obj.
 */
package com.selrario.szyapp.module.course.detail;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CourseDetailActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private CourseDetailActivity obj;

  /**
   * Keys are the event names "complete", "running", "start" and "fail"; a missing entry means that
   * event is not filtered by task key.
   */
  private Map<String, Set<String>> keyMapping = new HashMap();

  public void onTaskComplete(DownloadTask downloadTask) {
    Set<String> value = keyMapping.get("complete");
    if (value != null) {
      if (value.contains(downloadTask.getKey())) {
        obj.complete(downloadTask);
      }
    } else {
      obj.complete(downloadTask);
    }
  }

  public void onTaskRunning(DownloadTask downloadTask) {
    Set<String> value = keyMapping.get("running");
    if (value != null) {
      if (value.contains(downloadTask.getKey())) {
        obj.running(downloadTask);
      }
    } else {
      obj.running(downloadTask);
    }
  }

  public void onTaskStart(DownloadTask downloadTask) {
    Set<String> value = keyMapping.get("start");
    if (value != null) {
      if (value.contains(downloadTask.getKey())) {
        obj.start(downloadTask);
      }
    } else {
      obj.start(downloadTask);
    }
  }

  public void onTaskFail(DownloadTask downloadTask) {
    Set<String> value = keyMapping.get("fail");
    if (value != null) {
      if (value.contains(downloadTask.getKey())) {
        obj.fail(downloadTask);
      }
    } else {
      obj.fail(downloadTask);
    }
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (CourseDetailActivity) obj;
  }
}
