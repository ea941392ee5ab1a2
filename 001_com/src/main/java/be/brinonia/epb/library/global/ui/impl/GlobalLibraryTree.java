/*
 * Builds a single-selection navigation tree from an injected map: each key becomes a category node
 * under a hidden root, and each component in its list becomes a leaf labelled with that
 * component's name. setTreeDefinition must be called before init(), which builds the model,
 * installs the renderer and expands every row.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.ui.components.ComponentHelper;

import java.awt.Component;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

public class GlobalLibraryTree extends JTree {
		
	private static final long serialVersionUID = 1816212738463720844L;
	
	private Map<String, List<Component>> treeDefinition;
	
	public void setTreeDefinition(Map<String, List<Component>> treeDefinition) {
		this.treeDefinition = treeDefinition;
	}

	@PostConstruct
	public void init() {
		this.setName("globalLibraries");
		this.setRootVisible(false);
		
		populateTree();
		setCellRenderer(new ButtonTreeCellRenderer());
		setToggleClickCount(1); //Let only one click fold/unfold parent items.
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		ComponentHelper.expandAllRows(this);
	}

	private void populateTree() {
		DefaultMutableTreeNode globaleBibliotheken = new DefaultMutableTreeNode("Globale bibliotheken");
		
		// Categories are added in the map's iteration order, so the map type decides the order in
		// which they appear.
		for(Map.Entry<String, List<Component>> leaf : treeDefinition.entrySet()) {
			MutableTreeNode childTree = createChildTree(leaf);
			globaleBibliotheken.add(childTree);
		}
		
		// The model is set before expandAllRows in init(), so there are rows to expand.
		TreeModel model = new DefaultTreeModel(globaleBibliotheken);	
		setModel(model);
	}

	private MutableTreeNode createChildTree(Map.Entry<String, List<Component>> leaf) {
		DefaultMutableTreeNode tree = new DefaultMutableTreeNode(leaf.getKey());
		for(Component component : leaf.getValue()) {
			// Leaves hold only the name string, not the component, so a selection yields a name; a
			// component with no name set gives a leaf holding null.
			tree.add(new DefaultMutableTreeNode(component.getName()));
		}
		
		return tree;
	}
}
