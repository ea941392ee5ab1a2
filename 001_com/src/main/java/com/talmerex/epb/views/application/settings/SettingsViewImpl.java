/*
 * Modal dialog holding the settings screen: a tab built from VgPanel, tabs for injected file
 * location and global library components, an OK and cancel bar, and a red read-only status line.
 * setFileLocationView, setGlobalLibraryView and setMessageSourceAccessor must be called before
 * init, because createContent adds those components and resolves every label. addSettingsListener
 * needs init to have run, since the buttons and vgPanel are created there. One inner
 * SettingsListener forwards button clicks and focus loss to the presenter's SettingsViewListener
 * and selects field text on focus gain.
 */
package com.talmerex.epb.views.application.settings;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.views.project.template.VgPanel;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * The main graphical interface for the settings view
 * <p/>
 *
 */
public class SettingsViewImpl extends JDialog implements SettingsView, StatusReporter {

	private JPanel panel;
	private JTabbedPane settingsPane;
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Set only by the two-argument constructor; after the one-argument one it stays null and
	 * VgPanel receives null.
	 */
	private JFrame frame;
	private VgPanel vgPanel;
	private MessageSourceAccessor messageSourceAccessor;
	private JTextField status;
    private Component globalLibraryView;
    private Component fileLocationView;

	/**
	 * Message keys resolved through messageSourceAccessor for the title, tab titles and button
	 * labels.
	 */
	private static final String TITLE = "menu.settings.title";
    private static final String VG_TAB_TITLE = "settings.tab.vg";
    private static final String FILE_LOCATIONS_TAB_TITLE = "settings.tab.file";
    private static final String GLOBAL_LIBRARY_TAB_TITLE = "settings.tab.library.global";
	private static final String OK = "dialog.ok";
	private static final String CANCEL = "dialog.cancel";
	public static final Logger logger = Logger.getLogger(SettingsViewImpl.class.getName());

	public SettingsViewImpl(JFrame frame) {
		super(frame);
	}

	/**
	 * The bundle title is replaced in init by the one from messageSourceAccessor.
	 */
	public SettingsViewImpl(JFrame frame, ResourceBundle res) {
		super(frame, res.getString(TITLE));
		this.frame = frame;
	}

	public void setFileLocationView(Component fileLocationView) {
		this.fileLocationView = fileLocationView;
	}

	public void setGlobalLibraryView(Component globalLibraryView) {
		this.globalLibraryView = globalLibraryView;
	}

    /**
     * panel must exist before createContent fills it, and setStatus comes last because it sizes
     * the status line from the filled panel's preferred width.
     */
    public void init() {
        setTitle(messageSourceAccessor.getMessage(TITLE));
        panel = new JPanel();
        createContent();
        setStatus();
    }

	private JPanel makeVgPanel() {
		vgPanel = new VgPanel(frame);
		vgPanel.setMessageSourceAccessor(messageSourceAccessor);
		return vgPanel.makeVgPanel();
	}

	public VgPanel getVgPanel() {
		return vgPanel;
	}

	public void showSettingsView() {
		// pack sizes the dialog to its content; setModal precedes setVisible, so setVisible blocks
		// until the dialog is closed.
		getContentPane().add(panel);
        pack();
		// The new JPanel is never showing, so the dialog is placed at the centre of the screen.
		setLocationRelativeTo(new JPanel());
		setModal(true);
		setResizable(false);
		selectFirstTab();
		setVisible(true);
	}

	/**
	 * A single wrapper serves the two buttons and the three VgPanel fields; calling this before
	 * init fails because they do not yet exist.
	 */
	public void addSettingsListener(SettingsViewListener settingsListener) {
		SettingsListener listener = new SettingsListener(settingsListener);
		cancelButton.addActionListener(listener);
		okButton.addActionListener(listener);
		vgPanel.addListenerToTxtAchternaam(listener);
		vgPanel.addListenerToVgCode(listener);
		vgPanel.addListenerToTxtVoornaam(listener);
	}

