/*
 * Drives the others tab of a started MainActivity under Robolectric. Each test clicks the tab and
 * then works on the page of the fragment tagged f3, checking its views, the intents it starts, the
 * latest toast or dialog, and the cards table read back on the database executor. openOthers must
 * run first in every test, because it sets the activity that view, click and error read. The card
 * tests go through the payment cards screen and its add form, typing one character at a time. The
 * language test restarts the activity twice and ends in Russian, so later tests start from the
 * same language.
 */
package com.norrizo.turkmenistanrailways.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.BuildConfig
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import java.util.Calendar
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/**
 * The others tab's jobs, run from the started app: rows, language, saved payment cards.
 */
@RunWith(RobolectricTestRunner::class)
class OthersTabTest {
    /**
     * Robolectric's application, used for strings, for the shadow that records started activities
     * and for the database instance.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by openOthers, and read by every view helper, so any helper called before
     * openOthers throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /**
     * Defaults to a fresh AppHost.start(). The language test passes in the activity it built from
     * the restart intent, so the tab opens on that new activity.
     */
    private fun openOthers(a: MainActivity = AppHost.start()): MainActivity {
        activity = a
        a.findViewById<View>(R.id.others_tab).performClick()
        AppHost.settle(2)
        return a
    }

    /** The others tab's page: the ids of its screens are looked up inside it. */
    private fun <T : View> view(id: Int): T =
        activity.supportFragmentManager.findFragmentByTag("f3")!!.requireView().findViewById<T>(id)!!

    /**
     * Every click is followed by AppHost.settle, so callers can assert straight after it.
     */
    private fun click(id: Int) {
        view<View>(id).performClick()
        AppHost.settle()
    }

    /**
     * Reads R.id.text inside the latest toast's own view. It throws if no toast was shown or the
     * toast has no view, so it only fits toasts the app builds with that layout.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    /**
     * Null when the field shows no error, which the passing cases check with assertNull.
     */
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /**
     * Runs a raw query on the database's executor and blocks on get. The cursor is walked with
     * generateSequence until moveToNext returns false, and use closes it.
     */
    private fun cards(): List<String> = RailwaysDB.databaseWriteExecutor.submit(Callable {
        RailwaysDB.getInstance(app)!!.query("SELECT cardNumber FROM cards", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }).get()

    @Test
    fun showsTheVersionAndToastsIt() {
        openOthers()
        // The launcher name, two spaces, then the build's version name. Both the row text and the
        // toast from tapping the row must match this exactly.
        val version = app.getString(R.string.app_launcher) + "  " + BuildConfig.VERSION_NAME
        assertEquals(app.getString(R.string.others_title), view<TextView>(R.id.appBarTitle).text.toString())
        assertEquals(version, view<TextView>(R.id.app_version_text).text.toString())
        click(R.id.app_version)
        assertEquals(version, toast())
    }

    @Test
    fun linksAndContactStartTheirIntents() {
        openOthers()
        // Each row must start an ACTION_VIEW whose data is its URL string parsed.
        // nextStartedActivity removes the intent it returns, so each pass reads only the intent
        // its own click started.
        listOf(R.id.schedules to R.string.schedule_url, R.id.web_version to R.string.others_web_url,
            R.id.faq to R.string.others_faq_url).forEach { (row, url) ->
            click(row)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(app.getString(url)), intent.data)
        }
        click(R.id.contact_us)
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Both recipients go into one mailto URI, separated by a comma.
        assertEquals("mailto:admin@service.example,info@service.example", mail.dataString)
        // Nothing on the host takes the mail intent once activities are checked.
        shadowOf(app).checkActivities(true)
        click(R.id.contact_us)
        // The second tap must end in the app's own toast instead of a started activity.
        assertEquals("No mail app", toast())
    }

