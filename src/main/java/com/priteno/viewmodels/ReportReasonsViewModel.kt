/*
 * Holds a clickable list of five report reasons taken from string resources; clicking any reason
 * only sets the inherited busy flag.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.R
import com.priteno.adapters.ClickableListAdapter

class ReportReasonsViewModel(app: Application) : ListenerViewModel(app) {
    val reasonsAdapter: ClickableListAdapter = ClickableListAdapter { reason ->
        busy.set(true)
    }
    
    init {
        val reasonsArray = arrayOf(
            app.resources.getString(R.string.report_reason_1),
            app.resources.getString(R.string.report_reason_2),
            app.resources.getString(R.string.report_reason_3),
            app.resources.getString(R.string.report_reason_4),
            app.resources.getString(R.string.report_reason_5)
        )
        // The items are set once, at construction, in resource order from report_reason_1 to
        // report_reason_5.
        reasonsAdapter.items = arrayListOf(*reasonsArray)
    }
}
