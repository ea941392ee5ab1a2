package com.talmerex.epb.adt.input.tapwater;

/**
 * This is the vistor interface, used to implement the visitor pattern on the TapWaterGenerator
 * composite. This interface specifies a visit-method to every concretion of the composite.
 */
public interface TapWaterGeneratorVisitor {

  /**
   * This method visits a <code>CollectiveSystemSanitairWarmWaterGenerator</code>.
   * @param generator
   */
  public void visitCollectiveSystemSanitairWarmWaterGenerator(
    CollectiveSystemSanitairWarmWaterGenerator generator);

  /**
   * This method visits a <code>ExternalHeatBasedTapWaterGenerator</code>.
   * @param generator
   */
  public void visitExternalHeatBasedTapWaterGenerator(ExternalHeatBasedTapWaterGenerator generator);

  /**
   * This method visits an <code>ElectricPumpTapWaterGenerator</code>.
   * @param generator <code>ElectricPumpTapWaterGenerator</code> to visit.
   */
  public void visitElectricPumpGenerator(ElectricPumpTapWaterGenerator generator);

  /**
   * This method visits an <code>ElectricResistenceTapWaterGenerator</code>.
   * @param generator <code>ElectricResistenceTapWaterGenerator</code> to visit.
   */
  public void visitElectricResistenceGenerator(ElectricResistenceTapWaterGenerator generator);

  /**
   * This method visits a <code>ConbustionTapWaterGenerator</code>.
   * @param generator
   */
  public void visitConbustionGenerator(ConbustionTapWaterGenerator generator);

}
