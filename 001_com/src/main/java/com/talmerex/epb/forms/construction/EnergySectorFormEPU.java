/*
 * Energy-sector form variant with its own heating and cooling system manager, built around this
 * form and registered under HEATNCOOLSYSTEM. It adds an empty floor-construction collection and
 * default options: ventilation calculation set to AuxVentilationCalculation.FORFAITAIR, default
 * calculation on, custom illumination calculation off, and the 70 percent armature flag off.
 * Events are re-sourced to this form, and visitors go to their EPU sector callback.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.AuxVentilationCalculation;

import java.util.Vector;

public class EnergySectorFormEPU extends EnergySectorForm{

	public EnergySectorFormEPU(Object _oid, Form _parent){
		super(_oid, _parent);
		
		
		HeatingAndCoolingSystemADTManagerEPU hacs = new HeatingAndCoolingSystemADTManagerEPU(this);

		initPersistentCompositeElement(FLOOR_CONSTRUCTS, new Vector() );
		initPersistentCompositeElement(HEATNCOOLSYSTEM, hacs );
		
		initPersistentElement( CALC_METHOD, AuxVentilationCalculation.FORFAITAIR );

		//options
		initPersistentElement( DEFAULT_CALCMETHOD, Boolean.TRUE );
		initPersistentElement( ILL_CALC_METHOD, new Boolean(false));

		initPersistentElement( ILL_70_VENTED, new Boolean(false));

	}

	public EnergySectorFormEPU() {
		this(null, null);
	}

    @Override
    public Object getADT() {
        // Returns null, so callers of getADT on this form get no object back and must handle null.
        return null;
    }

	@Override
	public void notifyObserver(AspectUpdatedEvent _evnt, Observer observer) {
		_evnt.setSource(this);
		observer.notify(_evnt);
	}

	@Override
	public void accept(FormVisitor _v) {
		_v.visitEnergySectorFormEPU(this);
	}


	public static final String FLOOR_CONSTRUCTS = "floorconstructs";
        public static final String CALC_METHOD = "setVentilationCalcTypeCharacteristic";
        public static final String DEFAULT_CALCMETHOD = "setIsETCCalcDefault";

        public static final String ELEC_CONSUMPTION = "get_X";

        public static final String W_LIGHT = "get_W_light_seci";


        public static final String ILL_70_VENTED = "setIsAtLeast70PercentOfArmaturesVented";
        public static final String ILL_CALC_METHOD = "setIlluminationCalculationTypeCustom";

		/**
		 * Holds the same key text as ILL_70_VENTED, so both constants address one element.
		 */
		public static final String MIN_70 = "setIsAtLeast70PercentOfArmaturesVented";

}
