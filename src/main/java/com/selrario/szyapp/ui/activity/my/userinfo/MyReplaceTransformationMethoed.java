/*
 * Masks part of an input's text by swapping characters from one array for those at the same index
 * in another, applied only to the characters at indexes 3 to 6. A single lazily created instance
 * is shared, so arrays set through either setter apply to every view using it.
 */
package com.selrario.szyapp.ui.activity.my.userinfo;

import android.text.method.ReplacementTransformationMethod;
import android.view.View;

public class MyReplaceTransformationMethoed extends ReplacementTransformationMethod {
    private char[] mOriginals;
    private char[] mReplacements;

    private static MyReplaceTransformationMethoed sInstance;

    /**
     * Returns the one shared instance, creating it on first call.
     */
    public static MyReplaceTransformationMethoed getInstance() {

        if (sInstance != null)
            return sInstance;

        sInstance = new MyReplaceTransformationMethoed();
        return sInstance;
    }

    /**
     * 被替换的字符
     */
    public void setOriginals(char[] originals) {
        mOriginals = originals;
    }

    /**
     * 用于替换的字符
     */
    public void setReplacements(char[] replacements) {
        mReplacements = replacements;
    }

    @Override
    protected char[] getOriginal() {
        // Returns whatever array was last set, or null before setOriginals is called.
        return mOriginals;
    }

    @Override
    protected char[] getReplacement() {
        return mReplacements;
    }

    /**
     * 只对第 4 到第 7 个字符做替换，其余字符原样保留
     */
    @Override
    public CharSequence getTransformation(CharSequence source, View v) {
        // Shorter input is transformed only as far as it reaches. Example: "13812345678" keeps "138",
        // transforms "1234", keeps "5678".
        int start = Math.min(3, source.length());
        // With input shorter than 4 characters, start equals end, the middle is empty and the text
        // comes back unchanged.
        int end = Math.min(7, source.length());
        String replceContent = source.subSequence(start, end).toString();
        CharSequence replaceContent = super.getTransformation(replceContent, v);
        // Joined through toString, so the result is a plain String without the source's spans.
        return source.subSequence(0, start).toString().concat(replaceContent.toString())
                .concat(source.subSequence(end, source.length()).toString());
    }
}
