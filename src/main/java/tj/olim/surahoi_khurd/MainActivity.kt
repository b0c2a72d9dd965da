/*
 * Hosts the main screen: a navigation drawer, a RecyclerView filled from ListProvider through
 * MyAdapter, a banner ad, and a subscription to a push-message topic. The night-mode choice flows
 * from the dialog into checkedTheme. setAppTheme then applies it through AppCompatDelegate and
 * stores it in the "Themes" preferences, which loadAppTheme reads back at the start of onCreate.
 * Drawer items either share a link or open store pages, trying the market scheme first and falling
 * back to the web URL. onResume recreates the activity once when the companion flag isLangChanged
 * has been raised.
 */
package tj.olim.surahoi_khurd

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds
import tj.olim.surahoi_khurd.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: ActivityMainBinding
    private val themes = arrayOf(
        "Системная",
        "Темная",
        "Светлая"
    )
    /**
     * Index of the selected theme: 0 follows the system, 1 is dark and 2 is light. setAppTheme
     * stores this field rather than its own argument, so the field must be updated before that
     * call.
     */
    var checkedTheme = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so the layout is first built under the saved night mode.
        loadAppTheme()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)
        binding.appBarMain.night.setOnClickListener { showChangeThemeAlertDialog() }
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appBarMain.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        val recyclerView = binding.appBarMain.content.recyclerView
        // Lets the RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val listT = ListProvider.getListT()
        val myAdapter = MyAdapter(this, listT)
        recyclerView.setAdapter(myAdapter)
        MobileAds.initialize(this) {}
        val bannerAdView = binding.appBarMain.content.bannerAdView
        bannerAdView.setAdUnitId("R-M-XXXXXXX-X")
        bannerAdView.setAdSize(AdSize.flexibleSize(320, 50))
        val adRequest = AdRequest.Builder().build()
        // The ad request is sent right after initialize, without waiting for its completion
        // callback, which is empty.
        bannerAdView.loadAd(adRequest)
        val firebaseMessaging = FirebaseMessaging.getInstance()
        // Allows Firebase Messaging to generate its registration token automatically.
        firebaseMessaging.isAutoInitEnabled = true
        val sharedPreferences = getSharedPreferences("auth", MODE_PRIVATE)
        // Subscribe to the topic until a subscription has succeeded once
        if (!sharedPreferences.getBoolean(
                "surahoimayda",
                false
            )
        ) {
            firebaseMessaging.subscribeToTopic("surahoimayda")
                .addOnCompleteListener { task: Task<Void?> ->
                    if (task.isSuccessful) {
                        val edit = sharedPreferences.edit()
                        edit.putBoolean("surahoimayda", true)
                        edit.apply()
                    }
                }
        }
    }

    /**
     * Every branch returns true, which marks the tapped item as selected; ids not listed do
     * nothing but still return true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The market: scheme needs a store app; without one, startActivity throws
            // ActivityNotFoundException and the web URL is opened instead.
            R.id.apps -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://dev?id=DEVELOPER_ID".toUri()
                    )
                )
            } catch (_: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "http://play.google.com/store/apps/dev?id=DEVELOPER_ID".toUri()
                    )
                )
            }

            R.id.like -> {
                // The app's own package id, appended to the details prefix to open its store
                // listing.
                val packageName = this.packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "$MARKET_DETAIL$packageName".toUri()
                        )
                    )
                } catch (_: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "$GOOGLE_PLAY$packageName".toUri()
                        )
                    )
                }
            }

            // Same fallback pattern, opening the listing of the package NAMOZ_APP.
            R.id.namoz -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "$MARKET_DETAIL$NAMOZ_APP".toUri()
                    )
                )
            } catch (_: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "$GOOGLE_PLAY$NAMOZ_APP".toUri()
                    )
                )
            }

            R.id.setting -> showChangeThemeAlertDialog()
            R.id.share -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                val packageName = this.packageName
                // The shared text is the web store link, for example GOOGLE_PLAY followed by this
                // app's package id.
                val shareBody = "$GOOGLE_PLAY$packageName"
                sharingIntent.setType("text/plain")
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(sharingIntent, "Share via"))
            }
        }
        return true
    }

    private fun showChangeThemeAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.subject))
        // Preselects the stored index so the dialog shows the current choice.
        builder.setSingleChoiceItems(
            resources.getStringArray(R.array.subjectArrays),
            checkedTheme
        ) { di: DialogInterface, which: Int ->
            checkedTheme = which
            when (which) {
                0 -> setAppTheme(0)
                1 -> setAppTheme(1)
                else -> setAppTheme(2)
            }
            di.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun setAppTheme(themeNo: Int) {
        when (themeNo) {
            // Example: themeNo 1 sets MODE_NIGHT_YES, forcing dark resources whatever the system
            // setting is.
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        getSharedPreferences("Themes", MODE_PRIVATE).edit()
            .let { editor: SharedPreferences.Editor ->
                editor.putInt("ThemeNo", checkedTheme)
                editor.apply()
            }
    }

    private fun loadAppTheme() {
        val sharedPreferences = getSharedPreferences("Themes", MODE_PRIVATE)
        // Default 0 means a first launch follows the system night mode.
        checkedTheme = sharedPreferences.getInt("ThemeNo", 0)
        setAppTheme(checkedTheme)
    }

    override fun onBackPressed() {
        // An open drawer is closed first, so Back leaves the activity only once the drawer is
        // shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLangChanged) {
            // Cleared before recreate so the rebuilt activity's onResume does not recreate it
            // again.
            isLangChanged = false
            this.recreate()
        }
    }

    companion object {
        /**
         * Store URI prefixes: the market scheme for the store app, and the https form used as the
         * fallback and in the shared text.
         */
        private const val MARKET_DETAIL = "market://details?id="
        private const val NAMOZ_APP = "uz.muslim.men_ham_namoz_uq"
        private const val GOOGLE_PLAY = "https://play.google.com/store/apps/details?id="
        /**
         * Companion field, so it is shared by all instances and survives recreate, but resets to
         * false when the process restarts.
         */
        var isLangChanged = false
    }
}
