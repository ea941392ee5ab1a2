package com.talmerex.epb.forms;

/**
 * A <code>SelectionCondition</code> is able to decide whether a certain Object satisfies some condition
 * Can be used to make a selection. */
public interface SelectionCondition {
    /**
     * True keeps obj. QueryInstruction drops values failing this and may pass null.
     */
    boolean apply(Object obj);
}
