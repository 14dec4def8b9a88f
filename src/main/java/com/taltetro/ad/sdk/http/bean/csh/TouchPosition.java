/*
 * Records a touch on an ad view: press, move, release and click times, several coordinate pairs
 * and the view size. It can turn the down and up points into a URL-encoded JSON string. The two
 * encoders read only downX, downY, upX and upY, plus viewWidth and viewHeight for the normalized
 * form, so those values must be set before either encoder is called.
 */
package com.taltetro.ad.sdk.http.bean.csh;

import java.net.URLEncoder;
import java.util.TreeMap;

import org.json.JSONObject;

public class TouchPosition {
    private long pressTime;
    private long moveTime;
    private long releaseTime;
    private long clickTime;
    private float pressX;

    private float downX;
    private float pressY;
    private float downY;
    private float releaseX;
    private float releaseY;
    private float startX;

    private float upX;
    private float startY;
    private float upY;

    private float endX;
    private float endY;

    /**
     * View dimensions that normalizedEncodedParams uses as divisors; both are 0 until their
     * setters run.
     */
    private int viewWidth;
    private int viewHeight;


    public long getPressTime() {
        return pressTime;
    }

    public void setPressTime(long pressTime) {
        this.pressTime = pressTime;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public float getPressX() {
        return pressX;
    }

    public void setPressX(float pressX) {
        this.pressX = pressX;
    }

    public float getPressY() {
        return pressY;
    }

    public void setPressY(float pressY) {
        this.pressY = pressY;
    }

    public float getReleaseX() {
        return releaseX;
    }

    public void setReleaseX(float releaseX) {
        this.releaseX = releaseX;
    }

    public float getReleaseY() {
        return releaseY;
    }

    public void setReleaseY(float releaseY) {
        this.releaseY = releaseY;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public float getDownX() {
        return downX;
    }

    public void setDownX(float downX) {
        this.downX = downX;
    }

    public float getDownY() {
        return downY;
    }

    public void setDownY(float downY) {
        this.downY = downY;
    }

    public float getUpX() {
        return upX;
    }

    public void setUpX(float upX) {
        this.upX = upX;
    }

    public float getUpY() {
        return upY;
    }

    public void setUpY(float upY) {
        this.upY = upY;
    }

    public long getMoveTime() {
        return moveTime;
    }

    public void setMoveTime(long moveTime) {
        this.moveTime = moveTime;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public int getViewWidth() { return viewWidth; }

    public int getViewHeight() { return viewHeight; }

    /**
     * Truncates each down and up coordinate to an int, so 12.9 becomes 12, and stores the results
     * in a TreeMap under the keys __DX__, __DY__, __UX__ and __UY__.
     */
    public String rawEncodedParams() {
        try {
            TreeMap<String, String> params = new TreeMap<>();
            params.put("__DX__", String.valueOf((int) getDownX()));
            params.put("__DY__", String.valueOf((int) getDownY()));
            params.put("__UX__", String.valueOf((int)getUpX()));
            params.put("__UY__", String.valueOf((int) getUpY()));
            // The map becomes a JSON object, which is serialized and then URL-encoded as UTF-8.
            // Any exception makes the method return an empty string.
            return URLEncoder.encode(new JSONObject(params).toString(), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Scales each coordinate to thousandths of the view size. For example, downX 540 on a
     * 1080-wide view gives 540/1080*1000 = 500, and downX 333 gives 308 after truncation.
     */
    public String normalizedEncodedParams() {
        try {
            TreeMap<String, String> params = new TreeMap<>();
            // The division happens in float before the multiply. A zero view size does not throw:
            // a positive coordinate gives Infinity, which casts to Integer.MAX_VALUE, and a zero
            // coordinate gives NaN, which casts to 0.
            params.put("__DX__", String.valueOf((int) (getDownX()/getViewWidth() * 1000)));
            params.put("__DY__", String.valueOf((int) (getDownY()/getViewHeight() * 1000)));
            params.put("__UX__", String.valueOf((int)(getUpX()/getViewWidth() * 1000)));
            params.put("__UY__", String.valueOf((int) (getUpY()/getViewHeight() * 1000)));
            // Uses the same encoding as rawEncodedParams, including the empty-string result on any
            // exception.
            return URLEncoder.encode(new JSONObject(params).toString(), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
