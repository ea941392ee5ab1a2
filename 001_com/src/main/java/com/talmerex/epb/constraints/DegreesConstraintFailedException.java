/*
 * Reports a minimum-difference failure to catchDegreesConstraintFailedException with the required
 * amount and two strings that DegreesMinFromAspectClosedRangeConstraint passes through unchanged.
 * All three fields stay mutable through setters after construction.
 */
package com.talmerex.epb.constraints;

public class DegreesConstraintFailedException extends ConstraintFailedException {

    private static final long serialVersionUID = 1L;
    private double minDegrees;
    private String aspect1resource;
    private String aspect2resource;

    public DegreesConstraintFailedException(double minDegrees, String aspect1resource, String aspect2resource) {
        // DegreesMinFromAspectClosedRangeConstraint passes Math.abs of its threshold here, so the
        // amount is non-negative when thrown from there.
        setMinDegrees(minDegrees);
        this.aspect1resource = aspect1resource;
        this.aspect2resource = aspect2resource;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchDegreesConstraintFailedException(this);
    }

    public double getMinDegrees() {
        return minDegrees;
    }

    public void setMinDegrees(double minDegrees) {
        this.minDegrees = minDegrees;
    }

    public String getAspect1resource() {
        return aspect1resource;
    }

    public void setAspect1resource(String aspect1resource) {
        this.aspect1resource = aspect1resource;
    }

    public String getAspect2resource() {
        return aspect2resource;
    }

    public void setAspect2resource(String aspect2resource) {
        this.aspect2resource = aspect2resource;
    }
}
