/*
 * Declares the backend HTTP calls as a Retrofit service interface. Retrofit generates the
 * implementation at run time, and each method returns an RxJava Observable that issues its request
 * when subscribed. Most methods form-post a caller-built string map to a relative path of the
 * shape {version}/index.php?c=Controller&a=action, so the version segment and the two query
 * parameters select the server handler. Responses are either parsed into ApiResponse with a typed
 * model or raw Gson payload, or kept as one whole JsonObject for the caller to inspect. A few
 * methods instead upload multipart parts, stream a download, or post to a URL given at call time.
 */
package com.selrario.szyapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.data.ChannelResponseData;
import com.selrario.szyapp.data.ShiPinData;
import com.selrario.szyapp.data.VideoListDataModel;
import com.selrario.szyapp.data.CshAdInfos;
import com.selrario.szyapp.data.XingYaoStarData;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.data.entity.ChannelDataEntity;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.data.entity.CheckTicketInfo;
import com.selrario.szyapp.data.entity.DetailDataEntity;
import com.selrario.szyapp.data.entity.LectotypeDataEntity;
import com.selrario.szyapp.data.entity.LiveRePlayData;
import com.selrario.szyapp.data.entity.LiveRmtpData;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;
import com.selrario.szyapp.data.entity.MpInfoDataEntity;
import com.selrario.szyapp.data.entity.MpListDataEntity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.RegisterUserDataEntity;
import com.selrario.szyapp.data.entity.ResponseChannelsData;
import com.selrario.szyapp.data.entity.TicketItemEntity;
import com.selrario.szyapp.data.entity.UserDataEntity;
import com.selrario.szyapp.data.entity.VisitorUserEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanListDataEntity;
import com.selrario.szyapp.module.course.onlinepay.WechatOrderModel;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.home.xinzhiku.DingYueItem;
import com.selrario.szyapp.module.newknowledgelibrary.DataReportCondition;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeModuleData;
import com.selrario.szyapp.module.recommend.RecommendMpModel;
import com.selrario.szyapp.module.recommend.RecommendTagModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The version argument comes first in each method that takes one. Retrofit substitutes it into the
 * relative path, percent-encoding it because encoded is not set, and resolves the result against
 * the base URL set on the Retrofit instance, which Retrofit requires to end in a slash. For
 * example, version "v2" with getUserInfo gives v2/index.php?c=User&a=getUserInfo under that base.
 * Field maps are form-encoded entry by entry. Retrofit rejects a null map, key or value with
 * IllegalArgumentException, and an empty map sends an empty form. Several actions are bound by
 * more than one method; those methods differ only in how the same response is parsed.
 */
