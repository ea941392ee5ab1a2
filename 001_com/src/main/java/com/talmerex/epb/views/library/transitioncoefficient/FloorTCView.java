package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.options.FloorTypeOption;

import javax.swing.JFrame;

/**
 * Class for showing the transition coefficients of floors/foundations of the
 * building. It extends <code>TransitionCoefficientView</code> so it can be
 * used combined with add dialogs for floors.
 * 
 * <h2>Instantiating</h2>To get an instance of this class use
 * <code>getInstance()</code>. The class is setup as a Singleton.
 * 
 * @see TransitionCoefficientView
 */
public class FloorTCView extends TransitionCoefficientView {

	// Fields Declarations

	// Singleton behavior
	private static FloorTCView instance;

	// Constructor declarations

	/**
	 * Default Constructor for <code>FloorTCView</code>. The
	 * <code>TransitionCoefficientView</code> super constructor is used for
	 * constructing the view.
	 * 
	 * @param parent
	 *            the parent <code>JFrame</code> to the view
	 * 
	 * @see TransitionCoefficientView
	 */
	protected FloorTCView(JFrame parent) {
		super(parent);
	}

	/**
	 * Method used for getting the view instance. It is based on the singleton
	 * design pattern.
	 * 
	 * @param parent
	 *            the <code>JFrame</code> that needs a <code>FloorTCView</code>
	 *            added; only used when the instance is first created
	 * @return the single instance of the <code>FloorTCView</code>
	 * @see TransitionCoefficientView
	 */
	public static FloorTCView getInstance(JFrame parent) {
		// There is no locking, so call this from one thread only. After the first call the parent
		// argument is ignored and the existing view is returned.
		if (instance == null) {
			instance = new FloorTCView(parent);
		}
		return instance;
	}

	/**
	 * Method for adding options to the <code>DisplayOptionMapping</code>
	 * objects. This method must be used before the
	 * <code>connectAspectAdaptors()</code> method to work as intended.
	 */
	@Override
	protected void makeChildComponents() {
		// This must run first, because the superclass creates outLblMapping and inLblMapping and
		// they are null until then. Each entry pairs a resource key for the label text with a
		// floor option, and the null entry gives the text shown when no option is set.
		super.makeChildComponents();

		// outLblMapping
		outLblMapping.addDisplayOptionMapping(INTERIOR, null);
		outLblMapping.addDisplayOptionMapping(INTERIOR,
				FloorTypeOption.GROUNDED);

		outLblMapping.addDisplayOptionMapping(INTERIOR,
				FloorTypeOption.HEATED);

		outLblMapping.addDisplayOptionMapping(INTERIOR,
				FloorTypeOption.OUTSIDE);

		// insLblMapping
		inLblMapping.addDisplayOptionMapping(BURIED, null);
		// The in side reads buried for grounded floors and for no option, interior for heated
		// floors and exterior for outside floors. The out side reads interior in every case.
		inLblMapping.addDisplayOptionMapping(BURIED,
				FloorTypeOption.GROUNDED);
		inLblMapping.addDisplayOptionMapping(INTERIOR, FloorTypeOption.HEATED);

		inLblMapping.addDisplayOptionMapping(EXTERIOR, FloorTypeOption.OUTSIDE);
	}

	/**
	 * Method for connecting the aspect adaptors.
	 * <code>OptionMappingAspectAdaptors</code> are used for the labels, whereas
	 * getters will be used for the values.
	 */
	@Override
	protected void connectAspectAdaptors() {
		// This runs from the superclass constructor once the labels and mappings exist. All six
		// adaptor fields must be assigned, because connectToAPI and disconnectToAPI use every one
		// of them.
		outLblAA = new OptionMappingAspectAdaptor(outLabel, outLblMapping,
				"setType");
		inLblAA = new OptionMappingAspectAdaptor(inLabel, inLblMapping,
				"setType");

		// The one_ labels sit in the out row and the two_ labels in the in row. Both h labels
		// share one formatter and both R labels another, so the two rows read alike.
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
