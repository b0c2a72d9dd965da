/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: only the members that the app calls, and no ad is ever fetched. */
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
  void onAdLoaded();

  void onAdFailedToLoad(AdRequestError error);

  void onAdShown();

  void onAdDismissed();

  void onAdClicked();

  void onLeftApplication();

  void onReturnedToApplication();

  void onImpression(ImpressionData impressionData);
}
