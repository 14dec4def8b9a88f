/*
 * Runs a one-to-one chat screen between the signed-in user and the counterpart identified by mpId,
 * sending requests as JSON over WebSocketUtils. History pages are requested on pull-to-refresh,
 * and both history replies and live incoming messages arrive later as RxBus events tagged
 * "history" or "mp", which are converted into ChatMessageModel rows. Outgoing messages are first
 * appended locally, and the returned row index is later used to set that row's send status (0
 * pending, 1 sent, -1 failed). Picked or photographed images are uploaded over HTTP first, and the
 * returned URL is what gets sent. On destroy, the last row's content is posted back on the bus for
 * the launching list.
 */
package com.selrario.szyapp.module.my.message.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.valvirel.commonlib.chat.ChatKeyboardLayout;
import com.valvirel.commonlib.chat.Itemdelagate.ChatAdapterForRv;
import com.valvirel.commonlib.chat.media.MediaBean;
import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.utils.StringUtils;
import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.valvirel.commonlib.util.AlbumUtils;
import com.valvirel.commonlib.util.BitmapUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.MessageAndMpData;
import com.selrario.szyapp.data.entity.MessageData;
import com.selrario.szyapp.data.entity.MessageEvent;
import com.selrario.szyapp.data.entity.MpInfoData;
import com.selrario.szyapp.databinding.SyxzActivityMessageChatBinding;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RecyclerViewUtils;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatActivity extends SyxzBaseActivity<SyxzActivityMessageChatBinding, ChatVm> implements MediaBean.MediaListener, ChatKeyboardLayout.OnChatKeyBoardListener {
    private ChatAdapterForRv mAdapter;
    private String mpName;
    private String mpLogo;
    /**
     * Empty or missing "mpId" extras are also replaced with "-1" in onCreated, which then shows
     * the fixed feedback title instead of mpName.
     */
    private String mpId="-1";
    /**
     * Created lazily by whichever of uploadImg or registerMessageReceiver runs first, and disposed
     * in onDestroy, which cancels pending uploads and the bus subscription together.
     */
    private CompositeDisposable compositeDisposable;
    private int mPos=-1;
    private View.OnLayoutChangeListener mOnLayoutChangeListener;
    private int pageSize=8;
    /**
     * Next history page to request; it advances only when a history reply carries at least one
     * message, so an empty reply makes the next pull ask for the same page again.
     */
    private int page =1;
    /**
     * Position of this conversation in the launching list, taken from the "itemPos" extra; -1
     * means onDestroy posts no update event.
     */
    private int itemPos;
    /**
     * Passed to the adapter and, when a counterpart id is present, shows the VIP badge in the
     * toolbar.
     */
    private boolean isVip;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_message_chat;
    }

    @Override
    protected int getVmId() {
        // data-binding variable id of the view model
        return BR.vm;
    }

    private void setRecyclerViewHeader() {
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        mBinding.includeRev.smartLayout.setRefreshHeader(waterDropHeader);
    }

    private void initRecyclerView(List<ChatMessageModel> list) {
        // The item callback sends the first attachment of the row at position: a src not starting
        // with "http" is uploaded first and the uploaded URL is sent, while a remote src is sent
        // directly; rows without attachments are ignored.
        mAdapter = new ChatAdapterForRv(this, list, isVip, (position, item) -> {
            List<ChatMessageModel.AttachBean> attach = item.getAttach();
            if (null == attach || attach.size() <=0) {
                return;
            }
            String src = attach.get(0).getSrc();
            if (src != null && !src.startsWith("http")) {
                uploadImg(src, new UploadCallback() {
                    @Override
                    public void success(String imgUrl) {
                        updateSendMessageStatus(position, sendImgMessage(imgUrl));
                    }

                    @Override
                    public void failed() {
                        updateSendMessageStatus(position,false);
                    }
                });
                return;
            }
            boolean isSuccess = sendImgMessage(src);
            if (isSuccess) {
                updateSendMessageStatus(position,true);
            } else {
                updateSendMessageStatus(position,false);
            }
        });
        RecyclerViewUtils.initLine(this,mBinding.includeRev.rv,mAdapter);
        // Drops the decoration at index 0 that initLine is expected to have added; RecyclerView
        // rejects an index that does not exist.
        mBinding.includeRev.rv.removeItemDecorationAt(0);
        // Each pull requests the current page; the "history" branch of the bus subscriber ends the
        // refresh animation when the reply arrives.
        RecyclerViewUtils.initOnlyRefresh(mBinding.includeRev.smartLayout, refreshLayout -> {
            getChatMessageRecord();
        });
        mOnLayoutChangeListener = new View.OnLayoutChangeListener(){
                 @Override
                 public void onLayoutChange(View v, int left, int top, int right,int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                     // A smaller bottom edge means the list got shorter, for example when the soft
                     // keyboard opens, so the newest row is scrolled back into view.
                     if (bottom < oldBottom) {
                         showBottomItem(true);
                     }
                }
        };
        mBinding.includeRev.rv.addOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    /**
     * Builds the history request for the current page and pageSize; the reply does not come back
     * here but through the RxBus "history" event.
     */
    private void getChatMessageRecord() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod","Guest");
        jsonObject.addProperty("action","getGuest2MpMessageList");
        jsonObject.addProperty("target_user_id",mpId);
        jsonObject.addProperty("page",page);
        jsonObject.addProperty("pagesize",pageSize);
        WebSocketUtils.sendMessage(jsonObject.toString());
    }

    /**
     * The scroll is posted with a delay so it runs after the adapter has laid out new rows: 500 ms
     * after sending or receiving one message, 1000 ms after a history page.
     */
    private void showBottomItem(boolean isShortDelay) {
        long delayTime;
        if (isShortDelay) {
            delayTime = 500;
        } else {
            delayTime =1000;
        }
        mBinding.includeRev.rv.postDelayed(() -> mBinding.includeRev.rv.scrollToPosition(mAdapter.getItemCount()-1), delayTime);
    }

    @Override
    public void onClickNav(View v) {
        super.onClickNav(v);
        // After the base navigation handling, the keyboard panel is also closed if it is open.
        if (mBinding.kvBar.isKeyboardPopped()) {
            mBinding.kvBar.hideKeyboard();
        }
    }

    private void initKeyBoard() {
        // Media entries use type 1 for the album and 2 for the camera; onMediaClick maps these to
        // request codes 101 and 100.
        ArrayList<MediaBean> mediaContents = new ArrayList<>();
        mediaContents.add(new MediaBean(1, R.drawable.creative_photo_album, "照片", this));
        mediaContents.add(new MediaBean(2, R.drawable.creative_take_photo, "拍摄", this));
        mBinding.kvBar.initMediaContents(mediaContents);
        mBinding.includeRev.rv.setOnTouchListener((v, event) -> {
            if (mBinding.kvBar != null) {
                mBinding.kvBar.hideKeyboard();
            }
            // Returning false lets the touch continue to the RecyclerView, so the list still
            // scrolls while the keyboard closes.
            return false;
        });
        mBinding.kvBar.setOnChatKeyBoardListener(this);
    }

    @Override
    public void onInputTextChanged(String text) {

    }

    @Override
    public void onKeyboardHeightChanged(int height) {

    }

    @Override
    public boolean onLeftIconClicked(View v) {
        return false;
    }

    @Override
    public boolean onRightIconClicked(View v) {
        return false;
    }

    @Override
    public void onRecordingAction(ChatKeyboardLayout.RecordingAction recordingAction) {

    }

    @Override
    public void onUserDefEmoticonClicked(String id, String path) {

    }

    @Override
    public void onMediaClick(int type) {
        // Types other than 1 and 2 are ignored.
        switch (type) {
            case 1:
                AlbumUtils.pickSinglePicture(this,101);
                break;
            case 2:
                AlbumUtils.takePhotoForResult(this,100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require ImagePicker.RESULT_CODE_ITEMS; the album branch takes only the
        // first selected item, and the camera branch reads the file kept by the ImagePicker
        // singleton.
        if (requestCode==101
        && resultCode==ImagePicker.RESULT_CODE_ITEMS) {
            if(data!=null){
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != imageItems && imageItems.size() > 0) {
                    ImageItem mImageItem = imageItems.get(0);
                    // This local itemPos hides the field of the same name and is captured by the
                    // callback, so the status update targets the row just inserted, e.g. index 5
                    // when five rows already exist.
                    int itemPos = insertAttachmentMessage(mImageItem.path);
                    UploadCallback callback = new UploadCallback() {
                        @Override
                        public void success(String imgUrl) {
                            boolean sendSuccess = sendImgMessage(imgUrl);
                            if (sendSuccess) {
                                updateSendMessageStatus(itemPos,true);
                            } else {
                                updateSendMessageStatus(itemPos,false);
                            }
                        }

                        @Override
                        public void failed() {
                            updateSendMessageStatus(itemPos,false);
                        }
                    };
                    // The row is already shown as pending before the upload starts; success sends
                    // the returned URL and marks the row 1 or -1 by the send result.
                    uploadImg(mImageItem.path,callback);
                }
            }
        } else if (requestCode==100 &&
                resultCode==ImagePicker.RESULT_CODE_ITEMS){
            File imageFile = ImagePicker.getInstance().getTakeImageFile();
            if (null != imageFile) {
                int itemPos = insertAttachmentMessage(imageFile.getAbsolutePath());
                UploadCallback callback = new UploadCallback() {
                    @Override
                    public void success(String imgUrl) {
                        boolean sendSuccess = sendImgMessage(imgUrl);
                        if (sendSuccess) {
                            updateSendMessageStatus(itemPos,true);
                        } else {
                            updateSendMessageStatus(itemPos,false);
                        }
                    }

                    @Override
                    public void failed() {
                        updateSendMessageStatus(itemPos,false);
                    }
                };
                uploadImg(imageFile.getAbsolutePath(),callback);
            }
        }
        // Runs for every result, including cancelled ones, so the media panel always closes after
        // returning.
        mBinding.kvBar.hideKeyboard();
    }

    /**
     * Uploads the file as a multipart part under the key "files", alongside the user's token as a
     * second part; on success, the uploaded URL is read from data.src of the response and passed
     * to callback.success.
     */
    private void uploadImg(String path,UploadCallback callback) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        //文件信息MultipartBody.Part，第一个参数请求服务器端数据的key值，第二个是文件名称，第三个是RequestBody文件
        MultipartBody.Part description = MultipartBody.Part.createFormData("files",file.getName(),requestBody);
        RequestBody des = RequestBody.create(MediaType.parse("multipart/form-data"),UserUtils.getToken());
        Disposable disposable = RetrofitUtil.getService()
                .uploadImg(RetrofitUtil.VERSION, des, description)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    if (null != callback) {
                        callback.success(response.get("data").getAsJsonObject().get("src").getAsString());
                    }
                }, throwable -> {
                    // callback.failed runs only when ExceptionHandle did not handle the error; in
                    // the handled case neither callback method is called and the row keeps its
                    // current status.
                    boolean isHandle = ExceptionHandle.handleException(throwable);
                    if (!isHandle) {
                        Toast.makeText(ChatActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        if (null != callback) {
                            callback.failed();
                        }
                    }
                });
        // Created here as well, since an upload can be the first thing that needs the container.
        if (compositeDisposable==null){
            compositeDisposable=new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onSendButtonClicked(String content) {
        sendTextMessage(content);
        // The input is cleared even when sendTextMessage rejects empty content.
        mBinding.kvBar.clearInputContent();
    }

    private int insertTextMessage(String content) {
        ChatMessageModel chatMessageModel = new ChatMessageModel();
        chatMessageModel.setContent(content);
        ChatMessageModel.UserInfoBean userInfoBean = new ChatMessageModel.UserInfoBean();
        userInfoBean.setUsername(UserUtils.getName());
        userInfoBean.setPortrait(UserUtils.getPortrait());
        chatMessageModel.setUser_info(userInfoBean);
        // The insert index is the list size before appending, so with three rows the new one lands
        // at index 3.
        int insertPos= mAdapter.getDataList().size();

        mPos = mAdapter.getDataList().size();
        mAdapter.addLoadMoreData(chatMessageModel);
        showBottomItem(true);
        return insertPos;
    }

    private void sendTextMessage(String content) {
        // Empty content shows a toast and inserts no row.
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(this,"消息内容不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        int itemPos= insertTextMessage(content);
        // WebSocketUtils.sendMessage returns its result synchronously, so the row's status is set
        // right after insertion.
        boolean isSuccess = sendMessage(content,"");
        if (isSuccess) {
            updateSendMessageStatus(itemPos,true);
        } else {
            updateSendMessageStatus(itemPos,false);
        }
    }

    private boolean sendImgMessage(String imgUrl) {
        return sendMessage("",imgUrl);
    }

    /**
     * A message carries either "content" or "attachment_src", never both: a non-empty content
     * wins, and imgUrl is used only when content is empty.
     */
    private boolean sendMessage(String content,String imgUrl) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod","Guest");
        jsonObject.addProperty("action","guestSendSingleMsgToMp");
        jsonObject.addProperty("target_user_id",mpId);
        if (!StringUtils.isEmpty(content)) {
            jsonObject.addProperty("content",content);
        } else {
            jsonObject.addProperty("attachment_src",imgUrl);
        }
        boolean isSuccess = WebSocketUtils.sendMessage(jsonObject.toString());
        if (isSuccess) {
            LogUtil.d("发送消息:::"+jsonObject.toString()+"成功");
        } else {
            LogUtil.d("发送消息:::"+jsonObject.toString()+"失败");
        }
        return isSuccess;
    }

    private int insertAttachmentMessage(String src) {
        ChatMessageModel imgMessage = new ChatMessageModel();
        // Image rows start as pending (0) on the user's side (direction 0) until the upload and
        // send finish.
        imgMessage.setSendStatus(0);
        imgMessage.setDirection(0);
        ChatMessageModel.UserInfoBean userInfoBean = new ChatMessageModel.UserInfoBean();
        userInfoBean.setUsername(UserUtils.getName());
        userInfoBean.setPortrait(UserUtils.getPortrait());
        imgMessage.setUser_info(userInfoBean);
        List<ChatMessageModel.AttachBean> mAttach = new ArrayList<>();
        ChatMessageModel.AttachBean imageItem = new ChatMessageModel.AttachBean();
        imageItem.setSrc(src);
        if (!src.startsWith("http://")) {
            int[] widthHeight = BitmapUtils.getBitmapWidthHeight(src);
            imageItem.setWidth(""+widthHeight[0]);
            imageItem.setHeight(""+widthHeight[1]);
        }
        mAttach.add(imageItem);
        imgMessage.setAttach(mAttach);
        int insertPos = mAdapter.getDataList().size();
        mPos = mAdapter.getDataList().size();
        mAdapter.addLoadMoreData(imgMessage);
        showBottomItem(true);
        return insertPos;
    }

    /**
     * Sets the row at itemPos, the index returned when it was inserted, to the user's side with
     * status 1 on success or -1 on failure, then redraws only that row; get throws if the index is
     * no longer in range.
     */
    private void updateSendMessageStatus(int itemPos,boolean isSuccess){
        ChatMessageModel chatMessageModel = mAdapter.getDataList().get(itemPos);
        chatMessageModel.setDirection(0);
        if (isSuccess) {
            chatMessageModel.setSendStatus(1);
        } else {
            chatMessageModel.setSendStatus(-1);
        }
        mAdapter.getDataList().set(itemPos,chatMessageModel);
        mAdapter.notifyItemChanged(itemPos);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        // The adapter is created before registerMessageReceiver subscribes and before autoRefresh
        // fires, because both the bus events and the refresh listener use mAdapter.
        super.onCreated(savedInstanceState, intent);
        mpId = intent.getStringExtra("mpId");
        mpName = intent.getStringExtra("mpName");
        itemPos = intent.getIntExtra("itemPos", -1);
        isVip = intent.getBooleanExtra("isVip",false);
        initToolbar(mBinding.includeTb.toolbar);
        setRecyclerViewHeader();
        initKeyBoard();
        initRecyclerView(new ArrayList<>());
        if (TextUtils.isEmpty(mpId)) {
            mpId="-1";
            mBinding.includeTb.title.setText("反馈建议");
        } else {
            if (isVip) {
                mBinding.includeTb.ivVip.setVisibility(View.VISIBLE);
            }
            mBinding.includeTb.title.setText(mpName);
        }
        registerMessageReceiver();
        // Triggers the refresh listener, which requests the first history page.
        mBinding.includeRev.smartLayout.autoRefresh();
    }

    @Override
    protected Class<ChatVm> getVmClass() {
        return ChatVm.class;
    }

    /**
     * Subscribes to every Event on the bus and handles it on the main thread, so adapter and view
     * updates are made from the UI thread.
     */
    private void registerMessageReceiver() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mpInfoDataEvent -> {
                    LogUtil.d("current thread name="+Thread.currentThread().getName());
                    String tag = mpInfoDataEvent.getTag();
                    // A single incoming message is wrapped with the current mpName and mpLogo,
                    // which are filled in from the last history reply that carried counterpart
                    // info.
                    if (TextUtils.equals("mp",tag)){
                        MessageData messageData = (MessageData) mpInfoDataEvent.getT();
                        MpInfoData mpInfoData = new MpInfoData();
                        mpInfoData.setMpName(mpName);
                        mpInfoData.setMpLogo(mpLogo);

                        ChatMessageModel chatMessageModel = wrapperData(mpInfoData,messageData);
                        mAdapter.addLoadMoreData(chatMessageModel);
                        showBottomItem(true);
                    } else if (TextUtils.equals("history",tag)){
                        // A history reply first updates the counterpart name and logo, then hands
                        // the converted rows to addRefreshData; finishRefresh and the scroll run
                        // even when the reply has no messages.
                        MessageAndMpData data = (MessageAndMpData) mpInfoDataEvent.getT();
                        List<MessageData> messageDataList = data.getMessages();
                        MpInfoData mpInfoData = data.getMpInfo();
                        if (mpInfoData != null) {
                            mpName = mpInfoData.getMpName();
                            mpLogo = mpInfoData.getMpLogo();
                        }
                        if (messageDataList != null && messageDataList.size() > 0) {
                            List<ChatMessageModel> chatMessageModelList = wrapperDatas(mpInfoData,messageDataList);
                            mAdapter.addRefreshData(chatMessageModelList);
                            page++;
                        }
                        mBinding.includeRev.smartLayout.finishRefresh();
                        showBottomItem(false);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Converts each message with wrapperData, keeping the server's order one to one.
     */
    private List<ChatMessageModel> wrapperDatas(MpInfoData mpInfoData,List<MessageData> messageDataList){
        List<ChatMessageModel> chatMessageModelList=new ArrayList<>();
       for (int i=0; i<messageDataList.size();i++){
           MessageData messageData = messageDataList.get(i);
           ChatMessageModel chatMessageModel = wrapperData(mpInfoData, messageData);
           chatMessageModelList.add(chatMessageModel);
        }
        return chatMessageModelList;
    }

    /**
     * Copies every attachment, then picks the side from msg_from: "user" becomes direction 0 with
     * the signed-in user's name and portrait, anything else becomes direction 1 with the
     * counterpart's name and logo when mpInfoData is present. Server messages are always marked
     * sent (1). getAttachment_src must not be null, since its size is read directly.
     */
    private ChatMessageModel wrapperData(MpInfoData mpInfoData, MessageData messageData) {
        ChatMessageModel chatMessageModel = new ChatMessageModel();
        List<ChatMessageModel.AttachBean> attachBeans = new ArrayList<>();
        List<MessageData.Attach> attach_src = messageData.getAttachment_src();
        for (int i=0; i<attach_src.size(); i++) {
            ChatMessageModel.AttachBean attachBean = new ChatMessageModel.AttachBean();
            MessageData.Attach attachData = attach_src.get(i);
            attachBean.setSrc(attachData.getSrc());
            attachBean.setWidth(attachData.getWidth());
            attachBean.setHeight(attachData.getHeight());
            attachBeans.add(attachBean);
        }
        chatMessageModel.setAttach(attachBeans);
        if (TextUtils.equals("user",messageData.getMsg_from())) {
            chatMessageModel.setDirection(0);
            chatMessageModel.setPortrait(UserUtils.getPortrait());
            chatMessageModel.setUsername(UserUtils.getName());
        } else {
            chatMessageModel.setDirection(1);
            if (mpInfoData != null) {
                chatMessageModel.setPortrait(mpInfoData.getMpLogo());
                chatMessageModel.setUsername(mpInfoData.getMpName());
            }
        }
        chatMessageModel.setChat_dtime(messageData.getTimestamp_msg_dtime());
        chatMessageModel.setContent(messageData.getContent());
        chatMessageModel.setSendStatus(1);
        return chatMessageModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update event is posted before the disposables are cleared.
        sendRefreshMessageList();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void sendRefreshMessageList() {
        // An event is posted only when the activity was opened with a list position and at least
        // one row exists; it carries that position and the content of the last row, which for
        // locally inserted image rows was never set.
        if (itemPos > -1 && mAdapter != null) {
            List<ChatMessageModel> list = mAdapter.getDatas();
            if (list != null && list.size() > 0) {
                ChatMessageModel chatMessageModel = list.get(list.size()-1);
                Event<MessageEvent> event = new Event<>();
                event.setTag("message");
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setPos(itemPos);
                messageEvent.setMessage(chatMessageModel.getContent());
                event.setT(messageEvent);
                RxBus.getDefault().post(event);
            }
        }
    }

    /**
     * success receives the uploaded URL; failed is called only for upload errors that
     * ExceptionHandle did not handle.
     */
    public interface UploadCallback {
        void success(String imgUrl);
        void failed();
    }
}
