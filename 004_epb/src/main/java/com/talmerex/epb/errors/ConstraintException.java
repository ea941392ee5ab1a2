/*
 * Base for constraint failures, dispatching each subclass to its visitor overload.
 */
package com.talmerex.epb.errors;

public abstract class ConstraintException extends Exception {
    public abstract void accept(ConstraintExceptionVisitor visitor);
}
