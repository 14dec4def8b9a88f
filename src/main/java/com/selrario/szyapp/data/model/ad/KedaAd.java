/*
 * List item for one ad whose kind is carried in the source string: "sdk" marks an ad wrapping a
 * native SDK object, while sources containing "fix" or "api" carry their own image, title, landing
 * page and monitor URLs. getItemType uses source to pick a layout, and getPos and getFixPos turn
 * "fix" sources into slot numbers. The static factories build "sdk" ads from SDK objects, and
 * Parcelable support writes and reads the same fields in a fixed order through this class and its
 * nested KedaAdImage, KedaAdMonitorUrl and GeneratorUrl. The SDK objects are not parceled, so a
 * copy rebuilt from a Parcel holds neither.
 */
package com.selrario.szyapp.data.model.ad;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltetro.ad.sdk.listener.CshImage;
import com.taltetro.ad.sdk.listener.CshNative;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.R;

import java.util.List;

public class KedaAd implements Parcelable, MultiItemEntity {
    /**
     * Maps only the exact sources "fix1", "fix2" and "fix3" to 0, 1 and 2; any other value, null
     * included since TextUtils.equals accepts null, gives -1. So "fix4" gives -1 here while
     * getFixPos returns 4 for it.
     */
    public int getPos(){
        if (TextUtils.equals("fix1", source)){
            return 0;
        }else if (TextUtils.equals("fix2", source)){
            return 1;
        }else if (TextUtils.equals("fix3", source)){
            return 2;
        }
        return -1;
    }

    /**
     * Read from the JSON key "level"; the two factories taking SDK objects set it to SDK_PRICE
     * instead.
     */
    @SerializedName("level")
    private float price;

    private String deeplink;

    private KedaAdImage img;

    private String title;

    private String landing;

    @SerializedName("source")
    private String source;

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    private String action_type;

    private  String ad_source_mark;

    private KedaAdMonitorUrl monitor;

    public static final int AD_SHOW_TIME = 5;

    /**
     * The template factory fills only cshNativeAdView and the CshNative factory only cshNative, so
     * a factory-built ad holds one of the two.
     */
    private CshNative cshNative;
    private ICshNativeAdView cshNativeAdView;

    public float getPrice() {
        return price;
    }

    public CshNative getCshNative() {
        return cshNative;
    }

    public void setCshNative(CshNative cshNative) {
        this.cshNative = cshNative;
    }

    public ICshNativeAdView getCshNativeAdView() {
        return cshNativeAdView;
    }

    public void setCshNativeAdView(ICshNativeAdView cshNativeAdView) {
        this.cshNativeAdView = cshNativeAdView;
    }

    public KedaAdImage getImage() {
        return img;
    }

