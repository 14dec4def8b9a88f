/*
 * Forwards download-scheduler events for complete, running, start and fail to the matching methods
 * of a DocumentDetailFragment2, optionally filtered per event by task key. setListener must run
 * first, since every callback dereferences the stored target.
 */
package com.selrario.szyapp.module.detail.document;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generate file, please do not modify
 */
public final class DocumentDetailFragment2$$DownloadListenerProxy
    extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private DocumentDetailFragment2 obj;

  /**
   * Maps an event name to its allowed task keys; an event with no entry forwards every task, while
   * an event with a set forwards only tasks whose key is in it, so an empty set blocks all.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override public void onTaskComplete(DownloadTask task) {
    Set<String> keys = keyMapping.get("complete");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.complete(task);
      }
    } else {
      obj.complete(task);
    }
  }

  @Override public void onTaskRunning(DownloadTask task) {
    Set<String> keys = keyMapping.get("running");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.running(task);
      }
    } else {
      obj.running(task);
    }
  }

  @Override public void onTaskStart(DownloadTask task) {
    Set<String> keys = keyMapping.get("start");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.start(task);
      }
    } else {
      obj.start(task);
    }
  }

  @Override public void onTaskFail(DownloadTask task) {
    Set<String> keys = keyMapping.get("fail");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.fail(task);
      }
    } else {
      obj.fail(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if given any other type.
    this.obj = (DocumentDetailFragment2) obj;
  }
}
