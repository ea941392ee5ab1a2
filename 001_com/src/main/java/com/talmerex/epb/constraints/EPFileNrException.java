/*
 * Detail-free failure that dispatches to catchEPFileNrException on the visiting catcher.
 */
package com.talmerex.epb.constraints;

public class EPFileNrException extends ConstraintFailedException {

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchEPFileNrException(this);
    }

}
