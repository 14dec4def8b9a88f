/*
 * Parses a click reply into a return code and a nested item holding a click id and a destination
 * link. It uses the strict get methods, so a missing key throws, and sneakyThrow passes that
 * exception on unchanged.
 */
package com.taltetro.ad.sdk.http.bean.csh;

import java.io.Serializable;

import org.json.JSONObject;

public class AdClick implements Serializable{
    private int retCode;
    private AdClickItme data;


    /**
     * Null input returns null. Otherwise "ret" must hold an int and "data" must hold an object
     * with both strings, or the getter's exception escapes as thrown.
     */
    public static AdClick parse(JSONObject json){
        try {
            if(json==null){
                return null;
            }
            AdClick adClick=new AdClick();
            adClick.setRetCode(json.getInt("ret"));
            AdClickItme item=new AdClickItme();
            JSONObject dataJson=json.getJSONObject("data");
            // Each setter here receives its own key: "dstlink" goes into dstLink and "clickid"
            // into clickId.
            item.setDstLink(dataJson.getString("dstlink"));
            item.setClickId(dataJson.getString("clickid"));
            adClick.setData(item);
            return adClick;
        }catch (Throwable t){
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            // T is inferred as RuntimeException here, so parse declares no checked exception.
            throw sneakyThrow(t);
        }
    }

    public void setRetCode(int retCode){
        this.retCode=retCode;
    }

    public AdClickItme getData() {
        return data;
    }

    public void setData(AdClickItme data) {
        this.data = data;
    }

    // Rethrows the original exception (including checked JSON errors) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class AdClickItme{
        private String clickId;
        private String dstLink;


        public String getClickId() {
            return clickId;
        }

        public void setClickId(String clickId) {
            this.clickId = clickId;
        }

        public String getDstLink() {
            return dstLink;
        }

        public void setDstLink(String dstLink) {
            this.dstLink = dstLink;
        }
    }
}
