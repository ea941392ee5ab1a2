/*
 * Carries the expected format template, which catchers can read or replace, and dispatches to
 * catchCodeFormationException, whose name differs from this class name.
 */
package com.talmerex.epb.constraints;

public class CodeFormatException extends ConstraintFailedException {

    protected String formatTemplate;

    public CodeFormatException(String formatTemplate) {
        this.formatTemplate = formatTemplate;
    }

    public void setFormatTemplate(String formatTemplate) {
        this.formatTemplate = formatTemplate;
    }

    public String getFormatTemplate() {
        return this.formatTemplate;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchCodeFormationException(this);
    }
}
