/*
 * Abstract base for titled group nodes: the title becomes the Swing user object, and refresh and
 * dispose are left empty for subclasses.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.tree.ViewTreeNode;

public abstract class ApplicationGroupNode extends ViewTreeNode {

    public ApplicationGroupNode(String title){
        setUserObject(title);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
