/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: only the members that the app calls, and no ad is ever fetched. */
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {}

  /** There is nothing to set up, so initialisation completes at once. */
  public static void initialize(Context context, InitializationListener listener) {
    listener.onInitializationCompleted();
  }
}
