package com.norrizo.turkmenistanrailways.ui

import android.app.Dialog
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import com.norrizo.turkmenistanrailways.utils.StaticVariables
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A booking run as a user runs it through MainActivity (Ашхабад - Мары, today) against the
 * stand-in server: the form, the trip list, the passengers and the seat sheet. Shared by the
 * booking tests.
 */
abstract class BookingFlow {
    protected lateinit var activity: MainActivity
    protected val host get() = activity.supportFragmentManager.findFragmentByTag("f0")!!
        .childFragmentManager.findFragmentById(R.id.fragmentContainerViewContacts) as NavHostFragment
    protected val nav: NavController get() = host.navController
    protected val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    protected val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    protected val wagonData get() = WagonData.getInstance()

    /** A fresh process and a fresh stand-in: no search made, no seat taken. */
    @Before
    fun freshState() {
        WagonData.instance = null
        WagonDataBack.instance = null
        AppHost.offline {}
    }

    protected fun <T : View> find(id: Int): T = screen.requireView().findViewById(id)
    protected fun text(id: Int) = find<TextView>(id).text.toString()
    protected fun click(view: View) { view.performClick(); AppHost.settle(3) }
    protected fun click(id: Int) = click(find<View>(id))
    protected fun toast() = StaticVariables.generalToast!!.view!!.findViewById<TextView>(R.id.text).text.toString()
    protected fun string(id: Int, vararg args: Any) = activity.getString(id, *args)
    protected fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    protected fun rows(id: Int) = rows(find<RecyclerView>(id))

    /** Starts the app and waits for its stations to reach Room. */
    protected fun open() {
        activity = AppHost.start()
        var count = 0
        activity.vmStations.allStations.observeForever { count = it.size }
        AppHost.await { count >= 7 }
    }

    /**
     * Starts the app with [saved] passengers (name to tariff) and the contact of an earlier booking,
     * from Ашхабад to Мары.
     */
    protected fun start(vararg saved: Pair<String, String>) {
        open()
        Thread {
            saved.forEachIndexed { i, (name, tariff) ->
                activity.vmPassengers.addPersonToDB(name, "Amanow", "01-02-1990", "1990-02-01", 0, 3, "I-AS $i", tariff)
            }
        }.apply { start(); join() }
        SharedPreferencesView.getInstance(activity).apply { setUserMail("aman@mail.tm"); setUserPhone("+993 61 23-45-67") }
        pickStation(R.id.source, "Ашхабад")
        pickStation(R.id.destination, "Мары")
    }

    protected fun pickStation(field: Int, name: String) {
        click(field)
        dialog.findViewById<TextView>(R.id.search_et).text = name
        AppHost.settle(5)
        click(rows(dialog.findViewById<RecyclerView>(R.id.stations_rv)).single().findViewById<View>(R.id.main_container))
    }

    protected fun passengers(adults: Int, children: Int) {
        click(R.id.passengers)
        repeat(adults - 1) { click(dialog.findViewById<View>(R.id.adult_add_btn)) }
        repeat(children) { click(dialog.findViewById<View>(R.id.children_add_btn)) }
        click(dialog.findViewById<View>(R.id.apply_btn))
    }

    protected fun awaitLoad() = AppHost.await { !find<View>(R.id.loading_container).isShown }

    /** Searches and taps wagon class [type] (0 kupe, 1 plaskart) of the first trip listed. */
    protected fun searchAndPick(type: Int) {
        click(R.id.search_btn)
        awaitLoad()
        pickListed(type)
    }

    /** The booking form's trip type from its popup: [item] is R.id.one_way or R.id.round_trip. */
    protected fun chooseType(item: Int) {
        click(R.id.type)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == item }, 0)
        AppHost.settle(3)
    }

    protected fun pickListed(type: Int) =
        click(rows(rows(R.id.ticket_rv)[0].findViewById<RecyclerView>(R.id.wagon_type_rv))[type].findViewById<View>(R.id.wagon_type_container))

    /** Passengers screen: Next, then the seat screen's trip loaded. */
    protected fun toSeats() {
        click(R.id.next_btn)
        awaitLoad()
    }

    // ---- the seat sheet

    protected fun openSheet(button: Int = R.id.select_place_btn): Dialog { click(button); return dialog }
    protected fun grid(sheet: Dialog) = sheet.findViewById<RecyclerView>(R.id.select_place_rv)
    protected fun cell(sheet: Dialog, seat: Int): View {
        grid(sheet).scrollToPosition(seat - 1)
        AppHost.settle(2)
        return grid(sheet).findViewHolderForAdapterPosition(seat - 1)!!.itemView
    }

    /** A finger's tap: a disabled seat takes it without a click. */
    protected fun tap(sheet: Dialog, seat: Int) {
        val v = cell(sheet, seat).findViewById<View>(R.id.select_place_container)
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        AppHost.settle(2)
    }

    /** The listed picks: name, wagon, seat. */
    protected fun picks(id: Int) = rows(id).map { row ->
        listOf(R.id.person_name, R.id.wagon_number, R.id.place_number).joinToString(" ") { row.findViewById<TextView>(it).text.toString() }
    }

    /** Opens the seat sheet of [button], taps [seats] and saves. */
    protected fun pickSeats(vararg seats: Int, button: Int = R.id.select_place_btn) {
        val sheet = openSheet(button)
        seats.forEach { tap(sheet, it) }
        click(sheet.findViewById<View>(R.id.save_btn))
    }
}
