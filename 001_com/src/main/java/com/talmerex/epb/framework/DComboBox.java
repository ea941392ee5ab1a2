package com.talmerex.epb.framework;

import java.util.Vector;

import javax.swing.JComboBox;

public class DComboBox extends JComboBox
{
    public DComboBox()
    {
        this(new Object[0]);
    }



    public DComboBox(Vector list)
    {
        // toArray() copies the items, so later changes to the vector do not reach the combo box.
        this(list.toArray());
    }

    public DComboBox(Object[] items)
    {
        super(items);
        this.setUI(new DComboBoxUI());
    }
    
    /**
     * Method to check if this combobox contains a certain item. The items are 
     * compared using equals.
     * @param item the item to look for
     * @return true if the combobox is containing this item.
     */
    public boolean containsItem (Object item)
    {
       // item must not be null. The scan stops at the first equal entry.
       boolean found = false;
       int i = 0;
       while (!found && i < this.getItemCount())
       {
           found = item.equals(this.getItemAt(i));
           i++;
       }
       return found;
    }
}
