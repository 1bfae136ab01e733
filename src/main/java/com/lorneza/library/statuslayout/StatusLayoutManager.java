/*
 * Replaces a view in its parent with a new StatusLayout at the same index and with the same layout
 * params, then makes the view that layout's data view. inject uses the default empty view, while
 * Builder can supply an empty layout resource. The show methods switch the layout's state and
 * return this manager so calls can be chained.
 */
package com.lorneza.library.statuslayout;

import android.view.View;
import android.view.ViewGroup;

/** Wraps a view in a StatusLayout put in its place, the view becoming its data view. */
public class StatusLayoutManager {

    private final StatusLayout layout;

    private StatusLayoutManager(View content, int emptyLayoutId) {
        // The one-argument constructor passes no attrs, so the layout starts with a progress bar,
        // the default texts and DATA shown.
        layout = new StatusLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            // The view's index and params are read before removal, so the layout takes exactly the
            // same slot.
            parent.removeView(content);
            // a fragment's view in a FragmentContainerView: the layout in its place stands for that fragment
            layout.setTag(androidx.fragment.R.id.fragment_container_view_tag, content.getTag(androidx.fragment.R.id.fragment_container_view_tag));
            parent.addView(layout, index, lp);
        }
        // The wrapped view is given fresh params so it fills the layout, since its old params now
        // belong to the layout.
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // When the view had no parent, the layout is not attached anywhere and only wraps it.
        layout.setDataView(content);
        // Zero means no layout was given, so the default empty text stays.
        if (emptyLayoutId != 0) layout.setEmptyView(emptyLayoutId);
    }

    public static StatusLayoutManager inject(View content) {
        return new StatusLayoutManager(content, 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public StatusLayoutManager showStatus(StatusLayout.Status status) {
        layout.showStatus(status);
        return this;
    }

    public StatusLayoutManager showLoading() { return showStatus(StatusLayout.Status.LOADING); }

    public StatusLayoutManager showEmpty() { return showStatus(StatusLayout.Status.EMPTY); }

    public StatusLayoutManager showError() { return showStatus(StatusLayout.Status.ERROR); }

    public StatusLayoutManager showData() { return showStatus(StatusLayout.Status.DATA); }

    public static class Builder {
        private int emptyLayoutId;

        public Builder setEmptyLayoutId(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public StatusLayoutManager inject(View content) {
            return new StatusLayoutManager(content, emptyLayoutId);
        }
    }
}
