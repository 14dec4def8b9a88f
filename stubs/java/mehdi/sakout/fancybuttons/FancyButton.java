// Stand-in for FancyButtons (com.github.medyo:fancybuttons), not served: a centred text button on a
// rounded background whose colour setBackgroundColor changes.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.selrario.szyapp.R;

/**
 * A TextView here, with no icon, whereas the library's FancyButton is a LinearLayout that builds
 * its own text and icon views.
 */
public class FancyButton extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyButton);
        background.setCornerRadius(a.getDimension(R.styleable.FancyButton_fb_radius, 0));
        background.setColor(a.getColor(R.styleable.FancyButton_fb_defaultColor, 0));
        a.recycle();
        if (getBackground() == null) {
            setBackground(background);
        }
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (getBackground() == background) {
            background.setColor(color);
        } else {
            super.setBackgroundColor(color);
        }
    }
}
