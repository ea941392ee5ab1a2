package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;

/**
 * <p/>
 * Abstract base class for the result tree nodes.
 * <p/>
 * Sets the node label and provides empty double click and right click
 * behaviour, which subclasses can override.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 */
public abstract class ResultTreeNode extends ApplicationTreeNode {

    /**
     * Class constructor.
     *
     * @param name String node name.
     */
    public ResultTreeNode(String name) {
        // The name becomes the user object, and DefaultMutableTreeNode.toString returns its text,
        // so this string serves as the node label.
        this.setUserObject(name);//sets node name
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
