/*
 * Robolectric test with native graphics. It writes a generated QR code and a plain white picture
 * to PNG files and decodes each path with QRDecode.decodeQR, whose callback stores the raw and
 * parsed results in fields.
 */
package com.quatevex.qrcode.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The scanner's "pick a picture" path: the picture file is read and its QR code decoded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class QRDecodeTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Fields rather than locals so the callbacks can assign them; the first decode's values stay
   * unless they are overwritten.
   */
  private Result result;
  private ParsedResult parsed;

  @Test
  public void readsTheQrCodeOfAPictureAndReportsNoneForAPlainOne() throws Exception {
    BitMatrix matrix = new QRCodeWriter().encode("https://example.test/ticket?id=42", BarcodeFormat.QR_CODE, 400, 400);
    Bitmap qr = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < 400; x++) {
      for (int y = 0; y < 400; y++) {
        // BitMatrix x and y map straight to pixels: set modules black, the rest white.
        qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
      }
    }
    QRDecode.decodeQR(save(qr, "qr.png"), (rawResult, parsedResult, barcode) -> {
      result = rawResult;
      parsed = parsedResult;
    });
    // Asserting right after the call relies on the callback having run before decodeQR returns.
    assertEquals("https://example.test/ticket?id=42", result.getText());
    assertEquals("https://example.test/ticket?id=42", parsed.getDisplayResult());

    Bitmap plain = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    plain.eraseColor(Color.WHITE);
    QRDecode.decodeQR(save(plain, "plain.png"), (rawResult, parsedResult, barcode) -> {
      result = rawResult;
      parsed = parsedResult;
    });
    // These pass only if the second callback runs with null results, since the fields would
    // otherwise still hold the first decode.
    assertNull(result);
    assertNull(parsed);
  }

  /**
   * Writes a lossless PNG in the rule's folder, which is deleted after the test; decodeQR receives
   * the absolute path.
   */
  private String save(Bitmap bitmap, String name) throws Exception {
    File file = tmp.newFile(name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }
}
