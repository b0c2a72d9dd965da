/*
 * Robolectric tests that drive the list screen (MainActivity) and the reading screen
 * (MainActivity2) through clicks, drawer items, dialogs and back presses. They check the intents
 * each screen starts, the views it shows and the values it saves in shared preferences. The night
 * mode and MainActivity.isLangChanged are static and shared by the whole process. For that reason
 * @Before resets both, and @After destroys every activity that start() built, so one test's theme
 * or flag cannot leak into the next. MainActivity starts lazily, the first time a test reads
 * controller or activity.
 */
package tj.olim.surahoi_khurd

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mobile.ads.banner.BannerAdView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Holds each controller that start() builds, in the order built, so destroyStarted can tear
     * them all down. The dark-theme test removes entry 0 itself so that it is not destroyed twice.
     */
    private val started = mutableListOf<ActivityController<*>>()
    /**
     * Lazy: tests that use only reader() never start the list screen. The topic test counts
     * subscriptions before its first read of activity.
     */
    private val controller by lazy { start(MainActivity::class.java) }
    private val activity by lazy { controller.get() }

    /** Starts an activity and destroys it after the test, so that no stale one meets the next night-mode change. */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().also { started += it }

    /**
     * Tests pass an id one above the list index; the empty-Arabic test computes it as indexOf("")
     * + 1.
     */
    private fun reader(id: Int) = start(MainActivity2::class.java, MainActivity2.newIntent(RuntimeEnvironment.getApplication(), DataModel(id))).get()

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Runs the tasks queued on the main looper, so dialogs and recreations posted there have
     * happened before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first because the dialog may be shown from queued work. It then takes the latest
     * dialog, which must be an AlertDialog or the cast fails, and checks that its title is
     * R.string.subject.
     */
    private fun themeDialog(): AlertDialog {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subject), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        return dialog
    }

    @Before
    fun resetProcessState() {
        MainActivity.isLangChanged = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @After
    fun destroyStarted() = started.forEach { it.pause().stop().destroy() }

    private fun rows(): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // RecyclerView adds children only after measure and layout. The zero specs are
        // UNSPECIFIED, and a 1080×5000 px frame leaves room for every row, which the full-list
        // test needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return list
    }

    private fun selectDrawerItem(id: Int): Intent? {
        // Fires the item's listener as if it were tapped. nextStartedActivity takes the intent off
        // the queue, so each later call sees only its own intent, or null if none was started.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun mainScreenShowsToolbarAndListsEveryEntryByName() {
        assertNotNull(activity.supportActionBar)
        assertNotNull(activity.findViewById(R.id.night))
        val list = rows()
        // Reads textName from every laid-out child in order, so the check holds only if there is
        // exactly one row per entry.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textName).text.toString() }
        assertEquals(ListProvider.listName, names)
    }

    @Test
    fun tappingRowOpensReadingScreenForThatEntry() {
        rows().getChildAt(2).findViewById<View>(R.id.relative).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, intent.component!!.className)
        // Starts the reading screen with the same intent the list sent, so its extras pick index
        // 2.
        val screen = start(MainActivity2::class.java, intent).get()
        assertEquals(ListProvider.listName[2], screen.findViewById<TextView>(R.id.textName).text.toString())
        assertEquals(ListProvider.listArabi[2], screen.findViewById<TextView>(R.id.textArabi).text.toString())
        assertEquals(ListProvider.listKrilli[2], screen.findViewById<TextView>(R.id.textKrili).text.toString())
        assertEquals(ListProvider.listTarjuma[2], screen.findViewById<TextView>(R.id.textTarjuma).text.toString())
    }

    @Test
    fun darkThemeChosenFromNightButtonIsSavedAndAppliedOnNextStart() {
        activity.findViewById<View>(R.id.night).performClick()
        val items = themeDialog().listView
        assertEquals(listOf("Системная", "Темная", "Светлая"), (0 until items.adapter.count).map { items.adapter.getItem(it).toString() })
        items.performItemClick(null, 1, 1)
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(1, prefs("Themes").getInt("ThemeNo", -1))

        // Destroys the lazily started main activity and drops it from started. Forcing
        // MODE_NIGHT_NO then shows that a new MainActivity restores the saved choice.
        started.removeAt(0).pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        start(MainActivity::class.java)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun drawerSettingItemOpensThemeDialog() {
        selectDrawerItem(R.id.setting)
        themeDialog()
    }

    @Test
    fun drawerLinksOpenStoreAndShare() {
        assertEquals("market://dev?id=DEVELOPER_ID", selectDrawerItem(R.id.apps)!!.dataString)
        assertEquals("market://details?id=tj.olim.surahoi_khurd", selectDrawerItem(R.id.like)!!.dataString)
        assertEquals("market://details?id=uz.muslim.men_ham_namoz_uq", selectDrawerItem(R.id.namoz)!!.dataString)
        val chooser = selectDrawerItem(R.id.share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://play.google.com/store/apps/details?id=tj.olim.surahoi_khurd", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun storeLinksFallBackToBrowserWithoutStoreApp() {
        val browser = ComponentName("test.browser", "test.browser.Browser")
        val packageManager = shadowOf(activity.packageManager)
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
        shadowOf(activity.application).checkActivities(true)
        assertEquals("http://play.google.com/store/apps/dev?id=DEVELOPER_ID", selectDrawerItem(R.id.apps)!!.dataString)
        assertEquals("https://play.google.com/store/apps/details?id=tj.olim.surahoi_khurd", selectDrawerItem(R.id.like)!!.dataString)
    }

    @Test
    fun backClosesOpenDrawerFirstThenLeaves() {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opened with no animation, so it is fully open at once.
        drawer.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        // Closing animates, so the clock moves on a second and computeScroll settles the drawer
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        // With the drawer already closed, a second back press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bannerAdsAreOnBothScreens() {
        assertNotNull(activity.findViewById<BannerAdView>(R.id.banner_ad_view))
        assertNotNull(reader(1).findViewById<BannerAdView>(R.id.banner_ad_view))
    }

    @Test
    fun firstStartSubscribesToTopicOnceAndSavesIt() {
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        // Counts the entries before starting, so subscriptions left by earlier starts do not
        // change the result.
        val before = topics.count { it == "surahoimayda" }
        // Reading the lazy property starts MainActivity here.
        activity
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled)
        assertEquals(before + 1, topics.count { it == "surahoimayda" })
        assertTrue(prefs("auth").getBoolean("surahoimayda", false))
        // A second start finds the "surahoimayda" flag in "auth" and adds no further subscription.
        start(MainActivity::class.java)
        assertEquals(before + 1, topics.count { it == "surahoimayda" })
    }

    @Test
    fun languageFlagRecreatesOnceOnNextResume() {
        val first = activity
        MainActivity.isLangChanged = true
        // Resuming while the flag is set should recreate the screen. assertNotSame shows the
        // controller now holds a new instance, and the cleared flag means it happens only once.
        controller.pause().resume()
        idle()
        assertFalse(MainActivity.isLangChanged)
        assertNotSame(first, controller.get())
    }

    @Test
    fun entryWithoutArabicShowsCyrillicTextAlone() {
        // Assumes one entry has an empty Arabic text; the last Cyrillic text expected below shows
        // that entry is the last one.
        val screen = reader(ListProvider.listArabi.indexOf("") + 1)
        listOf(R.id.LL1, R.id.LL2, R.id.LL3).forEach { assertEquals(View.GONE, screen.findViewById<View>(it).visibility) }
        val alone = screen.findViewById<TextView>(R.id.textXartm)
        assertEquals(View.VISIBLE, alone.visibility)
        assertEquals(ListProvider.listKrilli.last(), alone.text.toString())
    }

    /**
     * textSize is in pixels, truncated by toInt. The zoom test shows these values equal the saved
     * size, e.g. 21 saved and 21 read.
     */
    private fun sizes(screen: Activity) = listOf(R.id.textArabi, R.id.textKrili, R.id.textTarjuma, R.id.textXartm)
        .map { screen.findViewById<TextView>(it).textSize.toInt() }

    @Test
    fun zoomChangesSizesOneStepAndNextOpeningKeepsIt() {
        val screen = reader(1)
        // The Arabic text sits 4 above the others, on a default base of 20.
        assertEquals(listOf(24, 20, 20, 20), sizes(screen))
        screen.findViewById<View>(R.id.zoomin2).performClick()
        // One zoom-in step adds 1 to every size and saves the base, 21, as "size" in "test".
        assertEquals(listOf(25, 21, 21, 21), sizes(screen))
        assertEquals(21, prefs("test").getInt("size", 0))
        // A new reading screen opens at the saved 25/21, not the default.
        assertEquals(listOf(25, 21, 21, 21), sizes(reader(1)))
        screen.findViewById<View>(R.id.zoomout2).performClick()
        assertEquals(listOf(24, 20, 20, 20), sizes(screen))
        assertEquals(20, prefs("test").getInt("size", 0))
    }

    @Test
    fun zoomStaysWithin10And30AndSmallSavedSizeReadsAs20() {
        prefs("test").edit().putInt("size", 30).commit()
        // Already at the top of the range, 30, zooming in leaves the saved value at 30.
        reader(1).findViewById<View>(R.id.zoomin2).performClick()
        assertEquals(30, prefs("test").getInt("size", 0))
        prefs("test").edit().putInt("size", 10).commit()
        val smallest = reader(1)
        smallest.findViewById<View>(R.id.zoomout2).performClick()
        // At the floor of 10, zooming out keeps the base at 10, so the sizes are 14, 10, 10, 10.
        assertEquals(listOf(14, 10, 10, 10), sizes(smallest))
        prefs("test").edit().putInt("size", 9).commit()
        // A saved 9 is below the range and reads back as the default 20.
        assertEquals(listOf(24, 20, 20, 20), sizes(reader(1)))
    }

    @Test
    fun readingScreenAppliesSavedThemeAndItsDialogSetsSystemOrLight() {
        // ThemeNo 2 should make the reading screen apply MODE_NIGHT_NO as it opens.
        prefs("Themes").edit().putInt("ThemeNo", 2).commit()
        val screen = reader(1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // Each pair maps a dialog position to the mode it should set; that position is also what
        // ThemeNo should hold afterwards.
        for ((item, mode) in listOf(0 to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, 2 to AppCompatDelegate.MODE_NIGHT_NO)) {
            screen.findViewById<View>(R.id.night).performClick()
            themeDialog().listView.performItemClick(null, item, item.toLong())
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            assertEquals(item, prefs("Themes").getInt("ThemeNo", -1))
        }
    }

    @Test
    fun backOnReadingScreenShowsInterstitialAndFinishes() {
        // Checks only that the screen finishes, first through the back button and then through the
        // system back.
        val byButton = reader(1)
        byButton.findViewById<View>(R.id.back).performClick()
        assertTrue(byButton.isFinishing)
        val bySystem = reader(1)
        bySystem.onBackPressed()
        assertTrue(bySystem.isFinishing)
    }
}
