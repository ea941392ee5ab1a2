/*
 * Base for single field edit actions; disconnect calls actionPerformed with a null event when
 * hadFocus is set, before the superclass disconnects.
 */
package com.talmerex.epb.actions;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public abstract class EditValueAction extends DefaultViewAction implements ActionListener {

    public EditValueAction(ResourceBundle res) {
        super(res);
    }

    public EditValueAction() {
    }

    @Override
    public void disconnect() {
        // commit a pending edit before disconnecting
        if (hadFocus) {
            actionPerformed(null);
        }
        super.disconnect();
    }
}
