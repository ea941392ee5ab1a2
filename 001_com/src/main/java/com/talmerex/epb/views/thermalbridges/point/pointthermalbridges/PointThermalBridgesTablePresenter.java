/*
 * Extends ThermalBridgesPresenter for the point-thermal-bridge table. It adds access to the
 * energy-sector presenter, the current bridge and the list of point bridges shown.
 */
package com.talmerex.epb.views.thermalbridges.point.pointthermalbridges;

import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridge;

import com.talmerex.epb.views.thermalbridges.ThermalBridgesPresenter;
import com.talmerex.epb.views.thermalbridges.energysector.ThermalBridgesEnergysectorPresenter;

import java.util.Vector;

public interface PointThermalBridgesTablePresenter extends ThermalBridgesPresenter {

    public ThermalBridgesEnergysectorPresenter getThermalBridgesEnergysectorPresenter();

    public ThermalBridge getCurrentThermalBridge();

    public Vector<PointThermalBridge> getPointThermalBridges();

}
