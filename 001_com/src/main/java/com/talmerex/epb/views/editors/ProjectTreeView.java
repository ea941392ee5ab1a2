package com.talmerex.epb.views.editors;

import be.brinonia.epb.software.FormAspectPair;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.nodemodels.RootTreeNode;
import com.talmerex.epb.nodemodels.project.Overview_PNode;
import com.talmerex.epb.nodemodels.project.Project_PNode;
import com.talmerex.epb.nodemodels.project.ThermalBridge_PNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Note that this class provides functionality for <B> only one project </B>
 *
 */
public class ProjectTreeView extends TreeView
{
    private static final String PROJECT_TREE  = "button.projecttree";
    private static final String PROJECT_CLAIMS  = "node.project.claims";
    private static final String PROJECT_THERMALBRIDGES  = "node.project.thermalbridges";
    private JButton projectTreeButton;
    private JTree projectTree;
    private DefaultTreeModel projectTreeModel;
    private TreeListener projectTreeListener;

    private RootTreeNode projectRoot;
    private Project_PNode project_PNode;
    private Overview_PNode overview_PNode;
    private ThermalBridge_PNode thermalbridgePNode;

    private NodeAspectAdaptor projectNodeAA;

    @Override
    public void synchronizeWith(final TreeView treeView)
    {
        // Only the project tree is copied. The cast means the argument must be a ProjectTreeView,
        // or a ClassCastException is thrown. The base class's four trees are not touched.
        synchronize(((ProjectTreeView)treeView).projectTree, projectTree, treeView.selectedPath);
    }

    /**
     * Constructor.
     * @param frame
     *            The MainFrame of this application.
     */
    public ProjectTreeView(final JFrame frame)
    {
        super(frame);
        // Must run first: the layout and the TreeListener below both use projectTree and
        // projectTreeButton.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        projectTreeListener = new TreeListener(projectTree, this);
    }

    /**
     * makeChildComponents creates the project tree button and the project tree.
     */
    @Override
    protected void makeChildComponents()
    {
        projectTreeButton = new JButton(res.getString(PROJECT_TREE));
        projectTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        projectRoot = new RootTreeNode();
        projectRoot.setUserObject(null);
        projectTreeModel = new DefaultTreeModel(projectRoot);
        projectRoot.setEnclosingTreeModel(projectTreeModel);
        projectTree = new JTree(projectTreeModel);
        // The root is expanded while still visible so that its children show as top-level rows
        // once it is hidden. A hidden, collapsed root shows nothing.
        projectTree.expandRow(0);
        projectTree.setRootVisible(false);
    }

    /**
     * setLayoutManagerAndConstraints sets the layoutmanager of the TreeView
     * and adds the components with the appropriate Grid BagConstraints.
     */
    private void setLayoutManagerAndConstraints()
    {
        final GridBagLayout bag = new GridBagLayout();
        setLayout(bag);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(projectTreeButton,constraints);
        // The button in row 0 stretches only horizontally. The tree in row 1 takes all extra width
        // and height.
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        add(projectTree,constraints);
    }

    /**
     * connectAspectAdaptors holds the logic which defines which Aspect is
     * coupled to which node.
     */

    private void connectAspectAdaptors()
    {
        // Needs project_PNode, so this is only valid after loadProjectTree has run.
        projectNodeAA = new NodeAspectAdaptor(projectTreeModel, project_PNode, "subprojects", "setName");
    }

    @Override
    public void connectToAPI(final ApplicationAPI newApi)
    {
        // Order matters: the tree is loaded before the adaptor is built on project_PNode, and the
        // adaptor is built before it is registered. newApi must be a ProjectAPI.
        api = newApi;
        loadProjectTree((ProjectAPI) newApi);
        connectAspectAdaptors();
        newApi.registerDataObserver(projectNodeAA);
    }

    @Override
    public void disconnectToAPI()
    {
        if (api != null)
        {
            // projectNodeAA only exists once connectToAPI has run.
            projectNodeAA.disconnect();
        }
    }

