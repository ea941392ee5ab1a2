/*
 * Base class for views that show up to four trees (data, installation, ventilation and result),
 * each with a header button that hides or shows its tree. Subclasses call makeChildComponents and
 * the create methods they need. Each create method builds a model around a hidden root and
 * registers the tree, so that gaining focus in one tree clears the selection in the others.
 * Subclasses assign the tree listeners, which setDefaultSelection notifies when an API is
 * connected. synchronizeWith copies expansion state and selection from another view of the same
 * layout.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.RootTreeNode;
import com.talmerex.epb.views.application.TalmerexView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public abstract class TreeView extends TalmerexView implements ActionListener, FocusListener
{
    private static final String DATA_TREE = "button.datatree";
    private static final String INSTALLATION_TREE = "button.installationtree";
    private static final String VENTILATION_TREE = "button.ventilationtree";
    private static final String RESULT_TREE = "button.resulttree";

    protected JButton dataTreeButton;
    protected JTree dataTree ;
    protected DefaultTreeModel dataTreeModel;
    protected TreeListener dataTreeListener;
    protected JButton installationTreeButton;
    protected JTree installationTree ;
    protected DefaultTreeModel installationTreeModel;
    protected TreeListener installationTreeListener;
    protected JButton ventilationTreeButton;
    protected JTree ventilationTree ;
    protected DefaultTreeModel ventilationTreeModel;
    protected TreeListener ventilationTreeListener;
    protected JButton resultTreeButton;
    protected JTree resultTree ;
    protected DefaultTreeModel resultTreeModel;
    protected TreeListener resultTreeListener;

    protected RootTreeNode dataRoot;
    protected RootTreeNode installationRoot;
    protected RootTreeNode ventilationRoot;
    protected RootTreeNode resultRoot;

    /**
     * Trees registered through addTree. focusGained walks this list, so a tree built without
     * addTree keeps its selection when another tree gains focus.
     */
    private Vector trees = new Vector();
    protected JTree selectedTree;
    /**
     * Path whose row synchronizeWith copies as the selection in every tree of the receiving view.
     */
    protected TreePath selectedPath;

    public void synchronizeWith(final TreeView treeView)
    {
        // The same source path is applied to all four tree pairs. A pair where either tree is null
        // is skipped inside synchronize.
        synchronize(treeView.dataTree, dataTree, treeView.selectedPath);
        synchronize(treeView.installationTree, installationTree, treeView.selectedPath);
        synchronize(treeView.ventilationTree, ventilationTree, treeView.selectedPath);
        synchronize(treeView.resultTree, resultTree, treeView.selectedPath);
    }

    /**
     * Copies the expanded rows and the selection of xTree to tree.
     */
    protected void synchronize(final JTree xTree, final JTree tree, final TreePath xPath)
    {
        if(xTree != null & tree != null)
        {
            // Starts at the model root so expansions under every top-level node are found. Without
            // a root, or with a collapsed root, the enumeration is null, and the loop guard below
            // handles it.
            final Object root = xTree.getModel().getRoot();
            final Enumeration enumeration = root == null ? null : xTree.getExpandedDescendants(new TreePath(root));
            // Row numbers of the expanded paths in xTree. The set sorts them ascending and drops
            // duplicates.
            final SortedSet orderedNodes = new TreeSet();
            //First order the nodes
            while(enumeration != null && enumeration.hasMoreElements())
            {
                final Object object = enumeration.nextElement();
                final TreePath path = (TreePath)object;
                // Rows are taken from xTree's current layout. They address the same nodes in tree
                // only if both trees have the same structure and rows are expanded top to bottom.
                orderedNodes.add(new Integer(xTree.getRowForPath(path)));
            }
            final Iterator nodes = orderedNodes.iterator();
            //expand the top node, if neccessary
            if(xTree.isExpanded(0))
            {
                // Row 0 is handled on its own, so the first visible node is opened before any
                // deeper row numbers are used.
                tree.expandRow(0);
            }
            //expand the other nodes by row number from top to bottom (implied by the Ordering)
            while(nodes.hasNext())
            {
                final Integer row = (Integer)nodes.next();
                // Expanding in ascending order keeps row numbers aligned. For example, with
                // expanded rows {0, 2, 5} in xTree, expanding row 0 first places the node of row 2
                // at row 2 in tree. After row 2 is expanded, row 5 also matches. Expanding 5 first
                // would open whatever node happened to sit at row 5 in the still-collapsed tree.
                tree.expandRow(row);
                tree.validate();
            }
            //Set the selection
            int selection = xTree.getRowForPath(xPath);
            // getRowForPath gives -1 for a path that cannot be shown as a row, and then the
            // target's selection is left as it was.
            if(selection>-1)
            {
                tree.setSelectionRow(selection);
            }
        }
    }

    /**
     * Constructor.
     * @param frame
     *            The MainFrame of this application.
     */
    protected TreeView(final JFrame frame)
    {
        super(frame);
    }

    /**
     * makeChildComponents creates the buttons of the trees.
     */
    protected void makeChildComponents()
    {
        dataTreeButton = new JButton(res.getString(DATA_TREE));
        dataTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        installationTreeButton = new JButton(res.getString(INSTALLATION_TREE));
        installationTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        resultTreeButton = new JButton(res.getString(RESULT_TREE));
        resultTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        ventilationTreeButton = new JButton(res.getString(VENTILATION_TREE));
        ventilationTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
    }

    protected void createDataTree()
    {
        dataRoot = new RootTreeNode();
        dataRoot.setUserObject(null);
        dataTreeModel = new DefaultTreeModel(dataRoot);
        dataRoot.setEnclosingTreeModel(dataTreeModel);
        dataTree = new JTree(dataTreeModel);
        // Client property read by the Metal look and feel; "None" hides the connecting lines
        // between nodes.
        dataTree.putClientProperty("JTree.lineStyle", "None");
        // The root is expanded before it is hidden, so its children appear as the top-level rows.
        dataTree.expandRow(0);
        dataTree.setRootVisible(false);
        addTree(dataTree);
    }

    protected void createInstallationTree()
    {
        installationRoot = new RootTreeNode();
        installationRoot.setUserObject(null);
        installationTreeModel = new DefaultTreeModel(installationRoot);
        installationRoot.setEnclosingTreeModel(installationTreeModel);
        installationTree = new JTree(installationTreeModel);
        installationTree.putClientProperty("JTree.lineStyle", "None");
        installationTree.expandRow(0);
        installationTree.setRootVisible(false);
        addTree(installationTree);
    }

    protected void createNRVentilationTree()
    {
        ventilationRoot = new RootTreeNode();
        ventilationRoot.setUserObject(null);
        ventilationTreeModel = new DefaultTreeModel(ventilationRoot);
        ventilationRoot.setEnclosingTreeModel(ventilationTreeModel);
        ventilationTree = new JTree(ventilationTreeModel);
        ventilationTree.putClientProperty("JTree.lineStyle", "None");
        ventilationTree.expandRow(0);
        ventilationTree.setRootVisible(false);
        addTree(ventilationTree);
    }

    protected void createResultTree()
    {
        resultRoot = new RootTreeNode();
        resultRoot.setUserObject(null);
        resultTreeModel = new DefaultTreeModel(resultRoot);
        resultRoot.setEnclosingTreeModel(resultTreeModel);
        resultTree = new JTree(resultTreeModel);
        resultTree.putClientProperty("JTree.lineStyle", "None");
        resultTree.expandRow(0);
        resultTree.setRootVisible(false);
        addTree(resultTree);
    }

    /**
     * @param newApi
     */
    @Override
    public void connectToAPI(final ApplicationAPI newApi)
    {
        // Subclasses that override this, such as ProjectTreeView, do not call it, so they set the
        // default selection themselves.
        setDefaultSelection();
    }

    @Override
    public void disconnectToAPI()
    {
    }

    @Override
    public void localeChanged( final LocalChangeEvent e )
    {
    }

    /**
     * Toggles the visibility of the tree belonging to the pressed button.
     */
    @Override
    public void actionPerformed(final ActionEvent e)
    {
        final JButton button = (JButton)e.getSource();
        // If the source is none of the four buttons, this throwaway tree is toggled and no visible
        // tree changes. Since the checks are separate ifs, a button that matches a later check
        // would win over an earlier one.
        JTree tree = new JTree();
        if (button == dataTreeButton)
        {
            tree = dataTree;
        }
        if (button == installationTreeButton)
        {
            tree = installationTree;
        }
        if (button == resultTreeButton)
        {
            tree = resultTree;
        }
        if (button == ventilationTreeButton)
        {
            tree = ventilationTree;
        }
        // Flips visibility instead of setting it, so each click alternates between hidden and
        // shown.
        tree.setVisible(!tree.isVisible());
    }

    /**
     * Clears the selection of all trees except the focused one.
     */
    @Override
    public void focusGained(final FocusEvent evt)
    {
        // The source is cast to JTree, so this listener is only meant to be added to trees, as
        // addTree does.
        final JTree focusedTree = (JTree)evt.getSource();
        final Iterator treeIterator = trees.iterator();
        JTree tree;
        while (treeIterator.hasNext())
        {
            tree = (JTree)treeIterator.next();
            if (tree != focusedTree)
            {
                // Clears every other registered tree, so at most one of them keeps a selection
                // after a focus change.
                tree.clearSelection();
            }
        }
    }

    @Override
    public void focusLost(final FocusEvent evt)
    {
    }

    protected void addTree(final JTree tree)
    {
        trees.add(tree);
        // Registers this view as focus listener so focusGained can clear the other trees'
        // selections.
        tree.addFocusListener(this);
    }

    public void setDefaultSelection()
    {
        // Only trees whose listener a subclass has assigned get a default selection. A null event
        // is passed, so the listener must decide without event data.
        if(dataTreeListener!=null)
        {
            dataTreeListener.valueChanged(null);
        }
        if(installationTreeListener!=null)
        {
            installationTreeListener.valueChanged(null);
        }
        if(ventilationTreeListener!=null)
        {
            ventilationTreeListener.valueChanged(null);
        }
        if(resultTreeListener!=null)
        {
            resultTreeListener.valueChanged(null);
        }
    }

    /**
     * Method returns the selectedPath value.
     * @return Returns the selectedPath.
     */
    public TreePath getSelectedPath()
    {
        return selectedPath;
    }

    /**
     * Method sets the selectedPath value.
     * @param selectedPath The value to set the selectedPath to.
     */
    public void setSelectedPath(final TreePath selectedPath)
    {
        this.selectedPath = selectedPath;
    }
}
