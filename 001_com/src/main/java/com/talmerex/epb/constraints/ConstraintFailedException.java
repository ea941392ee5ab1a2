package com.talmerex.epb.constraints;

/**
 * Parent Exception which may be thrown by {@link Constraint Constraints}. Instances of type ConstraintFailedException
 * are used to pass error information to a {@link ConstraintExceptionCatcher}.<br>
 * Each extending class <b>must</b> implement the {@link #accept(com.talmerex.epb.constraints.ConstraintExceptionCatcher)}
 * method.
 */
public abstract class ConstraintFailedException extends Exception {

    /**
     * Accepts a catcher and passes processing to it by calling a visit method.
     *
     * @param catcher the catcher that handles this exception
     */
    abstract public void accept(ConstraintExceptionCatcher catcher);
}
