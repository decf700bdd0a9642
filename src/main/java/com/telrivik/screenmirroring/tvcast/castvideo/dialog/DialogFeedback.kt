/*
 * Shows a feedback dialog where the user picks a device type from a fixed spinner list, writes a
 * message, and then either submits or declines; both outcomes go back to the caller through the
 * constructor callbacks. onCreate binds the views and wires every listener. The spinner listener
 * stores the chosen name in itemSelect, and the submit tap reads it together with the trimmed
 * message. Touching the spinner shows the upper suggestion icon, and regaining window focus shows
 * the lower one again.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.drop_down_list.CategoryModel
import com.telrivik.screenmirroring.tvcast.castvideo.drop_down_list.DropDownListAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class DialogFeedback(
    var activity: Activity,
    var canCancel: Boolean,
    private val onSubmit: (String, String) -> Unit,
    private val onNotNow: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {
    /**
     * Holds the name of the last spinner choice and is passed to onSubmit as its first argument.
     * It stays empty until the spinner reports a selection.
     */
    private var itemSelect = ""
    private var edtHelpInfo: EditText? = null
    private var rbYes: RadioButton? = null
    private var rbNo: RadioButton? = null
    private var tvNotNow: TextView? = null
    private var tvSubmit: TextView? = null
    private var spinnerFeedback: Spinner? = null
    private var dropDownListAdapter: DropDownListAdapter? = null


    /**
     * Runs whenever the window gains focus, including when the dialog first appears, and switches
     * back to the lower icon, undoing the spinner touch listener's swap.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val ivSuggestDeviceAbove = findViewById<View>(R.id.iv_suggest_device_above) as ImageView
            val ivSuggestDevice = findViewById<View>(R.id.iv_suggest_device) as ImageView
            ivSuggestDeviceAbove.visibility = View.GONE
            ivSuggestDevice.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_feedback)
        setCancelable(canCancel)

        edtHelpInfo = findViewById(R.id.edt_help_info)
        rbYes = findViewById(R.id.rb_yes)
        rbNo = findViewById(R.id.rb_no)
        tvNotNow = findViewById(R.id.tv_not_now)
        tvSubmit = findViewById(R.id.tv_submit)
        spinnerFeedback = findViewById(R.id.spinner_feedback)


        dropDownListAdapter = DropDownListAdapter(
            activity,
            R.layout.custom_drop_down_list_feedback,
            getListTV()
        )
        spinnerFeedback?.adapter = dropDownListAdapter

        // The first touch of a press switches to the upper icon. Returning false leaves the event
        // unconsumed, so the spinner still opens its list.
        spinnerFeedback?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val ivSuggestDeviceAbove =
                    findViewById<View>(R.id.iv_suggest_device_above) as ImageView
                val ivSuggestDevice = findViewById<View>(R.id.iv_suggest_device) as ImageView
                ivSuggestDeviceAbove.visibility = View.VISIBLE
                ivSuggestDevice.visibility = View.GONE
            }
            false
        }
        spinnerFeedback?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Position i indexes the list built by getListTV, so 0 gives the first entry
                    // and 7 gives the last, Others.
                    val item: CategoryModel? = dropDownListAdapter?.getItem(i)
                    itemSelect = item?.getName().toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        edtHelpInfo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty: "  hi " trims to "hi" with
                // length 2, so the label turns blue, while "   " trims to length 0 and stays grey.
                if (edtHelpInfo?.text?.trim().toString().length > 0) {
                    tvSubmit?.setTextColor(activity.getColor(R.color.color_3971FF))
                } else {
                    tvSubmit?.setTextColor(activity.getColor(R.color.color_828282))

                }
            }

        })

        tvSubmit?.tap {
            // Sends the stored selection and the trimmed message, so " slow " arrives as "slow".
            onSubmit.invoke(itemSelect, edtHelpInfo?.text?.trim().toString())
        }

        tvNotNow?.tap {
            onNotNow.invoke()
        }
    }

    /**
     * Builds a new list of eight fixed entries on every call. Their order sets the spinner
     * positions, with Others as the final choice.
     */
    private fun getListTV(): ArrayList<CategoryModel> {
        val playList = ArrayList<CategoryModel>()
        playList.add(CategoryModel("DLNA"))
        playList.add(CategoryModel("Chromecast"))
        playList.add(CategoryModel("Fire Stick"))
        playList.add(CategoryModel("Roku"))
        playList.add(CategoryModel("XBox"))
        playList.add(CategoryModel("AppleTV"))
        playList.add(CategoryModel("WebOs"))
        playList.add(CategoryModel("Others"))
        return playList
    }
}
