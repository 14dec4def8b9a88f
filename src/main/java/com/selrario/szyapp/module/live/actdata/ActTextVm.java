/*
 * Holds and fetches the data for the activity detail pages. getMpActDataDetail requests the detail
 * by id, and parseJson copies the JSON reply into bindable fields whose setters each notify their
 * own property id so bound views refresh. The text and video pages share this model, and the video
 * page starts its player when the audioAuth property fires. View handlers open the author's page,
 * toggle following, and download the attached document after asking for write permission.
 */
package com.selrario.szyapp.module.live.actdata;

import android.Manifest;
import android.databinding.Bindable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.base.BaseActivity;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ActTextVm extends BaseViewModel {
    private String content;
    private String brief;
    private String title;
    /**
     * Starts true and changes only through its setter, so the author block shows by default.
     */
    private boolean showXinzhihao = true;
    private String xinzhihaoId;
    private String xinzhihaoImg;
    private String xinzhihaoName;
    private String xinzhihaoBrief;
    /**
     * Set from mp_info's is_follow on load and afterwards by focus events the activities observe;
     * doFocus never writes it.
     */
    private boolean hasFocus;
    private String id;
    /**
     * Package-private, unlike the other fields, and set only from an "images" value that is a
     * non-null JSON array.
     */
    List<ActTextDataEntity.ImagesBean> images;

    private String audioId;//视频id（当视听时不为空）
    private String audioThumb;
    private String audioAuth;
    private String lm;

    private String docId;
    private String docName;
    private String docUrl;
    private String docSize;
    /**
     * First set to the download constant joined with the document name on load, then replaced by
     * the real file path when a download starts.
     */
    private String localPath;
    private String xinzhihaoAuth;
    private String xinzhihaoSlogn;
    private String pubDtime;

    @Bindable
    public String getPubDtime() {
        return pubDtime;
    }

    /**
     * Like every setter here, it stores the value and then notifies its own property id, which
     * bound views and property callbacks react to.
     */
    public void setPubDtime(String pubDtime) {
        this.pubDtime = pubDtime;
        notifyPropertyChanged(205);
    }

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(303);
    }

    @Bindable
    public String getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(295);
    }

    @Bindable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getDocSize() {
        return docSize;
    }

    public void setDocSize(String docSize) {
        this.docSize = docSize;
        notifyPropertyChanged(82);
    }


    @Bindable
    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getAudioAuth() {
        return audioAuth;
    }

    /**
     * Fires 27, the id ActVideoDetailActivity watches, so each call rebuilds the player with
     * whatever audioId and audioThumb hold at that moment.
     */
    public void setAudioAuth(String audioAuth) {
        this.audioAuth = audioAuth;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getAudioThumb() {
        return audioThumb;
    }

    public void setAudioThumb(String audioThumb) {
        this.audioThumb = audioThumb;
        notifyPropertyChanged(29);
    }

    @Bindable
    public List<ActTextDataEntity.ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ActTextDataEntity.ImagesBean> images) {
        this.images = images;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * Only stores the id; nothing is fetched until getMpActDataDetail is called.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(270);
    }

    @Bindable
    public boolean isShowXinzhihao() {
        return showXinzhihao;
    }

    public void setShowXinzhihao(boolean showXinzhihao) {
        this.showXinzhihao = showXinzhihao;
        notifyPropertyChanged(243);
    }

    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(297);
    }

    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(296);
    }

    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
        notifyPropertyChanged(298);
    }

    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(302);
    }

    /**
     * Uses the current xinzhihaoId, which stays null if no mp_info object was loaded.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
    }

    /**
     * Chooses unfollow or follow from the current hasFocus. The flag is not changed here; the
     * activities update it when a focus event with this mp id arrives.
     */
    @NeedLoginClick
    public void doFocus(View view) {
        if (hasFocus) {
            addDisposable(Utils.cancelFocusMp(getXinzhihaoId()));
        } else {
            addDisposable(Utils.focusMp(getXinzhihaoId()));
        }
    }

    /**
     * Sends the common request parameters plus doc_id, turns the reply into a JsonObject through
     * ApiDataTransformer and hands it to parseJson. On any error it only shows a toast and leaves
     * the fields as they were.
     */
    public void getMpActDataDetail() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("doc_id", id);
        addDisposable(RetrofitUtil.getService()
                .getMpActDataDetail(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(this::parseJson, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(App.getInstance(), "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Each top-level key is optional, and a missing key leaves its field unchanged. Keys are
     * applied in order, so a VideoMeta Title inside playParams overwrites the title set from
     * "title".
     */
    private void parseJson(JsonObject jsonObject) {
        if (jsonObject.has("title"))
            setTitle(jsonObject.get("title").getAsString());

        if (jsonObject.has("pub_dtime"))
            setPubDtime(jsonObject.get("pub_dtime").getAsString());

        if (jsonObject.has("content"))
            setContent(jsonObject.get("content").getAsString());

        if (jsonObject.has("brief"))
            setBrief(jsonObject.get("brief").getAsString());

        if (jsonObject.has("images")) {
            JsonElement jsonElement = jsonObject.get("images");
            // A JSON null is not an array, so in that case images keeps its old value.
            if (!jsonElement.isJsonNull() && jsonElement.isJsonArray()) {
                JsonArray images = jsonElement.getAsJsonArray();
                Gson gson = new Gson();

                List<ActTextDataEntity.ImagesBean> imagesBeans =
                        gson.fromJson(images, new TypeToken<List<ActTextDataEntity.ImagesBean>>() {
                        }.getType());
                setImages(imagesBeans);
            }
        }
        if (jsonObject.has("mp_info")) {
            JsonElement jsonElement = jsonObject.get("mp_info");
            if (jsonElement.isJsonObject()) {
                JsonObject mp_info = jsonElement.getAsJsonObject();
                Gson gson = new Gson();
                ActTextDataEntity.MpInfoBean mpInfoBean = gson.fromJson(mp_info,
                        new TypeToken<ActTextDataEntity.MpInfoBean>() {
                        }.getType());

                if (mpInfoBean != null) {
                    setXinzhihaoId(mpInfoBean.getMp_id());
                    setXinzhihaoBrief(mpInfoBean.getBrief());
                    setXinzhihaoImg(mpInfoBean.getMp_logo());
                    setXinzhihaoName(mpInfoBean.getMp_name());
                    // Only is_follow equal to 1 counts as followed, so 1 gives true and 0 or 2
                    // give false. is_auth becomes its decimal string, so 1 becomes "1".
                    setHasFocus(mpInfoBean.getIs_follow() == 1);
                    setXinzhihaoAuth(mpInfoBean.getIs_auth() + "");
                    setXinzhihaoSlogn(mpInfoBean.getSlogn());
                }
            }
        }

        // Cover and video id are set before PlayAuth, so when setAudioAuth fires the property the
        // video page listens for, the player already sees the new id and cover. Without PlayAuth
        // this load does not start the player.
        if (jsonObject.has("playParams")) {
            JsonElement playParamsElement = jsonObject.get("playParams");
            if (playParamsElement.isJsonObject()) {
                JsonObject playParamsJson = playParamsElement.getAsJsonObject();
                if (playParamsJson.has("VideoMeta") && playParamsJson.get("VideoMeta").isJsonObject()) {
                    setAudioThumb(playParamsJson.get("VideoMeta").getAsJsonObject().get("CoverURL").getAsString());
                    setAudioId(playParamsJson.get("VideoMeta").getAsJsonObject().get("VideoId").getAsString());
                    setTitle(playParamsJson.get("VideoMeta").getAsJsonObject().get("Title").getAsString());
                }
                if (playParamsJson.has("PlayAuth")) {
                    setAudioAuth(playParamsJson.get("PlayAuth").getAsString());
                }
            }
        }

        if (jsonObject.has("attach")) {
            JsonElement element = jsonObject.get("attach");
            if (element.isJsonObject()) {
                JsonObject attach = element.getAsJsonObject();
                setLm(attach.get("type").getAsString());
                setDocId(attach.get("id").getAsString());
                setDocName(attach.get("name").getAsString());
                setDocSize(attach.get("size").getAsString());
                // Reads the docName set just above, so the name must be assigned first; download
                // replaces this path later.
                setLocalPath(Constant.SYXZ_DOWNLOAD_PATH + getDocName());
                setDocUrl(attach.get("src").getAsString());
            }
        }
    }

    public void download(View view) {
        // The target folder is the external storage root plus the app's package name, and it is
        // created only once the permission is granted.
        File emmFile = new File(Environment.getExternalStorageDirectory() + File.separator + App.getInstance().getPackageName());
        // The view's context is cast to BaseActivity, so this handler must be bound to a view
        // inside such an activity.
        RxPermissions rxPermissions = new RxPermissions((BaseActivity) view.getContext());
        // requestEach emits one result per permission. A denied result does nothing and shows no
        // message.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        if (!emmFile.exists()) {
                            emmFile.mkdirs();
                        }

                        // Both docName and docUrl must be non-empty, otherwise nothing is
                        // downloaded.
                        if (!TextUtils.isEmpty(getDocName()) && !TextUtils.isEmpty(getDocUrl())) {

                            File emmDoc = new File(emmFile, getDocName());
                            // A name whose canonical path leaves the folder, such as "../x", stops
                            // here before localPath changes.
                            if (!isInsideDir(emmFile, emmDoc)) {
                                return;
                            }

                            // localPath moves to the real target before Aria starts, so bound
                            // views show where the file is written.
                            setLocalPath(emmDoc.getAbsolutePath());
                            Aria.download(view.getContext())
                                    .load(getDocUrl())
                                    .setDownloadPath(emmDoc.getAbsolutePath())
                                    .start();
                        }
                    }
                });
    }

    /**
     * Compares canonical paths with a trailing separator, so a sibling folder such as "/a/pkg2"
     * does not match "/a/pkg". For example, dir /a/pkg gives the prefix "/a/pkg/", so
     * /a/pkg/doc.pdf passes and /a/x fails. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }
}
