/*
 * Carries two KLevel values, named other and own, to the catcher's catchIncorrectKVolumeConstraint
 * method; neither is checked here, and both are exposed read-only.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.options.KLevel;

public class IncorrectKVolumeException extends ConstraintFailedException {

    private KLevel otherKLevel, ownKLevel;

    public IncorrectKVolumeException(KLevel otherKLevel, KLevel ownKLevel) {
        this.otherKLevel = otherKLevel;
        this.ownKLevel = ownKLevel;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchIncorrectKVolumeConstraint(this);
    }

    public KLevel getOtherKLevel() {
        return otherKLevel;
    }

    public KLevel getOwnKLevel() {
        return ownKLevel;
    }    
}
