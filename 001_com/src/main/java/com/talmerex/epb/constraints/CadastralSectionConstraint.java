/*
 * Accepts exactly one ASCII letter of either case, such as "B"; anything else becomes
 * CadastralSectionException.
 */
package com.talmerex.epb.constraints;

public class CadastralSectionConstraint extends RegexConstraint {

    public CadastralSectionConstraint() {
        super("^[a-zA-Z]$");
    }

    @Override
    protected void throwException(Object value) throws ConstraintFailedException {
        throw new CadastralSectionException();
    }

}