    public void setImg(KedaAdImage img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLanding() {
        return landing;
    }

    public void setLanding(String landing) {
        this.landing = landing;
    }

    public String getAd_source_mark() {
        return ad_source_mark;
    }

    public void setAd_source_mark(String ad_source_mark) {
        this.ad_source_mark = ad_source_mark;
    }

    public KedaAdMonitorUrl getMonitor() {
        return monitor;
    }

    public void setMonitor(KedaAdMonitorUrl monitor) {
        this.monitor = monitor;
    }

    /**
     * API and fix ads use the big-image layout; everything else, "sdk" ads included, uses the SDK
     * container layout. isApi and isFix call contains on source, so source must be non-null here
     * or this throws NullPointerException.
     */
    @Override
    public int getItemType() {
        if (isApi() || isFix()){
            return R.layout.syxz_layout_ad_keda_big_img;
        }
        return R.layout.syxz_layout_sdk_ad_container;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPrice(float price) {
        this.price = price;
    }
    /**
     * Price given to ads built from SDK objects; other ads take price from the "level" key.
     */
    public static final float SDK_PRICE = 20f;
    /**
     * Builds an SDK ad around a ready-made ad view only, so title, image and source mark stay
     * null.
     */
    public static KedaAd createForSchSDKTemplateAD(ICshNativeAdView cshNativeAdView){
        KedaAd ad = new KedaAd();
        ad.setSource("sdk");
        ad.setPrice(SDK_PRICE);
        ad.setCshNativeAdView(cshNativeAdView);
        return ad;
    }

    /**
     * cshNative must be non-null, since its title and source are read at once. Only the first
     * image of the list is copied, with its URL and size; a null or empty list leaves img null, so
     * views must handle a missing image.
     */
    public static KedaAd createForSchSDKAD(CshNative cshNative){
        KedaAd ad = new KedaAd();
        ad.setSource("sdk");
        ad.setPrice(SDK_PRICE);
        ad.setCshNative(cshNative);
        ad.setTitle(cshNative.getTitle());
        ad.setAd_source_mark(cshNative.getSource());
        List<CshImage> cshImages = cshNative.getImageList();
        if (cshImages != null && cshImages.size() > 0){
            CshImage cshImage = cshImages.get(0);
            KedaAdImage kedaAdImage = new KedaAdImage();
            kedaAdImage.setUrl(cshImage.getImageUrl());
            kedaAdImage.setHeight(cshImage.getHeight());
            kedaAdImage.setWidth(cshImage.getWidth());
            ad.setImg(kedaAdImage);
        }
        return ad;
    }

    /**
     * Sets only the source: price stays 0 rather than SDK_PRICE, and no SDK object is attached.
     */
    public static KedaAd createForSchSDKAD(){
        KedaAd ad = new KedaAd();
        ad.source = "sdk";
        return ad;
    }

    /**
     * Exact, null-safe match, unlike isFix and isApi, which test containment and need a non-null
     * source.
     */
    public boolean isSdkAd(){
        return TextUtils.equals("sdk", source);
    }

    public KedaAdImage getImg() {
        return img;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * Tracking URL lists read by Gson under their field names, so the generator list comes from
     * "general_monitor_urls" though its accessors are named getGeneratorUrl and setGeneratorUrl.
     */
    public static class KedaAdMonitorUrl implements Parcelable{
        private List<String> impress_urls;
        private List<String> click_urls;
        private List<GeneratorUrl> general_monitor_urls;

        public List<String> getImpress_urls() {
            return impress_urls;
        }

        public void setImpress_urls(List<String> impress_urls) {
            this.impress_urls = impress_urls;
        }

        public List<String> getClick_urls() {
            return click_urls;
        }

        public void setClick_urls(List<String> click_urls) {
            this.click_urls = click_urls;
        }

        public List<GeneratorUrl> getGeneratorUrl() {
            return general_monitor_urls;
        }

        public void setGeneratorUrl(List<GeneratorUrl> general_monitor_urls) {
            this.general_monitor_urls = general_monitor_urls;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order impress, click, generator must match the reads in the Parcel
            // constructor; changing one side alone shifts every later field.
            dest.writeStringList(this.impress_urls);
            dest.writeStringList(this.click_urls);
            dest.writeTypedList(this.general_monitor_urls);
        }

        public KedaAdMonitorUrl() {
        }

        protected KedaAdMonitorUrl(Parcel in) {
            this.impress_urls = in.createStringArrayList();
            this.click_urls = in.createStringArrayList();
            this.general_monitor_urls = in.createTypedArrayList(GeneratorUrl.CREATOR);
        }

        public static final Creator<KedaAdMonitorUrl> CREATOR = new Creator<KedaAdMonitorUrl>() {
            @Override
            public KedaAdMonitorUrl createFromParcel(Parcel source) {
                return new KedaAdMonitorUrl(source);
            }

            @Override
            public KedaAdMonitorUrl[] newArray(int size) {
                return new KedaAdMonitorUrl[size];
            }
        };

        /**
         * One generator entry: an int type, a field list and the URL list; parceled as type,
         * field, url, the same order the constructor reads.
         */
        public static class GeneratorUrl implements  Parcelable{
            private int type;
            private List<String> field;
            /**
             * 接口通知url列表，所有url均在浏览器调用不同可宏替换。 通用宏形如 http://xxx/imps.gif?event=__EVENT__&url=__CLICK_URL__&x=__DOWN_X__&y=__DOWN_Y__
             * 用某些事件ID即对应的不同执行URL做宏替换，用户交互宏用于替换URL必要参数
              */
            private List<String> url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<String> getField() {
                return field;
            }

            public void setField(List<String> field) {
                this.field = field;
            }

            public List<String> getUrl() {
                return url;
            }

            public void setUrl(List<String> url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.type);
                dest.writeStringList(this.field);
                dest.writeStringList(this.url);
            }

            public GeneratorUrl() {
            }

            protected GeneratorUrl(Parcel in) {
                this.type = in.readInt();
                this.field = in.createStringArrayList();
                this.url = in.createStringArrayList();
            }

            public static final Creator<GeneratorUrl> CREATOR = new Creator<GeneratorUrl>() {
                @Override
                public GeneratorUrl createFromParcel(Parcel source) {
                    return new GeneratorUrl(source);
                }

                @Override
                public GeneratorUrl[] newArray(int size) {
                    return new GeneratorUrl[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order img, title, landing, action_type, ad_source_mark, monitor, deeplink,
        // source, price must match the Parcel constructor exactly; a new field has to be added to
        // both at the same position.
        dest.writeParcelable(this.img, flags);
        dest.writeString(this.title);
        dest.writeString(this.landing);
        dest.writeString(this.action_type);
        dest.writeString(this.ad_source_mark);
        dest.writeParcelable(this.monitor, flags);
        dest.writeString(this.deeplink);
        dest.writeString(this.source);
        dest.writeFloat(this.price);
    }

    public KedaAd() {
    }

    protected KedaAd(Parcel in) {
        // readParcelable needs a class loader to resolve the nested type's CREATOR, so each nested
        // class passes its own loader for img and monitor.
        this.img = in.readParcelable(KedaAdImage.class.getClassLoader());
        this.title = in.readString();
        this.landing = in.readString();
        this.action_type = in.readString();
        this.ad_source_mark = in.readString();
        this.monitor = in.readParcelable(KedaAdMonitorUrl.class.getClassLoader());
        this.deeplink = in.readString();
        this.source = in.readString();
        this.price = in.readFloat();
    }

    public static final Creator<KedaAd> CREATOR = new Creator<KedaAd>() {
        @Override
        public KedaAd createFromParcel(Parcel source) {
            return new KedaAd(source);
        }

        @Override
        public KedaAd[] newArray(int size) {
            return new KedaAd[size];
        }
    };

    /**
     * Image URL, width, height and MIME type; the SDK factory fills url, width and height but
     * leaves mime null.
     */
    public static class KedaAdImage implements Parcelable{
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getMime() {
            return mime;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        private String mime;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order url, width, height, mime matches the Parcel constructor below.
            dest.writeString(this.url);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeString(this.mime);
        }

        public KedaAdImage() {
        }

        protected KedaAdImage(Parcel in) {
            this.url = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
            this.mime = in.readString();
        }

        public static final Creator<KedaAdImage> CREATOR = new Creator<KedaAdImage>() {
            @Override
            public KedaAdImage createFromParcel(Parcel source) {
                return new KedaAdImage(source);
            }

            @Override
            public KedaAdImage[] newArray(int size) {
                return new KedaAdImage[size];
            }
        };
    }

    /**
     * Substring test, so "fix", "fix1" and "prefix" all count; a null source throws
     * NullPointerException.
     */
    public boolean isFix(){
        return getSource().contains("fix");
    }

    /**
     * Substring test like isFix; getItemType checks this first, though either match yields the
     * same layout.
     */
    public boolean isApi(){
        return getSource().contains("api");
    }

    @Override
    public String toString() {
        return "KedaAd{" +
                ", source='" + source +
                ", price=" + price +
                '}';
    }

    /**
     * Reads the number after the first three characters, so "fix2" gives 2 and "fix12" gives 12. A
     * suffix that is not a number, as in "fix" or "fixA", is caught and 1 is returned. A source
     * under three characters throws StringIndexOutOfBoundsException, and null throws
     * NullPointerException, neither caught.
     */
    public int getFixPos(){
        int count = 1;
        try{
            count = Integer.parseInt(getSource().substring(3));
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return count;
    }
}
