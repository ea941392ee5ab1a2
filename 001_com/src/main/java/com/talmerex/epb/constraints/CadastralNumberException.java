/*
 * Detail-free failure that dispatches to catchCadastralNumberException on the visiting catcher.
 */
package com.talmerex.epb.constraints;

public class CadastralNumberException extends ConstraintFailedException {

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchCadastralNumberException(this);
    }

}
