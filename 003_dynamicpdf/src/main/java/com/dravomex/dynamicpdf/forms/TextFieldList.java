package com.dravomex.dynamicpdf.forms;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The TextFieldList class is a collection of the TextFields (a subset of FormFields) of a form, including
 * text fields found among child fields.
 */
/// <summary>
/// The TextFieldList class is a collection of the TextFields (a subset of FormFields) of a form, including
/// text fields found among child fields.
/// </summary>
public class TextFieldList {
    TextFieldList(Form form) {
        collectTextFields(form.getFields());
    }

    /**
     * Returns the size of the text field list.
     * @return The size of the list, if the list is empty, it returns zero.
     */
    /// <summary>
    /// Returns the size of the text field list.
    /// </summary>
    public int getSize() {
        return textFields.size();
    }

    /**
     * Returns the text field at the specified index.
     * @param index The index of the TextField
     * @return A TextField from this list, if the index falls outside zero or size of the list, an IndexOutOfBoundsException will be thrown.
     */
    /// <summary>
    /// Returns the text field at the specified index.
    /// </summary>
    public com.dravomex.dynamicpdf.forms.TextField getTextField(int index) {
        return (TextField) textFields.get(index);
    }

    /**Returns an Iterator to iterate through the TextField objects in this list.
	 *@return An object that implements java.util.Iterator over the TextField objects in the list.
	 */
    /// <summary>
    /// Returns an Iterator to iterate through the TextField objects in this list.
    /// </summary>
    public Iterator getIterator() {
        return textFields.iterator();
    }

    private void collectTextFields(FormFieldList list) {
        for (int i = 0; i < list.getSize(); i++) {
            if (list.getFormField(i) instanceof TextField && !list.getFormField(i).inheritsName()) {
                textFields.add(list.getFormField(i));
            }

            if (list.getFormField(i).hasChildFields()) {
                collectTextFields(list.getFormField(i).getChildFields());
            }
        }
    }

    private ArrayList textFields = new ArrayList();
}
