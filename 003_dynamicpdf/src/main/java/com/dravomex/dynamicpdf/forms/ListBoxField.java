package com.dravomex.dynamicpdf.forms;

/**The ListBoxField represents a list box on a form.  A ListBoxField is added to 
	 *a Form using the Form.getFields().add() method.
	 */
/// <summary>
/// The ListBoxField represents a list box on a form.  A ListBoxField is added to 
/// a Form using the Form.getFields().add() method.
/// </summary>
public abstract class ListBoxField extends ChoiceField {
    public ListBoxField(String name, FormFieldFlags flags) {
        super(name, flags);
    }

    /**
     * Returns true if a list box field is a field with a value, false if it doesn't have one.
     * @return True if the field has a value, false if it doesn't have one.
     * <seealso cref="FormField.hasValue()">FormField.hasValue</seealso>
     */
    /// <summary>
    /// Returns true if a list box field is a field with a value, false if it doesn't have one.
    /// </summary>
    public boolean hasValue() {
        return true;
    }

    /**Sets the values of the list box.
	 *@param values An array of strings that contains the values of the list box. 
	 */
    /// <summary>
    /// Sets the values of the list box.
    /// </summary>
    public abstract void setValues(String[] values);
}
