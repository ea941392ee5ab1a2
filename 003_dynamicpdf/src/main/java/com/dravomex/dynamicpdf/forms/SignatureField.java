package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * The SignatureField class is the base class for signature fields on a form.
 */
/// <summary>
/// The SignatureField class is the base class for signature fields on a form.
/// </summary>
public abstract class SignatureField extends FormField {
    protected SignatureField(String name, FormFieldFlags flags) {
        super(name, flags);
    }

    protected void drawDictionary(DocumentWriter writer) {
        if (getParent() == null || !(getParent() instanceof SignatureField))
            writer.write(strings);

        super.drawDictionary(writer);
    }

    private static String unmaskToString(char[] array) {
        for (int i = 0, len = array.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    array[i] ^= '\u0016';
                    break;
                case 1:
                    array[i] ^= 'x';
                    break;
                case 2:
                    array[i] ^= '&';
                    break;
                case 3:
                    array[i] ^= '#';
                    break;
                default:
                    array[i] ^= '=';
            }
        }

        return new String(array).intern();
    }

    private static char[] toMaskedChars(String s) {
        char[] ca = s.toCharArray();

        if (ca.length < 2) {
            ca[0] ^= '=';
        }

        return ca;
    }

    private static String strings = unmaskToString(toMaskedChars(""));
}
