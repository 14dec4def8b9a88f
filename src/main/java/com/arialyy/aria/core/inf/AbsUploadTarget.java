/*
 * Base for fluent upload-request builders. setUploadUrl validates the address and stores it on the
 * held entity. taskExists and isRunning ask the UploadTaskQueue singleton about a matching task:
 * the first looks it up by file path, the second by the entity's key.
 */
package com.arialyy.aria.core.inf;

import android.support.annotation.NonNull;

import com.arialyy.aria.core.queue.UploadTaskQueue;
import com.arialyy.aria.core.upload.UploadEntity;
import com.arialyy.aria.core.upload.UploadTask;
import com.arialyy.aria.core.upload.UploadTaskEntity;
import com.arialyy.aria.util.CheckUtil;

public abstract class AbsUploadTarget<TARGET extends AbsUploadTarget, ENTITY extends UploadEntity, TASK_ENTITY extends UploadTaskEntity>
    extends
    AbsTarget<TARGET, ENTITY, TASK_ENTITY> {

  /**
   * 设置上传地址，地址未变化时不更新
   */
  public TARGET setUploadUrl(@NonNull String url) {
    CheckUtil.checkUrl(url);
    // An unchanged URL returns early, so the entity's update call only runs when the stored
    // address really changes.
    if (mEntity.getUrl().equals(url)) {
      return (TARGET) this;
    }
    mEntity.setUrl(url);
    mEntity.update();
    return (TARGET) this;
  }


  @Override public boolean taskExists() {
    return UploadTaskQueue.getInstance().getTask(mEntity.getFilePath()) != null;
  }

  public boolean isUploading() {
    return isRunning();
  }

  @Override public boolean isRunning() {
    UploadTask task = UploadTaskQueue.getInstance().getTask(mEntity.getKey());
    return task != null && task.isRunning();
  }
}
