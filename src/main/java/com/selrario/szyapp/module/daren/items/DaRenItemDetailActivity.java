/*
 * Shows one daren post as a list header above a paged list of its comments, and handles
 * commenting, deleting, liking, following and sharing for it. onCreated wraps the refresh layout
 * in a loading holder and builds the comment adapter. It then reads the post from the intent,
 * either as a full parcel or, in article mode, as only an id, subscribes to the view model's
 * LiveData and asks it to load from a min time of "0". Each LiveData callback updates the adapter,
 * the refresh layout's paging state or the shared post item, and every header redraw goes through
 * loadHeaderData. Comment-count changes are written back into the item and posted on RxBus as a
 * DarenEvent or an Event, so other screens can sync.
 */
package com.selrario.szyapp.module.daren.items;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityDarenItemDetailBinding;
import com.selrario.szyapp.module.daren.DaRenItemUtils;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenEvent;
import com.selrario.szyapp.module.daren.pinglun.DaRenPinglunItemDetailActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import java.util.Iterator;
import java.util.List;

/**
 * 大人说动态/资源
 */
public class DaRenItemDetailActivity extends SyxzBaseActivity<SyxzActivityDarenItemDetailBinding, DaRenItemVM> implements View.OnClickListener {

    /**
     * The post shown in the header. It comes from the intent's "item" parcel, or from the view
     * model's JSON in article mode, and is changed in place when comment counts change.
     */
    private DaRenListItem item;
    /**
     * The view inflated from the header's ViewStub using layout itemType. It stays null until
     * loadHeadView runs, and until then loadHeaderData only logs an error.
     */
    private View headerView;
    /**
     * Adapter for the comment list. Each row is a JsonObject comment that may carry a "reply_list"
     * array of replies.
     */
    private SyxzBaseAdapter adapter;
    /**
     * pos and pageType are passed back unchanged in DarenEvent and to the view model's like,
     * follow and share calls. Both default to -1 when the extra is missing.
     */
    private int pos ;
    private int pageType;
    /**
     * Holds a layout resource id, not a type code. It is used as the header ViewStub's layout and
     * defaults to the text item layout.
     */
    private int itemType;
    /**
     * While true, the comment input opens each time the first page of comments arrives.
     */
    private boolean showKeyboard;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_daren_item_detail;
    }

    @Override
    protected Class<DaRenItemVM> getVmClass() {
        return DaRenItemVM.class;
    }

    @Override
    protected int getVmId() {
        // Returns 0 as the view model's binding variable id.
        return 0;
    }

    /**
     * Selects one of two launch modes. When true, only a "dynamicId" is known at start, and the
     * item and header are built once the view model delivers the post JSON.
     */
    private boolean isFromArticleDetail;

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Retry reloads with whatever vm.mMinTime currently holds.
        vm.initData();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The holder swaps loading, success and failure states over smartLayout, and its retry
        // button calls onLoadRetry.
        mHolder = Gloading.getDefault().wrap(mBinding.smartLayout).withRetry(this::onLoadRetry);
        showLoading();
        initToolbar(mBinding.includeToolbar.toolbar);
        // initRv must run before loadHeadView, because loadHeadView attaches the header only when
        // the adapter already exists.
        initRv();
        isFromArticleDetail = intent.getBooleanExtra("isFromArticleDetail", false);
        showKeyboard = intent.getBooleanExtra("showKeyboard", false);
        if(isFromArticleDetail){
            // In article mode, item, itemType and headerView stay unset here and are filled in by
            // the darenItem observer.
            vm.id.setValue(intent.getStringExtra("dynamicId"));
        }else {
            pos = intent.getIntExtra("pos",-1);
            pageType = intent.getIntExtra("pageType",-1);
            itemType  = intent.getIntExtra("type",R.layout.syxz_layout_daren_item_text);
            // In this mode the "item" extra is required, because its id and name are read right
            // away.
            item = intent.getParcelableExtra("item");
            vm.id.setValue(item.getId());
            mBinding.includeToolbar.title.setText(item.getName());
            loadHeadView();
        }
        // A min time of "0" makes initData fetch from the newest page. Pull-to-refresh uses the
        // same reset.
        observerData();
        vm.mMinTime.setValue("0");
        vm.initData();
    }

    private void observerData(){
        //监听页面状态
        vm.pageStatus.observe(this,state -> {
            // Any other State value leaves the loading holder unchanged.
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            }
        });

        //监听item
        vm.darenItem.observe(this,value -> {
            //如果是文章，则保存文章id
            if(TextUtils.equals("db_detail",JsonUtils.getStringByKey(value, "target"))){
                String id = JsonUtils.getStringByKey(value, "target_id");
                vm.articleId.setValue(id);
            }
            if(isFromArticleDetail){
                // In article mode the item is parsed from the JSON, and the header can only be
                // inflated now, since itemType comes from the parsed item. Each emission in this
                // mode inflates a new header and sets it on the adapter again.
                item = JsonUtils.json2obj(value,DaRenListItem.class);
                itemType = item.getItemType();
                loadHeadView();
                // The post's "content" field becomes the item title before the header is drawn, in
                // both modes.
                item.setTitle(JsonUtils.getStringByKey(value,"content"));
                loadHeaderData(headerView, item);
            }else{
                item.setTitle(JsonUtils.getStringByKey(value,"content"));
                loadHeaderData(headerView, item);
            }
        });

        //监听评论数据
        vm.initDatas.observe(this,value -> {
            // The first page replaces all rows. A non-empty page clears the no-more-data flag so
            // load-more works again after a refresh. An empty or null page ends paging at once.
            if(adapter!=null){
                adapter.setNewData(value);
                if(value!=null&&value.size()>0){
                    mBinding.smartLayout.resetNoMoreData();
                    mBinding.smartLayout.finishRefresh();
                }else{
                    mBinding.smartLayout.finishRefresh();
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                }
                // showKeyboard is not changed here, so the input opens on every first-page
                // emission while it is true.
                if(showKeyboard){
                    showSendCommentDialog();
                }
            }
        });
        // Load-more appends the page to the list. An empty or null page marks the end of paging,
        // while a non-empty page only finishes the spinner.
        vm.loadMoreDatas.observe(this,value -> {
            if(adapter!=null){
                if(value!=null&&value.size()>0){
                    adapter.addData(value);
                    mBinding.smartLayout.finishLoadmore();
                }else {
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                }
            }
        });

        // A new top-level comment is inserted at data position 0, so it shows directly below the
        // header. The post's comment count then rises by one.
        vm.comment.observe(this,event -> {
            if(adapter!=null){
                adapter.addData(0,event.getJsonObject());
            }
            updateCommentCount();

        });

        // The event's pos is the data position of the parent comment. The new reply is placed
        // first, followed by the existing replies: replies [a, b] plus a new reply r give [r, a,
        // b]. notifyItemChanged adds the header count because adapter positions include the header
        // row, so data position 2 with one header refreshes adapter position 3.
        vm.replayComment.observe(this,event -> {
            if(adapter!=null){
                int pos= event.getPos();
                JsonObject jsonObject = event.getJsonObject();
                JsonObject item = (JsonObject) adapter.getItem(pos);
                JsonArray replyArray = JsonUtils.getJsonArrByKey(item, "reply_list");
                JsonArray subArray = new JsonArray();
                subArray.add(jsonObject);
                if(replyArray!=null&&replyArray.size()>0){
                    subArray.addAll(replyArray);
                }
                item.add( "reply_list",subArray);
                adapter.setData(pos,item);
                adapter.notifyItemChanged(pos+adapter.getHeaderLayoutCount());
            }
            updateCommentCount();
        });

        // A result of "1" means the post was deleted. The post id is broadcast as "delDynamic" and
        // this screen closes.
        vm.deleteDynamicResult.observe(this,value -> {
            if(TextUtils.equals("1",value)){
                RxBus.getDefault().post(new Event<String>("delDynamic",this.item.getId()));
                ActivityUtils.finishActivity();
            }
        });
        // A tag of "1" means success, and getT holds the deleted comment id. The number of removed
        // comments is taken off the count and broadcast as "<postId>-<removed>", so a parent
        // comment with two replies gives "id-3".
        vm.deleteCommentResult.observe(this,event -> {
            if(TextUtils.equals("1",event.getTag())){
                int deletLocalComment = deletLocalComment((String) event.getT());
                decreaseCommentCount(deletLocalComment);
                RxBus.getDefault().post(new Event<String>("delDynamicComment",this.item.getId()+"-"+deletLocalComment));
            }
        });
        // Any DarenEvent carrying data redraws this header with that event's item. This includes
        // the event this screen posts itself in updateCommentCount. The subscription is kept in
        // compositeDisposable.
        compositeDisposable.add(RxBus.
                getDefault().
                toObservable(DarenEvent.class).subscribe(event -> {
                    if(event.getData()!=null){
                        loadHeaderData(headerView,event.getData());
                    }
                    return;
                })
        );
    }

    /**
     * 评论数量更新
     * @param s
     */
    private void decreaseCommentCount(int s) {
        // Subtracts s from the item's comment count, never going below 0, then redraws the header.
        // For example, "5" minus 3 gives "2", and "2" minus 3 gives "0". An empty or non-numeric
        // count leaves result at 0, so the count becomes "0".
        String commentCount = item.getCommentCount();
        long result = 0L;
        try {
            if(!TextUtils.isEmpty(commentCount)){
                result = Long.parseLong(commentCount) - s;
                if(result < 0){
                    result =0;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        item.setCommentCount(String.valueOf(result));
        loadHeaderData(headerView, item);
    }

    /**
     * 删除一条评论
     * @param id
     * @return 删除之后减少的总评论数
     */
    private int deletLocalComment(String id) {
        // Checks the top-level comments in order by "comment_id". A top-level match is removed
        // from the adapter's list and returns 1 plus its reply count, so a comment with two
        // replies returns 3. A match inside some comment's reply_list removes only that reply,
        // changing the row's JsonArray in place, and returns 1. The first match ends the search,
        // and the method returns 0 when nothing matches or the adapter is null.
        if(adapter!=null){
            Iterator<JsonObject> iterator = adapter.getData().iterator();
            while (iterator.hasNext()){
                JsonObject next = iterator.next();
                String commentId = JsonUtils.getStringByKey(next, "comment_id");
                if(TextUtils.equals(commentId,id)){
                    iterator.remove();
                    adapter.notifyDataSetChanged();
                    return JsonUtils.getJsonArrByKey(next,"reply_list").size()+1;
                }else{
                    JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(next, "reply_list");
                    Iterator<JsonElement> subIterator = jsonArrByKey.iterator();
                    while (subIterator.hasNext()){
                        JsonObject sub = (JsonObject) subIterator.next();
                        String subId = JsonUtils.getStringByKey(sub, "comment_id");
                        if(TextUtils.equals(subId,id)){
                            subIterator.remove();
                            adapter.notifyDataSetChanged();
                            return 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Adds one to the item's comment count. A null or non-numeric count throws
     * NumberFormatException in Long.parseLong and is treated as 0, giving "1". The header is
     * redrawn, and a DarenEvent with pageType and pos is posted so other screens can update their
     * copy of the item.
     */
    private void updateCommentCount() {
        String commentCount = item.getCommentCount();
        long result =0;
        try {
            result = Long.parseLong(commentCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        item.setCommentCount(String.valueOf(result+1));
        loadHeaderData(headerView, item);
        RxBus.getDefault().post(new DarenEvent(pageType,pos,item));
    }

    private void initRv() {
        // Each row shows the avatar, nickname, content and time. The delete icon is visible only
        // when the comment's user_id equals the logged-in user id, but its click is registered on
        // every row.
        adapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_pinglun_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, JsonObject item) {
                GlideUtil.loadCircleImg((ImageView) holder.getView(R.id.ivDarenIcon),JsonUtils.getStringByKey(item, "portrait"));
                holder.setText(R.id.tvDarenName,JsonUtils.getStringByKey(item, "nickname"));
                holder.setText(R.id.tvDarenPinlun,JsonUtils.getStringByKey(item, "content"));
                holder.setText(R.id.tvDarenCommentTime,JsonUtils.getStringByKey(item, "pub_dtime"));
                holder.addOnClickListener(R.id.ivDarenPinglun);

                if(TextUtils.equals(UserUtils.getUserId(),JsonUtils.getStringByKey(item, "user_id"))){
                    holder.getView(R.id.ivDarenDel).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.ivDarenDel).setVisibility(View.GONE);
                }
                holder.addOnClickListener(R.id.ivDarenDel);
                //二级回复展示
                JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(item, "reply_list");
                List<JsonObject> jsonObjects = JsonUtils.jsonArr2ListJson(jsonArrByKey);
                // Replies are shown in a nested RecyclerView, with a new adapter built on every
                // bind. At most the first three are shown, and with four or more the llMorePinglun
                // link is shown and made clickable to open the full reply screen.
                if(jsonObjects!=null&&jsonObjects.size()>0){
                    holder.getView(R.id.rlSubPinlun).setVisibility(View.VISIBLE);
                    RecyclerView rv = holder.getView(R.id.rvSubPinglun);
                    rv.setLayoutManager(new LinearLayoutManager(DaRenItemDetailActivity.this));
                    SyxzBaseAdapter<JsonObject> baseAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_pinglun_sub_item) {
                        @Override
                        public void bindItemData(BaseViewHolder holder, JsonObject item) {
                            holder.setText(R.id.tvDarenPinlunName,JsonUtils.getStringByKey(item, "nickname")+":");
                            holder.setText(R.id.tvDarenPinglunContent,JsonUtils.getStringByKey(item, "content"));
                            if(TextUtils.equals(UserUtils.getUserId(),JsonUtils.getStringByKey(item, "user_id"))){
                                holder.getView(R.id.ivDarenDel).setVisibility(View.VISIBLE);
                            }else{
                                holder.getView(R.id.ivDarenDel).setVisibility(View.GONE);
                            }
                            holder.addOnClickListener(R.id.ivDarenDel);
                        }
                    };
                    baseAdapter.setItemClickListener(new SimpleItemClickListener(){
                        @Override
                        public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                            super.clickItemChild(adapter, view, position);
                            JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                            if(view.getId() == R.id.ivDarenDel){
                                // Deletes the reply after confirmation. The result comes back
                                // through deleteCommentResult, which updates the list and the
                                // count.
                                showConfirmDeleteView(v->vm.deleteComment(JsonUtils.getStringByKey(jsonObject, "comment_id")));
                            }
                        }
                    });
                    rv.setAdapter(baseAdapter);

                    if(jsonObjects.size()>3){
                        holder.addOnClickListener(R.id.llMorePinglun);
                        holder.getView(R.id.llMorePinglun).setVisibility(View.VISIBLE);
                        baseAdapter.setNewData(jsonObjects.subList(0,3));
                    }else{
                        baseAdapter.setNewData(jsonObjects);
                        holder.getView(R.id.llMorePinglun).setVisibility(View.GONE);
                    }
                }else{
                    holder.getView(R.id.rlSubPinlun).setVisibility(View.GONE);
                }

            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new QifuDivider(this));
        adapter.bindToRecyclerView(mBinding.rv);
        adapter.setItemClickListener(new SimpleItemClickListener(){
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                // The position here indexes the adapter's data list, which does not count the
                // header.
                JsonObject jsonObject = (JsonObject) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ivDarenPinglun:
                        // Replies to this comment. Non-empty text is sent with the parent's
                        // comment_id and the row position, and that position returns as the event
                        // pos in the replayComment observer.
                        Utils.showSendCommentDialog(DaRenItemDetailActivity.this, s -> {
                            if(!TextUtils.isEmpty(s)){
                                vm.sendComment(JsonUtils.getStringByKey(jsonObject,"comment_id"),s,position);
                            }
                        });
                        break;
                    case R.id.llMorePinglun:
                        // Opens the full reply list for this comment, passing the post id and the
                        // comment's own fields.
                        Intent intent = new Intent(DaRenItemDetailActivity.this, DaRenPinglunItemDetailActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("logo",JsonUtils.getStringByKey(jsonObject,"portrait"));
                        intent.putExtra("name",JsonUtils.getStringByKey(jsonObject,"nickname"));
                        intent.putExtra("comment_id",JsonUtils.getStringByKey(jsonObject,"comment_id"));
                        intent.putExtra("comments",JsonUtils.getStringByKey(jsonObject,"content"));
                        intent.putExtra("pub_time",JsonUtils.getStringByKey(jsonObject,"pub_dtime"));
                        ActivityStartUtil.startAct(DaRenItemDetailActivity.this,intent);
                        break;
                    case R.id.ivDarenDel:
                        showConfirmDeleteView(v->vm.deleteComment(JsonUtils.getStringByKey(jsonObject, "comment_id")));
                        break;
                    default:
                        break;
                }
            }
        });

        mBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The view model decides which page comes next. The result arrives through
                // loadMoreDatas.
                vm.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the min time to "0" and reloads the first page through initData.
                vm.mMinTime.setValue("0");
                vm.initData();
            }
        });

    }

    private void loadHeadView() {

        // The header is inflated without a parent. The stub's layout is set to itemType before
        // inflate(), since a ViewStub must have its layout set before it is inflated. headerRoot,
        // not the stub's content, is what the adapter shows as its header.
        View headerRoot = LayoutInflater.from(this).inflate(R.layout.syxz_layout_daren_item_detail_header, null);
        ViewStub headerStub = (ViewStub) headerRoot.findViewById(R.id.viewStubHead);
        headerStub.setLayoutResource(itemType);
        headerView = headerStub.inflate();
        if(headerView!=null){
            if(adapter!=null){
                adapter.setHeaderView(headerRoot);
            }
        }
        // For article headers, a tap opens the article only once vm.articleId has a value. Before
        // the darenItem data arrives, a tap does nothing.
        if(itemType == R.layout.syxz_layout_daren_item_article){
            headerView.setOnClickListener(v -> {
                if(vm.articleId!=null&&!TextUtils.isEmpty(vm.articleId.getValue())){
                    PageJumpUtil.articleClick(this,vm.articleId.getValue());
                }
            });
        }
    }

    /**
     * Fills the header, footer and content parts of headerView from the item through
     * DaRenItemUtils. It only logs an error if no header exists yet.
     */
    private void loadHeaderData(View headerView, DaRenListItem item) {
        if(headerView!=null){
            DaRenItemUtils.setHeadData(headerView,item,this);
            DaRenItemUtils.setFootData(headerView,item,this);
            DaRenItemUtils.setContentData(headerView,item,this);
        }else{
            LogUtil.e("DaRenItemDetailActivity headerView is null");
        }
    }

    @Override
    public void onClick(View v) {

        // The click handler for the header's controls, matched by view id. The item's attachments
        // are read before the switch because the media, document and link cases all use them.
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        switch (v.getId()){
            case R.id.rlMp:
                //公众号点击进入公众号详情页
                PageJumpUtil.mpClick(this,item.getMpId());
                break;
            case R.id.clPlayVideo:
            case R.id.rlPlayAudio:
                //如果视频有连接地址，就播放视频
                if(attachments!=null&&attachments.size()>0){
                    // Playback starts only when the first attachment's first AttachInfo has a
                    // non-empty play URL. Otherwise a toast says the video or audio is still
                    // decoding. An empty or null attachment list does nothing.
                    List<DaRenListItem.AttachInfo> attachInfos = attachments.get(0).getAttachInfos();
                    boolean playUrl = true;
                    if(attachInfos!=null
                            &&attachInfos.size()>0
                            &&!TextUtils.isEmpty(attachInfos.get(0).getPlayUrl())){
                        playUrl = true;
                    }else{
                        playUrl = false;
                    }
                    if(!playUrl){
                        if(R.id.clPlayVideo==v.getId()){
                            Toast.makeText(this,"视频解码中,请稍后",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(this,"音频解码中,请稍后",Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    DaRenItemUtils.playAudioOrVideo(this,attachments);
                }
                break;
            case R.id.rlDocDownload:
                //下载文档
                DaRenItemUtils.downOrOpenDoc(this,attachments);
                break;
            case R.id.rlLink:
                // An Lm of "content" marks a link to an article, which opens the first attachment
                // through bannerClick. Any other value opens through openDarenLink.
                if(TextUtils.equals("content",item.getLm())){
                    //文章
                    if(attachments!=null&&attachments.size()>0){
                        DaRenListItem.DarenAttachment attachment = attachments.get(0);
                        if(attachment!=null){
                            PageJumpUtil.bannerClick(this,attachment.getType(),attachment.getId(),attachment.getLm(),false,false);
                        }
                    }
                } else {
                    DaRenItemUtils.openDarenLink(this,item);
                }
                break;
            case R.id.ivDarenDel:
                // Deleting the whole post needs confirmation. The result comes back through
                // deleteDynamicResult.
                showConfirmDeleteView(v1 -> vm.deleteDynamic(item.getId()));
                break;
            case R.id.tvDarenTheme:
                //跳转至大人说主题详情页
                Intent intent = new Intent(this, DaRenThemeActivity.class);
                intent.putExtra("subject",item.getSubjectTitle());
                intent.putExtra("subjectId",item.getSubjectId());
                ActivityStartUtil.startAct(this,intent);
                break;
            case R.id.llChat:
                //评论
                if(!UserUtils.isLogin()){
                    ActivityStartUtil.jump2Login(this);
                }else{
                    showSendCommentDialog();
                }
                break;
            case R.id.llDianZan:
                //点赞
                vm.doValue(v,item,pos,pageType);
                break;
            case R.id.llShare:
                //分享
                DaRenListItem.DaRenShareData shareData = item.getShareData();
                ShareContentUtils.showOnlyFourTypeShareDialog(this, new ShareContentData(shareData.getTitle(),
                        shareData.getBrief(),shareData.getThumb(),shareData.getUrl()),
                        new ShareContentUtils.ShareSuccessCallBack() {
                            @Override
                            public void shareSuccess() {
                                vm.shareCount(item , pos , pageType);
                            }
                        });
                break;
            case R.id.llSub:
                // Following works like liking: the view model gets the clicked view, the item, pos
                // and pageType.
                vm.doFocus(v,item,pos,pageType);
                break;
            default:
                break;

        }
    }

    /**
     * Shows a modal confirm popup that cannot be closed with Back or an outside touch. Confirm
     * runs the listener and then dismisses the popup, while Cancel only dismisses it. Deleting a
     * post, a comment or a reply all use it.
     */
    private void showConfirmDeleteView(View.OnClickListener listener) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(this) {
                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        TextView tvTitle = findViewById(R.id.tvTitle);
                        tvTitle.setText("确定删除吗？");
                        findViewById(R.id.confirm).setOnClickListener(v -> {
                            listener.onClick(v);
                            dismiss();
                        });
                        findViewById(R.id.cancle).setOnClickListener(v -> {
                            dismiss();
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.commonlib_custom_confirm_pop;
                    }
                })
                .show();
    }

    private void showSendCommentDialog() {
        // Opens the input for a top-level comment, ignoring empty text. The new comment returns
        // through vm.comment, which inserts it at the top of the list.
        DaRenItemUtils.showInput(this, s -> {
            if(!TextUtils.isEmpty(s)){
                vm.sendComment(s);
            }
        });
    }
}
