/*
 * Test helper that drives the editors as a user does. The static openers load GTC1 and pick a
 * subproject or press the toolbar's covering info button. select finds a tree node and returns an
 * instance that remembers the node and the detail view it shows; tab, press and button then act
 * within that view. Swing steps run through onEdt, which calls invokeAndWait and rethrows what the
 * task threw, so an assertion failing on the event thread fails the calling test.
 */
package com.talmerex.epb.views;

import static org.junit.Assert.fail;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.ToolbarView;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Drives the editors as the user does from the program's start: the GTC1 test project is loaded, a subproject is
 * picked in the toolbar, a tree node is selected and the buttons of the view it shows are pressed, all on the event
 * thread. An exception on the way fails the test.
 */
public class EditorScreens {

	/**
	 * Set only by select; api and the instance methods assume select found a node.
	 */
	private ApplicationTreeNode node;
	/**
	 * The container searched for tabs and buttons: a detail view that is itself a Container is
	 * used as it is, otherwise its JComponent.
	 */
	private Container view;

	/** Loads GTC1 and opens the editor of the collective installations (the toolbar's covering info button). */
	public static EditorView openCoveringInstallations() throws Exception {
		// Passing null loads GTC1 without choosing a subproject.
		openSubproject(null);
		final String text = LocaleManager.INSTANCE.getString("label.toolbar.coveringinfo");
		onEdt(new Runnable() {
			public void run() {
				// The button is matched by its localized text, so the lookup follows the active
				// locale.
				for (AbstractButton button : components(ToolbarView.getInstance(null, null), AbstractButton.class)) {
					if (text.equals(button.getText())) {
						// doClick(0) presses and releases without holding the button down.
						button.doClick(0);
						return;
					}
				}
				fail("no button " + text);
			}
		});
		return MainView.getInstance().getActiveEditor();
	}

	/** Loads GTC1 and opens the editor of the subproject whose name contains the given text. */
	public static EditorView openSubproject(final String name) throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		onEdt(new Runnable() {
			public void run() {
				try {
					MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
				} catch (Exception e) {
					// The Runnable cannot throw checked exceptions, so a load failure is wrapped
					// here, and onEdt rethrows this RuntimeException to the test.
					throw new RuntimeException(e);
				}
				if (name == null) {
					return;
				}
				JComboBox box = ToolbarView.getInstance(null, null).getSubprojectsComboBox();
				for (int i = 0; i < box.getItemCount(); i++) {
					// The first combo item whose text contains the name is selected; later matches
					// are ignored.
					if (String.valueOf(box.getItemAt(i)).contains(name)) {
						box.setSelectedIndex(i);
						return;
					}
				}
				fail("no subproject " + name);
			}
		});
		return MainView.getInstance().getActiveEditor();
	}

	/** Selects, in the trees of the editor, the first node of the given type (and label, when not null). */
	public static EditorScreens select(final EditorView editor, final Class nodeType, final String label) throws Exception {
		final EditorScreens screen = new EditorScreens();
		onEdt(new Runnable() {
			public void run() {
				for (JTree tree : components(editor, JTree.class)) {
					// depthFirstEnumeration visits children before their parent, so "first" means
					// first in that postorder, with trees searched in component order.
					Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
					while (nodes.hasMoreElements()) {
						DefaultMutableTreeNode n = (DefaultMutableTreeNode) nodes.nextElement();
						if (nodeType.isInstance(n) && (label == null || label.equals(n.toString()))) {
							tree.setSelectionPath(new TreePath(n.getPath()));
							screen.node = (ApplicationTreeNode) n;
							// The detail view is read in the same event-thread task, right after
							// the selection changed.
							Object view = editor.getActiveDetailedView();
							// a presenter (e.g. the facade screen) shows its view's component
							screen.view = view instanceof Container ? (Container) view : editor.getActiveDetailedView().getJComponent();
							return;
						}
					}
				}
				fail("no node " + nodeType.getSimpleName() + " " + label);
			}
		});
		return screen;
	}

	public ApplicationAPI api() {
		return node.getAPI();
	}

	public Container view() {
		return view;
	}

	/** Shows the tab with the given resource key in the view. */
	public EditorScreens tab(String key) throws Exception {
		final String title = LocaleManager.INSTANCE.getString(key);
		onEdt(new Runnable() {
			public void run() {
				for (JTabbedPane tabs : components(view, JTabbedPane.class)) {
					int index = tabs.indexOfTab(title);
					if (index >= 0) {
						tabs.setSelectedIndex(index);
						return;
					}
				}
				fail("no tab " + title);
			}
		});
		return this;
	}

	/** Presses the button (or check box) of the view labelled with the given resource key. */
	public EditorScreens press(String key) throws Exception {
		final AbstractButton button = button(key);
		onEdt(new Runnable() {
			public void run() {
				button.doClick(0);
			}
		});
		return this;
	}

	/**
	 * Runs on the calling thread, not through onEdt. The first match in component order is
	 * returned, and fail throws before the null return is reached.
	 */
	public AbstractButton button(String key) {
		String text = LocaleManager.INSTANCE.getString(key);
		for (AbstractButton button : components(view, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		fail("no button " + text);
		return null;
	}

	public static <T> java.util.List<T> components(Container container, Class<T> type) {
		java.util.List<T> found = new java.util.ArrayList<T>();
		// getComponents lists only direct children, so the method recurses; a matching container
		// is both added and searched.
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(components((Container) component, type));
			}
		}
		return found;
	}

	public static void onEdt(Runnable runnable) throws Exception {
		try {
			SwingUtilities.invokeAndWait(runnable);
		} catch (InvocationTargetException e) {
			// Checked and runtime exceptions from the task are rethrown unchanged. Any other cause
			// is an Error, such as the AssertionError thrown by fail.
			if (e.getCause() instanceof Exception) {
				throw (Exception) e.getCause();
			}
			throw (Error) e.getCause();
		}
	}
}
