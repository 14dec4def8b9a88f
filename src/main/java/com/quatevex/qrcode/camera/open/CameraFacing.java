/*
 * Says which camera to use, the back one or the front one.
 */
package com.quatevex.qrcode.camera.open;

public enum CameraFacing {
	BACK, FRONT
}
