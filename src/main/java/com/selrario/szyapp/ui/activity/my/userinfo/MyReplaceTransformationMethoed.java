package com.selrario.szyapp.ui.activity.my.userinfo;

import android.text.method.ReplacementTransformationMethod;
import android.view.View;

public class MyReplaceTransformationMethoed extends ReplacementTransformationMethod {
    private char[] mOriginals;
    private char[] mReplacements;

    private static MyReplaceTransformationMethoed sInstance;

    /**
     * Lazy singleton without locking; originals and replacements set by one caller are seen by
     * every user of the instance.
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
        // Needs at least 7 characters or subSequence throws. Example: "13812345678" keeps "138",
        // transforms "1234", keeps "5678".
        String replceContent = source.subSequence(3, 7).toString();
        CharSequence replaceContent = super.getTransformation(replceContent, v);
        String replacement = source.subSequence(0, 3).toString().concat(replaceContent.toString())
                .concat(source.subSequence(7, source.length()).toString());
        return replacement;
    }
}
