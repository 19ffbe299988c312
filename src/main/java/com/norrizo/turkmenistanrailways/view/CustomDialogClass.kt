package com.norrizo.turkmenistanrailways.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.norrizo.turkmenistanrailways.R

/**
 * The saved-bookings dialog: add a booking by its number, or search bookings by card. Its views
 * are set by show(), so callers attach their listeners after it returns.
 */
class CustomDialogClass(private val context: Context) {
    lateinit var btnClose: View
    lateinit var btnSearch: View
    lateinit var btnAdd: View
    lateinit var bookingNumber: EditText

    fun show(): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null, false)
        btnClose = view.findViewById(R.id.btn_close)
        btnSearch = view.findViewById(R.id.btn_search)
        btnAdd = view.findViewById(R.id.btn_add)
        bookingNumber = view.findViewById(R.id.bookingNumber)
        val alertDialog = AlertDialog.Builder(context).setView(view).create()
        alertDialog.show()
        return alertDialog
    }
}
