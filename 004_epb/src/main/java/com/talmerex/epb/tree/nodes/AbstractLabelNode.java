/*
 * Base for tree nodes that carry a fixed text label and do no work on refresh or dispose.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.tree.ViewTreeNode;

public abstract class AbstractLabelNode extends ViewTreeNode {

    public AbstractLabelNode(String name) {
        setUserObject(name);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void dispose() {
    }
}
