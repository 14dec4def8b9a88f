package com.selrario.szyapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps layout IDs to generated binding implementations. For layout IDs 151 to 200,
 * internalGetViewDataBinding3 checks the view tag and creates the matching binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for layout IDs 151 to 200. bindingComponent and view go to the binding
   * constructor unchanged. There are three outcomes: a new binding when the tag matches the ID, an
   * IllegalArgumentException when the ID is known but the tag is not, and null when the ID is
   * outside 151 to 200. A null result therefore never means that a tag failed to match.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
        View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case runs on into the next and none needs a
    // break. The case numbers follow the layout names in alphabetical order, for example 151
    // syxz_fragment_shopping_mall, then 152 syxz_fragment_store, then 153 syxz_fragment_store_act.
    // If a number here stops agreeing with the ID the caller passes, a view lands in the wrong
    // case. The tag check then throws instead of building the wrong binding.
    switch(localizedLayoutId) {
      case  151: {
        // equals is called on the string literal, so a null tag does not raise
        // NullPointerException. It simply compares unequal and reaches the throw below. The match
        // is exact and case-sensitive, so a tag without the "layout/" prefix or the "_0" suffix is
        // rejected.
        if ("layout/syxz_fragment_shopping_mall_0".equals(tag)) {
          return new SyxzFragmentShoppingMallBindingImpl(bindingComponent, view);
        }
        // This throws instead of returning null, which keeps a known ID with a wrong tag apart
        // from an ID this method does not handle. The message includes the tag it received, shown
        // as "null" when the view has no tag.
        throw new IllegalArgumentException("The tag for syxz_fragment_shopping_mall is invalid. Received: " + tag);
      }
      case  152: {
        // Exact equality matters where names share a prefix. "layout/syxz_fragment_store_0" does
        // not match a syxz_fragment_store_act view, so that view is accepted only under 153.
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
      case  160: {
        if ("layout/syxz_fragment_text_detail_0".equals(tag)) {
          return new SyxzFragmentTextDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_fragment_text_detail is invalid. Received: " + tag);
      }
      case  161: {
        // syxz_fragment_text_detail2 has its own ID and tag, separate from
        // syxz_fragment_text_detail at 160. Because the comparison is exact, neither ID accepts
        // the other layout's view.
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
        // As at 161, the "2" variant of the video detail layout is a separate case from 164 and
        // accepts only its own tag string.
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
      case  177: {
        if ("layout/syxz_layout_ad_item_bottom_0".equals(tag)) {
          // Only this case wraps the view in a one-element array, because this binding's
          // constructor takes View[] rather than a single View. Keep the array form if this case
          // is edited or copied, since the other constructors here take the bare view.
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
      case  199: {
        if ("layout/syxz_layout_discovery_list_fragment_0".equals(tag)) {
          return new SyxzLayoutDiscoveryListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_discovery_list_fragment is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/syxz_layout_favour_0".equals(tag)) {
          return new SyxzLayoutFavourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for syxz_layout_favour is invalid. Received: " + tag);
      }
    }
    // This is reached only when localizedLayoutId matches none of the cases 151 to 200. Inside
    // that range, every path either returns a binding or throws.
    return null;
  }

}
