/*
 * Bottom dialog for choosing one of three font sizes: 16 (small), 18 (standard) and 20 (big). On
 * creation it reads the saved size under FONT_KEY, defaulting to 18, and accents the matching
 * button. Any click reports a size to the ItemFontSizeSelected callback and dismisses the dialog
 * 200 ms later. The dialog itself never writes the preference.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.PrefsUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class FontSettingDialog extends Dialog implements View.OnClickListener{
    /**
     * This preferences key is read in onCreate. A stored value other than 16, 18 or 20 leaves
     * every button uncoloured by setFont.
     */
    public static final String FONT_KEY = "font_size";

    private FancyButton mBtSmall;
    private FancyButton mBtStandard;
    private FancyButton mBtBig;
    private Button mBtCancle;

    private ItemFontSizeSelected mItemFontSizeSelected;

    /**
     * Holds the size read at creation. It is reported unchanged when Cancel is tapped.
     */
    private int mFontSize;

    public FontSettingDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_font_size);
        initView();
        // The size is read here rather than in the constructor, because the buttons that setFont
        // colours exist only after setContentView and initView.
        mFontSize = PrefsUtils.getInstance().getPreferences().getInt(FONT_KEY, 18);
        setFont(mFontSize);
    }

    public void setItemFontSizeSelected(ItemFontSizeSelected itemFontSizeSelected) {
        mItemFontSizeSelected = itemFontSizeSelected;
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(). They pin the dialog to the bottom
        // at full width with no decor padding.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    private void initView() {
        mBtSmall = (FancyButton) findViewById(R.id.btSmall);
        mBtSmall.setOnClickListener(this);
        mBtStandard = (FancyButton) findViewById(R.id.btStandard);
        mBtStandard.setOnClickListener(this);
        mBtBig = (FancyButton) findViewById(R.id.btBig);
        mBtBig.setOnClickListener(this);
        mBtCancle = (Button) findViewById(R.id.btCancle);
        mBtCancle.setOnClickListener(this);

    }

    /**
     * Maps a size to its button: 16 to small, 18 to standard and 20 to big. Each matching case
     * first resets all three to bg_color_d8, so at most one button carries textAccentColor. Any
     * other value changes nothing.
     */
    private void setFont(int font) {
        switch (font) {
            case 16:
                resetButton();
                mBtSmall.setBackgroundColor(getContext().getResources().getColor(R.color.textAccentColor));
                break;
            case 18:
                resetButton();
                mBtStandard.setBackgroundColor(getContext().getResources().getColor(R.color.textAccentColor));
                break;
            case 20:
                resetButton();
                mBtBig.setBackgroundColor(getContext().getResources().getColor(R.color.textAccentColor));
                break;
        }
    }

    private void resetButton() {
        mBtSmall.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_d8));
        mBtStandard.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_d8));
        mBtBig.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_d8));
    }

    @Override
    public void onClick(View v) {
        // Cancel reports the size the dialog opened with, so the current choice is kept.
        int fontSize = mFontSize;
        switch (v.getId()) {
            case R.id.btSmall:
                fontSize = 16;
                setFont(fontSize);
                break;
            case R.id.btStandard:
                fontSize = 18;
                setFont(fontSize);
                break;
            case R.id.btBig:
                fontSize = 20;
                setFont(fontSize);
                break;
        }

        // Cancel also reaches this point and reports mFontSize. For example, if the dialog opened
        // at 20 and is cancelled, selectFontSize(20) is called.
        if (mItemFontSizeSelected != null) {
            mItemFontSizeSelected.selectFontSize(fontSize);
        }
        // The callback has already run by now. Dismissal waits 200 ms, so the new highlight from
        // setFont is briefly visible.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                FontSettingDialog.this.dismiss();
            }
        }, 200);
    }

    /**
     * Called with 16, 18 or 20 when a size button is tapped, or with the opening size when Cancel
     * is tapped.
     */
    public interface ItemFontSizeSelected {
        void selectFontSize(int fontSize);
    }
}
