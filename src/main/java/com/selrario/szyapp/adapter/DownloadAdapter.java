/*
 * Shows Aria download records as rows with file name, size or progress, speed, a start/pause icon
 * and a file-type icon, and lets rows be checked for a batch action. A URL-to-index map, built in
 * the constructor and rebuilt when a row is removed, lets notifyProgress and notifyState find the
 * row to refresh. The checkbox listener, setAllSelect and getSelectedData share mSelectedData and
 * the isAllSelect flag. Taps on the icon drive Aria stop, resume or reStart by URL, and a tap on a
 * finished row opens its file through TBSUtils.
 */
package com.selrario.szyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.TBSUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadAdapter extends BaseQuickAdapter<DownloadEntity, BaseViewHolder> {

    private Context mContext;

    //应用于快速查找修改item位置
    private Map<String, Integer> mPositions;

    /**
     * Set by setAllSelect or when the checkbox listener sees every row selected; while true, every
     * bound row is shown checked.
     */
    private boolean isAllSelect;

    /**
     * Only stored here; row checkboxes show or hide on their next bind, so callers must refresh
     * the list after changing it.
     */
    private boolean showCheckbox;

    //已选择的item
    private List<DownloadEntity> mSelectedData;

    /**
     * Builds the URL-to-index map from the initial list, for example URLs a, b, c map to 0, 1, 2;
     * a repeated URL keeps its last index. The data list must not be null.
     */
    public DownloadAdapter(Context mContext, List<DownloadEntity> data) {
        super(R.layout.syxz_my_download_recyclerview_item, data);
        mPositions = new ConcurrentHashMap<>();
        this.mContext = mContext;
        mSelectedData = new ArrayList<>();
        int i = 0;
        for (int j = 0; j < data.size(); j++) {
            mPositions.put(data.get(j).getUrl(), i++);
        }
    }

    /**
     * Fills the status views from the entity's state code, whose meanings follow the log strings:
     * 0 failed, 1 done, 2 paused, 3 waiting, 4 running, 5 and 6 preprocessing. Views a case does
     * not touch keep what this recycled row last showed.
     */
    private void updateViewHold(BaseViewHolder helper, DownloadEntity item) {
        helper.setText(R.id.tvFileName, item.getFileName());
        switch (item.getState()) {
            case 0:
                helper.setText(R.id.tvFileSize, "下载失败");
                helper.setVisible(R.id.tvDownloadSpeed, false);
                LogUtil.d("下载失败");
                break;
            case 1:
                helper.setText(R.id.tvFileSize, android.text.format.Formatter.formatFileSize(mContext, item.getFileSize()));
                helper.setVisible(R.id.ivStartDownload, false);
                helper.setVisible(R.id.tvDownloadSpeed, false);
                LogUtil.d("下载完成");
                break;
            // The downloaded size is percent times total times 0.01, so 40 percent of 10,000,000
            // bytes gives 4,000,000 bytes, shown as downloaded size, a slash, and the total.
            case 4:
                //已下载的文件大小
                long size = (long) (item.getPercent() * item.getFileSize() * 0.01f);
                String sizeStr = android.text.format.Formatter.formatFileSize(mContext, size) + "/" + android.text.format.Formatter.formatFileSize(mContext, item.getFileSize());
                helper.setText(R.id.tvFileSize, sizeStr);
                helper.setImageResource(R.id.ivStartDownload, R.drawable.syxz_my_download_pause);
                helper.setText(R.id.tvDownloadSpeed, item.getConvertSpeed());
                helper.setVisible(R.id.tvDownloadSpeed, true);
                helper.setVisible(R.id.ivStartDownload, true);
                break;
            case 2:
                helper.setImageResource(R.id.ivStartDownload, R.drawable.syxz_my_download);
                helper.setVisible(R.id.tvDownloadSpeed, false);
                LogUtil.d("下载暂停");
                break;
            case 3:
                helper.setText(R.id.tvFileSize, "等待下载");
                helper.setVisible(R.id.tvDownloadSpeed, false);
                LogUtil.d("下载等待中");
                break;
            case 5:
                LogUtil.d("下载预处理中");
                helper.setVisible(R.id.tvDownloadSpeed, false);
                break;
            case 6:
                LogUtil.d("下载预处理完成");
                helper.setVisible(R.id.tvDownloadSpeed, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadEntity item) {
        updateViewHold(helper, item);

        CheckBox checkBox = helper.getView(R.id.checkbox);
        if (showCheckbox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures this row's item, so checking or
        // unchecking always updates the selection for the item now shown.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!mSelectedData.contains(item)) {
                    mSelectedData.add(item);
                }
                int dataSize = getData().size();
                // The select-all flag turns on only when the selected count equals the data size;
                // an item already selected is not added again.
                if (mSelectedData.size() == dataSize) {
                    isAllSelect = true;
                }
            } else {
                // Removing any one item turns the select-all flag off, even if the item was not in
                // the list.
                mSelectedData.remove(item);
                isAllSelect = false;
            }
        });

        // The select-all flag or the item's own selection sets the checkbox on every bind, and
        // because this runs after the listener is set, a change of state also fires the listener.
        if (isAllSelect || mSelectedData.contains(item)) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);
        }
        // The state is read when the icon is tapped, so after notifyProgress rebinds the row a tap
        // acts on the latest state: running stops, paused resumes, failed restarts, and other
        // states do nothing.
        helper.setOnClickListener(R.id.ivStartDownload, v -> {
            if (item.getState() == 4) {
                Aria.download(mContext).load(item.getUrl()).stop();
            } else if (item.getState() == 2) {
                Aria.download(mContext).load(item.getUrl()).resume();
            } else if (item.getState() == 0) {
                Aria.download(mContext).load(item.getUrl()).reStart();
            }
        });
        // A tap on the row opens the downloaded file when the download is done and restarts it
        // when it failed; this path passes the whole entity to Aria, not just its URL.
        helper.itemView.setOnClickListener(v -> {
            if (item.getState() == 1) {
                TBSUtils.openFile(mContext, item.getDownloadPath());
            } else if (item.getState() == 0) {
                Aria.download(mContext).load(item).reStart();
            }
        });

        // The icon is chosen by a case-sensitive suffix match on the file name without a dot;
        // other names keep the icon this recycled row last showed.
        if (item.getFileName().endsWith("pdf")) {
            helper.setImageDrawable(R.id.ivFileType, mContext.getResources().getDrawable(R.drawable.syxz_ic_pdf));

        } else if (item.getFileName().endsWith("ppt") || item.getFileName().endsWith("pptx")) {
            helper.setImageDrawable(R.id.ivFileType, mContext.getResources().getDrawable(R.drawable.syxz_ic_ppt));
        } else if (item.getFileName().endsWith("doc") || item.getFileName().endsWith("docx")) {
            helper.setImageDrawable(R.id.ivFileType, mContext.getResources().getDrawable(R.drawable.syxz_ic_word));
        } else if (item.getFileName().endsWith("xls") || item.getFileName().endsWith("xlsx")) {
            helper.setImageDrawable(R.id.ivFileType, mContext.getResources().getDrawable(R.drawable.syxz_ic_excel));
        }
    }

    /**
     * Replaces every list entry whose URL matches the update, then refreshes only the row at the
     * index found in the map. Synchronized on the adapter, like notifyState, so the two do not run
     * at the same time.
     */
    public synchronized void notifyProgress(DownloadEntity info) {
        //多线程中需要注意的点就是异步，这个notifyProgress方法会多次调用，有可能会导致ui界面不同步，因此需要加上线程保护
        for (int j = 0; j < getData().size(); j++) {
            if (TextUtils.equals(getData().get(j).getUrl(), info.getUrl())) {
                getData().set(j, info);
            }
        }
        Log.d("hb", "" + getData().size());
        Integer position = mPositions.get(info.getUrl());

        // No refresh happens when the URL is not in the map or the stored index is beyond the
        // current list size.
        if (position == null || position == -1 || position >= getData().size()) {
            return;
        }
        notifyItemChanged(position);
    }

    public synchronized void notifyState(DownloadEntity entity) {

        // State 7 removes the row; the map is rebuilt so later rows move down, for example
        // removing b from a, b, c leaves a at 0 and c at 1.
        if (entity.getState() == 7) {
            //删除对象
            getData().remove(entity);
            //需要重新接受键值对，
            mPositions.clear();
            int i = 0;
            for (DownloadEntity it : getData()) {
                mPositions.put(it.getUrl(), i++);
            }
            notifyDataSetChanged();

        } else {
            // Any other state replaces the entry at the mapped index and refreshes just that row,
            // after the same bounds check as notifyProgress.
            Integer position = mPositions.get(entity.getUrl());

            if (position == null || position == -1 || position >= getData().size()) {
                return;
            }
            getData().set(position, entity);
            notifyItemChanged(position);
        }

    }

    public boolean isAllSelect() {
        return isAllSelect;
    }

    /**
     * No refresh is triggered here, so row checkboxes follow the new flag only on their next bind.
     */
    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
        // Turning select-all off clears the selection, since rebinding keeps selected rows checked.
        if (!allSelect) {
            mSelectedData.clear();
        }
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    /**
     * Returns the adapter's own list, so changes by the caller change the selection the checkbox
     * listener reads and writes.
     */
    public List<DownloadEntity> getSelectedData() {
        return mSelectedData;
    }

    /**
     * The given list becomes the one the checkbox listener and setAllSelect read and change from
     * then on.
     */
    public void setSelectedData(List<DownloadEntity> selectedData) {
        mSelectedData = selectedData;
    }
}