    /**
     * Returns the most recent dialog Robolectric recorded, which is taken to be the one this click
     * opened.
     */
    private fun languageDialog(): Dialog {
        click(R.id.language)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun languageSwitchRestartsInTheOtherLanguage() {
        val first = openOthers()
        var dialog = languageDialog()
        // Russian is checked when the dialog first opens, so the app is expected to start in
        // Russian.
        assertTrue(dialog.findViewById<RadioButton>(R.id.russian).isChecked)
        assertFalse(dialog.findViewById<RadioButton>(R.id.turkmen).isChecked)
        // Picking the language already in use only toasts and closes the dialog, with no restart.
        dialog.findViewById<View>(R.id.russian).performClick()
        assertEquals("Same language", toast())
        assertFalse(dialog.isShowing)

        // Picking Turkmen finishes this activity and starts MainActivity again.
        languageDialog().findViewById<View>(R.id.turkmen).performClick()
        assertTrue(first.isFinishing)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart intent is built into a new activity and the tab is opened on it, so the
        // strings checked below come from the new locale.
        openOthers(Robolectric.buildActivity(MainActivity::class.java, restart).setup().get())
        assertEquals("Beýlekiler", view<TextView>(R.id.appBarTitle).text.toString())
        assertTrue(view<TextView>(R.id.app_version_text).text.startsWith("Türkmenistanyň demir ýollary"))
        dialog = languageDialog()
        assertTrue(dialog.findViewById<RadioButton>(R.id.turkmen).isChecked)

        // And back to Russian, which also leaves the app's static state as the next test expects.
        dialog.findViewById<View>(R.id.russian).performClick()
        openOthers(Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
        assertEquals("Другое", view<TextView>(R.id.appBarTitle).text.toString())
    }

    @Test
    fun paymentCardsOpenWithoutTheNavBarAndBackReturns() {
        openOthers()
        // Looked up on the activity rather than the tab page, because the bottom bar lies outside
        // the fragment tagged f3.
        val navBar = activity.findViewById<View>(R.id.bottomNavigationView)
        click(R.id.payment_cards)
        assertEquals(app.getString(R.string.paymentCards_title), view<TextView>(R.id.appBarTitle).text.toString())
        // The empty view is expected, so this test relies on starting with no stored card.
        assertEquals(View.VISIBLE, view<View>(R.id.empty).visibility)
        assertEquals(View.GONE, navBar.visibility)
        // Back must pop the cards screen instead of finishing the activity, and must bring back
        // both the nav bar and the others title.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, navBar.visibility)
        assertEquals(app.getString(R.string.others_title), view<TextView>(R.id.appBarTitle).text.toString())
    }

    /**
     * Opens the add-card form and picks entry number type from the card type dropdown. The entry
     * decides the fields: 0 hides the CVC field and 1 shows it.
     */
    private fun openAddCard(type: Int) {
        openOthers()
        click(R.id.payment_cards)
        click(R.id.fab_btn)
        view<AutoCompleteTextView>(R.id.card_type_et).showDropDown()
        AppHost.settle(1)
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // Clicks the child at that position, passing its position as the id, as a tap on that row
        // of the list would.
        list.performItemClick(list.getChildAt(type), type, type.toLong())
        AppHost.settle(1)
    }

    /** Types like a keyboard, one character at a time, so the fields' watchers run as they do. */
    private fun type(id: Int, text: String) = text.forEach { view<TextView>(id).append(it.toString()) }

    /**
     * Next year as two zero-padded digits; for example, a year ending in 08 gives "09". December
     * of next year is always ahead of today.
     */
    private val nextYear = "%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100)

    @Test
    fun addedCardIsStoredAndListed() {
        openAddCard(0)
        // Type 0 has no CVC, so number, name and expiry are enough to save.
        assertEquals(View.GONE, view<View>(R.id.card_cvc_et).visibility)
        type(R.id.card_number_et, "9934000011112222")
        type(R.id.surname_name_et, "AMAN AMANOW")
        type(R.id.card_expiration_et, "12$nextYear")
        // Typed one digit at a time, the number gets grouped in fours. The four expiry digits get
        // a slash after the month.
        assertEquals("9934 0000 1111 2222", view<TextView>(R.id.card_number_et).text.toString())
        assertEquals("12/$nextYear", view<TextView>(R.id.card_expiration_et).text.toString())
        click(R.id.check_btn)
        // The table stores the number with its spaces, as the field shows it.
        assertEquals(listOf("9934 0000 1111 2222"), cards())
        val row = view<RecyclerView>(R.id.cards_rv).getChildAt(0)
        // The list masks every group except the last four digits.
        assertEquals("•••• •••• •••• 2222", row.findViewById<TextView>(R.id.cardNumber).text.toString())
        assertEquals(app.getString(R.string.booking_confirmation_paymentType_altyn),
            row.findViewById<TextView>(R.id.cardType).text.toString())
    }

    @Test
    fun invalidCardFieldsShowTheirErrorsAndStoreNothing() {
        openAddCard(1)
        // Type 1 shows the CVC field, and the field is then required.
        assertEquals(View.VISIBLE, view<View>(R.id.card_cvc_et).visibility)
        // Only eight digits are typed, and name, expiry and CVC stay empty, so one check must give
        // each field its own error.
        type(R.id.card_number_et, "99340000")
        click(R.id.check_btn)
        assertEquals(app.getString(R.string.error_must_contain_sixteen_digits), error(R.id.card_number_text_field))
        assertEquals(app.getString(R.string.error_blank_min_two_charapters), error(R.id.surname_name_text_field))
        assertEquals(app.getString(R.string.error_blank), error(R.id.card_expiration_text_field))
        assertEquals(app.getString(R.string.error_blank), error(R.id.card_cvc_text_field))

        val now = Calendar.getInstance()
        val yy = now.get(Calendar.YEAR) % 100
        // MMYY of the current month; for example, March in a year ending in 24 gives "0324". The
        // current month must be accepted.
        val thisMonth = "%02d%02d".format(now.get(Calendar.MONTH) + 1, yy)
        // Last year's December and every month of this year before the current one.
        val expired = listOf("12%02d".format(yy - 1)) + (1..now.get(Calendar.MONTH)).map { "%02d%02d".format(it, yy) }
        // A letter in the last place of an otherwise well-formed number must give the only-digits
        // error, not the sixteen-digits one.
        view<TextView>(R.id.card_number_et).text = "9934 0000 1111 222A"
        // One character fails the two-character minimum.
        type(R.id.surname_name_et, "A")
        type(R.id.card_expiration_et, thisMonth)
        type(R.id.card_cvc_et, "123")
        click(R.id.check_btn)
        assertEquals(app.getString(R.string.error_must_contain_only_digits), error(R.id.card_number_text_field))
        assertEquals(app.getString(R.string.error_blank_min_two_charapters), error(R.id.surname_name_text_field))
        // The current month's expiry and a three-digit CVC pass, so their earlier errors must be
        // cleared.
        assertNull(error(R.id.card_expiration_text_field))
        assertNull(error(R.id.card_cvc_text_field))
        // Each expired value goes into a cleared field and is checked on its own. In January the
        // range 1..0 is empty, so only last December is tried.
        expired.forEach {
            view<TextView>(R.id.card_expiration_et).text = ""
            type(R.id.card_expiration_et, it)
            click(R.id.check_btn)
            assertEquals(app.getString(R.string.error_card_expired), error(R.id.card_expiration_text_field))
        }
        // No check passed, so nothing may reach the table.
        assertEquals(emptyList<String>(), cards())
    }

    @Test
    fun swipedCardIsDeletedAfterConfirming() {
        // The card is added through the activity's vmCards on the database executor. get waits for
        // it, so the list has it when the screen opens.
        val vm = openOthers().vmCards
        RailwaysDB.databaseWriteExecutor.submit { vm.addCardToDB("senagat-android", "9934 0000 1111 2222", "AMAN AMANOW", "12/30", "123") }.get()
        click(R.id.payment_cards)
        val rv = view<RecyclerView>(R.id.cards_rv)
        // The vertical middle of the first row, in the list's coordinates, where the swipe runs.
        val y = rv.getChildAt(0).let { it.top + it.height / 2f }
        // The swipe moves the row as the list is drawn.
        val draw = { rv.draw(Canvas(Bitmap.createBitmap(rv.width, rv.height, Bitmap.Config.ARGB_8888))) }
        val swipe = {
            val t = SystemClock.uptimeMillis()
            // A finger drawn from the row's right end to its left.
            (0..10).forEach { i ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                // Eleven events, 16 ms apart. x starts at 90% of the width and drops 8% per step,
                // so the UP lands at 0.9 − 0.08·10 = 0.1, a left swipe of 80% of the width.
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, rv.width * (0.9f - 0.08f * i), y, 0))
            }
            AppHost.settle()
            draw()
        }
        // The dialog cancelled by back or a tap outside it: the row comes back in place.
        swipe()
        // Mid-swipe, the row sits shifted left while the confirm dialog is open.
        assertTrue(rv.getChildAt(0).translationX < 0)
        ShadowDialog.getLatestDialog().cancel()
        AppHost.settle()
        draw()
        // After the cancel and a redraw, the row is back at 0 and the card is still stored.
        assertEquals(0f, rv.getChildAt(0).translationX)
        assertEquals(1, cards().size)

        swipe()
        // The second swipe opens a new dialog, and its delete button removes the card.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_btn).performClick()
        AppHost.settle()
        assertEquals(app.getString(R.string.cards_card_deleted), toast())
        assertEquals(emptyList<String>(), cards())
        // The removal must show in the table, in the adapter and in the empty view.
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(R.id.empty).visibility)
    }
}
