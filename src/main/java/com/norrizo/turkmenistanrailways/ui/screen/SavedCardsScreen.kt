/*
 * Lists the user's saved payment cards and lets them delete one by swiping it left and confirming
 * in a dialog, or open the add-card screen from the floating button. onCreateView hides the bottom
 * navigation bar, stops paging swipes, wires the back handling, builds the adapter with its swipe
 * helper and then observes the card list held by the activity's view model. Each list the observer
 * receives replaces cardsList and goes to the adapter. Swipe positions index into cardsList, and a
 * confirmed delete removes from it, so cardsList has to match what the adapter is showing.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.LocalCreditCardsAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenSavedCardsBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedCardsScreen : Fragment() {

    private lateinit var binding: ScreenSavedCardsBinding

    /**
     * Set in initCardsAdapter. The observer and the dialog callbacks use it, so it must be set
     * before either can run.
     */
    lateinit var localCardsAdapter: LocalCreditCardsAdapter
    /**
     * The last list received from the view model. A swipe position is looked up here, and a
     * confirmed delete removes the item at that position.
     */
    var cardsList: ArrayList<EntityCards> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenSavedCardsBinding.inflate(layoutInflater,container,false)
        val navBar = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val pager = requireActivity().findViewById<ViewPager2>(R.id.view_pager)
        init(navBar,pager)
        initListeners(navBar,pager)

        // The adapter is created before observing, so the observer always has an adapter to hand
        // the list to.
        initCardsAdapter()
        getCardsFromLocalDb()

        return binding.root
    }

    private fun init(navBar:BottomNavigationView,viewPager: ViewPager2){
        navBar.visibility = View.GONE
        viewPager.isUserInputEnabled = false
        binding.appBarTitle.text = getString(R.string.paymentCards_title)
    }


    private fun initListeners(navBar:BottomNavigationView,viewPager: ViewPager2){

        // Bound to viewLifecycleOwner, so the callback is removed along with this fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack(navBar,viewPager)
        }

        binding.backBtn.setOnClickListener {
            goBack(navBar,viewPager)
        }

        binding.fabBtn.setOnClickListener {
            val action =
                SavedCardsScreenDirections.actionSavedCardsScreenToAddPaymentCardScreen2()
            binding.root.findNavController().navigate(action)
        }

    }


    private fun getCardsFromLocalDb(){

        val vm = (activity as MainActivity).vmCards

        vm.allCards.observe(viewLifecycleOwner){
            // A null list is ignored, which leaves the previous list and visibility unchanged.
            it ?: return@observe
            if (it.isNotEmpty()){
                binding.cardsRv.visibility = View.VISIBLE
                binding.empty.visibility = View.GONE
            }else{
                binding.cardsRv.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            }
            // The reference is replaced, not filled, so later swipes index the list that was just
            // shown.
            cardsList = it as ArrayList<EntityCards>
            localCardsAdapter.setCards(it)
        }

    }


    private fun initCardsAdapter(){

        localCardsAdapter = LocalCreditCardsAdapter(this)
        binding.cardsRv.layoutManager = LinearLayoutManager(context)
        binding.cardsRv.adapter = localCardsAdapter

        val itemTouchHelper = ItemTouchHelper(getSwipeItem())
        itemTouchHelper.attachToRecyclerView(binding.cardsRv)


    }


    private fun goBack(navBar:BottomNavigationView,viewPager: ViewPager2){
        // goBack leaves paging disabled, as init does, and shows the bottom navigation bar again
        // after navigating up.
        findNavController().navigateUp()
        navBar.visibility = View.VISIBLE
        viewPager.isUserInputEnabled = false
    }


    private fun getSwipeItem():ItemTouchHelper.SimpleCallback{

        // The icon and its size are read once per callback and then reused on every draw.
        val icon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_delete_white)!!
        val intrinsicWidth = icon.intrinsicWidth
        val intrinsicHeight = icon.intrinsicHeight

        // No drag directions are given, so rows can't be reordered. Only left swipes are handled.
        return object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT){
            override fun onMove(recyclerView: RecyclerView,viewHolder: RecyclerView.ViewHolder,target: RecyclerView.ViewHolder): Boolean  = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (direction == ItemTouchHelper.LEFT){
                    // The same position is passed on to the dialog and later used for removal, so
                    // it must still match cardsList when the delete finishes.
                    val position = viewHolder.adapterPosition
                    val card = cardsList[position]
                    // The row is not removed here and stays swiped out until the dialog is
                    // answered. Cancel redraws it back into place.
                    showDialog(card.uid,position)
                }
            }

            override fun onChildDraw(c: Canvas,recyclerView: RecyclerView,viewHolder: RecyclerView.ViewHolder,dX: Float,dY: Float,
                                     actionState: Int, isCurrentlyActive: Boolean) {

                val itemView = viewHolder.itemView

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    if (dX < 0) {
                        // delete-colored background + icon for left swipe
                        val rightBackground = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.delete_color))
                        // dX is negative, so the colored area grows leftward from the right edge.
                        // For example, with right = 1080 and dX = -300, it spans 780 to 1080.
                        rightBackground.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                        rightBackground.draw(c)

                        // The same margin is used vertically and from the right edge. For a 200 px
                        // row and a 48 px icon, the margin is 76, so the icon spans right-124 to
                        // right-76 horizontally.
                        val iconMargin = (itemView.height - intrinsicHeight) / 2
                        val iconTop = itemView.top + iconMargin
                        val iconBottom = iconTop + intrinsicHeight
                        val iconLeft = itemView.right - iconMargin - intrinsicWidth
                        val iconRight = itemView.right - iconMargin
                        icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                        icon.draw(c)
                    } else if (dX > 0) {
                        // transparent background for right swipe
                        val leftBackground = ColorDrawable(Color.TRANSPARENT)
                        leftBackground.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                        leftBackground.draw(c)


                    }
                }

                // The background is drawn first, and super then draws the row shifted by dX over
                // it.
                super.onChildDraw(c,recyclerView,viewHolder,dX,dY,actionState,isCurrentlyActive)
            }
        }
    }


    private fun showDialog(cardUid:Int,position: Int) {

        val mDialog = Dialog(requireActivity())
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        // The title and subtitle in this layout are replaced with card texts below.
        mDialog.setContentView(R.layout.delete_ticket_dialog)

        val deleteTitle = mDialog.findViewById<TextView>(R.id.delete_title)
        val deleteSubtitle = mDialog.findViewById<TextView>(R.id.delete_subtitle)
        deleteTitle.text = getString(R.string.delete_card)
        deleteSubtitle.text = getString(R.string.delete_card_subtitle)

        val deleteBtn = mDialog.findViewById<TextView>(R.id.delete_btn)
        val cancelButton = mDialog.findViewById<TextView>(R.id.cancel_button)

        deleteBtn.setOnClickListener {
            // Taken now: once the screen is left, the fragment has no activity.
            val vmCards = (activity as MainActivity).vmCards
            // MainScope is not tied to this fragment, so the delete runs to completion even if the
            // screen is left.
            MainScope().launch {
                withContext(Dispatchers.IO) {
                    vmCards.deleteCardsByUid(cardUid)
                }
                // Runs on the main thread only after the IO delete returns, so the list and
                // adapter change together, unless Room's new list without the card came first.
                if (cardsList.getOrNull(position)?.uid == cardUid) {
                    cardsList.removeAt(position)
                    localCardsAdapter.notifyItemRemoved(position)
                }
            }
            // The dialog closes and the toast appears right away, without waiting for the IO
            // delete.
            mDialog.dismiss()
            activity?.let { MainFunctions.showToast(it,R.string.cards_card_deleted) }
        }

        cancelButton.setOnClickListener {
            mDialog.dismiss()
            // Rebinding every row redraws the swiped row back into place.
            localCardsAdapter.notifyDataSetChanged()
        }
        // The same when the dialog is cancelled by back or a tap outside it.
        mDialog.setOnCancelListener { localCardsAdapter.notifyDataSetChanged() }

        val params = WindowManager.LayoutParams()
        // The window's current attributes are copied, then only the size is changed: full width,
        // and height fitted to the content.
        params.copyFrom(mDialog.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        mDialog.window!!.attributes = params
        mDialog.show()

    }

}
