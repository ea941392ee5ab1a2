/*
 * Base for modal dialogs that stack three rows in a GridBagLayout: a content panel built by the
 * subclass, an OK/Cancel button row and a read-only red status line. The constructor builds the
 * buttons first and then calls the abstract buildContentPanel, so okButton, cancelButton and
 * buttonEnabler already exist when a subclass builds its content. OK starts disabled, and
 * actionPerformed and keyReleased enable it only when every enabled input registered through
 * setAsRequiredInput holds a value. approveDialog clears the canceled flag before disposing, so
 * after the dialog closes isCanceled tells callers which button ended it. Combo box refills go
 * through a detach/reattach pair that parks the box's listeners in one shared field.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.support.HelpSetManager;
import com.talmerex.epb.framework.support.Localizer;
import com.talmerex.epb.listeners.ComponentEnabler;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.library.LibraryView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class AbstractDialog extends JDialog implements
        ActionListener, KeyListener, GuiDimensions, PrecisionConstants, 
        StatusReporter, ComponentEnabler, LibraryView {

	protected static final String OK = "dialog.ok";

    protected static final String CANCEL = "dialog.cancel";

    protected JButton okButton;

    protected JButton cancelButton;

    protected JPanel sparePanel;

    protected JPanel contentPanel;

    protected JTextField statusField;

    /**
     * Listeners taken off a combo box by detachComboBoxListeners and restored from this one slot
     * by reattachComboBoxListeners, so each detach must be followed by its reattach before another
     * box is detached.
     */
    private ActionListener[] savedListeners;

    protected ResourceBundle resourceBundle;

    protected static String resourceBundleName = "com.talmerex.epb.GuiResources";

    protected JFrame parent;

    /**
     * Inputs checked by areRequiredInputsFilled; each entry must be a JComponent, because that
     * method casts every element to one.
     */
    protected Vector requiredInputs = new Vector(); 

    protected ButtonEnableAspectAdaptor buttonEnabler;

    // stays true unless the dialog is approved
    protected boolean canceled = true; 

    /**
     * Chains to the five-argument constructor with size 0x0, so the real size comes from pack in
     * setVisible. resourceBundle is set before buildButtonPanel runs because that method reads the
     * button labels from it.
     */
    public AbstractDialog(JFrame frame, ResourceBundle resourceBundle) {
		this(frame, "", 0, 0, true);
		this.resourceBundle = resourceBundle;
		this.parent = frame;

		// Buttons are built before the content panel so that a subclass's buildContentPanel can
		// already use okButton and buttonEnabler. That override runs inside this constructor,
		// before the subclass's own field initializers.
		JPanel buttonPanel = this.buildButtonPanel();
		GridBagLayout gbl = new GridBagLayout();
		this.getContentPane().setLayout(gbl);
		GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.contentPanel = this.buildContentPanel();
		this.getContentPane().add(this.contentPanel, gbc);
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
		gbc.anchor = GridBagConstraints.CENTER;
		this.getContentPane().add(buttonPanel, gbc);
		
		this.statusField = new JTextField();
		this.statusField.setEditable(false);
		// The width is copied from the content panel's preferred width, so the content panel must
		// exist before this line; the height is fixed at 25.
		this.statusField.setPreferredSize(new Dimension((int) this.contentPanel.getPreferredSize().getWidth(),25));
		this.statusField.setForeground(Color.RED);
		this.statusField.setFont(new Font("status", Font.PLAIN, 12));
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 2);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		this.getContentPane().add(this.statusField, gbc);
		
		// A failure to attach help is only printed, and the dialog is still built.
		try {
			HelpSetManager.attachHelp(getRootPane(), HelpSetManager.getHelpId(this));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// Outside public builds the status line starts with the help id and the concrete class
		// name instead of being empty.
		if (!ApplicationWindow.PUBLIC_BUILD) {
			if (statusField != null) {
				this.statusField.setText("Het ID is " + HelpSetManager.getHelpId(this) + ". De klassenaam is " + this.getClass().getName());
			}
		}
	}

	public AbstractDialog(JFrame frame) {
		this(frame, Localizer.defaultBundle);
	}

    public void displayStatus(String status) {
        this.statusField.setText(status);
    }

    /**
     * Sets a single space rather than empty text. The null check lets this run before the
     * constructor has created statusField.
     */
    public void clear() {
        if (statusField != null)
            this.statusField.setText(" ");
    }

    /**
     * Showing the dialog resets canceled to true, so a dialog reused after an approval starts out
     * canceled again. pack runs before centering because centering reads the packed size.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            canceled = true;
            super.pack();
            this.centerOnParentFrame();
        }
        super.setVisible(visible);
    }

    /**
     * Called from the constructor, and subclasses may override it. OK starts disabled until
     * areRequiredInputsFilled passes, and both buttons get the Lab03 preferred size.
     */
    protected JPanel buildButtonPanel() {
        okButton = new JButton(this.resourceBundle.getString(OK));
        buttonEnabler = new ButtonEnableAspectAdaptor(this.okButton);
        okButton.setPreferredSize(Lab03);
        
        okButton.setEnabled(false);

        cancelButton = new JButton(this.resourceBundle.getString(CANCEL));
        cancelButton.setPreferredSize(Lab03);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                approveDialog();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelDialog();
            }
        });
        
        cancelButton.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                 if(cancelButton.isEnabled()){
                     cancelDialog();
                    }
            }
        });

        JPanel buttonPanel = new JPanel();
        buttonPanel.setPreferredSize(new Dimension(200, 40));
        GridBagLayout gb = new GridBagLayout();
        buttonPanel.setLayout(gb);
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        buttonPanel.add(this.okButton, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
        buttonPanel.add(this.cancelButton, gbc);
        return buttonPanel;
    }

    /**
     * Routes the window-closing event to quit, which does nothing here, so closing from the title
     * bar leaves canceled true unless approveDialog ran.
     */
    public AbstractDialog(JFrame frame, String title, int x, int y, boolean modal) {

        super(frame, title, modal);
        setSize(x, y);
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                quit();
            }
        });
    }

    /**
     * Clears canceled before dispose so that isCanceled reads false afterwards; cancelDialog only
     * disposes and leaves it true.
     */
    public void approveDialog() {
        canceled = false;
        this.dispose();
    }

    public void cancelDialog() {
        this.dispose();
    }

    /**
     * Example: a 400x300 dialog on a 1920x1080 screen goes to (960-200, 540-150) = (760, 390).
     */
    public final void centerOnScreen() {
        Dimension size = getSize();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screen.width / 2) - (size.width / 2), (screen.height / 2) - (size.height / 2));
    }

    /**
     * Falls back to the screen when there is no parent or the parent is not showing. Otherwise it
     * centers within the parent's bounds offset by the parent's location: a 200x100 dialog over an
     * 800x600 parent at (100, 50) lands at (400-100+100, 300-50+50) = (400, 300).
     */
    public final void centerOnParentFrame() {
        if (getParent() == null || !getParent().isShowing()) {
            centerOnScreen();
            return;
        }
        Dimension size = getSize();
        Point center = new Point(getParent().getWidth() / 2 - size.width / 2, getParent().getHeight() / 2 - size.height / 2);
        center.x += getParent().getLocation().x;
        center.y += getParent().getLocation().y;
        setLocation(center);
    }

    /**
     * Called once from the constructor. The returned panel also sets the status field's width and
     * is the container searched by enableComponent.
     */
    protected abstract JPanel buildContentPanel();

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Called when the window's close button is pressed; it is empty here, and subclasses may
     * override it.
     */
    public void quit() {

    }

    protected final void reportError(String message) {
    	this.showError(message, "ERROR");
    }
    
    protected final void showError (String message, String title) {
    	JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
    }

    protected final void reportInfo(String message) {
        this.showInfo(message, "Info");
    }
    
    protected final void showInfo (String message, String title) {
    	JOptionPane.showMessageDialog(this, message, title, JOptionPane.INFORMATION_MESSAGE);
    }


    /**
     * askSelection and askQuestion both show a Yes/No confirmation with the same title and return
     * JOptionPane's YES_OPTION, NO_OPTION or CLOSED_OPTION.
     */
    protected final int askSelection(String message) {
    	return this.showConfirm(message, "Question : select an option");
    }
    
    protected final int showConfirm(String message, String title) {
    	return JOptionPane.showConfirmDialog(this, message, title, JOptionPane.YES_NO_OPTION);
    }
    
    protected final int askQuestion(String message) {
    	return this.showConfirm(message, "Question : select an option");
    }
    
    /**
     * Same as showConfirm but with a third Cancel choice, so CANCEL_OPTION can also come back.
     */
    protected final int showConfirmInfo(String message, String title) {
    	return JOptionPane.showConfirmDialog(this, message, title, JOptionPane.YES_NO_CANCEL_OPTION);
    }
    
    protected final void reportWarning(String message) {
        this.showWarning(message, "Warning");
    }
    
    protected final void showWarning (String message, String title) {
    	JOptionPane.showMessageDialog(this, message, title, JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Re-evaluates the required inputs on each action event this dialog receives and enables OK
     * only when all of them are filled.
     */
    public void actionPerformed(ActionEvent e) {
        okButton.setEnabled(this.areRequiredInputsFilled());
    }

	public void setAsRequiredInput (JTextField field) {
	    this.addRequiredInput(field);
	}
    
	public void setAsRequiredInput (JComboBox comboBox) {
	    this.addRequiredInput(comboBox);
	}

	/**
	 * Duplicates are ignored, judged by equals through contains, so a field registered twice needs
	 * only one removal.
	 */
	private void addRequiredInput (Object object) {
	    if (!this.requiredInputs.contains(object))
	        this.requiredInputs.add(object);
	}
	
	public void removeFromRequiredInput (Object object) {
	    this.requiredInputs.remove(object);
	}
	
	public void setAsRequiredInput (OptionMappingRenderer renderer) {
	    this.addRequiredInput(renderer);
	}
    
    /**
     * Returns false at the first enabled input found empty: a text field with empty text, a combo
     * box with no selection, or a renderer whose text is null or empty. Disabled inputs never
     * block OK, an empty list returns true, and components of other types count as filled.
     */
    protected boolean areRequiredInputsFilled() {
    	int i;
    	JComponent nextInput;
    	
    	for (i=0; (i<this.requiredInputs.size()); i++) {
    	    nextInput = (JComponent)this.requiredInputs.elementAt(i);
    	    if (nextInput.isEnabled()) {
    	        if (nextInput instanceof JTextField && ((JTextField)nextInput).getText().equals(""))
    	            return false;
    	        if (nextInput instanceof JComboBox && ((JComboBox)nextInput).getSelectedItem() == null)
    	            return false;
    	        if (nextInput instanceof OptionMappingRenderer && 
    	                        (((OptionMappingRenderer)nextInput).getText() == null || ((OptionMappingRenderer)nextInput).getText().equals("")))
    	            return false;
    	    }
    	}
    	return true;
    }

    public void keyPressed(KeyEvent e) {

    }

    /**
     * Key releases re-check the inputs so OK tracks typing; keyPressed and keyTyped stay empty.
     */
    public void keyReleased(KeyEvent e) {
        okButton.setEnabled(this.areRequiredInputsFilled());
    }

    public void keyTyped(KeyEvent e) {

    }

    /**
     * Looks only at direct children of contentPanel, so components nested in inner panels are not
     * reached. Children without a name are skipped, and several children with the same name all
     * change.
     */
    public void enableComponent(boolean enable, String componentName) {
        int i;
        Component component;

        for (i = 0; i < this.contentPanel.getComponentCount(); i++) {
            component = this.contentPanel.getComponent(i);
            if (component.getName() != null) {
                if (component.getName().equals(componentName)) {
                    component.setEnabled(enable);
                }
            }
        }
    }

    /**
     * Listeners are detached while the items are replaced so that removeAllItems, addItem and
     * setSelectedItem fire no action events to them. The previous selection comes back only if the
     * box accepts it among the new values; otherwise the selection the model made while items were
     * added stays.
     */
    public void updateComboBoxValues(JComboBox aBox, Object[] values) {
        int i;
        Object selectedObject;

        this.detachComboBoxListeners(aBox);
        selectedObject = aBox.getSelectedItem();
        aBox.removeAllItems();
        for (i = 0; i < values.length; i++) {
            aBox.addItem(values[i]);
        }
        aBox.setSelectedItem(selectedObject);
        this.reattachComboBoxListeners(aBox);
    }

    /**
     * Uses the same detach/reattach wrapping, so emptying the box notifies no listeners.
     */
    public void clearComboBoxValues(JComboBox aBox) {
        this.detachComboBoxListeners(aBox);
        aBox.removeAllItems();
        this.reattachComboBoxListeners(aBox);
    }

    /**
     * Relies on savedListeners having been filled by the last detachComboBoxListeners call.
     */
    private void reattachComboBoxListeners(JComboBox aBox) {
        int i;

        for (i = 0; i < this.savedListeners.length; i++) {
            aBox.addActionListener(this.savedListeners[i]);
        }
    }

    /**
     * Stores the listeners in savedListeners before removing them, replacing whatever an earlier
     * detach saved.
     */
    private void detachComboBoxListeners(JComboBox aBox) {
        int i;

        this.savedListeners = aBox.getActionListeners();
        for (i = 0; i < this.savedListeners.length; i++) {
            aBox.removeActionListener(this.savedListeners[i]);
        }
    }

    /**
     * Builds a fresh mapping on this dialog's resource bundle and fills it through mapFormsInto.
     */
    protected DisplayOptionMapping mapForms(Vector forms, String elementName) {
        return this.mapFormsInto(forms, elementName, new DisplayOptionMapping(this.resourceBundle));
    }
    
    /**
     * For each form, the value of the element named elementName is cast to String and added as a
     * display option mapped to that form. A non-String value throws ClassCastException. The given
     * mapping is filled in place and returned.
     */
    protected DisplayOptionMapping mapFormsInto(Vector forms, String elementName, DisplayOptionMapping mapi) {
        int i;
        Form nextForm;
        
        for (i=0; (i<forms.size()); i++) {
            nextForm = (Form)forms.elementAt(i);
            mapi.addDisplayOptionMapping((String)nextForm.getElement(elementName), nextForm);
        }
        return mapi;
    }
    
    /**
     * LibraryView hooks are left empty here; subclasses may override them.
     */
    public void connectToLibraryAPI(LibraryAPI library) {} 

	public void disconnectToLibraryAPI() {} 
}
