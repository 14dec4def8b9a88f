package com.selrario.szyapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps an internal layout id, plus the tag found on the root view, to its generated binding class.
 * Each id in this block stands for exactly one layout name and one binding class. The id alone is
 * never enough, because the tag must also agree before anything is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for layout IDs 101 to 150, checking each layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so none falls through into the next
    // one despite the lack of break statements. Only an internalId outside 101 to 150 ever leaves
    // the switch.
    switch (internalId) {
      case 101: {
        // The literal comes first, so a null tag makes equals return false instead of throwing a
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message. The match is exact, including the "layout/"
        // prefix and the "_0" suffix. A tag for the same layout with any other suffix is rejected.
        if ("layout/syxz_activity_xinzhiku_chanye_0".equals(tag)) {
          // A new binding object is constructed on every matching call. Nothing is cached in this
          // method, so two calls for the same view produce two separate bindings.
          return new SyxzActivityXinzhikuChanyeBindingImpl(bindingComponent, view);
        }
        // The message drops "layout/" and "_0" from the expected name and appends the tag exactly
        // as received. A mismatch on id 101 therefore shows the expected layout next to the actual
        // string, or "null" when the view carries no tag.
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
      case 105: {
        if ("layout/syxz_business_card_layout_0".equals(tag)) {
          return new SyxzBusinessCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_business_card_layout is invalid. Received: " + tag);
      }
      case 106: {
        // The tag string, the binding class name and the exception message all use the layout name
        // exactly as spelled here, "fragemnt". The comparison is verbatim, so changing the
        // spelling in only one of those places makes this case always throw.
        if ("layout/syxz_fragemnt_search_xinzhi_0".equals(tag)) {
          return new SyxzFragemntSearchXinzhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragemnt_search_xinzhi is invalid. Received: " + tag);
      }
      // Ids 107 to 109 cover the three "act" layouts, data, detail and list, in that order. Each
      // tag differs only in its last word, so the whole string must match exactly rather than just
      // its prefix.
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
      case 110: {
        // "atalas_page" here and the "atlas" entries at 111 and 112 are three distinct tags. A
        // view tagged for one of them never passes another case's check, so the three binding
        // classes cannot be swapped for each other.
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
          // This id and the three that follow share the "syxz_fragment_home" prefix. Because
          // equals compares the complete tag, "layout/syxz_fragment_home_item_0" never satisfies
          // this case. A prefix match would send the item layouts to the wrong binding class.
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
        // The "2" belongs to the layout name itself, so "layout/syxz_fragment_audio_detail2_0"
        // does not equal the tag checked for id 113. Each of the two audio detail ids accepts only
        // its own layout, and the same holds for the two document detail ids at 131 and 132.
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
      case 118: {
        // The six channel item layouts sit on consecutive ids, with item N at 118 plus N: item0 is
        // 118, item3 is 121 and item5 is 123. Each id must stay paired with its own tag and class.
        // Swapping two numbers makes the tag check fail for both layouts, and each would throw.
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
      case 148: {
        // "listragment" is spelled the same way in the tag and in the binding class. Keep the two
        // identical if either is renamed, or the equality check fails and this id always throws.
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
      case 150: {
        // This is the highest id handled in this method. The range check is implicit in the case
        // labels, so an id of 151 or above falls past the switch and returns null.
        if ("layout/syxz_fragment_qifu_viewpager_fragment_0".equals(tag)) {
          return new SyxzFragmentQifuViewpagerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_qifu_viewpager_fragment is invalid. Received: " + tag);
      }
    }
    // An id outside 101 to 150 gets null rather than an exception, so a null result means the id
    // is not handled in this block. An id inside the range with a mismatched tag always throws
    // instead of returning null.
    return null;
  }

}
