/*
 * Writes the text of a text component as a string under the current aspect of the target, on
 * action events, property changes, focus gain and focus loss. Blank text is stored as null. A
 * failure from any of the three name length exceptions is passed to accept and then focus is
 * pulled back to the field; any other constraint failure is only passed to accept.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.ExternalHeatSupplyNameMaxLengthException;
import com.talmerex.epb.constraints.HeatPumpNameMaxLengthException;
import com.talmerex.epb.constraints.SpaceNameMaxLengthException;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class EditStringValueAction extends EditValueAction {

    public EditStringValueAction(ResourceBundle res, JTextComponent textField, String aspect) {
        super(res);
        this.component = textField;
        this.aspect = aspect;
    }

    public EditStringValueAction() {
        super();
    }

    /**
     * The no-argument constructor does not set an aspect, so it can be set here; later commits go
     * to the new aspect.
     */
    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any property change commits the current text; passing null is harmless because
        // actionPerformed never reads its event.
        actionPerformed(null);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        if (target == null) {
            return;
        }
        try {
            String textContent = ((JTextComponent) component).getText();
            // Whitespace-only text becomes null, so "  " clears the value instead of storing
            // spaces.
            if (textContent != null && textContent.trim().equals("")) {
                textContent = null;
            }
            target.editStringValue(textContent, aspect);
            reportNoError();
        } catch (ExternalHeatSupplyNameMaxLengthException esn) {
            esn.accept(this);
            forceUserInput();
        } catch (SpaceNameMaxLengthException sn) {
            sn.accept(this);
            forceUserInput();
        } catch (HeatPumpNameMaxLengthException hp) {
            hp.accept(this);
            forceUserInput();
        } catch (ConstraintFailedException e) {
            e.accept(this);
        }
    }

    @Override
    public void focusGained(FocusEvent evt) {
        super.focusGained(evt);
        // Entering the field commits its current text at once, before the text is selected, so a
        // name that is too long is reported on entry.
        actionPerformed(new ActionEvent(evt.getSource(), evt.getID(), ""));
        if (component != null && component instanceof JTextField) {
            ((JTextField) component).selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent evt) {
        actionPerformed(new ActionEvent(evt.getSource(), evt.getID(), ""));
        super.focusLost(evt);
    }

    /**
     * Only requests focus; unlike the numeric actions, the text is not selected.
     */
    private void forceUserInput() {
        component.requestFocus();
    }
}
