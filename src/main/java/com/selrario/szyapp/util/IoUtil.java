package com.selrario.szyapp.util;

import com.selrario.szyapp.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads streams as text, and holds the article page template: an HTML page with two %s slots, the
 * font style and then the article body, read once from the asset detail_template.html.
 */
public class IoUtil {

    private static IoUtil instance;

    private String htmlDatacontent;

    public static synchronized IoUtil getInstance() {
        if (instance == null) {
            instance = new IoUtil();
        }
        return instance;
    }

    /**
     * The template, or "" when the asset can't be read (the callers then show nothing).
     */
    public synchronized String getHtmlDatacontent() {
        // Cached only after a successful read; after a failure the next call tries the asset
        // again.
        if (htmlDatacontent == null) {
            try {
                htmlDatacontent = getContentFromInputStream(App.getInstance().getAssets().open("detail_template.html"));
            } catch (IOException e) {
                return "";
            }
        }
        return htmlDatacontent;
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it.
     */
    public static String getContentFromInputStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded once at the end, so a multi-byte character split across two reads stays
            // whole.
            return out.toString("UTF-8");
        } finally {
            // Closed even when reading fails; callers must not read from it afterwards.
            in.close();
        }
    }
}
