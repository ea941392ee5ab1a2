/*
 * Holds an awning's input settings: whether it is permanently used, its system and movability, an
 * R value, and an F_c factor that is either entered directly or taken from the chosen system.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.energy.AwningMovability;
import com.talmerex.epb.energy.AwningSystem2;

public class Awning {
       
	private boolean permanentlyUsed = false;
	/**
	 * Both start as NO_AWNING, so an awning with no system set gets that system's factor from
	 * get_F_c.
	 */
	public AwningSystem2 system = AwningSystem2.NO_AWNING;
	public AwningMovability movability = AwningMovability.NO_AWNING;
        
	private double rLuik;
	private double fC;
	private boolean detailedCalcMethod;
	
	
	public void setPermanentlyUsed(boolean permanentlyUsed) {
		this.permanentlyUsed = permanentlyUsed;
	}

	
	public boolean isPermanentlyUsed() {
		return permanentlyUsed;
	}

	public AwningSystem2 getSystem(){
		return system;
	}
	
	
	public void setSystem(AwningSystem2 system){
		this.system = system;
	}
	
	public AwningMovability getMovability(){
		return movability;
	}
	
	public void setMovability(AwningMovability movability){
		this.movability = movability;
	}
	
        public double get_R_luik(){
            return rLuik;
        }
        
        public void set_R_luik(double rLuik){
            this.rLuik = rLuik;
        }
        
        /**
         * Returns the stored fC only when the detailed method is chosen; otherwise the stored
         * value is ignored and the system's f() is used.
         */
        public double get_F_c(){
            if(hasDetailedCalcMethod())
                return fC;
            return system.f();
        }
        
        public void set_F_c(double fC){
            this.fC = fC;
        }

		
		public boolean hasDetailedCalcMethod(){
			return detailedCalcMethod;
		}
		
		public void setDetailedCalcMethod(boolean detailedCalcMethod){
			this.detailedCalcMethod = detailedCalcMethod;
		}
}
