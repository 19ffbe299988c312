/*
 * Shows a settings-style screen with the app version and entries that open web pages, a mail app,
 * the saved cards screen or a language picker. onCreateView inflates the binding first; init then
 * fills the title and version text, and initListeners wires each entry. Both steps depend on the
 * binding already existing. The current language is read from SharedPreferencesView and changed
 * through MainFunctions.setLocale, and the URLs come from string resources.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.FragmentOthersBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView

class OthersFragment : Fragment() {
    /**
     * Assigned in onCreateView; because the property is lateinit, any access before then throws.
     */
    private lateinit var binding: FragmentOthersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOthersBinding.inflate(inflater, container, false)
        init()
        initListeners()
        return binding.root
    }

    private fun init() {
        // The context is null while the fragment is detached, and the lookup then yields a null
        // versionName. Kotlin string concatenation turns that into the word null at the end of the
        // version text.
        val packageManager=context?.packageManager
        val packageName = context?.packageName
        val packageInfo: PackageInfo? =if(packageName!=null&&packageManager!=null)
            packageManager.getPackageInfo(packageName, 0)
            else null
        val versionName: String? = packageInfo?.versionName
        binding.appBar.appBarTitle.text = getString(R.string.others_title)
        binding.appVersionText.text = getString(R.string.app_launcher)+"  "+versionName
    }


    private fun initListeners() {
        binding.apply {
            appVersion.setOnClickListener {showAppVersion()}
            schedules.setOnClickListener { openUrl(R.string.schedule_url) }
            webVersion.setOnClickListener { openUrl(R.string.others_web_url) }
            faq.setOnClickListener { openUrl(R.string.others_faq_url) }
            language.setOnClickListener { showDialog() }
            paymentCards.setOnClickListener { paymentCardsClick() }
            contactUs.setOnClickListener { sendEmail() }
        }
    }

    private fun showAppVersion(){
        // Shows the version line already on screen as a toast, and does nothing when the fragment
        // has no activity.
        activity?.let { it -> MainFunctions.showToast(it,binding.appVersionText.text.toString()) }
    }

    private fun paymentCardsClick() {
        val direction =
            OthersFragmentDirections.actionOthersFragmentToSavedCardsScreen()
        binding.root.findNavController().navigate(direction)
    }

    /**
     * Takes the id of a string resource whose text is a URL and starts a viewing intent for it. If
     * no app can handle the intent, the error is only logged and the user sees nothing.
     */
    private fun openUrl(stringId: Int) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(stringId))).apply {
                startActivity(this)
            }
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG_try_error", "openUrl: ${e.message}")
        }
    }

    private fun sendEmail() {
        val recipients = arrayOf("admin@service.example", "info@service.example")
        // ACTION_SENDTO with a mailto URI puts both recipients in the address, comma-separated,
        // and limits the handlers to mail apps. Any failure to start the intent shows a toast
        // instead.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${recipients.joinToString(",")}")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            activity?.let{
                MainFunctions.showToast(it,"No mail app")
            }
        }
    }

    private fun showDialog() {
        // Does nothing when the fragment has no context.
        context?.let { fragmentContext ->
            val dialog = Dialog(fragmentContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.language_dialog)

            val turkmen = dialog.findViewById(R.id.turkmen) as RadioButton
            val russian = dialog.findViewById(R.id.russian) as RadioButton

            // Selects Turkmen only when the stored language equals "tk"; any other stored value
            // selects Russian.
            if (SharedPreferencesView.getInstance(fragmentContext).getLanguage() == "tk") {
                turkmen.isChecked = true
                russian.isChecked = false
            } else {
                turkmen.isChecked = false
                russian.isChecked = true
            }

            turkmen.setOnClickListener {
                // Tapping the language already in use only shows a toast. In both cases the dialog
                // closes after the tap.
                if (SharedPreferencesView.getInstance(fragmentContext).getLanguage() != "tk") {
                    activity?.let { it -> MainFunctions.setLocale(it, "tk", fragmentContext) }
                } else {
                    activity?.let { it -> MainFunctions.showToast(it, "Same language") }
                }
                dialog.dismiss()
            }
            russian.setOnClickListener {
                if (SharedPreferencesView.getInstance(fragmentContext).getLanguage() != "ru") {
                    activity?.let { it -> MainFunctions.setLocale(it, "ru", fragmentContext) }
                } else {
                    activity?.let { it -> MainFunctions.showToast(it, "Same language") }
                }
                dialog.dismiss()
            }
            // Copies the dialog window's current attributes, then sets the width to match the
            // parent and the height to fit the content. The attributes are applied just before the
            // dialog is shown.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog.window?.attributes = lp
            dialog.show()
        }

    }
}
