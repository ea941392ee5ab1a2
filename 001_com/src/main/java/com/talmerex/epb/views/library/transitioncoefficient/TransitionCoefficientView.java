package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Fonts;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Abstract class for showing the transition coefficients of a section. It
 * extends <code>JPanelView</code>.
 * 
 * All the children must fill the <code>DisplayOptionMapping</code> objects, so
 * the labels show relevant texts instead of enumerations. Wall, floor and roof
 * transition coefficients use subclasses of this class. The calculations are
 * not specified in here; the class instantiates the labels and connects them.
 * The h and R values of both sides are shown.
 * 
 * The subclasses use the protected constructor and singleton behaviour.
 * 
 * @see WallTCView
 * @see RoofTCView
 * @see FloorTCView
 * @see DisplayOptionMapping
 */
public abstract class TransitionCoefficientView extends JPanelView {

	// Constants
	protected static final String COEFFS = "adddialog.walls.coeffs";
	/**
	 * These are resource keys read through res. The unit texts are fetched only once, when the
	 * labels are built.
	 */
	protected static final String R_UNIT = "adddialog.walls.runit";
	protected static final String H_UNIT = "adddialog.walls.hunit";

	/**
	 * These keys supply the side label texts; each subclass maps them to its own options.
	 */
	protected static final String EXTERIOR = "adddialog.walls.ext";
	protected static final String INTERIOR = "adddialog.walls.int";

	protected static final String BURIED = "adddialog.walls.bur";
	// End of constants

	// children
	protected JLabel h_unitLabel;
	protected JLabel R_unitLabel;
	protected JLabel inLabel;
	protected JLabel outLabel;
	protected JLabel one_h;
	protected JLabel one_R;

	protected JLabel two_h;
	protected JLabel two_R;

	protected DisplayOptionMapping outLblMapping, inLblMapping;
	// End of children declarations

	// AspectAdaptors
	protected OptionMappingAspectAdaptor outLblAA, inLblAA;

	protected LabelAspectAdaptor h_one_AA;
	protected LabelAspectAdaptor h_two_AA;
	protected LabelAspectAdaptor R_one_AA;
	protected LabelAspectAdaptor R_two_AA;
	// End of AspectAdaptors

	// Constructor declarations

	/**
	 * Default constructor for the TransitionCoefficientView. The constructor is
	 * protected and part of the singleton design of the subclasses.
	 * 
	 * @param parent
	 *            the <code>JFrame</code> from the parent.
	 */
	protected TransitionCoefficientView(JFrame parent) {
		super(parent);
		// The order matters: the layout adds the labels built here, and the adaptors bind to those
		// labels and to the filled mappings. These overrides run before any subclass constructor
		// body, so they must not depend on subclass instance fields.
		makeChildComponents();
		setLayoutManagerAndConstraints();

		connectAspectAdaptors();
	}

	// All the make methods should be seen as custom constructors for the children
	protected void makeChildComponents() {
		outLabel = new JLabel();
		outLabel.setPreferredSize(Lab03);
		// The mappings start empty; subclasses fill them after calling this method.
		outLblMapping = new DisplayOptionMapping(res);

		inLabel = new JLabel();
		inLabel.setPreferredSize(Lab03);
		inLblMapping = new DisplayOptionMapping(res);

		h_unitLabel = new JLabel(res.getString(H_UNIT));
		h_unitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		h_unitLabel.setPreferredSize(Lab02);

		R_unitLabel = new JLabel(res.getString(R_UNIT));
		R_unitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		R_unitLabel.setPreferredSize(Lab02);

		one_h = new JLabel();
		one_h.setFont(Fonts.FineFont);
		one_h.setBorder(BorderFactory.createEtchedBorder());
		one_h.setHorizontalAlignment(SwingConstants.RIGHT);
		one_h.setPreferredSize(Lab02);

		two_h = new JLabel();
		two_h.setFont(Fonts.FineFont);
		two_h.setBorder(BorderFactory.createEtchedBorder());
		two_h.setHorizontalAlignment(SwingConstants.RIGHT);
		two_h.setPreferredSize(Lab02);

		one_R = new JLabel();
		one_R.setFont(Fonts.FineFont);
		one_R.setBorder(BorderFactory.createEtchedBorder());
		one_R.setHorizontalAlignment(SwingConstants.RIGHT);
		one_R.setPreferredSize(Lab02);

		two_R = new JLabel();
		two_R.setFont(Fonts.FineFont);
		two_R.setBorder(BorderFactory.createEtchedBorder());
		two_R.setHorizontalAlignment(SwingConstants.RIGHT);
		two_R.setPreferredSize(Lab02);

	}

	protected void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		// Components that share the second argument form one group: the unit headers use 0, the
		// out side with one_h and one_R uses 1, and the in side with two_h and two_R uses 2.
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(1, 0, 1);
		this.add(h_unitLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		this.add(R_unitLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(outLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(one_h, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		this.add(one_R, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(inLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		this.add(two_h, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		this.add(two_R, constraints);
	}

	// Children must connect to the model using aspectadaptors
	protected abstract void connectAspectAdaptors();

	// Nothing is updated on locale changes
	@Override
	public void localeChanged(LocalChangeEvent e) {}

	// using the adaptors created by the child
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// This registers the six adaptors that connectAspectAdaptors assigned during construction.
		api.registerDataObserver(outLblAA);
		api.registerDataObserver(inLblAA);
		api.registerDataObserver(h_one_AA);
		api.registerDataObserver(h_two_AA);
		api.registerDataObserver(R_one_AA);
		api.registerDataObserver(R_two_AA);
	}

	@Override
	public void disconnectToAPI() {
		// Each adaptor field is dereferenced here, so a subclass that leaves one unassigned throws
		// a NullPointerException.
		outLblAA.disconnect();
		inLblAA.disconnect();
		h_one_AA.disconnect();
		h_two_AA.disconnect();
		R_one_AA.disconnect();
		R_two_AA.disconnect();
	}

}
