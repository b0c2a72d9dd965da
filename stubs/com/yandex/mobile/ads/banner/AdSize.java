/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: only the members that the app calls, and no ad is ever fetched. */
package com.yandex.mobile.ads.banner;

public final class AdSize {
  private final int width;
  private final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public static AdSize flexibleSize(int width, int height) {
    return new AdSize(width, height);
  }
}
