package com.talmerex.epb.framework;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.listeners.EnableDisableView;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.library.LibraryView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

/**
 * AbstractDialog class for GUI and simple operation of a dialogbox.
 * 
 * 
 */

public abstract class AbstractDialog extends JDialog implements ActionListener, KeyListener, GuiDimensions,
		PrecisionConstants, StatusReporter, EnableDisableView, LibraryView {

	public static final Logger LOGGER = Logger
			.getLogger(AbstractDialog.class.getName());

	protected static final java.awt.Color STATUS_BACKGROUND = new java.awt.Color(
			238, 238, 238);
	protected static final java.awt.Color STATUS_BORDER = new java.awt.Color(184, 207, 229);
	protected static final int ONE_LINE_HEIGHT = 25;
	protected static final int TWO_LINES_HEIGHT = 35;
	/**
	 * Always used together with HTML_SUFFIX. displayStatus puts the text between them, so the
	 * status pane must keep its text/html content type.
	 */
	protected static final String HTML_PREFIX = "<html><span style=\"padding:3px;\"><font face=\"arial\" color=\"red\" size=\"3\">";
	protected static final String HTML_SUFFIX = "</font></span></html>";

	/**
	 * KEYS to identify the button properties in resource bundles.
	 */
	protected static final String OK = "dialog.ok";
	protected static final String CANCEL = "dialog.cancel";

	/**
	 * Buttons used in the abstract dialog
	 * 
	 */
	protected JButton okButton;
	protected JButton cancelButton;

	/**
	 * Panels placed in the dialog.
	 * 
	 */
	protected JPanel space;
	protected JPanel infoPanel;

	/**
	 * Status bar on bottom of dialog used to display (error) messages
	 */
	protected JEditorPane status;

	/**
	 * Actionlisteners used to reconnect listeners during disconnect method
	 */
	private ActionListener[] actionListeners;

    /**
     * ResourceBundle for internationalisation of strings in the dialogbox
     */
	protected ResourceBundle res;

    /**
     * JFrame of the parent of this JDialog for placement relative to the parent.
     */
	protected JFrame parent;

	/**
	 * Collection of input components on the dialog who have to be correctly
	 * filled, to enable the OK button
	 * 
	 */
	protected List<JComponent> requiredInput = new ArrayList<JComponent>();

	/**
	 * Aspectadaptor to the ok button
	 * 
	 */
	protected ButtonEnableAspectAdaptor ok_AA;

	/**
	 * true until the dialog is approved with the OK button.
	 * 
	 */
	protected boolean isCanceled = true;

	 /**
     * ActionListener for the approve button
     */
    private ActionListener approveActionListener;
	
    /**
     * ActionListener for the cancel button
     */
    private ActionListener cancelActionListener;
    
    /**
     * MouseAdaptor to check the cancelbutton event
     */
    private MouseAdapter cancelMouseAdaptor;
    
    /**
     * Takes effect only if called before setupButtonPanel() adds the listener to the button. With
     * init set to true, the constructor has already done that.
     */
    public void setCancelActionListener(ActionListener cancelActionListener) {
        this.cancelActionListener = cancelActionListener;
    }

    /**
     * Same rule as setCancelActionListener: set it before init() runs, or the OK button keeps the
     * default listener.
     */
    public void setApproveActionListener(ActionListener approveActionListener) {
        this.approveActionListener = approveActionListener;
    }
    
	/**
	 * res must be assigned before init(), because setupButtonPanel() reads the button labels from
	 * it. init() calls setupInfoPanel() during construction, before any subclass field
	 * initializers have run.
	 */
	public AbstractDialog(JFrame parent, ResourceBundle res, boolean init) {
		this(parent, "", 0, 0, true);
		this.res = res;
		this.parent = parent;
		if (init)
			init();
	}

    /*
     * Constructor for an abstract dialog box without a parent frame
     */
    public AbstractDialog(ResourceBundle res) {
        // parent stays null and init() is not called. The caller must call init() before showing
        // the dialog or calling status methods.
        this(null, "", 0, 0, true);
        this.res = res;
    }

	/**
	 * The order matters. setupButtonPanel() creates the buttons, the info panel goes in row 0 and
	 * the buttons in row 1. setStatus() comes last because it takes its width from infoPanel and
	 * uses row 2.
	 */
	public void init() {
		JPanel buttonPanel = setupButtonPanel();
		GridBagLayout layout = new GridBagLayout();
		this.getContentPane().setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		infoPanel = setupInfoPanel();
		this.getContentPane().add(infoPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		this.getContentPane().add(buttonPanel, constraints);
		setStatus();
	}

	 /*
     * Method to complete the status bar on the bottom of all dialog forms.
     * 
     */
	private void setStatus() {
		status = new JEditorPane();
		status.setBorder(BorderFactory.createLineBorder(STATUS_BORDER));
		status.setContentType("text/html");
		status.setEditable(false);
		status.setBackground(STATUS_BACKGROUND);
		// The width is copied from infoPanel at this moment, so later changes to infoPanel do not
		// widen the status bar.
		status
				.setPreferredSize(new Dimension((int) infoPanel
						.getPreferredSize().getWidth(), ONE_LINE_HEIGHT));
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 2, 2);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		this.getContentPane().add(status, constraints);
		// helpkey
		try {
			HelpManager.enableHelpKey(this.getRootPane(), HelpManager
					.getHelpId(this));
		} catch (Exception e) {
			// A missing help id is only logged, and the dialog is still built.
			LOGGER.error("", e);
		}
		// indien geen publieke release hulp in status
		if (!RuntimeAPI.INSTANCE.isPublicRelease() && status != null)
			status
					.setText("Het ID is " + HelpManager.getHelpId(this)
							+ ". De klassenaam is " + this.getClass().getName());
	}

	/**
	 * Does nothing before init() has created status. Otherwise it keeps the width, changes the
	 * height and repacks.
	 */
	protected void setStatusPreferedHeight(int height) {
        if (status != null) {
            Dimension d = new Dimension(status.getPreferredSize());
            d.height = height;
            status.setPreferredSize(d);
            super.pack();

        }
    }

	/**
	 * statusInfo must not be null, and init() must have run. Text longer than 90 characters gets
	 * the two-line height: 91 characters gives 35 px, 90 gives 25 px.
	 */
	public void displayStatus(String statusInfo) {
		String text = HTML_PREFIX + statusInfo + HTML_SUFFIX;
		if (statusInfo.length() > 90)
			setStatusPreferedHeight(TWO_LINES_HEIGHT);
		else
			setStatusPreferedHeight(ONE_LINE_HEIGHT);
		status.setText(text);
	}

	public void clear() {
        if (status != null) {
            status.setText(" ");
        }
		setStatusPreferedHeight(ONE_LINE_HEIGHT);
		super.pack();
	}

	/**
	 * isCanceled is reset on every showing, so it reflects only the latest use. pack() runs before
	 * centering so the final size is used.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			isCanceled = true;
			pack();
            /*
             * center relative to the main frame
             */
			setLocationRelativeTo(Application.getInstance().getMainFrame());
		}
		super.setVisible(visible);
	}


	/**
	 * The OK button starts disabled. It is enabled only when validateDialogState() passes on an
	 * action or key release. The listeners attached are whatever the fields hold at this moment.
	 */
	protected JPanel setupButtonPanel() {
		okButton = new JButton(res.getString(OK));
		ok_AA = new ButtonEnableAspectAdaptor(okButton);
		okButton.setPreferredSize(Lab03);
		okButton.setEnabled(false);
		cancelButton = new JButton(res.getString(CANCEL));
		cancelButton.setPreferredSize(Lab03);
		okButton.addActionListener(approveActionListener);
		cancelButton.addActionListener(cancelActionListener);
		// The mouse listener calls cancelDialog() only while the button is enabled.
		cancelButton.addMouseListener(cancelMouseAdaptor);
		JPanel buttonPannel = new JPanel();
		buttonPannel.setPreferredSize(new Dimension(200, 40));
		GridBagLayout layout = new GridBagLayout();
		buttonPannel.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		buttonPannel.add(okButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		buttonPannel.add(cancelButton, constraints);
		return buttonPannel;
	}

	protected abstract JPanel setupInfoPanel();

    /**
     * Methods to set some of the components on the dialog as required for input.
     * They are collected in a list and the ok button is only enabled when
     * none of the enabled ones is left empty
     */
	public void setAsRequiredInput(JTextField input) {
		setAsRequired(input);
	}

	/**
	 * Only direct JTextField children are registered. Fields inside nested panels are not.
	 */
	public void setAsRequiredInput(JPanel panel) {
		for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
			Component component = panel.getComponent(cpn);
			if (component instanceof JTextField) {
				setAsRequired((JComponent) component);
			}
		}
	}

	public void setAsRequiredInput(JComboBox comboBox) {
		setAsRequired(comboBox);
	}

	/**
	 * Adding the same component twice keeps one entry.
	 */
	protected void setAsRequired(JComponent input) {
		if (!requiredInput.contains(input))
			requiredInput.add(input);
	}

	/**
	 * Removing a component that is not registered changes nothing.
	 */
	public void removeFromRequiredInput(Object input) {
		requiredInput.remove(input);
	}

	public void setAsRequiredInput(OptionMappingRenderer input) {
		setAsRequired(input);
	}

	/**
	 * Method to check if all the required inputs is done. if yes, then enable
	 * ok button.
	 * 
	 */
	protected boolean validateDialogState() {
		// Disabled components are skipped, and an empty list passes. Text of only spaces counts as
		// filled. Types other than the three checked never block OK.
		for (JComponent input : requiredInput) {
			if (input.isEnabled()) {
				if ((input instanceof JTextField)
						&& ((JTextField) input).getText().equals(""))
					return false;
				if ((input instanceof JComboBox)
						&& ((JComboBox) input).getSelectedItem() == null)
					return false;
				if ((input instanceof OptionMappingRenderer)
						&& (((OptionMappingRenderer) input).getText() == null || ((OptionMappingRenderer) input)
								.getText().equals("")))
					return false;
			}
		}
		return true;
	}

	public void updateComboBoxValues(JComboBox comboBox, Object[] options) {
		// The listeners are detached so that clearing, refilling and reselecting fire no action
		// events.
		disconnectActionListeners(comboBox);
		Object index = comboBox.getSelectedItem();
		comboBox.removeAllItems();
		int idx = 0;
		while (idx < options.length) {
			comboBox.addItem(options[idx++]);
		}
		comboBox.setSelectedItem(index);
		connectActionListeners(comboBox);
	}

	public void clearComboBoxValues(JComboBox comboBox) {
		disconnectActionListeners(comboBox);
		comboBox.removeAllItems();
		connectActionListeners(comboBox);
	}

	/**
	 * Reattaches the array saved by the last disconnectActionListeners(). It must be preceded by a
	 * disconnect on the same combo box, or actionListeners is null or belongs to another box.
	 */
	private void connectActionListeners(JComboBox comboBox) {
		int l = 0;
		while (l < actionListeners.length)
			comboBox.addActionListener(actionListeners[l++]);
	}

	private void disconnectActionListeners(JComboBox comboBox) {
		actionListeners = comboBox.getActionListeners();
		int l = 0;
		while (l < actionListeners.length)
			comboBox.removeActionListener(actionListeners[l++]);
	}

	/**
	 * Sets the name of a column in a table.
	 * 
	 * @param name
	 *            of the column
	 * @param column
	 *            number
	 * @param table
	 * 
	 */
	protected void setTableColumnName(String name, int column, JTable table) {
		table.getColumnModel().getColumn(column).setHeaderValue(name);
		// Repaints so the header shows the new name at once.
		table.repaint();
	}

	/**
	 * Sets the celleditor in a table column.
	 * 
	 * @param editor
	 * @param column
	 * @param table
	 * 
	 */
	protected void setTableCellEditor(TableCellEditor editor, int column,
			JTable table) {
		table.getColumnModel().getColumn(column).setCellEditor(editor);
	}

	/**
	 * Width and height are 0 because setVisible() packs to the preferred size. The default
	 * listeners are created here, before the public constructor can call init().
	 */
	private AbstractDialog(JFrame parent, String title, int width, int height,
			boolean isModal) {
		super(parent, title, isModal);
		setSize(width, height);
		this.setResizable(false);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				quit();
			}
		});
        approveActionListener = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                approveDialog();
            }
        };
        cancelActionListener = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                cancelDialog();
            }
        };
        cancelMouseAdaptor = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (cancelButton.isEnabled()) {
                    cancelDialog();
                }
            }
        };
	}

	/*
	 * (non javadoc)
     * Standard behavior for the OK button
     * 1) change iscanceled boolean when clicking OK
     * 2) dispose of this dialogbox
     */
    public void approveDialog() {
        // Cleared before dispose() so callers checking isCanceled() afterwards see the approval.
        isCanceled = false;
        this.dispose();
    }

    /*
     * (non javadoc)
     * default behavior for the cancel button: dispose of the jdialog box.
     */
    public void cancelDialog() {
        this.dispose();
    }

    /**
     * Uses the current size, so call it after pack(). Example: a 1280 px wide screen and a 400 px
     * wide dialog give x = 640 - 200 = 440. setVisible(true) later re-centers on the main frame.
     */
    public final void centerOnScreen() {
        /*
         * Determine the new location of the window
         */
        Dimension frameSize = getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        int x = (screenSize.width / 2) - (frameSize.width / 2);
        int y = (screenSize.height / 2) - (frameSize.height / 2);

        /*
         * Center the window
         */
        setLocation(x, y);
    }

    /*
     * Method to test if the OK button was clicked or not.
	 * 
     */
    public boolean isCanceled() {
        return isCanceled;
    }

   /*
    * Default behavior when the x button of the dialog is clicked
    */
    public void quit() {
    }

    /*
     * Error dialogbox with "ERROR" title by default.
     */
    protected final void showErrorDialog(String error) {
        showErrorDialog(error, "ERROR");
    }
    
    /*
     * Error dialogbox
     */
    protected final void showErrorDialog(String error, String title) {
        JOptionPane.showMessageDialog(this, error, title,
                JOptionPane.ERROR_MESSAGE);

    }
    
    /*
     * Show information dialogbox with "Info" in the label by default
     */
    protected final void showInformationDialog(String error) {
       showInformationDialog(error, "Info");
    }
    
    /*
     * Show info dialogbox
     */
    protected final void showInformationDialog(String error, String title) {
        /*
         * first argument is a parent Component to determine the Frame in which dialog is displayed
         * if null, the default Frame is used
         */
        JOptionPane.showMessageDialog(this, error, title,
                JOptionPane.INFORMATION_MESSAGE);

    }
    
    /*
     * Dialogbox displaying question in yes-no sample; title is "Question : select an option"
     * @return JOptionPane.YES_OPTION or JOptionPane.NO_OPTION
     */
    protected final int showQuestionDialog(String error) {
        return showQuestionDialog(error, "Question : select an option");
    }
    
    /*
     * Question dialogbox
     * @return  JOptionPane.YES_OPTION or JOptionPane.NO_OPTION
     */
    protected final int showQuestionDialog(String error, String title) {
        // Returns JOptionPane.CLOSED_OPTION (-1) if the box is closed without a choice.
        return JOptionPane.showConfirmDialog(this, error, title,
                JOptionPane.YES_NO_OPTION);

    }
    
    /*
     * Dialogbox displaying question 
     * @return
     */
    protected final int showQuestionDialogWithCancel(String error) {
        return showQuestionDialogWithCancel(error, "Question : select an option");
    }
    
    /*
     * Dialogbox displaying question in yes-no-cancel sample
     * @return JOptionPane.YES_OPTION, JOptionPane.NO_OPTION or JOptionPane.CANCEL_OPTION
     */
    protected final int showQuestionDialogWithCancel(String error, String title) {
        // Also returns CLOSED_OPTION (-1) when closed without a choice.
        return JOptionPane.showConfirmDialog(this, error, title,
                JOptionPane.YES_NO_CANCEL_OPTION);
    }
    
    /*
     * Dialogbox to display warning
     * default title "Warning"
     */
    protected final void showWarningDialog(String error) {
        showWarningDialog(error, "Warning");
    }

    /*
     * Dialogbox to display warning
     */
    protected final void showWarningDialog(String error, String title) {
        JOptionPane.showMessageDialog(this, error, title,
                JOptionPane.WARNING_MESSAGE);
    }

	/**
	 * ACTION EVENTS
	 */

	public void actionPerformed(ActionEvent evt) {
		okButton.setEnabled(validateDialogState());
	}

	/**
	 * KEY EVENTS
	 */

	public void keyPressed(KeyEvent evt) {

	}

	public void keyReleased(KeyEvent evt) {
		okButton.setEnabled(validateDialogState());
	}

	public void keyTyped(KeyEvent evt) {

	}
	
	public void enableComponent(boolean enable, String key) {
        /*
         * enable or disable the panel elements with the given name
         */
        for (int cpn = 0; cpn < infoPanel.getComponentCount(); cpn++) {
            Component component = infoPanel.getComponent(cpn);
            if ((component.getName() != null)
                    && component.getName().equals(key)) {
                component.setEnabled(enable);
            }
        }
    }

	protected DisplayOptionMapping createLibraryItemMapping(
                         Vector<Object> libItems,
                         String identifier) {
        DisplayOptionMapping mapping = new DisplayOptionMapping(res);
        return createLibraryItemMapping(libItems, identifier, mapping);
    }

	/**
     * Creates a DisplayOptionMapping for a Vector of libraryItems and an identifier to use a display option;
     * @param libItems Vector of libraryItems which will be walked trough
     * @param identifier String which contains the name of the identifier  which will be used as display string
     * @return a DisplayOptionMapping with all items in vector.
     * @see DisplayOptionMapping
     */
    protected DisplayOptionMapping createLibraryItemMapping(
        Vector<Object> libItems,
        String identifier,
        DisplayOptionMapping mapping) {

        for (Iterator<Object> libItemsIterator = libItems.iterator();
                    libItemsIterator.hasNext();
                    ) {
            // Each item must be a Form whose element for identifier is a String, or a
            // ClassCastException is thrown.
            Form libItem = (Form) libItemsIterator.next();
            	 String display =(String)libItem.getElement(identifier);
            mapping.addDisplayOptionMapping(display, libItem);
        }
        return mapping;
    }
    
    public void connectToLibraryAPI(LibraryAPI api) {

    }

    public void disconnectToLibraryAPI() {

    }

}
