/*
 * Keeps a per-URL cache of downloaded video files, with an index of entries (name, path, URL)
 * stored as a JSON array through SpHelper. cacheVideo() first looks the URL up in that index and
 * answers at once if the recorded file still exists. Otherwise it starts one CacheRunnable per URL
 * on a shared four-thread pool and queues later callers for that URL in waitingCallbacks. When the
 * download finishes, a wrapper callback tells the first caller, appends the entry to the index,
 * then tells each queued caller. runningTasks and waitingCallbacks change only under the
 * instance's monitor.
 */
package com.taltetro.ad.sdk.util.download;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.FileUtils;
import com.taltetro.ad.sdk.util.SpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频缓存下载
 */
public class VideoCacheManager {
    private static final String LOG_TAG = VideoCacheManager.class.getSimpleName();
    private static VideoCacheManager instance;
    /**
     * Static and fixed at four threads, so at most four downloads run at once across all callers;
     * the rest queue.
     */
    private static ExecutorService downloadExecutor = Executors.newFixedThreadPool(4);
    /**
     * Keyed by video URL; an entry means a download for that URL is in flight, which is how
     * cacheVideo avoids starting a second one.
     */
    private Map<String, Runnable> runningTasks = new HashMap<String, Runnable>();
    // callbacks of later callers for a url already downloading, told the path when it ends
    private Map<String, List<CacheCallback>> waitingCallbacks = new HashMap<String, List<CacheCallback>>();
    private static SpHelper store;

    private VideoCacheManager() {

    }

