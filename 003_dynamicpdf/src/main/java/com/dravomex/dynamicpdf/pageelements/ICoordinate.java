package com.dravomex.dynamicpdf.pageelements;

/**
 * <p>Interface to indicate an object that supports coordinate functionality.</p>
 */
public interface ICoordinate {

    /**
     * <p>Set property for <code>x</code>.</p>
     * @param value The new pointValue property value.
     */
    public void setX(float value);

    /**
     * <p>Get property for <code>x</code>.</p>
     * @return The pointValue.
     */
    public float getX();

    /**
     * <p>Set property for <code>y</code>.</p>
     * @param value The new pointValue property value.
     */
    public void setY(float value);

    /**
     * <p>Get property for <code>y</code>.</p>
     * @return The pointValue.
     */
    public float getY();                              
}
