// Stand-in for the RichEditor view (com.rex.editor.view.RichEditorNew), no Central artifact: the code
// only lays it out, so it is a web view holding an editable page.
package com.rex.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RichEditorNew extends WebView {
    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadData("<html><body contenteditable=\"true\"></body></html>", "text/html", "UTF-8");
    }
}
