/*
 * Renders an HTML string into a TextView, replaces its links with MyClickSpan spans, and makes
 * them clickable through LinkMovementMethod.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.selrario.szyapp.util.MyClickSpan;

public class BindHtml {

    @BindingAdapter({"html"})
    public static void bindHtml(TextView tv, String html){
        // A null or empty string leaves the previous text and movement method in place.
        if (!TextUtils.isEmpty(html)) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            Spanned charSequence = Html.fromHtml(html);
            URLSpan[] spans = charSequence.getSpans(0, charSequence.length(), URLSpan.class);
            SpannableStringBuilder string = new SpannableStringBuilder(charSequence);
            // clearSpans also removes bold and other styling from the copy, so only the link
            // ranges, taken from the original spans, carry spans.
            string.clearSpans();
            for(URLSpan span : spans) {
                MyClickSpan clickSpan = new MyClickSpan(span.getURL());
                string.setSpan(clickSpan, charSequence.getSpanStart(span), charSequence.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(string);
        }
    }

}
