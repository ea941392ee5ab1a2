/*
 * Shows one project tree under a header button. The tree's hidden root holds a single ProjectNode
 * built from the project API. Construction builds the button, model and tree and lays them out.
 * connectToAPI then fills the tree, wraps the project node in a NodeAspectAdaptor and registers it
 * with the API as a data observer. disconnectToAPI disconnects that adaptor.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.project.ClaimOverviewNode;
import com.talmerex.epb.project.ProjectNode;
import com.talmerex.epb.tree.TreeModelNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;

public class ProjectTreeView extends TreeView{
	private static final String PROJECT_TREE = "button.projecttree";
	private static final String PROJECT_CLAIMS="node.project.claims";
	
	//project tree
	private JButton projectTreeButton;
	private JTree projectTree;
	private DefaultTreeModel projectTreeModel;
	private ApplicationTreeSelectionListener projectTreeHandler;
	private TreeModelNode projectRoot;
	private ProjectNode projectNode;
	private ClaimOverviewNode projectClaimsNode;
	
	private NodeAspectAdaptor projectAdaptor;
	
	/**
	 * The template must be a ProjectTreeView or the cast throws. Its tree's expansion, with its
	 * selected path, is copied onto this view's tree.
	 */
	@Override
	public void synchronizeWith(TreeView template) {
		copyExpansion(((ProjectTreeView)template).projectTree,projectTree,template.selectedPath);
	}
	
	public ProjectTreeView(JFrame mainframe){
		super(mainframe);
		createButtons();
		layoutComponents();
		
		// Created after createButtons so projectTree already exists. setDefaultSelection calls
		// this handler without a null check.
		projectTreeHandler = new ApplicationTreeSelectionListener(projectTree,this);
	}
	
	protected void createButtons(){
		//create project components
		projectTreeButton = new JButton(resourceBundle.getString(PROJECT_TREE));
		projectTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
		projectRoot = new TreeModelNode();
		projectRoot.setUserObject(null);
		projectTreeModel = new DefaultTreeModel(projectRoot);
		projectRoot.setModel(projectTreeModel);
		projectTree = new JTree(projectTreeModel);
		projectTree.expandRow(0);
		projectTree.setRootVisible(false);
	}
	
	/**
	 * The button takes the first row with horizontal fill. The tree sits below it with weight 1.0
	 * and BOTH fill, so it gets all extra space.
	 */
	private void layoutComponents(){
		setLayout(new GridBagLayout());
		   
		GridBagConstraints cons = ConstraintsFactory.createNewConstraints(0, 0, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    add(projectTreeButton,cons);
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 1, 1);
	    cons.weightx = 1.0;
	    cons.weighty = 1.0;
	    cons.fill = GridBagConstraints.BOTH;
	    add(projectTree,cons);
	}
	
	private void createAdaptor() {
		projectAdaptor = new NodeAspectAdaptor(projectTreeModel,projectNode,"subprojects","setName");
	}
	
	/**
	 * populateTree must run before createAdaptor, because the adaptor is built around the
	 * projectNode that populateTree creates. Registration waits until the adaptor exists. mainAPI
	 * must be a ProjectAPI or the cast throws.
	 */
	@Override
	public void connectToAPI(ApplicationAPI mainAPI){
		connectedAPI = mainAPI;
		populateTree((ProjectAPI)mainAPI);
		createAdaptor();
		mainAPI.registerDataObserver(projectAdaptor);
	}
	
	/**
	 * projectAdaptor is only created in connectToAPI, which also sets connectedAPI. The null check
	 * keeps this from reaching an adaptor that was never made.
	 */
	@Override
	public void disconnectToAPI() {
		if (connectedAPI!=null) {
			projectAdaptor.disconnect();
		}
	}
	
	/**
	 * The project node is given the model and the tree as well as the view's parent. The final
	 * reload shows it as the only top-level row.
	 */
	private void populateTree(ProjectAPI mainAPI){
		projectRoot.removeAllChildren();
	    projectTreeModel.reload();
	    projectNode = new ProjectNode(mainAPI);
	    projectNode.setParent(parent);
	    projectNode.setModel(projectTreeModel);
	    projectNode.setTree(projectTree);
	    projectRoot.add(projectNode);
	    projectTreeModel.reload();
	}

	/**
	 * With the root hidden, row 0 is projectNode once populated. Selecting it and then calling
	 * valueChanged with a null event pushes that selection through the handler.
	 */
	@Override
	public void setDefaultSelection() {
		projectTree.setSelectionRow(0);
		projectTreeHandler.valueChanged(null);
	}

}
