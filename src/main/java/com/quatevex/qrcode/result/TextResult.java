/*
 * Serializable holder that copies the text and its language from a ZXing TextParsedResult at
 * construction; both fields are final, so the getters return those copied values.
 */
package com.quatevex.qrcode.result;

import com.google.zxing.client.result.TextParsedResult;

public class TextResult extends Result {
    private final String text;
    private final String language;

    public TextResult(TextParsedResult parsedResult) {
        this.text = parsedResult.getText();
        this.language = parsedResult.getLanguage();
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }

}
