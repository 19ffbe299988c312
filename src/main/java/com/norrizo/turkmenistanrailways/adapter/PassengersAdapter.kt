/*
 * Lists saved passengers with their name, tariff label and an edit button. setPassengers swaps in
 * a new list and redraws all rows. The edit button opens the add-passenger screen, passing the
 * passenger's uid and fields so the entry can be changed.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.databinding.PassengerRvItemBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.ui.fragment.PassengersFragment
import com.norrizo.turkmenistanrailways.ui.fragment.PassengersFragmentDirections

class PassengersAdapter(private val fragmentPassengers: PassengersFragment) : RecyclerView.Adapter<PassengersAdapter.PassengersViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater
    private var passengersList: List<EntityPassengers> = emptyList()

    class PassengersViewHolder(var b: PassengerRvItemBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengersViewHolder {
        // A new inflater is taken from the parent each time a holder is created.
        layoutInflater = LayoutInflater.from(parent.context)
        val b = PassengerRvItemBinding.inflate(layoutInflater, parent, false)
        return PassengersViewHolder(b)
    }


    override fun onBindViewHolder(holder: PassengersViewHolder, position: Int) {
        // Binding is skipped while the fragment is detached, because getString and dpToPx need a
        // context.
        if (fragmentPassengers.activity == null || fragmentPassengers.context == null) return
        val current = passengersList[position]
        holder.b.passengerNameSurname.text = current.name + " " + current.surname
        // Only "child" gets the child label; any other value shows as adult.
        if (current.userTariff == "child") holder.b.passengerTicketType.text = fragmentPassengers.getString(R.string.passengers_tariff_child)
        else holder.b.passengerTicketType.text = fragmentPassengers.getString(R.string.passengers_tariff_adult)

        // The last row gets a 70 dp bottom margin and every other row gets 10 dp; the top margin
        // is 10 dp for all.
        if (position == itemCount - 1) MainFunctions.setMargins(holder.b.mainContainer, 0, MainFunctions.dpToPx(fragmentPassengers.context, 10), 0, MainFunctions.dpToPx(fragmentPassengers.context, 70))
        else MainFunctions.setMargins(holder.b.mainContainer, 0, MainFunctions.dpToPx(fragmentPassengers.context, 10), 0, MainFunctions.dpToPx(fragmentPassengers.context, 10))

        // current is captured at bind time, so the click passes the passenger shown in this row.
        holder.b.changeBtn.setOnClickListener {
            val action = PassengersFragmentDirections.actionPassengersFragmentToAddPassengerScreen2(
                    uid = current.uid, name = current.name, surname = current.surname, birthday = current.birthdayServerFormat, gender = current.gender,
                    documentType = current.documentType, documentNumber = current.documentNumber
            )
            holder.b.root.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int {
        return passengersList.size
    }

    /**
     * The given list is stored as the new source and all rows are rebound.
     */
    fun setPassengers(passengersList: List<EntityPassengers>) {
        this.passengersList = passengersList
        notifyDataSetChanged()
    }


}
