package com.selrario.szyapp;

import android.databinding.DataBinderMapper;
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

/**
 * Maps a layout id and a root view's tag to the generated binding class for that layout. Each
 * supported layout is tied to one case number, one tag string and one binding class, and all three
 * must stay in step. If any one changes alone, inflating that layout fails with the exception
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
    // Creates the binding for layout ids 1 to 50 once the view's tag matches the expected layout.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Only ids 1 to 50 have a case here. Any other id skips the switch entirely and reaches
        // the null return at the end, without checking the tag and without an exception.
        switch(internalId) {
            // Every case block either returns or throws, so control never falls through to the
            // next case and no break is needed. The braces give each case its own scope, so each
            // new case can follow the same shape without clashing with the others.
            case  1: {
                // The string literal is on the left so that a null tag makes equals return false
                // and lands on the exception, rather than causing a NullPointerException. The
                // match is exact and case-sensitive, including the "layout/" prefix and the "_0"
                // suffix. A tag such as "layout/syxz_activity_about_article_1" does not match here
                // and throws.
                if ("layout/syxz_activity_about_article_0".equals(tag)) {
                    // A binding is built only after the tag check passes, so the constructor
                    // always receives a view whose tag names this same layout. The component
                    // argument is passed through unchanged.
                    return new SyxzActivityAboutArticleBindingImpl(component, view);
                }
                // A wrong or missing tag stops binding immediately instead of binding the view
                // with the wrong class. The received value is added by string concatenation, so a
                // null tag reads "Received: null". An empty tag leaves nothing after the colon.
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
            // Case numbers run in the alphabetical order of the layout names: add_card is 9,
            // add_check_ticket_user is 10 and author_center is 11. Adding a layout in the middle
            // of this order means renumbering every case after it, and the ids given to this
            // method must change to match.
            case  10: {
                if ("layout/syxz_activity_add_check_ticket_user_0".equals(tag)) {
                    return new SyxzActivityAddCheckTicketUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_add_check_ticket_user is invalid. Received: " + tag);
            }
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
            // The layout name and class name keep the spelling "atalas" as it appears in the
            // layout. The tag string and the class name must use that same spelling for the match
            // to succeed.
            case  24: {
                if ("layout/syxz_activity_contribute_atalas_tag_0".equals(tag)) {
                    return new SyxzActivityContributeAtalasTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_contribute_atalas_tag is invalid. Received: " + tag);
            }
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
            // syxz_activity_da_ren_theme, whose class is SyxzActivityDaRenThemeBindingImpl, and
            // the syxz_activity_daren_* layouts below it are separate layouts with separate
            // binding classes. They differ only in an underscore and in capitalization, so they
            // must not be merged or swapped.
            case  31: {
                if ("layout/syxz_activity_da_ren_theme_0".equals(tag)) {
                    return new SyxzActivityDaRenThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_da_ren_theme is invalid. Received: " + tag);
            }
            // This case and the three after it share the syxz_activity_daren_ prefix but each has
            // its own id, tag and class. The tag check keeps a view from one of these layouts from
            // being bound with the class of a neighbour.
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
            // The "pinglun" layout is different from daren_item_detail in case 34. Each tag names
            // only its own layout, so one cannot stand in for the other.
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
            // Case 50 is the highest id handled here. Extending the range means adding cases after
            // this one in the same alphabetical order and updating the range stated above the
            // method.
            case  50: {
                if ("layout/syxz_activity_lectotype_detail_0".equals(tag)) {
                    return new SyxzActivityLectotypeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for syxz_activity_lectotype_detail is invalid. Received: " + tag);
            }
        }
        // Null is returned only for ids that have no case in this switch, never for a known id
        // with a bad tag, which always throws. A caller can therefore treat null as "id not
        // handled here" and an IllegalArgumentException as "known layout, wrong view".
        return null;
    }

}
