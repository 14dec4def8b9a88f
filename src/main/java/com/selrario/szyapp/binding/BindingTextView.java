/*
 * Formats price text on TextViews. A course's price string becomes a free label, a negotiable
 * label, or a ￥ amount whose digits are enlarged with RelativeSizeSpan, while course type text is
 * handed on to Utils.setCourseTitle.
 */
package com.selrario.szyapp.binding;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.util.Utils;

public class BindingTextView {
    public static void bindPrice(TextView tv, CourseEntity entity) {
        if (entity == null) {
            return;
        }

        // Checks run in order: delivery model "1" wins over any price, then the three -1
        // spellings, then the zero spellings. An empty price that reaches this point sets nothing,
        // so the TextView keeps its previous text.
        if (TextUtils.equals("1", entity.getDelivery_model())) {
            tv.setText(R.string.syxz_price_free);
        } else if (TextUtils.equals("-1", entity.getPrice())
                || TextUtils.equals("-1.00", entity.getPrice())
                || TextUtils.equals("-1.0", entity.getPrice())) {
            tv.setText(R.string.syxz_price_discuss);
        } else if (!TextUtils.isEmpty(entity.getPrice())) {
            if (TextUtils.equals("0", entity.getPrice()) || TextUtils.equals("0.0", entity.getPrice())
                    || TextUtils.equals("0.00", entity.getPrice())) {
                tv.setText(R.string.syxz_price_free);
            } else {
                SpannableStringBuilder spannable = (new SpannableStringBuilder("￥"))
                        .append(entity.getPrice());
                String priceStr = spannable.toString();
                // start is always 1 because ￥ is prepended, and end stops at the decimal point.
                // For "1234.56" the span covers "1234" (indices 1 to 5), and the fraction stays at
                // normal size.
                int start = priceStr.indexOf("￥") + 1;
                int end = priceStr.indexOf(".");
                if (end < 0) {
                    end = priceStr.length();
                }
                try {
                    double priceDouble = Double.parseDouble(entity.getPrice());
                    // At 100000 or more the amount is shown in units of ten thousand, truncated to
                    // one decimal. "123456" becomes 12.3456, is cut to "12.3", and is displayed as
                    // "￥12.3万" with everything after ￥ enlarged, the 万 included.
                    if (priceDouble >= 100000) {
                        priceDouble = priceDouble * 1.0 / 10000;
                        priceStr = String.valueOf(priceDouble);
                        int stringEnd = priceStr.indexOf(".") + 2;
                        priceStr = priceStr.substring(0, stringEnd);
                        spannable = (new SpannableStringBuilder("￥")).append(priceStr).append("万");
                        priceStr = spannable.toString();
                        start = priceStr.indexOf("￥") + 1;
                        spannable.setSpan(new RelativeSizeSpan(1.5f), start, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                tv.setText(spannable);
            }
        }
    }

    public static void bindPrice2(TextView tv, String price) {
        if (!TextUtils.isEmpty(price)) {
            SpannableStringBuilder spannable = (new SpannableStringBuilder("￥"))
                    .append(price);
            String priceStr = spannable.toString();
            int start = priceStr.indexOf("￥") + 1;
            // Unlike bindPrice, the whole text after ￥ is enlarged at 1.8x, decimals included, and
            // no zero or -1 values get special handling.
            spannable.setSpan(new RelativeSizeSpan(1.8f), start, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(spannable);
        }
    }

    public static void bindCourseType(TextView tv, String typeText, String time) {
        Utils.setCourseTitle(tv, typeText, time);
    }
}