    /**
     * The index store is created only here, from the first context passed in; before that,
     * loadIndexJson returns null and finished downloads are not recorded.
     */
    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }
        if (store == null) {
            store =  new SpHelper(context);
        }
        return instance;
    }

    /**
     * Returns the recorded path without checking that the file still exists, unlike cacheVideo.
     */
    public String getCachedPath(Context context, String url) {
        if(!DeviceInfo.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            return null;
        }
        VideoCacheModel model = findModel(context,url);
        if(model == null){
            return null;
        }
        return model.getPath();
    }
    /**
     * Throws for a null or empty URL; returns null when permission is missing or the index is
     * empty or fails to parse. The loop does not stop at a match, so with duplicate entries the
     * last one wins; duplicates arise because a redownload appends a new entry without removing
     * the old one.
     */
    private static VideoCacheModel findModel(Context context,String url){
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("video url is null");
        }
        if(!DeviceInfo.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            return null;
        }
        VideoCacheModel model = null;
        String jsonString = loadIndexJson();
        if(TextUtils.isEmpty(jsonString) ){
            return null;
        }
        try {
            List<VideoCacheModel> videoCacheModels = parseModels(jsonString);
            for (int i = 0; i < videoCacheModels.size(); i++) {
                VideoCacheModel videoCacheModel = videoCacheModels.get(i);
                CshLogger.e(LOG_TAG,videoCacheModel.toString());
                if(videoCacheModel.getUrl().equals(url)){
                    model = videoCacheModel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return model;
    }
    private static String loadIndexJson() {
        if (null != store) {
            return store.getVideoCache();
        } else {
            return null;
        }
    }
    /**
     * The name is the text after the last '/': "x/y/clip.mp4" gives "clip.mp4", and a URL without
     * '/' gives itself, since lastIndexOf returns -1. The path stays unset until the download
     * reports it.
     */
    private  VideoCacheModel createModel(String url){
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("video url is null");
        }
        VideoCacheModel videoCacheModel = new VideoCacheModel();
        videoCacheModel.setName(url.substring(url.lastIndexOf("/") + 1, url.length()));
        videoCacheModel.setUrl(url);
        return videoCacheModel;
    }
    /**
     * The keys must match those read in parseModels; a null list gives "", which parseModels reads
     * back as an empty list.
     */
    private static String toJson(List<VideoCacheModel> videoCacheModels) throws JSONException {
        if(videoCacheModels == null){
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < videoCacheModels.size(); i++) {
            VideoCacheModel videoCacheModel = videoCacheModels.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vname", videoCacheModel.getName());
            jsonObject.put("vpath", videoCacheModel.getPath());
            jsonObject.put("vurl", videoCacheModel.getUrl());
            jsonArray.put(jsonObject);// 把 jsonObject 加入 jsonArray 数组
        }
        return jsonArray.toString();
    }
    /**
     * Any entry missing one of the three keys makes getString throw JSONException, which findModel
     * turns into null.
     */
    private static List<VideoCacheModel> parseModels(String json) throws JSONException {
        List<VideoCacheModel> videoCacheModels = new ArrayList<>();
        if(json.equals("")){
            return videoCacheModels;
        }
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String vname = jsonObject.getString("vname");
            String vpath = jsonObject.getString("vpath");
            String vurl = jsonObject.getString("vurl");
            VideoCacheModel videoCacheModel = new VideoCacheModel();
            videoCacheModel.setPath(vpath);
            videoCacheModel.setName(vname);
            videoCacheModel.setUrl(vurl);
            videoCacheModels.add(videoCacheModel);
        }
        return videoCacheModels;
    }
    /**
     * All or nothing: with 9 entries in the video directory nothing happens; at 10 or more every
     * listed entry is deleted and the index is reset to "", so later lookups miss and videos
     * download again. runningTasks is not consulted.
     */
    public static void trimCache(Context context){
        String saveDir = FileUtils.getDownloadDir(context, AdConstants.VIDEO_DIR);
        File parent = new File(saveDir);
        if(parent.exists()){
            File[] files = parent.listFiles();
            if(files != null && files.length >=10){
                for (int i = 0; i < files.length; i++) {
                    CshLogger.e("TAG","----->"+files[i].getAbsolutePath());
                    if(files[i].exists()){
                        files[i].delete();
                    }
                }
                if(store != null){
                    store.putVideoCache("");
                }
            }
        }
    }
    public synchronized void cacheVideo(Context context, String url,final CacheCallback callback) {
        VideoCacheModel model = findModel(context,url);
        if(model != null && null != url){
            File file = new File(model.getPath());
            // An entry counts as cached only if its file is still on disk; otherwise the URL is
            // downloaded again.
            if(file.exists()){
                CshLogger.e(LOG_TAG,"is exists");
                if (null != callback) {
                    callback.onCached(model.getPath());
                }
                return;
            }
        }
        final VideoCacheModel videoCacheModel = createModel(url);
        // Both maps are put together below and removed together, so a URL in runningTasks always
        // has a list and the get never returns null.
        if (runningTasks.containsKey(videoCacheModel.getUrl())) {
            CshLogger.e(LOG_TAG,"containsKey:"+url);
            if (null != callback) {
                waitingCallbacks.get(videoCacheModel.getUrl()).add(callback);
            }
            return;
        }
        CacheRunnable task = new CacheRunnable(context,videoCacheModel, new CacheCallback() {
            @Override
            public void onCached(String path) {
                if (null != callback) {
                    callback.onCached(path);
                }
                // Reads the whole index, appends and writes it back; on any exception the entry is
                // not recorded, but the queued callers are still told.
                try {
                    List<VideoCacheModel> videoCacheModels = null;
                    String jsonString = loadIndexJson();
                    if(!TextUtils.isEmpty(jsonString)){
                        videoCacheModels = parseModels(jsonString);
                    }else{
                        videoCacheModels = new ArrayList<>();
                    }

                    videoCacheModel.setPath(path);
                    CshLogger.e(LOG_TAG,"----->"+videoCacheModel.toString());
                    videoCacheModels.add(videoCacheModel);

                    if(null != store){
                        String json = toJson(videoCacheModels);
                        CshLogger.e(LOG_TAG,"---json---->"+json.toString());
                        List<VideoCacheModel> videoCacheModels1 = parseModels(json);
                        store.putVideoCache(json);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<CacheCallback> waiting;
                // Holds the same monitor as cacheVideo, so no new caller can join the list after
                // it has been taken.
                synchronized (VideoCacheManager.this) {
                    runningTasks.remove(videoCacheModel.getUrl());
                    waiting = waitingCallbacks.remove(videoCacheModel.getUrl());
                }
                for (CacheCallback waitingCallback : waiting) {
                    waitingCallback.onCached(path);
                }
            }
        });
        // Submitting before the puts is fine: the task's cleanup needs this monitor, which
        // cacheVideo still holds.
        downloadExecutor.execute(task);
        runningTasks.put(videoCacheModel.getUrl(), task);
        waitingCallbacks.put(videoCacheModel.getUrl(), new ArrayList<CacheCallback>());
    }
    /**
     * Runs one FileDownloader on a pool thread, saving under the model's name; only finish and
     * error are acted on.
     */
    protected class CacheRunnable implements Runnable {
        private CacheCallback callback;
        private VideoCacheModel model;
        private FileDownloader downloader;
        private Context context;

        public CacheRunnable(Context context, VideoCacheModel videoCacheModel, CacheCallback callback) {
            this.model = videoCacheModel;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void run() {
            downloader = new FileDownloader(this.context, this.model.getName(), model, new DownloadListener() {
                @Override
                public void onStart(String savedName, long fileSize, DownloadInfo info) {

                }

                @Override
                public void onProgress(String savedName, long fileSize, long downloadedSize) {

                }

                @Override
                public void onPauseChanged(String savedName, boolean paused) {

                }

                @Override
                public void onFinish(String savedName, String savedPath, DownloadInfo info, boolean isLocal) {
                    if(callback != null){
                        callback.onCached(savedPath);
                    }

                }

                @Override
                public void onError(String savedName, String message) {
                    // Clearing both maps lets a later cacheVideo start a fresh download; the first
                    // caller and the queued callers get no callback.
                    synchronized (VideoCacheManager.this) {
                        runningTasks.remove(model.getUrl());
                        waitingCallbacks.remove(model.getUrl());
                    }
                }

                @Override
                public void onCancel(String savedName) {

                }

                @Override
                public void onResume(String savedName, long downloadedSize) {

                }
            });
            downloader.download();
        }
    }

}
