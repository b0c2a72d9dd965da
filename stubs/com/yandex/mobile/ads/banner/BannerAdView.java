/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: only the members that the app calls, and no ad is ever fetched. */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.yandex.mobile.ads.common.AdRequest;

/** A banner slot that layouts inflate; with no ad to show it stays empty. */
public class BannerAdView extends View {
  private String adUnitId;
  private AdSize adSize;

  public BannerAdView(Context context) {
    super(context);
  }

  public BannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void loadAd(AdRequest adRequest) {
    // No ad service is reached: the banner stays empty.
  }
}
