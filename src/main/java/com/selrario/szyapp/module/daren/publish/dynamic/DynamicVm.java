/*
 * ViewModel for composing and publishing a "dynamic" post. It loads and creates topics, uploads
 * images, audio, documents and videos through Retrofit, and publishes a post built from the
 * subjectId, lm, content and attach LiveData fields. Each request is an RxJava chain registered
 * with addDisposable, and results reach the UI through MutableLiveData fields; failures usually
 * post an empty JsonObject, an empty JsonArray or "error". The video path chains four steps: fetch
 * upload credentials, optionally upload a cover image, upload the video through the VOD client,
 * then publish. The credential fields are shared between that chain and the VOD callback, so they
 * must be filled before the upload starts.
 */
package com.selrario.szyapp.module.daren.publish.dynamic;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every subscription goes through the inherited addDisposable, and the topic-list load state is
 * reported through the inherited pageStatus.
 */
public class DynamicVm extends BaseViewModel {


    /**
     * Only ever set to false, by checkMpStatus, when the error is an ApiException with code
     * ERROR_NO_MP_AVCTIVE; this class never posts true.
     */
    public MutableLiveData<Boolean> isMpCanUse = new MutableLiveData<>();

    /**
     * The topic objects taken from the "list" array of the getThemeList response.
     */
    public MutableLiveData<List<JsonObject>> subjectList = new MutableLiveData<>();

    /**
     * The created topic returned by addTheme, or an empty JsonObject when the request fails, so
     * observers can test for emptiness.
     */
    public MutableLiveData<JsonObject> subject = new MutableLiveData<>();

    /**
     * Holds "success" or "error" after publishDynamic or publishVideoDynamic finishes; the server
     * response itself is not kept.
     */
    public MutableLiveData<String> publishResult = new MutableLiveData<>();

    /**
     * The server response of addLink, or an empty JsonObject on failure.
     */
    public MutableLiveData<JsonObject> addLinkResult = new MutableLiveData<>();

    /**
     * One {"src": url} object per uploaded image, for example file_path ["a.jpg","b.jpg"] gives
     * [{"src":"a.jpg"},{"src":"b.jpg"}]; an empty array on failure.
     */
    public MutableLiveData<JsonArray> addPicUrlResult = new MutableLiveData<>();

    /**
     * The same ImageItem list that was passed to uploadImage. It is posted only on success and
     * right after addPicUrlResult.
     */
    public MutableLiveData<List<ImageItem>> addPicLocalResult = new MutableLiveData<>();

    /**
     * The post type, sent as "lm". publishVideoDynamic also uses it to choose the result field:
     * "video" goes to publishVideoResult and "audio" goes to publishAudioResult.
     */
    public MutableLiveData<String> lm = new MutableLiveData<>();

    /**
     * Publish input; a null or empty value leaves subject_id out of the request.
     */
    public MutableLiveData<String> subjectId = new MutableLiveData<>();

    /**
     * Publish input; a null or empty value leaves content out of the request.
     */
    public MutableLiveData<String> content = new MutableLiveData<>();

    /**
     * Publish attachments; sent as JSON text only when the array is non-null and non-empty.
     */
    public MutableLiveData<JsonArray> attach = new MutableLiveData<>();

    /**
     * URL of the first uploaded cover image. It is read later to add the "thumb" property to the
     * video or audio result.
     */
    public MutableLiveData<String> publishVideoImgResult = new MutableLiveData<>();

    /**
     * Video result with "src", an optional "thumb" and, from publishVideoDynamic, a "title"; an
     * empty object on failure.
     */
    public MutableLiveData<JsonObject> publishVideoResult = new MutableLiveData<>();

    /**
     * Holds {"src": ...} copied from the document upload response, or an empty object on failure.
     */
    public MutableLiveData<JsonObject> publishDocResult = new MutableLiveData<>();

    /**
     * Audio result: {"src": vid} from uploadAudio, or the same shape as the video result when
     * publishVideoDynamic runs with lm "audio".
     */
    public MutableLiveData<JsonObject> publishAudioResult = new MutableLiveData<>();


