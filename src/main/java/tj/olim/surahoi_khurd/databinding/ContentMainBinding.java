/*
 * Binds an inflated LinearLayout that holds the banner ad slot and the RecyclerView, each found
 * once by id in the constructor. bind only casts the view, so a view of another type throws
 * ClassCastException there, and a null one throws NullPointerException at the first lookup.
 */
package tj.olim.surahoi_khurd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.yandex.mobile.ads.banner.BannerAdView;
import tj.olim.surahoi_khurd.R;

public final class ContentMainBinding {
  private final LinearLayout rootView;

  public final BannerAdView bannerAdView;

  public final RecyclerView recyclerView;

  private ContentMainBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.bannerAdView = rootView.findViewById(R.id.banner_ad_view);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentMainBinding bind(View rootView) {
    return new ContentMainBinding((LinearLayout) rootView);
  }
}
