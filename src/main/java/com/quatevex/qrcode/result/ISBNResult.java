/*
 * Serializable holder that copies the ISBN string out of a ZXing ISBNParsedResult when it is
 * built.
 */
package com.quatevex.qrcode.result;

import com.google.zxing.client.result.ISBNParsedResult;

public class ISBNResult extends Result {
    private final String isbn;

    public ISBNResult(ISBNParsedResult parsedResult) {
        this.isbn = parsedResult.getISBN();
    }

    public String getISBN() {
        return isbn;
    }

}
