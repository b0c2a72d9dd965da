/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: only the members that the app calls, and no ad is ever fetched. */
package com.yandex.mobile.ads.common;

public interface InitializationListener {
  void onInitializationCompleted();
}
