package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * <p>
 * Listens to a Form and updates a <code>JComboBox</code> according to the
 * value of the observed aspect.
 * </p>
 */
public class ComboBoxAspectAdaptor extends DefaultObserver {

    /**
     * Contains the name of the observed aspect.
     */
    protected String aspect;

    /**
     * Used to display the selected Object of the aspect.
     */
    protected JComboBox comboBox;

    /**
     * Listeners captured by the last disconnect call and re-added by the matching connect call.
     */
    protected ActionListener[] actionListeners;
    
    protected ItemListener[] itemListeners;

    /**
     * Constructs a ComboBoxAspectAdaptor.
     *
     * @param comboBox The <code>JComboBox</code> whose selection shows the value of the aspect.
     * @param aspect The name of the aspect to observe as a <code>String</code>.
     */
    public ComboBoxAspectAdaptor(JComboBox comboBox, String aspect) {
    	super(aspect);
        this.aspect = aspect;
        this.comboBox = comboBox;
    }

    protected void initiateFrom(String aspect, Subject subject) {
        // initiate
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect,subject));
    }

    /**
     * Called when the observed Form publishes changes to its aspects.
     * <p>
     * Sets the selected Object of the <code>JComboBox</code> view to the Object
     * of the aspect, without notifying the combo box listeners.
     * </p>
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        if (aspect.equals(e.getAspect())) {
            // publication is for this aspect
        	Form sourceContent = (Form)e.getSource();
        	
        	// Disconnect listeners so they don't fire on the programmatic selection
            disconnectActionListeners();
            disconnectItemListeners();
            
        	// get the value of the aspect
            if (comboBox.getSelectedItem() != sourceContent.getElement(aspect)) {
                comboBox.setSelectedItem(sourceContent.getElement(aspect));
            }
            
            // Reconnect listeners
            connectItemListeners();
            connectActionListeners();
        }
    }

    private void connectActionListeners() {
        // Must follow disconnectActionListeners, which fills the array. Listeners are re-added in
        // their original order.
        for (int l = 0; l < actionListeners.length; l++)
            comboBox.addActionListener(actionListeners[l]);        
    }

    private void disconnectActionListeners() {
        // Listeners are removed to prevent circular updating (they listen to events coming from the view itself)
        actionListeners = comboBox.getActionListeners();
        for (int l = 0; l < actionListeners.length; l++)
            comboBox.removeActionListener(actionListeners[l]);
    }

    private void connectItemListeners() {
        for (int l = 0; l < itemListeners.length; l++)
            comboBox.addItemListener(itemListeners[l]);        
    }

    private void disconnectItemListeners() {
        // Listeners are removed to prevent circular updating (they listen to events coming from the view itself)
        itemListeners = comboBox.getItemListeners();
        for (int l = 0; l < itemListeners.length; l++)
            comboBox.removeItemListener(itemListeners[l]);
    }

    
    protected void onConnect(Subject dataSubject) {
        // initiate
    	initiateFrom(aspect,dataSubject);
    }

    /**
     * Clears the selection on disconnect without notifying the combo box listeners.
     */
    protected void onDisconnect(Subject dataSubject) {
        disconnectActionListeners();
        disconnectItemListeners();
    	comboBox.setSelectedItem(null);
        connectItemListeners();
        connectActionListeners();
    }

    public void connect(Subject rowSubject,Subject columnSubject) {
    }

}