    /**
     * Upload credentials read from the UploadAddress, UploadAuth and VideoId keys of
     * getUploadAuth. They are written before the VOD upload and rewritten when the token expires.
     */
    public MutableLiveData<String> uploadAddress = new MutableLiveData<>();
    public MutableLiveData<String> uploadAuth = new MutableLiveData<>();
    /**
     * Also serves as the "src" of the published video or audio result, because the VOD callback
     * reports only a status.
     */
    public MutableLiveData<String> uploadVideoId = new MutableLiveData<>();

    /**
     * 获取主题列表
     */
    public void getThemeList() {
        // Passes an empty keyword, which the overload skips, so no "title" filter is sent.
        getThemeList("");
    }

    /**
     * 获取主题列表
     */
    public void getThemeList(String keyword) {

        // mp_id is always added; title is added only for a non-empty keyword.
        Map<String, String> params = RequestParamUtil.getRequestParams();

        params.put("mp_id", UserUtils.getMpId());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("title", keyword);
        }


        // On success, subjectList is set before pageStatus becomes SUCCESS. Any error sets only
        // ERROR and leaves the previous list in place.
        addDisposable(RetrofitUtil.getService().getDynamicThemeList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    List<JsonObject> list = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(jsonObject, "list"));
                    subjectList.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    /**
     * 添加主题
     */
    public void addTheme(String themeName) {
        // The topic title is the only extra parameter besides the common request parameters.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("title", themeName);

        addDisposable(RetrofitUtil.getService().addDynamicTheme(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    LogUtil.json(jsonObject.toString());
                    subject.setValue(jsonObject);
                }, throwable -> {
                    // An empty object marks failure; observers cannot see the throwable.
                    subject.setValue(new JsonObject());
                }));
    }

    /**
     * Builds the same parameters as publishDynamic but returns the chain without subscribing, so
     * it can run after the video upload. The fields are read when this method is called, not when
     * publishVideoDynamic starts.
     */
    public Observable<JsonObject> getPublishObservable() {

        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(subjectId.getValue())) {
            params.put("subject_id", subjectId.getValue());
        }

        if (!TextUtils.isEmpty(lm.getValue())) {
            params.put("lm", lm.getValue());
        }

        if (!TextUtils.isEmpty(content.getValue())) {
            params.put("content", content.getValue());
        }

        // JsonArray.toString gives JSON text such as [{"src":"a.jpg"}], which is sent as a single
        // form value.
        if (attach.getValue() != null && attach.getValue().size() > 0) {
            params.put("attach", attach.getValue().toString());
        }
        return RetrofitUtil.getService().publishDynamic(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }


    /**
     * 发布动态
     */
    public void publishDynamic() {

        // Reads subjectId, lm, content and attach at call time; each empty value is omitted from
        // the request rather than sent blank.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(subjectId.getValue())) {
            params.put("subject_id", subjectId.getValue());
        }

        if (!TextUtils.isEmpty(lm.getValue())) {
            params.put("lm", lm.getValue());
        }

        if (!TextUtils.isEmpty(content.getValue())) {
            params.put("content", content.getValue());
        }

        if (attach.getValue() != null && attach.getValue().size() > 0) {
            params.put("attach", attach.getValue().toString());
        }

        // The response body is ignored; only the string "success" or "error" is posted.
        addDisposable(RetrofitUtil.getService().publishDynamic(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    publishResult.setValue("success");
                }, throwable -> {
                    publishResult.setValue("error");
                }));
    }

    /**
     * 添加链接
     */
    public void addLink(String href) {
        // The link is sent as "url"; the whole response object becomes addLinkResult.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("url", href);

        addDisposable(RetrofitUtil.getService().addLink(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    LogUtil.json(jsonObject.toString());
                    addLinkResult.setValue(jsonObject);
                }, throwable -> {
                    addLinkResult.setValue(new JsonObject());
                }));
    }

    /**
     * 上传图片
     *
     * @param picPaths 图片路径
     */
    public void uploadImage(List<ImageItem> picPaths) {
        // Builds one part per selected image, all under the field name "files[]" with the file's
        // own name. An empty list sends the token alone.
        okhttp3.MultipartBody.Part[] imgParts = new okhttp3.MultipartBody.Part[picPaths.size()];
        //为每个文件创建part : 文件描述(RequestBody) 的信封(MultipartBody.Part)
        for (int i = 0; i < picPaths.size(); i++) {
            ImageItem path = picPaths.get(i);
            File file = new File(path.path);
            RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("files[]", file.getName(), imgBody);
            imgParts[i] = part;
        }
        //执行请求
        RequestBody token = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), UserUtils.getToken());
        // Runs on the io scheduler and delivers on the main thread, which LiveData.setValue
        // requires.
        addDisposable(RetrofitUtil.getService().uploadArticleImgs(RetrofitUtil.VERSION, token, imgParts)
                .compose(new ApiDataJsonTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // If file_path is missing or empty, neither LiveData is posted and observers
                    // receive nothing.
                    JsonArray imgArray = JsonUtils.getJsonArrByKey(jsonObject, "file_path");
                    if (imgArray != null && imgArray.size() > 0) {
                        JsonArray attachArray = new JsonArray();
                        for (int i = 0; i < imgArray.size(); i++) {
                            JsonObject item = new JsonObject();
                            item.addProperty("src", imgArray.get(i).getAsString());
                            attachArray.add(item);
                        }
                        // The URL list is posted before the local list, so an observer of the
                        // local list can already read the URLs.
                        addPicUrlResult.setValue(attachArray);
                        addPicLocalResult.setValue(picPaths);
                    }
                }, throwable -> {
                    addPicUrlResult.setValue(new JsonArray());
                }));
    }

    /**
     * 直接获取上传图片的observable
     *
     * @param picPaths 图片路径
     */
    private Observable<JsonObject> getUploadImageObserverable(List<String> picPaths) {
        // Same multipart layout as uploadImage, but it takes plain path strings and applies no
        // schedulers, so the caller decides the threading.
        okhttp3.MultipartBody.Part[] imgParts = new okhttp3.MultipartBody.Part[picPaths.size()];
        //为每个文件创建part : 文件描述(RequestBody) 的信封(MultipartBody.Part)
        for (int i = 0; i < picPaths.size(); i++) {
            String path = picPaths.get(i);
            File file = new File(path);
            RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("files[]", file.getName(), imgBody);
            imgParts[i] = part;
        }
        //执行请求
        RequestBody token = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), UserUtils.getToken());
        return RetrofitUtil.getService().uploadArticleImgs(RetrofitUtil.VERSION, token, imgParts)
                .compose(new ApiDataJsonTransformer());
    }


    /**
     * 上传音频文件
     *
     * @param audioPath 音频文件路径
     * @param audioName 音频文件名称
     */
    public void uploadAudio(String audioPath, String audioName) {
        // The part is named "file". Its file name is the caller's audioName, not the name on disk.
        File audioFile = new File(audioPath);
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("file", audioName, RequestBody.create(MultipartBody.FORM, audioFile));
        addDisposable(RetrofitUtil.getService().uploadFile(RetrofitUtil.VERSION, audioPart)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());
                        JsonObject finalJsonObject = new JsonObject();
                        // Only the "vid" of the upload response is kept, as "src".
                        finalJsonObject.addProperty("src", JsonUtils.getStringByKey(jsonObject, "vid"));
                        publishAudioResult.setValue(finalJsonObject);
                    }
                }, throwable -> {
                    LogUtil.e("error= " + throwable.getMessage());
                    publishAudioResult.setValue(new JsonObject());
                }));
    }


    /**
     * 上传视频文件
     */
    public void uploadVideoFile(String videoImgPath, String videoPath, String videoName) {
        // Uploads the cover image first, then the video inside flatMap. If the cover upload fails,
        // the video is never sent and the error consumer posts an empty object.
        addDisposable(getUploadImageObserverable(Arrays.asList(videoImgPath))
                .flatMap(new Function<JsonObject, ObservableSource<? extends JsonObject>>() {
                    @Override
                    public ObservableSource<? extends JsonObject> apply(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());

                        JsonArray imgArray = JsonUtils.getJsonArrByKey(jsonObject, "file_path");
                        if (imgArray != null && imgArray.size() > 0) {
                            // Stores the cover URL so the final consumer can add it as "thumb".
                            publishVideoImgResult.setValue(imgArray.get(0).getAsString());
                        }

                        File videoFile = new File(videoPath);
                        // Same part layout as uploadAudio: form field "file", named by videoName.
                        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("file", videoName, RequestBody.create(MultipartBody.FORM, videoFile));
                        return RetrofitUtil.getService().uploadFile(RetrofitUtil.VERSION, videoPart).compose(new ApiDataTransformer<>())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());

                        // For example, a cover "c.jpg" and vid "v1" give
                        // {"thumb":"c.jpg","src":"v1"}; with no cover URL, "thumb" is left out.
                        JsonObject finalJsonObject = new JsonObject();
                        if (!TextUtils.isEmpty(publishVideoImgResult.getValue())) {
                            finalJsonObject.addProperty("thumb", publishVideoImgResult.getValue());
                        }
                        finalJsonObject.addProperty("src", JsonUtils.getStringByKey(jsonObject, "vid"));
                        publishVideoResult.setValue(finalJsonObject);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(throwable.getMessage());
                        publishVideoResult.setValue(new JsonObject());
                    }
                }));
    }

    /**
     * 上传文档文件
     *
     * @param path docPath
     */
    public void uploadDoc(String path) {
        //为文件创建part : 文件描述(RequestBody) 的信封(MultipartBody.Part)
        File file = new File(path);
        // Unlike the audio and video uploads, the part name here is the file's name on disk.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        //执行请求
        addDisposable(RetrofitUtil.getService().uploadDocFile(RetrofitUtil.VERSION, part)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    LogUtil.json(jsonObject.toString());
                    // Rewraps only "src", so observers get the same shape as the other upload
                    // results.
                    String src = JsonUtils.getStringByKey(jsonObject, "src");
                    JsonObject returnJsonObject = new JsonObject();
                    returnJsonObject.addProperty("src", src);
                    publishDocResult.setValue(returnJsonObject);
                }, throwable -> {
                    publishDocResult.setValue(new JsonObject());
                }));
    }

    /**
     * Requests VOD upload credentials for the given title and file name, without subscribing. Used
     * at the start of publishVideoDynamic and again on token expiry.
     */
    public Observable<JsonObject> getUploadAuthObservable(String videoName, String videoTitle) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("title", videoTitle);
        params.put("filename", videoName);
        return RetrofitUtil.getService().getUploadAuth(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }

    /**
     * Runs these steps in order: credentials, optional cover upload, VOD video upload, posting the
     * video or audio result, publishing the post. A failure at any step skips the rest and posts
     * "error". videoImgUrl and videoUrl are used as local file paths.
     */
    public void publishVideoDynamic(String videoImgUrl, String videoUrl, String videoName, String videoTitle) {
        addDisposable(getUploadAuthObservable(videoName, videoTitle)
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Stored before the upload begins because onUploadStarted reads uploadAuth
                        // and uploadAddress from these fields.
                        uploadAddress.setValue(JsonUtils.getStringByKey(jsonObject, "UploadAddress"));
                        uploadAuth.setValue(JsonUtils.getStringByKey(jsonObject, "UploadAuth"));
                        uploadVideoId.setValue(JsonUtils.getStringByKey(jsonObject, "VideoId"));
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<? extends JsonObject>>() {
                    @Override
                    public ObservableSource<? extends JsonObject> apply(JsonObject jsonObject) throws Exception {
                        if (TextUtils.isEmpty(videoImgUrl)) {
                            // With no cover path, an empty object keeps the chain moving; the next
                            // step then finds no file_path and leaves publishVideoImgResult
                            // unchanged.
                            return Observable.just(new JsonObject());
                        } else {
                            return getUploadImageObserverable(Arrays.asList(videoImgUrl));
                        }
                    }
                })
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {

                        LogUtil.json(jsonObject.toString());

                        JsonArray imgArray = JsonUtils.getJsonArrByKey(jsonObject, "file_path");
                        if (imgArray != null && imgArray.size() > 0) {
                            // Only the first returned URL is used as the cover.
                            publishVideoImgResult.setValue(imgArray.get(0).getAsString());
                        }
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> apply(JsonObject jsonObject) throws Exception {
                        // Bridges the callback-based VOD upload into the stream. It emits the
                        // status name once and then completes, so the steps below run once per
                        // successful upload.
                        return Observable.create(emitter -> doUploadFile(emitter, videoUrl, videoTitle, videoName));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // "src" is the VideoId from the credentials, not a value reported by the
                    // upload, and the title is attached for display.
                    JsonObject videoResult = new JsonObject();
                    if (!TextUtils.isEmpty(publishVideoImgResult.getValue())) {
                        videoResult.addProperty("thumb", publishVideoImgResult.getValue());
                    }
                    videoResult.addProperty("src", uploadVideoId.getValue());
                    videoResult.addProperty("title", videoTitle);
                    // For any lm other than "video" or "audio", neither result is posted, but
                    // publishing still continues.
                    switch (lm.getValue()) {
                        case "video":
                            publishVideoResult.setValue(videoResult);
                            break;
                        case "audio":
                            publishAudioResult.setValue(videoResult);
                            break;
                    }
                })
                .flatMap(new Function<String, ObservableSource<? extends JsonObject>>() {
                    @Override
                    public ObservableSource<? extends JsonObject> apply(String s) throws Exception {
                        // 视频上传完成后，会走到这里
                        LogUtil.d("上传文件状态结果：" + s);
                        // Publishes only now, after the video upload. The LiveData fields are read
                        // at this point, so anything set when the result above was posted is
                        // included.
                        return getPublishObservable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishResultJson -> {
                    // Each step above emits once, so success is posted once.
                    publishResult.setValue("success");
                }, throwable -> {
                    publishResult.setValue("error");
                }, () -> {
                    // Runs after the publish request completes.
                    LogUtil.d("动态发布完成！");
                }));
    }

    /**
     * Creates a new VOD client for every upload. The file and title are added, then the callback
     * is registered through init before start.
     */
    private void doUploadFile(ObservableEmitter<String> observableEmitter, String videoUrl, String videoTitle, String videoName) {
        VODUploadClient uploader = new VODUploadClientImpl(App.getInstance());
        // 添加需要上传的文件
        VodInfo vodInfo = new VodInfo();
        // 标题
        vodInfo.setTitle(videoTitle);
        uploader.addFile(videoUrl, vodInfo);
        // 初始化, 上传凭证及上传地址从点播服务获取
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                LogUtil.d("doUploadVideoFile onUploadSucceed..." + Thread.currentThread().getName());
                // The upload status enum name is emitted and then the stream completes.
                observableEmitter.onNext(info.getStatus() .name());
                observableEmitter.onComplete();
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                // The failure message is wrapped in an Error, which sends publishVideoDynamic to
                // its "error" branch.
                observableEmitter.onError(new Error(message));
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                // On expiry, fetches fresh credentials, overwrites the three fields, and resumes
                // the same upload with the new auth. If the refresh fails, the error goes into the
                // upload stream.
                Disposable disposable = getUploadAuthObservable(videoName, videoTitle).subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        uploadAddress.setValue(JsonUtils.getStringByKey(jsonObject, "UploadAddress"));
                        uploadAuth.setValue(JsonUtils.getStringByKey(jsonObject, "UploadAuth"));
                        uploadVideoId.setValue(JsonUtils.getStringByKey(jsonObject, "VideoId"));

                        // 这样客户端可以继续完成未结束的上传
                        uploader.resumeWithAuth(uploadAuth.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        observableEmitter.onError(throwable);
                    }
                });
                // Tracked with the other subscriptions so it is disposed together with them.
                addDisposable(disposable);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Credentials are attached only when the upload starts, so uploadAuth and
                // uploadAddress must already hold values from getUploadAuth.
                super.onUploadStarted(uploadFileInfo);
                // 设置上传凭证及上传地址
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth.getValue(), uploadAddress.getValue());
            }
        };
        // init registers the callback and must come before start; otherwise the start and finish
        // events could not be delivered.
        uploader.init(callback);
        uploader.start();
    }

    /**
     * 获取M+状态
     */
    public void checkMpStatus() {
        // This transformer is the NoScheduler variant, so the io and main-thread schedulers are
        // set here explicitly.
        addDisposable(RetrofitUtil.getService().getMpStatus(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {

                }, throwable -> {
                    // A successful response posts nothing. Only the no-M+ error code changes
                    // isMpCanUse, and every other error is ignored.
                    if (throwable instanceof ApiException) {
                        if (((ApiException) throwable).getCode() == ApiException.ERROR_NO_MP_AVCTIVE) {
                            isMpCanUse.setValue(false);
                        }
                    }
                }));

    }
}
