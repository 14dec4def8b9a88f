/*
 * Serializable holder that copies both the raw and the normalized product ID from a ZXing
 * ProductParsedResult at construction; both fields are final and are only read back afterwards.
 */
package com.quatevex.qrcode.result;

import com.google.zxing.client.result.ProductParsedResult;

public class ProductResult extends Result {
    private final String productID;
    private final String normalizedProductID;

    public ProductResult(ProductParsedResult parsedResult) {
        this.productID = parsedResult.getProductID();
        this.normalizedProductID = parsedResult.getNormalizedProductID();
    }

    public String getProductID() {
        return productID;
    }

    public String getNormalizedProductID() {
        return normalizedProductID;
    }
}
