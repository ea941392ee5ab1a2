/*
 * Drives RemoveRowAction three times against a one-column ApplicationTableModel whose API type is
 * a mock class loaded by name. On an empty table, and then on a table with one row but no
 * selection, the call must report a status message through the recording reporter. After row 0 is
 * selected, the third call must lead to destruct being called on the form added with that row.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.ResourceBundle;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * Checks the row removal action against a table of mock APIs.
 */
public class EditorFlowTest extends TestCase {
    static Class mockApiClass;

    public void testDoubleActionSequence() {
        ResourceBundle resources = ResourceBundle.getBundle("com/talmerex/epb/forms/test");
        ApplicationTableModel model = new ApplicationTableModel(0, 1);
        // Loads the mock API class once and caches it in the static field. A missing class
        // surfaces as a NoClassDefFoundError from classForName.
        mockApiClass = (mockApiClass == null) ? (mockApiClass = classForName("com.talmerex.epb.api.MockAPI")) : mockApiClass;
        model.setAPIType(mockApiClass);
        DTable table = new DTable();
        table.setModel(model);
        MockForm form = new MockForm();
        RecordingStatusReporter status = new RecordingStatusReporter();
        RemoveRowAction action = new RemoveRowAction(resources, table);
        action.setStatusReporter(status);
        new com.talmerex.epb.app.ApplicationHandle();
        action.actionPerformed(null);
        // consumeStatus both reads and resets the flag, so the next assertion sees only what the
        // following call reported.
        assertTrue(status.consumeStatus());
        Vector query = new Vector();
        query.add(form);
        model.addRow(query, form);
        action.actionPerformed(null);
        assertTrue(status.consumeStatus());
        table.setRowSelectionInterval(0, 0);
        action.actionPerformed(null);
        // isDestructed returns TRUE only after destruct has run on this form.
        assertEquals(java.lang.Boolean.TRUE, form.isDestructed());
    }

    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            // Rethrows as an Error so that callers need no checked exception handling, keeping the
            // ClassNotFoundException as the cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(classNotFoundException);
        }
    }

    private class RecordingStatusReporter implements StatusReporter {
        private boolean statusDisplayed;

        public void clear() {
        }

        public void displayStatus(String string) {
            statusDisplayed = true;
        }

        public boolean consumeStatus() {
            boolean displayed = statusDisplayed;
            statusDisplayed = false;
            return displayed;
        }
    }

    private class MockForm extends Form {
        private Boolean destructed = Boolean.FALSE;

        public void destruct() {
            super.destruct();
            this.destructed = Boolean.TRUE;
        }

        public void accept(FormVisitor formVisitor) {
        }

        public void notifyObserver(AspectUpdatedEvent aspectUpdatedEvent, Observer observer) {
        }

        public Boolean isDestructed() {
            return this.destructed;
        }
    }
}
