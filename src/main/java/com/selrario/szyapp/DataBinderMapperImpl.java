/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * app's layouts. A static SparseIntArray maps each R.layout id to an internal number from 1 to
 * 254. getDataBinder splits that number into blocks of fifty and passes it to one of five
 * internalGetViewDataBinding methods, whose switch checks the root view's tag before calling the
 * binding constructor. A second getDataBinder takes an array of root views and handles ids 216,
 * 222 and 254. getLayoutId and convertBrIdToString read two lookup tables that are filled on first
 * use. The constants, the put calls, the switch cases and the tag strings must stay in step.
 */
package com.selrario.szyapp;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.selrario.szyapp.databinding.SyxzActivityAboutArticleBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityAboutusBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityAccountPwdBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityActAudioDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityActDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityActDocumentBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityActTextDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityActualDemoBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityAddCardBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityAddCheckTicketUserBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityAuthorCenterBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityBindMobileBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityBusinessCardBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityBusinessCardEditBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityChangeMobileBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityChangeNickBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityChangePwdBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityChannelListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityChannelManagerBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityChannelsBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCheckTicketDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCheckTicketListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCompanyBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityContributeAtalasTagBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCourseAudioBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCourseDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCourseNewVideoPlayingBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCourseOnlinePayBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCoursePayBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityCourseVideoPlayingBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDaRenThemeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDarenDynamicBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDarenHomeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDarenItemDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDarenPinglunItemDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDarenPlayerBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDataVideoBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDialogForGpsBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDiscountCommandBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDiscoveryChannelManagerBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDocumentReaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityDownloadBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityElecTicketBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityFeedbackBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityHuangyeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityInitUserBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityInputSmsCodeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityInterestSettingBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityLectotypeCategoryBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityLectotypeDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityLiveDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityLiveOrActBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityLivePlayingBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityLoginBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMainBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMessageChatBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyActBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyBusinessCardBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyFavBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyFocusBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyHistoryBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyLiveBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyMessageBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityMyXinzhiBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityNewKnowledgeSearchBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityNewknowledgeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityNewsDetail2BindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityNewsDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityPublishArticleBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityQifuCategoryListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityQifuContentListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityRecommendSubBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityRecommendSubMpBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityRecommendSubTagBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityRegisterBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityResetPasswordBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySaveMobileBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySearchBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySignSuccessBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySignUpBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySpecialTopicBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySpecialTopicListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySplashBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityStoreDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityStoreMainBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySubFocusBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySubManageBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivitySystemMessageDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityTupuBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityTupuListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityUserInfoBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityUserSettingsBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityWebPageBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinZhiSubLibBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinZhiSubLibSearchBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhiCollegeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhiNavBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhiNavContentListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhihaoHomeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhikuChanyeBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhikuListBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityXinzhikuTagManagerBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityYetaiBindingImpl;
import com.selrario.szyapp.databinding.SyxzBusinessCardLayoutBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragemntSearchXinzhiBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentActDataBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentActDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentActListBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentAtalasPageBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentAtlas2BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentAtlasBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentAudioDetail2BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentAudioDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentAuthorArticleBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelDialogBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelItem0BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelItem1BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelItem2BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelItem3BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelItem4BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentChannelItem5BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentCourseDirBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentCourseListBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentCourseNewDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentCourseOldDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentDarenBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentDingyueBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentDiscoveryBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentDocumentDetail2BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentDocumentDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentHomeBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentHomeChanYeQianYanItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentHomeDingyueItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentHomeItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentLectotypeRvItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentLiveAndActBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentLiveListBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentMessageBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentMyBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentMyMessageBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentMyXinzhiBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentNewbusinessBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentNewbusinessItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentNewknowledgeLibraryBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentProductResolveIdeaBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentQifuContentListragmentBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentQifuShangchengBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentQifuViewpagerFragmentBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentShoppingMallBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreActBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreCommonBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreCourseBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreHomeBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreLiveBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreProductBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentStoreXinzhiBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentTextDetail2BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentTextDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentTopictsListBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentVideoBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentVideoDetail2BindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentVideoDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentXinZhiBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentXinzhiNavContentListBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentXinzhicolledgeBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentXinzhihaoListBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAboutArtitleBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAboutArtitleHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAboutArtitleRvItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAboutCustomerBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAboutProductBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAboutProductResolveIdeaBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutActDataRvItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAdItemBottomBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAdOneImgSmallItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAdThreeImgItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutArticleSourceContactBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAtalasLeftItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAtalasProductItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAtalasRightHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAtalasRightItem2BindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAtalasRightItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAtalasRvHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAuthorArticleHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutBottomFavAndShareBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutChannelNavigationBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutChannelNavigationRvItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutChannelbannerItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutChanyeqianyanRvHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutCommentBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutCourseItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutDetailFocusBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutDetailHeadBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutDetailTitleBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutDiscoveryListFragmentBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutFavourBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;
import com.selrario.szyapp.databinding.SyxzLayoutFocusItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutFragmentHomeBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutFragmentNewMenuItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutGangweiHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutHomeCoinMenuBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutHomeDingyueHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutHomeTuijianHeaderViewBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvGroupBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutItemHistoryBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutItemHistoryHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutLivePlayingRvHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutMyRvLiveItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutNewbusinessFocusHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutNewbusinessNewHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutNewsItemBottomBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutNewsItemSingleImageBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutProductResolveIdeaRvLayoutBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRecommendItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRecommendSubXinzhihaoBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvActItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvCategoryBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvCheckTicketListItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvLiveItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvMessageItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvMyActItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutRvMyFavItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSelectItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutShoppingMallHeaderBannerBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSpecialTopicRvHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSpecialTopicRvItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSublibHotQuestionBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSublibNewsDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSublibQueryBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSublibRvHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutSublibSearchBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutTicketDetailBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutToolbarBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutVideoHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutXinzhiNavLeftItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutXinzhikuListHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutXinzhikuShouyeEntryBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutXinzhitopicViewpagerItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutYetaiBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutYetaiBannerBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutYetaiViewpagerItemBindingImpl;
import com.selrario.szyapp.databinding.SyxzTupuListRvHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityVideoContentBindingImpl;
import com.selrario.szyapp.databinding.SyxzActivityVideoListByCategoryBindingImpl;
import com.selrario.szyapp.databinding.SyxzFragmentLectotypeBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutVideoContentHeaderBindingImpl;
import com.selrario.szyapp.databinding.SyxzLayoutAudioPlayerViewLayoutBindingImpl;


