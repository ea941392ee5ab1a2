/*
 * Reports a violation of a range between two KLevel values. It keeps both ends for visitors and
 * dispatches to the visitor's KLevel overload.
 */
package com.talmerex.epb.errors;

import com.talmerex.epb.options.KLevel;

public class KLevelRangeException extends ConstraintException {
    private KLevel fromLevel;
    private KLevel toLevel;

    public KLevelRangeException(KLevel fromLevel, KLevel toLevel) {
        this.fromLevel = fromLevel;
        this.toLevel = toLevel;
    }

    @Override
    public void accept(ConstraintExceptionVisitor visitor) {
        visitor.visit(this);
    }

    public KLevel getFromLevel() {
        return fromLevel;
    }

    public KLevel getToLevel() {
        return toLevel;
    }
}
