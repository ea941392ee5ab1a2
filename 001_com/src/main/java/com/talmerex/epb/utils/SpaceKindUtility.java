/*
 * Classifies space kinds by identity checks against SpaceKind constants. Wet spaces are kitchen,
 * open kitchen, bathroom and toilet, and dry spaces are living and recreation rooms.
 * Surface-dependent demand covers living room, recreation room, kitchen and bathroom but not open
 * kitchen or toilet. A null kind matches none of the tests.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.options.SpaceKind;

public class SpaceKindUtility {

    public static boolean isWetSpace(SpaceKind kind) {
        return kind == SpaceKind.KITCHEN || kind == SpaceKind.OPEN_KITCHEN || kind == SpaceKind.BATH_ROOM
                || kind == SpaceKind.TOILET;
    }

    public static boolean isDrySpace(SpaceKind kind) {
        return kind == SpaceKind.LIVING_ROOM || kind == SpaceKind.RECREATION_ROOM;
    }

    public static boolean isDemandDependingOnSurface(SpaceKind kind) {
        return kind == SpaceKind.LIVING_ROOM || kind == SpaceKind.RECREATION_ROOM || kind == SpaceKind.KITCHEN
                || kind == SpaceKind.BATH_ROOM;
    }

    public static boolean hasNoVentilationDemand(SpaceKind kind) {
        return kind == SpaceKind.HALL || kind == SpaceKind.STORAGE || kind == SpaceKind.ATTIC
                || kind == SpaceKind.GARAGE || kind == SpaceKind.SPECIAL_ROOM || kind == SpaceKind.STORAGE
                || kind == SpaceKind.OTHER;
    }
}
