/*
 * Binds Aria download records (DownloadEntity) to rows of a BaseQuickAdapter list, showing name,
 * progress, completion time, status text and a file-type icon. Each row's click opens a finished
 * file or restarts a failed one, and its swipe-menu delete removes the file, the Aria record and
 * the row. mPositions maps each download URL to its row index, and notifyProgress and notifyState
 * use it to refresh a single row. Every removal path rebuilds that map from mData, so the indexes
 * stay in line with the list.
 */
package com.selrario.szyapp.module.my.download;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DateUtil;
import com.selrario.szyapp.util.TBSUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadAdapter extends BaseQuickAdapter<DownloadEntity,BaseViewHolder> {
    /**
     * URL to row index. It is kept concurrent, and the two notify methods are synchronized,
     * because progress and state updates can arrive apart from binding.
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();

    public DownloadAdapter(List<DownloadEntity> data) {
        super(R.layout.syxz_layout_item_tasks_manager, data);
        // Builds the initial index from the list passed in; a URL that appears twice keeps the
        // later index.
        for (int i = 0; i < data.size(); i++) {
            mPositions.put(data.get(i).getUrl(), i);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadEntity item) {
        updateViewHold(helper,item);
        helper.setOnClickListener(R.id.tvDeleteMenu, v -> {
            // The file is expected under external storage in a folder named after the package; if
            // it is missing or cannot be deleted, the row and the Aria record stay.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + App.getInstance().getPackageName(), item.getFileName());
            if (file.exists()) {
                if (file.delete()){
                    // Only after a successful delete are the Aria record and the row removed, so
                    // the list never drops an entry whose file still exists.
                    Aria.get(mContext).delRecord(1, item.getUrl());
                    mData.remove(item);
                    // Read after mData.remove but before any notify call, so it is still the
                    // removed row's index.
                    int position = helper.getLayoutPosition();
                    mPositions.clear();
                    for (int j = 0; j < mData.size(); j++) mPositions.put(mData.get(j).getUrl(), j);
                    notifyItemRemoved(position);
                    // Rows after the removed one shift up and are rebound. For example, with 5
                    // rows, deleting row 1 leaves 4 and refreshes the range (1, 3); deleting the
                    // last row skips this call.
                    if (position < mData.size())
                        notifyItemRangeChanged(position, mData.size() - position);
                    if (mData.size() == 0) {
                        if (mContext instanceof MydownloadActivity) {
                        }
                    }
                }
            }
            EasySwipeMenuLayout easySwipeMenuLayout=((EasySwipeMenuLayout)helper.getView(R.id.swipeMenuLayout));
            // The swipe menu is closed whether or not the delete succeeded.
            easySwipeMenuLayout.resetStatus();
        });
        helper.setOnClickListener(R.id.content, v -> {
            // State 1 opens the downloaded file at its download path, state 0 restarts the
            // download, and any other state ignores the tap.
            if (item.getState() == 1){
                TBSUtils.openFile(mContext, item.getDownloadPath());
            }else if (item.getState() == 0){
                Aria.download(mContext)
                        .load(item)
                        .reStart();
            }
        });
        String fileName = item.getFileName();
        // Matched by suffix in this order, e.g. "report.xlsx" fails the pdf, ppt/pptx and doc/docx
        // tests and gets the excel icon.
        if (fileName.endsWith("pdf")) {
            helper.setImageDrawable(R.id.taskType,mContext.getResources().getDrawable(R.drawable.syxz_ic_pdf));
        } else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            helper.setImageDrawable(R.id.taskType, mContext.getResources().getDrawable(R.drawable.syxz_ic_ppt));
        } else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            helper.setImageDrawable(R.id.taskType,mContext.getResources().getDrawable(R.drawable.syxz_ic_word));
        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            helper.setImageDrawable(R.id.taskType,mContext.getResources().getDrawable(R.drawable.syxz_ic_excel));
        }

    }
    private void updateViewHold(BaseViewHolder holder, DownloadEntity info) {
        String fileName = info.getFileName();
        // Drops the text from the last dot onward, e.g. "a.b.pdf" shows "a.b"; a name with no dot,
        // or whose only dot is first, is shown whole.
        int i = fileName.lastIndexOf(".");
        if (i > 0) {
            holder.setText(R.id.task_name_tv, fileName.substring(0, i));
        } else {
            holder.setText(R.id.task_name_tv, fileName);
        }
        holder.setProgress(R.id.task_pb, info.getPercent());

        TextView taskTime = (TextView) holder.getView(R.id.taskTime);
        // The time is filled on every bind, so a recycled holder shows this item's time.
        taskTime.setText(DateUtil.formart(1, String.valueOf(info.getCompleteTime() / 1000)));
        // Every case sets the bar's visibility and the status text, so a recycled holder does not
        // keep another item's state; state 1 also forces progress to 100.
        switch (info.getState()) {
            case 1://完成
                holder.setText(R.id.task_status_tv, "\u4e0b\u8f7d\u5b8c\u6210");
                holder.setProgress(R.id.task_pb,100);
                holder.getView(R.id.task_pb).setVisibility(View.GONE);
                break;
            case 3://等待
                holder.setVisible(R.id.task_pb,true);
                holder.setText(R.id.task_status_tv, "\u7b49\u5f85\u4e0b\u8f7d");
                break;
            case 0://失败
                holder.getView(R.id.task_pb).setVisibility(View.GONE);
                holder.setText(R.id.task_status_tv, "\u4e0b\u8f7d\u5931\u8d25");
                break;
            case 4://下载中
                holder.setVisible(R.id.task_pb,true);
                holder.setText(R.id.task_status_tv, "\u4e0b\u8f7d\u4e2d");
                break;
            default:
                holder.setVisible(R.id.task_pb,true);
                holder.setText(R.id.task_status_tv, "");
                break;
        }
    }

    /**
     * 更加并发任务进度更新数据
     *
     * @param task 最新的任务进度
     */
    public synchronized void notifyProgress(DownloadEntity task) {
        // Replaces every entry with the same URL by the newer task, then refreshes only the
        // indexed row.
        for (int i = 0; i < mData.size(); i++)
            if (TextUtils.equals(mData.get(i).getUrl(), task.getUrl())) mData.set(i, task);
        Log.d("hb",mData.size()+"");
        Integer position = mPositions.get(task.getUrl());
        // A missing or -1 entry means no row, so nothing is refreshed; the size check guards against
        // an index left over from a longer list.
        if (position == null || position == -1) return;
        if (position < mData.size())
            notifyItemChanged(position);
    }

    /**
     * 更新任务状态
     *
     * @param task 最新的任务
     */
    public synchronized void notifyState(DownloadEntity task) {

        // 7: 任务已取消
        if (task.getState() == 7) {
            // Removes the entry equal to task, then re-indexes all URLs and redraws the whole
            // list, since every later row moved.
            mData.remove(task);
            mPositions.clear();
            int i = 0;
            for (DownloadEntity task2 : mData) mPositions.put(task2.getUrl(), i++);
            notifyDataSetChanged();
        } else {
            // For any other state, the row is looked up by URL and its entry is replaced in place.
            Integer position = mPositions.get(task.getUrl());
            if (position == null || position == -1) return;
            if (position < mData.size()) {
                mData.set(position, task);
                notifyItemChanged(position);
            }

        }
    }

}
