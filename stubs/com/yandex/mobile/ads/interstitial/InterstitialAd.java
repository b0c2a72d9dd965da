/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: only the members that the app calls, and no ad is ever fetched. */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequest;

/** An interstitial that loads at once and, having nothing to display, is dismissed when shown. */
public class InterstitialAd {
  private String adUnitId;
  private InterstitialAdEventListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest adRequest) {
    loaded = true;
    if (listener != null) listener.onAdLoaded();
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (!loaded) return;
    loaded = false;
    if (listener != null) {
      listener.onAdShown();
      listener.onAdDismissed();
    }
  }
}
