/*
 * Abstract construction API whose subclasses compute the Bt_tot results as a Vector.
 */
package com.talmerex.epb.apis.construction;

import java.util.Vector;

public abstract class KVolumeAPI extends BuildingConstructionAPI {
    abstract public Vector calculate_Bt_tot();
}
