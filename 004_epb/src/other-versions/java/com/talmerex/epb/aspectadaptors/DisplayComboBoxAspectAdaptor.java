/*
 * Fills a combo box with the child forms held in a Vector element of the subject form and keeps a
 * display-name mapping for them. On connect each child is added to the box, mapped under the text
 * of its display element and observed. Added, removed and cleared events for the list aspect
 * change the box to match, and update events for the display aspect re-key the mapping. An
 * optional selection aspect is handled by an inner combo-box adaptor. Action listeners are
 * detached around item changes so that filling or emptying the box does not fire them.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Subject;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;

public class DisplayComboBoxAspectAdaptor extends DefaultObserver {

    private JComboBox comboBox;

    private DisplayOptionMapping mapping;

    private String aspect;

    private String displayAspect;

    private String selectionAspect;

    /**
     * Created only by the five-argument constructor and null otherwise, so each use is guarded by
     * a check on selectionAspect.
     */
    private ComboBoxAspectAdaptor comboAdaptor;

    protected ActionListener[] actionListeners;

    public DisplayComboBoxAspectAdaptor(JComboBox comboBox, DisplayOptionMapping mapping, String aspect,
            String displayAspect) {
        super(aspect);
        this.comboBox = comboBox;
        this.mapping = mapping;
        this.aspect = aspect;
        this.displayAspect = displayAspect;
    }

    public DisplayComboBoxAspectAdaptor(JComboBox comboBox, DisplayOptionMapping mapping, String aspect,
            String displayAspect, String selectionAspect) {
        this(comboBox, mapping, aspect, displayAspect);
        this.selectionAspect = selectionAspect;
        comboAdaptor = new ComboBoxAspectAdaptor(comboBox, selectionAspect);
    }

    protected void addItems(String aspect, Subject newSubject) {
        // The element must be a non-null Vector holding only Form objects.
        Vector events = (Vector) ((Form) newSubject).getElement(aspect);
        Iterator iterator = events.iterator();
        removeActionListeners();
        while (iterator.hasNext()) {
            Form event = (Form) iterator.next();// get each event
            comboBox.addItem(event);
            // A child whose display element is null is still added to the box but gets no mapping
            // entry.
            Object obj = event.getElement(displayAspect);
            if (obj != null) {
                mapping.addDisplayOptionMapping(obj.toString(), event);
            }
            // Observed so that updates to the child's display element can refresh its mapping
            // entry.
            event.register(this);
        }
        restoreActionListeners();
    }

    protected void onConnect(Subject newSubject) {
        addItems(aspect, newSubject);
        if (selectionAspect != null) comboAdaptor.connect(newSubject);
    }

    protected void onDisconnect(Subject oldSubject) {
        // Reads the list from the subject the base class currently holds, not from the argument;
        // nothing is removed when that subject is null.
        Subject formSubj = getSubject();
        if (formSubj != null) {
            Vector events = (Vector) ((Form) formSubj).getElement(aspect);
            Iterator iterator = events.iterator();
            removeActionListeners();
            while (iterator.hasNext()) {
                Form event = (Form) iterator.next();// get each event
                comboBox.removeItem(event);
                mapping.removeDisplayOptionMapping(event);
                event.unregister(this);
            }
            if (selectionAspect != null) comboAdaptor.disconnect();
            restoreActionListeners();
        }
    }

    public void catchAspectAddedEvent(AspectAddedEvent event) {
        if (aspect.equals(event.getAspect())) {
            removeActionListeners();
            Form form = (Form) event.getValue();
            // Adding to an empty box selects the new item, so the previous index is put back
            // afterwards, and -1 restores "nothing selected".
            int selected = comboBox.getSelectedIndex();
            comboBox.addItem(form);
            comboBox.setSelectedIndex(selected);
            Object obj = form.getElement(displayAspect);
            form.register(this);
            if (obj != null) {
                mapping.addDisplayOptionMapping(obj.toString(), form);
            }
            restoreActionListeners();
        }

    }

    public void catchAspectClearedEvent(AspectClearedEvent event) {
        if (aspect.equals(event.getAspect())) {
            comboBox.removeAllItems();
        }
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        if (aspect.equals(event.getAspect())) {
            removeActionListeners();
            Form form = (Form) event.getValue();
            comboBox.removeItem(form);
            mapping.removeDisplayOptionMapping(form);
            form.unregister(this);
            restoreActionListeners();
        }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (event.getAspect().equals(displayAspect)) {
            Form form = (Form) event.getSource(); // get the source
            // Project forms are skipped, so an update to a project's own display element never
            // touches the mapping.
            if (form instanceof ProjectForm) {
                return;
            }
            Object obj = form.getElement(displayAspect);
            if (obj != null) {
                // The existing entry for this form is given the new display text.
                mapping.editDisplayOptionMapping(obj.toString(), form);
            }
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

}
