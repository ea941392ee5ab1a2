/*
 * Base panel for views that show up to four fixed trees (data, installation, ventilation and
 * result), each with its own toggle button, hidden root and DefaultTreeModel. Subclasses call
 * createButtons and whichever create methods they need, lay the parts out, and assign the
 * selection listeners. Tree and listener fields for trees a subclass never creates stay null. Each
 * created tree is registered, so focusing one tree clears the selection in the others.
 * synchronizeWith copies row expansion and selection from another instance, tree by tree.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.TreeModelNode;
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

public abstract class TreeView extends TalmerexView implements ActionListener, FocusListener {

    private static final String DATA_TREE = "button.datatree";
    private static final String INSTALLATION_TREE = "button.installationtree";
    private static final String VENTILATION_TREE = "button.ventilationtree";
    private static final String RESULT_TREE = "button.resulttree";

    protected JButton dataTreeButton;
    protected JTree dataTree;
    protected DefaultTreeModel dataTreeModel;
    protected ApplicationTreeSelectionListener dataTreeListener;

    protected JButton installationTreeButton;
    protected JTree installationTree;
    protected DefaultTreeModel installationTreeModel;
    protected ApplicationTreeSelectionListener installationTreeListener;

    protected JButton ventilationTreeButton;
    protected JTree ventilationTree;
    protected DefaultTreeModel ventilationTreeModel;
    protected ApplicationTreeSelectionListener ventilationTreeListener;

    protected JButton resultTreeButton;
    protected JTree resultTree;
    protected DefaultTreeModel resultTreeModel;
    protected ApplicationTreeSelectionListener resultTreeListener;

    protected TreeModelNode dataRoot;
    protected TreeModelNode installationRoot;
    protected TreeModelNode ventilationRoot;
    protected TreeModelNode resultRoot;

    /**
     * Holds every tree passed to registerTree. focusGained walks this list to clear each tree
     * other than the focused one.
     */
    private Vector trees = new Vector();

    protected JTree tree;
    /**
     * synchronizeWith reads this value from the other view and offers it to all four tree pairs.
     * In the code here it is set only through setSelectedPath.
     */
    protected TreePath selectedPath;

    /**
     * If either tree of a pair was never created, copyExpansion skips that pair. This lets views
     * with fewer trees be synchronized. The same path is offered to every pair, but a target
     * selects a row only where the path has a row in its source.
     */
    public void synchronizeWith(TreeView aTreeView) {
        copyExpansion(aTreeView.dataTree, dataTree, aTreeView.selectedPath);
        copyExpansion(aTreeView.installationTree, installationTree, aTreeView.selectedPath);
        copyExpansion(aTreeView.ventilationTree, ventilationTree, aTreeView.selectedPath);
        copyExpansion(aTreeView.resultTree, resultTree, aTreeView.selectedPath);
    }

    // Expands in target the rows expanded in source and selects the row of the given path
    protected void copyExpansion(JTree source, JTree target, TreePath selection) {
        if (source != null & target != null) {
            // When the root is collapsed, getExpandedDescendants returns null, which the loop
            // guard allows for. A hidden root gives row -1, which expandRow ignores.
            TreePath sourcePath = new TreePath(source.getModel().getRoot());
            Enumeration expandedPaths = source.getExpandedDescendants(sourcePath);
            // A TreeSet sorts the rows in ascending order and drops duplicates. Expanding a row
            // inserts rows only below it, so expanding in ascending order keeps each later row
            // number on the same node as in the source, provided both trees have the same
            // structure. Example: source rows 1 and 4 are expanded and row 1 has two children. The
            // target expands row 1, its children become rows 2 and 3, and row 4 then names the
            // same node as in the source.
            SortedSet rowsToExpand = new TreeSet();
            TreePath path;
            while (expandedPaths != null && expandedPaths.hasMoreElements()) {
                path = (TreePath)expandedPaths.nextElement();
                // Row numbers are read from the source in its current state, with all of these
                // paths already expanded.
                rowsToExpand.add(new Integer(source.getRowForPath(path)));
            }
            Iterator iterator = rowsToExpand.iterator();
            Integer rowNumber;
            if (source.isExpanded(0)) {
                target.expandRow(0);
            }
            while (iterator.hasNext()) {
                rowNumber = (Integer)iterator.next();
                target.expandRow(rowNumber.intValue());
                target.validate();
            }
            // The row comes from the source, so it points at the same node only after the target
            // has been expanded to match. A value of -1 means the path has no visible row in the
            // source, and the target's selection is then left unchanged.
            int row = source.getRowForPath(selection);
            if (row > -1) {
                target.setSelectionRow(row);
            }
        }
    }

    protected TreeView(JFrame aParentFrame) {
        super(aParentFrame);
    }


    /**
     * Creates all four buttons, including those a subclass never lays out. Overrides call this
     * first so the buttons exist before the trees and listeners are set up.
     */
    protected void createButtons() {
        dataTreeButton = new JButton(resourceBundle.getString(DATA_TREE));
        dataTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        installationTreeButton = new JButton(resourceBundle.getString(INSTALLATION_TREE));
        installationTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        resultTreeButton = new JButton(resourceBundle.getString(RESULT_TREE));
        resultTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        ventilationTreeButton = new JButton(resourceBundle.getString(VENTILATION_TREE));
        ventilationTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
    }

    /**
     * The root is expanded while it is still row 0; once hidden it has no row, so the order of
     * these two steps matters. Registering the tree adds it to the focus handling.
     */
    protected void createDataTree() {
        dataRoot = new TreeModelNode();
        dataRoot.setUserObject(null);
        dataTreeModel = new DefaultTreeModel(dataRoot);
        dataRoot.setModel(dataTreeModel);
        dataTree = new JTree(dataTreeModel);
        dataTree.putClientProperty("JTree.lineStyle", "None");
        dataTree.expandRow(0);
        dataTree.setRootVisible(false);
        registerTree(dataTree);
    }

    /**
     * Same steps as createDataTree, applied to the installation root, model and tree fields.
     */
    protected void createInstallationTree() {
        installationRoot = new TreeModelNode();
        installationRoot.setUserObject(null);
        installationTreeModel = new DefaultTreeModel(installationRoot);
        installationRoot.setModel(installationTreeModel);
        installationTree = new JTree(installationTreeModel);
        installationTree.putClientProperty("JTree.lineStyle", "None");
        installationTree.expandRow(0);
        installationTree.setRootVisible(false);
        registerTree(installationTree);
    }

    /**
     * Same steps as createDataTree, applied to the ventilation root, model and tree fields.
     */
    protected void createVentilationTree() {
        ventilationRoot = new TreeModelNode();
        ventilationRoot.setUserObject(null);
        ventilationTreeModel = new DefaultTreeModel(ventilationRoot);
        ventilationRoot.setModel(ventilationTreeModel);
        ventilationTree = new JTree(ventilationTreeModel);
        ventilationTree.putClientProperty("JTree.lineStyle", "None");
        ventilationTree.expandRow(0);
        ventilationTree.setRootVisible(false);
        registerTree(ventilationTree);
    }

    /**
     * Same steps as createDataTree, applied to the result root, model and tree fields.
     */
    protected void createResultTree() {
        resultRoot = new TreeModelNode();
        resultRoot.setUserObject(null);
        resultTreeModel = new DefaultTreeModel(resultRoot);
        resultRoot.setModel(resultTreeModel);
        resultTree = new JTree(resultTreeModel);
        resultTree.putClientProperty("JTree.lineStyle", "None");
        resultTree.expandRow(0);
        resultTree.setRootVisible(false);
        registerTree(resultTree);
    }

    public void connectToAPI(ApplicationAPI aAPI) {
        setDefaultSelection();
    }

    public void disconnectToAPI() {
    }

    public void localeChanged(LocaleChangeEvent aEvent) {
    }

    /**
     * Toggles the visibility of the tree paired with the clicked button; a hidden tree drops out
     * of the layout while its button stays. If the source matches none of the four buttons, the
     * fresh JTree is toggled instead, which changes nothing on screen.
     */
    public void actionPerformed(ActionEvent aEvent) {
        JButton buttonClicked = (JButton)aEvent.getSource();
        JTree selectedTree = new JTree();
        if (buttonClicked == dataTreeButton) {
            selectedTree = dataTree;
        }
        if (buttonClicked == installationTreeButton) {
            selectedTree = installationTree;
        }
        if (buttonClicked == resultTreeButton) {
            selectedTree = resultTree;
        }
        if (buttonClicked == ventilationTreeButton) {
            selectedTree = ventilationTree;
        }
        selectedTree.setVisible(!selectedTree.isVisible());
    }

    /**
     * The focused tree keeps its selection and every other registered tree is cleared. The cast
     * holds because registerTree adds this listener only to trees.
     */
    public void focusGained(FocusEvent aEvent) {
        JTree currentFocus = (JTree)aEvent.getSource();
        for (Iterator iterator = trees.iterator(); iterator.hasNext();) {
            JTree tree = (JTree)iterator.next();
            if (tree != currentFocus) {
                tree.clearSelection();
            }
        }
    }

    public void focusLost(FocusEvent aEvent) {
    }

    protected void registerTree(JTree aTree) {
        trees.add(aTree);
        aTree.addFocusListener(this);
    }

    /**
     * Calls valueChanged with a null event on each listener a subclass has assigned. Listeners
     * left null, such as those for trees a view never creates, are skipped.
     */
    public void setDefaultSelection() {
        if (dataTreeListener != null) {
            dataTreeListener.valueChanged(null);
        }
        if (installationTreeListener != null) {
            installationTreeListener.valueChanged(null);
        }
        if (ventilationTreeListener != null) {
            ventilationTreeListener.valueChanged(null);
        }
        if (resultTreeListener != null) {
            resultTreeListener.valueChanged(null);
        }
    }

    public TreePath getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(TreePath aSelectedPath) {
        selectedPath = aSelectedPath;
    }
}
