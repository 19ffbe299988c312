/*
 * Colors a wagon's SVG seat map and shows it in svgImage. The first pass gives each seat with a
 * non-null label the selected text color on its element and the unavailable text color on its
 * "t"-prefixed element. The second pass paints every seat not marked available with the
 * unavailable color. The finished SVG is rendered to a Picture and set as the image.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.graphics.drawable.PictureDrawable

import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon
import com.norrizo.turkmenistanrailways.utils.fill
import com.norrizo.turkmenistanrailways.utils.svg.SVG

suspend fun SelectPlaceScreen.showSeatMap(svg: SVG?, selectedWagon: TrainWagon) {
    val selectedTextColor = R.color.booking_seat_map_selected_text.resColor(resources)
    val unavailableTextColor = R.color.booking_seat_map_unavailable_text.resColor(resources)
    val unavailableColor = R.color.booking_seat_map_unavailable.resColor(resources)
    // Colors are resolved before this check, so a null SVG leaves the image unchanged.
    if (svg == null) return
    val seatLabels = selectedWagon.seats?.map { it.label }
    if (!seatLabels.isNullOrEmpty()) {
        seatLabels.forEach { label ->
            if (label != null) {
                // "t"-prefixed elements hold the seat number text
                svg.getElementById(label).fill(selectedTextColor)
                svg.getElementById("t$label").fill(unavailableTextColor)
            }
        }
    }
    // This runs after the first pass, so its fill wins for unavailable seats; available == null
    // counts as unavailable.
    selectedWagon.seats.orEmpty()
        .filter { s -> s.available != true }
        .map { it.label }
        .forEach { label ->
            svg.getElementById(label).fill(unavailableColor)
            svg.getElementById("t$label").fill(unavailableTextColor)
        }
    // Rendering comes after both passes so the picture shows every fill.
    svgImage.setImageDrawable(PictureDrawable(svg.renderToPicture()))
}
