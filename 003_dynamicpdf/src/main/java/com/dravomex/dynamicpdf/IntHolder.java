/*
 * Wraps one mutable int, so every code holding the same IntHolder sees each update.
 */
package com.dravomex.dynamicpdf;

class IntHolder
{
    int value;
    
    IntHolder(int value)
    {
        this.value = value;
    }
}
