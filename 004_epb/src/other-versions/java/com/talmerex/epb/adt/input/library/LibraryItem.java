package com.talmerex.epb.adt.input.library;

/**
 * Base of door panels and opaque constructions. It holds only the equivalence flag, false by
 * default.
 */
public abstract class LibraryItem {

    /**
     * The variable equivalence describes whether this item is an equivalence item.
     */
    private boolean equivalence;

    /**
     * Returns the equivalence of this LibraryItem.
     */
    public boolean getEquivalence() {
        return this.equivalence;
    }

    /**
     * Sets the equivalence of this LibraryItem.
     */
    public void setEquivalence(boolean eq) {
        this.equivalence = eq;
    }
}
