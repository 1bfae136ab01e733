/*
 * Covers StatusLayout switching between its loading, error, empty and data views, and
 * StatusLayoutManager wrapping an existing view. The first test binds a RecyclerView as the data
 * view and wires a retry on the error icon. It then walks through loading, error, a retry click,
 * empty with custom text, and data, checking which view is visible at each step. The second test
 * injects a plain View that sits in a FrameLayout. It checks that a StatusLayout takes the view's
 * place and hides it until showData.
 */
package com.lorneza.library.statuslayout

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lorneza.library.statuslayout.StatusLayout.Status
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.AreaDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusLayoutTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loadingThenErrorWhoseRetryReloadsThenEmptyAndData() {
        // AreaDialogBinding's layout supplies both the StatusLayout and the RecyclerView used as
        // its data view.
        val bind = AreaDialogBinding.inflate(LayoutInflater.from(app))
        val status = bind.statusLayout
        var loads = 0
        status.bindDataView(bind.recyclerView)
        // The retry both counts the click and shows LOADING, which isShowing confirms later.
        status.bindClick(Status.ERROR, R.id.icon_error) { loads++; status.showStatus(Status.LOADING) }
        status.showStatus(Status.LOADING)
        assertEquals(View.VISIBLE, status.loadingView.visibility)
        // The data view is hidden while loading is shown.
        assertEquals(View.GONE, bind.recyclerView.visibility)

        status.showStatus(Status.ERROR)
        assertEquals(View.GONE, status.loadingView.visibility)
        status.errorView.findViewById<View>(R.id.icon_error).performClick()
        // The click on the error icon ran the retry once.
        assertEquals(1, loads)
        assertTrue(status.isShowing(Status.LOADING))

        // Text is set on the empty view's tv_empty_msg before that view is shown.
        status.setText(Status.EMPTY, R.id.tv_empty_msg, "none")
        status.showStatus(Status.EMPTY)
        assertEquals(View.VISIBLE, status.emptyView.visibility)
        assertEquals("none", status.emptyView.findViewById<TextView>(R.id.tv_empty_msg).text)

        status.showStatus(Status.DATA)
        assertEquals(View.VISIBLE, bind.recyclerView.visibility)
        assertEquals(View.GONE, status.emptyView.visibility)
    }

    @Test
    fun managerPutsAStatusLayoutInTheViewsPlace() {
        val parent = FrameLayout(app)
        val content = View(app)
        parent.addView(content)
        // inject(content) puts a StatusLayout in content's place in its parent and moves content
        // inside it. showEmpty then shows the empty layout given to the builder.
        val slm = StatusLayoutManager.newBuilder().setEmptyLayoutId(R.layout.status_layout_empty).inject(content).showEmpty()

        // The StatusLayout takes index 0, where content was.
        val layout = parent.getChildAt(0) as StatusLayout
        assertSame(layout, content.parent)
        assertEquals(View.GONE, content.visibility)
        assertTrue(layout.emptyView.findViewById<View>(R.id.icon_empty) != null)
        // showData makes content visible again.
        slm.showData()
        assertEquals(View.VISIBLE, content.visibility)
    }
}
