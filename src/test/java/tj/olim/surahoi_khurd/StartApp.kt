/*
 * Starts whatever activity the manifest's launcher intent names, under Robolectric, and prints the
 * name in each list row. It asserts nothing, so it fails only if the start or a lookup throws.
 */
package tj.olim.surahoi_khurd

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app from its launcher intent under Robolectric and prints what its list shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Fails with NullPointerException at !! if the package declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // asSubclass throws ClassCastException if the named class is not an Activity.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The rows exist only after measure and layout; 5000 px of height gives room for all of
        // them.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        for (i in 0 until list.childCount) println(list.getChildAt(i).findViewById<TextView>(R.id.textName).text)
    }
}
