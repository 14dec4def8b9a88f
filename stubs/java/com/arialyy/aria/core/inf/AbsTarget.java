// Stand-in for Aria's (older API) target base, which the app's AbsUploadTarget extends.
package com.arialyy.aria.core.inf;

public abstract class AbsTarget<TARGET extends AbsTarget, ENTITY, TASK_ENTITY> {
  protected ENTITY mEntity;

  public abstract boolean taskExists();

  public abstract boolean isRunning();
}
