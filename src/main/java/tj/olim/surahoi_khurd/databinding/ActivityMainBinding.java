/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, so drawerLayout and getRoot()
 * return the same object. The constructor finds the app_bar_main child and passes it to
 * AppBarMainBinding.bind, which then binds its own content child with ContentMainBinding, so one
 * inflate call wires all three levels.
 */
package tj.olim.surahoi_khurd.databinding;

import android.view.LayoutInflater;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import tj.olim.surahoi_khurd.R;

public final class ActivityMainBinding {
  private final DrawerLayout rootView;

  public final AppBarMainBinding appBarMain;

  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  private ActivityMainBinding(DrawerLayout rootView) {
    this.rootView = rootView;
    this.appBarMain = AppBarMainBinding.bind(rootView.findViewById(R.id.app_bar_main));
    this.drawerLayout = rootView;
    this.navView = rootView.findViewById(R.id.nav_view);
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return new ActivityMainBinding(
        (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
  }
}
