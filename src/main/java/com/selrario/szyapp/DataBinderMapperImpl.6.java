package com.selrario.szyapp;

import android.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layout tags to layout resource IDs and local binding ids to their names. It
 * also lists the other mappers to consult for anything not listed here. Lookup tables live in
 * nested static classes so they are filled on first use.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

    /**
     * Returns the R.layout ID registered for tag, or 0 when tag is null or not registered. 0 works
     * as "not found" because Android never assigns 0 as a resource ID.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same value an unmatched tag produces. Callers cannot
        // tell "no tag" from "unknown tag" by the return value.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive on the whole string. A tag with another folder
        // prefix or without the "_0" suffix is not found and falls through to 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary unboxes tmpVal only on the non-null branch, so an unmatched tag yields 0
        // rather than a NullPointerException. Because the branches are Integer and int, the result
        // type is int. Assigning tmpVal to an int first would unbox before the check and throw on
        // any tag missing from the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for localId in InnerBrLookup.sKeys, passed through unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Unlike getLayoutId, this has no null check and no default: whatever
        // InnerBrLookup.sKeys.get returns for localId goes straight to the caller. An id with no
        // entry therefore reaches the caller as that lookup's absent-key result, not as a fallback
        // string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers this one depends on; the list always holds exactly one entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single dependency added below. Adding another
        // module's mapper needs only another add call; ArrayList grows past the hint.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance of the library's base-adapters mapper is created on every call, so the
        // caller receives a fresh list and a fresh mapper each time. Layouts and binding ids not
        // listed in this class are expected to be resolved through the mappers in this list.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class: the JVM runs the static block below only when InnerLayoutIdLookup is
     * first touched. That is the first getLayoutId call, not the loading of DataBinderMapperImpl,
     * so the map costs nothing until a tag is looked up. The JVM finishes class initialization
     * before any thread can read sKeys. Puts made only inside the static block are therefore
     * complete by the first lookup.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity 249 equals the number of put calls in the static block. It is only a sizing
         * hint: HashMap accepts more entries than this. When layouts are added or removed, the
         * number no longer tracks the entry count unless it is edited too.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

        static {
            // Each key has the form "layout/" + layout name + "_0". For example, the tag
            // "layout/syxz_activity_login_0" returns R.layout.syxz_activity_login. Entries are
            // kept in name order for reading; HashMap lookups do not depend on put order. Putting
            // the same key twice would silently keep only the later value, so every key here must
            // stay unique.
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
            // Lookups match whole keys, never prefixes. "layout/syxz_activity_news_detail_0" and
            // "layout/syxz_activity_news_detail2_0" are separate entries that return separate IDs.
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
            // Keys and R.layout references repeat each layout name exactly as the resource is
            // spelled, e.g. syxz_fragemnt_search_xinzhi here and
            // syxz_fragment_qifu_content_listragment further down. Renaming a layout file means
            // changing both the key string and the R.layout field on its line. A changed R field
            // name fails to compile, but a stale key string compiles and makes the new tag return
            // 0.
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
            // The trailing "_0" is appended to the full layout name, so names that already end in
            // a digit get two. Here "layout/syxz_fragment_channel_item0_0" maps to
            // R.layout.syxz_fragment_channel_item0. Likewise "layout/syxz_fragment_atlas2_0" maps
            // to R.layout.syxz_fragment_atlas2. Stripping the last "_0" from a key gives back the
            // resource name after "layout/".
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
            sKeys.put("layout/syxz_layout_news_item_bottom_0", com.selrario.szyapp.R.layout.syxz_layout_news_item_bottom);
            sKeys.put("layout/syxz_layout_news_item_single_image_0", com.selrario.szyapp.R.layout.syxz_layout_news_item_single_image);
            sKeys.put("layout/syxz_layout_product_resolve_idea_rv_layout_0", com.selrario.szyapp.R.layout.syxz_layout_product_resolve_idea_rv_layout);
            sKeys.put("layout/syxz_layout_recommend_item_0", com.selrario.szyapp.R.layout.syxz_layout_recommend_item);
            sKeys.put("layout/syxz_layout_recommend_sub_xinzhihao_0", com.selrario.szyapp.R.layout.syxz_layout_recommend_sub_xinzhihao);
            sKeys.put("layout/syxz_layout_rv_act_item_0", com.selrario.szyapp.R.layout.syxz_layout_rv_act_item);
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
            // This is the last entry in the block. With it, the map holds 249 keys, matching the
            // capacity given to the HashMap above.
            sKeys.put("layout/syxz_tupu_list_rv_header_0", com.selrario.szyapp.R.layout.syxz_tupu_list_rv_header);
        }
    }
}
