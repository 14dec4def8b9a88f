/*
 * Renders article HTML into an X5WebView by filling a page template with a font-size CSS rule and
 * the body content, after each <!--IMG#n--> placeholder has been swapped for a clickable img tag.
 * Before loading, the binders register a JavaScript object named browserImage, so that tapping an
 * image opens the image browser over the full image list. The ad variant also splices ad markup in
 * before paragraph ends and registers an object named ad that routes clicks to NewsDetailActivity.
 * bindWebview, bindWebview2 and bindfinalWebview differ only in the image bean type, while
 * bindWebview3 reads the format.html asset and passes no font style.
 */
package com.selrario.szyapp.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.entity.DetailDataEntity;
import com.selrario.szyapp.data.entity.NewsDetailDataEntity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.live.actdata.ActTextDataEntity;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.IoUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.widget.X5WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindingWebview {
    /**
     * Empty content or an empty template skips loading entirely, and the view keeps what it showed
     * before. The template is formatted with two arguments: the style rule first and the content
     * second.
     */
    public static void bindWebview(X5WebView x5WebView, String htmlDataContent, List<DetailDataEntity.ImagesBean> imageBean, int fontSize) {
        if (TextUtils.isEmpty(htmlDataContent)) {
            return;
        }
        String rawHtmlcontent = IoUtil.getInstance().getHtmlDatacontent();
        if (TextUtils.isEmpty(rawHtmlcontent)) {
            return;
        }
        // A zero size counts as unset: 18 is saved through FontSizeUtil so that later reads see
        // it, and is also used for this render. Sizes other than 16, 18 or 20 produce no style
        // rule, leaving the template's own font sizes in place.
        if (fontSize == 0) {
            FontSizeUtil.saveFontSize(18);
            fontSize = 18;
        }
        String fontStyle = "";
        if (fontSize == 16) {
            fontStyle = "body .container .content *{font-size:16px !important;}";
        } else if (fontSize == 18) {
            fontStyle = "body .container .content *{font-size:18px !important;}";
        } else if (fontSize == 20) {
            fontStyle = "body .container .content *{font-size:20px !important;}";
        }
        // The slots take the width, height and alt, the HTML-escaped src, and the src again
        // escaped for a single-quoted JavaScript string. scanPictures later matches that second
        // copy against the image list.
        String format = "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />";
        if (imageBean != null) {
            // The click interface is registered before the content loads, so the onclick handlers
            // in the page can reach browserImage. Images are then substituted one bean at a time,
            // in list order.
            bindImgClickListener(x5WebView, imageBean);
            for (DetailDataEntity.ImagesBean bean : imageBean) {
                String finalSrc = bean.getSrc();
                htmlDataContent = replaceAllImgHtml(htmlDataContent, format, bean.getPixel(), bean.getAlt(), finalSrc);
            }

        }
        x5WebView.loadDataWithBaseURL(null, String.format(rawHtmlcontent, fontStyle, htmlDataContent), "text/html", "utf-8", null);
    }

    public static void bindWebview2(X5WebView x5WebView, String htmlDataContent, List<NewsDetailDataEntity.ImageBean> imageBean, int fontSize) {
        if (TextUtils.isEmpty(htmlDataContent)) {
            return;
        }
        String rawHtmlcontent = IoUtil.getInstance().getHtmlDatacontent();
        if (TextUtils.isEmpty(rawHtmlcontent)) {
            return;
        }
        if (fontSize == 0) {
            FontSizeUtil.saveFontSize(18);
            fontSize = 18;
        }
        String fontStyle = "";
        if (fontSize == 16) {
            fontStyle = "body .container .content *{font-size:16px !important;}";
        } else if (fontSize == 18) {
            fontStyle = "body .container .content *{font-size:18px !important;}";
        } else if (fontSize == 20) {
            fontStyle = "body .container .content *{font-size:20px !important;}";
        }
        String format = "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />";
        if (imageBean != null) {
            bindImgClickListener2(x5WebView, imageBean);
            for (NewsDetailDataEntity.ImageBean bean : imageBean) {
                String finalSrc = bean.getSrc();
                htmlDataContent = replaceAllImgHtml(htmlDataContent, format, bean.getPixel(), bean.getAlt(), finalSrc);
            }

        }
        x5WebView.loadDataWithBaseURL(null, String.format(rawHtmlcontent, fontStyle, htmlDataContent), "text/html", "utf-8", null);
    }

    public static void bindWebview3(X5WebView x5WebView, String htmlDataContent, List<ActTextDataEntity.ImagesBean> imageBean) {
        try {
            if (TextUtils.isEmpty(htmlDataContent)) {
                return;
            }
            // The template is read again from the format.html asset on every call and formatted
            // with the content as its only argument. An IOException is printed, and nothing is
            // loaded.
            InputStream open = App.getInstance().getAssets().open("format.html");
            String rawHtmlcontent = IoUtil.getContentFromInputStream(open);
            String format = "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />";
            if (imageBean != null) {
                bindImgClickListener3(x5WebView, imageBean);
                for (ActTextDataEntity.ImagesBean bean : imageBean) {
                    String finalSrc = bean.getSrc();
                    htmlDataContent = replaceAllImgHtml(htmlDataContent, format, bean.getPixel(), bean.getAlt(), finalSrc);
                }

            }
            x5WebView.loadDataWithBaseURL(null, String.format(rawHtmlcontent, htmlDataContent), "text/html", "utf-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces only the first remaining <!--IMG#digits--> comment, so beans fill
     * placeholders in list order whatever number is inside the comment. A bean whose pixel is
     * empty, or does not split on * into exactly two parts, uses up no placeholder, and the next
     * bean takes it. Example: pixel "640*480" gives width="640px" height="480px".
     */
    private static String replaceAllImgHtml(String htmlContent, String format, String px, String alt, String src) {
        if (!TextUtils.isEmpty(px)) {
            if (px.contains("*")) {
                String[] pxs = px.split("\\*");
                if (pxs.length == 2) {
                    String width = pxs[0];
                    String height = pxs[1];
                    String repStr = format;
                    String res = String.format(repStr, escapeHtml(width.concat("px")), escapeHtml(height.concat("px")),
                            escapeHtml(alt), escapeHtml(src), escapeJsStringInHtml(src));
                    // replaceFirst treats backslashes and $ in the replacement as special. Quoting
                    // keeps the backslashes produced by escapeJsStringInHtml literal.
                    res = Matcher.quoteReplacement(res);
                    String regex = "<!--IMG#\\d+-->";
                    htmlContent = htmlContent.replaceFirst(regex, res);
                }
            }
        }
        return htmlContent;
    }

    private static String escapeHtml(String value) {
        // String.valueOf turns a null into the text "null", so a missing alt or src is rendered as
        // that word rather than throwing.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Escapes the characters that would end or break a single-quoted JavaScript string, then
     * HTML-encodes the result, because it sits inside a double-quoted onclick attribute that the
     * browser entity-decodes before running the script. Example: O'Neil becomes O\'Neil, then
     * O\&#39;Neil in the markup, which decodes back to O\'Neil for the JavaScript parser.
     */
    private static String escapeJsStringInHtml(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                // U+2028 and U+2029 end a line inside JavaScript string literals, so they are
                // escaped the same way as \n and \r.
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return TextUtils.htmlEncode(sb.toString());
    }

    private static void bindImgClickListener(X5WebView x5WebView, List<DetailDataEntity.ImagesBean> imageBean) {
        List<String> allImages = new ArrayList<>();
        int len = imageBean.size();
        for (int i = 0; i < len; i++) {
            allImages.add(imageBean.get(i).getSrc());
        }

        // The WebView's context must be a BaseActivity, or this cast throws ClassCastException.
        // The url list follows bean order, so the image browser pages through images in that
        // order.
        x5WebView.addJavascriptInterface(new JSInvokeClass((BaseActivity) x5WebView.getContext(), allImages), "browserImage");
    }

    private static void bindImgClickListener3(X5WebView x5WebView, List<ActTextDataEntity.ImagesBean> imageBean) {
        List<String> allImages = new ArrayList<>();
        int len = imageBean.size();
        for (int i = 0; i < len; i++) {
            allImages.add(imageBean.get(i).getSrc());
        }

        x5WebView.addJavascriptInterface(new JSInvokeClass((BaseActivity) x5WebView.getContext(), allImages), "browserImage");
    }

    private static void bindImgClickListener2(X5WebView x5WebView, List<NewsDetailDataEntity.ImageBean> imageBean) {
        List<String> allImages = new ArrayList<>();
        int len = imageBean.size();
        for (int i = 0; i < len; i++) {
            allImages.add(imageBean.get(i).getSrc());
        }

        x5WebView.addJavascriptInterface(new JSInvokeClass((BaseActivity) x5WebView.getContext(), allImages), "browserImage");
    }

    public static void bindUrl(X5WebView x5WebView, String url) {
        x5WebView.loadUrl(url);
    }

    public static void bindfinalWebview(X5WebView x5WebView, String htmlDataContent, List<ImageModel> imageBean, int fontSize) {
        if (TextUtils.isEmpty(htmlDataContent)) {
            return;
        }
        String rawHtmlcontent = IoUtil.getInstance().getHtmlDatacontent();
        if (TextUtils.isEmpty(rawHtmlcontent)) {
            return;
        }
        if (fontSize == 0) {
            FontSizeUtil.saveFontSize(18);
            fontSize = 18;
        }
        String fontStyle = "";
        if (fontSize == 16) {
            fontStyle = "body .container .content *{font-size:16px !important;}";
        } else if (fontSize == 18) {
            fontStyle = "body .container .content *{font-size:18px !important;}";
        } else if (fontSize == 20) {
            fontStyle = "body .container .content *{font-size:20px !important;}";
        }
        String format = "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />";
        if (imageBean != null) {
            bindImgFinalClickListener(x5WebView, imageBean);
            for (ImageModel bean : imageBean) {
                String finalSrc = bean.getSrc();
                htmlDataContent = replaceAllImgHtml(htmlDataContent, format, bean.getPixel(), bean.getAlt(), finalSrc);
            }

        }
        x5WebView.loadDataWithBaseURL(null, String.format(rawHtmlcontent, fontStyle, htmlDataContent), "text/html", "utf-8", null);
    }

    public static void bindWebviewContentAndAd(X5WebView x5WebView, String htmlDataContent, List<ImageModel> imageBean, int fontSize, List<JsonObject> ads) {
        LogUtil.d("bindWebviewContentAndAd...................");
        if (TextUtils.isEmpty(htmlDataContent)) {
            return;
        }
        String rawHtmlcontent = IoUtil.getInstance().getHtmlDatacontent();
        if (TextUtils.isEmpty(rawHtmlcontent)) {
            return;
        }
        if (fontSize == 0) {
            FontSizeUtil.saveFontSize(18);
            fontSize = 18;
        }
        String fontStyle = "";
        if (fontSize == 16) {
            fontStyle = "body .container .content *{font-size:16px !important;}";
        } else if (fontSize == 18) {
            fontStyle = "body .container .content *{font-size:18px !important;}";
        } else if (fontSize == 20) {
            fontStyle = "body .container .content *{font-size:20px !important;}";
        }
        String format = "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />";
        if (imageBean != null) {
            bindImgFinalClickListener(x5WebView, imageBean);
            for (ImageModel bean : imageBean) {
                String finalSrc = bean.getSrc();
                htmlDataContent = replaceAllImgHtml(htmlDataContent, format, bean.getPixel(), bean.getAlt(), finalSrc);
            }

        }
        // Ads are inserted only when the list is non-empty, and only after image substitution, so
        // paragraph positions are counted in the expanded content.
        x5WebView.loadDataWithBaseURL(null, String.format(rawHtmlcontent, fontStyle, ads != null && ads.size() > 0 ? handleAdData(x5WebView, htmlDataContent, ads) : htmlDataContent), "text/html", "utf-8", null);
    }

    /**
     * 处理广告数据
     */
    private static String handleAdData(X5WebView x5WebView, String htmlDataContent, List<JsonObject> ads) {
        // startPos 1 skips the first </p>, so the first ad goes before the second paragraph end.
        // The ad interface is registered here, before loadDataWithBaseURL runs.
        htmlDataContent = findAndInsertAds("</p>", htmlDataContent, 1, ads);

        x5WebView.addJavascriptInterface(new JSAdInvokeClass((BaseActivity) x5WebView.getContext()), "ad");
        return htmlDataContent;
    }

    private static String findAndInsertAds(String index, String raw, int startPos, List<JsonObject> ads) {
        // startPos counts matches, not characters, and a negative value is rejected before any
        // matching.
        if (startPos < 0) {
            throw new IllegalArgumentException("startPos 必须大于等于0");
        }

        String pattern = index;

        // index is compiled as a regular expression rather than matched literally; "</p>" contains
        // no metacharacters.
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(raw);
        int pos = 0;
        int posMapIndex = 0;
        Map<Integer, JsonObject> posMap = new TreeMap<>();
        // Each match from the startPos-th onward takes the next ad, keyed by where the tag starts,
        // until the ads run out. Extra matches get nothing, and extra ads are dropped. Example:
        // for <p>a</p><p>b</p><p>c</p> with startPos 1 and two ads, the keys are 12 and 20.
        while (m.find()) {
            if (pos >= startPos) {
                int insertPos = m.start();
                if (ads == null || ads.size() <= 0 || posMapIndex >= ads.size()) {
                    break;
                }
                posMap.put(insertPos, ads.get(posMapIndex));
                ++posMapIndex;
            }
            ++pos;
        }

        List<Map.Entry<Integer, JsonObject>> entryList = new ArrayList<>(posMap.entrySet());
        // Starting the iterator at the end and walking backwards splices from the highest offset
        // down, so each insertion lengthens only text past the offsets still to be used. Walking
        // in ascending order would shift every later key.
        ListIterator<Map.Entry<Integer, JsonObject>> iterator = entryList.listIterator(posMap.size());

        // 此处为降序
        while (iterator.hasPrevious()) {
            Map.Entry<Integer, JsonObject> entry = iterator.previous();
            int pos1 = entry.getKey();

            String part1 = raw.substring(0, pos1);
            String part2 = raw.substring(pos1);

            JsonObject jsonObject = entry.getValue();
            // Only the first entry of adv_img_json is used as the image; without one, the img gets
            // an empty src.
            JsonArray imgJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "adv_img_json");

            String advImg = "";
            if (imgJsonArr != null && imgJsonArr.size() > 0) {
                advImg = imgJsonArr.get(0).getAsString();
            }

            String id = JsonUtils.getStringByKey(jsonObject, "id");
            String isSystem = JsonUtils.getStringByKey(jsonObject, "is_system");
            String customerName = JsonUtils.getStringByKey(jsonObject, "customer_name");
            String oname = JsonUtils.getStringByKey(jsonObject, "oname");

            String idArg = escapeJsStringInHtml(id);
            String isSystemArg = escapeJsStringInHtml(isSystem);

            // The ad goes in at the start of the matched tag, so it lands inside the paragraph,
            // just before the closing tag. id and is_system are JS-escaped for the adClick call,
            // and the displayed fields are HTML-escaped.
            String ad = "<img onclick=\"ad.adClick('" + idArg + "','" + isSystemArg
                    + "');\" class=\"adImg\" src=\"" + escapeHtml(advImg) + "\"/>"
                    + "<span onclick=\"ad.adClick('" + idArg + "','" + isSystemArg
                    + "');\" class=\"adBottom\"><span class=\"left\">" + escapeHtml(customerName)
                    + "</span><span class=\"right\">" + escapeHtml(oname) + "</span></span>";

            part1 = part1.concat(ad);

            part1 = part1.concat(part2);
            raw = part1;
        }

        System.out.println(raw);
        return raw;
    }

    private static void bindImgFinalClickListener(X5WebView x5WebView, List<ImageModel> imageBean) {
        List<String> allImages = new ArrayList<>();
        int len = imageBean.size();
        for (int i = 0; i < len; i++) {
            allImages.add(imageBean.get(i).getSrc());
        }

        x5WebView.addJavascriptInterface(new JSInvokeClass((BaseActivity) x5WebView.getContext(), allImages), "browserImage");
    }

    /**
     * Object exposed to page script as browserImage. It keeps the url list given at bind time and
     * the activity used to open the image browser.
     */
    public static final class JSInvokeClass {
        private List<String> mImageUrls;
        private Activity activity;

        public JSInvokeClass(BaseActivity activity, List<String> allImages) {
            mImageUrls = allImages;
            this.activity = activity;
        }

        /**
         * Receives the src string embedded in the onclick. An empty url, an empty list, or a src
         * not in the list is ignored. indexOf returns the first match, so when two beans share a
         * src the browser opens at the first of them.
         */
        @JavascriptInterface
        public void scanPictures(String url) {
            if (mImageUrls == null || mImageUrls.size() <= 0 || TextUtils.isEmpty(url)) {
                return;
            }

            int cur = mImageUrls.indexOf(url);
            if (cur <= -1) {
                return;
            }

            ActivityUtils.startBrowserImage(activity, mImageUrls, cur);
        }
    }

    public static final class JSAdInvokeClass {
        private Activity activity;

        public JSAdInvokeClass(Activity activity) {
            this.activity = activity;
        }

        /**
         * Clicks are passed on only when the hosting activity is a NewsDetailActivity; in any
         * other activity they are ignored.
         */
        @JavascriptInterface
        public void adClick(String id, String isSystem) {
            if (activity instanceof NewsDetailActivity) {
                ((NewsDetailActivity) activity).doClickAd(id, isSystem);
            }
        }
    }
}
