/*
 * Opens the reader on chapter 101 of manga 1 with first launch turned off, then follows its ads
 * through the test server's ad reports, filtered by module with reports. First an interstitial is
 * added over the content and reported as displayed; clicking it removes it, and a click report
 * follows. Later a banner fills ad_container, and its report names the winning code and lists the
 * losing slot with its error.
 */
package com.jaldetec.reader

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jaldetec.MyApplication
import com.jaldetec.R
import com.jaldetec.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderAdsTest : ServerTest() {

    /**
     * Each report is a JSON object: module names the placement and status names the event.
     */
    private fun reports(module: String) = server.adReports.filter { it["module"].asString == module }

    @Test
    fun readerShowsTheDaysFirstInterstitialThenTheHigherPricedBanner() {
        MyApplication.getPrefHelper(app).setFirstLaunch(false)
        val intent = Intent(app, ReaderActivity::class.java).putExtra("mangaId", 1).putExtra("chapterId", 101)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().visible().get()

        val content = reader.findViewById<ViewGroup>(android.R.id.content)
        // The interstitial is added to the content frame as a second child, after the reader's own
        // view.
        waitFor { content.childCount > 1 }
        val interstitial = content.getChildAt(1) as TextView
        assertTrue(interstitial.text.contains("gdt-interstitial-1"))
        waitFor { reports("漫画阅读页弹窗插屏").isNotEmpty() }
        assertEquals("displaySuccess", reports("漫画阅读页弹窗插屏")[0]["status"].asString)
        interstitial.performClick()
        // The click removes the interstitial at once, leaving only the reader's own content.
        assertEquals(1, content.childCount)
        waitFor { reports("漫画阅读页弹窗插屏").size == 2 }
        assertEquals("eventClick", reports("漫画阅读页弹窗插屏")[1]["status"].asString)

        // The banner comes after the server's gap (10 to 12 s): GDT's 1500 beats Pangle's 1200.
        val banner = reader.findViewById<FrameLayout>(R.id.ad_container)
        waitFor(30000) { banner.childCount > 0 }
        val shown = (banner.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertTrue(shown.text.contains("gdt-banner-1"))
        waitFor { reports("漫画阅读页底通").isNotEmpty() }
        val report = reports("漫画阅读页底通").single()
        assertEquals("displaySuccess", report["status"].asString)
        assertEquals("gdt-banner-1", report["codeId"].asString)
        // The losing slot is listed in the winner's report with errorCode -3.
        val loser = report["results"].asJsonArray.map { it.asJsonObject }.single { it["codeId"].asString == "csj-banner-1" }
        assertEquals(-3, loser["errorCode"].asInt)
    }
}
