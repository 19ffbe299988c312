/*
 * Exercises the passengers tab of a started MainActivity. Before each test it selects the tab and
 * waits until the passengers LiveData holds a value; each test then drives the add or edit form
 * through the fab, a row's change button, the delete dialog and the check button. Results are read
 * from vmPassengers.allPassengers and also from the list's view holders, so the stored data and
 * what the list shows must agree. Views are looked up on the whole activity, so findViewById
 * returns the first match in the hierarchy.
 */
package com.norrizo.turkmenistanrailways.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.utils.toString
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/**
 * The passengers tab as a user runs it: the list, the fab and a row's change button into
 * AddPassengerScreen, save, delete, and the form's checks.
 */
@RunWith(RobolectricTestRunner::class)
class PassengersTabTest {
    /**
     * Set by openTab before each test, and read by every helper.
     */
    private lateinit var activity: MainActivity

    @Before
    fun openTab() {
        activity = AppHost.start()
        view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.passengers_tab
        // the first query of a new database can take seconds here
        AppHost.await { activity.vmPassengers.allPassengers.value != null }
        AppHost.settle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    /**
     * Replaces the field's whole text in one step.
     */
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun click(id: Int) = view<View>(id).performClick().also { AppHost.settle() }
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()
    private fun string(id: Int) = activity.getString(id)
    /**
     * The latest value of the passengers LiveData. It throws if there is none, which the wait in
     * openTab rules out at the start.
     */
    private val stored get() = activity.vmPassengers.allPassengers.value!!
    /**
     * Text of view id in the holder at adapter position i. A position with no laid-out holder
     * throws.
     */
    private fun row(i: Int, id: Int) = view<RecyclerView>(R.id.passengers_rv)
        .findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Fills the form; document is the dropdown entry to pick, null keeps the one shown. */
    private fun fill(name: String, birthday: String, number: String, document: Int? = null) {
        // Each call overwrites every field, so a second fill in the same form replaces the values
        // instead of appending. The surname is always the same.
        type(R.id.name_edit_text, name)
        type(R.id.surname_edit_text, "Amanow")
        type(R.id.birthday_edit_text, birthday)
        if (document != null) {
            // The dropdown opens through the field's end icon, and the entry is picked from the
            // latest list popup.
            view<View>(R.id.document_text_field).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(document)
        }
        type(R.id.number_doc_edit_text, number)
    }

    /**
     * Opens a fresh form, fills it without choosing a document type, and saves.
     */
    private fun add(name: String, birthday: String, number: String) {
        click(R.id.fab_btn)
        fill(name, birthday, number)
        click(R.id.check_btn)
    }

    /**
     * Opens the form for the passenger at position i through the change button on that row.
     */
    private fun change(i: Int) {
        view<RecyclerView>(R.id.passengers_rv).findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<View>(R.id.change_btn).performClick()
        AppHost.settle()
    }

    @Test
    fun theTabShowsItsTitleAndTheEmptyView() {
        assertEquals(string(R.string.passengers_title), view<TextView>(R.id.appBarTitle).text.toString())
        // No passenger is stored at the start, so the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, view<View>(R.id.empty).visibility)
        assertEquals(View.GONE, view<View>(R.id.passengers_rv).visibility)
    }

    @Test
    fun theFabAddsAPassengerThatTheListShows() {
        click(R.id.fab_btn)
        assertEquals(string(R.string.passengers_add), view<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(View.GONE, view<View>(R.id.delete_btn).visibility)
        fill("Aman", "01021990", "AB 1", document = 1)
        // The eight digits typed come back formatted as dd-MM-yyyy.
        assertEquals("01-02-1990", view<EditText>(R.id.birthday_edit_text).text.toString())
        click(R.id.woman)
        click(R.id.check_btn)

        val p = stored.single()
        // Woman is stored as gender 1, dropdown entry 1 as document type 3, and a birth year of
        // 1990 gives the adult tariff.
        assertEquals(listOf("Aman", "Amanow", "01-02-1990", 1, 3, "AB 1", "adult"),
            listOf(p.name, p.surname, p.birthday, p.gender, p.documentType, p.documentNumber, p.userTariff))
        assertEquals(View.GONE, view<View>(R.id.empty).visibility)
        assertEquals("Aman Amanow", row(0, R.id.passenger_name_surname))
        assertEquals(string(R.string.passengers_tariff_adult), row(0, R.id.passenger_ticket_type))
    }

    @Test
    fun aRowsChangeButtonEditsThatPassenger() {
        add("Aman", "01-02-1990", "I-AS 123456")
        add("Maral", "03-04-1985", "I-AS 654321")
        // Position 1 is the second passenger added, so the list keeps the order of insertion.
        change(1)
        assertEquals(string(R.string.passengers_edit), view<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("03-04-1985", view<EditText>(R.id.birthday_edit_text).text.toString())
        // add picked no document, and the edit form shows that default as the passport entry.
        assertEquals(string(R.string.passengers_identityType_passport), view<EditText>(R.id.document_edit_text).text.toString())
        type(R.id.name_edit_text, "Merjen")
        click(R.id.check_btn)

        // Only the name changes: the edited passenger keeps its place and its document number.
        assertEquals(listOf("Aman", "Merjen"), stored.map { it.name })
        assertEquals("I-AS 654321", stored[1].documentNumber)
        assertEquals("Merjen Amanow", row(1, R.id.passenger_name_surname))
    }

    @Test
    fun deleteAsksAndRemovesThePassenger() {
        add("Aman", "01-02-1990", "I-AS 123456")
        change(0)
        // The delete button appears on the edit form and opens a confirm dialog. Nothing is
        // removed until the dialog's own delete button is pressed.
        click(R.id.delete_btn)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(string(R.string.delete_passenger), dialog.findViewById<TextView>(R.id.delete_title).text.toString())
        assertEquals(1, stored.size)
        dialog.findViewById<View>(R.id.delete_btn).performClick()
        AppHost.settle()

        assertEquals(string(R.string.deleted), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(emptyList<Any>(), stored)
        assertEquals(View.VISIBLE, view<View>(R.id.empty).visibility)
    }

    @Test
    fun aBlankOrShortFieldABadDateOrABadPassportNumberStoresNothing() {
        click(R.id.fab_btn)
        // The other fields are valid: a blank name and a one-letter surname fail with two
        // different errors.
        fill("", "01-02-1990", "I-AS 123456")
        type(R.id.surname_edit_text, "A")
        click(R.id.check_btn)
        assertEquals(string(R.string.error_blank), error(R.id.name_text_field))
        assertEquals(string(R.string.error_blank_min_two_charapters), error(R.id.surname_text_field))

        // April has 30 days, so 31-04 fails on the day of the month, while the name error clears.
        fill("Aman", "31-04-1990", "I-AS 123456")
        click(R.id.check_btn)
        assertNull(error(R.id.name_text_field))
        assertEquals(string(R.string.invalid_day_of_month), error(R.id.birthday_text_field))

        // The series letters are checked: I-XX fails where I-AS is accepted.
        fill("Aman", "01-02-1990", "I-XX 123456")
        click(R.id.check_btn)
        assertNull(error(R.id.birthday_text_field))
        assertEquals(string(R.string.validation_passengers_passportIdentityNumber), error(R.id.number_doc_text_field))
        assertEquals(emptyList<Any>(), stored)
        // The form stays open after a failed check.
        assertEquals(View.VISIBLE, view<View>(R.id.check_btn).visibility)
    }

    @Test
    fun theTariffIsChildUntilTheTenthBirthday() {
        // Exactly ten years ago today counts as adult. One day later, the passenger is still nine,
        // so the tariff is child.
        val tenYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
        add("Aman", tenYearsAgo.time.toString("dd-MM-yyyy"), "I-AS 123456")
        tenYearsAgo.add(Calendar.DAY_OF_MONTH, 1)
        add("Maral", tenYearsAgo.time.toString("dd-MM-yyyy"), "B 1")

        assertEquals(listOf("adult", "child"), stored.map { it.userTariff })
        // The second passenger is stored with document type 2, although no dropdown entry was
        // picked.
        assertEquals(2, stored[1].documentType)
        assertEquals(string(R.string.passengers_tariff_child), row(1, R.id.passenger_ticket_type))
    }

    @Test
    fun theDateFieldNamesWhatIsWrong() {
        click(R.id.fab_btn)
        // Each date is typed over the last one and checked, with the date as the assertion
        // message. A two-digit year falls below the minimum. 2000 is a leap year, so 29-02-2000
        // passes, while 1999 is not a leap year.
        mapOf(
            "32-01-2000" to R.string.invalid_day,
            "01-13-2000" to R.string.invalid_month,
            "30-02-2000" to R.string.invalid_day_of_month,
            "29-02-1999" to R.string.invalid_day_of_month_leap_year,
            "31-12-1899" to R.string.invalid_date_min,
            "01-02-19" to R.string.invalid_date_min,
            "01-01-2999" to R.string.invalid_date_max,
            "29-02-2000" to null
        ).forEach { (date, message) ->
            type(R.id.birthday_edit_text, date)
            click(R.id.check_btn)
            // The expected error is null when the date is valid.
            assertEquals(date, message?.let { string(it) }, error(R.id.birthday_text_field))
        }
    }
}
