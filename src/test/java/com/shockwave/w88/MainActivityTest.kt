/*
 * Robolectric tests for the main screen, its web entries and the settings screen, plus two
 * top-level helpers that JackpotTest also uses. next() checks the class of the last started intent
 * and launches that activity with the same intent, so the bundle extras reach the new screen.
 * click() taps a view by id. Each test gets a new MainActivity from the field initializer. The
 * back-press tests move the main looper's clock to tell a quick double press from two separate
 * presses.
 */
package com.shockwave.w88

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.shockwave.w88.activity.BaseWebActivity
import com.shockwave.w88.activity.MainActivity
import com.shockwave.w88.activity.MainJackpotActivity
import com.shockwave.w88.activity.SettingsActivity
import com.shockwave.w88.widget.CImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the activity that [from] started last, after checking that it is a [type]. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    // Taking the intent removes it from the shadow queue, so a later call sees the next intent.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component?.className)
    // setup() runs create, start and resume, so views and listeners are ready for clicks.
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Each web entry and the settings home row are expected to load this same URL.
    private val home = "https://portal.example/song-khoe"

    @Test
    fun startShowsMainScreen() {
        // Only the view type is checked here, not a click listener.
        listOf(R.id.imgHome, R.id.imgGift, R.id.imgSupport, R.id.imgJackpot).forEach {
            assertTrue(main.findViewById<View>(it) is CImageView)
        }
        assertTrue(main.findViewById<View>(R.id.imgSettings).isShown)
    }

    @Test
    fun webEntriesOpenWebScreenWithTitleAndUrl() {
        mapOf(R.id.imgHome to "Trang chủ", R.id.imgGift to "Khuyến mãi", R.id.imgSupport to "Hỗ trợ")
            .forEach { (id, title) ->
                main.click(id)
                val web = next(main, BaseWebActivity::class.java)
                assertEquals(title, web.findViewById<TextView>(R.id.txtTitle).text)
                // BaseWebActivity loads the bundle's URL in onCreate; the shadow WebView records
                // it as the last loaded URL.
                assertEquals(home, shadowOf(web.webView()).lastLoadedUrl)
                web.click(R.id.btnBack)
                assertTrue(web.isFinishing)
            }
    }

    @Test
    fun jackpotOpensLotteryMenu() {
        main.click(R.id.imgJackpot)
        next(main, MainJackpotActivity::class.java)
    }

    @Test
    fun settingsRowsOpenHomeStorePageShareAndBackCloses() {
        main.click(R.id.imgSettings)
        val settings = next(main, SettingsActivity::class.java)
        settings.click(R.id.llHome)
        assertEquals(home, shadowOf(next(settings, BaseWebActivity::class.java).webView()).lastLoadedUrl)

        // Built from the package name, so the expected value changes if the application id
        // changes.
        val store = "https://play.google.com/store/apps/details?id=com.shockwave.w88"
        listOf(R.id.llRate, R.id.llMore).forEach {
            settings.click(it)
            val intent = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(store, intent.dataString)
        }

        settings.click(R.id.llShare)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT; this typed getParcelableExtra
        // overload is an API 33 method.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))

        settings.click(R.id.btnBack)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun backTwiceWithinTwoSecondsCloses() {
        // The first press only shows the toast and leaves the screen open.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.double_tab), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAfterTwoSecondsOnlyWarnsAgain() {
        main.onBackPressed()
        // After 2000 ms of idle time, the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // Cleared so the assertion sees the toast from the second press.
        ShadowToast.reset()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.double_tab), ShadowToast.getTextOfLatestToast())
    }

    // Looked up by id in the receiver, so each call returns that activity's own WebView.
    private fun Activity.webView() = findViewById<WebView>(R.id.webView)
}