/**
 * Data binding mapper for the app's layouts, with one index constant per bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value not above 0 as a layout this mapper does not own, so a layout
   * numbered 0 could never be bound. Id 1 falls in block (1 - 1) / 50 = 0, which is the
   * internalGetViewDataBinding0 switch.
   */
  private static final int LAYOUT_SYXZACTIVITYABOUTARTICLE = 1;

  /**
   * The switches in the five internal methods use literal numbers such as case 2 rather than these
   * names. Changing a value here without changing the matching case literal sends the layout to a
   * different case, whose tag check then throws IllegalArgumentException. The same happens if the
   * literal changes alone. Only the View[] overload of getDataBinder uses the names as case
   * labels.
   */
  private static final int LAYOUT_SYXZACTIVITYABOUTUS = 2;

  private static final int LAYOUT_SYXZACTIVITYACCOUNTPWD = 3;

  /**
   * Values 1 to 249 follow the layout file names in character order, so
   * syxz_activity_act_audio_detail takes 4 ahead of syxz_activity_act_detail at 5. The block
   * routing depends only on each value's position in the dense range, not on what the layout is.
   */
  private static final int LAYOUT_SYXZACTIVITYACTAUDIODETAIL = 4;

  private static final int LAYOUT_SYXZACTIVITYACTDETAIL = 5;

  private static final int LAYOUT_SYXZACTIVITYACTDOCUMENT = 6;

  private static final int LAYOUT_SYXZACTIVITYACTTEXTDETAIL = 7;

  private static final int LAYOUT_SYXZACTIVITYACTUALDEMO = 8;

  private static final int LAYOUT_SYXZACTIVITYADDCARD = 9;

  private static final int LAYOUT_SYXZACTIVITYADDCHECKTICKETUSER = 10;

  private static final int LAYOUT_SYXZACTIVITYAUTHORCENTER = 11;

  private static final int LAYOUT_SYXZACTIVITYBINDMOBILE = 12;

  private static final int LAYOUT_SYXZACTIVITYBUSINESSCARD = 13;

  private static final int LAYOUT_SYXZACTIVITYBUSINESSCARDEDIT = 14;

  private static final int LAYOUT_SYXZACTIVITYCHANGEMOBILE = 15;

  private static final int LAYOUT_SYXZACTIVITYCHANGENICK = 16;

  private static final int LAYOUT_SYXZACTIVITYCHANGEPWD = 17;

  private static final int LAYOUT_SYXZACTIVITYCHANNELLIST = 18;

  private static final int LAYOUT_SYXZACTIVITYCHANNELMANAGER = 19;

  private static final int LAYOUT_SYXZACTIVITYCHANNELS = 20;

  private static final int LAYOUT_SYXZACTIVITYCHECKTICKETDETAIL = 21;

  private static final int LAYOUT_SYXZACTIVITYCHECKTICKETLIST = 22;

  private static final int LAYOUT_SYXZACTIVITYCOMPANY = 23;

  private static final int LAYOUT_SYXZACTIVITYCONTRIBUTEATALASTAG = 24;

  private static final int LAYOUT_SYXZACTIVITYCOURSEAUDIO = 25;

  private static final int LAYOUT_SYXZACTIVITYCOURSEDETAIL = 26;

  private static final int LAYOUT_SYXZACTIVITYCOURSENEWVIDEOPLAYING = 27;

  private static final int LAYOUT_SYXZACTIVITYCOURSEONLINEPAY = 28;

  private static final int LAYOUT_SYXZACTIVITYCOURSEPAY = 29;

  private static final int LAYOUT_SYXZACTIVITYCOURSEVIDEOPLAYING = 30;

  private static final int LAYOUT_SYXZACTIVITYDARENTHEME = 31;

  private static final int LAYOUT_SYXZACTIVITYDARENDYNAMIC = 32;

  private static final int LAYOUT_SYXZACTIVITYDARENHOME = 33;

  private static final int LAYOUT_SYXZACTIVITYDARENITEMDETAIL = 34;

  private static final int LAYOUT_SYXZACTIVITYDARENPINGLUNITEMDETAIL = 35;

  private static final int LAYOUT_SYXZACTIVITYDARENPLAYER = 36;

  private static final int LAYOUT_SYXZACTIVITYDATAVIDEO = 37;

  private static final int LAYOUT_SYXZACTIVITYDIALOGFORGPS = 38;

  private static final int LAYOUT_SYXZACTIVITYDISCOUNTCOMMAND = 39;

  private static final int LAYOUT_SYXZACTIVITYDISCOVERYCHANNELMANAGER = 40;

  private static final int LAYOUT_SYXZACTIVITYDOCUMENTREADER = 41;

  private static final int LAYOUT_SYXZACTIVITYDOWNLOAD = 42;

  private static final int LAYOUT_SYXZACTIVITYELECTICKET = 43;

  private static final int LAYOUT_SYXZACTIVITYFEEDBACK = 44;

  private static final int LAYOUT_SYXZACTIVITYHUANGYE = 45;

  private static final int LAYOUT_SYXZACTIVITYINITUSER = 46;

  private static final int LAYOUT_SYXZACTIVITYINPUTSMSCODE = 47;

  private static final int LAYOUT_SYXZACTIVITYINTERESTSETTING = 48;

  private static final int LAYOUT_SYXZACTIVITYLECTOTYPECATEGORY = 49;

  /**
   * This is the last id of block 0, since (50 - 1) / 50 = 0. So syxz_activity_lectotype_detail is
   * still built by internalGetViewDataBinding0, and its case must stay in that method.
   */
  private static final int LAYOUT_SYXZACTIVITYLECTOTYPEDETAIL = 50;

  /**
   * This is the first id of block 1, since (51 - 1) / 50 = 1. If a renumbering moves a layout
   * across a multiple of fifty, its case has to move to the other internalGetViewDataBinding
   * method as well, or the lookup lands in a switch with no case for it and returns null.
   */
  private static final int LAYOUT_SYXZACTIVITYLIVEDETAIL = 51;

  private static final int LAYOUT_SYXZACTIVITYLIVEORACT = 52;

  private static final int LAYOUT_SYXZACTIVITYLIVEPLAYING = 53;

  private static final int LAYOUT_SYXZACTIVITYLOGIN = 54;

  private static final int LAYOUT_SYXZACTIVITYMAIN = 55;

  private static final int LAYOUT_SYXZACTIVITYMESSAGECHAT = 56;

  /**
   * syxz_activity_my (57) and syxz_fragment_my (141) are separate layouts with separate binding
   * classes and separate tags. Their names differ only in the middle word, so they are easy to
   * confuse when editing either list.
   */
  private static final int LAYOUT_SYXZACTIVITYMY = 57;

  private static final int LAYOUT_SYXZACTIVITYMYACT = 58;

  private static final int LAYOUT_SYXZACTIVITYMYBUSINESSCARD = 59;

  private static final int LAYOUT_SYXZACTIVITYMYFAV = 60;

  private static final int LAYOUT_SYXZACTIVITYMYFOCUS = 61;

  private static final int LAYOUT_SYXZACTIVITYMYHISTORY = 62;

  private static final int LAYOUT_SYXZACTIVITYMYLIVE = 63;

  private static final int LAYOUT_SYXZACTIVITYMYMESSAGE = 64;

  private static final int LAYOUT_SYXZACTIVITYMYXINZHI = 65;

  /**
   * syxz_activity_new_knowledge_search sorts before syxz_activity_newknowledge because an
   * underscore has a lower character code than a letter. That is why the two similar names hold 66
   * and 67 in this order.
   */
  private static final int LAYOUT_SYXZACTIVITYNEWKNOWLEDGESEARCH = 66;

  private static final int LAYOUT_SYXZACTIVITYNEWKNOWLEDGE = 67;

  private static final int LAYOUT_SYXZACTIVITYNEWSDETAIL = 68;

  /**
   * syxz_activity_news_detail2 takes the number right after syxz_activity_news_detail, because a
   * name that is a prefix of another sorts first. The import list orders the two the other way,
   * but that order has no effect on numbering.
   */
  private static final int LAYOUT_SYXZACTIVITYNEWSDETAIL2 = 69;

  private static final int LAYOUT_SYXZACTIVITYPUBLISHARTICLE = 70;

  private static final int LAYOUT_SYXZACTIVITYQIFUCATEGORYLIST = 71;

  private static final int LAYOUT_SYXZACTIVITYQIFUCONTENTLIST = 72;

  private static final int LAYOUT_SYXZACTIVITYRECOMMENDSUB = 73;

  private static final int LAYOUT_SYXZACTIVITYRECOMMENDSUBMP = 74;

  private static final int LAYOUT_SYXZACTIVITYRECOMMENDSUBTAG = 75;

  private static final int LAYOUT_SYXZACTIVITYREGISTER = 76;

  private static final int LAYOUT_SYXZACTIVITYRESETPASSWORD = 77;

  private static final int LAYOUT_SYXZACTIVITYSAVEMOBILE = 78;

  private static final int LAYOUT_SYXZACTIVITYSEARCH = 79;

  private static final int LAYOUT_SYXZACTIVITYSIGNSUCCESS = 80;

  private static final int LAYOUT_SYXZACTIVITYSIGNUP = 81;

  private static final int LAYOUT_SYXZACTIVITYSPECIALTOPIC = 82;

  private static final int LAYOUT_SYXZACTIVITYSPECIALTOPICLIST = 83;

  private static final int LAYOUT_SYXZACTIVITYSPLASH = 84;

  private static final int LAYOUT_SYXZACTIVITYSTOREDETAIL = 85;

  private static final int LAYOUT_SYXZACTIVITYSTOREMAIN = 86;

  private static final int LAYOUT_SYXZACTIVITYSUBFOCUS = 87;

  private static final int LAYOUT_SYXZACTIVITYSUBMANAGE = 88;

  private static final int LAYOUT_SYXZACTIVITYSYSTEMMESSAGEDETAIL = 89;

  private static final int LAYOUT_SYXZACTIVITYTUPU = 90;

  private static final int LAYOUT_SYXZACTIVITYTUPULIST = 91;

  private static final int LAYOUT_SYXZACTIVITYUSERINFO = 92;

  private static final int LAYOUT_SYXZACTIVITYUSERSETTINGS = 93;

  private static final int LAYOUT_SYXZACTIVITYWEBPAGE = 94;

  private static final int LAYOUT_SYXZACTIVITYXINZHISUBLIB = 95;

  private static final int LAYOUT_SYXZACTIVITYXINZHISUBLIBSEARCH = 96;

  private static final int LAYOUT_SYXZACTIVITYXINZHICOLLEGE = 97;

  private static final int LAYOUT_SYXZACTIVITYXINZHINAV = 98;

  private static final int LAYOUT_SYXZACTIVITYXINZHINAVCONTENTLIST = 99;

  /**
   * This is the last id of block 1, since (100 - 1) / 50 = 1. Id 101 starts block 2 and
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SYXZACTIVITYXINZHIHAOHOME = 100;

  /**
   * This is the first id of block 2, since (101 - 1) / 50 = 2. internalGetViewDataBinding2 covers
   * 101 to 150.
   */
  private static final int LAYOUT_SYXZACTIVITYXINZHIKUCHANYE = 101;

  private static final int LAYOUT_SYXZACTIVITYXINZHIKULIST = 102;

  private static final int LAYOUT_SYXZACTIVITYXINZHIKUTAGMANAGER = 103;

  private static final int LAYOUT_SYXZACTIVITYYETAI = 104;

  /**
   * syxz_business_card_layout is neither an activity nor a fragment layout, yet it sits between
   * them. The numbering follows file names, and "business" sorts between "activity" and
   * "fragemnt".
   */
  private static final int LAYOUT_SYXZBUSINESSCARDLAYOUT = 105;

  /**
   * syxz_fragemnt_search_xinzhi takes 106, ahead of every syxz_fragment_ layout, because the
   * letter e sorts before m at the first point where the two spellings differ.
   */
  private static final int LAYOUT_SYXZFRAGEMNTSEARCHXINZHI = 106;

  private static final int LAYOUT_SYXZFRAGMENTACTDATA = 107;

  private static final int LAYOUT_SYXZFRAGMENTACTDETAIL = 108;

  private static final int LAYOUT_SYXZFRAGMENTACTLIST = 109;

  private static final int LAYOUT_SYXZFRAGMENTATALASPAGE = 110;

  private static final int LAYOUT_SYXZFRAGMENTATLAS = 111;

  /**
   * syxz_fragment_atlas2 directly follows syxz_fragment_atlas. syxz_fragment_atalas_page took 110
   * before both, because "ata" sorts before "atl".
   */
  private static final int LAYOUT_SYXZFRAGMENTATLAS2 = 112;

  private static final int LAYOUT_SYXZFRAGMENTAUDIODETAIL = 113;

  private static final int LAYOUT_SYXZFRAGMENTAUDIODETAIL2 = 114;

  private static final int LAYOUT_SYXZFRAGMENTAUTHORARTICLE = 115;

  private static final int LAYOUT_SYXZFRAGMENTCHANNEL = 116;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELDIALOG = 117;

  /**
   * The six channel item layouts, item0 to item5, take the consecutive values 118 to 123. All fall
   * in block (118 - 1) / 50 = 2 through (123 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM0 = 118;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM1 = 119;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM2 = 120;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM3 = 121;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM4 = 122;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM5 = 123;

  private static final int LAYOUT_SYXZFRAGMENTCOURSEDIR = 124;

  private static final int LAYOUT_SYXZFRAGMENTCOURSELIST = 125;

  private static final int LAYOUT_SYXZFRAGMENTCOURSENEWDETAIL = 126;

  private static final int LAYOUT_SYXZFRAGMENTCOURSEOLDDETAIL = 127;

  private static final int LAYOUT_SYXZFRAGMENTDAREN = 128;

  private static final int LAYOUT_SYXZFRAGMENTDINGYUE = 129;

  private static final int LAYOUT_SYXZFRAGMENTDISCOVERY = 130;

  private static final int LAYOUT_SYXZFRAGMENTDOCUMENTDETAIL = 131;

  private static final int LAYOUT_SYXZFRAGMENTDOCUMENTDETAIL2 = 132;

  /**
   * syxz_fragment_home (133) and syxz_layout_fragment_home (202) are distinct layouts. Each has
   * its own tag and binding class, and they sit in different blocks: 2 and 4.
   */
  private static final int LAYOUT_SYXZFRAGMENTHOME = 133;

  private static final int LAYOUT_SYXZFRAGMENTHOMECHANYEQIANYANITEM = 134;

  private static final int LAYOUT_SYXZFRAGMENTHOMEDINGYUEITEM = 135;

  private static final int LAYOUT_SYXZFRAGMENTHOMEITEM = 136;

  private static final int LAYOUT_SYXZFRAGMENTLECTOTYPERVITEM = 137;

  private static final int LAYOUT_SYXZFRAGMENTLIVEANDACT = 138;

  private static final int LAYOUT_SYXZFRAGMENTLIVELIST = 139;

  private static final int LAYOUT_SYXZFRAGMENTMESSAGE = 140;

  private static final int LAYOUT_SYXZFRAGMENTMY = 141;

  private static final int LAYOUT_SYXZFRAGMENTMYMESSAGE = 142;

  private static final int LAYOUT_SYXZFRAGMENTMYXINZHI = 143;

  private static final int LAYOUT_SYXZFRAGMENTNEWBUSINESS = 144;

  private static final int LAYOUT_SYXZFRAGMENTNEWBUSINESSITEM = 145;

  private static final int LAYOUT_SYXZFRAGMENTNEWKNOWLEDGELIBRARY = 146;

  private static final int LAYOUT_SYXZFRAGMENTPRODUCTRESOLVEIDEA = 147;

  private static final int LAYOUT_SYXZFRAGMENTQIFUCONTENTLISTRAGMENT = 148;

  private static final int LAYOUT_SYXZFRAGMENTQIFUSHANGCHENG = 149;

  /**
   * This is the last id of block 2, since (150 - 1) / 50 = 2. Id 151 moves to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SYXZFRAGMENTQIFUVIEWPAGERFRAGMENT = 150;

  /**
   * This is the first id of block 3, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 covers
   * 151 to 200.
   */
  private static final int LAYOUT_SYXZFRAGMENTSHOPPINGMALL = 151;

  private static final int LAYOUT_SYXZFRAGMENTSTORE = 152;

  private static final int LAYOUT_SYXZFRAGMENTSTOREACT = 153;

  private static final int LAYOUT_SYXZFRAGMENTSTORECOMMON = 154;

  private static final int LAYOUT_SYXZFRAGMENTSTORECOURSE = 155;

  private static final int LAYOUT_SYXZFRAGMENTSTOREHOME = 156;

  private static final int LAYOUT_SYXZFRAGMENTSTORELIVE = 157;

  private static final int LAYOUT_SYXZFRAGMENTSTOREPRODUCT = 158;

  private static final int LAYOUT_SYXZFRAGMENTSTOREXINZHI = 159;

  private static final int LAYOUT_SYXZFRAGMENTTEXTDETAIL = 160;

  private static final int LAYOUT_SYXZFRAGMENTTEXTDETAIL2 = 161;

  private static final int LAYOUT_SYXZFRAGMENTTOPICTSLIST = 162;

  private static final int LAYOUT_SYXZFRAGMENTVIDEO = 163;

  private static final int LAYOUT_SYXZFRAGMENTVIDEODETAIL = 164;

  private static final int LAYOUT_SYXZFRAGMENTVIDEODETAIL2 = 165;

  private static final int LAYOUT_SYXZFRAGMENTXINZHI = 166;

  private static final int LAYOUT_SYXZFRAGMENTXINZHINAVCONTENTLIST = 167;

  private static final int LAYOUT_SYXZFRAGMENTXINZHICOLLEDGE = 168;

  private static final int LAYOUT_SYXZFRAGMENTXINZHIHAOLIST = 169;

  private static final int LAYOUT_SYXZLAYOUTABOUTARTITLE = 170;

  private static final int LAYOUT_SYXZLAYOUTABOUTARTITLEHEADER = 171;

  private static final int LAYOUT_SYXZLAYOUTABOUTARTITLERVITEM = 172;

  private static final int LAYOUT_SYXZLAYOUTABOUTCUSTOMER = 173;

  private static final int LAYOUT_SYXZLAYOUTABOUTPRODUCT = 174;

  private static final int LAYOUT_SYXZLAYOUTABOUTPRODUCTRESOLVEIDEA = 175;

  private static final int LAYOUT_SYXZLAYOUTACTDATARVITEM = 176;

  /**
   * This is the only id in the single-view switches whose binding constructor takes a View[]. Case
   * 177 wraps the one root view in a one-element array before constructing
   * SyxzLayoutAdItemBottomBindingImpl. The View[] overload has no case for it.
   */
  private static final int LAYOUT_SYXZLAYOUTADITEMBOTTOM = 177;

  private static final int LAYOUT_SYXZLAYOUTADONEIMGBIGITEM = 178;

  private static final int LAYOUT_SYXZLAYOUTADONEIMGSMALLITEM = 179;

  private static final int LAYOUT_SYXZLAYOUTADTHREEIMGITEM = 180;

  private static final int LAYOUT_SYXZLAYOUTARTICLESOURCECONTACT = 181;

  private static final int LAYOUT_SYXZLAYOUTATALASLEFTITEM = 182;

  private static final int LAYOUT_SYXZLAYOUTATALASPRODUCTITEM = 183;

  private static final int LAYOUT_SYXZLAYOUTATALASRIGHTHEADER = 184;

  private static final int LAYOUT_SYXZLAYOUTATALASRIGHTITEM = 185;

  private static final int LAYOUT_SYXZLAYOUTATALASRIGHTITEM2 = 186;

  private static final int LAYOUT_SYXZLAYOUTATALASRVHEADER = 187;

  private static final int LAYOUT_SYXZLAYOUTAUTHORARTICLEHEADER = 188;

  private static final int LAYOUT_SYXZLAYOUTBOTTOMFAVANDSHARE = 189;

  private static final int LAYOUT_SYXZLAYOUTCHANNELNAVIGATION = 190;

  private static final int LAYOUT_SYXZLAYOUTCHANNELNAVIGATIONRVITEM = 191;

  private static final int LAYOUT_SYXZLAYOUTCHANNELBANNERITEM = 192;

  private static final int LAYOUT_SYXZLAYOUTCHANYEQIANYANRVHEADER = 193;

  private static final int LAYOUT_SYXZLAYOUTCOMMENT = 194;

  private static final int LAYOUT_SYXZLAYOUTCOURSEITEM = 195;

  private static final int LAYOUT_SYXZLAYOUTDETAILFOCUS = 196;

  private static final int LAYOUT_SYXZLAYOUTDETAILHEAD = 197;

  private static final int LAYOUT_SYXZLAYOUTDETAILTITLE = 198;

  private static final int LAYOUT_SYXZLAYOUTDISCOVERYLISTFRAGMENT = 199;

  /**
   * This is the last id of block 3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SYXZLAYOUTFAVOUR = 200;

  /**
   * This is the first id of block 4, since (201 - 1) / 50 = 4. internalGetViewDataBinding4 covers
   * block 4 and also block 5.
   */
  private static final int LAYOUT_SYXZLAYOUTFOCUSITEM = 201;

  private static final int LAYOUT_SYXZLAYOUTFRAGMENTHOME = 202;

  private static final int LAYOUT_SYXZLAYOUTFRAGMENTNEWMENUITEM = 203;

  private static final int LAYOUT_SYXZLAYOUTGANGWEIHEADER = 204;

  private static final int LAYOUT_SYXZLAYOUTHOMECOINMENU = 205;

  private static final int LAYOUT_SYXZLAYOUTHOMEDINGYUEHEADER = 206;

  private static final int LAYOUT_SYXZLAYOUTHOMETUIJIANHEADERVIEW = 207;

  private static final int LAYOUT_SYXZLAYOUTINTERESTSETTINGRVGROUP = 208;

  private static final int LAYOUT_SYXZLAYOUTINTERESTSETTINGRVITEM = 209;

  private static final int LAYOUT_SYXZLAYOUTITEMHISTORY = 210;

  private static final int LAYOUT_SYXZLAYOUTITEMHISTORYHEADER = 211;

  private static final int LAYOUT_SYXZLAYOUTLIVEPLAYINGRVHEADER = 212;

  private static final int LAYOUT_SYXZLAYOUTMYRVLIVEITEM = 213;

  private static final int LAYOUT_SYXZLAYOUTNEWBUSINESSFOCUSHEADER = 214;

  private static final int LAYOUT_SYXZLAYOUTNEWBUSINESSNEWHEADER = 215;

  /**
   * internalGetViewDataBinding4 has no case for 216, so the single-view getDataBinder returns null
   * for this layout. Only the View[] overload builds SyxzLayoutNewsItemBottomBindingImpl, and it
   * matches this constant by name as a case label.
   */
  private static final int LAYOUT_SYXZLAYOUTNEWSITEMBOTTOM = 216;

  private static final int LAYOUT_SYXZLAYOUTNEWSITEMSINGLEIMAGE = 217;

  private static final int LAYOUT_SYXZLAYOUTPRODUCTRESOLVEIDEARVLAYOUT = 218;

  private static final int LAYOUT_SYXZLAYOUTRECOMMENDITEM = 219;

  private static final int LAYOUT_SYXZLAYOUTRECOMMENDSUBXINZHIHAO = 220;

  private static final int LAYOUT_SYXZLAYOUTRVACTITEM = 221;

  /**
   * Like 216, this id has no case in internalGetViewDataBinding4. SyxzLayoutRvCategoryBindingImpl
   * is built only when getDataBinder is called with an array of root views.
   */
  private static final int LAYOUT_SYXZLAYOUTRVCATEGORY = 222;

  private static final int LAYOUT_SYXZLAYOUTRVCHECKTICKETLISTITEM = 223;

  private static final int LAYOUT_SYXZLAYOUTRVLIVEITEM = 224;

  private static final int LAYOUT_SYXZLAYOUTRVMESSAGEITEM = 225;

  private static final int LAYOUT_SYXZLAYOUTRVMYACTITEM = 226;

  private static final int LAYOUT_SYXZLAYOUTRVMYFAVITEM = 227;

  private static final int LAYOUT_SYXZLAYOUTSELECTITEM = 228;

  private static final int LAYOUT_SYXZLAYOUTSHOPPINGMALLHEADERBANNER = 229;

  private static final int LAYOUT_SYXZLAYOUTSMARTREFRESHREV = 230;

  private static final int LAYOUT_SYXZLAYOUTSPECIALTOPICRVHEADER = 231;

  private static final int LAYOUT_SYXZLAYOUTSPECIALTOPICRVITEM = 232;

  private static final int LAYOUT_SYXZLAYOUTSTORETOPFOCUS = 233;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBHOTQUESTION = 234;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBNEWSDETAIL = 235;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBQUERY = 236;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBRVHEADER = 237;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBSEARCH = 238;

  private static final int LAYOUT_SYXZLAYOUTTICKETDETAIL = 239;

  private static final int LAYOUT_SYXZLAYOUTTOOLBAR = 240;

  private static final int LAYOUT_SYXZLAYOUTVIDEOHEADER = 241;

  private static final int LAYOUT_SYXZLAYOUTXINZHINAVLEFTITEM = 242;

  private static final int LAYOUT_SYXZLAYOUTXINZHIKULISTHEADER = 243;

  private static final int LAYOUT_SYXZLAYOUTXINZHIKUSHOUYEENTRY = 244;

  private static final int LAYOUT_SYXZLAYOUTXINZHITOPICVIEWPAGERITEM = 245;

  private static final int LAYOUT_SYXZLAYOUTYETAI = 246;

  private static final int LAYOUT_SYXZLAYOUTYETAIBANNER = 247;

  private static final int LAYOUT_SYXZLAYOUTYETAIVIEWPAGERITEM = 248;

  /**
   * This is the last id in file-name order, and (249 - 1) / 50 = 4. The five values after it break
   * the alphabetical pattern and are simply appended.
   */
  private static final int LAYOUT_SYXZTUPULISTRVHEADER = 249;

  // Layouts the screens bind that the lists above lack; they take the next numbers.
  private static final int LAYOUT_SYXZACTIVITYVIDEOCONTENT = 250;

  /**
   * (251 - 1) / 50 = 5. getDataBinder sends block 5 to internalGetViewDataBinding4 as well, which
   * is why that method holds cases 250 to 253 alongside 201 to 249.
   */
  private static final int LAYOUT_SYXZACTIVITYVIDEOLISTBYCATEGORY = 251;

  /**
   * (252 - 1) / 50 = 5, so this fragment layout also goes through internalGetViewDataBinding4,
   * case 252.
   */
  private static final int LAYOUT_SYXZFRAGMENTLECTOTYPE = 252;

  /**
   * This is the highest id the single-view getDataBinder can build. Case 253 is the last case in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_SYXZLAYOUTVIDEOCONTENTHEADER = 253;

  /**
   * Only the View[] getDataBinder has a case for 254. The single-view path computes (254 - 1) / 50
   * = 5, reaches internalGetViewDataBinding4, finds no case and returns null.
   */
  private static final int LAYOUT_SYXZLAYOUTAUDIOPLAYERVIEWLAYOUT = 254;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The table is filled
   * once in the static block when the class initialises and is only read afterwards. Looking up
   * any id that was not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);

  static {
    // This block runs when DataBinderMapperImpl is first initialised, before any getDataBinder
    // call can read the table. If a layout is left out here, getDataBinder returns null for it
    // even when a switch case and a tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_about_article, LAYOUT_SYXZACTIVITYABOUTARTICLE);
    // Each put pairs the resource id on the left with the internal number on the right. The
    // constant on the right decides both the block and the case that will build the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_aboutus, LAYOUT_SYXZACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_account_pwd, LAYOUT_SYXZACTIVITYACCOUNTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_act_audio_detail, LAYOUT_SYXZACTIVITYACTAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_act_detail, LAYOUT_SYXZACTIVITYACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_act_document, LAYOUT_SYXZACTIVITYACTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_act_text_detail, LAYOUT_SYXZACTIVITYACTTEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_actual_demo, LAYOUT_SYXZACTIVITYACTUALDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_add_card, LAYOUT_SYXZACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_add_check_ticket_user, LAYOUT_SYXZACTIVITYADDCHECKTICKETUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_author_center, LAYOUT_SYXZACTIVITYAUTHORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_bind_mobile, LAYOUT_SYXZACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_business_card, LAYOUT_SYXZACTIVITYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_business_card_edit, LAYOUT_SYXZACTIVITYBUSINESSCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_change_mobile, LAYOUT_SYXZACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_change_nick, LAYOUT_SYXZACTIVITYCHANGENICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_change_pwd, LAYOUT_SYXZACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_channel_list, LAYOUT_SYXZACTIVITYCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_channel_manager, LAYOUT_SYXZACTIVITYCHANNELMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_channels, LAYOUT_SYXZACTIVITYCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_check_ticket_detail, LAYOUT_SYXZACTIVITYCHECKTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_check_ticket_list, LAYOUT_SYXZACTIVITYCHECKTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_company, LAYOUT_SYXZACTIVITYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_contribute_atalas_tag, LAYOUT_SYXZACTIVITYCONTRIBUTEATALASTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_course_audio, LAYOUT_SYXZACTIVITYCOURSEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_course_detail, LAYOUT_SYXZACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_course_new_video_playing, LAYOUT_SYXZACTIVITYCOURSENEWVIDEOPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_course_online_pay, LAYOUT_SYXZACTIVITYCOURSEONLINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_course_pay, LAYOUT_SYXZACTIVITYCOURSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_course_video_playing, LAYOUT_SYXZACTIVITYCOURSEVIDEOPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_da_ren_theme, LAYOUT_SYXZACTIVITYDARENTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_daren_dynamic, LAYOUT_SYXZACTIVITYDARENDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_daren_home, LAYOUT_SYXZACTIVITYDARENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_daren_item_detail, LAYOUT_SYXZACTIVITYDARENITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_daren_pinglun_item_detail, LAYOUT_SYXZACTIVITYDARENPINGLUNITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_daren_player, LAYOUT_SYXZACTIVITYDARENPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_data_video, LAYOUT_SYXZACTIVITYDATAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_dialog_for_gps, LAYOUT_SYXZACTIVITYDIALOGFORGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_discount_command, LAYOUT_SYXZACTIVITYDISCOUNTCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_discovery_channel_manager, LAYOUT_SYXZACTIVITYDISCOVERYCHANNELMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_document_reader, LAYOUT_SYXZACTIVITYDOCUMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_download, LAYOUT_SYXZACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_elec_ticket, LAYOUT_SYXZACTIVITYELECTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_feedback, LAYOUT_SYXZACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_huangye, LAYOUT_SYXZACTIVITYHUANGYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_init_user, LAYOUT_SYXZACTIVITYINITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_input_sms_code, LAYOUT_SYXZACTIVITYINPUTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_interest_setting, LAYOUT_SYXZACTIVITYINTERESTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_lectotype_category, LAYOUT_SYXZACTIVITYLECTOTYPECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_lectotype_detail, LAYOUT_SYXZACTIVITYLECTOTYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_live_detail, LAYOUT_SYXZACTIVITYLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_live_or_act, LAYOUT_SYXZACTIVITYLIVEORACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_live_playing, LAYOUT_SYXZACTIVITYLIVEPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_login, LAYOUT_SYXZACTIVITYLOGIN);
    // syxz_activity_main is mapped to 55, so getDataBinder computes (55 - 1) / 50 = 1 and builds
    // it in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_main, LAYOUT_SYXZACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_message_chat, LAYOUT_SYXZACTIVITYMESSAGECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my, LAYOUT_SYXZACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_act, LAYOUT_SYXZACTIVITYMYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_business_card, LAYOUT_SYXZACTIVITYMYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_fav, LAYOUT_SYXZACTIVITYMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_focus, LAYOUT_SYXZACTIVITYMYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_history, LAYOUT_SYXZACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_live, LAYOUT_SYXZACTIVITYMYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_message, LAYOUT_SYXZACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_my_xinzhi, LAYOUT_SYXZACTIVITYMYXINZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_new_knowledge_search, LAYOUT_SYXZACTIVITYNEWKNOWLEDGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_newknowledge, LAYOUT_SYXZACTIVITYNEWKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_news_detail, LAYOUT_SYXZACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_news_detail2, LAYOUT_SYXZACTIVITYNEWSDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_publish_article, LAYOUT_SYXZACTIVITYPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_qifu_category_list, LAYOUT_SYXZACTIVITYQIFUCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_qifu_content_list, LAYOUT_SYXZACTIVITYQIFUCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_recommend_sub, LAYOUT_SYXZACTIVITYRECOMMENDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_mp, LAYOUT_SYXZACTIVITYRECOMMENDSUBMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_tag, LAYOUT_SYXZACTIVITYRECOMMENDSUBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_register, LAYOUT_SYXZACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_reset_password, LAYOUT_SYXZACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_save_mobile, LAYOUT_SYXZACTIVITYSAVEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_search, LAYOUT_SYXZACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_sign_success, LAYOUT_SYXZACTIVITYSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_sign_up, LAYOUT_SYXZACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_special_topic, LAYOUT_SYXZACTIVITYSPECIALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_special_topic_list, LAYOUT_SYXZACTIVITYSPECIALTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_splash, LAYOUT_SYXZACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_store_detail, LAYOUT_SYXZACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_store_main, LAYOUT_SYXZACTIVITYSTOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_sub_focus, LAYOUT_SYXZACTIVITYSUBFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_sub_manage, LAYOUT_SYXZACTIVITYSUBMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_system_message_detail, LAYOUT_SYXZACTIVITYSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_tupu, LAYOUT_SYXZACTIVITYTUPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_tupu_list, LAYOUT_SYXZACTIVITYTUPULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_user_info, LAYOUT_SYXZACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_user_settings, LAYOUT_SYXZACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_web_page, LAYOUT_SYXZACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib, LAYOUT_SYXZACTIVITYXINZHISUBLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib_search, LAYOUT_SYXZACTIVITYXINZHISUBLIBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhi_college, LAYOUT_SYXZACTIVITYXINZHICOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav, LAYOUT_SYXZACTIVITYXINZHINAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav_content_list, LAYOUT_SYXZACTIVITYXINZHINAVCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhihao_home, LAYOUT_SYXZACTIVITYXINZHIHAOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_chanye, LAYOUT_SYXZACTIVITYXINZHIKUCHANYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_list, LAYOUT_SYXZACTIVITYXINZHIKULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_tag_manager, LAYOUT_SYXZACTIVITYXINZHIKUTAGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_yetai, LAYOUT_SYXZACTIVITYYETAI);
    // This layout, numbered 105, goes to block (105 - 1) / 50 = 2 and case 105 of
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_business_card_layout, LAYOUT_SYXZBUSINESSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragemnt_search_xinzhi, LAYOUT_SYXZFRAGEMNTSEARCHXINZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_act_data, LAYOUT_SYXZFRAGMENTACTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_act_detail, LAYOUT_SYXZFRAGMENTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_act_list, LAYOUT_SYXZFRAGMENTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_atalas_page, LAYOUT_SYXZFRAGMENTATALASPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_atlas, LAYOUT_SYXZFRAGMENTATLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_atlas2, LAYOUT_SYXZFRAGMENTATLAS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_audio_detail, LAYOUT_SYXZFRAGMENTAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_audio_detail2, LAYOUT_SYXZFRAGMENTAUDIODETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_author_article, LAYOUT_SYXZFRAGMENTAUTHORARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel, LAYOUT_SYXZFRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_dialog, LAYOUT_SYXZFRAGMENTCHANNELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_item0, LAYOUT_SYXZFRAGMENTCHANNELITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_item1, LAYOUT_SYXZFRAGMENTCHANNELITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_item2, LAYOUT_SYXZFRAGMENTCHANNELITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_item3, LAYOUT_SYXZFRAGMENTCHANNELITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_item4, LAYOUT_SYXZFRAGMENTCHANNELITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_channel_item5, LAYOUT_SYXZFRAGMENTCHANNELITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_course_dir, LAYOUT_SYXZFRAGMENTCOURSEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_course_list, LAYOUT_SYXZFRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_course_new_detail, LAYOUT_SYXZFRAGMENTCOURSENEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_course_old_detail, LAYOUT_SYXZFRAGMENTCOURSEOLDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_daren, LAYOUT_SYXZFRAGMENTDAREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_dingyue, LAYOUT_SYXZFRAGMENTDINGYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_discovery, LAYOUT_SYXZFRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_document_detail, LAYOUT_SYXZFRAGMENTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_document_detail2, LAYOUT_SYXZFRAGMENTDOCUMENTDETAIL2);
    // syxz_fragment_home maps to 133. It is not syxz_layout_fragment_home, which is put further
    // down with 202.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_home, LAYOUT_SYXZFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_home_chan_ye_qian_yan_item, LAYOUT_SYXZFRAGMENTHOMECHANYEQIANYANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_home_dingyue_item, LAYOUT_SYXZFRAGMENTHOMEDINGYUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_home_item, LAYOUT_SYXZFRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_lectotype_rv_item, LAYOUT_SYXZFRAGMENTLECTOTYPERVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_live_and_act, LAYOUT_SYXZFRAGMENTLIVEANDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_live_list, LAYOUT_SYXZFRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_message, LAYOUT_SYXZFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_my, LAYOUT_SYXZFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_my_message, LAYOUT_SYXZFRAGMENTMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_my_xinzhi, LAYOUT_SYXZFRAGMENTMYXINZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_newbusiness, LAYOUT_SYXZFRAGMENTNEWBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_newbusiness_item, LAYOUT_SYXZFRAGMENTNEWBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_newknowledge_library, LAYOUT_SYXZFRAGMENTNEWKNOWLEDGELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_product_resolve_idea, LAYOUT_SYXZFRAGMENTPRODUCTRESOLVEIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_qifu_content_listragment, LAYOUT_SYXZFRAGMENTQIFUCONTENTLISTRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_qifu_shangcheng, LAYOUT_SYXZFRAGMENTQIFUSHANGCHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_qifu_viewpager_fragment, LAYOUT_SYXZFRAGMENTQIFUVIEWPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_shopping_mall, LAYOUT_SYXZFRAGMENTSHOPPINGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store, LAYOUT_SYXZFRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_act, LAYOUT_SYXZFRAGMENTSTOREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_common, LAYOUT_SYXZFRAGMENTSTORECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_course, LAYOUT_SYXZFRAGMENTSTORECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_home, LAYOUT_SYXZFRAGMENTSTOREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_live, LAYOUT_SYXZFRAGMENTSTORELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_product, LAYOUT_SYXZFRAGMENTSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_store_xinzhi, LAYOUT_SYXZFRAGMENTSTOREXINZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_text_detail, LAYOUT_SYXZFRAGMENTTEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_text_detail2, LAYOUT_SYXZFRAGMENTTEXTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_topicts_list, LAYOUT_SYXZFRAGMENTTOPICTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_video, LAYOUT_SYXZFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_video_detail, LAYOUT_SYXZFRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_video_detail2, LAYOUT_SYXZFRAGMENTVIDEODETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_xin_zhi, LAYOUT_SYXZFRAGMENTXINZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_xinzhi_nav_content_list, LAYOUT_SYXZFRAGMENTXINZHINAVCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_xinzhicolledge, LAYOUT_SYXZFRAGMENTXINZHICOLLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_xinzhihao_list, LAYOUT_SYXZFRAGMENTXINZHIHAOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_about_artitle, LAYOUT_SYXZLAYOUTABOUTARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_about_artitle_header, LAYOUT_SYXZLAYOUTABOUTARTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_about_artitle_rv_item, LAYOUT_SYXZLAYOUTABOUTARTITLERVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_about_customer, LAYOUT_SYXZLAYOUTABOUTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_about_product, LAYOUT_SYXZLAYOUTABOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_about_product_resolve_idea, LAYOUT_SYXZLAYOUTABOUTPRODUCTRESOLVEIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_act_data_rv_item, LAYOUT_SYXZLAYOUTACTDATARVITEM);
    // This registers 177. Its case is in internalGetViewDataBinding3, which turns the single root
    // view into a one-element array for the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_ad_item_bottom, LAYOUT_SYXZLAYOUTADITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item, LAYOUT_SYXZLAYOUTADONEIMGBIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_small_item, LAYOUT_SYXZLAYOUTADONEIMGSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_ad_three_img_item, LAYOUT_SYXZLAYOUTADTHREEIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_article_source_contact, LAYOUT_SYXZLAYOUTARTICLESOURCECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_atalas_left_item, LAYOUT_SYXZLAYOUTATALASLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_atalas_product_item, LAYOUT_SYXZLAYOUTATALASPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_atalas_right_header, LAYOUT_SYXZLAYOUTATALASRIGHTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_atalas_right_item, LAYOUT_SYXZLAYOUTATALASRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_atalas_right_item2, LAYOUT_SYXZLAYOUTATALASRIGHTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_atalas_rv_header, LAYOUT_SYXZLAYOUTATALASRVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_author_article_header, LAYOUT_SYXZLAYOUTAUTHORARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_bottom_fav_and_share, LAYOUT_SYXZLAYOUTBOTTOMFAVANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_channel_navigation, LAYOUT_SYXZLAYOUTCHANNELNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_channel_navigation_rv_item, LAYOUT_SYXZLAYOUTCHANNELNAVIGATIONRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_channelbanner_item, LAYOUT_SYXZLAYOUTCHANNELBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_chanyeqianyan_rv_header, LAYOUT_SYXZLAYOUTCHANYEQIANYANRVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_comment, LAYOUT_SYXZLAYOUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_course_item, LAYOUT_SYXZLAYOUTCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_detail_focus, LAYOUT_SYXZLAYOUTDETAILFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_detail_head, LAYOUT_SYXZLAYOUTDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_detail_title, LAYOUT_SYXZLAYOUTDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_discovery_list_fragment, LAYOUT_SYXZLAYOUTDISCOVERYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_favour, LAYOUT_SYXZLAYOUTFAVOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_focus_item, LAYOUT_SYXZLAYOUTFOCUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_fragment_home, LAYOUT_SYXZLAYOUTFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_fragment_new_menu_item, LAYOUT_SYXZLAYOUTFRAGMENTNEWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_gangwei_header, LAYOUT_SYXZLAYOUTGANGWEIHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_home_coin_menu, LAYOUT_SYXZLAYOUTHOMECOINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_home_dingyue_header, LAYOUT_SYXZLAYOUTHOMEDINGYUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_home_tuijian_header_view, LAYOUT_SYXZLAYOUTHOMETUIJIANHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_interest_setting_rv_group, LAYOUT_SYXZLAYOUTINTERESTSETTINGRVGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_interest_setting_rv_item, LAYOUT_SYXZLAYOUTINTERESTSETTINGRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_item_history, LAYOUT_SYXZLAYOUTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_item_history_header, LAYOUT_SYXZLAYOUTITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_live_playing_rv_header, LAYOUT_SYXZLAYOUTLIVEPLAYINGRVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_my_rv_live_item, LAYOUT_SYXZLAYOUTMYRVLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_newbusiness_focus_header, LAYOUT_SYXZLAYOUTNEWBUSINESSFOCUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_newbusiness_new_header, LAYOUT_SYXZLAYOUTNEWBUSINESSNEWHEADER);
    // Registered like any other layout. Its number 216 is handled only by the View[] overload, so
    // a single-view getDataBinder call for this resource id returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_news_item_bottom, LAYOUT_SYXZLAYOUTNEWSITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_news_item_single_image, LAYOUT_SYXZLAYOUTNEWSITEMSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_product_resolve_idea_rv_layout, LAYOUT_SYXZLAYOUTPRODUCTRESOLVEIDEARVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_recommend_item, LAYOUT_SYXZLAYOUTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_recommend_sub_xinzhihao, LAYOUT_SYXZLAYOUTRECOMMENDSUBXINZHIHAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_act_item, LAYOUT_SYXZLAYOUTRVACTITEM);
    // Registered with 222. That number has a case only in the View[] overload, so a single-view
    // getDataBinder call for this resource id returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_category, LAYOUT_SYXZLAYOUTRVCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_check_ticket_list_item, LAYOUT_SYXZLAYOUTRVCHECKTICKETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_live_item, LAYOUT_SYXZLAYOUTRVLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_message_item, LAYOUT_SYXZLAYOUTRVMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_my_act_item, LAYOUT_SYXZLAYOUTRVMYACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_rv_my_fav_item, LAYOUT_SYXZLAYOUTRVMYFAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_select_item, LAYOUT_SYXZLAYOUTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_shopping_mall_header_banner, LAYOUT_SYXZLAYOUTSHOPPINGMALLHEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_smart_refresh_rev, LAYOUT_SYXZLAYOUTSMARTREFRESHREV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_special_topic_rv_header, LAYOUT_SYXZLAYOUTSPECIALTOPICRVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_special_topic_rv_item, LAYOUT_SYXZLAYOUTSPECIALTOPICRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_store_top_focus, LAYOUT_SYXZLAYOUTSTORETOPFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_sublib_hot_question, LAYOUT_SYXZLAYOUTSUBLIBHOTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_sublib_news_detail, LAYOUT_SYXZLAYOUTSUBLIBNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_sublib_query, LAYOUT_SYXZLAYOUTSUBLIBQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_sublib_rv_header, LAYOUT_SYXZLAYOUTSUBLIBRVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_sublib_search, LAYOUT_SYXZLAYOUTSUBLIBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_ticket_detail, LAYOUT_SYXZLAYOUTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_toolbar, LAYOUT_SYXZLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_video_header, LAYOUT_SYXZLAYOUTVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_xinzhi_nav_left_item, LAYOUT_SYXZLAYOUTXINZHINAVLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_list_header, LAYOUT_SYXZLAYOUTXINZHIKULISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_shouye_entry, LAYOUT_SYXZLAYOUTXINZHIKUSHOUYEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_xinzhitopic_viewpager_item, LAYOUT_SYXZLAYOUTXINZHITOPICVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_yetai, LAYOUT_SYXZLAYOUTYETAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_yetai_banner, LAYOUT_SYXZLAYOUTYETAIBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_yetai_viewpager_item, LAYOUT_SYXZLAYOUTYETAIVIEWPAGERITEM);
    // This is the last put in file-name order. The five puts that follow register 250 to 254 so
    // the late layouts become reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_tupu_list_rv_header, LAYOUT_SYXZTUPULISTRVHEADER);
    // 250 goes to block (250 - 1) / 50 = 4 and case 250 of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_video_content, LAYOUT_SYXZACTIVITYVIDEOCONTENT);
    // 251 goes to block 5, which getDataBinder also routes to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_activity_video_list_by_category, LAYOUT_SYXZACTIVITYVIDEOLISTBYCATEGORY);
    // 252 also goes to block 5 and internalGetViewDataBinding4, case 252.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_fragment_lectotype, LAYOUT_SYXZFRAGMENTLECTOTYPE);
    // 253 is the last id that internalGetViewDataBinding4 builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_video_content_header, LAYOUT_SYXZLAYOUTVIDEOCONTENTHEADER);
    // This is put like the rest, but 254 is a case only in the View[] overload. The single-view
    // overload returns null for this resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrario.szyapp.R.layout.syxz_layout_audio_player_view_layout, LAYOUT_SYXZLAYOUTAUDIOPLAYERVIEWLAYOUT);
  }

  
    // Creates the binding for layout ids 1 to 50 once the view's tag matches the expected layout.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // internalId is already the dense internal number, not the R.layout id. getDataBinder
        // passes only 1 to 50 here, and tag is known to be non-null by this point.
        switch(internalId) {
            // Every case follows one pattern: compare the expected tag literal with the view's
            // tag, build the binding on a match, and throw otherwise. Calling equals on the
            // literal means a tag of another type, such as an Integer, compares false and reaches
            // the throw.
            case  1: {
                // The expected tag is "layout/" plus the layout file name plus "_0". getLayoutId's
                // table uses these same strings as keys, so the two must be edited together.
                if ("layout/syxz_activity_about_article_0".equals(tag)) {
                    // The DataBindingComponent is handed to the constructor as received. This
                    // mapper never inspects or replaces it, and a null component is passed through
                    // the same way.
                    return new SyxzActivityAboutArticleBindingImpl(component, view);
                }
                // This is reached when the layout id is known but the root view carries some other
                // tag, for example a view inflated from a different layout. String concatenation
                // puts the received tag's toString into the message to help find the mismatch.
                throw new IllegalArgumentException("The tag for syxz_activity_about_article is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/syxz_activity_aboutus_0".equals(tag)) {
                    return new SyxzActivityAboutusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_aboutus is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/syxz_activity_account_pwd_0".equals(tag)) {
                    return new SyxzActivityAccountPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_account_pwd is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/syxz_activity_act_audio_detail_0".equals(tag)) {
                    return new SyxzActivityActAudioDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_act_audio_detail is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/syxz_activity_act_detail_0".equals(tag)) {
                    return new SyxzActivityActDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_act_detail is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/syxz_activity_act_document_0".equals(tag)) {
                    return new SyxzActivityActDocumentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_act_document is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/syxz_activity_act_text_detail_0".equals(tag)) {
                    return new SyxzActivityActTextDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_act_text_detail is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/syxz_activity_actual_demo_0".equals(tag)) {
                    return new SyxzActivityActualDemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_actual_demo is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/syxz_activity_add_card_0".equals(tag)) {
                    return new SyxzActivityAddCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_add_card is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/syxz_activity_add_check_ticket_user_0".equals(tag)) {
                    return new SyxzActivityAddCheckTicketUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_add_check_ticket_user is invalid. Received: " + tag);
            }
            // Id 11 falls in block (11 - 1) / 50 = 0. Its tag must be exactly
            // layout/syxz_activity_author_center_0, with no prefix or suffix tolerance.
            case  11: {
                if ("layout/syxz_activity_author_center_0".equals(tag)) {
                    return new SyxzActivityAuthorCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_author_center is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/syxz_activity_bind_mobile_0".equals(tag)) {
                    return new SyxzActivityBindMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_bind_mobile is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/syxz_activity_business_card_0".equals(tag)) {
                    return new SyxzActivityBusinessCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_business_card is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/syxz_activity_business_card_edit_0".equals(tag)) {
                    return new SyxzActivityBusinessCardEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_business_card_edit is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/syxz_activity_change_mobile_0".equals(tag)) {
                    return new SyxzActivityChangeMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_change_mobile is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/syxz_activity_change_nick_0".equals(tag)) {
                    return new SyxzActivityChangeNickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_change_nick is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/syxz_activity_change_pwd_0".equals(tag)) {
                    return new SyxzActivityChangePwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_change_pwd is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/syxz_activity_channel_list_0".equals(tag)) {
                    return new SyxzActivityChannelListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_channel_list is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/syxz_activity_channel_manager_0".equals(tag)) {
                    return new SyxzActivityChannelManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_channel_manager is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/syxz_activity_channels_0".equals(tag)) {
                    return new SyxzActivityChannelsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_channels is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/syxz_activity_check_ticket_detail_0".equals(tag)) {
                    return new SyxzActivityCheckTicketDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_check_ticket_detail is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/syxz_activity_check_ticket_list_0".equals(tag)) {
                    return new SyxzActivityCheckTicketListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_check_ticket_list is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/syxz_activity_company_0".equals(tag)) {
                    return new SyxzActivityCompanyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_company is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/syxz_activity_contribute_atalas_tag_0".equals(tag)) {
                    return new SyxzActivityContributeAtalasTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_contribute_atalas_tag is invalid. Received: " + tag);
            }
            // Case 25 lands here because getDataBinder computes (25 - 1) / 50 = 0. The tag check
            // uses String.equals, so letter case must match too.
            case  25: {
                if ("layout/syxz_activity_course_audio_0".equals(tag)) {
                    return new SyxzActivityCourseAudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_course_audio is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/syxz_activity_course_detail_0".equals(tag)) {
                    return new SyxzActivityCourseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_course_detail is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/syxz_activity_course_new_video_playing_0".equals(tag)) {
                    return new SyxzActivityCourseNewVideoPlayingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_course_new_video_playing is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/syxz_activity_course_online_pay_0".equals(tag)) {
                    return new SyxzActivityCourseOnlinePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_course_online_pay is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/syxz_activity_course_pay_0".equals(tag)) {
                    return new SyxzActivityCoursePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_course_pay is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/syxz_activity_course_video_playing_0".equals(tag)) {
                    return new SyxzActivityCourseVideoPlayingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_course_video_playing is invalid. Received: " + tag);
            }
            // syxz_activity_da_ren_theme (31) and the syxz_activity_daren_ layouts (32 to 36) are
            // different files with different tags. The comparison is exact, so neither can stand
            // in for the other.
            case  31: {
                if ("layout/syxz_activity_da_ren_theme_0".equals(tag)) {
                    return new SyxzActivityDaRenThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_da_ren_theme is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/syxz_activity_daren_dynamic_0".equals(tag)) {
                    return new SyxzActivityDarenDynamicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_daren_dynamic is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/syxz_activity_daren_home_0".equals(tag)) {
                    return new SyxzActivityDarenHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_daren_home is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/syxz_activity_daren_item_detail_0".equals(tag)) {
                    return new SyxzActivityDarenItemDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_daren_item_detail is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/syxz_activity_daren_pinglun_item_detail_0".equals(tag)) {
                    return new SyxzActivityDarenPinglunItemDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_daren_pinglun_item_detail is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/syxz_activity_daren_player_0".equals(tag)) {
                    return new SyxzActivityDarenPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_daren_player is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/syxz_activity_data_video_0".equals(tag)) {
                    return new SyxzActivityDataVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_data_video is invalid. Received: " + tag);
            }
            // Case 38 follows the same check. A view tagged for layout 37 but passed with the id
            // for 38 throws here and is not bound as 37.
            case  38: {
                if ("layout/syxz_activity_dialog_for_gps_0".equals(tag)) {
                    return new SyxzActivityDialogForGpsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_dialog_for_gps is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/syxz_activity_discount_command_0".equals(tag)) {
                    return new SyxzActivityDiscountCommandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_discount_command is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/syxz_activity_discovery_channel_manager_0".equals(tag)) {
                    return new SyxzActivityDiscoveryChannelManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_discovery_channel_manager is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/syxz_activity_document_reader_0".equals(tag)) {
                    return new SyxzActivityDocumentReaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_document_reader is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/syxz_activity_download_0".equals(tag)) {
                    return new SyxzActivityDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_download is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/syxz_activity_elec_ticket_0".equals(tag)) {
                    return new SyxzActivityElecTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_elec_ticket is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/syxz_activity_feedback_0".equals(tag)) {
                    return new SyxzActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_feedback is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/syxz_activity_huangye_0".equals(tag)) {
                    return new SyxzActivityHuangyeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_huangye is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/syxz_activity_init_user_0".equals(tag)) {
                    return new SyxzActivityInitUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_init_user is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/syxz_activity_input_sms_code_0".equals(tag)) {
                    return new SyxzActivityInputSmsCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_input_sms_code is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/syxz_activity_interest_setting_0".equals(tag)) {
                    return new SyxzActivityInterestSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_interest_setting is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/syxz_activity_lectotype_category_0".equals(tag)) {
                    return new SyxzActivityLectotypeCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_lectotype_category is invalid. Received: " + tag);
            }
            // This is the last case of block 0, matching (50 - 1) / 50 = 0 in getDataBinder.
            case  50: {
                if ("layout/syxz_activity_lectotype_detail_0".equals(tag)) {
                    return new SyxzActivityLectotypeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_lectotype_detail is invalid. Received: " + tag);
            }
        }
        // An id with no case above falls through to null instead of an exception. A known id with
        // the wrong tag throws before reaching this line.
        return null;
    }

  /**
   * getDataBinder calls this when (id - 1) / 50 equals 1. For example, id 79 for the search layout
   * gives 78 / 50 = 1 and lands in case 79 below.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Internal layout ids 51 to 100
    switch(internalId) {
      // As in the other blocks, a known id with a mismatched tag throws. Only an id with no case
      // here returns null at the end of the method.
      case  51: {
        if ("layout/syxz_activity_live_detail_0".equals(tag)) {
          return new SyxzActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_live_detail is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/syxz_activity_live_or_act_0".equals(tag)) {
          return new SyxzActivityLiveOrActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_live_or_act is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/syxz_activity_live_playing_0".equals(tag)) {
          return new SyxzActivityLivePlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_live_playing is invalid. Received: " + tag);
      }
      // Id 54 gives (54 - 1) / 50 = 1. The login binding is built only when the root view's tag is
      // the login tag below.
      case  54: {
        if ("layout/syxz_activity_login_0".equals(tag)) {
          return new SyxzActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_login is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/syxz_activity_main_0".equals(tag)) {
          return new SyxzActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_main is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/syxz_activity_message_chat_0".equals(tag)) {
          return new SyxzActivityMessageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_message_chat is invalid. Received: " + tag);
      }
      // syxz_activity_my and syxz_activity_my_act (58) share a prefix, but the comparison is
      // exact. A view tagged layout/syxz_activity_my_act_0 therefore never satisfies case 57.
      case  57: {
        if ("layout/syxz_activity_my_0".equals(tag)) {
          return new SyxzActivityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/syxz_activity_my_act_0".equals(tag)) {
          return new SyxzActivityMyActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_act is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/syxz_activity_my_business_card_0".equals(tag)) {
          return new SyxzActivityMyBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_business_card is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/syxz_activity_my_fav_0".equals(tag)) {
          return new SyxzActivityMyFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_fav is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/syxz_activity_my_focus_0".equals(tag)) {
          return new SyxzActivityMyFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_focus is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/syxz_activity_my_history_0".equals(tag)) {
          return new SyxzActivityMyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_history is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/syxz_activity_my_live_0".equals(tag)) {
          return new SyxzActivityMyLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_live is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/syxz_activity_my_message_0".equals(tag)) {
          return new SyxzActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_message is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/syxz_activity_my_xinzhi_0".equals(tag)) {
          return new SyxzActivityMyXinzhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_my_xinzhi is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/syxz_activity_new_knowledge_search_0".equals(tag)) {
          return new SyxzActivityNewKnowledgeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_new_knowledge_search is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/syxz_activity_newknowledge_0".equals(tag)) {
          return new SyxzActivityNewknowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_newknowledge is invalid. Received: " + tag);
      }
      // Cases 68 and 69 differ only by the trailing 2 in the file name, so each checks its own
      // full tag string.
      case  68: {
        if ("layout/syxz_activity_news_detail_0".equals(tag)) {
          return new SyxzActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_news_detail is invalid. Received: " + tag);
      }
      // The tag for this case ends in detail2_0. The digit belongs to the layout name and "_0" is
      // the suffix all tags share.
      case  69: {
        if ("layout/syxz_activity_news_detail2_0".equals(tag)) {
          return new SyxzActivityNewsDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_news_detail2 is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/syxz_activity_publish_article_0".equals(tag)) {
          return new SyxzActivityPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_publish_article is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/syxz_activity_qifu_category_list_0".equals(tag)) {
          return new SyxzActivityQifuCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_qifu_category_list is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/syxz_activity_qifu_content_list_0".equals(tag)) {
          return new SyxzActivityQifuContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_qifu_content_list is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/syxz_activity_recommend_sub_0".equals(tag)) {
          return new SyxzActivityRecommendSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_recommend_sub is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/syxz_activity_recommend_sub_mp_0".equals(tag)) {
          return new SyxzActivityRecommendSubMpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_recommend_sub_mp is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/syxz_activity_recommend_sub_tag_0".equals(tag)) {
          return new SyxzActivityRecommendSubTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_recommend_sub_tag is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/syxz_activity_register_0".equals(tag)) {
          return new SyxzActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_register is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/syxz_activity_reset_password_0".equals(tag)) {
          return new SyxzActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_reset_password is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/syxz_activity_save_mobile_0".equals(tag)) {
          return new SyxzActivitySaveMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_save_mobile is invalid. Received: " + tag);
      }
      // Id 79 shows the routing: (79 - 1) / 50 = 1 selects this method, and case 79 selects the
      // search binding.
      case  79: {
        if ("layout/syxz_activity_search_0".equals(tag)) {
          return new SyxzActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_search is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/syxz_activity_sign_success_0".equals(tag)) {
          return new SyxzActivitySignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_sign_success is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/syxz_activity_sign_up_0".equals(tag)) {
          return new SyxzActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_sign_up is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/syxz_activity_special_topic_0".equals(tag)) {
          return new SyxzActivitySpecialTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_special_topic is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/syxz_activity_special_topic_list_0".equals(tag)) {
          return new SyxzActivitySpecialTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_special_topic_list is invalid. Received: " + tag);
      }
      // Id 84 gives (84 - 1) / 50 = 1. The splash binding is constructed only after its tag
      // matches.
      case  84: {
        if ("layout/syxz_activity_splash_0".equals(tag)) {
          return new SyxzActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_splash is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/syxz_activity_store_detail_0".equals(tag)) {
          return new SyxzActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_store_detail is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/syxz_activity_store_main_0".equals(tag)) {
          return new SyxzActivityStoreMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_store_main is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/syxz_activity_sub_focus_0".equals(tag)) {
          return new SyxzActivitySubFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_sub_focus is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/syxz_activity_sub_manage_0".equals(tag)) {
          return new SyxzActivitySubManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_sub_manage is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/syxz_activity_system_message_detail_0".equals(tag)) {
          return new SyxzActivitySystemMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_system_message_detail is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/syxz_activity_tupu_0".equals(tag)) {
          return new SyxzActivityTupuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_tupu is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/syxz_activity_tupu_list_0".equals(tag)) {
          return new SyxzActivityTupuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_tupu_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/syxz_activity_user_info_0".equals(tag)) {
          return new SyxzActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_user_info is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/syxz_activity_user_settings_0".equals(tag)) {
          return new SyxzActivityUserSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_user_settings is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/syxz_activity_web_page_0".equals(tag)) {
          return new SyxzActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_web_page is invalid. Received: " + tag);
      }
      // Cases 95 and 96 have tags that share a long prefix. The second ends in _search_0, and
      // exact equality keeps them apart.
      case  95: {
        if ("layout/syxz_activity_xin_zhi_sub_lib_0".equals(tag)) {
          return new SyxzActivityXinZhiSubLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xin_zhi_sub_lib is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/syxz_activity_xin_zhi_sub_lib_search_0".equals(tag)) {
          return new SyxzActivityXinZhiSubLibSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xin_zhi_sub_lib_search is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/syxz_activity_xinzhi_college_0".equals(tag)) {
          return new SyxzActivityXinzhiCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhi_college is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/syxz_activity_xinzhi_nav_0".equals(tag)) {
          return new SyxzActivityXinzhiNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhi_nav is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/syxz_activity_xinzhi_nav_content_list_0".equals(tag)) {
          return new SyxzActivityXinzhiNavContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhi_nav_content_list is invalid. Received: " + tag);
      }
      // This is the last case of block 1, since (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/syxz_activity_xinzhihao_home_0".equals(tag)) {
          return new SyxzActivityXinzhihaoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhihao_home is invalid. Received: " + tag);
      }
    }
    // Ids without a case here end with null. getDataBinder returns that value to its caller
    // unchanged.
    return null;
  }

  /**
   * Maps an internal layout id, plus the tag found on the root view, to its generated binding class.
   * Each id in this block stands for exactly one layout name and one binding class. The id alone is
   * never enough, because the tag must also agree before anything is built.
   */
  // Picks the binding implementation for layout IDs 101 to 150, checking each layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // bindingComponent is passed to each constructor untouched. Internal ids 101 to 150 arrive
    // here because (101 - 1) / 50 and (150 - 1) / 50 both equal 2.
    switch (internalId) {
      // Id 101 is the first id of this block.
      case 101: {
        if ("layout/syxz_activity_xinzhiku_chanye_0".equals(tag)) {
          return new SyxzActivityXinzhikuChanyeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhiku_chanye is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/syxz_activity_xinzhiku_list_0".equals(tag)) {
          return new SyxzActivityXinzhikuListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhiku_list is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/syxz_activity_xinzhiku_tag_manager_0".equals(tag)) {
          return new SyxzActivityXinzhikuTagManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhiku_tag_manager is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/syxz_activity_yetai_0".equals(tag)) {
          return new SyxzActivityYetaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_yetai is invalid. Received: " + tag);
      }
      // The business card layout at 105 uses the same tag rule as the activity layouts: "layout/",
      // the file name, then "_0".
      case 105: {
        if ("layout/syxz_business_card_layout_0".equals(tag)) {
          return new SyxzBusinessCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_business_card_layout is invalid. Received: " + tag);
      }
      // The tag uses the file's own spelling, syxz_fragemnt_search_xinzhi. Any tag spelled
      // otherwise fails equals and throws.
      case 106: {
        if ("layout/syxz_fragemnt_search_xinzhi_0".equals(tag)) {
          return new SyxzFragemntSearchXinzhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragemnt_search_xinzhi is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/syxz_fragment_act_data_0".equals(tag)) {
          return new SyxzFragmentActDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_act_data is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/syxz_fragment_act_detail_0".equals(tag)) {
          return new SyxzFragmentActDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_act_detail is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/syxz_fragment_act_list_0".equals(tag)) {
          return new SyxzFragmentActListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_act_list is invalid. Received: " + tag);
      }
      // Cases 110, 111 and 112 have similar names, and each compares its own full tag.
      case 110: {
        if ("layout/syxz_fragment_atalas_page_0".equals(tag)) {
          return new SyxzFragmentAtalasPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_atalas_page is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/syxz_fragment_atlas_0".equals(tag)) {
          return new SyxzFragmentAtlasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_atlas is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/syxz_fragment_atlas2_0".equals(tag)) {
          return new SyxzFragmentAtlas2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_atlas2 is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/syxz_fragment_audio_detail_0".equals(tag)) {
          return new SyxzFragmentAudioDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_audio_detail is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/syxz_fragment_audio_detail2_0".equals(tag)) {
          return new SyxzFragmentAudioDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_audio_detail2 is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/syxz_fragment_author_article_0".equals(tag)) {
          return new SyxzFragmentAuthorArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_author_article is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/syxz_fragment_channel_0".equals(tag)) {
          return new SyxzFragmentChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/syxz_fragment_channel_dialog_0".equals(tag)) {
          return new SyxzFragmentChannelDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_dialog is invalid. Received: " + tag);
      }
      // Cases 118 to 123 handle six channel item layouts. Each digit in the name is part of the
      // tag, so a view for item0 cannot be bound through the id for item1.
      case 118: {
        if ("layout/syxz_fragment_channel_item0_0".equals(tag)) {
          return new SyxzFragmentChannelItem0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_item0 is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/syxz_fragment_channel_item1_0".equals(tag)) {
          return new SyxzFragmentChannelItem1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_item1 is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/syxz_fragment_channel_item2_0".equals(tag)) {
          return new SyxzFragmentChannelItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_item2 is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/syxz_fragment_channel_item3_0".equals(tag)) {
          return new SyxzFragmentChannelItem3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_item3 is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/syxz_fragment_channel_item4_0".equals(tag)) {
          return new SyxzFragmentChannelItem4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_item4 is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/syxz_fragment_channel_item5_0".equals(tag)) {
          return new SyxzFragmentChannelItem5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_channel_item5 is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/syxz_fragment_course_dir_0".equals(tag)) {
          return new SyxzFragmentCourseDirBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_course_dir is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/syxz_fragment_course_list_0".equals(tag)) {
          return new SyxzFragmentCourseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_course_list is invalid. Received: " + tag);
      }
      // Cases 126 and 127 have tags that differ only by new and old. An exact match picks the
      // binding class.
      case 126: {
        if ("layout/syxz_fragment_course_new_detail_0".equals(tag)) {
          return new SyxzFragmentCourseNewDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_course_new_detail is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/syxz_fragment_course_old_detail_0".equals(tag)) {
          return new SyxzFragmentCourseOldDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_course_old_detail is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/syxz_fragment_daren_0".equals(tag)) {
          return new SyxzFragmentDarenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_daren is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/syxz_fragment_dingyue_0".equals(tag)) {
          return new SyxzFragmentDingyueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_dingyue is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/syxz_fragment_discovery_0".equals(tag)) {
          return new SyxzFragmentDiscoveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_discovery is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/syxz_fragment_document_detail_0".equals(tag)) {
          return new SyxzFragmentDocumentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_document_detail is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/syxz_fragment_document_detail2_0".equals(tag)) {
          return new SyxzFragmentDocumentDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_document_detail2 is invalid. Received: " + tag);
      }
      // Id 133 gives (133 - 1) / 50 = 2. This is syxz_fragment_home, not the block-4 layout
      // syxz_layout_fragment_home.
      case 133: {
        if ("layout/syxz_fragment_home_0".equals(tag)) {
          return new SyxzFragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_home is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/syxz_fragment_home_chan_ye_qian_yan_item_0".equals(tag)) {
          return new SyxzFragmentHomeChanYeQianYanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_home_chan_ye_qian_yan_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/syxz_fragment_home_dingyue_item_0".equals(tag)) {
          return new SyxzFragmentHomeDingyueItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_home_dingyue_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/syxz_fragment_home_item_0".equals(tag)) {
          return new SyxzFragmentHomeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_home_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/syxz_fragment_lectotype_rv_item_0".equals(tag)) {
          return new SyxzFragmentLectotypeRvItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_lectotype_rv_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/syxz_fragment_live_and_act_0".equals(tag)) {
          return new SyxzFragmentLiveAndActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_live_and_act is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/syxz_fragment_live_list_0".equals(tag)) {
          return new SyxzFragmentLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_live_list is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/syxz_fragment_message_0".equals(tag)) {
          return new SyxzFragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_message is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/syxz_fragment_my_0".equals(tag)) {
          return new SyxzFragmentMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_my is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/syxz_fragment_my_message_0".equals(tag)) {
          return new SyxzFragmentMyMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_my_message is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/syxz_fragment_my_xinzhi_0".equals(tag)) {
          return new SyxzFragmentMyXinzhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_my_xinzhi is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/syxz_fragment_newbusiness_0".equals(tag)) {
          return new SyxzFragmentNewbusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_newbusiness is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/syxz_fragment_newbusiness_item_0".equals(tag)) {
          return new SyxzFragmentNewbusinessItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_newbusiness_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/syxz_fragment_newknowledge_library_0".equals(tag)) {
          return new SyxzFragmentNewknowledgeLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_newknowledge_library is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/syxz_fragment_product_resolve_idea_0".equals(tag)) {
          return new SyxzFragmentProductResolveIdeaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_product_resolve_idea is invalid. Received: " + tag);
      }
      // The tag follows the file name syxz_fragment_qifu_content_listragment exactly as spelled.
      case 148: {
        if ("layout/syxz_fragment_qifu_content_listragment_0".equals(tag)) {
          return new SyxzFragmentQifuContentListragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_qifu_content_listragment is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/syxz_fragment_qifu_shangcheng_0".equals(tag)) {
          return new SyxzFragmentQifuShangchengBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_qifu_shangcheng is invalid. Received: " + tag);
      }
      // This is the last case of block 2, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/syxz_fragment_qifu_viewpager_fragment_0".equals(tag)) {
          return new SyxzFragmentQifuViewpagerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_qifu_viewpager_fragment is invalid. Received: " + tag);
      }
    }
    // Null here reaches getDataBinder's caller as the result for an id this switch does not list.
    return null;
  }

  /**
   * Maps layout IDs to generated binding implementations. For layout IDs 151 to 200,
   * internalGetViewDataBinding3 checks the view tag and creates the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
        View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the same internal number the other blocks call internalId. Ids 151 to
    // 200 reach this switch.
    switch(localizedLayoutId) {
      // Id 151 is the first id of block 3, since (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/syxz_fragment_shopping_mall_0".equals(tag)) {
          return new SyxzFragmentShoppingMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_shopping_mall is invalid. Received: " + tag);
      }
      // syxz_fragment_store (152) and syxz_fragment_store_act (153) share a prefix. Each case
      // compares its full tag, so the prefix alone never matches.
      case  152: {
        if ("layout/syxz_fragment_store_0".equals(tag)) {
          return new SyxzFragmentStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/syxz_fragment_store_act_0".equals(tag)) {
          return new SyxzFragmentStoreActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_act is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/syxz_fragment_store_common_0".equals(tag)) {
          return new SyxzFragmentStoreCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_common is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/syxz_fragment_store_course_0".equals(tag)) {
          return new SyxzFragmentStoreCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_course is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/syxz_fragment_store_home_0".equals(tag)) {
          return new SyxzFragmentStoreHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_home is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/syxz_fragment_store_live_0".equals(tag)) {
          return new SyxzFragmentStoreLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_live is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/syxz_fragment_store_product_0".equals(tag)) {
          return new SyxzFragmentStoreProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_product is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/syxz_fragment_store_xinzhi_0".equals(tag)) {
          return new SyxzFragmentStoreXinzhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_store_xinzhi is invalid. Received: " + tag);
      }
      // Cases 160 and 161 separate the two text detail layouts by their full tag strings.
      case  160: {
        if ("layout/syxz_fragment_text_detail_0".equals(tag)) {
          return new SyxzFragmentTextDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_text_detail is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/syxz_fragment_text_detail2_0".equals(tag)) {
          return new SyxzFragmentTextDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_text_detail2 is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/syxz_fragment_topicts_list_0".equals(tag)) {
          return new SyxzFragmentTopictsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_topicts_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/syxz_fragment_video_0".equals(tag)) {
          return new SyxzFragmentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_video is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/syxz_fragment_video_detail_0".equals(tag)) {
          return new SyxzFragmentVideoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_video_detail is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/syxz_fragment_video_detail2_0".equals(tag)) {
          return new SyxzFragmentVideoDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_video_detail2 is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/syxz_fragment_xin_zhi_0".equals(tag)) {
          return new SyxzFragmentXinZhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_xin_zhi is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/syxz_fragment_xinzhi_nav_content_list_0".equals(tag)) {
          return new SyxzFragmentXinzhiNavContentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_xinzhi_nav_content_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/syxz_fragment_xinzhicolledge_0".equals(tag)) {
          return new SyxzFragmentXinzhicolledgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_xinzhicolledge is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/syxz_fragment_xinzhihao_list_0".equals(tag)) {
          return new SyxzFragmentXinzhihaoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_xinzhihao_list is invalid. Received: " + tag);
      }
      // Id 170 uses the file name as spelled, syxz_layout_about_artitle, in both the tag and the
      // error message.
      case  170: {
        if ("layout/syxz_layout_about_artitle_0".equals(tag)) {
          return new SyxzLayoutAboutArtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_about_artitle is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/syxz_layout_about_artitle_header_0".equals(tag)) {
          return new SyxzLayoutAboutArtitleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_about_artitle_header is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/syxz_layout_about_artitle_rv_item_0".equals(tag)) {
          return new SyxzLayoutAboutArtitleRvItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_about_artitle_rv_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/syxz_layout_about_customer_0".equals(tag)) {
          return new SyxzLayoutAboutCustomerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_about_customer is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/syxz_layout_about_product_0".equals(tag)) {
          return new SyxzLayoutAboutProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_about_product is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/syxz_layout_about_product_resolve_idea_0".equals(tag)) {
          return new SyxzLayoutAboutProductResolveIdeaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_about_product_resolve_idea is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/syxz_layout_act_data_rv_item_0".equals(tag)) {
          return new SyxzLayoutActDataRvItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_act_data_rv_item is invalid. Received: " + tag);
      }
      // Id 177 gives (177 - 1) / 50 = 3. This is the only case in the single-view switches whose
      // constructor receives an array.
      case  177: {
        if ("layout/syxz_layout_ad_item_bottom_0".equals(tag)) {
          // The single root view is wrapped in a one-element array because this binding's
          // constructor takes View[], unlike its neighbours in this switch.
          return new SyxzLayoutAdItemBottomBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for syxz_layout_ad_item_bottom is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/syxz_layout_ad_one_img_big_item_0".equals(tag)) {
          return new SyxzLayoutAdOneImgBigItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_ad_one_img_big_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/syxz_layout_ad_one_img_small_item_0".equals(tag)) {
          return new SyxzLayoutAdOneImgSmallItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_ad_one_img_small_item is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/syxz_layout_ad_three_img_item_0".equals(tag)) {
          return new SyxzLayoutAdThreeImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_ad_three_img_item is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/syxz_layout_article_source_contact_0".equals(tag)) {
          return new SyxzLayoutArticleSourceContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_article_source_contact is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/syxz_layout_atalas_left_item_0".equals(tag)) {
          return new SyxzLayoutAtalasLeftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_atalas_left_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/syxz_layout_atalas_product_item_0".equals(tag)) {
          return new SyxzLayoutAtalasProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_atalas_product_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/syxz_layout_atalas_right_header_0".equals(tag)) {
          return new SyxzLayoutAtalasRightHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_atalas_right_header is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/syxz_layout_atalas_right_item_0".equals(tag)) {
          return new SyxzLayoutAtalasRightItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_atalas_right_item is invalid. Received: " + tag);
      }
      // Case 186 is the "2" variant of 185. The tags differ only in that digit before "_0".
      case  186: {
        if ("layout/syxz_layout_atalas_right_item2_0".equals(tag)) {
          return new SyxzLayoutAtalasRightItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_atalas_right_item2 is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/syxz_layout_atalas_rv_header_0".equals(tag)) {
          return new SyxzLayoutAtalasRvHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_atalas_rv_header is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/syxz_layout_author_article_header_0".equals(tag)) {
          return new SyxzLayoutAuthorArticleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_author_article_header is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/syxz_layout_bottom_fav_and_share_0".equals(tag)) {
          return new SyxzLayoutBottomFavAndShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_bottom_fav_and_share is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/syxz_layout_channel_navigation_0".equals(tag)) {
          return new SyxzLayoutChannelNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_channel_navigation is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/syxz_layout_channel_navigation_rv_item_0".equals(tag)) {
          return new SyxzLayoutChannelNavigationRvItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_channel_navigation_rv_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/syxz_layout_channelbanner_item_0".equals(tag)) {
          return new SyxzLayoutChannelbannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_channelbanner_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/syxz_layout_chanyeqianyan_rv_header_0".equals(tag)) {
          return new SyxzLayoutChanyeqianyanRvHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_chanyeqianyan_rv_header is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/syxz_layout_comment_0".equals(tag)) {
          return new SyxzLayoutCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_comment is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/syxz_layout_course_item_0".equals(tag)) {
          return new SyxzLayoutCourseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_course_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/syxz_layout_detail_focus_0".equals(tag)) {
          return new SyxzLayoutDetailFocusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_detail_focus is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/syxz_layout_detail_head_0".equals(tag)) {
          return new SyxzLayoutDetailHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_detail_head is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/syxz_layout_detail_title_0".equals(tag)) {
          return new SyxzLayoutDetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_detail_title is invalid. Received: " + tag);
      }
      // Id 199 still belongs to block 3, since (199 - 1) / 50 = 3.
      case  199: {
        if ("layout/syxz_layout_discovery_list_fragment_0".equals(tag)) {
          return new SyxzLayoutDiscoveryListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_discovery_list_fragment is invalid. Received: " + tag);
      }
      // This is the last case of block 3, since (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/syxz_layout_favour_0".equals(tag)) {
          return new SyxzLayoutFavourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_favour is invalid. Received: " + tag);
      }
    }
    // Ids with no case here return null to getDataBinder.
    return null;
  }

  /**
   * This handles internal ids 201 to 253. getDataBinder sends both block 4 (201 to 250) and block
   * 5 (251 to 254) here. Ids 216, 222 and 254 have no case, so this method returns null for them.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201 is the first id of block 4, since (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/syxz_layout_focus_item_0".equals(tag)) {
          return new SyxzLayoutFocusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_focus_item is invalid. Received: " + tag);
      }
      // Id 202 is syxz_layout_fragment_home. The similarly named syxz_fragment_home is case 133 in
      // internalGetViewDataBinding2.
      case  202: {
        if ("layout/syxz_layout_fragment_home_0".equals(tag)) {
          return new SyxzLayoutFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_fragment_home is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/syxz_layout_fragment_new_menu_item_0".equals(tag)) {
          return new SyxzLayoutFragmentNewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_fragment_new_menu_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/syxz_layout_gangwei_header_0".equals(tag)) {
          return new SyxzLayoutGangweiHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_gangwei_header is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/syxz_layout_home_coin_menu_0".equals(tag)) {
          return new SyxzLayoutHomeCoinMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_home_coin_menu is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/syxz_layout_home_dingyue_header_0".equals(tag)) {
          return new SyxzLayoutHomeDingyueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_home_dingyue_header is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/syxz_layout_home_tuijian_header_view_0".equals(tag)) {
          return new SyxzLayoutHomeTuijianHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_home_tuijian_header_view is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/syxz_layout_interest_setting_rv_group_0".equals(tag)) {
          return new SyxzLayoutInterestSettingRvGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_interest_setting_rv_group is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/syxz_layout_interest_setting_rv_item_0".equals(tag)) {
          return new SyxzLayoutInterestSettingRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_interest_setting_rv_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/syxz_layout_item_history_0".equals(tag)) {
          return new SyxzLayoutItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_item_history is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/syxz_layout_item_history_header_0".equals(tag)) {
          return new SyxzLayoutItemHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_item_history_header is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/syxz_layout_live_playing_rv_header_0".equals(tag)) {
          return new SyxzLayoutLivePlayingRvHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_live_playing_rv_header is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/syxz_layout_my_rv_live_item_0".equals(tag)) {
          return new SyxzLayoutMyRvLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_my_rv_live_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/syxz_layout_newbusiness_focus_header_0".equals(tag)) {
          return new SyxzLayoutNewbusinessFocusHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_newbusiness_focus_header is invalid. Received: " + tag);
      }
      // The next case is 217, not 216. Layout 216 is bound only through the View[] getDataBinder,
      // so this switch returns null for it.
      case  215: {
        if ("layout/syxz_layout_newbusiness_new_header_0".equals(tag)) {
          return new SyxzLayoutNewbusinessNewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_newbusiness_new_header is invalid. Received: " + tag);
      }
      // 217 follows 215 directly in this switch. The gap is 216, whose binding is constructed from
      // an array of root views.
      case  217: {
        if ("layout/syxz_layout_news_item_single_image_0".equals(tag)) {
          return new SyxzLayoutNewsItemSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_news_item_single_image is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/syxz_layout_product_resolve_idea_rv_layout_0".equals(tag)) {
          return new SyxzLayoutProductResolveIdeaRvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_product_resolve_idea_rv_layout is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/syxz_layout_recommend_item_0".equals(tag)) {
          return new SyxzLayoutRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_recommend_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/syxz_layout_recommend_sub_xinzhihao_0".equals(tag)) {
          return new SyxzLayoutRecommendSubXinzhihaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_recommend_sub_xinzhihao is invalid. Received: " + tag);
      }
      // Case 222 is absent between this case and the next. Like 216, it is built only by the
      // View[] overload.
      case  221: {
        if ("layout/syxz_layout_rv_act_item_0".equals(tag)) {
          return new SyxzLayoutRvActItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_rv_act_item is invalid. Received: " + tag);
      }
      // Id 223 resumes the sequence after the missing 222.
      case  223: {
        if ("layout/syxz_layout_rv_check_ticket_list_item_0".equals(tag)) {
          return new SyxzLayoutRvCheckTicketListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_rv_check_ticket_list_item is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/syxz_layout_rv_live_item_0".equals(tag)) {
          return new SyxzLayoutRvLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_rv_live_item is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/syxz_layout_rv_message_item_0".equals(tag)) {
          return new SyxzLayoutRvMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_rv_message_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/syxz_layout_rv_my_act_item_0".equals(tag)) {
          return new SyxzLayoutRvMyActItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_rv_my_act_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/syxz_layout_rv_my_fav_item_0".equals(tag)) {
          return new SyxzLayoutRvMyFavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_rv_my_fav_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/syxz_layout_select_item_0".equals(tag)) {
          return new SyxzLayoutSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_select_item is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/syxz_layout_shopping_mall_header_banner_0".equals(tag)) {
          return new SyxzLayoutShoppingMallHeaderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_shopping_mall_header_banner is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/syxz_layout_smart_refresh_rev_0".equals(tag)) {
          return new SyxzLayoutSmartRefreshRevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_smart_refresh_rev is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/syxz_layout_special_topic_rv_header_0".equals(tag)) {
          return new SyxzLayoutSpecialTopicRvHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_special_topic_rv_header is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/syxz_layout_special_topic_rv_item_0".equals(tag)) {
          return new SyxzLayoutSpecialTopicRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_special_topic_rv_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/syxz_layout_store_top_focus_0".equals(tag)) {
          return new SyxzLayoutStoreTopFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_store_top_focus is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/syxz_layout_sublib_hot_question_0".equals(tag)) {
          return new SyxzLayoutSublibHotQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_sublib_hot_question is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/syxz_layout_sublib_news_detail_0".equals(tag)) {
          return new SyxzLayoutSublibNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_sublib_news_detail is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/syxz_layout_sublib_query_0".equals(tag)) {
          return new SyxzLayoutSublibQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_sublib_query is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/syxz_layout_sublib_rv_header_0".equals(tag)) {
          return new SyxzLayoutSublibRvHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_sublib_rv_header is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/syxz_layout_sublib_search_0".equals(tag)) {
          return new SyxzLayoutSublibSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_sublib_search is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/syxz_layout_ticket_detail_0".equals(tag)) {
          return new SyxzLayoutTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_ticket_detail is invalid. Received: " + tag);
      }
      // Id 240 gives (240 - 1) / 50 = 4. The toolbar binding is built only after its tag matches.
      case  240: {
        if ("layout/syxz_layout_toolbar_0".equals(tag)) {
          return new SyxzLayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_toolbar is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/syxz_layout_video_header_0".equals(tag)) {
          return new SyxzLayoutVideoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_video_header is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/syxz_layout_xinzhi_nav_left_item_0".equals(tag)) {
          return new SyxzLayoutXinzhiNavLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_xinzhi_nav_left_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/syxz_layout_xinzhiku_list_header_0".equals(tag)) {
          return new SyxzLayoutXinzhikuListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_xinzhiku_list_header is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/syxz_layout_xinzhiku_shouye_entry_0".equals(tag)) {
          return new SyxzLayoutXinzhikuShouyeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_xinzhiku_shouye_entry is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/syxz_layout_xinzhitopic_viewpager_item_0".equals(tag)) {
          return new SyxzLayoutXinzhitopicViewpagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_xinzhitopic_viewpager_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/syxz_layout_yetai_0".equals(tag)) {
          return new SyxzLayoutYetaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_yetai is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/syxz_layout_yetai_banner_0".equals(tag)) {
          return new SyxzLayoutYetaiBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_yetai_banner is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/syxz_layout_yetai_viewpager_item_0".equals(tag)) {
          return new SyxzLayoutYetaiViewpagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_yetai_viewpager_item is invalid. Received: " + tag);
      }
      // Id 249 is the last layout in file-name order, and (249 - 1) / 50 = 4.
      case  249: {
        if ("layout/syxz_tupu_list_rv_header_0".equals(tag)) {
          return new SyxzTupuListRvHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_tupu_list_rv_header is invalid. Received: " + tag);
      }
      // Id 250 gives (250 - 1) / 50 = 4, which is the upper end of block 4.
      case  250: {
        if ("layout/syxz_activity_video_content_0".equals(tag)) {
          return new SyxzActivityVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_video_content is invalid. Received: " + tag);
      }
      // Id 251 gives (251 - 1) / 50 = 5. getDataBinder maps block 5 to this method as well, so the
      // case lives here.
      case  251: {
        if ("layout/syxz_activity_video_list_by_category_0".equals(tag)) {
          return new SyxzActivityVideoListByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_video_list_by_category is invalid. Received: " + tag);
      }
      // Id 252 is another block-5 id handled in this method.
      case  252: {
        if ("layout/syxz_fragment_lectotype_0".equals(tag)) {
          return new SyxzFragmentLectotypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_lectotype is invalid. Received: " + tag);
      }
      // Case 253 is the highest case any single-view switch holds.
      case  253: {
        if ("layout/syxz_layout_video_content_header_0".equals(tag)) {
          return new SyxzLayoutVideoContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_video_content_header is invalid. Received: " + tag);
      }
    }
    // The single-view getDataBinder reaches this line for 216, 222 and 254, which have no case
    // above.
    return null;
  }

  /**
   * Takes a layout resource id and one root view. It returns null for layouts not registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. For registered ones it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, which is why the internal numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id skips all of the work below, including reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view itself, and the switch cases compare it against their
      // expected "layout/..._0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag is treated as an error, not as "no
        // binding", so this path never returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1; each internalGetViewDataBinding method holds fifty of them.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, id 137 gives 136 / 50 = 2 and goes to internalGetViewDataBinding2. Id 200
      // gives 199 / 50 = 3, and id 251 gives 250 / 50 = 5.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds only ids 251 to 254 and shares internalGetViewDataBinding4 with block 4. A
        // methodIndex above 5 matches no case and falls through to the final null.
        case 4: case 5: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unregistered layout ids and for any methodIndex with no case.
    return null;
  }

  /**
   * Builds bindings whose constructors take the whole array of root views. Only internal ids 216,
   * 222 and 254 are handled; every other id, registered or not, returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-internal-number lookup as the single-view overload, with the
    // same 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the constructor
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view throws, as in the single-view overload, instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view switches, this one uses the named constants as labels. So the
      // values 216, 222 and 254 declared above decide which case matches.
      switch(localizedLayoutId) {
        // Id 216 is matched here by name. It is the only way to build
        // SyxzLayoutNewsItemBottomBindingImpl, since the single-view switch has no case 216.
        case LAYOUT_SYXZLAYOUTNEWSITEMBOTTOM: {
          if("layout/syxz_layout_news_item_bottom_0".equals(tag)) {
            return new SyxzLayoutNewsItemBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for syxz_layout_news_item_bottom is invalid. Received: " + tag);
        }
        // Id 222 is matched here. The whole views array is passed to the constructor.
        case LAYOUT_SYXZLAYOUTRVCATEGORY: {
          if("layout/syxz_layout_rv_category_0".equals(tag)) {
            return new SyxzLayoutRvCategoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for syxz_layout_rv_category is invalid. Received: " + tag);
        }
        // Id 254 is matched here. The single-view path computes block 5, finds no case in
        // internalGetViewDataBinding4 and returns null.
        case LAYOUT_SYXZLAYOUTAUDIOPLAYERVIEWLAYOUT: {
          if("layout/syxz_layout_audio_player_view_layout_0".equals(tag)) {
            return new SyxzLayoutAudioPlayerViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for syxz_layout_audio_player_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for registered ids not among the three cases, such as 177, whose single-view
    // case builds its own one-element array.
    return null;
  }

    /**
     * Reverse lookup from a tag string such as layout/syxz_activity_login_0 to its R.layout id. A
     * null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes before the map is touched, so a null tag neither reaches
        // HashMap.get nor causes InnerLayoutIdLookup to initialise.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block and fills the map. Later
        // calls only read it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test has to come before unboxing the Integer, because unboxing null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name registered for a binding id, or null for an id not in
     * InnerBrLookup, such as 305 or a negative number. Id 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, and the value is returned without a
        // fallback.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers that this one defers to. Here it is always exactly one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single entry added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call, and this method keeps no reference to it.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holding the map in its own nested class means that, under Java's class initialisation rules,
     * the map is filled only when getLayoutId first reads it, not when DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings the switch cases compare against. Values are R.layout ids,
         * not the internal numbers held in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

        static {
            // A tag missing here makes getLayoutId return 0 even when the layout has a switch
            // case, so each new layout needs an entry here too.
            sKeys.put("layout/syxz_activity_about_article_0", com.selrario.szyapp.R.layout.syxz_activity_about_article);
            sKeys.put("layout/syxz_activity_aboutus_0", com.selrario.szyapp.R.layout.syxz_activity_aboutus);
            sKeys.put("layout/syxz_activity_account_pwd_0", com.selrario.szyapp.R.layout.syxz_activity_account_pwd);
            sKeys.put("layout/syxz_activity_act_audio_detail_0", com.selrario.szyapp.R.layout.syxz_activity_act_audio_detail);
            sKeys.put("layout/syxz_activity_act_detail_0", com.selrario.szyapp.R.layout.syxz_activity_act_detail);
            sKeys.put("layout/syxz_activity_act_document_0", com.selrario.szyapp.R.layout.syxz_activity_act_document);
            sKeys.put("layout/syxz_activity_act_text_detail_0", com.selrario.szyapp.R.layout.syxz_activity_act_text_detail);
            sKeys.put("layout/syxz_activity_actual_demo_0", com.selrario.szyapp.R.layout.syxz_activity_actual_demo);
            sKeys.put("layout/syxz_activity_add_card_0", com.selrario.szyapp.R.layout.syxz_activity_add_card);
            sKeys.put("layout/syxz_activity_add_check_ticket_user_0", com.selrario.szyapp.R.layout.syxz_activity_add_check_ticket_user);
            sKeys.put("layout/syxz_activity_author_center_0", com.selrario.szyapp.R.layout.syxz_activity_author_center);
            sKeys.put("layout/syxz_activity_bind_mobile_0", com.selrario.szyapp.R.layout.syxz_activity_bind_mobile);
            sKeys.put("layout/syxz_activity_business_card_0", com.selrario.szyapp.R.layout.syxz_activity_business_card);
            sKeys.put("layout/syxz_activity_business_card_edit_0", com.selrario.szyapp.R.layout.syxz_activity_business_card_edit);
            sKeys.put("layout/syxz_activity_change_mobile_0", com.selrario.szyapp.R.layout.syxz_activity_change_mobile);
            sKeys.put("layout/syxz_activity_change_nick_0", com.selrario.szyapp.R.layout.syxz_activity_change_nick);
            sKeys.put("layout/syxz_activity_change_pwd_0", com.selrario.szyapp.R.layout.syxz_activity_change_pwd);
            sKeys.put("layout/syxz_activity_channel_list_0", com.selrario.szyapp.R.layout.syxz_activity_channel_list);
            sKeys.put("layout/syxz_activity_channel_manager_0", com.selrario.szyapp.R.layout.syxz_activity_channel_manager);
            sKeys.put("layout/syxz_activity_channels_0", com.selrario.szyapp.R.layout.syxz_activity_channels);
            sKeys.put("layout/syxz_activity_check_ticket_detail_0", com.selrario.szyapp.R.layout.syxz_activity_check_ticket_detail);
            sKeys.put("layout/syxz_activity_check_ticket_list_0", com.selrario.szyapp.R.layout.syxz_activity_check_ticket_list);
            sKeys.put("layout/syxz_activity_company_0", com.selrario.szyapp.R.layout.syxz_activity_company);
            sKeys.put("layout/syxz_activity_contribute_atalas_tag_0", com.selrario.szyapp.R.layout.syxz_activity_contribute_atalas_tag);
            sKeys.put("layout/syxz_activity_course_audio_0", com.selrario.szyapp.R.layout.syxz_activity_course_audio);
            sKeys.put("layout/syxz_activity_course_detail_0", com.selrario.szyapp.R.layout.syxz_activity_course_detail);
            sKeys.put("layout/syxz_activity_course_new_video_playing_0", com.selrario.szyapp.R.layout.syxz_activity_course_new_video_playing);
            sKeys.put("layout/syxz_activity_course_online_pay_0", com.selrario.szyapp.R.layout.syxz_activity_course_online_pay);
            sKeys.put("layout/syxz_activity_course_pay_0", com.selrario.szyapp.R.layout.syxz_activity_course_pay);
            sKeys.put("layout/syxz_activity_course_video_playing_0", com.selrario.szyapp.R.layout.syxz_activity_course_video_playing);
            sKeys.put("layout/syxz_activity_da_ren_theme_0", com.selrario.szyapp.R.layout.syxz_activity_da_ren_theme);
            sKeys.put("layout/syxz_activity_daren_dynamic_0", com.selrario.szyapp.R.layout.syxz_activity_daren_dynamic);
            sKeys.put("layout/syxz_activity_daren_home_0", com.selrario.szyapp.R.layout.syxz_activity_daren_home);
            sKeys.put("layout/syxz_activity_daren_item_detail_0", com.selrario.szyapp.R.layout.syxz_activity_daren_item_detail);
            sKeys.put("layout/syxz_activity_daren_pinglun_item_detail_0", com.selrario.szyapp.R.layout.syxz_activity_daren_pinglun_item_detail);
            sKeys.put("layout/syxz_activity_daren_player_0", com.selrario.szyapp.R.layout.syxz_activity_daren_player);
            sKeys.put("layout/syxz_activity_data_video_0", com.selrario.szyapp.R.layout.syxz_activity_data_video);
            sKeys.put("layout/syxz_activity_dialog_for_gps_0", com.selrario.szyapp.R.layout.syxz_activity_dialog_for_gps);
            sKeys.put("layout/syxz_activity_discount_command_0", com.selrario.szyapp.R.layout.syxz_activity_discount_command);
            sKeys.put("layout/syxz_activity_discovery_channel_manager_0", com.selrario.szyapp.R.layout.syxz_activity_discovery_channel_manager);
            sKeys.put("layout/syxz_activity_document_reader_0", com.selrario.szyapp.R.layout.syxz_activity_document_reader);
            sKeys.put("layout/syxz_activity_download_0", com.selrario.szyapp.R.layout.syxz_activity_download);
            sKeys.put("layout/syxz_activity_elec_ticket_0", com.selrario.szyapp.R.layout.syxz_activity_elec_ticket);
            sKeys.put("layout/syxz_activity_feedback_0", com.selrario.szyapp.R.layout.syxz_activity_feedback);
            sKeys.put("layout/syxz_activity_huangye_0", com.selrario.szyapp.R.layout.syxz_activity_huangye);
            sKeys.put("layout/syxz_activity_init_user_0", com.selrario.szyapp.R.layout.syxz_activity_init_user);
            sKeys.put("layout/syxz_activity_input_sms_code_0", com.selrario.szyapp.R.layout.syxz_activity_input_sms_code);
            sKeys.put("layout/syxz_activity_interest_setting_0", com.selrario.szyapp.R.layout.syxz_activity_interest_setting);
            sKeys.put("layout/syxz_activity_lectotype_category_0", com.selrario.szyapp.R.layout.syxz_activity_lectotype_category);
            sKeys.put("layout/syxz_activity_lectotype_detail_0", com.selrario.szyapp.R.layout.syxz_activity_lectotype_detail);
            sKeys.put("layout/syxz_activity_live_detail_0", com.selrario.szyapp.R.layout.syxz_activity_live_detail);
            sKeys.put("layout/syxz_activity_live_or_act_0", com.selrario.szyapp.R.layout.syxz_activity_live_or_act);
            sKeys.put("layout/syxz_activity_live_playing_0", com.selrario.szyapp.R.layout.syxz_activity_live_playing);
            sKeys.put("layout/syxz_activity_login_0", com.selrario.szyapp.R.layout.syxz_activity_login);
            // The tag for the main activity layout maps back to R.layout.syxz_activity_main. Its
            // internal number, 55, is not stored here.
            sKeys.put("layout/syxz_activity_main_0", com.selrario.szyapp.R.layout.syxz_activity_main);
            sKeys.put("layout/syxz_activity_message_chat_0", com.selrario.szyapp.R.layout.syxz_activity_message_chat);
            sKeys.put("layout/syxz_activity_my_0", com.selrario.szyapp.R.layout.syxz_activity_my);
            sKeys.put("layout/syxz_activity_my_act_0", com.selrario.szyapp.R.layout.syxz_activity_my_act);
            sKeys.put("layout/syxz_activity_my_business_card_0", com.selrario.szyapp.R.layout.syxz_activity_my_business_card);
            sKeys.put("layout/syxz_activity_my_fav_0", com.selrario.szyapp.R.layout.syxz_activity_my_fav);
            sKeys.put("layout/syxz_activity_my_focus_0", com.selrario.szyapp.R.layout.syxz_activity_my_focus);
            sKeys.put("layout/syxz_activity_my_history_0", com.selrario.szyapp.R.layout.syxz_activity_my_history);
            sKeys.put("layout/syxz_activity_my_live_0", com.selrario.szyapp.R.layout.syxz_activity_my_live);
            sKeys.put("layout/syxz_activity_my_message_0", com.selrario.szyapp.R.layout.syxz_activity_my_message);
            sKeys.put("layout/syxz_activity_my_xinzhi_0", com.selrario.szyapp.R.layout.syxz_activity_my_xinzhi);
            sKeys.put("layout/syxz_activity_new_knowledge_search_0", com.selrario.szyapp.R.layout.syxz_activity_new_knowledge_search);
            sKeys.put("layout/syxz_activity_newknowledge_0", com.selrario.szyapp.R.layout.syxz_activity_newknowledge);
            sKeys.put("layout/syxz_activity_news_detail_0", com.selrario.szyapp.R.layout.syxz_activity_news_detail);
            sKeys.put("layout/syxz_activity_news_detail2_0", com.selrario.szyapp.R.layout.syxz_activity_news_detail2);
            sKeys.put("layout/syxz_activity_publish_article_0", com.selrario.szyapp.R.layout.syxz_activity_publish_article);
            sKeys.put("layout/syxz_activity_qifu_category_list_0", com.selrario.szyapp.R.layout.syxz_activity_qifu_category_list);
            sKeys.put("layout/syxz_activity_qifu_content_list_0", com.selrario.szyapp.R.layout.syxz_activity_qifu_content_list);
            sKeys.put("layout/syxz_activity_recommend_sub_0", com.selrario.szyapp.R.layout.syxz_activity_recommend_sub);
            sKeys.put("layout/syxz_activity_recommend_sub_mp_0", com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_mp);
            sKeys.put("layout/syxz_activity_recommend_sub_tag_0", com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_tag);
            sKeys.put("layout/syxz_activity_register_0", com.selrario.szyapp.R.layout.syxz_activity_register);
            sKeys.put("layout/syxz_activity_reset_password_0", com.selrario.szyapp.R.layout.syxz_activity_reset_password);
            sKeys.put("layout/syxz_activity_save_mobile_0", com.selrario.szyapp.R.layout.syxz_activity_save_mobile);
            sKeys.put("layout/syxz_activity_search_0", com.selrario.szyapp.R.layout.syxz_activity_search);
            sKeys.put("layout/syxz_activity_sign_success_0", com.selrario.szyapp.R.layout.syxz_activity_sign_success);
            sKeys.put("layout/syxz_activity_sign_up_0", com.selrario.szyapp.R.layout.syxz_activity_sign_up);
            sKeys.put("layout/syxz_activity_special_topic_0", com.selrario.szyapp.R.layout.syxz_activity_special_topic);
            sKeys.put("layout/syxz_activity_special_topic_list_0", com.selrario.szyapp.R.layout.syxz_activity_special_topic_list);
            sKeys.put("layout/syxz_activity_splash_0", com.selrario.szyapp.R.layout.syxz_activity_splash);
            sKeys.put("layout/syxz_activity_store_detail_0", com.selrario.szyapp.R.layout.syxz_activity_store_detail);
            sKeys.put("layout/syxz_activity_store_main_0", com.selrario.szyapp.R.layout.syxz_activity_store_main);
            sKeys.put("layout/syxz_activity_sub_focus_0", com.selrario.szyapp.R.layout.syxz_activity_sub_focus);
            sKeys.put("layout/syxz_activity_sub_manage_0", com.selrario.szyapp.R.layout.syxz_activity_sub_manage);
            sKeys.put("layout/syxz_activity_system_message_detail_0", com.selrario.szyapp.R.layout.syxz_activity_system_message_detail);
            sKeys.put("layout/syxz_activity_tupu_0", com.selrario.szyapp.R.layout.syxz_activity_tupu);
            sKeys.put("layout/syxz_activity_tupu_list_0", com.selrario.szyapp.R.layout.syxz_activity_tupu_list);
            sKeys.put("layout/syxz_activity_user_info_0", com.selrario.szyapp.R.layout.syxz_activity_user_info);
            sKeys.put("layout/syxz_activity_user_settings_0", com.selrario.szyapp.R.layout.syxz_activity_user_settings);
            sKeys.put("layout/syxz_activity_web_page_0", com.selrario.szyapp.R.layout.syxz_activity_web_page);
            sKeys.put("layout/syxz_activity_xin_zhi_sub_lib_0", com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib);
            sKeys.put("layout/syxz_activity_xin_zhi_sub_lib_search_0", com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib_search);
            sKeys.put("layout/syxz_activity_xinzhi_college_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhi_college);
            sKeys.put("layout/syxz_activity_xinzhi_nav_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav);
            sKeys.put("layout/syxz_activity_xinzhi_nav_content_list_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav_content_list);
            sKeys.put("layout/syxz_activity_xinzhihao_home_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhihao_home);
            sKeys.put("layout/syxz_activity_xinzhiku_chanye_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_chanye);
            sKeys.put("layout/syxz_activity_xinzhiku_list_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_list);
            sKeys.put("layout/syxz_activity_xinzhiku_tag_manager_0", com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_tag_manager);
            sKeys.put("layout/syxz_activity_yetai_0", com.selrario.szyapp.R.layout.syxz_activity_yetai);
            sKeys.put("layout/syxz_business_card_layout_0", com.selrario.szyapp.R.layout.syxz_business_card_layout);
            sKeys.put("layout/syxz_fragemnt_search_xinzhi_0", com.selrario.szyapp.R.layout.syxz_fragemnt_search_xinzhi);
            sKeys.put("layout/syxz_fragment_act_data_0", com.selrario.szyapp.R.layout.syxz_fragment_act_data);
            sKeys.put("layout/syxz_fragment_act_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_act_detail);
            sKeys.put("layout/syxz_fragment_act_list_0", com.selrario.szyapp.R.layout.syxz_fragment_act_list);
            sKeys.put("layout/syxz_fragment_atalas_page_0", com.selrario.szyapp.R.layout.syxz_fragment_atalas_page);
            sKeys.put("layout/syxz_fragment_atlas_0", com.selrario.szyapp.R.layout.syxz_fragment_atlas);
            sKeys.put("layout/syxz_fragment_atlas2_0", com.selrario.szyapp.R.layout.syxz_fragment_atlas2);
            sKeys.put("layout/syxz_fragment_audio_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_audio_detail);
            sKeys.put("layout/syxz_fragment_audio_detail2_0", com.selrario.szyapp.R.layout.syxz_fragment_audio_detail2);
            sKeys.put("layout/syxz_fragment_author_article_0", com.selrario.szyapp.R.layout.syxz_fragment_author_article);
            sKeys.put("layout/syxz_fragment_channel_0", com.selrario.szyapp.R.layout.syxz_fragment_channel);
            sKeys.put("layout/syxz_fragment_channel_dialog_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_dialog);
            sKeys.put("layout/syxz_fragment_channel_item0_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_item0);
            sKeys.put("layout/syxz_fragment_channel_item1_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_item1);
            sKeys.put("layout/syxz_fragment_channel_item2_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_item2);
            sKeys.put("layout/syxz_fragment_channel_item3_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_item3);
            sKeys.put("layout/syxz_fragment_channel_item4_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_item4);
            sKeys.put("layout/syxz_fragment_channel_item5_0", com.selrario.szyapp.R.layout.syxz_fragment_channel_item5);
            sKeys.put("layout/syxz_fragment_course_dir_0", com.selrario.szyapp.R.layout.syxz_fragment_course_dir);
            sKeys.put("layout/syxz_fragment_course_list_0", com.selrario.szyapp.R.layout.syxz_fragment_course_list);
            sKeys.put("layout/syxz_fragment_course_new_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_course_new_detail);
            sKeys.put("layout/syxz_fragment_course_old_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_course_old_detail);
            sKeys.put("layout/syxz_fragment_daren_0", com.selrario.szyapp.R.layout.syxz_fragment_daren);
            sKeys.put("layout/syxz_fragment_dingyue_0", com.selrario.szyapp.R.layout.syxz_fragment_dingyue);
            sKeys.put("layout/syxz_fragment_discovery_0", com.selrario.szyapp.R.layout.syxz_fragment_discovery);
            sKeys.put("layout/syxz_fragment_document_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_document_detail);
            sKeys.put("layout/syxz_fragment_document_detail2_0", com.selrario.szyapp.R.layout.syxz_fragment_document_detail2);
            sKeys.put("layout/syxz_fragment_home_0", com.selrario.szyapp.R.layout.syxz_fragment_home);
            sKeys.put("layout/syxz_fragment_home_chan_ye_qian_yan_item_0", com.selrario.szyapp.R.layout.syxz_fragment_home_chan_ye_qian_yan_item);
            sKeys.put("layout/syxz_fragment_home_dingyue_item_0", com.selrario.szyapp.R.layout.syxz_fragment_home_dingyue_item);
            sKeys.put("layout/syxz_fragment_home_item_0", com.selrario.szyapp.R.layout.syxz_fragment_home_item);
            sKeys.put("layout/syxz_fragment_lectotype_rv_item_0", com.selrario.szyapp.R.layout.syxz_fragment_lectotype_rv_item);
            sKeys.put("layout/syxz_fragment_live_and_act_0", com.selrario.szyapp.R.layout.syxz_fragment_live_and_act);
            sKeys.put("layout/syxz_fragment_live_list_0", com.selrario.szyapp.R.layout.syxz_fragment_live_list);
            sKeys.put("layout/syxz_fragment_message_0", com.selrario.szyapp.R.layout.syxz_fragment_message);
            sKeys.put("layout/syxz_fragment_my_0", com.selrario.szyapp.R.layout.syxz_fragment_my);
            sKeys.put("layout/syxz_fragment_my_message_0", com.selrario.szyapp.R.layout.syxz_fragment_my_message);
            sKeys.put("layout/syxz_fragment_my_xinzhi_0", com.selrario.szyapp.R.layout.syxz_fragment_my_xinzhi);
            sKeys.put("layout/syxz_fragment_newbusiness_0", com.selrario.szyapp.R.layout.syxz_fragment_newbusiness);
            sKeys.put("layout/syxz_fragment_newbusiness_item_0", com.selrario.szyapp.R.layout.syxz_fragment_newbusiness_item);
            sKeys.put("layout/syxz_fragment_newknowledge_library_0", com.selrario.szyapp.R.layout.syxz_fragment_newknowledge_library);
            sKeys.put("layout/syxz_fragment_product_resolve_idea_0", com.selrario.szyapp.R.layout.syxz_fragment_product_resolve_idea);
            sKeys.put("layout/syxz_fragment_qifu_content_listragment_0", com.selrario.szyapp.R.layout.syxz_fragment_qifu_content_listragment);
            sKeys.put("layout/syxz_fragment_qifu_shangcheng_0", com.selrario.szyapp.R.layout.syxz_fragment_qifu_shangcheng);
            sKeys.put("layout/syxz_fragment_qifu_viewpager_fragment_0", com.selrario.szyapp.R.layout.syxz_fragment_qifu_viewpager_fragment);
            sKeys.put("layout/syxz_fragment_shopping_mall_0", com.selrario.szyapp.R.layout.syxz_fragment_shopping_mall);
            sKeys.put("layout/syxz_fragment_store_0", com.selrario.szyapp.R.layout.syxz_fragment_store);
            sKeys.put("layout/syxz_fragment_store_act_0", com.selrario.szyapp.R.layout.syxz_fragment_store_act);
            sKeys.put("layout/syxz_fragment_store_common_0", com.selrario.szyapp.R.layout.syxz_fragment_store_common);
            sKeys.put("layout/syxz_fragment_store_course_0", com.selrario.szyapp.R.layout.syxz_fragment_store_course);
            sKeys.put("layout/syxz_fragment_store_home_0", com.selrario.szyapp.R.layout.syxz_fragment_store_home);
            sKeys.put("layout/syxz_fragment_store_live_0", com.selrario.szyapp.R.layout.syxz_fragment_store_live);
            sKeys.put("layout/syxz_fragment_store_product_0", com.selrario.szyapp.R.layout.syxz_fragment_store_product);
            sKeys.put("layout/syxz_fragment_store_xinzhi_0", com.selrario.szyapp.R.layout.syxz_fragment_store_xinzhi);
            sKeys.put("layout/syxz_fragment_text_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_text_detail);
            sKeys.put("layout/syxz_fragment_text_detail2_0", com.selrario.szyapp.R.layout.syxz_fragment_text_detail2);
            sKeys.put("layout/syxz_fragment_topicts_list_0", com.selrario.szyapp.R.layout.syxz_fragment_topicts_list);
            sKeys.put("layout/syxz_fragment_video_0", com.selrario.szyapp.R.layout.syxz_fragment_video);
            sKeys.put("layout/syxz_fragment_video_detail_0", com.selrario.szyapp.R.layout.syxz_fragment_video_detail);
            sKeys.put("layout/syxz_fragment_video_detail2_0", com.selrario.szyapp.R.layout.syxz_fragment_video_detail2);
            sKeys.put("layout/syxz_fragment_xin_zhi_0", com.selrario.szyapp.R.layout.syxz_fragment_xin_zhi);
            sKeys.put("layout/syxz_fragment_xinzhi_nav_content_list_0", com.selrario.szyapp.R.layout.syxz_fragment_xinzhi_nav_content_list);
            sKeys.put("layout/syxz_fragment_xinzhicolledge_0", com.selrario.szyapp.R.layout.syxz_fragment_xinzhicolledge);
            sKeys.put("layout/syxz_fragment_xinzhihao_list_0", com.selrario.szyapp.R.layout.syxz_fragment_xinzhihao_list);
            sKeys.put("layout/syxz_layout_about_artitle_0", com.selrario.szyapp.R.layout.syxz_layout_about_artitle);
            sKeys.put("layout/syxz_layout_about_artitle_header_0", com.selrario.szyapp.R.layout.syxz_layout_about_artitle_header);
            sKeys.put("layout/syxz_layout_about_artitle_rv_item_0", com.selrario.szyapp.R.layout.syxz_layout_about_artitle_rv_item);
            sKeys.put("layout/syxz_layout_about_customer_0", com.selrario.szyapp.R.layout.syxz_layout_about_customer);
            sKeys.put("layout/syxz_layout_about_product_0", com.selrario.szyapp.R.layout.syxz_layout_about_product);
            sKeys.put("layout/syxz_layout_about_product_resolve_idea_0", com.selrario.szyapp.R.layout.syxz_layout_about_product_resolve_idea);
            sKeys.put("layout/syxz_layout_act_data_rv_item_0", com.selrario.szyapp.R.layout.syxz_layout_act_data_rv_item);
            // This is present for id 177 like any other layout. The array wrapping in case 177
            // does not affect this lookup.
            sKeys.put("layout/syxz_layout_ad_item_bottom_0", com.selrario.szyapp.R.layout.syxz_layout_ad_item_bottom);
            sKeys.put("layout/syxz_layout_ad_one_img_big_item_0", com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item);
            sKeys.put("layout/syxz_layout_ad_one_img_small_item_0", com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_small_item);
            sKeys.put("layout/syxz_layout_ad_three_img_item_0", com.selrario.szyapp.R.layout.syxz_layout_ad_three_img_item);
            sKeys.put("layout/syxz_layout_article_source_contact_0", com.selrario.szyapp.R.layout.syxz_layout_article_source_contact);
            sKeys.put("layout/syxz_layout_atalas_left_item_0", com.selrario.szyapp.R.layout.syxz_layout_atalas_left_item);
            sKeys.put("layout/syxz_layout_atalas_product_item_0", com.selrario.szyapp.R.layout.syxz_layout_atalas_product_item);
            sKeys.put("layout/syxz_layout_atalas_right_header_0", com.selrario.szyapp.R.layout.syxz_layout_atalas_right_header);
            sKeys.put("layout/syxz_layout_atalas_right_item_0", com.selrario.szyapp.R.layout.syxz_layout_atalas_right_item);
            sKeys.put("layout/syxz_layout_atalas_right_item2_0", com.selrario.szyapp.R.layout.syxz_layout_atalas_right_item2);
            sKeys.put("layout/syxz_layout_atalas_rv_header_0", com.selrario.szyapp.R.layout.syxz_layout_atalas_rv_header);
            sKeys.put("layout/syxz_layout_author_article_header_0", com.selrario.szyapp.R.layout.syxz_layout_author_article_header);
            sKeys.put("layout/syxz_layout_bottom_fav_and_share_0", com.selrario.szyapp.R.layout.syxz_layout_bottom_fav_and_share);
            sKeys.put("layout/syxz_layout_channel_navigation_0", com.selrario.szyapp.R.layout.syxz_layout_channel_navigation);
            sKeys.put("layout/syxz_layout_channel_navigation_rv_item_0", com.selrario.szyapp.R.layout.syxz_layout_channel_navigation_rv_item);
            sKeys.put("layout/syxz_layout_channelbanner_item_0", com.selrario.szyapp.R.layout.syxz_layout_channelbanner_item);
            sKeys.put("layout/syxz_layout_chanyeqianyan_rv_header_0", com.selrario.szyapp.R.layout.syxz_layout_chanyeqianyan_rv_header);
            sKeys.put("layout/syxz_layout_comment_0", com.selrario.szyapp.R.layout.syxz_layout_comment);
            sKeys.put("layout/syxz_layout_course_item_0", com.selrario.szyapp.R.layout.syxz_layout_course_item);
            sKeys.put("layout/syxz_layout_detail_focus_0", com.selrario.szyapp.R.layout.syxz_layout_detail_focus);
            sKeys.put("layout/syxz_layout_detail_head_0", com.selrario.szyapp.R.layout.syxz_layout_detail_head);
            sKeys.put("layout/syxz_layout_detail_title_0", com.selrario.szyapp.R.layout.syxz_layout_detail_title);
            sKeys.put("layout/syxz_layout_discovery_list_fragment_0", com.selrario.szyapp.R.layout.syxz_layout_discovery_list_fragment);
            sKeys.put("layout/syxz_layout_favour_0", com.selrario.szyapp.R.layout.syxz_layout_favour);
            sKeys.put("layout/syxz_layout_focus_item_0", com.selrario.szyapp.R.layout.syxz_layout_focus_item);
            sKeys.put("layout/syxz_layout_fragment_home_0", com.selrario.szyapp.R.layout.syxz_layout_fragment_home);
            sKeys.put("layout/syxz_layout_fragment_new_menu_item_0", com.selrario.szyapp.R.layout.syxz_layout_fragment_new_menu_item);
            sKeys.put("layout/syxz_layout_gangwei_header_0", com.selrario.szyapp.R.layout.syxz_layout_gangwei_header);
            sKeys.put("layout/syxz_layout_home_coin_menu_0", com.selrario.szyapp.R.layout.syxz_layout_home_coin_menu);
            sKeys.put("layout/syxz_layout_home_dingyue_header_0", com.selrario.szyapp.R.layout.syxz_layout_home_dingyue_header);
            sKeys.put("layout/syxz_layout_home_tuijian_header_view_0", com.selrario.szyapp.R.layout.syxz_layout_home_tuijian_header_view);
            sKeys.put("layout/syxz_layout_interest_setting_rv_group_0", com.selrario.szyapp.R.layout.syxz_layout_interest_setting_rv_group);
            sKeys.put("layout/syxz_layout_interest_setting_rv_item_0", com.selrario.szyapp.R.layout.syxz_layout_interest_setting_rv_item);
            sKeys.put("layout/syxz_layout_item_history_0", com.selrario.szyapp.R.layout.syxz_layout_item_history);
            sKeys.put("layout/syxz_layout_item_history_header_0", com.selrario.szyapp.R.layout.syxz_layout_item_history_header);
            sKeys.put("layout/syxz_layout_live_playing_rv_header_0", com.selrario.szyapp.R.layout.syxz_layout_live_playing_rv_header);
            sKeys.put("layout/syxz_layout_my_rv_live_item_0", com.selrario.szyapp.R.layout.syxz_layout_my_rv_live_item);
            sKeys.put("layout/syxz_layout_newbusiness_focus_header_0", com.selrario.szyapp.R.layout.syxz_layout_newbusiness_focus_header);
            sKeys.put("layout/syxz_layout_newbusiness_new_header_0", com.selrario.szyapp.R.layout.syxz_layout_newbusiness_new_header);
            // Present here even though only the View[] overload builds this binding. getLayoutId
            // answers for it like any other layout.
            sKeys.put("layout/syxz_layout_news_item_bottom_0", com.selrario.szyapp.R.layout.syxz_layout_news_item_bottom);
            sKeys.put("layout/syxz_layout_news_item_single_image_0", com.selrario.szyapp.R.layout.syxz_layout_news_item_single_image);
            sKeys.put("layout/syxz_layout_product_resolve_idea_rv_layout_0", com.selrario.szyapp.R.layout.syxz_layout_product_resolve_idea_rv_layout);
            sKeys.put("layout/syxz_layout_recommend_item_0", com.selrario.szyapp.R.layout.syxz_layout_recommend_item);
            sKeys.put("layout/syxz_layout_recommend_sub_xinzhihao_0", com.selrario.szyapp.R.layout.syxz_layout_recommend_sub_xinzhihao);
            sKeys.put("layout/syxz_layout_rv_act_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_act_item);
            // Listed like its neighbours. Layout 222 resolves from its tag here regardless of
            // which getDataBinder overload builds it.
            sKeys.put("layout/syxz_layout_rv_category_0", com.selrario.szyapp.R.layout.syxz_layout_rv_category);
            sKeys.put("layout/syxz_layout_rv_check_ticket_list_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_check_ticket_list_item);
            sKeys.put("layout/syxz_layout_rv_live_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_live_item);
            sKeys.put("layout/syxz_layout_rv_message_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_message_item);
            sKeys.put("layout/syxz_layout_rv_my_act_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_my_act_item);
            sKeys.put("layout/syxz_layout_rv_my_fav_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_my_fav_item);
            sKeys.put("layout/syxz_layout_select_item_0", com.selrario.szyapp.R.layout.syxz_layout_select_item);
            sKeys.put("layout/syxz_layout_shopping_mall_header_banner_0", com.selrario.szyapp.R.layout.syxz_layout_shopping_mall_header_banner);
            sKeys.put("layout/syxz_layout_smart_refresh_rev_0", com.selrario.szyapp.R.layout.syxz_layout_smart_refresh_rev);
            sKeys.put("layout/syxz_layout_special_topic_rv_header_0", com.selrario.szyapp.R.layout.syxz_layout_special_topic_rv_header);
            sKeys.put("layout/syxz_layout_special_topic_rv_item_0", com.selrario.szyapp.R.layout.syxz_layout_special_topic_rv_item);
            sKeys.put("layout/syxz_layout_store_top_focus_0", com.selrario.szyapp.R.layout.syxz_layout_store_top_focus);
            sKeys.put("layout/syxz_layout_sublib_hot_question_0", com.selrario.szyapp.R.layout.syxz_layout_sublib_hot_question);
            sKeys.put("layout/syxz_layout_sublib_news_detail_0", com.selrario.szyapp.R.layout.syxz_layout_sublib_news_detail);
            sKeys.put("layout/syxz_layout_sublib_query_0", com.selrario.szyapp.R.layout.syxz_layout_sublib_query);
            sKeys.put("layout/syxz_layout_sublib_rv_header_0", com.selrario.szyapp.R.layout.syxz_layout_sublib_rv_header);
            sKeys.put("layout/syxz_layout_sublib_search_0", com.selrario.szyapp.R.layout.syxz_layout_sublib_search);
            sKeys.put("layout/syxz_layout_ticket_detail_0", com.selrario.szyapp.R.layout.syxz_layout_ticket_detail);
            sKeys.put("layout/syxz_layout_toolbar_0", com.selrario.szyapp.R.layout.syxz_layout_toolbar);
            sKeys.put("layout/syxz_layout_video_header_0", com.selrario.szyapp.R.layout.syxz_layout_video_header);
            sKeys.put("layout/syxz_layout_xinzhi_nav_left_item_0", com.selrario.szyapp.R.layout.syxz_layout_xinzhi_nav_left_item);
            sKeys.put("layout/syxz_layout_xinzhiku_list_header_0", com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_list_header);
            sKeys.put("layout/syxz_layout_xinzhiku_shouye_entry_0", com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_shouye_entry);
            sKeys.put("layout/syxz_layout_xinzhitopic_viewpager_item_0", com.selrario.szyapp.R.layout.syxz_layout_xinzhitopic_viewpager_item);
            sKeys.put("layout/syxz_layout_yetai_0", com.selrario.szyapp.R.layout.syxz_layout_yetai);
            sKeys.put("layout/syxz_layout_yetai_banner_0", com.selrario.szyapp.R.layout.syxz_layout_yetai_banner);
            sKeys.put("layout/syxz_layout_yetai_viewpager_item_0", com.selrario.szyapp.R.layout.syxz_layout_yetai_viewpager_item);
            // This is the last entry in file-name order. The five after it match the appended
            // constants 250 to 254.
            sKeys.put("layout/syxz_tupu_list_rv_header_0", com.selrario.szyapp.R.layout.syxz_tupu_list_rv_header);
            // Layouts the screens bind that the lists above lack.
            sKeys.put("layout/syxz_activity_video_content_0", com.selrario.szyapp.R.layout.syxz_activity_video_content);
            // Entries 251 to 253 pair with cases in internalGetViewDataBinding4 that are reached
            // through block 5.
            sKeys.put("layout/syxz_activity_video_list_by_category_0", com.selrario.szyapp.R.layout.syxz_activity_video_list_by_category);
            sKeys.put("layout/syxz_fragment_lectotype_0", com.selrario.szyapp.R.layout.syxz_fragment_lectotype);
            sKeys.put("layout/syxz_layout_video_content_header_0", com.selrario.szyapp.R.layout.syxz_layout_video_content_header);
            // Layout 254 resolves here even though only the View[] getDataBinder builds its
            // binding.
            sKeys.put("layout/syxz_layout_audio_player_view_layout_0", com.selrario.szyapp.R.layout.syxz_layout_audio_player_view_layout);
        }
    }

  /**
   * Binding mapper for this package; the only content here is the lookup table from integer binding
   * ids to property names.
   */
    // Maps integer binding ids to their property names.
    private static class InnerBrLookup {
        /**
         * This table is filled on the first call to convertBrIdToString, for the same class
         * initialisation reason as InnerLayoutIdLookup. Capacity 305 matches ids 0 to 304.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(305);

        static {
            // Id 0 is the "_all" entry. The ids then run from 1 to 304 without gaps.
            sKeys.put(0, "_all");
            sKeys.put(1, "aboutArticle");
            sKeys.put(2, "aboutArticles");
            sKeys.put(3, "aboutBrief");
            sKeys.put(4, "aboutId");
            sKeys.put(5, "aboutThumb");
            sKeys.put(6, "aboutTitle");
            sKeys.put(7, "act");
            sKeys.put(8, "actAdapter");
            sKeys.put(9, "actDataAdapter");
            sKeys.put(10, "actDataList");
            sKeys.put(11, "actState");
            sKeys.put(12, "actVm");
            sKeys.put(13, "activityAdapter");
            sKeys.put(14, "adName");
            sKeys.put(15, "adWebViewDataJson");
            sKeys.put(16, "adWords");
            sKeys.put(17, "adapter");
            sKeys.put(18, "address");
            sKeys.put(19, "addressData");
            sKeys.put(20, "apVm");
            sKeys.put(21, "appUpdateModel");
            sKeys.put(22, "articleAdapter");
            sKeys.put(23, "articleDataList");
            sKeys.put(24, "articleId");
            sKeys.put(25, "atalasHeaderData");
            sKeys.put(26, "atalasRvHeaderDataEntity");
            sKeys.put(27, "audioAuth");
            sKeys.put(28, "audioId");
            sKeys.put(29, "audioThumb");
            sKeys.put(30, "audioTitle");
            sKeys.put(31, "auth");
            sKeys.put(32, "authmethod");
            sKeys.put(33, "bannerData");
            sKeys.put(34, "bindMobileVm");
            sKeys.put(35, "bindQQ");
            sKeys.put(36, "bindWeibo");
            sKeys.put(37, "bindWeixin");
            sKeys.put(38, "bottomTags");
            sKeys.put(39, "brief");
            sKeys.put(40, "btClickable");
            sKeys.put(41, "btStatus");
            sKeys.put(42, "buttonText");
            sKeys.put(43, "cardCity");
            sKeys.put(44, "cardCompanyName");
            sKeys.put(45, "cardDesc");
            sKeys.put(46, "cardEmail");
            sKeys.put(47, "cardPhone");
            sKeys.put(48, "cardProvince");
            sKeys.put(49, "cardShowAddress");
            sKeys.put(50, "cardUserName");
            sKeys.put(51, "cardUserPos");
            sKeys.put(52, "cardrealAddress");
            sKeys.put(53, "channelBannerData");
            sKeys.put(54, "channelDatas");
            sKeys.put(55, "channelId");
            sKeys.put(56, "channelListViewModel");
            sKeys.put(57, "channelName");
            sKeys.put(58, "channelNavDataList");
            sKeys.put(59, "channelSelectAdapter");
            sKeys.put(60, "clickable");
            sKeys.put(61, "close");
            sKeys.put(62, "code");
            sKeys.put(63, "colorId");
            sKeys.put(64, "colorSateList");
            sKeys.put(65, "commentContent");
            sKeys.put(66, "contact");
            sKeys.put(67, "content");
            sKeys.put(68, "course");
            sKeys.put(69, "currentOneLevelId");
            sKeys.put(70, "customerAdapter");
            sKeys.put(71, "customerList");
            sKeys.put(72, "customerName");
            sKeys.put(73, "data");
            sKeys.put(74, "dataList");
            sKeys.put(75, "datas");
            sKeys.put(76, "deleteSuccess");
            sKeys.put(77, "description");
            sKeys.put(78, "detail");
            sKeys.put(79, "doValueUserCount");
            sKeys.put(80, "docId");
            sKeys.put(81, "docName");
            sKeys.put(82, "docSize");
            sKeys.put(83, "docUrl");
            sKeys.put(84, "documentDownloadUrl");
            sKeys.put(85, "documentRes");
            sKeys.put(86, "documentSize");
            sKeys.put(87, "domain");
            sKeys.put(88, "drawable");
            // endTime (89) and end_dtime (90) are distinct names with distinct ids. Here the
            // uppercase T sorts before the underscore.
            sKeys.put(89, "endTime");
            sKeys.put(90, "end_dtime");
            sKeys.put(91, "favVm");
            sKeys.put(92, "feedVm");
            sKeys.put(93, "finishInitUser");
            sKeys.put(94, "focusText");
            sKeys.put(95, "followChannels");
            sKeys.put(96, "followMp");
            sKeys.put(97, "fontSize");
            sKeys.put(98, "formItemList");
            sKeys.put(99, "fromNeedBusinessCard");
            sKeys.put(100, "fromNeedLogin");
            // A digit sorts before a letter, so h5 takes 101 ahead of handler at 102.
            sKeys.put(101, "h5");
            sKeys.put(102, "handler");
            sKeys.put(103, "hasBanner");
            sKeys.put(104, "hasBindQQ");
            sKeys.put(105, "hasBindWeibo");
            sKeys.put(106, "hasBindWeixin");
            sKeys.put(107, "hasBusinessCard");
            sKeys.put(108, "hasFavour");
            sKeys.put(109, "hasFocus");
            sKeys.put(110, "hasHeader");
            sKeys.put(111, "hasSourceTitle");
            sKeys.put(112, "hasValue");
            sKeys.put(113, "headerName");
            sKeys.put(114, "historyList");
            sKeys.put(115, "homeVm");
            sKeys.put(116, "iconLocalPath");
            sKeys.put(117, "id");
            sKeys.put(118, "images");
            sKeys.put(119, "imgList");
            sKeys.put(120, "initDatas");
            sKeys.put(121, "initUserVm");
            sKeys.put(122, "inputCode");
            sKeys.put(123, "inputContent");
            sKeys.put(124, "inputHintText");
            sKeys.put(125, "isManageMode");
            sKeys.put(126, "isMobileRegist");
            sKeys.put(127, "isSendBusinessCard");
            // is_auth follows isSendBusinessCard because S has a lower character code than an
            // underscore.
            sKeys.put(128, "is_auth");
            sKeys.put(129, "is_follow");
            sKeys.put(130, "item");
            sKeys.put(131, "itemChildClickListener");
            sKeys.put(132, "itemClickListener");
            sKeys.put(133, "level");
            sKeys.put(134, "levelFourClickListener");
            sKeys.put(135, "link");
            sKeys.put(136, "listener");
            sKeys.put(137, "live");
            sKeys.put(138, "liveAdapter");
            sKeys.put(139, "liveDataList");
            sKeys.put(140, "liveVm");
            sKeys.put(141, "lm");
            sKeys.put(142, "loadMoreDatas");
            sKeys.put(143, "loadMoreListener");
            sKeys.put(144, "loadmoreActDataList");
            sKeys.put(145, "loadmoreDataList");
            sKeys.put(146, "loadmoreFollowMp");
            sKeys.put(147, "loadmoreHistoryList");
            sKeys.put(148, "loadmoreListener");
            sKeys.put(149, "loadmoreLiveDataList");
            sKeys.put(150, "localPath");
            sKeys.put(151, "loginVm");
            sKeys.put(152, "manageChannel");
            sKeys.put(153, "mapThreeLevels");
            sKeys.put(154, "mapTwoLevels");
            sKeys.put(155, "maxKey");
            sKeys.put(156, "menuData");
            sKeys.put(157, "menuItemEntity");
            sKeys.put(158, "mime");
            sKeys.put(159, "minKey");
            sKeys.put(160, "mobile");
            sKeys.put(161, "mobileVm");
            sKeys.put(162, "model");
            sKeys.put(163, "moreDataList");
            sKeys.put(164, "moreProduct");
            sKeys.put(165, "mp");
            sKeys.put(166, "mpAuth");
            sKeys.put(167, "mpId");
            sKeys.put(168, "mpLogo");
            sKeys.put(169, "mpName");
            sKeys.put(170, "mpSlogn");
            // mp_id (171) comes after mpSlogn (170). The camelCase names such as mpLogo (168) and
            // the underscore names such as mp_logo (172) are separate entries.
            sKeys.put(171, "mp_id");
            sKeys.put(172, "mp_logo");
            sKeys.put(173, "mp_name");
            sKeys.put(174, "name");
            sKeys.put(175, "navEntity");
            sKeys.put(176, "navId");
            sKeys.put(177, "navName");
            sKeys.put(178, "needCard");
            sKeys.put(179, "newMobile");
            sKeys.put(180, "news");
            sKeys.put(181, "newsDataList");
            sKeys.put(182, "newsImages");
            sKeys.put(183, "newsVm");
            // nickName (184) and nickname (186) differ only in letter case and are separate
            // entries. nickVm sits between them at 185.
            sKeys.put(184, "nickName");
            sKeys.put(185, "nickVm");
            sKeys.put(186, "nickname");
            sKeys.put(187, "nightModel");
            sKeys.put(188, "oneLevel");
            sKeys.put(189, "oneLevels");
            sKeys.put(190, "openLoadmore");
            sKeys.put(191, "openRefresh");
            sKeys.put(192, "ownerDeclare");
            sKeys.put(193, "page");
            sKeys.put(194, "pageType");
            sKeys.put(195, "password");
            sKeys.put(196, "percent");
            sKeys.put(197, "phone");
            sKeys.put(198, "portrait");
            sKeys.put(199, "position");
            sKeys.put(200, "presenter");
            sKeys.put(201, "priEntity");
            sKeys.put(202, "product");
            sKeys.put(203, "productAdapter");
            sKeys.put(204, "productResolveIdeaAdapter");
            sKeys.put(205, "pubDtime");
            sKeys.put(206, "pubTime");
            sKeys.put(207, "pwdVm");
            sKeys.put(208, "qr_link");
            sKeys.put(209, "qrcode");
            sKeys.put(210, "radius");
            sKeys.put(211, "refreshActDataList");
            sKeys.put(212, "refreshDataList");
            sKeys.put(213, "refreshDatas");
            sKeys.put(214, "refreshListener");
            sKeys.put(215, "refreshLiveDataList");
            sKeys.put(216, "refreshYetaiItem");
            sKeys.put(217, "registerVm");
            sKeys.put(218, "remotePath");
            sKeys.put(219, "resId");
            sKeys.put(220, "resetPwdVm");
            sKeys.put(221, "retrieval_type");
            sKeys.put(222, "rightDatas");
            sKeys.put(223, "rmtp");
            sKeys.put(224, "searchHotWords");
            sKeys.put(225, "searchVm");
            sKeys.put(226, "searchWords");
            sKeys.put(227, "selectLeftNav");
            sKeys.put(228, "sendBusinessCard");
            sKeys.put(229, "settingVm");
            sKeys.put(230, "showCustomer");
            sKeys.put(231, "showEdit");
            sKeys.put(232, "showEmptyPage");
            sKeys.put(233, "showFocusLine");
            sKeys.put(234, "showHeader");
            sKeys.put(235, "showHint");
            sKeys.put(236, "showLink");
            sKeys.put(237, "showLogout");
            sKeys.put(238, "showMore");
            sKeys.put(239, "showMoreArcticlers");
            sKeys.put(240, "showMoreProducts");
            sKeys.put(241, "showProgress");
            sKeys.put(242, "showText");
            sKeys.put(243, "showXinzhihao");
            sKeys.put(244, "sign");
            sKeys.put(245, "signAct");
            sKeys.put(246, "sizeType");
            sKeys.put(247, "slogn");
            sKeys.put(248, "smsCodeVm");
            sKeys.put(249, "source");
            sKeys.put(250, "sourceName");
            sKeys.put(251, "sourceTitle");
            sKeys.put(252, "sourceUrl");
            sKeys.put(253, "spSize");
            sKeys.put(254, "specialTopicData");
            // startTime (255) and start_dtime (256) are another camelCase and underscore pair with
            // separate ids.
            sKeys.put(255, "startTime");
            sKeys.put(256, "start_dtime");
            sKeys.put(257, "stateController");
            sKeys.put(258, "statusCode");
            sKeys.put(259, "suffix");
            sKeys.put(260, "tagName");
            sKeys.put(261, "tags");
            sKeys.put(262, "tagsBottom");
            sKeys.put(263, "telephone");
            sKeys.put(264, "textColor");
            sKeys.put(265, "textContent");
            sKeys.put(266, "themeModel");
            sKeys.put(267, "third");
            sKeys.put(268, "thumb");
            sKeys.put(269, "ticketNum");
            sKeys.put(270, "title");
            sKeys.put(271, "token");
            sKeys.put(272, "topicDataList");
            sKeys.put(273, "twoLevel");
            sKeys.put(274, "twoLevels");
            sKeys.put(275, "type");
            sKeys.put(276, "uimg");
            sKeys.put(277, "uname");
            sKeys.put(278, "unfollowChannels");
            sKeys.put(279, "unionid");
            sKeys.put(280, "url");
            sKeys.put(281, "userId");
            sKeys.put(282, "userImg");
            sKeys.put(283, "userInfoVm");
            sKeys.put(284, "userName");
            sKeys.put(285, "versionName");
            sKeys.put(286, "vid");
            sKeys.put(287, "videoAuth");
            sKeys.put(288, "videoId");
            sKeys.put(289, "videoThumb");
            sKeys.put(290, "videoTitle");
            sKeys.put(291, "vm");
            sKeys.put(292, "xinZhiHaoHomeVm");
            sKeys.put(293, "xingYaoStar");
            sKeys.put(294, "xinzhiNavVm");
            sKeys.put(295, "xinzhihaoAuth");
            sKeys.put(296, "xinzhihaoBrief");
            sKeys.put(297, "xinzhihaoId");
            sKeys.put(298, "xinzhihaoImg");
            sKeys.put(299, "xinzhihaoIsAuth");
            sKeys.put(300, "xinzhihaoIsFollow");
            sKeys.put(301, "xinzhihaoLogo");
            sKeys.put(302, "xinzhihaoName");
            sKeys.put(303, "xinzhihaoSlogn");
            // This is the highest id. convertBrIdToString returns null for anything above it.
            sKeys.put(304, "xinzhihaoVm");
        }
    }
}
