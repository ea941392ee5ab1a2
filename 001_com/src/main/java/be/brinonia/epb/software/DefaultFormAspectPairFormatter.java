/*
 * Builds a one-line description of a form/aspect pair: the form's text, then the aspect resolved
 * as a message key. An extra path can be prefixed and a resolved error message appended. The
 * message accessor is filled by Spring autowiring or through the setter, and must be present
 * before format is called.
 */
package be.brinonia.epb.software;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.MessageSourceAccessor;

public class DefaultFormAspectPairFormatter implements
        FormAspectPairFormatter {
    @Autowired
    private MessageSourceAccessor messageSourceAccessor;

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    public String format(FormAspectPair formAspectPair) {
        // An aspect key with no message falls back to the key plus " *", so an unresolved aspect
        // shows up as, for example, "form : key *".
        String path = formAspectPair.getForm().toString() + " : " +
        messageSourceAccessor.getMessage(formAspectPair.getAspect(),
                formAspectPair.getAspect()+" *");

        if (formAspectPair.getExtraPath() != null
                && !"".equals(formAspectPair.getExtraPath())) {
            // The extra path is prepended with no separator added, so any separator has to be part
            // of the extra path itself.
            path = formAspectPair.getExtraPath() + path;
        }

        if (formAspectPair.getErrorMessage() != null
                && !"".equals(formAspectPair.getErrorMessage())) {
            // An error key with no message resolves to an empty string, which leaves a trailing "
            // : " on the result.
            path = path.concat(" : "
                    + messageSourceAccessor.getMessage(formAspectPair
                            .getErrorMessage(), ""));
        }
        return path;
    }
}
