/*
 * Split panel with a library tree on the left and a card panel on the right. Each library's
 * content is a card keyed by its component name, alongside an Empty card and an Error card. Leaf
 * selections in the tree are reported by name and branch selections as null. showContent switches
 * to the card with that name, or to the Error card when no such card exists. setTreeDefinition and
 * setContinuousLayout must be called before init, and listeners can only be added after it,
 * because the tree is built there.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.GlobalLibraryContentView;
import be.brinonia.epb.library.global.ui.LibrarySelectionListener;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class GlobalLibraryContentViewImpl extends JPanel implements GlobalLibraryContentView {

	private static final String ERROR_PANEL_NAME = "Error";

	private static final String EMPTY_PANEL_NAME = "Empty";

	private static final long serialVersionUID = -6887088040845285565L;

	/**
	 * Read only in init, as the split pane's continuous-layout flag.
	 */
	private boolean continuousLayout = true;

	private GlobalLibraryTree tree;

	private JPanel content;

	/**
	 * Both the tree and the card panel are built from this map. Each component in its lists
	 * becomes a card under the component's own name.
	 */
	private Map<String, List<Component>> treeDefinition;

	public void setTreeDefinition(Map<String, List<Component>> treeDefinition) {
		this.treeDefinition = treeDefinition;
	}

	@PostConstruct
	public void init() {
		tree = createLibraryTree(treeDefinition);
		content = createLibraryContentPanel(treeDefinition);

		setLayout(new BorderLayout());
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, continuousLayout,
				new JScrollPane(tree), new JScrollPane(content)));
	}

	public void setContinuousLayout(boolean continuousLayout) {
		this.continuousLayout = continuousLayout;
	}

	@Override
	public void addLibrarySelectionListener(final LibrarySelectionListener librarySelectionListener) {
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				// A selection change that leaves no node selected yields null, which is ignored,
				// so no listener call happens.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
				if (node == null) {
					return;
				}

				// Only leaves name a library. For example, selecting a leaf labelled X reports X,
				// and selecting a branch reports null.
				if (node.isLeaf()) {
					librarySelectionListener.librarySelected(node.toString());
				}
				else {
					librarySelectionListener.librarySelected(null);
				}
			}
		});
	}

	@Override
	public void showContent(String library) {
		// A CardLayout ignores unknown names, so this fallback makes a leaf without a matching
		// component show the not-implemented message instead of leaving the previous card visible.
		if (!containerContainsComponentWithName(content, library)) {
			library = ERROR_PANEL_NAME;
		}

		CardLayout cards = (CardLayout) content.getLayout();
		cards.show(content, library);
	}

	@Override
	public void showEmptyContent() {
		showContent(EMPTY_PANEL_NAME);
	}

	private boolean containerContainsComponentWithName(Container container, String name) {
		// Linear scan by component name. name must not be null, because equals is called on it.
		for (int components = 0; components < container.getComponentCount(); components++) {
			if (name.equals(container.getComponent(components).getName())) {
				return true;
			}
		}
		return false;
	}

	private JPanel createLibraryContentPanel(Map<String, List<Component>> treeDefinition) {
		JPanel panel = new JPanel();
		panel.setLayout(new CardLayout());

		// Empty is added first, so CardLayout shows it before any selection is made.
		addCard(panel, createPanelWithName(EMPTY_PANEL_NAME));
		addCard(panel, createErrorPanel());

		for (List<Component> components : treeDefinition.values()) {
			for (Component libraryContentPanel : components) {
				addCard(panel, libraryContentPanel);
			}
		}

		return panel;
	}

	private JPanel createErrorPanel() {
		JPanel errorPanel = createPanelWithName(ERROR_PANEL_NAME);
		errorPanel.add(new JLabel("Error: The chosen library is not (yet) implemented."));
		return errorPanel;
	}

	/**
	 * The component's own name is the card key, and it is what showContent and
	 * containerContainsComponentWithName look up.
	 */
	private void addCard(Container container, Component component) {
		container.add(component, component.getName());
	}

	private JPanel createPanelWithName(String name) {
		JPanel panel = new JPanel();
		panel.setName(name);
		return panel;
	}

	private GlobalLibraryTree createLibraryTree(Map<String, List<Component>> treeDefinition) {
		GlobalLibraryTree tree = new GlobalLibraryTree();
		tree.setTreeDefinition(treeDefinition);
		tree.init();
		return tree;
	}

}
