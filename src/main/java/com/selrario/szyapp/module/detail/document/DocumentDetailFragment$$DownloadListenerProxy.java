/*
 * Relays Aria download scheduler callbacks (complete, running, start, fail) to the same-named
 * methods of the DocumentDetailFragment bound through setListener. Each callback looks up a key
 * set stored under its event name. When no set exists, every task is forwarded. Otherwise only
 * tasks whose key is in that set reach the fragment.
 */
package com.selrario.szyapp.module.detail.document;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DocumentDetailFragment$$DownloadListenerProxy
    extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {

private DocumentDetailFragment fragment;
/**
 * Maps an event name ("complete", "running", "start", "fail") to the task keys allowed through for
 * that event.
 */
private Map<String, Set<String>> keyMapping = new HashMap<>();

@Override public void onTaskComplete(DownloadTask task) {
  Set<String> set = keyMapping.get("complete");
  if (set != null) {
    if (set.contains(task.getKey())) {
      fragment.complete(task);
    }
  } else {
    fragment.complete(task);
  }
}

@Override public void onTaskRunning(DownloadTask task) {
  Set<String> set = keyMapping.get("running");
  if (set != null) {
    if (set.contains(task.getKey())) {
      fragment.running(task);
    }
  } else {
    fragment.running(task);
  }
}

@Override public void onTaskStart(DownloadTask task) {
  Set<String> set = keyMapping.get("start");
  if (set != null) {
    if (set.contains(task.getKey())) {
      fragment.start(task);
    }
  } else {
    fragment.start(task);
  }
}

@Override public void onTaskFail(DownloadTask task) {
  Set<String> set = keyMapping.get("fail");
  if (set != null) {
    if (set.contains(task.getKey())) {
      fragment.fail(task);
    }
  } else {
    fragment.fail(task);
  }
}

/**
 * Must run before any callback fires, since every handler dereferences fragment without a null
 * check; passing any other type throws ClassCastException.
 */
@Override public void setListener(Object obj){
  this.fragment = (DocumentDetailFragment) obj;
}
}
