/*
 * Shows one text entry chosen by the DataModel carried in the launching Intent, reading its name,
 * Arabic, Cyrillic and translation strings from the ListProvider lists at index model.id - 1. The
 * font size is kept in the "test" preferences under "size", and the zoom buttons change it within
 * 10..30, with the Arabic text always 4 larger. The theme index is kept in the "Themes"
 * preferences and applied before the layout is inflated. A banner and an interstitial ad load in
 * onCreate. Going back shows the interstitial if it has loaded and finishes once it is dismissed;
 * otherwise the activity finishes at once.
 */
package tj.olim.surahoi_khurd

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import tj.olim.surahoi_khurd.databinding.ActivityMain2Binding

class MainActivity2 : AppCompatActivity(){

    private lateinit var binding: ActivityMain2Binding
    /**
     * Current base text size, applied through the textSize property (scaled pixels) and saved
     * after each zoom step.
     */
    private var count: Int = 0

    private var sPref: SharedPreferences? = null

    private var mInterstitialAd: InterstitialAd? = null
    private var TAG = "MainActivity2"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before inflation, so the stored night mode is set before any view is created.
        loadAppTheme()

        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        sPref = getSharedPreferences("test",MODE_PRIVATE)
        val size = sPref?.getInt("size",0)


        // model.id counts from 1, so id 1 reads index 0 of each list.
        binding.textName.text = ListProvider.listName.get(model.id - 1)

        binding.textArabi.text = ListProvider.listArabi.get(model.id - 1)
        binding.textKrili.text = ListProvider.listKrilli.get(model.id - 1)
        binding.textTarjuma.text = ListProvider.listTarjuma.get(model.id - 1)

        // A saved size below 10, including the 0 returned when nothing is saved, falls back to 20:
        // a saved 15 stays 15, and no saved value gives 20.
        if (size != null) count = if (size >= 10) size else 20

        // The Arabic text is always 4 larger, so a count of 20 gives 24.
        binding.textArabi.textSize = (count + 4).toFloat()
        binding.textKrili.textSize = count.toFloat()
        binding.textTarjuma.textSize = count.toFloat()
        binding.textXartm.textSize = count.toFloat()


        binding.back.setOnClickListener {
            // A shown ad closes the activity from onAdDismissed, so back only finishes directly
            // when no ad is ready.
            if (mInterstitialAd!!.isLoaded)
                mInterstitialAd!!.show()
            else finish()
        }

        binding.zoomout2.setOnClickListener{
            if (count > 10){
                // Pre-decrement uses and saves the new value: from 11 it drops to 10, then the
                // guard blocks further steps.
                binding.textArabi.textSize = (--count + 4).toFloat()
                binding.textKrili.textSize = count.toFloat()
                binding.textTarjuma.textSize = count.toFloat()
                binding.textXartm.textSize = count.toFloat()

                sPref?.let { it.edit().putInt("size",count).apply() }
            }
        }

        binding.zoomin2.setOnClickListener {
            // Upper bound mirrors the lower one: from 29 it rises to 30 and stops.
            if (count < 30){
                binding.textArabi.textSize = (++count + 4).toFloat()
                binding.textKrili.textSize = count.toFloat()
                binding.textTarjuma.textSize = count.toFloat()
                binding.textXartm.textSize = count.toFloat()

                sPref?.let { it.edit().putInt("size",count).apply() }
            }
        }

        // With no Arabic text, the three sections are hidden and the Cyrillic text is shown alone
        // in textXartm.
        if (ListProvider.listArabi.get(model.id - 1).isEmpty()){
            binding.LL1.visibility = View.GONE
            binding.LL2.visibility = View.GONE
            binding.LL3.visibility = View.GONE
            binding.textXartm.visibility = View.VISIBLE
            binding.textXartm.text = ListProvider.listKrilli.get(model.id - 1)
        }

        binding.night.setOnClickListener { showChangeThemeAlertDialog() }

        binding.bannerAdView.setAdUnitId("R-M-0000000-2")
        binding.bannerAdView.setAdSize(AdSize.flexibleSize(320,50))
        val adRequest: AdRequest = AdRequest.Builder()
            .build()
        binding.bannerAdView.loadAd(adRequest)

        yandexInterstitialAd()
    }

    private fun yandexInterstitialAd(){
        MobileAds.initialize(this){}
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd!!.setAdUnitId("R-M-0000000-3")
        val adRequest: AdRequest = AdRequest.Builder().build()
        mInterstitialAd!!.setInterstitialAdEventListener(object : InterstitialAdEventListener {
            override fun onAdLoaded() {}

            override fun onAdFailedToLoad(error: AdRequestError) {}

            override fun onAdShown() {
            }

            // Closing the activity here makes a shown ad the last step of going back.
            override fun onAdDismissed() {
                finish()
            }

            override fun onAdClicked() {

            }

            override fun onLeftApplication() {

            }

            override fun onReturnedToApplication() {

            }

            override fun onImpression(impressionData: ImpressionData?) {}

        })
        // Loading runs asynchronously; until it completes, isLoaded stays false and back finishes
        // directly.
        mInterstitialAd!!.loadAd(adRequest)
    }

    override fun onBackPressed() {
        if (mInterstitialAd!!.isLoaded)
            mInterstitialAd!!.show()
        else finish()
    }

    private fun showChangeThemeAlertDialog() {
        val mDialogBuilder = AlertDialog.Builder(this)
        mDialogBuilder.setTitle(getString(R.string.subject))
        // The current checkedTheme is preselected; index 0 follows the system, 1 is night and any
        // other index is light.
        mDialogBuilder.setSingleChoiceItems(
            resources.getStringArray(R.array.subjectArrays),
            checkedTheme
        ) { dialog, which ->
            checkedTheme = which
            when (which) {
                0 -> setAppTheme(0)
                1 -> setAppTheme(1)
                else -> setAppTheme(2)
            }
            dialog.dismiss()
        }
        mDialogBuilder.create().show()
    }

    private fun setAppTheme(themeNo: Int) {

        when (themeNo) {
            0 -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // Stores checkedTheme, so callers must update it before calling.
        val editor = getSharedPreferences("Themes", MODE_PRIVATE).edit()
        editor.putInt("ThemeNo", checkedTheme)
        editor.apply()
    }

    private fun loadAppTheme() {
        val prefs = getSharedPreferences("Themes", MODE_PRIVATE)
        checkedTheme = prefs.getInt("ThemeNo", 0) //if there is no previous value saved default is 0

        setAppTheme(checkedTheme)

    }
    /**
     * Chosen theme index shared by the dialog, setAppTheme and loadAppTheme.
     */
    var checkedTheme = 0
    private val themes = arrayOf("Системная","Темная","Светлая")


    companion object{
        private const val EXTRA_MODEL = "test"

        // The model travels as a Serializable extra and is read back by the lazy model property.
        fun newIntent(context: Context, model: DataModel): Intent{

            val intent =  Intent(context, MainActivity2::class.java)
            intent.putExtra(EXTRA_MODEL, model)
            return intent

        }

    }

    /**
     * Read on first access in onCreate; without the extra, the cast to the non-null DataModel
     * throws.
     */
    private val model by lazy { intent?.getSerializableExtra(EXTRA_MODEL) as DataModel }


}
