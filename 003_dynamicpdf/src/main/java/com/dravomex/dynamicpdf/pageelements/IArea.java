package com.dravomex.dynamicpdf.pageelements;

/**
 * <p>Interface to indicate an object that supports area functionality.</p>
 */
public interface IArea extends ICoordinate {

    /**
     * <p>Set property for <code>width</code>.</p>
     * @param value The new pointValue property value.
     */
    public void setWidth(float value);

    /**
     * <p>Get property for <code>width</code>.</p>
     * @return The pointValue.
     */
    public float getWidth();

    /**
     * <p>Set property for <code>height</code>.</p>
     * @param value The new pointValue property value.
     */
    public void setHeight(float value);

    /**
     * <p>Get property for <code>height</code>.</p>
     * @return The pointValue.
     */
    public float getHeight();
}