    /**
     * @param api
     *            to setup and load the Form structure
     */
    private void loadProjectTree(final ProjectAPI api)
    {
        projectRoot.removeAllChildren();

        // Removing children directly fires no model events, so reload drops the stale rows before
        // new nodes are added.
        projectTreeModel.reload();

        project_PNode = new Project_PNode(api);
        project_PNode.setParent(parent);
        project_PNode.setEnclosingTreeModel(projectTreeModel);
        project_PNode.setEnclosingTreeView(projectTree);

        // Child order is project, thermal bridges, overview. With the root hidden, row 0 is the
        // project node.
        projectRoot.add(project_PNode);

        thermalbridgePNode = new ThermalBridge_PNode(res.getString(PROJECT_THERMALBRIDGES), api);
        thermalbridgePNode.setParent(parent);
        thermalbridgePNode.setEnclosingTreeModel(projectTreeModel);
        thermalbridgePNode.setEnclosingTreeView(projectTree);

        projectRoot.add(thermalbridgePNode);

        overview_PNode = new Overview_PNode(res.getString(PROJECT_CLAIMS), api);
        overview_PNode.setParent(parent);
        overview_PNode.setEnclosingTreeModel(projectTreeModel);
        overview_PNode.setEnclosingTreeView(projectTree);

        projectRoot.add(overview_PNode);

        // The nodes were added directly to the root, bypassing model events, so one reload
        // publishes them all.
        projectTreeModel.reload();

    }

    @Override
    public void setDefaultSelection()
    {
        projectTree.setSelectionRow(0);
        // Called explicitly with a null event, so the listener must accept null.
        projectTreeListener.valueChanged(null);

    }

    /**
     * Selects the node of the form; for some aspects the parent form is selected instead.
     * @param formAspect
     */
    public void showDetailedWindowFor(final FormAspectPair formAspect)
    {
        Form form = formAspect.getForm();
        if ("coveringkvolume".equals(formAspect.getAspect()) ||
            "startdate".equals(formAspect.getAspect()) ||
            "uitzondering".equals(formAspect.getAspect()) ||
            "uitzondering_nummer".equals(formAspect.getAspect()))
        {
            // For these four aspects, the parent form's node is selected instead. A null parent
            // matches no node, so nothing is selected.
            form = form.getParent();
        }

        searchAndExpand(form);
    }

    /**
     * Scrolls to and selects the node of the given form, if found.
     * @param form
     */
    public void searchAndExpand(final Form form)
    {
        // Searching starts at project_PNode, so the thermal bridge and overview subtrees are never
        // searched.
        final TreeNode[] path = search(project_PNode,form);
        // When no node matches, the current selection is left unchanged.
        if (path != null)
        {
            final TreePath treePath = new TreePath(path);
            projectTree.scrollPathToVisible(treePath);
            projectTree.setSelectionPath(treePath);
        }
    }

    /**
     * Retourneert het pad naar het gezochte object.
     * @param node    De huidige node in de boom.
     * @param object the Object to compare to
     * @return TreeNode[]    Niet-null als het gezochte element gevonden werd,
     *                    null anders. De array bevat het pad naar dit element.
     */
    private TreeNode[] search( final ApplicationTreeNode node, final Object object )
    {
        TreeNode[] path = null;

        final ApplicationAPI nodeApi = node.getAPI();
        final Form form = nodeApi.getData();

        // Pre-order depth-first search; the first matching node wins. Every node visited must be
        // an ApplicationTreeNode whose API returns non-null data.
        if ( form.equals( object ) )
        {
            path = projectTreeModel.getPathToRoot(node);
        }
        else
        {
            int i = 0;
            final int n = projectTreeModel.getChildCount(node);
            // Stops at the first child subtree that yields a path.
            while ( i < n && path == null )
            {
                path = search( (ApplicationTreeNode)projectTreeModel.getChild( node, i ), object );
                i++;
            }
        }

        return path;
    }
}
