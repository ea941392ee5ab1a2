/*
 * Abstract base for local heating systems. It holds the emission efficiency, generation efficiency
 * factor and fuel given at construction, none of which has a setter here, plus two Kb inputs that
 * can be changed later. Its transport medium is always a LocalHeatingTransportMedium. Subclasses
 * pick the values in their factory methods.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.LocalHeatingTransportMedium;
import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class LocalHeatingSystem extends HeatingSystem {

  //no transport for local heatingsystems.
  private HeatingTransportMedium MEDIUM = new LocalHeatingTransportMedium();


  private double emissionEfficiency;

  // generation efficiency factor
  private double generationEfficiencyFactor;

  /**
   * Null when the object is built with the settingID-only constructor.
   */
  private FuelSetting fuel;

  // for Kb
  private double generationEfficiencyKb;
  private boolean maxCoEmissionKb = false;

  public LocalHeatingSystem(int settingID) {
    super(settingID);
  }

  public LocalHeatingSystem(int settingID, double emissionEfficiency,
      double generationEfficiencyFactor, FuelSetting fuel) {
    // Chains to the single-argument constructor so HeatingSystem receives the setting ID before
    // these fields are assigned.
    this(settingID);
    this.emissionEfficiency = emissionEfficiency;
    this.generationEfficiencyFactor = generationEfficiencyFactor;

    this.fuel = fuel;
  }

  public double getEmissionEfficiency() {
    return emissionEfficiency;
  }

  public double getGenerationEfficiencyFactor() {
    return generationEfficiencyFactor;
  }

  @Override
  public FuelSetting getFuel() {
    return fuel;
  }

  @Override
  public HeatingTransportMedium getHeatingTransportMedium() {
    // Each instance has its own medium object, created when the field is initialised.
    return MEDIUM;
  }

  public double getGenerationEfficiencyKb() {
    return generationEfficiencyKb;
  }

  public void setGenerationEfficiencyKb(double generationEfficiencyKb) {
    this.generationEfficiencyKb = generationEfficiencyKb;
  }

  public boolean isMaxCoEmissionKb() {
    return maxCoEmissionKb;
  }

  public void setMaxCoEmissionKb(boolean maxCoEmissionKb) {
    this.maxCoEmissionKb = maxCoEmissionKb;
  }

}
