/*
 * Download button laid over a progress bar, with a secondary info text. Callers push progress with
 * setDownloadProgress, which also sets the completion flag at 100 or more. The click handler
 * installed by setOnClick reads that flag to choose between download and the two open callbacks.
 * It uses DocumentUtils.isSupport on the file name to pick open or otherOpen.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvirel.commonlib.R;
import com.valvirel.commonlib.util.DocumentUtils;

public class DownloadProgressButton extends FrameLayout {

    private ProgressBar mProgress;
    private Button mButton;

    private TextView mTvDescInfo;
    /**
     * Set to true only by setDownloadProgress at 100 or above. Only the public setter can change
     * it otherwise, including back to false.
     */
    private boolean hasAlreadyCompleteDownload; //是否已经下载完成

    public DownloadProgressButton(Context context) {
        super(context);
        init();
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.commonlib_download_progress_button, this);
        mProgress = (ProgressBar) this.findViewById(R.id.progress);
        mTvDescInfo = (TextView) this.findViewById(R.id.tvDescInfo);
        mButton = (Button) this.findViewById(R.id.btDownloadProgress);
    }

    public void setDownloadProgress(int downloadProgress) {
        mButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mProgress.setProgress(downloadProgress);
        mButton.setText("下载中:" + downloadProgress + "%");
        // For example, 100 sets the flag, while 99 only updates the text and bar. Later values
        // below 100 do not clear it.
        if (downloadProgress >= 100) {
            setHasAlreadyCompleteDownload(true);
        }
    }

    public void setDownloadText(String text) {
        mButton.setText(getResources().getString(R.string.commonlib_download_btn_text));
    }

    /**
     * Fills the bar but leaves the completion flag untouched, so taps still go to download unless
     * the flag has been set.
     */
    public void setOpenText() {
        mProgress.setProgress(100);
        mButton.setText(getResources().getString(R.string.commonlib_download_btn_text));
    }

    public void setOtherOpenText() {
        mProgress.setProgress(100);
        mButton.setText("用其他应用打开");
        mTvDescInfo.setVisibility(VISIBLE);
    }

    /**
     * The file name is captured when the handler is set and checked on every tap. With no
     * callback, taps do nothing.
     */
    public void setOnClick(String filename, OnClickButton clickBt) {
        mButton.setOnClickListener(v -> {
            if (clickBt != null) {
                if (hasAlreadyCompleteDownload) {
                    //打开按钮
                    if (DocumentUtils.isSupport(filename)) {
                        clickBt.open();
                    } else {
                        clickBt.otherOpen();
                    }
                } else {
                    //下载按钮
                    clickBt.download();
                }
            }
        });
    }

    public void setHasAlreadyCompleteDownload(boolean hasAlreadyCompleteDownload) {
        this.hasAlreadyCompleteDownload = hasAlreadyCompleteDownload;
    }

    public void setDownloadFailedText() {
        mButton.setText(getResources().getString(R.string.commonlib_download_btn_text));
        // Hides the info text that setOtherOpenText shows.
        mTvDescInfo.setVisibility(GONE);
    }

    public interface OnClickButton {
        void download();

        void open();

        void otherOpen();
    }

}
