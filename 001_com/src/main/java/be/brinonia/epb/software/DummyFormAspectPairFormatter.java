/*
 * Joins the form's text and the raw aspect key with " : ", with no message lookup, extra path or
 * error message.
 */
package be.brinonia.epb.software;

public class DummyFormAspectPairFormatter implements
        FormAspectPairFormatter {
    public String format(FormAspectPair formAspectPair) {
        String path = formAspectPair.getForm().toString() + " : " +
        formAspectPair.getAspect();

        return path;
    }
}
