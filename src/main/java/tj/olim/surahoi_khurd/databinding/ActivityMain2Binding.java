/*
 * Exposes the views of the activity_main2 layout, whose root is a LinearLayout, as typed fields.
 * inflate builds the view tree and passes its root to the private constructor, which finds each
 * child once by id, so the fields never change after construction. A field is null if the layout
 * has no view with its id, and the cast in inflate throws ClassCastException if the root is not a
 * LinearLayout.
 */
package tj.olim.surahoi_khurd.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yandex.mobile.ads.banner.BannerAdView;
import tj.olim.surahoi_khurd.R;

public final class ActivityMain2Binding {
  private final LinearLayout rootView;

  public final LinearLayout LL1;

  public final LinearLayout LL2;

  public final LinearLayout LL3;

  public final Button back;

  public final BannerAdView bannerAdView;

  public final Button night;

  public final TextView textArabi;

  public final TextView textKrili;

  public final TextView textName;

  public final TextView textTarjuma;

  public final TextView textXartm;

  public final Button zoomin2;

  public final Button zoomout2;

  private ActivityMain2Binding(LinearLayout rootView) {
    this.rootView = rootView;
    this.LL1 = rootView.findViewById(R.id.LL1);
    this.LL2 = rootView.findViewById(R.id.LL2);
    this.LL3 = rootView.findViewById(R.id.LL3);
    this.back = rootView.findViewById(R.id.back);
    this.bannerAdView = rootView.findViewById(R.id.banner_ad_view);
    this.night = rootView.findViewById(R.id.night);
    this.textArabi = rootView.findViewById(R.id.textArabi);
    this.textKrili = rootView.findViewById(R.id.textKrili);
    this.textName = rootView.findViewById(R.id.textName);
    this.textTarjuma = rootView.findViewById(R.id.textTarjuma);
    this.textXartm = rootView.findViewById(R.id.textXartm);
    this.zoomin2 = rootView.findViewById(R.id.zoomin2);
    this.zoomout2 = rootView.findViewById(R.id.zoomout2);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with no parent and is not attached, so the caller must put getRoot() on
   * screen itself, and the root's layout_ attributes take effect only once it has a parent.
   */
  public static ActivityMain2Binding inflate(LayoutInflater inflater) {
    return new ActivityMain2Binding(
        (LinearLayout) inflater.inflate(R.layout.activity_main2, null, false));
  }
}
