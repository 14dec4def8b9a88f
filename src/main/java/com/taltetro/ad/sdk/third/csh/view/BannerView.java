/*
 * Builds a banner ad view whose image fills the whole view, stretched with FIT_XY, and adds a
 * small right-aligned close button. The button starts hidden, and only setCloseBtnVisibility
 * changes that afterwards. Its clicks go to this view's own click handler from the base class.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.third.csh.callback.AdEventListener;
import com.taltetro.ad.sdk.util.DensityUtil;

import java.util.List;

public class BannerView extends AdView<AdEventListener> {

  private static final String TAG = BannerView.class.getSimpleName();

  public BannerView(Context context, int adSlot, String placeId, AdResponse adResponse,
      List<PositionInfo> reportItems) {
    super(context, adSlot, placeId, adResponse, reportItems);
    //设置关闭按钮位置
    closeButton = new ImageView(context);
    closeButton.setScaleType(ScaleType.FIT_XY);
    closeButton.setImageResource(R.drawable.csh_ad_close);
    // The button is 22dp square with 4dp padding on each side, so the close drawable is stretched
    // into the remaining 14dp by 14dp area.
    LayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(context, 22), DensityUtil.dp2px(context, 22));
    layoutParams.gravity = Gravity.RIGHT;
    int pad = DensityUtil.dp2px(context, 4);
    closeButton.setPadding(pad, pad, pad, pad);
    addView(closeButton, layoutParams);
    closeButton.setVisibility(GONE);
    // Passing this requires the base class to act as an OnClickListener, so close clicks reach its
    // shared handler.
    closeButton.setOnClickListener(this);
  }

  @Override
  protected ScaleType getImageScaleType() {
    return ScaleType.FIT_XY;
  }

  @Override
  protected LayoutParams getImgLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  @Override
  protected int getImageHeight(Context context) {
    // Returns 12dp converted to pixels, so the result depends on screen density, e.g. 24px at a
    // density of 2.
    return DensityUtil.dp2px(context, 12);
  }

  public void setCloseBtnVisibility(int visibility) {

    if (closeButton != null) {
      closeButton.setVisibility(visibility);
    }
  }

  @Override
  public int getAdType() {
    // Type code 1 marks a banner; FullView returns 2.
    return 1;
  }

}
