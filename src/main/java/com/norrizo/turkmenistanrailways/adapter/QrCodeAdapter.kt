/*
 * Builds the pages of a ViewPager, one per image URL, each showing a passenger's name, surname and
 * document number with the image loaded by Glide. Page i pairs images[i] with passengerList[i], so
 * the passenger list must hold at least as many entries as there are images. Each page is inflated
 * fresh in instantiateItem and added to the container, then removed again in destroyItem.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.norrizo.turkmenistanrailways.R
import org.json.JSONException
import org.json.JSONObject

class QrCodeAdapter(var activity: Activity, var images: List<String>, var passengerList: List<JSONObject>) : PagerAdapter() {
    var mLayoutInflater: LayoutInflater = activity.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object returned by instantiateItem is the inflated view itself, so an equality
        // check is enough; the cast assumes banner_layout's root is a LinearLayout.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.banner_layout, container,false)
        val imageView = itemView.findViewById(R.id.banner_image) as ImageView
        val nameSurnameTv = itemView.findViewById(R.id.name_surname_text) as TextView
        val documentTv = itemView.findViewById(R.id.document_text) as TextView

        val image = images[position]
        val jsonObject = passengerList.get(position)
        // If any of the three keys is missing, getString throws before either text is set, so both
        // labels keep their layout text while the image still loads.
        try {
            val name = jsonObject.getString("name")
            val surname = jsonObject.getString("surname")
            val document = jsonObject.getString("identity_number")

            nameSurnameTv.text = "$name $surname"
            documentTv.text = document
        } catch (e: JSONException) {
            Log.d("error_try", "instantiateItem: " + e.message)
        }

        Glide.with(activity.applicationContext)
            .load(image)
            .placeholder(R.drawable.banner_place_holder)
            .into(imageView)

        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
