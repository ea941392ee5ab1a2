/*
 * Plain mutable tree node that can hold the Swing tree model for its subclasses.
 */
package com.talmerex.epb.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class TreeModelNode extends DefaultMutableTreeNode {

    protected DefaultTreeModel model;

    public void setModel(DefaultTreeModel model) {
        this.model = model;
    }
}
