/*
 * Strategy that turns a form/aspect pair into a display string.
 */
package be.brinonia.epb.software;

public interface FormAspectPairFormatter {
    public String format(FormAspectPair formAspectPair);
}
