/*
 * Shared base for the add-facade-opening dialogs. It maps each library Form to the display text
 * stored under a given element name.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.listeners.EnableDisableView;
import com.talmerex.epb.views.application.View;

import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

public abstract class AddFacadeOpeningDialog extends AbstractDialog implements
        EnableDisableView, View {

    private static final long serialVersionUID = 4047215458525629516L;

    @SuppressWarnings("unchecked")
    @Override
    protected DisplayOptionMapping createLibraryItemMapping(
            final Vector libItems, final String identifier) {
        // Walks libItems in order and adds one entry per Form, keyed by the String that getElement
        // returns for identifier. An empty vector gives an empty mapping, and an element that is
        // not a Form, or a value that is not a String, throws ClassCastException.
        final DisplayOptionMapping mapping = new DisplayOptionMapping(res);
        final Iterator libItemsIterator = libItems.iterator();
        while (libItemsIterator.hasNext()) {
            final Form libItem = (Form) libItemsIterator.next();

            final String display = (String) libItem.getElement(identifier);
            mapping.addDisplayOptionMapping(display, libItem);
        }
        return mapping;
    }

    public AddFacadeOpeningDialog(JFrame parent, ResourceBundle res) {
	super(parent, res, true);
    }
}
