package com.talmerex.epb.framework;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * This class is representative for a Combobox that catches the doubleclick event from 
 * a single cell and generates an warning 
 *
 */
public class TableComboBoxWarning implements MouseListener {
    /**
     * Keys into the bundle. The message passed to the constructor is also a key, not display text,
     * so an unknown key throws MissingResourceException.
     */
    private static final String OK = "warning.ok"; 
    private static final String CANCEL = "warning.cancel"; 
    private static final String TITLE = "warning.title"; 
    /** The text string that will be used as the message of warning */
    private String message;
    /** The JTable where this Warning is attached too */
    private JTable table;
    /** The owner of the warning*/
    private JFrame frame;
    /** The language file*/
    private ResourceBundle bundle;
    /** The column where this warning is attached too */
    private int column;
    /** Constructor that takes a JTable that this warning will be enabled on */
    public TableComboBoxWarning(
            JTable o,
            String err,
            ResourceBundle ru,
            JFrame f,
            int col) {
        message = err;
        bundle = ru;
        frame = f;
        table = o;
        column = col;
        // The warning registers itself on the table; nothing in this class removes it again.
        table.addMouseListener(this);
    }

    /**
     * Enables an warning Ok Cancel dialog
     * @return the index of the chosen option
     **/
    protected int showWarningDialog() {

        // options[0], the OK text, is the default button.
        Object[] options = { bundle.getString(OK), bundle.getString(CANCEL)};
        int answer =
            JOptionPane.showOptionDialog(
                frame,
                bundle.getString(message),
                bundle.getString(TITLE),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null,
                options,
                options[0]);
        return answer;
    }
    
    public void mouseClicked(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {
        // We are only interested in double clicks
        if (e.getClickCount() != 2)
            return;
        
        // columnAtPoint gives a view index, so the stored column is matched against the column
        // order as shown on screen.
        Point p = e.getPoint();
        int col = table.columnAtPoint(p);
        // The row comes from the current selection, not from the click point.
        int row = table.getSelectedRow();
        boolean event = (column == col)&(row>=0)&(row<table.getRowCount());
        //No valid row or column double clicked 
        if(!event){
            return;
        }
        Object value = table.getValueAt(row, col);
        if(value == null){
            // Doubleclick ok but invalid value
            // no combobox at first place
            return;
        }
        // Only option index 0, OK, opens the editor; cancelling or closing the dialog consumes the
        // event.
        int answer = showWarningDialog();
        if(answer != 0){
            // stop event, do nothing
            e.consume();
        }else{
            // Dialog is ok so show the editor
            table.editCellAt(row, col, e);
            // editCellAt received the mouse event, so the editor's own click rule still applies.
            // If editing did not start, getEditorComponent returns null and the instanceof test
            // fails.
            Component component = table.getEditorComponent();
            if (component instanceof JComboBox){
                JComboBox cb = (JComboBox) component;
                cb.showPopup();
            }
        }
    }

}
