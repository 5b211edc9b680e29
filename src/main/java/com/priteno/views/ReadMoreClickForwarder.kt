/*
 * Relays a click on any view to the wrapped text view's own click listener through callOnClick.
 */
package com.priteno.views

import android.view.View

class ReadMoreClickForwarder(private val textView: ReadMoreTextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        textView.callOnClick()
    }

}
