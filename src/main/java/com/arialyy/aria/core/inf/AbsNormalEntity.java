package com.arialyy.aria.core.inf;

/**
 * Common part of a single-file download or upload entity: the address and the file name.
 */
public abstract class AbsNormalEntity {
  /**
   * Both fields start null and stay null until set; nothing here checks or trims them.
   */
  private String url;
  private String fileName;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }
}
