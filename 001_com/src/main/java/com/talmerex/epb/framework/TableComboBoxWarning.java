/*
 * Guards a combo box column of a JTable with an OK/Cancel warning. On a double press in that
 * column it shows a message from the resource bundle, and it opens the cell editor only if the
 * user picks OK. The constructor registers the instance as a mouse listener on the table, so
 * creating it is enough to activate it. mousePressed drives the flow through showWarning.
 */
package com.talmerex.epb.framework;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Contains the message ID,
 * ResourceBundle with messages,
 * parent JFrame for this dialog,
 * instance of text that will be shown in dialog
 *
 */
public class TableComboBoxWarning implements MouseListener{

    /**
     * These are resource bundle keys, and showWarning also treats message as a key. Each key must
     * exist in res, or getString throws MissingResourceException.
     */
    private static final String OK = "warning.ok";
    private static final String CANCEL =  "warning.cancel";
    private static final String TITLE = "warning.title";
    private ResourceBundle res;
    private String message;
    private JFrame parent;
    private JTable table;
    private int tableColumn;

    public TableComboBoxWarning(JTable table, String message,
                                ResourceBundle res, JFrame parent,
                                int tableColumnwithCombo){

        this.message = message;
        this.res = res;
        this.parent = parent;
        this.table = table;
        this.tableColumn = tableColumnwithCombo;
        this.table.addMouseListener(this);
    }

    /**
     *
     * Open Warning dialog
     * with ok or cancel options
     * and show passed message
     */
    protected int showWarning(){

        Object[] options = {res.getString(OK), res.getString(CANCEL)};
        // options[0] is OK, so a return of 0 means OK. Cancel gives 1, and closing the dialog
        // gives JOptionPane.CLOSED_OPTION, which is -1.
        int choise = JOptionPane.showOptionDialog(parent,
                                                  res.getString(message),
                                                  res.getString(TITLE),
                                                  JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null,
                                                  options, options[0]);



        return choise;
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseClicked(MouseEvent e) {        
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseEntered(MouseEvent e) {        
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent e) {        
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseReleased(MouseEvent e) {        
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(MouseEvent e) {
        if (e.getClickCount() == 2) {
            int column = table.columnAtPoint(e.getPoint());
            // The row is taken from the current selection rather than from the point pressed.
            int row = table.getSelectedRow();
            
            // The row check also rules out -1, which getSelectedRow returns when nothing is
            // selected.
            if (tableColumn == column & row >= 0 & row < table.getRowCount()) {
                // An empty cell gets no warning and no forced edit.
                if (table.getValueAt(row, column) == null) {
                    return;
                }
                // Only OK goes on to edit; cancelling or closing the dialog blocks the edit.
                if (showWarning() != 0) {
                    e.consume();
                } else {
                    // Passing the event lets the editor check its click count. A MyTableCellEditor
                    // built on a combo box needs 2, which this press has.
                    table.editCellAt(row, column, e);
                    Component editor = table.getEditorComponent();
                    // showPopup opens the list at once, so the user need not click again.
                    if (editor instanceof JComboBox) {
                        ((JComboBox)editor).showPopup();
                    }
                }
            }
        }
    }
}
