/*
 * Forwards cell editor stop and cancel events to each listener added through addEditorListener, in
 * list order, by walking the inherited children list.
 */
package com.talmerex.epb.binding;

import java.util.ListIterator;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class CellEditorListenerMulticaster extends CompositeEditor implements CellEditorListener {
    public void addEditorListener(CellEditorListener l) {
        children.add(l);
    }

    public void editingCanceled(ChangeEvent e) {
        // Every child is cast to CellEditorListener, so any other object placed in children fails
        // here.
        ListIterator i = children.listIterator();
        CellEditorListener l;
        while (i.hasNext()) {
            l = (CellEditorListener)i.next();
            l.editingCanceled(e);
        }
    }

    public void editingStopped(ChangeEvent e) {
        ListIterator i = children.listIterator();
        CellEditorListener l;
        while (i.hasNext()) {
            l = (CellEditorListener)i.next();
            l.editingStopped(e);
        }
    }
}
