package com.dravomex.dynamicpdf.forms;

/**The RadioButtonField represents a radio button on a form.
	 */
/// <summary>
/// The RadioButtonField represents a radio button on a form.
/// </summary>
public class RadioButtonField extends ButtonField {
    /**
     * Creates a new instance of a RadioButtonField
     * @param name The name by which this form field is known.
     * @param flags A field flag enumeration that represents various characteristics of a
     * 			   form field.
     * @see FormField#getName()
     */
    /// <summary>
    /// Creates a new instance of a RadioButtonField
    /// </summary>
    public RadioButtonField(String name, FormFieldFlags flags) {
        super(name, flags);
    }

    /**
     * Returns true if a radio button field is a field with a value, false if it doesn't have one.
     * @return True if a radio button field is a field with a value, false if it doesn't have one.
     * <seealso cref="FormField.hasValue()">FormField.hasValue</seealso>
     */
    /// <summary>
    /// Returns true if a radio button field is a field with a value, false if it doesn't have one.
    /// </summary>
    public boolean hasValue() {
        return true;
    }
}
