/*
 * Callback with one overload per concrete constraint exception, chosen by each exception's accept
 * method.
 */
package com.talmerex.epb.errors;

public interface ConstraintExceptionVisitor {
    void visit(RangeViolationException exception);
    void visit(KLevelRangeException exception);
    void visit(InvalidFormatException exception);
    void visit(InvalidValueException exception);
}