public interface Webservice {
    //版本更新
    @FormUrlEncoded
    @POST("{version}/index.php?c=SysVersion&a=getVersionInfo")
    Observable<ApiResponse<AppUpdateModel>> checkVersion(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * 获取首页导航模块列表
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=navigation")
    Observable<ApiResponse<ChannelResponseData>> channels(@Path("version") String version, @FieldMap Map<String, String> params);


    //获取考达广告
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=details")
    Observable<ApiResponse<JsonObject>> getKedaAd(@Path("version") String version,
                                                  @FieldMap Map<String, String> params);

    //获取考达广告，附带请求头
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=details")
    Observable<ApiResponse<JsonObject>> getKedaAd(@Path("version") String version,
                                                  @FieldMap Map<String, String> all,
                                                  @HeaderMap() Map<String, String> params);

    /**
     * Posts to Index myChannelList and binds the payload to ResponseChannelsData. getChannelList
     * sends the identical request but binds ChannelDataEntity, so a change to the server response
     * affects both methods.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=myChannelList")
    Observable<ApiResponse<ResponseChannelsData>> getChannels(@Path("version") String version,
                                                              @FieldMap Map<String, String> param);

    /**
     * Same Index myChannelList request as getChannels, with the payload bound to ChannelDataEntity
     * instead; editing the path here moves only this method.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=myChannelList")
    Observable<ApiResponse<ChannelDataEntity>> getChannelList(@Path("version") String version,
                                                              @FieldMap Map<String, String> param);


    //游客登录
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=guestLogin")
    Observable<ApiResponse<VisitorUserEntity>> getVisitorUser(@Path("version") String version,
                                                              @FieldMap Map<String, String> param);


    /**
     * Posts to User getUserInfo; the payload arrives already bound to UserDataEntity inside the
     * ApiResponse wrapper, so callers read fields rather than walking JSON.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=User&a=getUserInfo")
    Observable<ApiResponse<UserDataEntity>> getUserInfo(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to User getUserThirdAuthInfo and leaves the payload as a raw JsonObject, so the caller
     * picks values by key and must handle keys that are absent.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=User&a=getUserThirdAuthInfo")
    Observable<ApiResponse<JsonObject>> getBindThirdInfo(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);


    /**
     * Despite the method name, the request goes to My myAttention; the payload comes back as an
     * untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myAttention")
    Observable<ApiResponse<JsonObject>> getMyXinZhiContentList(@Path("version") String version,
                                                               @FieldMap Map<String, String> param);


    /**
     * Posts to My praise with the caller's map and hands back the JsonObject payload without
     * interpreting it.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=praise")
    Observable<ApiResponse<JsonObject>> dianzanData(@Path("version") String version,
                                                    @FieldMap Map<String, String> param);

    /**
     * Posts to My clearHistory; nothing is sent until subscription, so an Observable that is never
     * subscribed clears nothing.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=clearHistory")
    Observable<ApiResponse<JsonObject>> clearHistoryList(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to My myFav and declares the payload as a JsonArray rather than a model list, leaving
     * element parsing to the caller.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myFav")
    Observable<ApiResponse<JsonArray>> getMyFavourList(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    /**
     * Posts to My myHistory; like the favourite list, the payload stays a JsonArray for the caller
     * to walk.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myHistory")
    Observable<ApiResponse<JsonArray>> getMyHistoryList(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to My myActiveOrLive with a JsonArray payload, the same shape as the favourite and
     * history lists.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myActiveOrLive")
    Observable<ApiResponse<JsonArray>> getMyLiveOrAct(@Path("version") String version,
                                                      @FieldMap Map<String, String> param);

    /**
     * Posts to Live getApplyForm and returns the payload as a JsonObject; the filled form is
     * submitted through goSignup, which targets Live liveOrActiveApply.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=getApplyForm")
    Observable<ApiResponse<JsonObject>> getSignupFormData(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);


    /**
     * Posts to My myFollow but returns the whole body as a JsonObject with no ApiResponse wrapper,
     * so any status inside the body is for the caller to read. getDarenHaoList uses Dynamic
     * myFollow, a different action.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myFollow")
    Observable<JsonObject> getMyXinzhi(@Path("version") String version,
                                       @FieldMap Map<String, String> param);

    //业态
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=industry")
    Observable<ApiResponse<JsonObject>> getYeTaiDataList(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Index moreArticle; the payload binds to a List of
     * DetailDataEntity.RelevantArticleBean, a nested type of the article detail model.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=moreArticle")
    Observable<ApiResponse<List<DetailDataEntity.RelevantArticleBean>>> getArticleDatas(@Path("version") String version,
                                                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to HomeNew recoArtList with both form fields and extra headers. Each HeaderMap entry
     * becomes a request header, and Retrofit rejects a null header map or a null header name or
     * value.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=recoArtList")
    Observable<ApiResponse<JsonObject>> getNewArticleList(@Path("version") String version,
                                                          @FieldMap Map<String, String> param, @HeaderMap Map<String, String> addHead);


    //首页修改用户频道订阅配置
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=myChannelOperation")
    Observable<ApiResponse<Void>> saveChannel(@Path("version") String version,
                                              @FieldMap Map<String, String> param);

    //首页修改用户频道订阅配置
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=saveNav")
    Observable<ApiResponse<Object>> saveChannels(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);

    //请求首页频道列表
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=xzChannel")
    Observable<ApiResponse<List<ChannelNavDataEntity>>> getChannelNav(@Path("version") String version,
                                                                      @FieldMap Map<String, String> param);

    /**
     * Posts to My follow; the request shape never varies, so any difference between calls comes
     * only from the map contents.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=follow")
    Observable<ApiResponse<JsonObject>> switchFollow(@Path("version") String version,
                                                     @FieldMap Map<String, String> param);

    /**
     * Posts to My Whether and returns the raw body, from which the caller must extract the answer.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=Whether")
    Observable<JsonObject> isSubscription(@Path("version") String version,
                                          @FieldMap Map<String, String> param);

    /**
     * Posts to My BatchConcernedMp; since FieldMap values are single strings, a batch must be
     * packed into string values by the caller. The raw body is returned.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=BatchConcernedMp")
    Observable<JsonObject> subMpList(@Path("version") String version,
                                     @FieldMap Map<String, String> param);


    /**
     * Counterpart of subMpList that posts to My BatchConcerned; it likewise returns the whole body
     * without the wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=BatchConcerned")
    Observable<JsonObject> subTagList(@Path("version") String version,
                                      @FieldMap Map<String, String> param);

    /**
     * Posts to My inspectTicketList and binds the payload to a List of TicketItemEntity, so an
     * empty list is a normal result rather than an error.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=inspectTicketList")
    Observable<ApiResponse<List<TicketItemEntity>>> getCheckTicketList(@Path("version") String version, @FieldMap Map<String, String> param);

    /**
     * Posts to My inspectTicket; the outcome comes back as an untyped JsonObject payload.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=inspectTicket")
    Observable<ApiResponse<JsonObject>> checkTicket(@Path("version") String version, @FieldMap Map<String, String> param);

    //获取票详情数据
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=verifyApply")
    Observable<ApiResponse<CheckTicketInfo>> getTicketDetail(@Path("version") String version,
                                                             @FieldMap Map<String, String> param);

    /**
     * Posts to Mp mpIndex with the payload bound to NewsDataEntity. Three more methods post to
     * this same action and differ only in parsing: getInitNewsListByMpID1 and getLiveActListByMpID
     * keep a JsonObject payload, and getDatasByMpID keeps the whole body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=mpIndex")
    Observable<ApiResponse<NewsDataEntity>> getInitNewsListByMpID(@Path("version") String version,
                                                                  @FieldMap Map<String, String> param);

    /**
     * Posts to Index xzIndex and keeps the payload as a JsonObject; the channel being requested is
     * chosen only through the map.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=xzIndex")
    Observable<ApiResponse<JsonObject>> getNewsListByChannel(@Path("version") String version,
                                                             @FieldMap Map<String, String> param);


    /**
     * Same request as getInitNewsListByMpID, with the payload left as a JsonObject instead of
     * being bound to NewsDataEntity.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=mpIndex")
    Observable<ApiResponse<JsonObject>> getInitNewsListByMpID1(@Path("version") String version,
                                                               @FieldMap Map<String, String> param);

    /**
     * Same Mp mpIndex request again, but without the ApiResponse wrapper: the caller receives the
     * entire body as one JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=mpIndex")
    Observable<JsonObject> getDatasByMpID(@Path("version") String version,
                                          @FieldMap Map<String, String> param);

    /**
     * Another binding of Mp mpIndex with a JsonObject payload; which part of the response matters
     * is decided by the map and the caller's parsing, not by the path.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=mpIndex")
    Observable<ApiResponse<JsonObject>> getLiveActListByMpID(@Path("version") String version,
                                                             @FieldMap Map<String, String> param);

    /**
     * Posts to Live indexList and returns the payload as a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=indexList")
    Observable<ApiResponse<JsonObject>> getLiveActData(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);


    /**
     * Posts to Live liveOrActiveDetails and returns the payload as a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=liveOrActiveDetails")
    Observable<ApiResponse<JsonObject>> getLiveActDetail(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Despite the Mp in the method name, this posts to Live activeDocumentInfo; the payload is a
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=activeDocumentInfo")
    Observable<ApiResponse<JsonObject>> getMpActDataDetail(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);


    /**
     * Posts to Article details inside the ApiResponse wrapper; getDetails2 instead targets Index
     * articleInfo and returns the whole body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Article&a=details")
    Observable<ApiResponse<JsonObject>> getArticleDetails(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    /**
     * 全网搜/模块数据
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Search&a=searchIndex")
    Observable<ApiResponse<JsonObject>> search(@Path("version") String version,
                                               @FieldMap Map<String, String> param);


    /**
     * Posts to Captcha sendUserMobileChangeCaptcha and returns the whole body, so only transport
     * or HTTP failures reach onError, not outcomes written into the body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Captcha&a=sendUserMobileChangeCaptcha")
    Observable<JsonObject> getChangeMobileCode(@Path("version") String version,
                                               @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin userMobileChangePwdCheck; like the other mobile-change calls, it returns
     * the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=userMobileChangePwdCheck")
    Observable<JsonObject> checkPassword(@Path("version") String version,
                                         @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin userMobileChange; nothing in the request ties it to the earlier code and
     * password checks except what the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=userMobileChange")
    Observable<JsonObject> changeMobile(@Path("version") String version,
                                        @FieldMap Map<String, String> param);


    /**
     * Posts to Live liveReplay and binds the payload to LiveRePlayData.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=liveReplay")
    Observable<ApiResponse<LiveRePlayData>> getPlayAuth(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to Live liveWatch and binds the payload to LiveRmtpData.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=liveWatch")
    Observable<ApiResponse<LiveRmtpData>> getRmtp(@Path("version") String version,
                                                  @FieldMap Map<String, String> param);

    /**
     * Posts to Live getETicket and returns the whole body without the wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=getETicket")
    Observable<JsonObject> getElectronicTicket(@Path("version") String version,
                                               @FieldMap Map<String, String> param);

    /**
     * Posts to Live liveOrActiveApply, the submission that follows getSignupFormData; the whole
     * body is returned.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=liveOrActiveApply")
    Observable<JsonObject> goSignup(@Path("version") String version,
                                    @FieldMap Map<String, String> param);


    /**
     * Posts to WechatPay courseOrderquery. Each subscription issues a fresh request, so checking
     * the order status again means subscribing again.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=WechatPay&a=courseOrderquery")
    Observable<ApiResponse<JsonObject>> getWeChatOrderStatus(@Path("version") String version,
                                                             @FieldMap Map<String, String> param);

    /**
     * Posts to WechatPay courseUnifiedorder and binds the payload to WechatOrderModel.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=WechatPay&a=courseUnifiedorder")
    Observable<ApiResponse<WechatOrderModel>> getWeChatOrderInfo(@Path("version") String version,
                                                                 @FieldMap Map<String, String> param);

    /**
     * 监测广告
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=eventStat")
    Observable<ApiResponse<JsonObject>> monitorSchSDKAD(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to Adv advTopClickLog; a logging call that is never subscribed sends nothing and
     * records nothing.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=advTopClickLog")
    Observable<ApiResponse<JsonObject>> monitorBannerClick(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);

    /**
     * Posts to Adv advClickLog, with the same wrapper and JsonObject payload as monitorBannerClick
     * but a different action.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=advClickLog")
    Observable<ApiResponse<JsonObject>> monitorFlowAdvClick(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    /**
     * Posts to Adv advSysClickLog and, unlike the two click logs above, returns the whole body
     * without the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=advSysClickLog")
    Observable<JsonObject> monitorCoopenAdvClick(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);

    /**
     * Posts to Adv logRequestImpItem and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=logRequestImpItem")
    Observable<JsonObject> monitorCoopenAdvShow(@Path("version") String version,
                                                @FieldMap Map<String, String> param);

    /**
     * Posts to Adv getMediaList and returns the entire body as a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=getMediaList")
    Observable<JsonObject> getCoopenAdvList(@Path("version") String version,
                                            @FieldMap Map<String, String> param);

    /**
     * Posts to Adv getFlowList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=getFlowList")
    Observable<ApiResponse<JsonObject>> getFlowAdvList(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    /**
     * Posts to Adv getAdvTopList; the payload is declared as a JsonArray.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=getAdvTopList")
    Observable<ApiResponse<JsonArray>> getHomeBannerList(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Adv list; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=list")
    Observable<ApiResponse<JsonObject>> getNewsDetailAdList(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    /**
     * Posts to Adv spreadMp and binds the payload to a List of RecommendMpModel.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=spreadMp")
    Observable<ApiResponse<List<RecommendMpModel>>> initRecommendMp(@Path("version") String version,
                                                                    @FieldMap Map<String, String> param);

    /**
     * Posts to Adv spreadAttentionTag and binds the payload to a List of RecommendTagModel.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Adv&a=spreadAttentionTag")
    Observable<ApiResponse<List<RecommendTagModel>>> initRecommendTag(@Path("version") String version,
                                                                      @FieldMap Map<String, String> param);

    //收藏
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=store")
    Observable<ApiResponse<JsonObject>> favData(@Path("version") String version,
                                                @FieldMap Map<String, String> param);


    /**
     * 获取已报名的课程
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=getBuyList")
    Observable<JsonObject> getBuyedList(@Path("version") String version,
                                        @FieldMap Map<String, String> param);

    /**
     * Posts to Index sendUserCards and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=sendUserCards")
    Observable<JsonObject> sendBusinessCard(@Path("version") String version,
                                            @FieldMap Map<String, String> param);

    //获取默认名片
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=getUserCards")
    Observable<JsonObject> getBusinessCardDetail(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);

    /**
     * Despite the name, this posts to Index downloadFile; the whole body is returned.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=downloadFile")
    Observable<JsonObject> isSendBusinessCard(@Path("version") String version,
                                              @FieldMap Map<String, String> param);


    /**
     * Posts to Index userCardExists; the caller reads the existence result out of the JsonObject
     * payload.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=userCardExists")
    Observable<ApiResponse<JsonObject>> checkUserCardExists(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    //储存名片详情
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=setUserCards")
    Observable<JsonObject> saveBusinessCard(@Path("version") String version,
                                            @FieldMap Map<String, String> param);

    //获取省份编码
    @FormUrlEncoded
    @POST("{version}/index.php?c=Area&a=index")
    Observable<JsonObject> getCityCode(@Path("version") String version,
                                       @FieldMap Map<String, String> param);

    /**
     * Posts to Index articleInfo and returns the whole body, unlike getArticleDetails, which
     * targets Article details with the wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=articleInfo")
    Observable<JsonObject> getDetails2(@Path("version") String version,
                                       @FieldMap Map<String, String> param);

    //获取我的信源
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=attention")
    Observable<ApiResponse<List<ArticleItem.MpInfo>>> getList(@Path("version") String version,
                                                              @FieldMap Map<String, String> param);

    //获取模块数据
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=modules")
    Observable<ApiResponse<JsonObject>> getModuleDatas(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    //获取关注人的文章
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=attentionArtList")
    Observable<ApiResponse<JsonObject>> getFocusArticleList(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    //取消关注作者
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyNew&a=cancelAttention")
    Observable<ApiResponse<JsonObject>> cancelFocusMp(@Path("version") String version,
                                                      @FieldMap Map<String, String> param);


    //关注作者
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyNew&a=affirmAttention")
    Observable<ApiResponse<JsonObject>> focusMp(@Path("version") String version,
                                                @FieldMap Map<String, String> param);


    /**
     * Posts to HomeNew comArtList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=comArtList")
    Observable<ApiResponse<JsonObject>> getCommonArticleList(@Path("version") String version,
                                                             @FieldMap Map<String, String> param);

    //推荐关注人信源
    @FormUrlEncoded
    @POST("{version}/index.php?c=HomeNew&a=attention")
    Observable<ApiResponse<JsonArray>> getFocusUserList(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to My initInterest and binds the payload to ResponseChannelsData, the same type
     * getChannels uses.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=initInterest")
    Observable<ApiResponse<ResponseChannelsData>> getInterestData(@Path("version") String version,
                                                                  @FieldMap Map<String, String> param);

    //添加兴趣
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyNew&a=affirmSubscription")
    Observable<ApiResponse<JsonObject>> focusTag(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);

    //取消兴趣
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyNew&a=cancelSubscription")
    Observable<ApiResponse<JsonObject>> cancelFocusTag(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    //获取推荐关注人
    @FormUrlEncoded
    @POST("{version}/index.php?c=Subscribe&a=tagByMps")
    Observable<ApiResponse<JsonObject>> getRecommendMp(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    /**
     * Posts to Subscribe recoAttentionTag and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Subscribe&a=recoAttentionTag")
    Observable<JsonObject> getRecommendLeftSub(@Path("version") String version,
                                               @FieldMap Map<String, String> param);

    /**
     * 图谱模块
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=getKnowledgeGraph")
    Observable<JsonObject> getKnowledgeGraph(@Path("version") String version,
                                             @FieldMap Map<String, String> param);


    /**
     * Posts to Index tagIndex with the payload bound to NewsDataEntity;
     * getKnowledgeGraphArticleList2 sends the same request but keeps the payload as a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=tagIndex")
    Observable<ApiResponse<NewsDataEntity>> getKnowledgeGraphArticleList(@Path("version") String version,
                                                                         @FieldMap Map<String, String> param);

    /**
     * 图谱文章列表接口
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Index&a=tagIndex")
    Observable<ApiResponse<JsonObject>> getKnowledgeGraphArticleList2(@Path("version") String version,
                                                                      @FieldMap Map<String, String> param);


    /**
     * Posts to Product productIndex with the payload bound to LectotypeDataEntity. The same action
     * also backs getLectotypeList2, with a JsonObject payload, and getQifuHomeDataByArea, with the
     * whole body, so any difference in the results must come from the map.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=productIndex")
    Observable<ApiResponse<LectotypeDataEntity>> getLectotypeList(@Path("version") String version,
                                                                  @FieldMap Map<String, String> param);


    /**
     * Posts to Product getMpSecretPhone and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=getMpSecretPhone")
    Observable<JsonObject> getPhone(@Path("version") String version,
                                    @FieldMap Map<String, String> param);

    /**
     * Same Product productIndex request as getLectotypeList, with the payload left as a
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=productIndex")
    Observable<ApiResponse<JsonObject>> getLectotypeList2(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    //产品详情
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=details")
    Observable<ApiResponse<JsonObject>> getProductDetails(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);


    /**
     * Posts to Publish publishIsmp; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Publish&a=publishIsmp")
    Observable<ApiResponse<JsonObject>> getMyXinZhiInfos(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Publish publishHint; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Publish&a=publishHint")
    Observable<ApiResponse<JsonObject>> getMyXinZhiStatus(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);


    /**
     * Posts to Publish publishAdd. The article content travels as form-encoded string fields in
     * the map, and the raw body is returned.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Publish&a=publishAdd")
    Observable<JsonObject> publishArticle(@Path("version") String version,
                                          @FieldMap Map<String, String> param);


    /**
     * Posts to Classify navigation and returns the raw body; getXinzhikuDataList and
     * getXinzhikuListFilters use other Classify actions.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Classify&a=navigation")
    Observable<JsonObject> getQifuCatetoryNav(@Path("version") String version,
                                              @FieldMap Map<String, String> param);

    /**
     * Posts to Classify categories and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Classify&a=categories")
    Observable<JsonObject> getQifuListFilters(@Path("version") String version,
                                              @FieldMap Map<String, String> param);


    //搜索导航栏
    @FormUrlEncoded
    @POST("{version}/index.php?c=SearchNew&a=searchNav")
    Observable<ApiResponse<JsonObject>> getSearchNav(@Path("version") String version,
                                                     @FieldMap Map<String, String> param);

    //搜索热词及栏目标签
    @FormUrlEncoded
    @POST("{version}/index.php?c=SearchNew&a=searchInfo")
    Observable<ApiResponse<JsonObject>> getSearchHotwordsAndTagByNav(@Path("version") String version,
                                                                     @FieldMap Map<String, String> param);

    //搜索数据
    @FormUrlEncoded
    @POST("{version}/index.php?c=SearchNew&a=searchIndex")
    Observable<ApiResponse<JsonObject>> getSearchResult(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to My myTake and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myTake")
    Observable<JsonObject> getMyQifu(@Path("version") String version,
                                     @FieldMap Map<String, String> param);

    /**
     * Posts to the same Search searchIndex action as search, but returns the whole body rather
     * than the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Search&a=searchIndex")
    Observable<JsonObject> searchByKeywordsAndType(@Path("version") String version,
                                                   @FieldMap Map<String, String> param);

    /**
     * Posts to Product plist and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=plist")
    Observable<JsonObject> searchQifuListDatas(@Path("version") String version,
                                               @FieldMap Map<String, String> param);


    /**
     * Posts to Live getOneVideoPlaySign, although the method name refers to articles; the payload
     * is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Live&a=getOneVideoPlaySign")
    Observable<ApiResponse<JsonObject>> getArticlePlayAuth(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);


    /**
     * Posts to Library search; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=search")
    Observable<ApiResponse<JsonObject>> searchArticlesByWords(@Path("version") String version,
                                                              @FieldMap Map<String, String> param);

    //自媒体中心
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyCreative&a=index")
    Observable<ApiResponse<JsonObject>> getAuthorCenterInfo(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    //自媒体文章管理
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyCreative&a=myArticles")
    Observable<ApiResponse<JsonObject>> getAuthorCenterArticles(@Path("version") String version,
                                                                @FieldMap Map<String, String> param);

    /**
     * Posts to MyCreative issueCan; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyCreative&a=issueCan")
    Observable<ApiResponse<JsonObject>> getMpStatus(@Path("version") String version,
                                                    @FieldMap Map<String, String> param);


    /**
     * Posts to MyCreative articleDel. The deletion request is sent at subscription, and a second
     * subscription sends it again.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyCreative&a=articleDel")
    Observable<ApiResponse<JsonObject>> delArticle(@Path("version") String version,
                                                   @FieldMap Map<String, String> param);

    //自媒体文章草稿发布
    @FormUrlEncoded
    @POST("{version}/index.php?c=MyCreative&a=articlePublish")
    Observable<ApiResponse<JsonObject>> publishDraftArticle(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    //订阅兴趣
    @FormUrlEncoded
    @POST("{version}/index.php?c=Subscribe&a=mySubTags")
    Observable<ApiResponse<JsonArray>> getMySubDataList(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to Mp mpStore and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=mpStore")
    Observable<JsonObject> getHaungye(@Path("version") String version,
                                      @FieldMap Map<String, String> param);


    /**
     * Posts to Course courseDetails; getCourseNewDetail targets the separate Course details
     * action.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=courseDetails")
    Observable<JsonObject> getCourseDetail(@Path("version") String version,
                                           @FieldMap Map<String, String> param);


    /**
     * Posts to Course catalog and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=catalog")
    Observable<JsonObject> getCourseDir(@Path("version") String version,
                                        @FieldMap Map<String, String> param);

    /**
     * Posts to Course details and, like getCourseDetail, returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=details")
    Observable<JsonObject> getCourseNewDetail(@Path("version") String version,
                                              @FieldMap Map<String, String> param);

    /**
     * Posts to My myCourse and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=myCourse")
    Observable<JsonObject> getMyCourse(@Path("version") String version,
                                       @FieldMap Map<String, String> param);

    //获取全部标签树
    @FormUrlEncoded
    @POST("{version}/index.php?c=Category&a=modelList")
    Observable<ApiResponse<JsonObject>> getAllTupuData(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    //根据模型获取标签
    @FormUrlEncoded
    @POST("{version}/index.php?c=Category&a=tagList")
    Observable<ApiResponse<JsonObject>> getTupuDataByModel(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);

    //查看标签下的文章
    @FormUrlEncoded
    @POST("{version}/index.php?c=Category&a=tagArtList")
    Observable<ApiResponse<JsonObject>> getTupuArticleList(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);


    /**
     * Posts to Special specialIndex; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Special&a=specialIndex")
    Observable<ApiResponse<JsonObject>> getSpecailTopicDatas(@Path("version") String version,
                                                             @FieldMap Map<String, String> param);


    /**
     * Posts to UserLogin userSetNicknameAndPortrait as plain form fields; image bytes go through
     * the multipart uploadUserPortrait instead.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=userSetNicknameAndPortrait")
    Observable<JsonObject> setNickNameOrPortrait(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);


    /**
     * Multipart upload to UserLogin userPortraitUpload. The token RequestBody becomes a part named
     * token. The file Part must already carry its own form name and filename, because Retrofit
     * forbids a name on the annotation for a MultipartBody.Part.
     */
    @Multipart
    @POST("{version}/index.php?c=UserLogin&a=userPortraitUpload")
    Observable<JsonObject> uploadUserPortrait(@Path("version") String version,
                                              @Part("token") RequestBody userToken,
                                              @Part MultipartBody.Part file);


    /**
     * GETs whatever URL is passed; an absolute URL replaces the base URL entirely. Streaming
     * leaves the body unbuffered, so the caller must read and then close the ResponseBody to free
     * the connection, and that reading performs network I/O.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downImage(@Url String url);


    /**
     * Posts to UserLogin userRegister and binds the payload to RegisterUserDataEntity.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=userRegister")
    Observable<ApiResponse<RegisterUserDataEntity>> registerUser(@Path("version") String version,
                                                                 @FieldMap Map<String, String> param);


    /**
     * Posts to Captcha sendUserRegisterCaptcha and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Captcha&a=sendUserRegisterCaptcha")
    Observable<JsonObject> getRegisterCode(@Path("version") String version,
                                           @FieldMap Map<String, String> param);

    /**
     * Posts to Captcha sendUserResetPwdCaptcha and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Captcha&a=sendUserResetPwdCaptcha")
    Observable<JsonObject> getForgetPwdCode(@Path("version") String version,
                                            @FieldMap Map<String, String> param);


    /**
     * Posts to Captcha sendActiveOrLiveApplyCaptcha and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Captcha&a=sendActiveOrLiveApplyCaptcha")
    Observable<JsonObject> getSignupCode(@Path("version") String version,
                                         @FieldMap Map<String, String> param);


    /**
     * Posts to UserLogin userLogin and binds the payload to LoginUserDataEntity.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=userLogin")
    Observable<ApiResponse<LoginUserDataEntity>> login(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin userResetPwd and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=userResetPwd")
    Observable<JsonObject> setPassword(@Path("version") String version,
                                       @FieldMap Map<String, String> param);

    /**
     * Multipart upload to UserLogin userImageUpload. It has the same shape as uploadUserPortrait,
     * a token part plus one self-named file part, but targets a different action.
     */
    @Multipart
    @POST("{version}/index.php?c=UserLogin&a=userImageUpload")
    Observable<JsonObject> uploadImg(@Path("version") String version,
                                     @Part("token") RequestBody userToken,
                                     @Part MultipartBody.Part file);

    /**
     * Posts to Jpush doInitUserJpushId; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Jpush&a=doInitUserJpushId")
    Observable<ApiResponse<JsonObject>> bindUserWithJPushID(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    /**
     * Posts to Course playDetails; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=playDetails")
    Observable<ApiResponse<JsonObject>> getNewCoursePlayingUrl(@Path("version") String version,
                                                               @FieldMap Map<String, String> param);

    /**
     * Posts to Course newIndex; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=newIndex")
    Observable<ApiResponse<JsonObject>> getXinzhiCollegeModuleDatas(@Path("version") String version,
                                                                    @FieldMap Map<String, String> param);

    /**
     * Posts to Course moreCourse and binds the payload to XinzhixueyuanListDataEntity.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=moreCourse")
    Observable<ApiResponse<XinzhixueyuanListDataEntity>> getXinzhiCollegeListDatas(@Path("version") String version,
                                                                                   @FieldMap Map<String, String> param);

    /**
     * A third binding of Product productIndex, this one returning the whole body without the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=productIndex")
    Observable<JsonObject> getQifuHomeDataByArea(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);

    /**
     * Posts to Product productIndexRecommend and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=productIndexRecommend")
    Observable<JsonObject> getQifuHomeListByCate(@Path("version") String version,
                                                 @FieldMap Map<String, String> param);

    /**
     * Posts to ServiceOss getVideoUploadSign; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=ServiceOss&a=getVideoUploadSign")
    Observable<ApiResponse<JsonObject>> getUploadAuth(@Path("version") String version,
                                                      @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic publish; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=publish")
    Observable<ApiResponse<JsonObject>> publishDynamic(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);

    /**
     * Posts to Common originator and binds the payload to XingYaoStarData.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Common&a=originator")
    Observable<ApiResponse<XingYaoStarData>> getXingYaoStarDatas(@Path("version") String version,
                                                                 @FieldMap Map<String, String> param);


    /**
     * Posts to Dynamic main; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=main")
    Observable<ApiResponse<JsonObject>> getDiscoveryList(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic channels and binds the payload to a List of ChannelItem, the same element
     * type getHomeNav uses.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=channels")
    Observable<ApiResponse<List<ChannelItem>>> getDiscoveryChannelList(@Path("version") String version,
                                                                       @FieldMap Map<String, String> param);

    /**
     * Posts to Home listModule rather than to the Dynamic controller; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Home&a=listModule")
    Observable<ApiResponse<JsonObject>> getDiscoveryChannelModuleData(@Path("version") String version,
                                                                      @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic attention; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=attention")
    Observable<ApiResponse<JsonObject>> getDarenFocusList(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic myFollow, a different action from getMyXinzhi's My myFollow, and keeps the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=myFollow")
    Observable<ApiResponse<JsonObject>> getDarenHaoList(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);


    /**
     * Posts to Dynamic details; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=details")
    Observable<ApiResponse<JsonObject>> getDarenItemDetails(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic comment. Each subscription sends the comment again, so resubscribing
     * duplicates it.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=comment")
    Observable<ApiResponse<JsonObject>> sendDarenComment(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic commentList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=commentList")
    Observable<ApiResponse<JsonObject>> getDarenItemCommentList(@Path("version") String version,
                                                                @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic replyList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=replyList")
    Observable<ApiResponse<JsonObject>> getReplyCommentList(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic delete; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=delete")
    Observable<ApiResponse<JsonObject>> deleteDarenDynamic(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic delComment; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=delComment")
    Observable<ApiResponse<JsonObject>> deleteDarenComment(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);

    /**
     * Posts to Mp initMp, not to the Dynamic controller; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=initMp")
    Observable<ApiResponse<JsonObject>> initDarenAccount(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic getSubject; getDynamicThemeList uses the plural getSubjects action.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=getSubject")
    Observable<ApiResponse<JsonObject>> getDarenThemeData(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic addSubject; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=addSubject")
    Observable<ApiResponse<JsonObject>> addDynamicTheme(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic crawlLink; the link goes to the server as a form field, and the payload is
     * a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=crawlLink")
    Observable<ApiResponse<JsonObject>> addLink(@Path("version") String version,
                                                @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic subList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=subList")
    Observable<ApiResponse<JsonObject>> getDynamicListBySubjectId(@Path("version") String version,
                                                                  @FieldMap Map<String, String> param);

    /**
     * Posts to Dynamic getSubjects; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Dynamic&a=getSubjects")
    Observable<ApiResponse<JsonObject>> getDynamicThemeList(@Path("version") String version,
                                                            @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin thirdAuthLoginUserBindMobileCaptchaCheck and returns the raw body, like
     * every third-party login call here.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=thirdAuthLoginUserBindMobileCaptchaCheck")
    Observable<JsonObject> checkThirdLoginCode(@Path("version") String version,
                                               @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin thirdAuthLoginUserBindMobile; any link to the earlier code check exists
     * only through the map contents.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=thirdAuthLoginUserBindMobile")
    Observable<JsonObject> bindThirdLoginMobile(@Path("version") String version,
                                                @FieldMap Map<String, String> param);

    /**
     * Posts to Captcha sendThirdAuthLoginUserBindCaptcha and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Captcha&a=sendThirdAuthLoginUserBindCaptcha")
    Observable<JsonObject> getThirdLoginCode(@Path("version") String version,
                                             @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin thirdAuthLoginUnBind and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=thirdAuthLoginUnBind")
    Observable<JsonObject> unbindThird2Account(@Path("version") String version,
                                               @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin thirdAuthLoginBind and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=thirdAuthLoginBind")
    Observable<JsonObject> bindThird2Account(@Path("version") String version,
                                             @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin thirdAuthLogin and returns the raw body, so the caller reads the login
     * outcome from the JsonObject itself.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=thirdAuthLogin")
    Observable<JsonObject> thirdAuthLogin(@Path("version") String version,
                                          @FieldMap Map<String, String> param);

    /**
     * Posts to Atlas contributionAtlas with the wrapper; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Atlas&a=contributionAtlas")
    Observable<ApiResponse<JsonObject>> contributionAtlas(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    /**
     * Posts to Atlas getChannelList and, unlike contributionAtlas, returns the whole body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Atlas&a=getChannelList")
    Observable<JsonObject> getContributionAtlasChannelList(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);

    /**
     * Posts to Market marketList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Market&a=marketList")
    Observable<ApiResponse<JsonObject>> getBannerList(@Path("version") String version,
                                                      @FieldMap Map<String, String> param);

    /**
     * Posts to Product newIndex; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=newIndex")
    Observable<ApiResponse<JsonObject>> getShoppingMallModuleData(@Path("version") String version,
                                                                  @FieldMap Map<String, String> param);

    /**
     * Posts to Product newestProductList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Product&a=newestProductList")
    Observable<ApiResponse<JsonObject>> getShoppingMallListData(@Path("version") String version,
                                                                @FieldMap Map<String, String> param);


    /**
     * Posts to MpStore getStoreModuleList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=MpStore&a=getStoreModuleList")
    Observable<ApiResponse<JsonObject>> getStoreDataList(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);


    /**
     * Posts to MpStore getMpStoreModuleData; the payload is declared as a JsonArray.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=MpStore&a=getMpStoreModuleData")
    Observable<ApiResponse<JsonArray>> getStoreModeuleDataList(@Path("version") String version,
                                                               @FieldMap Map<String, String> param);


    /**
     * Posts to MpStore mpStoreIndex; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=MpStore&a=mpStoreIndex")
    Observable<ApiResponse<JsonObject>> getMpHeader(@Path("version") String version,
                                                    @FieldMap Map<String, String> param);

    /**
     * Posts to MpStore getProductType and returns the raw body, from which the caller reads the
     * type.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=MpStore&a=getProductType")
    Observable<JsonObject> getTypeIsMpOrProduct(@Path("version") String version,
                                                @FieldMap Map<String, String> param);


    /**
     * Posts to Mp mpList and binds the payload to MpListDataEntity.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=mpList")
    Observable<ApiResponse<MpListDataEntity>> getMpList(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * Posts to UserLogin getSocketLoginSession; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=UserLogin&a=getSocketLoginSession")
    Observable<ApiResponse<JsonObject>> getWebsocketInfo(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);



    /**
     * Posts to Mp getMpinfo and binds the payload to MpInfoDataEntity.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Mp&a=getMpinfo")
    Observable<ApiResponse<MpInfoDataEntity>> getMpInfo(@Path("version") String version,
                                                        @FieldMap Map<String, String> param);

    /**
     * The only method here that posts with neither form nor multipart encoding and no parameter
     * besides the version, so Retrofit sends an empty request body. The payload binds to
     * CshAdInfos.
     */
    @POST("{version}/index.php?c=Adv&a=sdkAdvInfo")
    Observable<ApiResponse<CshAdInfos>> getCshSDKIdInfos(@Path("version") String version);


    /**
     * Posts to Course isOld; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Course&a=isOld")
    Observable<ApiResponse<JsonObject>> getCourseIsNew(@Path("version") String version,
                                                       @FieldMap Map<String, String> param);


    /*************************编辑器*****************************/

    //上传图片
    @Multipart
    @POST("{version}/index.php?c=Szyeditor&a=simditor_image_upload")
    Observable<JsonObject> uploadArticleImgs(@Path("version") String version,
                                             @Part("token") RequestBody userToken,
                                             @Part MultipartBody.Part file);

    /**
     * Varargs overload of uploadArticleImgs. Java picks the single-Part overload for one plain
     * argument, so this one runs for zero parts, several parts, or an explicit array. Each element
     * becomes its own part after the token, and with zero parts only the token is sent.
     */
    @Multipart
    @POST("{version}/index.php?c=Szyeditor&a=simditor_image_upload")
    Observable<JsonObject> uploadArticleImgs(@Path("version") String version,
                                             @Part("token") RequestBody userToken,
                                             @Part MultipartBody.Part... file);

    //上传媒体文件
    @Multipart
    @POST("{version}/index.php?c=Szyeditor&a=uploadMedia")
    Observable<ApiResponse<JsonObject>> uploadFile(@Path("version") String version, @Part MultipartBody.Part file);

    /**
     * Multipart upload to Szyeditor uploadFile with just the file part and no token part;
     * uploadFile posts to the separate uploadMedia action.
     */
    @Multipart
    @POST("{version}/index.php?c=Szyeditor&a=uploadFile")
    Observable<ApiResponse<JsonObject>> uploadDocFile(@Path("version") String version, @Part MultipartBody.Part file);


    /*****************************************/

    @FormUrlEncoded
    @POST("{version}/index.php?c=LogModule&a=click")
    Observable<ApiResponse<JsonObject>> doStatistics(@Path("version") String version,
                                                     @FieldMap Map<String, String> param);

    /**
     * Posts to Statistics shareH5 and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Statistics&a=shareH5")
    Observable<JsonObject> shareCount(@Path("version") String version,
                                      @FieldMap Map<String, String> param);

    /**
     * Posts to Home navigation, not the HomeNew navigation used by channels, and binds a List of
     * ChannelItem.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Home&a=navigation")
    Observable<ApiResponse<List<ChannelItem>>> getHomeNav(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    /**
     * Posts to Home modules; HomeNew modules is a separate action bound by getModuleDatas.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Home&a=modules")
    Observable<ApiResponse<JsonObject>> getHomeModuleData(@Path("version") String version,
                                                          @FieldMap Map<String, String> param);

    /**
     * Posts to Home list; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Home&a=list")
    Observable<ApiResponse<JsonObject>> getHomeArticleList(@Path("version") String version,
                                                           @FieldMap Map<String, String> param);

    /**
     * Posts to Home recoToYou; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Home&a=recoToYou")
    Observable<ApiResponse<JsonObject>> getHomeRecommend(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to TagArticle childList and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=TagArticle&a=childList")
    Observable<JsonObject> getNavigationByChannel(@Path("version") String version,
                                                  @FieldMap Map<String, String> param);

    /**
     * Posts to Library libraryArtList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=libraryArtList")
    Observable<ApiResponse<JsonObject>> getNewKnowledgeArticleDatas(@Path("version") String version,
                                                                    @FieldMap Map<String, String> param);

    /**
     * Posts to Library libraryModules and binds NewKnowledgeModuleData, the same type as the
     * sub-channel module call.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=libraryModules")
    Observable<ApiResponse<NewKnowledgeModuleData>> getNewKnowledgeModuleDatas(@Path("version") String version,
                                                                               @FieldMap Map<String, String> param);

    /**
     * Posts to Library subTagArtList; the payload is a JsonObject.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=subTagArtList")
    Observable<ApiResponse<JsonObject>> getNewKnowledgeSubChannelArticleDatas(@Path("version") String version,
                                                                              @FieldMap Map<String, String> param);

    /**
     * Posts to Library subTagModules, bound to the same NewKnowledgeModuleData type as
     * libraryModules.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=subTagModules")
    Observable<ApiResponse<NewKnowledgeModuleData>> getNewKnowledgeSubChannelModuleDatas(@Path("version") String version,
                                                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Library reportFilter and binds the payload to DataReportCondition.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=reportFilter")
    Observable<ApiResponse<DataReportCondition>> getDataRegetDataReportConditions(@Path("version") String version,
                                                                                  @FieldMap Map<String, String> param);

    /**
     * Posts to Library subscription and binds a List of DingYueItem.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Library&a=subscription")
    Observable<ApiResponse<List<DingYueItem>>> getSubscriptionList(@Path("version") String version,
                                                                   @FieldMap Map<String, String> param);

    /**
     * Posts to Child getChildIndex and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Child&a=getChildIndex")
    Observable<JsonObject> getSublibData(@Path("version") String version,
                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Child getGroupIndex and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Child&a=getGroupIndex")
    Observable<JsonObject> getSublibHomeData(@Path("version") String version,
                                             @FieldMap Map<String, String> param);

    /**
     * Posts to Child getArticleList; the payload is declared as a JsonArray.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Child&a=getArticleList")
    Observable<ApiResponse<JsonArray>> getSublibList(@Path("version") String version,
                                                     @FieldMap Map<String, String> param);

    /**
     * Posts to Child getAllChildOfGroup; the payload is declared as a JsonArray.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Child&a=getAllChildOfGroup")
    Observable<ApiResponse<JsonArray>> getSublibSearchFilters(@Path("version") String version,
                                                              @FieldMap Map<String, String> param);

    /**
     * Posts to Child getAllGroupChild and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Child&a=getAllGroupChild")
    Observable<JsonObject> getSublibs(@Path("version") String version,
                                      @FieldMap Map<String, String> param);

    /**
     * Posts to Child getEsArticleList; the payload is declared as a JsonArray.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Child&a=getEsArticleList")
    Observable<ApiResponse<JsonArray>> searchSublibDatas(@Path("version") String version,
                                                         @FieldMap Map<String, String> param);

    /**
     * Posts to My administrationLabel and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=My&a=administrationLabel")
    Observable<JsonObject> getXinZhiTags(@Path("version") String version,
                                         @FieldMap Map<String, String> param);

    /**
     * Posts to Classify xzIndexs and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Classify&a=xzIndexs")
    Observable<JsonObject> getXinzhikuDataList(@Path("version") String version,
                                               @FieldMap Map<String, String> param);

    /**
     * Posts to Classify xzcategories and returns the raw body.
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Classify&a=xzcategories")
    Observable<JsonObject> getXinzhikuListFilters(@Path("version") String version,
                                                  @FieldMap Map<String, String> param);

    /**
     * Form-posts to a URL supplied on each call. The annotation has no path, so the Url argument
     * decides the target. An absolute URL bypasses both the base URL and the version path scheme.
     * The raw body is returned.
     */
    @POST
    @FormUrlEncoded
    Observable<JsonObject> xinzhiMonitorAdShow(@Url String url, @FieldMap Map<String, String> param);

    /**
     * 视频首页：轮播图和视频列表
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Video&a=index")
    Observable<ApiResponse<ShiPinData>> getShiPinDatas(@Path("version") String version,
                                                      @FieldMap Map<String, String> param);

    /**
     * 分类视频列表：按 t_id，从 mintime 往后翻页
     */
    @FormUrlEncoded
    @POST("{version}/index.php?c=Video&a=videoList")
    Observable<ApiResponse<VideoListDataModel>> getShiPinDatasByCategory(@Path("version") String version,
                                                                        @FieldMap Map<String, String> param);
}
