package com.talmerex.epb.views;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.springframework.context.support.MessageSourceAccessor;

/**
 * <p>
 * This class implements tabbed view. Generic purpose is to encapsulate a child
 * JComponent in tabbed containers.
 * </p>
 */
public class TabbedView extends JPanel {
	/**
	 * Must be set before init(); a null list makes init() throw.
	 */
	List<NamedJComponent> namedJComponents;
	/**
	 * Needed by init() only when some component has a title id.
	 */
	MessageSourceAccessor messageSourceAccessor;

	/**
	 * @param messageSourceAccessor
	 *            the messageSourceAccessor to set
	 */
	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/**
	 * Set a list of namedJComponents
	 * 
	 * @param namedJComponents
	 *            the namedJComponents to set
	 */
	public void setNamedJComponents(List<NamedJComponent> namedJComponents) {
		this.namedJComponents = namedJComponents;
	}

	public TabbedView() {
	}

	/**
	 * Perform local initialisation - responsible for setting up components and
	 * layout managers. Must be called before the Panel is displayed.
	 */
	public void init() {

		JTabbedPane tabbedPane = new JTabbedPane();
		JPanel panel = new JPanel();

		setLayout(new BorderLayout());
		for (NamedJComponent namedJComponent : namedJComponents) {
			// One panel per entry, since a Swing component can have only one parent.
			panel = new JPanel();
			panel.setLayout(new BorderLayout());
			panel.setOpaque(false);
			// WEST holds the child at its preferred width rather than stretching it.
			panel.add(namedJComponent.getJComponent(), BorderLayout.WEST);
			panel.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
			if (namedJComponent.getTitleId() != null) {
				tabbedPane.add(messageSourceAccessor.getMessage(namedJComponent
						.getTitleId()), panel);
			} else {
				tabbedPane.add(panel);
			}

		}
		// NORTH keeps the tab pane at its preferred height.
		add(tabbedPane, BorderLayout.NORTH);
	}

}
