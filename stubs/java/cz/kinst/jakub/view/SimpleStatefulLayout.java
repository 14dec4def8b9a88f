// Stand-in for android-stateful-layout (cz.kinst.jakub), not served.
package cz.kinst.jakub.view;

import android.content.Context;
import android.util.AttributeSet;

/** The StatefulLayout used in the app's layouts. */
public class SimpleStatefulLayout extends StatefulLayout {
    public SimpleStatefulLayout(Context context) {
        super(context);
    }

    public SimpleStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
