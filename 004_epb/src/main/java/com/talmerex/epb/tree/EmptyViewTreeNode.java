/*
 * Tree node labelled with the given name that shows the EmptyView for the parent frame when
 * activated. Refresh and dispose do nothing.
 */
package com.talmerex.epb.tree;

import com.talmerex.epb.views.application.EmptyView;

public class EmptyViewTreeNode extends ViewTreeNode {
    public EmptyViewTreeNode(String name) {
        super.setUserObject(name);
    }

    @Override
    public void activate() {
        setView(EmptyView.getInstance(parent));
    }

    @Override
    public void refresh() {}

    @Override
    public void dispose() {}
}
