// Stand-in for Aria's DownloadReceiver (older 3.x API): registers listeners and looks up the downloads of this run.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.ArrayList;
import java.util.List;

public class DownloadReceiver {

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    /** Task events go to the obj's generated ...$$DownloadListenerProxy until unRegister. */
    @SuppressWarnings("unchecked")
    public void register() {
        try {
            Class<?> proxy = Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy");
            AbsSchedulerListener<DownloadTask, ?> listener =
                    (AbsSchedulerListener<DownloadTask, ?>) proxy.getDeclaredConstructor().newInstance();
            listener.setListener(obj);
            DownloadTask.LISTENERS.put(obj, listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener for " + obj.getClass().getName(), e);
        }
    }

    public void unRegister() {
        DownloadTask.LISTENERS.remove(obj);
    }

    public DownloadTarget load(String url) {
        DownloadTask task = DownloadTask.TASKS.get(url);
        return new DownloadTarget(task != null ? task : new DownloadTask(new DownloadEntity(url)));
    }

    public DownloadTarget load(DownloadEntity entity) {
        return load(entity.getUrl());
    }

    public boolean taskExists(String url) {
        return DownloadTask.TASKS.containsKey(url);
    }

    public DownloadEntity getDownloadEntity(String url) {
        DownloadTask task = DownloadTask.TASKS.get(url);
        return task == null ? null : task.getDownloadEntity();
    }

    /** null when nothing has finished, as callers expect. */
    public List<DownloadEntity> getAllCompleteTask() {
        List<DownloadEntity> list = new ArrayList<>();
        // Only tasks started in this run are seen, while Aria reads these lists from its database
        // and so includes downloads from earlier runs.
        for (DownloadTask task : DownloadTask.TASKS.values()) {
            if (task.getDownloadEntity().getState() == DownloadTask.STATE_COMPLETE) {
                list.add(task.getDownloadEntity());
            }
        }
        return list.isEmpty() ? null : list;
    }

    /** null when there are no downloads, as callers expect. */
    public List<DownloadEntity> getTaskList() {
        List<DownloadEntity> list = new ArrayList<>();
        for (DownloadTask task : DownloadTask.TASKS.values()) {
            list.add(task.getDownloadEntity());
        }
        return list.isEmpty() ? null : list;
    }
}
