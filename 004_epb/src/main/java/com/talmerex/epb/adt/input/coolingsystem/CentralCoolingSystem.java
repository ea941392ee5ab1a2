/*
 * Abstract base for central cooling-system kinds; it adds nothing to CoolingSystem.
 */
package com.talmerex.epb.adt.input.coolingsystem;

public abstract class CentralCoolingSystem extends CoolingSystem {

}
