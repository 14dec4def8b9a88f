/*
 * Callback that receives a scan's raw result, its parsed form and the captured barcode bitmap.
 */
package com.quatevex.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
	void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
