/*
 * Passes action, cell editor and focus events straight to a single BaseEditor delegate, which
 * setDelegate can replace at any time. Action and cell editor events are cast to the matching
 * listener interface, so the delegate must implement those interfaces to receive them.
 */
package com.talmerex.epb.binding;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class DelegatingEditorListener extends BaseEditor implements ActionListener, CellEditorListener, FocusListener {
    private BaseEditor delegate;

    /**
     * Leaves delegate null. setDelegate must be called before any event arrives, or the forwarding
     * methods throw a NullPointerException.
     */
    public DelegatingEditorListener(ResourceBundle bundle) {
        super(bundle);
    }

    public DelegatingEditorListener(BaseEditor delegate, ResourceBundle bundle) {
        this(bundle);
        this.delegate = delegate;
    }

    public void setDelegate(BaseEditor delegate1) {
        this.delegate = delegate1;
    }

    public void actionPerformed(ActionEvent e) {
        ((ActionListener)delegate).actionPerformed(e);
    }

    public void editingCanceled(ChangeEvent e) {
        ((CellEditorListener)delegate).editingCanceled(e);
    }

    public void editingStopped(ChangeEvent e) {
        ((CellEditorListener)delegate).editingStopped(e);
    }

    public void focusGained(FocusEvent e) {
        delegate.focusGained(e);
    }

    public void focusLost(FocusEvent e) {
        delegate.focusLost(e);
    }
}
