/*
 * A table that listens to its own typed keys so cells can be edited from the keyboard. A space on
 * a cell whose editor is a combo box starts editing and opens the popup. A typed key on a cell
 * whose editor is a text field moves focus into that field. Columns cannot be reordered and rows
 * are 20 pixels high.
 */
package com.talmerex.epb.framework;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class DTable extends JTable implements KeyListener {
	
	public DTable() {
		super();
		addKeyListener(this);
		getTableHeader().setReorderingAllowed(false);
		setRowHeight(20);
	}
	
	public void keyTyped(KeyEvent e) {
        int row = getSelectedRow();
        int column = getSelectedColumn();
        // Returns when nothing is selected (row -1) or when the selected row is no longer in the
        // model.
        if(row == -1 || row >= getRowCount()) return;
		
		TableCellEditor editor = getCellEditor(row,column);
		Object value = getValueAt(row,column);
		// The editor component is fetched only to check its type and its focus or popup state.
		Component comp = editor.getTableCellEditorComponent(this,value,true,row,column);
		
		if(e.getKeyChar() == ' ') {
			if(comp instanceof JComboBox) {
				JComboBox combo = (JComboBox) comp;
				// The popup is opened only when it is not already showing, so another space while
				// it is open does nothing.
				if(!combo.isPopupVisible()) {
					editCellAt(row,column);
				    combo.setPopupVisible(true);
				    combo.requestFocus();
			    }
			}
		} 
		
		// This check runs for every typed key, including the space handled above.
		if(comp instanceof JTextField) {
			JTextField txt = (JTextField) comp;
			if(!txt.hasFocus()) txt.requestFocus();
		}
	}

	public void keyPressed(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}
}
