/*
 * Robolectric tests for the lottery screens. From the menu, a region opens its list of lotteries,
 * a lottery opens a list of previous days, and days and game entries start ACTION_VIEW intents for
 * result pages. Each test starts from its own menu and moves forward with next(). next() takes the
 * intent the last screen started and builds the target activity from it. Rows are found by adapter
 * position, so a row must be laid out before row() is called. The network and browser tests change
 * shadow state before they tap.
 */
package com.shockwave.w88

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shockwave.w88.activity.DetailJackpotActivity
import com.shockwave.w88.activity.JackpotActivity
import com.shockwave.w88.activity.MainJackpotActivity
import com.shockwave.w88.utils.ParamUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class JackpotTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh menu that setup() has
     * taken through create, start and resume.
     */
    private val menu = Robolectric.buildActivity(MainJackpotActivity::class.java).setup().get()
    /**
     * Read from the test machine's clock; the first day row is expected to show this date.
     */
    private val yesterday = LocalDate.now().minusDays(1)

    /**
     * The !! fails the test when no holder is bound, which is the case for positions outside the
     * laid-out area.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun Activity.rows() = findViewById<RecyclerView>(R.id.recycler_view)

    private fun Activity.title() = findViewById<TextView>(R.id.txtTitle).text.toString()

    private fun openList(): JackpotActivity {
        menu.click(R.id.jackpot_north)
        return next(menu, JackpotActivity::class.java)
    }

    /** Opens the day list of the north list's first lottery. */
    private fun openDays(list: JackpotActivity = openList()): DetailJackpotActivity {
        // Row 0 of the north list is its first lottery.
        list.rows().row(0).performClick()
        return next(list, DetailJackpotActivity::class.java)
    }

    /**
     * Takes the next started intent off the shadow queue, so each call sees a new one, and asserts
     * that it is a view intent.
     */
    private fun startedUrl(from: Activity): Intent = shadowOf(from).nextStartedActivity.also {
        assertEquals(Intent.ACTION_VIEW, it.action)
    }

    @Test
    fun regionsOpenTheirLotteryLists() {
        mapOf(
            R.id.jackpot_north to (R.string.jackpot_north to ParamUtils.getListNorth()),
            R.id.jackpot_central to (R.string.jackpot_central to ParamUtils.getListCentral()),
            R.id.jackpot_south to (R.string.jackpot_south to ParamUtils.getListSouth())
        ).forEach { (id, expected) ->
            menu.click(id)
            val list = next(menu, JackpotActivity::class.java)
            assertEquals(menu.getString(expected.first), list.title())
            val rows = list.rows()
            assertEquals(expected.second.size, rows.adapter!!.itemCount)
            val last = expected.second.size - 1
            // A row off screen has no view holder until the list scrolls and lays out again, so
            // the last row is brought into range first.
            rows.scrollToPosition(last)
            rows.layout(0, 0, rows.width, rows.height)
            // Rows in the region lists are plain TextViews.
            assertEquals(expected.second[last].title, (rows.row(last) as TextView).text)
        }
    }

    @Test
    fun lotteryOpensNinePreviousDays() {
        val days = openDays()
        assertEquals("Xổ số Miền Bắc", days.title())
        val rows = days.rows()
        // Nine days are listed. Row 0 shows yesterday, with weekday names in the same Vietnamese
        // locale that TimeUtils uses.
        assertEquals(9, rows.adapter!!.itemCount)
        val row = rows.row(0)
        assertEquals("Kết quả Xổ số Miền Bắc", row.findViewById<TextView>(R.id.txtTitle).text)
        val date = DateTimeFormatter.ofPattern("dd/MM/yyyy (EEEE)", Locale("vi", "VN")).format(yesterday)
        assertEquals("Ngày $date", row.findViewById<TextView>(R.id.txtDate).text)
    }

    @Test
    fun dayOpensResultPage() {
        val days = openDays()
        days.rows().row(0).performClick()
        val intent = startedUrl(days)
        // The URL date uses dashes and no weekday, unlike the date shown on the row.
        val date = DateTimeFormatter.ofPattern("dd-MM-yyyy").format(yesterday)
        assertEquals("https://xskt.com.vn/xsmb/ngay-$date", intent.dataString)
        // With no browser package installed, the intent names no package, so the system picks the
        // handler.
        assertNull(intent.`package`)
    }

    @Test
    fun gamesOpenTheirPages() {
        mapOf(
            R.id.jackpot_six_four to "https://xskt.com.vn/#xsmega",
            R.id.jackpot_six_five to "https://xskt.com.vn/#xspower",
            R.id.jackpot_4d to "https://xskt.com.vn/#max4d",
            R.id.jackpot_max_3d to "https://xskt.com.vn/#max3d"
        ).forEach { (id, url) ->
            menu.click(id)
            assertEquals(url, startedUrl(menu).dataString)
        }
    }

    @Test
    fun backControlsClose() {
        val list = openList()
        // openDays(list) runs while the list is being built, so the day screen is open before any
        // back button is clicked.
        listOf(menu, list, openDays(list)).forEach {
            it.click(R.id.btnBack)
            assertTrue(it.isFinishing)
        }
    }

    @Test
    fun pagesWithoutNetworkShowToastAndOpenNothing() {
        val days = openDays()
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity check report no connection.
        shadowOf(manager).setActiveNetworkInfo(null)
        listOf(days to { days.rows().row(0).performClick() }, menu to { menu.click(R.id.jackpot_4d) })
            .forEach { (screen, tap) ->
                ShadowToast.reset()
                tap()
                assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
                // Null means this screen started nothing.
                assertNull(shadowOf(screen).nextStartedActivity)
            }
    }

    @Test
    fun pagesOpenInChromeWhenInstalled() {
        val days = openDays()
        // Installed through the menu's package manager; the test expects the day screen to see the
        // same package.
        shadowOf(menu.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        days.rows().row(0).performClick()
        assertEquals("com.android.chrome", startedUrl(days).`package`)
        menu.click(R.id.jackpot_4d)
        assertEquals("com.android.chrome", startedUrl(menu).`package`)
    }
}
