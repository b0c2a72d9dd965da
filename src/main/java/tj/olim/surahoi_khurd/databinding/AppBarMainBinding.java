/*
 * Binds an app bar view that is already inflated, a LinearLayout, and inflates nothing itself.
 * bind only casts the view; the constructor finds the night button and toolbar by id and passes
 * the content child on to ContentMainBinding.bind. A null view gets through the cast and then
 * throws NullPointerException at the first lookup.
 */
package tj.olim.surahoi_khurd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import tj.olim.surahoi_khurd.R;

public final class AppBarMainBinding {
  private final LinearLayout rootView;

  public final ContentMainBinding content;

  public final Button night;

  public final Toolbar toolbar;

  private AppBarMainBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.content = ContentMainBinding.bind(rootView.findViewById(R.id.content));
    this.night = rootView.findViewById(R.id.night);
    this.toolbar = rootView.findViewById(R.id.toolbar);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppBarMainBinding bind(View rootView) {
    return new AppBarMainBinding((LinearLayout) rootView);
  }
}
