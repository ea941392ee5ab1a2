/*
 * Fans action, focus and item events out to every registered listener, in the order they were
 * added, by walking the children list inherited from CompositeEditor. Each dispatch casts every
 * child to the listener type of that event. A child added through addListener must therefore
 * implement every event kind the multicaster receives, or a ClassCastException stops the loop part
 * way through.
 */
package com.talmerex.epb.binding;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventListener;
import java.util.ListIterator;

public class ActionListenerMulticaster extends CompositeEditor implements ActionListener, FocusListener, ItemListener {
    public void addListener(EventListener listener) {
        children.add(listener);
    }

    public void removeListener(EventListener listener) {
        children.remove(listener);
    }

    public void actionPerformed(ActionEvent e) {
        // If a listener throws, the exception leaves the loop and the listeners after it are not
        // called.
        ListIterator ee = children.listIterator();
        ActionListener m;
        while (ee.hasNext()) {
            m = (ActionListener)ee.next();
            m.actionPerformed(e);
        }
    }

    public void focusGained(FocusEvent e) {
        ListIterator ee = children.listIterator();
        FocusListener m;
        while (ee.hasNext()) {
            m = (FocusListener)ee.next();
            m.focusGained(e);
        }
    }

    public void focusLost(FocusEvent e) {
        ListIterator ee = children.listIterator();
        FocusListener m;
        while (ee.hasNext()) {
            m = (FocusListener)ee.next();
            m.focusLost(e);
        }
    }

    public void itemStateChanged(ItemEvent e) {
        ListIterator ee = children.listIterator();
        ItemListener m;
        while (ee.hasNext()) {
            m = (ItemListener)ee.next();
            m.itemStateChanged(e);
        }
    }
}
