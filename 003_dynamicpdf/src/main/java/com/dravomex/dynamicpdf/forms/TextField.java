package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**The TextField class represents a text field on a form
	 */
/// <summary>
/// The TextField class represents a text field on a form
/// </summary>
public abstract class TextField extends FormField {

    protected TextField(String name, FormFieldAlign align, FormFieldFlags flags) {
        super(name, flags);
        this.align = align;
    }

    /**Returns true if a text field always has a value, false if it doesn't have one.
	 *@return True if the field has a value, false if it doesn't have one.
	 */
    /// <summary>
    /// Returns true if a text field always has a value, false if it doesn't have one.
    /// </summary>
    public boolean hasValue() {
        return true;
    }

    /**The maximum number of characters that can be entered into or rendered in a form field.
	 *@return An integer that contains the maximum number of characters that can be entered into or rendered in a form field.
	 */
    /// <summary>
    /// The maximum number of characters that can be entered into or rendered in a form field.
    /// </summary>
    public abstract int getMaximumLength();

    protected void drawDictionary(DocumentWriter writer) {
        if (getParent() == null || !(getParent() instanceof TextField))
            writer.write(strings[0]);

        super.drawDictionary(writer);

        if (writer.getDocument().getForm().getDefaultAlign().getType() != this.align.getType())
            writer.write(strings[1] + this.align.getType());
    }

    private static String unmaskToString(char[] array) {
        for (int i = 0, len = array.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    array[i] ^= '%';
                    break;
                case 1:
                    array[i] ^= '\u0013';
                    break;
                case 2:
                    array[i] ^= '\u0019';
                    break;
                case 3:
                    array[i] ^= ',';
                    break;
                default:
                    array[i] ^= '\u0006';
            }
        }

        return new String(array).intern();
    }

    private static char[] toMaskedChars(String s) {
        char[] ca = s.toCharArray();

        if (ca.length < 2) {
            ca[0] ^= '\u0006';
        }

        return ca;
    }

    private FormFieldAlign align;

    private static String[] strings = {
            unmaskToString(toMaskedChars("")), unmaskToString(toMaskedChars(""))};

}
