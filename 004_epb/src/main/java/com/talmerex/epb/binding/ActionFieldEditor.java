/*
 * Adds one rule to the base editor: if the field still has focus when it is unbound,
 * actionPerformed runs with a null event, so the pending edit is written before super.unbind
 * clears the API.
 */
package com.talmerex.epb.binding;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public abstract class ActionFieldEditor
        extends BaseEditor
        implements ActionListener
    {
        public ActionFieldEditor(ResourceBundle resourceBundle)
        {
            super(resourceBundle);
        }
        public void unbind()
        {
            if (focused)
            {
                actionPerformed((ActionEvent) null);
            }
            super.unbind();
        }

    }
