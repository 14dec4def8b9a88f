package com.selrario.szyapp.ui.activity.my;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.PrefsUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The backend stand-in at syxz_base_url for the "my" screens' tests, with a logged-in user stored the way the app keeps it. */
class OlderBackend {
    private final StubServer server = new StubServer();
    private String baseUrl;
    String token;

    /** Starts the server and logs in the seed account; its {"info"} becomes the stored "user". */
    OlderBackend start() throws Exception {
        baseUrl = RuntimeEnvironment.getApplication().getString(R.string.syxz_base_url);
        server.start(Uri.parse(baseUrl).getPort());
        // The login's data.info carries the token, and the whole info object is kept as "user".
        JsonElement info = post("index.php?v=xz2.1.0&c=user&a=pwd_login", "mobile", "13800000001", "password", "secret123")
                .getAsJsonObject().get("info");
        token = info.getAsJsonObject().get("token").getAsString();
        PrefsUtils.getInstance().putString("user", info.toString());
        return this;
    }

    void stop() throws Exception {
        server.stop();
    }

    /** A form post to the server (fields as name, value pairs); its "data". */
    JsonElement post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name, value pairs, so the count must be even or the last name has no
        // value.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        String body = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + path).post(form.build()).build())
                .execute().body().string();
        // This is null when the reply has no "data".
        return JsonParser.parseString(body).getAsJsonObject().get("data");
    }

    /** The texts of the views with this id under root (a list's rows), in order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // The match is by id and TextView type. The walk is depth-first, so rows come out in
        // on-screen order.
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }
}
