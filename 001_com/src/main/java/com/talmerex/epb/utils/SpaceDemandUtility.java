/*
 * A space has demand only when its kind element is a living room, recreation room, kitchen, open
 * kitchen, bathroom or toilet.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceKind;

public class SpaceDemandUtility {

    public boolean hasDemand(SpaceForm space) {
        SpaceKind kind = (SpaceKind) space.getElement("kind");
        return kind == SpaceKind.LIVING_ROOM 
            || kind == SpaceKind.RECREATION_ROOM 
            || kind == SpaceKind.KITCHEN
            || kind == SpaceKind.OPEN_KITCHEN 
            || kind == SpaceKind.BATH_ROOM 
            || kind == SpaceKind.TOILET;
    }
}
