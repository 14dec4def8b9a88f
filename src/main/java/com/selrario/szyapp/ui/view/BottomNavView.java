/*
 * A bottom-navigation item that inflates a layout holding a label, an icon and a loading overlay
 * with a spinning refresh icon. showItem is the normal entry point: it stops any spinner first,
 * then applies color, image and text. Those setters do nothing while the child references are
 * still null. setLoading switches between the item and a spinner driven by an endlessly repeating
 * rotation animator. The loading flag makes sure only one animator is started per loading period.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.selrario.szyapp.R;

public class BottomNavView extends LinearLayout {

    private TextView textView;

    private ImageView imageView;

    private FrameLayout loadingView;

    private ImageView refreshIcon;

    private ValueAnimator rotateAnimator;

    /**
     * True from the moment setLoading(VISIBLE) starts the spinner until setLoading(GONE) stops it;
     * it prevents a second animator from being started while one is already running.
     */
    private boolean loading;


    /**
     * Starts as the R.color.text_1 resource id and is replaced by whatever value showItem passes
     * as the text color.
     */
    private int defaultTextColor = R.color.text_1;

    private int defaultTextSize = 14;

    private Drawable defaultImage;



    public BottomNavView(Context context) {
        this(context, null);
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true puts the layout's children directly inside this
        // LinearLayout, so the findViewById calls in onFinishInflate can reach them.
        LayoutInflater.from(context).inflate(R.layout.navgationview, this, true);
    }

    /**
     * onFinishInflate runs after the view is built from XML; when the view is only created in code
     * it is not called, the child fields stay null, and the private setters below then skip their
     * work.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //初始化控件引用
        textView = (TextView) findViewById(R.id.navText);
        imageView = (ImageView) findViewById(R.id.navImage);
        loadingView = (FrameLayout) findViewById(R.id.navLoadingView);
        refreshIcon = (ImageView) findViewById(R.id.ivTabRefresh);
    }



    private void setDefaultTextColor(int color) {
        defaultTextColor = color;
        setTextColor(defaultTextColor);
    }

    private void setDefaultTextSize(int size) {
        defaultTextSize = size;
        setTextSize(defaultTextSize);
    }

    private void setDefaultImage(Drawable defaultImage) {
        this.defaultImage = defaultImage;
        setImage(defaultImage);
    }


    /**
     * The spinner is stopped before the content is replaced, so a tab that was refreshing goes
     * back to showing its label and icon.
     */
    public void showItem(String text, int textColor, Drawable image) {
        setLoading(View.GONE);
        setDefaultTextColor(textColor);
        setDefaultImage(image);
        setText(text);
    }


    /**
     * Only VISIBLE and GONE change the screen: VISIBLE while idle starts the spinner, and GONE
     * while loading hides it and cancels the animator. Any other value while loading is ignored,
     * and any non-VISIBLE value while idle just keeps loading false.
     */
    public void setLoading(int visibility) {
        if (loading) {
            if (visibility == View.GONE) {
                loadingView.setVisibility(View.GONE);
                if (rotateAnimator != null)
                    rotateAnimator.cancel();
                loading = false;
            }
        } else {
            if (visibility ==  View.VISIBLE) {
                loading = true;
                loadingView.setVisibility(View.VISIBLE);
                // Rotates refreshIcon from 0 to 360 degrees every 500 ms at a constant rate, which
                // is two full turns per second, repeating until cancel is called.
                PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("rotation",0f,360f);
                rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(refreshIcon,pvh1);
                rotateAnimator.setDuration(500);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setRepeatMode(ValueAnimator.INFINITE);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override

                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                });
                rotateAnimator.start();
            } else {
                loading = false;
            }
        }

    }

    private void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    private void setTextSize(int size) {
        if (textView != null) {
            textView.setTextSize(size);
        }
    }

    private void setTextColor(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    private void setImage(Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

}
