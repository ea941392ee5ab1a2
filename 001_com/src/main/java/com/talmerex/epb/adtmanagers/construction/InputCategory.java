/*
 * Enumerates eight input categories, each tagged with a distinct integer code from 1 to 8.
 */
package com.talmerex.epb.adtmanagers.construction;

public enum InputCategory {
    OTHER_ASPECT                (1),
    HUMAN_SPACE_ASPECT          (2),
    NON_HUMAN_SPACE_ASPECT      (3),

    CATEGORY_OTHER_ASPECT       (4),
    CATEGORY_ASPECT             (5),
    CATEGORY_SPECIAL_ASPECT     (6),

    SPECIAL_SPACE_ASPECT        (7),

    RESDENTIAL_SPACE_ASPECT     (8);

    /**
     * Every constant passes its own code, so this initial 1 is always overwritten by the
     * constructor.
     */
    private int intValue=1 ;
    private InputCategory(int intValue){
        this.intValue = intValue;
    }
}