	/**
	 * The Vg tab is added first, so index 0 used by selectFirstTab always opens it.
	 */
	private JPanel createContent() {
		settingsPane = new JTabbedPane();
		panel.setLayout(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		settingsPane.addTab(messageSourceAccessor.getMessage(VG_TAB_TITLE), makeVgPanel());
		settingsPane.addTab(messageSourceAccessor.getMessage(FILE_LOCATIONS_TAB_TITLE), fileLocationView);
        settingsPane.addTab(messageSourceAccessor.getMessage(GLOBAL_LIBRARY_TAB_TITLE), globalLibraryView);
		panel.add(settingsPane, BorderLayout.NORTH);
		panel.add(makeButtonBar(), BorderLayout.CENTER);

		return panel;
	}

	public void selectFirstTab() {
		settingsPane.setSelectedIndex(0);
	}

	private JPanel makeButtonBar() {
		CellConstraints cc = new CellConstraints();

		JPanel buttonBar = new JPanel();
		okButton = new JButton();
		// These names are what the presenter's listener matches to tell OK from cancel.
		okButton.setName("okButton");
		cancelButton = new JButton();
		cancelButton.setName("cancelButton");

		buttonBar.setBorder(Borders.BUTTON_BAR_GAP_BORDER);
		// Four columns: a 375 dlu spacer, OK in column 2, a related gap, cancel in column 4; cc.xy
		// indices count from 1, which pushes both buttons to the right.
		buttonBar.setLayout(new FormLayout(new ColumnSpec[]{
				new ColumnSpec(Sizes.dluX(375)),
				new ColumnSpec(Sizes.dluX(55)),
				FormFactory.RELATED_GAP_COLSPEC,
				new ColumnSpec(Sizes.dluX(55))},
				new RowSpec[]{FormFactory.PREF_ROWSPEC}));

		okButton.setText(messageSourceAccessor.getMessage(OK));
		buttonBar.add(okButton, cc.xy(2, 1));
		cancelButton.setText(messageSourceAccessor.getMessage(CANCEL));
		buttonBar.add(cancelButton, cc.xy(4, 1));

		return buttonBar;
	}

	private class SettingsListener implements ActionListener, FocusListener {

		SettingsViewListener settingsListener;

		public SettingsListener(SettingsViewListener settingsListener) {
			this.settingsListener = settingsListener;
		}

		public void actionPerformed(ActionEvent e) {
			settingsListener.actionPerformed(e);
		}

		/**
		 * Casts to JTextField, so it may only be registered on text fields; selecting all lets
		 * typing replace the old value.
		 */
		public void focusGained(FocusEvent e) {
			((JTextField) e.getComponent()).selectAll();
		}

		/**
		 * Focus loss is reported as a view update, where the presenter validates the reporting
		 * code.
		 */
		public void focusLost(FocusEvent e) {
			settingsListener.viewUpdated(e.getComponent());
		}
	}

	public String getVoornaam() {
		return vgPanel.getVoornaam();
	}

	public String getAchternaam() {
		return vgPanel.getAchternaam();
	}

	public String getVgCode() {
		return vgPanel.getVerslaggeverCode();
	}

	public void setVoornaam(String voornaam) {
		vgPanel.setVoornaam(voornaam);
	}

	public void setAchternaam(String achternaam) {
		vgPanel.setAchternaam(achternaam);
	}

	public void setCode(String code) {
		vgPanel.setCode(code);
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void displayStatus(String statusInfo) {
		status.setText(statusInfo);
	}

	/**
	 * Does nothing before init, while status is still null.
	 */
	public void clear() {
		if (status != null) {
			status.setText(" ");
		}
	}

	private void setStatus() {
		status = new JTextField();
		status.setEditable(false);
		// Uses the panel's preferred width after the tabs and buttons are added, with a fixed
		// height of 25.
		status.setPreferredSize(new Dimension((int) panel.getPreferredSize().getWidth(), 25));
		status.setForeground(Color.RED);
		status.setFont(new Font("status", Font.PLAIN, 12));
		panel.add(status, BorderLayout.SOUTH);
		// A failure to enable the help key is only logged, so the dialog is still built.
		try {
			HelpManager.enableHelpKey(this.getRootPane(), HelpManager.getHelpId(this));
		} catch (Exception e) {
			logger.error("", e);
		}
		// Outside public releases the status line starts with the help id and class name, until
		// the presenter clears it.
		if (!RuntimeAPI.INSTANCE.isPublicRelease()) {
			if (status != null) {
				status.setText("Het ID is " + HelpManager.getHelpId(this) + ". De klassenaam is " + this.getClass().getName());
			}
		}
	}

	/**
	 * The inner panel, not the dialog, is returned here; the presenter uses it as the parent of
	 * its message dialog.
	 */
	public JComponent getJComponent() {
		return panel;
	}

	public Component getComponent() {
		return this;
	}

}
