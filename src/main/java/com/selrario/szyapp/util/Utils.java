/*
 * Static helpers for an Android app. They turn raw strings such as second-based timestamps,
 * decimal prices and status codes into styled TextView content, and load article HTML into an
 * X5WebView with per-image click hooks. They also read and trim a reading-history table through
 * DatabaseHelper, pair send and observe methods on the RxBus singleton by tag string, and call
 * follow and subscribe endpoints whose results are posted back as bus events. Channel lists are
 * saved to and restored from SharedPreferences under two keys. The class holds no fields; its
 * shared state is the database, the bus and the preference store.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.view.InputDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.binding.BindingWebview;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.bus.event.TagFocusEvent;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.data.db.DatabaseHelper;
import com.selrario.szyapp.data.db.HistoryReadRecord;
import com.selrario.szyapp.data.entity.ContentIdAndFav;
import com.selrario.szyapp.data.entity.XinzhiIdAndFocus;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.home.xinzhiku.WrapperTupuItem;
import com.selrario.szyapp.module.live.liveplaying.MyFilter;
import com.selrario.szyapp.module.newbusiness.ChannelUIDatas;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newbusiness.NewbusinessChannelSectionItem;
import com.selrario.szyapp.widget.X5WebView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.joda.time.DateTime;

public class Utils {

    /**
     * 获取文档后缀名
     * @param fileType
     * @return
     */
    public static String getDocSuffixName(String fileType){
        // fileType must not be null, because a switch on a null String throws; codes "4" to "7"
        // map to four extensions and any other code gives an empty suffix.
        switch (fileType){
            case "4":
                return ".pdf";
            case "5":
                return ".doc";
            case "6":
                return ".ppt";
            case "7":
                return ".xls";
        }

        return "";
    }

    /**
     * 选择移动公司经营范围
     */
    public static void showSelectDown(Activity activity, int defPos, OnOptionSelectListener listener){
        // The codes are read from the asset again on each call; if the read fails the list is
        // empty and the picker has nothing to offer.
        List<MobileScopeCodeModel> codeList = Utils.parseMobileScopeCodeJsonData(activity);

        OptionsPickerView pv = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MobileScopeCodeModel data = codeList.get(options1);

                if(listener != null){
                    listener.onOptionSelect(data);
                }
            }
        }).setSubCalSize(15)//确定和取消文字大小
                .setCancelColor(Color.parseColor("#d60000"))
                .setSubmitColor(Color.parseColor("#d60000"))
                .setTextColorCenter(Color.parseColor("#222222"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#222222"))
                .setOutSideColor(Color.parseColor("#66666666"))
                .setContentTextSize(25)//滚轮文字大小
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#e5e5e5"))
                .setSelectOptions(defPos)//默认选中项
                .setTitleBgColor(Color.WHITE)
                .build();

        // Data is set after build and before show; the select callback above indexes into this
        // same list.
        pv.setPicker(codeList);
        pv.show();
    }

    /**
     * 解析经营范围
     */
    public static List<MobileScopeCodeModel> parseMobileScopeCodeJsonData(Activity activity){
        try {
            InputStream is = activity.getAssets().open("mobile_scope_code.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            String line;
            StringBuilder builder = new StringBuilder();
            // Lines are joined without separators, which keeps the JSON meaning intact because
            // JSON line breaks are only whitespace between tokens.
            while((line = reader.readLine()) != null){
                builder.append(line);
            }

            String json = builder.toString();
            // The asset must be a JSON object whose "data" key holds the array of entries, each
            // mapped to a MobileScopeCodeModel.
            JsonObject object = JsonUtils.obj2json(json);
            JsonArray array = JsonUtils.getJsonArrByKey(object, "data");
            return JsonUtils.jsonArr2List(array, MobileScopeCodeModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure gives an empty list rather than null, so callers can size and index
            // it without a null check.
            return new ArrayList<>();
        }
    }

    /**
     * 根据 internal_code 获取运营商范围
     * @param data
     * @param internalCode
     * @return
     */
    public static MobileScopeCodeModel getMobileScopeModel(List<MobileScopeCodeModel> data, String internalCode){
        // Linear scan returning the first entry whose internal code matches, or null if none does;
        // TextUtils.equals treats two nulls as equal, so a null code matches an entry with a null
        // code.
        for (int i = 0;i < data.size(); i++){
            MobileScopeCodeModel model = data.get(i);

            if(TextUtils.equals(internalCode, model.getInternal_code())){
                return model;
            }
        }

        return null;
    }

    /**
     * Callback for showSelectDown, given the MobileScopeCodeModel at the selected wheel position.
     */
    public interface OnOptionSelectListener{
        void onOptionSelect(MobileScopeCodeModel model);
    }

    /**
     * 拼接频道
     * @param list
     * @return
     */
    public static String getChannels(List<String> list) {
        StringBuilder builder = new StringBuilder();

        int size = list.size();
        // Puts four spaces between neighbours and none at the ends, e.g. ["A","B","C"] gives "A
        // B    C"; an empty list gives "".
        for (int i = 0; i < size; i++) {
            String item = list.get(i);
            builder.append(item);
            if (i != size - 1) {
                builder.append("    ");
            }
        }

        return builder.toString();
    }

    /**
     * 设置活动时间
     *
     * @param textView   时间TextView
     * @param live_type  活动类型
     * @param begin_time 活动开始时间
     * @param end_time   活动结束时间
     */
    public static void setActTime(TextView textView, int live_type, String begin_time, String end_time) {
        String beginTs = "";
        String endTs = "";

        try {
            if (!TextUtils.isEmpty(begin_time)) {
                // Timestamps are in seconds and are multiplied by 1000 for the milliseconds
                // DateTime expects; formatting uses the default time zone.
                DateTime beginDate = new DateTime(Long.parseLong(begin_time) * 1000);
                beginTs = beginDate.toString("yyyy/MM/dd HH:mm");
            }

            if (!TextUtils.isEmpty(end_time)) {

                //类型0只显示小时分钟,不考虑跨天
                if (live_type == 0) {
                    DateTime endDate = new DateTime(Long.parseLong(end_time) * 1000);
                    endTs = endDate.toString("HH:mm");
                } else if (live_type == 1) {
                    DateTime endDate = new DateTime(Long.parseLong(end_time) * 1000);
                    endTs = endDate.toString("yyyy/MM/dd HH:mm");
                }
            }

            // For type 0 the result has the form "yyyy/MM/dd HH:mm~HH:mm".
            textView.setText(beginTs + "~" + endTs);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A non-numeric timestamp stops at that point and the text keeps what was formatted
            // before it, e.g. a bad end_time with a good begin_time shows the begin time followed
            // by "~".
            textView.setText(beginTs + "~" + endTs);
        }
    }

    /**
     * @param textView
     * @param timestamp
     * @param type      1 为格式化10/08 18:00这样的格式
     */
    public static void setTime(TextView textView, String timestamp, int type) {
        try {
            if (TextUtils.isEmpty(timestamp)) {
                // An empty timestamp leaves the TextView's current text unchanged.
                return;
            }

            DateTime dateTime;

            // Types 0 and 3 delegate to JodaTimeUtils, while types 1, 2 and 4 parse seconds and
            // format directly; any other type sets nothing. Type 0 also runs through the chain
            // below, where no branch matches.
            if (type == 0) {
                String formatTime = JodaTimeUtils.getFormatTime(timestamp);
                textView.setText(formatTime);
            }

            if (type == 1) {
                dateTime = new DateTime(Long.parseLong(timestamp) * 1000);
                String formatTime = dateTime.toString("MM/dd HH:mm");
                textView.setText(formatTime);
            } else if (type == 2) {
                dateTime = new DateTime(Long.parseLong(timestamp) * 1000);
                String formatTime = dateTime.toString("yyyy/MM/dd HH:mm");
                textView.setText(formatTime);
            } else if (type == 3) {
                String formatTime = JodaTimeUtils.getFormatTime2(timestamp);
                textView.setText(formatTime);
            } else if (type == 4) {
                dateTime = new DateTime(Long.parseLong(timestamp) * 1000);
                String formatTime = dateTime.toString("yyyy/MM/dd");
                textView.setText(formatTime);
            }
        } catch (NumberFormatException e) {
            // A non-numeric timestamp is only logged, and the view keeps its previous text.
            e.printStackTrace();
        }

    }

    /**
     * Status "2" puts a fixed-size label of live_status_text in front of the title, blue on the
     * pre-live background. Status "3" does the same in red on the playing background. Any other
     * status shows the plain title.
     */
    public static void setLiveTitle(TextView textView, String title, String live_status, String live_status_text) {
        int blueColor = App.getInstance().getResources().getColor(R.color.syxz_color_blue_347ffe);
        int preLiveBgColor = App.getInstance().getResources().getColor(R.color.syxz_live_pre_ing);

        int redColor = App.getInstance().getResources().getColor(R.color.syxz_color_red_d60000);
        int livePlayingBgColor = App.getInstance().getResources().getColor(R.color.syxz_live_playing);


        // Label geometry is converted to pixels for the screen density: 11sp text in a 42x14dp box
        // with a 1sp corner radius.
        int textSize = ConvertUtil.sp2px(App.getInstance(), 11);
        int width = ConvertUtil.dp2px(App.getInstance(), 42);
        int height = ConvertUtil.dp2px(App.getInstance(), 14);
        int bgRadius = ConvertUtil.sp2px(App.getInstance(), 1);

        if (TextUtils.equals(live_status, "2")) {
            SpecialLabelUnit unit = new SpecialLabelUnit(live_status_text, blueColor, textSize, preLiveBgColor, width, height);
            unit.setGravity(2);
            unit.setLabelBgRadius(bgRadius);

            // The leading space separates the prepended label from the title text.
            CharSequence contentText = new SimplifySpanBuild(" " + title).appendToFirst(unit).build();
            textView.setText(contentText);
        } else if (TextUtils.equals(live_status, "3")) {
            SpecialLabelUnit unit = new SpecialLabelUnit(live_status_text, redColor, textSize, livePlayingBgColor, width, height);
            unit.setGravity(2);
            unit.setLabelBgRadius(bgRadius);

            CharSequence contentText = new SimplifySpanBuild(" " + title).appendToFirst(unit).build();
            textView.setText(contentText);
        } else {
            textView.setText(title);
        }
    }

    /**
     * @param priceTextView
     * @param originalPriceTextView
     * @param price
     * @param originalPrice
     * @param scale
     * @param priceUnitize          0 整体缩放，1 只缩放整数部分
     */
    public static void setProductPrice(TextView priceTextView, TextView originalPriceTextView, String price, String originalPrice, float scale, int priceUnitize) {

        try {
            // Both strings must be non-empty or nothing changes; non-numeric input throws inside
            // BigDecimal and is caught at the end, which also leaves both views unchanged.
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(originalPrice)) {
                return;
            }

            BigDecimal priceValue = new BigDecimal(price);
            BigDecimal ZERO = new BigDecimal(0);
            BigDecimal NEGATIVE = new BigDecimal(-1);


            BigDecimal originalPriceValue = new BigDecimal(originalPrice);

            // "#0.00" keeps exactly two decimals and at least one integer digit, e.g. "5" becomes
            // "5.00" and ".5" becomes "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            String formatPrice = df.format(priceValue);
            String formatOriginalPrice = df.format(originalPriceValue);

            // BigDecimal.compareTo returns only -1, 0 or 1, so == 1 is a strict greater-than that
            // ignores scale ("1.0" and "1.00" compare equal).
            if (priceValue.compareTo(ZERO) == 1) {

                // A positive price becomes the main price; the original price then shows struck
                // through only if it is positive, otherwise its view is hidden.
                priceTextView.setText(getProductPriceText(formatPrice, scale, priceUnitize));

                if (originalPriceTextView != null) {
                    if (originalPriceValue.compareTo(ZERO) == 1) {
                        originalPriceTextView.setText(getStrikeProductPrice(formatOriginalPrice, scale, priceUnitize));
                        originalPriceTextView.setVisibility(View.VISIBLE);
                    } else {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                }

            } else if (priceValue.compareTo(ZERO) == 0) {

                // A zero price shows the original price as the main price when that is positive,
                // otherwise the free label; the struck-through view is hidden either way.
                if (originalPriceValue.compareTo(ZERO) == 1) {
                    priceTextView.setText(getProductPriceText(formatOriginalPrice, scale, priceUnitize));

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                } else {
                    priceTextView.setText("免费");

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                }

            } else if (priceValue.compareTo(NEGATIVE) == 0) {
                // A price of exactly -1 shows a positive original price as the main price, or else
                // the negotiable label. Any other negative price matches no branch and leaves both
                // views untouched.
                if (originalPriceValue.compareTo(ZERO) == 1) {
                    priceTextView.setText(getProductPriceText(originalPrice, scale, priceUnitize));
                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                } else {
                    priceTextView.setText("面议");

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param priceTextView
     * @param price
     * @param scale
     * @param priceUnitize  0 整体缩放，1 只缩放整数部分
     */
    public static void setShoppingMallProductPrice(TextView priceTextView, String price, float scale, int priceUnitize) {
        try {
            if (TextUtils.isEmpty(price)) {
                return;
            }

            // Single-view variant: there is no original price to fall back on, so zero always
            // shows the free label and -1 the negotiable label.
            BigDecimal priceValue = new BigDecimal(price);
            BigDecimal ZERO = new BigDecimal(0);
            BigDecimal NEGATIVE = new BigDecimal(-1);


            // Only positive prices are formatted to two decimals and scaled; negatives other than
            // -1 leave the view unchanged.
            if (priceValue.compareTo(ZERO) == 1) {
                BigDecimal priceValue2 = new BigDecimal(price);
                DecimalFormat df = new DecimalFormat("#0.00");
                String formatPrice = df.format(priceValue2);
                priceTextView.setText(getProductPriceText(formatPrice, scale, priceUnitize));


            } else if (priceValue.compareTo(ZERO) == 0) {

                priceTextView.setText("免费");

            } else if (priceValue.compareTo(NEGATIVE) == 0) {

                priceTextView.setText("面议");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param priceTextView
     * @param originalPriceTextView
     * @param price
     * @param originalPrice
     * @param scale
     * @param priceUnitize          0 整体缩放，1 只缩放整数部分
     */
    public static void setShoppingMallProductPrice(TextView priceTextView, TextView originalPriceTextView, String price, String originalPrice, float scale, int priceUnitize) {
        try {
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(originalPrice)) {
                return;
            }

            BigDecimal priceValue = new BigDecimal(price);
            BigDecimal ZERO = new BigDecimal(0);
            BigDecimal NEGATIVE = new BigDecimal(-1);


            DecimalFormat df = new DecimalFormat("#0.00");
            BigDecimal originalPriceBigDecimal = new BigDecimal(originalPrice);
            String formatPrice = df.format(priceValue);
            String formatOriginalPrice = df.format(new BigDecimal(originalPrice));

            // Same branching as setProductPrice; here both the zero and the -1 fallbacks pass the
            // two-decimal formatted original price.
            if (priceValue.compareTo(ZERO) == 1) {
                priceTextView.setText(getProductPriceText(formatPrice, scale, priceUnitize));

                if (originalPriceTextView != null) {
                    if (originalPriceBigDecimal.compareTo(ZERO) == 1) {
                        originalPriceTextView.setText(getStrikeProductPrice(formatOriginalPrice, scale, priceUnitize));
                        originalPriceTextView.setVisibility(View.VISIBLE);
                    } else {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                }
            } else if (priceValue.compareTo(ZERO) == 0) {

                if (originalPriceBigDecimal.compareTo(ZERO) == 1) {
                    priceTextView.setText(getProductPriceText(formatOriginalPrice, scale, priceUnitize));

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                } else {
                    priceTextView.setText("免费");

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                }
            } else if (priceValue.compareTo(NEGATIVE) == 0) {
                if (originalPriceBigDecimal.compareTo(ZERO) == 1) {
                    priceTextView.setText(getProductPriceText(formatOriginalPrice, scale, priceUnitize));

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                } else {
                    priceTextView.setText("面议");

                    if (originalPriceTextView != null) {
                        originalPriceTextView.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prefixes the yuan sign and strikes through the whole string, sign included; the scale and
     * priceUnitize arguments have no effect on this text.
     */
    private static SpannableStringBuilder getStrikeProductPrice(String s, float scale, int priceUnitize) {
        SpannableStringBuilder span = new SpannableStringBuilder("￥");
        span.append(s);
        span.setSpan(new StrikethroughSpan(), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static SpannableStringBuilder getProductPriceText(String s, float scale, int priceUnitize) {
        SpannableStringBuilder span = new SpannableStringBuilder("￥");
        span.append(s);
        String text = span.toString();
        // The sign is at index 0, so i is always 1 and scaling starts just after the sign.
        int i = text.indexOf("￥") + 1;

        // Mode 0 scales everything after the sign, e.g. "￥12.50" scales "12.50".
        if (priceUnitize == 0) {
            span.setSpan(new RelativeSizeSpan(scale), i, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else if (1 == priceUnitize) {

            // Mode 1 scales only the integer digits: in "￥12.50" the dot is at index 3, so
            // characters 1 to 3, "12", are scaled. Without a dot the span runs to the end. Any
            // other mode leaves the text unscaled.
            int y = text.indexOf(".");
            if (y < 0) {
                y = text.length();
            }
            span.setSpan(new RelativeSizeSpan(scale), i, y, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    /**
     * 课程价格
     *
     * @param priceTxt
     * @param isFree
     * @param originalPrice
     * @param price
     * @param scale         字体缩放大小
     * @param priceUnitize  0 价格格式为￥0.00 ，1 价格格式为￥100.00万
     */
    public static void setCoursePrice(TextView priceTxt, String isFree, String originalPrice, String price, float scale, int priceUnitize) {
        // Only the exact string "1" counts as free; any other value, null included, goes through
        // setPrice.
        if (TextUtils.equals("1", isFree)) {
            priceTxt.setText(R.string.syxz_price_free);
            priceTxt.setTextSize(12);
        } else {
            Utils.setPrice(priceTxt, price, scale, priceUnitize);
        }
    }

    /**
     * 设置价格
     *
     * @param textView
     * @param price
     * @param scale        字体缩放大小
     * @param priceUnitize 0 价格格式为￥0.00 ，1 价格格式为￥100.00万
     */
    public static void setPrice(TextView textView, String price, float scale, int priceUnitize) {

        if (!TextUtils.isEmpty(price)) {

            // Only these three spellings of -1 show the negotiable label; a form such as "-1.000"
            // falls through to numeric formatting below.
            if (TextUtils.equals("-1", price) || TextUtils.equals("-1.00", price) || TextUtils.equals("-1.0", price)) {
                textView.setText(R.string.syxz_price_discuss);
            } else if (TextUtils.isEmpty(price) ||
                    TextUtils.equals("0", price) ||
                    TextUtils.equals("0.0", price) ||
                    TextUtils.equals("0.00", price)) {
                // The free label is drawn at 12sp, as in the empty-price case at the bottom.
                textView.setText(R.string.syxz_price_free);
                textView.setTextSize(12);
            } else {

                try {

                    BigDecimal priceBigDecimal = new BigDecimal(price);
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // Reformatting to two decimals guarantees a dot, so the dot searches below
                    // always find one.
                    String formatPrice = df.format(priceBigDecimal);
                    SpannableStringBuilder span = new SpannableStringBuilder("￥");
                    span.append(formatPrice);
                    String text = span.toString();

                    if (priceUnitize == 0) {
                        int i = text.indexOf("￥") + 1;
                        span.setSpan(new RelativeSizeSpan(scale), i, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    } else if (1 == priceUnitize) {

                        BigDecimal hundredThousand = new BigDecimal(100000);
                        BigDecimal tenThousand = new BigDecimal(10000);
                        // At 100000 or more the price is shown in ten-thousands with a trailing
                        // unit character. For example, 123456 divides to 12.3456 and formats to
                        // "12.35", giving "￥12.35" plus the unit, with "12" scaled. Division by
                        // 10000 always terminates, so divide without a scale cannot throw here.
                        if (priceBigDecimal.compareTo(hundredThousand) == 1 || priceBigDecimal.compareTo(hundredThousand) == 0) {

                            BigDecimal result = priceBigDecimal.divide(tenThousand);
                            String formatResult = df.format(result);
                            span = new SpannableStringBuilder("￥").append(formatResult).append("万");
                            text = span.toString();
                            int i = text.indexOf("￥") + 1;
                            int y = text.indexOf(".");
                            span.setSpan(new RelativeSizeSpan(scale), i, y, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        } else {
                            // Below 100000, mode 1 scales only the integer part, e.g. "￥99.50"
                            // scales "99".
                            int i = text.indexOf("￥") + 1;
                            int y = text.indexOf(".");
                            span.setSpan(new RelativeSizeSpan(scale), i, y, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    } else if (priceUnitize == 3) {

                        // Mode 3 scales the integer part in the same way but without the
                        // ten-thousand conversion; mode 2 and other values leave the span
                        // unscaled.
                        int i = text.indexOf("￥") + 1;
                        int y = text.indexOf(".");
                        span.setSpan(new RelativeSizeSpan(scale), i, y, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    textView.setText(span);
                } catch (Exception e) {
                    // A non-numeric price is logged and the view keeps its previous text.
                    e.printStackTrace();
                }

            }
        } else {

            // An empty or null price is shown as free at 12sp.
            textView.setText(R.string.syxz_price_free);
            textView.setTextSize(12);
        }
    }

    public static void setCourseTitle(TextView contentText, String title, String label) {
        // Any non-empty label is shown as bordered label text in front of the title.
        if (!TextUtils.isEmpty(label)) {
            int textColor = App.getInstance().getResources().getColor(R.color.syxz_color_828a92);
            int backgroundColor = App.getInstance().getResources().getColor(R.color.syxz_color_white);
            int borderColor = App.getInstance().getResources().getColor(R.color.syxz_color_828a92);
            int textSize = ConvertUtil.sp2px(App.getInstance(), 10);
            int radius = ConvertUtil.dp2px(App.getInstance(), 2);
            int leftAndTopPadding = ConvertUtil.dp2px(App.getInstance(), 5);
            int rightAndTopPadding = ConvertUtil.dp2px(App.getInstance(), 5);
            int innerPadding = ConvertUtil.dp2px(App.getInstance(), 3);
            int borderStroke = ConvertUtil.dp2px(App.getInstance(), 0.5f);

            // The label has grey text on white with a matching half-dp border, 10sp text and a 2dp
            // corner radius; 3dp padding is set first, then 5dp on the left and right.
            SpecialLabelUnit unit = new SpecialLabelUnit(label, textColor, textSize, backgroundColor);
            unit.setLabelBgRadius(radius);
            unit.setPadding(innerPadding);
            unit.setPaddingLeft(leftAndTopPadding);
            unit.setPaddingRight(rightAndTopPadding);
            unit.setGravity(2);
            unit.showBorder(borderColor, borderStroke);

            // The leading space keeps the label apart from the title text.
            CharSequence labeledTitle = new SimplifySpanBuild(" " + title).appendToFirst(unit).build();
            contentText.setText(labeledTitle);

        } else {
            contentText.setText(title);
        }
    }

    public static void setWebViewContent(X5WebView webView, String content, List<ImageModel> images) {
        try {
            if (!TextUtils.isEmpty(content)) {
                // The template is used as a format string and content fills its placeholder, so
                // any literal percent sign in the template must be written as %% or String.format
                // throws.
                InputStream inputStream = App.getInstance().getAssets().open("format.html");
                String html = IoUtil.getContentFromInputStream(inputStream);

                //设置图片点击监听
                if (images != null && images.size() > 0) {
                    // The JavaScript bridge is registered before the page loads, so the onclick
                    // handlers written below can reach it.
                    bindImgClickListener(webView, images);

                    // Each image fills the first remaining "<!--IMG#n-->" marker, so images must
                    // be listed in the same order as their markers. An image whose pixel value
                    // can't be split is skipped, and the next image takes that marker.
                    for (ImageModel mImg : images) {

                        String url = mImg.getSrc();

                        content = replaceAllImgHtml(content, "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />", mImg.getPixel(), mImg.getAlt(), url);
                    }
                }

                // No base URL is given, and the rewritten content is substituted into the
                // template.
                webView.loadDataWithBaseURL(null, String.format(html, content), "text/html", "utf-8", null);
            }
        } catch (IOException e) {
            // If the template asset can't be opened, the web view is left as it was.
            e.printStackTrace();
        }
    }


    /**
     * 给网页注入图片监听
     *
     * @param webView
     */
    private static void bindImgClickListener(X5WebView webView, List<ImageModel> images) {
        // Image sources are collected in list order for the bridge object.
        List<String> img = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            img.add(images.get(i).getSrc());
        }
        // The web view's context must be a BaseActivity, or this cast throws ClassCastException.
        BindingWebview.JSInvokeClass listener = new BindingWebview.JSInvokeClass((BaseActivity) webView.getContext(), img);
        // The name "browserImage" must match the object called in the onclick template built in
        // setWebViewContent.
        webView.addJavascriptInterface(listener, "browserImage");
    }

    private static String replaceAllImgHtml(String content, String imgTemplate, String pixel, String alt, String src) {
        // pixel must look like "W*H": "640*480" gives width "640px" and height "480px". Without
        // "*", or when the split yields other than two parts, content comes back unchanged.
        if (!TextUtils.isEmpty(pixel) && pixel.contains("*")) {
            String[] pixels = pixel.split("\\*");
            if (pixels.length == 2) {
                String srcValue = String.valueOf(src);
                // The five slots receive width, height, alt, src, and src again for the onclick
                // call. Every value is HTML-encoded for its attribute, and the onclick copy is
                // JS-escaped first so it stays inside its single-quoted string. String.valueOf
                // turns a null alt or src into "null".
                String imgHtml = String.format(imgTemplate,
                        TextUtils.htmlEncode(pixels[0].concat("px")),
                        TextUtils.htmlEncode(pixels[1].concat("px")),
                        TextUtils.htmlEncode(String.valueOf(alt)),
                        TextUtils.htmlEncode(srcValue),
                        TextUtils.htmlEncode(escapeJsString(srcValue)));
                // replaceFirst fills one marker per call, and quoteReplacement makes any $ or
                // backslash in the tag literal rather than a group reference.
                content = content.replaceFirst("<!--IMG#\\d+-->", Matcher.quoteReplacement(imgHtml));
            }
        }


        return content;
    }

    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Backslash, both quote kinds, CR and LF get backslash escapes so they can't end or
            // break a JavaScript string literal; for example "a'b" becomes "a\'b".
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
                case '<':
                case '>':
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, so the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    /**
     * 是否存在
     *
     * @param id
     * @return
     */
    private static boolean isExsit(String id) {
        // A non-numeric id counts as not found, because getHistoryItemById returns null for it.
        HistoryReadRecord item = getHistoryItemById(id);
        return item != null;
    }

    public static HistoryReadRecord getHistoryItemById(String id) {
        try {
            // The id must parse as a long. The DAO returns a List directly, so the query runs on
            // the calling thread.
            List<HistoryReadRecord> historyReadRecords = DatabaseHelper.getInstance()
                    .getDatabase()
                    .historyReadRecordDao()
                    .getHistoryReadRecords(Long.parseLong(id));

            if (historyReadRecords != null && historyReadRecords.size() > 0) {
                // When several records share the id, only the first is returned.
                return historyReadRecords.get(0);
            }

            return null;
        } catch (NumberFormatException e) {
            // Non-numeric ids are logged and give null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询历史纪录
     *
     * @return
     */
    public static Flowable<List<HistoryReadRecord>> getAllReadRecord() {
        // Unlike the lookup by id, this returns a Flowable, so records arrive through a
        // subscriber.
        return DatabaseHelper.getInstance()
                .getDatabase()
                .historyReadRecordDao()
                .getHistoryReadRecords();

    }

    /**
     * 获取需要删除的数据
     *
     * @param records
     * @return
     */
    public static List<HistoryReadRecord> getNeedDeletDatas(List<HistoryReadRecord> records) {
        // Keeps the first 50 and returns the rest as a subList view backed by records, e.g. 53
        // records give the 3 at indices 50 to 52. Fifty or fewer, or null, give null. Which
        // records are dropped depends on the order of the input list.
        if (records != null && records.size() > 50) {
            return records.subList(50, records.size());
        }
        return null;
    }

    /**
     * 删除本地数据
     *
     * @param articles
     * @return
     */
    public static int deleteReadRecord(List<HistoryReadRecord> articles) {
        // Returns the DAO's delete result, or 0 without touching the database for a null or empty
        // list.
        if (articles != null && articles.size() > 0) {
            return DatabaseHelper.getInstance().getDatabase().historyReadRecordDao().delete(articles);
        }
        return 0;
    }

    /**
     * 设置动态文章颜色
     *
     * @param textView
     * @param id
     */
    public static void setArticleItemTextColor(TextView textView, String id) {
        // Items already in the reading history are drawn grey and others black; each call queries
        // the database.
        if (isExsit(id)) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.syxz_color_6d6d6d));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.syxz_color_black));
        }
    }

    /**
     * 设置动态文章颜色
     *
     * @param textView
     */
    public static void setArticleItemTextColor(TextView textView) {
        // Marks an item as read without any database lookup.
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.syxz_color_6d6d6d));
    }


    /**
     * 滚动到历史纪录
     *
     * @param scrollView
     * @param id
     */
    public static void setPageScrollOffset(NestedScrollView scrollView, String id) {
        HistoryReadRecord item = getHistoryItemById(id);
        if (item != null && scrollView != null) {
            // After 500 ms the view scrolls by the stored offset. smoothScrollBy is relative to
            // the current position, so this reaches the saved spot only from the top. Nothing
            // happens if there is no record or the view is null.
            scrollView.postDelayed(() -> scrollView.smoothScrollBy(0, item.getPageScrollOffset()), 500);
        }
    }

    /**
     * 添加到历史纪录
     */
    public static void addItemHistory(String id, int scrollOffset) {
        try {

            HistoryReadRecord record = new HistoryReadRecord();
            // A non-numeric id throws here before anything is written, and the catch below logs
            // it; the record is stamped with the current time.
            record.setId(Long.parseLong(id));
            record.setDate(new Date());
            record.setPageScrollOffset(scrollOffset);

            DatabaseHelper.getInstance().getDatabase().historyReadRecordDao().insertAll(record);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送心知号订阅结果
     *
     * @param id
     * @param focus
     */
    public static void sendXinzhihaoSubInfo(String id, String focus) {
        XinzhiIdAndFocus xinzhiIdAndFocus = new XinzhiIdAndFocus(id, focus);
        // Posted under "subChanged", the tag and payload type observerXinzhihaoSubInfo filters on.
        Event<XinzhiIdAndFocus> event = new Event<>("subChanged", xinzhiIdAndFocus);
        RxBus.getDefault().post(event);
    }

    public static Disposable observerXinzhihaoSubInfo(ISubInfo subInfo) {
        // Subscribes to every Event on the bus and passes on only "subChanged" events carrying
        // XinzhiIdAndFocus. The caller owns the returned Disposable and must dispose it to stop
        // receiving.
        return RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    if (TextUtils.equals(event.getTag(), "subChanged")
                            && subInfo != null
                            && event.getT() instanceof XinzhiIdAndFocus) {
                        subInfo.receiveXinzhihaiSubInfo((XinzhiIdAndFocus) event.getT());
                    }
                });
    }

    /**
     * Receiver for observerXinzhihaoSubInfo.
     */
    public interface ISubInfo {
        void receiveXinzhihaiSubInfo(XinzhiIdAndFocus idAndFocus);
    }


    /**
     * 发送文章收藏情况
     */
    public static void sendContentFavInfoInfo(String type, String id, boolean webFavRst) {
        ContentIdAndFav favInfo = new ContentIdAndFav(type, id, webFavRst);
        // Posted under "contentFav", read by observerContentFavInfoInfo.
        Event<ContentIdAndFav> event = new Event<>("contentFav", favInfo);
        RxBus.getDefault().post(event);
    }

    public static Disposable observerContentFavInfoInfo(IFavInfo favInfo) {
        // Same filtering as observerXinzhihaoSubInfo, for "contentFav" events with a
        // ContentIdAndFav payload.
        return RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    if (TextUtils.equals(event.getTag(), "contentFav")
                            && favInfo != null
                            && event.getT() instanceof ContentIdAndFav) {
                        favInfo.receiveContentFavInfo((ContentIdAndFav) event.getT());
                    }
                });
    }

    /**
     * 发送文章value变化情况
     */
    public static void sendContentValueInfo(String type, String id, boolean webFavRst) {
        ContentIdAndFav favInfo = new ContentIdAndFav(type, id, webFavRst);
        // Uses the same payload type as the favourite event but a separate "contentValue" tag, so
        // the two streams stay apart.
        Event<ContentIdAndFav> event = new Event<>("contentValue", favInfo);
        RxBus.getDefault().post(event);
    }

    public static Disposable observerContentValueInfo(IFavInfo favInfo) {
        // Passes on only "contentValue" events. It reuses IFavInfo, so a receiver registered on
        // both streams can't tell them apart by the callback alone.
        return RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    if (TextUtils.equals(event.getTag(), "contentValue")
                            && favInfo != null
                            && event.getT() instanceof ContentIdAndFav) {
                        favInfo.receiveContentFavInfo((ContentIdAndFav) event.getT());
                    }
                });
    }


    /**
     * Shared receiver for the contentFav and contentValue streams.
     */
    public interface IFavInfo {
        void receiveContentFavInfo(ContentIdAndFav favInfo);
    }

    public static void main(String[] args) {
        DecimalFormat df = new DecimalFormat("#0.0");
        String format = df.format(0.01);
        System.out.println(format);
    }

    /**
     * 显示发送评论弹窗
     *
     * @param context
     * @param send
     */
    public static void showSendCommentDialog(Activity context, InputDialog.ISend send) {
        InputDialog inputDialog = new InputDialog(context, send);

        // Inflated with no parent, then set as the dialog's content view before show.
        View inputDialogView = LayoutInflater.from(context).inflate(R.layout.commonlib_layout_input_dialog, null);

        EditText input = inputDialogView.findViewById(R.id.etInputComment);
        InputFilter[] filters = input.getFilters();
        if (filters == null || filters.length == 0) {
            // When the field has no filters, a one-slot array gives the limit below a slot to
            // fill.
            filters = new InputFilter[1];
        }
        // The last existing filter is replaced rather than appended to, e.g. filters [A, B] become
        // [A, 140-character limit].
        filters[filters.length - 1] = new MyFilter.LengthFilter(140);

        input.setFilters(filters);

        inputDialog.setContentView(inputDialogView);
        inputDialog.show();
    }

    public static String transformType(String type) {
        // type must not be null, since a switch on a null String throws; "video" and "audio" map
        // to their Chinese labels and anything else gives "".
        switch (type) {
            case "video":
                return "视频";
            case "audio":
                return "音频";
        }
        return "";
    }

    /**
     * 发送标签订阅结果
     *
     * @param subResult 标签订阅结果
     * @param item      订阅item项
     */
    public static void sendTagSubInfo(String subResult, TupuItem item) {
        WrapperTupuItem wrapperTupuItem = new WrapperTupuItem(subResult, item);
        // Posted under "subTagChanged", the tag observerTagSubInfo filters on.
        Event<WrapperTupuItem> event = new Event<>("subTagChanged", wrapperTupuItem);
        RxBus.getDefault().post(event);
    }

    public static Disposable observerTagSubInfo(ITagSubInfo subInfo) {
        // Passes on only "subTagChanged" events whose payload is a WrapperTupuItem; the caller
        // must dispose the result.
        return RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    if (TextUtils.equals(event.getTag(), "subTagChanged")
                            && subInfo != null
                            && event.getT() instanceof WrapperTupuItem) {
                        subInfo.receiveTagSubInfo((WrapperTupuItem) event.getT());
                    }
                });
    }


    /**
     * Receiver for observerTagSubInfo.
     */
    public interface ITagSubInfo {
        void receiveTagSubInfo(WrapperTupuItem item);
    }


    public static Disposable observerMpFocusEvent(ISubMp subInfo) {
        return RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    // Matches on the tag alone and casts the payload, relying on every
                    // "event_focus_mp" event carrying an MpFocusEvent, as sendMpFocusEvent does; a
                    // null subInfo ignores all events.
                    if (subInfo != null
                            && TextUtils.equals("event_focus_mp", event.getTag())) {
                        subInfo.receiveMpSubInfo((MpFocusEvent) event.getT());
                    }
                });
    }

    /**
     * 发送媒体号订阅结果
     *
     * @param event
     */
    public static void sendMpFocusEvent(MpFocusEvent event) {
        // Wrapped under "event_focus_mp", the tag observerMpFocusEvent filters on.
        Event<MpFocusEvent> value = new Event<>("event_focus_mp", event);
        RxBus.getDefault().post(value);
    }



    /**
     * Receiver for observerMpFocusEvent.
     */
    public interface ISubMp {
        void receiveMpSubInfo(MpFocusEvent info);
    }


    /**
     * 关注媒体号
     *
     * @param itemMpId
     */
    public static Disposable focusMp(String itemMpId) {
        // Common request parameters from RequestParamUtil, plus the media account id under
        // "mp_id".
        Map<String, String> params = RequestParamUtil.getRequestParams();

        params.put("mp_id", itemMpId);

        return RetrofitUtil.getService().focusMp(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(data -> sendMpFocusEvent(new MpFocusEvent(itemMpId, "1"))
                        , e -> {
                            // A toast appears only when ExceptionHandle reports the error
                            // unhandled; the error event is posted either way, so observers always
                            // learn that the call failed.
                            if (!ExceptionHandle.handleException(e)) {
                                Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                            }

                            sendMpFocusEvent(MpFocusEvent.createErrorEvent());
                        });
    }

    /**
     * 取消关注媒体号
     *
     * @param itemMpId
     */
    public static Disposable cancelFocusMp(String itemMpId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", itemMpId);

        // Mirror of focusMp against the cancel endpoint, with its own failure toast text.
        return RetrofitUtil.getService().cancelFocusMp(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(data -> sendMpFocusEvent(new MpFocusEvent(itemMpId, "-1"))
                        , e -> {
                            if (!ExceptionHandle.handleException(e)) {
                                Toast.makeText(App.getInstance(), "取消关注失败", Toast.LENGTH_SHORT).show();
                            }
                            sendMpFocusEvent(MpFocusEvent.createErrorEvent());
                        });
    }


    /**
     * 发送标签订阅结果
     *
     * @param event 标签订阅结果
     */
    public static void sendTagFocusEvent(TagFocusEvent event) {
        // Wrapped under "event_focus_tag" for tag subscription results.
        Event<TagFocusEvent> value = new Event<>("event_focus_tag", event);
        RxBus.getDefault().post(value);
    }


    /**
     * 订阅标签
     *
     * @param itemTagId
     */
    public static Disposable focusTag(String itemTagId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();

        params.put("tag_id", itemTagId);

        // On success posts the tag id with state "1"; on failure it shows a toast when unhandled
        // and always posts an error event.
        return RetrofitUtil.getService().focusTag(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(data -> {
            sendTagFocusEvent(new TagFocusEvent(itemTagId, "1"));
        }, e -> {
            if (!ExceptionHandle.handleException(e)) {
                Toast.makeText(App.getInstance(), "订阅失败", Toast.LENGTH_SHORT).show();
            }
            sendTagFocusEvent(TagFocusEvent.createErrorEvent());
        });
    }




    /**
     * 取消订阅标签
     *
     * @param itemTagId
     */
    public static Disposable cancelFocusTag(String itemTagId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("tag_id", itemTagId);

        return RetrofitUtil.getService().cancelFocusTag(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(data -> sendTagFocusEvent(new TagFocusEvent(itemTagId, "-1")), e -> {
            if (!ExceptionHandle.handleException(e)) {
                Toast.makeText(App.getInstance(), "取消订阅失败", Toast.LENGTH_SHORT).show();
            }
            sendTagFocusEvent(TagFocusEvent.createErrorEvent());
        });
    }



    /**
     * 保存到本地存储中
     *
     * @param list
     * @param other
     */
    public static void saveChannel2Sp(List<NewBusinessChannelItem> list, List<NewbusinessChannelSectionItem> other) {
        Gson gson = new Gson();

        // Each anonymous TypeToken subclass carries the full generic list type, so Gson records
        // the element class here and rebuilds the same item types in getSpChannelDatas.
        String myChannel = gson.toJson(list, new TypeToken<List<NewBusinessChannelItem>>() {
        }.getType());
        SpUtils.putString(App.getInstance(), "channels_my", myChannel);

        String otherChannel = gson.toJson(other, new TypeToken<List<NewbusinessChannelSectionItem>>() {
        }.getType());
        SpUtils.putString(App.getInstance(), "channels_my", myChannel);
        // The remaining channel sections are stored under "channels_other", the second key
        // getSpChannelDatas needs.
        SpUtils.putString(App.getInstance(), "channels_other", otherChannel);
    }

    public static ChannelUIDatas getSpChannelDatas() {
        String myData = SpUtils.getString(App.getInstance(), "channels_my");
        String otherData = SpUtils.getString(App.getInstance(), "channels_other");

        // Both keys must hold data; if either was never saved or is empty, null is returned.
        if (TextUtils.isEmpty(myData) || TextUtils.isEmpty(otherData)) {
            return null;
        }

        List<NewBusinessChannelItem> dataList;
        List<NewbusinessChannelSectionItem> otherList;

        Gson gson = new Gson();
        // Parsed with the same generic list types used when saving, so items come back as the same
        // classes.
        dataList = gson.fromJson(myData, new TypeToken<List<NewBusinessChannelItem>>() {
        }.getType());
        otherList = gson.fromJson(otherData, new TypeToken<List<NewbusinessChannelSectionItem>>() {
        }.getType());

        return new ChannelUIDatas(dataList, otherList);
    }
}
