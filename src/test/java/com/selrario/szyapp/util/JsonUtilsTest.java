/*
 * Checks how server JSON is read. It does this through KedaAdResponseDataInterceptor on a client
 * that answers requests itself, and through JsonUtils' key readers on missing, null and mismatched
 * values.
 */
package com.selrario.szyapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.KedaAdResponseDataInterceptor;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reading the server's JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonUtilsTest {

  /**
   * The second interceptor answers every request with served, so KedaAdResponseDataInterceptor
   * receives that body as the reply; try-with-resources closes the response once its body has been
   * read.
   */
  private static String call(String url, String served) throws Exception {
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new KedaAdResponseDataInterceptor())
        .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(ResponseBody.create(MediaType.parse("application/json"), served)).build())
        .build();
    try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
      return response.body().string();
    }
  }

  @Test
  public void adDetailsWithoutDataReadAsAnEmptyObject() throws Exception {
    String served = "{\"code\":1,\"data\":[]}";
    // For the ad-details URL, an empty data array reads back as an empty object, while code still
    // reads as the string "1".
    JsonObject read = JsonUtils.obj2json(call("http://127.0.0.1/index.php?c=Adv&a=details", served));
    assertTrue(JsonUtils.getJsonObjByKey(read, "data").entrySet().isEmpty());
    assertEquals("1", JsonUtils.getStringByKey(read, "code"));
    // The list URL gets the body back unchanged, so whether it is altered depends on the request
    // URL.
    assertEquals(served, call("http://127.0.0.1/index.php?c=Adv&a=list", served));
  }

  @Test
  public void missingOrNullKeysReadEmpty() {
    // The input covers a number, an explicit null, a nested object and an array that holds a null.
    JsonObject o = JsonUtils.obj2json("{\"n\":5,\"z\":null,\"o\":{\"a\":1},\"arr\":[\"x\",null]}");
    assertEquals("5", JsonUtils.getStringByKey(o, "n"));
    assertEquals("", JsonUtils.getStringByKey(o, "z"));
    assertEquals("", JsonUtils.getStringByKey(null, "n"));
    // A nested object is returned as its JSON text rather than as an empty string.
    assertEquals("{\"a\":1}", JsonUtils.getStringByKey(o, "o"));
    // Asking for an array under a key that holds an object yields an empty array rather than an
    // error.
    assertEquals(0, JsonUtils.getJsonArrByKey(o, "o").size());
    assertTrue(JsonUtils.getJsonObjByKey(o, "missing").entrySet().isEmpty());
    // The JSON null inside the array becomes a Java null in the list rather than being dropped.
    assertEquals(Arrays.asList("x", null), JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(o, "arr")));
  }
}
