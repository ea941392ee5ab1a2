/*
 * Detail-free failure that dispatches to catchCadastralSectionException on the visiting catcher.
 */
package com.talmerex.epb.constraints;

public class CadastralSectionException extends ConstraintFailedException {

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchCadastralSectionException(this);
    }

}
