/*
 * Base for navigation tree nodes that each back a panel view. Callers wire a node through
 * setParent, setApi, setTree, setModel and setObserver. The subclasses shown here fetch a view for
 * the parent frame in activate and connect it to the api. Refresh and dispose are left to
 * subclasses.
 */
package com.talmerex.epb.tree;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

public abstract class ViewTreeNode extends DefaultMutableTreeNode {

    protected StatusReporter statusReporter;
    protected Observer observer;
    /**
     * Null until a subclass's activate or a caller sets it, so getView returns null before
     * activation.
     */
    protected JPanelView view;
    protected ApplicationAPI api;
    protected DefaultTreeModel model;
    protected JTree tree;
    /**
     * Frame passed to view lookups in activate; it must be set through setParent before activate
     * runs.
     */
    protected JFrame parent;

    public JPanelView getView() {
        return view;
    }

    public void setView(JPanelView view) {
        this.view = view;
    }

    public ApplicationAPI getApi() {
        return api;
    }

    public void setApi(ApplicationAPI api) {
        this.api = api;
    }
    public void setModel(DefaultTreeModel model) {
        this.model = model;
    }

    public void setTree(JTree tree) {
        this.tree = tree;
    }

    public JTree getTree() {
        return tree;
    }

    public void setParent(JFrame parent) {
        this.parent = parent;
    }

    /**
     * Implementations set view here; the subclasses shown here then call connectToAPI on it.
     */
    public abstract void activate();
    public abstract void refresh();
    public abstract void dispose();

    @Override
    public void insert(MutableTreeNode newChild, int childIndex) {
        super.insert(newChild, childIndex);
        if (tree != null) {
        }
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }
}
