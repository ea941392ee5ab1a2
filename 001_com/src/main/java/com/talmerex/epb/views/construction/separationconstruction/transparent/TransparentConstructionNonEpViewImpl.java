/*
 * Swing panel with a title label above a two-tab pane for windows and shutters, each content
 * component wrapped in a top-left enclosing panel. init builds the tabs from whatever components
 * and titles are set at that moment. The enabled setters need the tab pane from init, while the
 * title setters only store the text until it exists.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.utilities.swing.SwingFactory;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

@SuppressWarnings("serial")
public class TransparentConstructionNonEpViewImpl extends JPanel implements TransparentConstructionNonEpView{

	private static final int WINDOWS_TAB_INDEX = 0;
	private static final int SHUTTERS_TAB_INDEX = 1;

	private JLabel titleLabel;
	private String title;

	private JTabbedPane tabbedPanel;
	private JComponent windowsComponent;
	private JComponent shuttersComponent;

	private String windowsTitle;
	private String shuttersTitle;

	public void init() {

		setLayout(new BorderLayout());

		titleLabel = new JLabel(title);
		add(titleLabel, BorderLayout.NORTH);
		add(Box.createHorizontalStrut(0), BorderLayout.EAST);

		createTabbedPane();
		add(tabbedPanel, BorderLayout.CENTER);

		revalidate();
		repaint();
	}

	public JComponent getJComponent() {
		return this;
	}

	public void setWindowsComponent(JComponent windowsComponent) {						
		this.windowsComponent = windowsComponent;
	}
	
	public void setShuttersComponent(JComponent shuttersComponent) {						
		this.shuttersComponent = shuttersComponent;
	}
	
	/**
	 * Disables rather than removes the tab, so SHUTTERS_TAB_INDEX stays valid.
	 */
	public void setShuttersEnabled(boolean b) {
		tabbedPanel.setEnabledAt(SHUTTERS_TAB_INDEX, b);
	}

	public void setShuttersTitle(String title) {
		shuttersTitle = title;
		if (tabbedPanel != null) {
			tabbedPanel.setTitleAt(SHUTTERS_TAB_INDEX, title);			
		}
	}

	public void setTitle(String title) {
		this.title = title;
		if (titleLabel != null) {
			titleLabel.setText(title);		
		}
	}

	public void setWindowsEnabled(boolean b) {
		tabbedPanel.setEnabledAt(WINDOWS_TAB_INDEX, b);
	}

	public void setWindowsTitle(String title) {		
		windowsTitle = title;
		if (tabbedPanel != null) {
			tabbedPanel.setTitleAt(WINDOWS_TAB_INDEX, title);			
		}
	}

	private void createTabbedPane() {

		tabbedPanel = new JTabbedPane();

		// The tab pane and both wrapper panels follow this panel's opaque setting.
		tabbedPanel.setOpaque(isOpaque());
		
		JPanel enclosingWindowsPanel = SwingFactory
		.createTopLeftEnclosingPanel(windowsComponent);
		enclosingWindowsPanel.setOpaque(isOpaque());
		tabbedPanel.add(enclosingWindowsPanel, windowsTitle, WINDOWS_TAB_INDEX);

		JPanel enclosingShuttersPanel = SwingFactory
		.createTopLeftEnclosingPanel(shuttersComponent);
		enclosingShuttersPanel.setOpaque(isOpaque());
		// Index 1 follows the windows tab at index 0, matching the index constants.
		tabbedPanel.add(enclosingShuttersPanel, shuttersTitle, SHUTTERS_TAB_INDEX);

	}
}
