package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.options.WallTypeOption;

import javax.swing.JFrame;

/**
 * Transition Coefficient View for the walls of the building. The class is
 * derived from the abstract class <code>TransitionCoefficientView</code>. It
 * contains two <code>DisplayOptionMapping</code> attached to two labels,
 * showing options of wall types for easy reading by the user. The view is
 * singleton so the class can only be instantiated once.
 * 
 * <h2>Instantiating</h2>To get an instance of this class use
 * <code>getInstance()</code>. The class is setup as a Singleton.
 * 
 * @see TransitionCoefficientView
 * @see FloorTCView
 * @see RoofTCView
 */
public class WallTCView extends TransitionCoefficientView {

	// Field Declarations

	// Singleton behavior.
	private static WallTCView instance;

	// Constructor declarations

	/**
	 * Default constructor for <code>WallTCView</code>. The constructor is
	 * protected as singleton behavior is used.
	 */
	protected WallTCView(JFrame parent) {
		super(parent);
	}

	/**
	 * Method used for getting the view instance. It is based on the singleton
	 * design pattern; the parent is only used when the instance is first
	 * created.
	 * 
	 * @return the single wall transition coefficient view
	 */
	public static WallTCView getInstance(JFrame parent) {
		// There is no locking, so call this from one thread only. After the first call the parent
		// argument is ignored and the existing view is returned.
		if (instance == null) {
			instance = new WallTCView(parent);
		}
		return instance;
	}

	/**
	 * Method for adding options to the <code>DisplayOptionMapping</code>
	 * objects. This method must be used before the
	 * <code>connectAspectAdaptors()</code> method to work as intended.
	 * 
	 * @see TransitionCoefficientView
	 */
	@Override
	protected void makeChildComponents() {
		// This must run first, because the superclass creates both mappings and they are null
		// until then. Each entry pairs a resource key for the label text with a wall option, and
		// the null entry covers the case where no option is set.
		super.makeChildComponents();

		// outLblMapping
		outLblMapping.addDisplayOptionMapping(EXTERIOR, null);
		// The out side reads exterior for exterior walls and for no option, interior for interior
		// walls and buried for buried walls.
		outLblMapping.addDisplayOptionMapping(EXTERIOR,
				WallTypeOption.EXTERIOR_WALL);

		outLblMapping.addDisplayOptionMapping(INTERIOR,
				WallTypeOption.INTERIOR_WALL);

		outLblMapping.addDisplayOptionMapping(BURIED,
				WallTypeOption.BURIED_WALL);

		// insLblMapping
		inLblMapping.addDisplayOptionMapping(INTERIOR, null);

		// The in side reads interior for every wall type, including none.
		inLblMapping.addDisplayOptionMapping(INTERIOR,
				WallTypeOption.EXTERIOR_WALL);

		inLblMapping.addDisplayOptionMapping(INTERIOR,
				WallTypeOption.INTERIOR_WALL);

		inLblMapping.addDisplayOptionMapping(INTERIOR,
				WallTypeOption.BURIED_WALL);
	}

	/**
	 * Method for connecting the aspect adaptors.
	 * <code>OptionMappingAspectAdaptors</code> are used for the labels, whereas
	 * getters will be used for the values.
	 */
	@Override
	protected void connectAspectAdaptors() {
		// This runs from the superclass constructor once the labels exist. All six adaptor fields
		// must be assigned, because connectToAPI and disconnectToAPI use each one. The h labels
		// share one formatter and the R labels another.
		outLblAA = new OptionMappingAspectAdaptor(outLabel, outLblMapping,
				"setType");
		inLblAA = new OptionMappingAspectAdaptor(inLabel, inLblMapping,
				"setType");

		h_one_AA = new LabelAspectAdaptor(one_h, "get_h_one");
		h_one_AA.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());

		h_two_AA = new LabelAspectAdaptor(two_h, "get_h_two");
		h_two_AA.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());

		R_one_AA = new LabelAspectAdaptor(one_R, "set_R_1_ind");
		R_one_AA.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());

		R_two_AA = new LabelAspectAdaptor(two_R, "set_R_2_ind");
		R_two_AA.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
	}
}
