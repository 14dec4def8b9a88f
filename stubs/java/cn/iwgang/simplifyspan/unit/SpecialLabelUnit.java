// Stand-in for SimplifySpan (com.github.iwgang:simplifyspan), not served: a small label (text on a
// coloured or bitmap background, optionally rounded and bordered) drawn inside a line of text.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class SpecialLabelUnit extends ReplacementSpan {
    public final String text;
    private final int textColor, bgColor, width, height;
    private final float textSize;
    private final Bitmap bgBitmap;
    private float radius, borderStroke;
    private int padding, paddingLeft, paddingRight, gravity, borderColor;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        this(text, textColor, textSize, bgColor, null, 0, 0);
    }

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor, int width, int height) {
        this(text, textColor, textSize, bgColor, null, width, height);
    }

    public SpecialLabelUnit(String text, int textColor, float textSize, Bitmap bgBitmap) {
        this(text, textColor, textSize, 0, bgBitmap, 0, 0);
    }

    private SpecialLabelUnit(String text, int textColor, float textSize, int bgColor, Bitmap bgBitmap, int width, int height) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
        this.bgBitmap = bgBitmap;
        this.width = width;
        this.height = height;
    }

    public SpecialLabelUnit setLabelBgRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Padding on every side; setPaddingLeft/Right then change the sides. */
    public SpecialLabelUnit setPadding(int padding) {
        this.padding = paddingLeft = paddingRight = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int padding) {
        paddingLeft = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int padding) {
        paddingRight = padding;
        return this;
    }

    /** 2 centres the label on the line; otherwise it sits on the baseline. */
    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public SpecialLabelUnit showBorder(int color, float stroke) {
        borderColor = color;
        borderStroke = stroke;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        Paint label = labelPaint(paint);
        return width > 0 ? width : (int) Math.ceil(label.measureText(text)) + paddingLeft + paddingRight;
    }

    private Paint labelPaint(Paint paint) {
        Paint label = new Paint(paint);
        label.setTextSize(textSize);
        label.setAntiAlias(true);
        return label;
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint label = labelPaint(paint);
        Paint.FontMetrics metrics = label.getFontMetrics();
        float h = height > 0 ? height : metrics.descent - metrics.ascent + 2 * padding;
        float w = getSize(paint, source, start, end, null);
        float labelTop = gravity == 2 ? (top + bottom - h) / 2 : y + paint.getFontMetrics().descent - h;
        RectF rect = new RectF(x, labelTop, x + w, labelTop + h);
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, null, rect, label);
        } else {
            label.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, label);
        }
        if (borderStroke > 0) {
            label.setStyle(Paint.Style.STROKE);
            label.setStrokeWidth(borderStroke);
            label.setColor(borderColor);
            canvas.drawRoundRect(rect, radius, radius, label);
            label.setStyle(Paint.Style.FILL);
        }
        label.setColor(textColor);
        label.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, label);
    }
}
