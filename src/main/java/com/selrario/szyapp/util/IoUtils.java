/*
 * readStream reads the stream to its end through IoUtil, which also closes it. The two close
 * helpers accept null and swallow an IOException from close, so cleanup code needn't catch it.
 */
package com.selrario.szyapp.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the older screens.
 */
public class IoUtils {

    public static String readStream(InputStream in) throws IOException {
        return IoUtil.getContentFromInputStream(in);
    }

    public static void closeInput(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
