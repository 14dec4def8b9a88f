// Stand-in for Aria's UploadTaskEntity (older 3.x API).
package com.arialyy.aria.core.upload;

public class UploadTaskEntity {
}
