/*
 * Validates comma-separated cadastral numbers through the inherited regex check and reports any
 * mismatch as a CadastralNumberException carrying no details.
 */
package com.talmerex.epb.constraints;

public class CadastralNumberConstraint extends RegexConstraint {

    public CadastralNumberConstraint() {
        // Each item is one to four digits with an optional suffix, and spaces may surround each
        // comma; e.g. "12a3_4, 5" matches.
        super("^[0-9]{1,4}([a-z]?|[a-z][0-9]{1,3}|[a-z][0-9]{1,3}_[0-9]{1,2}|_[0-9]{1,2})(\\ *\\,\\ *[0-9]{1,4}([a-z]?|[a-z][0-9]{1,3}|[a-z][0-9]{1,3}_[0-9]{1,2}|_[0-9]{1,2}))*$");
    }

    @Override
    protected void throwException(Object value) throws ConstraintFailedException {
        throw new CadastralNumberException();
    }

}
