/*
 * Swing panel with a title label above a four-tab pane for windows, in-plane awnings, out-of-plane
 * awnings and AORs, each content component wrapped in a top-left enclosing panel. init builds the
 * tabs from whatever components and titles are set at that moment. The enabled setters dereference
 * the tab pane and so need init first, while the title setters only store the text until then.
 * Only the AOR tab is added or removed rather than disabled, which relies on it being the last
 * index.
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
public class TransparentConstructionEpViewImpl extends JPanel implements TransparentConstructionEpView{

	/**
	 * Fixed tab positions; setAorsEnabled compares the tab count with AORS_TAB_INDEX, so AORs must
	 * stay the last tab.
	 */
	private static final int WINDOWS_TAB_INDEX = 0;
	private static final int AWNINGS_IN_PLANE_TAB_INDEX = 1;
	private static final int AWNINGS_NOT_IN_PLANE_TAB_INDEX = 2;
	private static final int AORS_TAB_INDEX = 3;

	private JLabel titleLabel;
	private String title;

	private JTabbedPane tabbedPanel;
	private JComponent windowsComponent;
	private JComponent awningsInPlaneComponent;
	private JComponent awningsNotInPlaneComponent;
	private JComponent aorsComponent;

	private String windowsTitle;
	private String awningsInPlaneTitle;
	private String awningsNotInPlaneTitle;
	private String aorsTitle;
	
	/**
	 * Kept so the AOR tab can be removed and later re-added with the same wrapped component.
	 */
	private JPanel aorsPanel;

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
	
	public void setAwningsInPlaneComponent(JComponent awningsInPlaneComponent) {						
		this.awningsInPlaneComponent = awningsInPlaneComponent;
	}
	
	public void setAwningsNotInPlaneComponent(JComponent awningsNotInPlaneComponent) {						
		this.awningsNotInPlaneComponent = awningsNotInPlaneComponent;
	}
	
	public void setAorsComponent(JComponent aorsComponent) {
		this.aorsComponent = aorsComponent;
	}

	public void setAorsEnabled(boolean b) {
		if(b){
			// More than three components means the AOR tab at index 3 exists. For example, with
			// four tabs and b false, index 3 is removed and three remain; a second false call
			// finds three and does nothing.
			if(tabbedPanel.getComponentCount()>AORS_TAB_INDEX){
				// already in
			}else{
				// add It
				tabbedPanel.add(aorsPanel, aorsTitle, AORS_TAB_INDEX);
			}
		}else{
			if(tabbedPanel.getComponentCount()>AORS_TAB_INDEX){
				// remove it
				tabbedPanel.remove(AORS_TAB_INDEX);
			}else{
				// already out
			}
		}
	}

	/**
	 * The title is stored even when the tab is absent, so a later re-add in setAorsEnabled uses
	 * it.
	 */
	public void setAorsTitle(String title) {
		aorsTitle = title;
		if (tabbedPanel != null && tabbedPanel.getComponentCount()>AORS_TAB_INDEX) {
			tabbedPanel.setTitleAt(AORS_TAB_INDEX, title);			
		}
	}

	/**
	 * Disables the tab without removing it, so the fixed indices stay valid.
	 */
	public void setAwningsInPlaneEnabled(boolean b) {
		tabbedPanel.setEnabledAt(AWNINGS_IN_PLANE_TAB_INDEX, b);
	}

	public void setAwningsInPlaneTitle(String title) {
		awningsInPlaneTitle = title;
		if (tabbedPanel != null) {
			tabbedPanel.setTitleAt(AWNINGS_IN_PLANE_TAB_INDEX, title);			
		}
	}

	public void setAwningsNotInPlaneEnabled(boolean b) {
		tabbedPanel.setEnabledAt(AWNINGS_NOT_IN_PLANE_TAB_INDEX, b);
	}

	public void setAwningsNotInPlaneTitle(String title) {
		awningsNotInPlaneTitle = title;
		if (tabbedPanel != null) {
			tabbedPanel.setTitleAt(AWNINGS_NOT_IN_PLANE_TAB_INDEX, title);			
		}
	}

	/**
	 * Before init the title is only stored; init then creates the label from it.
	 */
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

		// The tab pane and each wrapper panel follow this panel's opaque setting.
		tabbedPanel.setOpaque(isOpaque());
		
		JPanel enclosingWindowsPanel = SwingFactory
		.createTopLeftEnclosingPanel(windowsComponent);
		enclosingWindowsPanel.setOpaque(isOpaque());
		tabbedPanel.add(enclosingWindowsPanel, windowsTitle, WINDOWS_TAB_INDEX);

		JPanel awningsInPlanePanel = SwingFactory
		.createTopLeftEnclosingPanel(awningsInPlaneComponent);
		awningsInPlanePanel.setOpaque(isOpaque());
		tabbedPanel
		.add(awningsInPlanePanel, awningsInPlaneTitle, AWNINGS_IN_PLANE_TAB_INDEX);
		
		JPanel awningsNotInPlanePanel = SwingFactory
		.createTopLeftEnclosingPanel(awningsNotInPlaneComponent);
		awningsNotInPlanePanel.setOpaque(isOpaque());
		tabbedPanel.add(awningsNotInPlanePanel, awningsNotInPlaneTitle, AWNINGS_NOT_IN_PLANE_TAB_INDEX);

		aorsPanel = SwingFactory
		.createTopLeftEnclosingPanel(aorsComponent);
		aorsPanel.setOpaque(isOpaque());
		// Added last at index 3, giving the four-tab layout that setAorsEnabled's count check
		// expects.
		tabbedPanel.add(aorsPanel, aorsTitle, AORS_TAB_INDEX);
		
	}
}
