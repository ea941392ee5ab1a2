/*
 * A JTable that listens to its own typed keys to start cell editing from the keyboard. In the
 * selected cell, space opens the popup of a combo box editor, and any typed key moves focus into a
 * text field editor. Column dragging is turned off and rows are 20 px high.
 */
package com.talmerex.epb.framework;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

public class DTable extends JTable implements KeyListener{

   public DTable() 
   {
		super();
      // The table is its own KeyListener; only keyTyped does anything.
      this.addKeyListener(this);
      getTableHeader().setReorderingAllowed(false); //columns are fixed
      setRowHeight(20);
   }

   // space opens the popup of a combo box editor,
   // any typed key moves the focus into a text field editor
   @Override
  	public void keyTyped(KeyEvent event) { 
		int row = getSelectedRow();
      int column = this.getSelectedColumn();
      // getSelectedRow returns -1 when no row is selected, and then no editor is looked up.
      if (row != -1 && row < this.getRowCount()) 
      {
         // Asks the cell's editor for its component so the code can check whether it is a combo
         // box or a text field.
         Component component = getCellEditor(row, column).getTableCellEditorComponent(this, this.getValueAt(row,column), true, row, column);
         if (event.getKeyChar() == ' ' && component instanceof JComboBox) 
         {
            JComboBox combobox = (JComboBox) component;
            // The popup is opened only if it is not already showing, so a second space does not
            // restart editing.
            if (!combobox.isPopupVisible()) 
            {
               // editCellAt puts the editor into the table before its popup is shown and focused.
               editCellAt(row, this.getSelectedColumn());
               combobox.setPopupVisible(true);
               combobox.requestFocus();
            }
         }
         if (component instanceof JTextField)  
         {
            JTextField textField = (JTextField) component;
            if (!textField.hasFocus())
               textField.requestFocus();
         }
      }
  } 
  	
   @Override
  	public void keyPressed(KeyEvent e) {}
	
	
   @Override
  	public void keyReleased(KeyEvent e) {}
	

}
