package com.selrario.szyapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Turns an internal layout id plus the tag on an inflated root view into a new binding object.
 * This part covers only ids 51 to 100 and returns null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Contract: for an id in 51..100 it either returns a fresh binding built from component and
   * view, or throws IllegalArgumentException. It returns null only when the id is outside this
   * range. The component argument is passed to the constructor untouched, whatever its value.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Internal layout ids 51 to 100
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false here instead of a
        // NullPointerException. It then reaches the throw below with "Received: null" in the
        // message.
        if ("layout/syxz_activity_live_detail_0".equals(tag)) {
          // Each call builds a new binding; nothing is cached, so two calls with the same view
          // give two separate objects.
          return new SyxzActivityLiveDetailBindingImpl(component, view);
        }
        // An id in range with a wrong tag is an error, not a miss. No other case is searched. For
        // example, id 57 with tag "layout/syxz_activity_my_act_0" throws here even though that tag
        // is the one accepted under id 58.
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
      // The layout names syxz_activity_my and syxz_activity_my_act share a prefix, but the match
      // is exact, so neither tag is accepted under the other's id.
      case  57: {
        // Only the exact tag ending in "_0" is accepted for each layout. A root view carrying the
        // same layout name with any other suffix is rejected by the throw below.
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
      // Ids 68 and 69 are two separate layouts, news_detail and news_detail2, with separate
      // binding classes. Each tag is accepted only under its own id.
      case  68: {
        if ("layout/syxz_activity_news_detail_0".equals(tag)) {
          return new SyxzActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_news_detail is invalid. Received: " + tag);
      }
      // The "2" sits before the "_0" suffix, so "layout/syxz_activity_news_detail2_0" is accepted
      // here and never under id 68.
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
      // Ids 95 and 96 use xin_zhi with an underscore in the layout name, while 97 to 99 use
      // xinzhi. The tag strings must keep each spelling as written, or the match fails and the
      // case throws.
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
      // The highest id handled here. An id of 101 or above skips every case and gets null.
      case  100: {
        if ("layout/syxz_activity_xinzhihao_home_0".equals(tag)) {
          return new SyxzActivityXinzhihaoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syxz_activity_xinzhihao_home is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51..100. Callers must treat null as "not handled here" rather
    // than as a bad tag, since a known id with a bad tag always throws before this point.
    return null;
  }

}
