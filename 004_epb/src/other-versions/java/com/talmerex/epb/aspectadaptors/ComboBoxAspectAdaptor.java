/*
 * Keeps a combo box's selection in step with one form element. Each update for the aspect, and
 * each connect, sets the selected item from the source form, and disconnecting clears the
 * selection. Every programmatic change is wrapped by detaching all action and item listeners first
 * and reattaching them afterwards, so the listeners registered on the box do not see the change.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class ComboBoxAspectAdaptor extends DefaultObserver {

    protected String aspect;

    protected JComboBox comboBox;

    /**
     * Holds the listeners detached by the last remove call for the matching restore to reattach; a
     * restore must follow a remove, which is what fills this array.
     */
    protected ActionListener[] actionListeners;

    protected ItemListener[] itemListeners;

    public ComboBoxAspectAdaptor(JComboBox comboBox, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.comboBox = comboBox;

    }

    public void connect(Subject previous, Subject newSubject) {
    }


    protected void notifyAspect(String aspect2, Subject newSubject) {
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect2, newSubject));
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            removeActionListeners();
            removeItemListeners();
            // This is a reference comparison, so the item is set only when the selection is not
            // already the same instance as the element.
            if (comboBox.getSelectedItem() != form.getElement(aspect)) {
                comboBox.setSelectedItem(form.getElement(aspect));
            }
            restoreItemListeners();
            restoreActionListeners();
        }
    }

    private void restoreActionListeners() {
        for (int i = 0; i < actionListeners.length; i++) {
            comboBox.addActionListener(actionListeners[i]);
        }
    }

    private void removeActionListeners() {
        actionListeners = comboBox.getActionListeners();
        for (int i = 0; i < actionListeners.length; i++) {
            comboBox.removeActionListener(actionListeners[i]);
        }
    }

    private void restoreItemListeners() {
        for (int i = 0; i < itemListeners.length; i++) {
            comboBox.addItemListener(itemListeners[i]);
        }
    }

    private void removeItemListeners() {
        itemListeners = comboBox.getItemListeners();
        for (int i = 0; i < itemListeners.length; i++) {
            comboBox.removeItemListener(itemListeners[i]);
        }
    }

    protected void onConnect(Subject newSubject) {
        notifyAspect(aspect, newSubject);
    }

    protected void onDisconnect(Subject oldSubject) {
        removeActionListeners();
        removeItemListeners();
        // A null selection empties the box's shown choice while its listeners are detached.
        comboBox.setSelectedItem(null);
        restoreItemListeners();
        restoreActionListeners();
    }

}
