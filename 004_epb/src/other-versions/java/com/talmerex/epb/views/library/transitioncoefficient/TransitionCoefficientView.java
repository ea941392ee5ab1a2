/*
 * Lays out three rows of labels for a building element: a header with the h and R unit texts, then
 * one row per side holding that side's type text, its h value and its R value. Subclasses fill the
 * two display mappings and create the six adaptors, and the constructor fixes the order as
 * components, layout, adaptors. connectToAPI registers those adaptors as data observers with the
 * application API and disconnectToAPI detaches them. The value labels start empty and get their
 * text through the adaptors.
 */
package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Fonts;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * This view shows the transition coefficients (h and R) of the upper and the
 * lower side of a building element, together with the type of each side.
 */
public abstract class TransitionCoefficientView extends JPanelView {

    ////////////////////////////////
    // Variables
    ////////////////////////////////

    // Locale NLS Constants
    protected static final String COEFFS = "adddialog.walls.coeffs";
    /**
     * Keys looked up in resourceBundle; subclasses pair the three side keys with type options in
     * the display mappings.
     */
    protected static final String R_UNIT = "adddialog.walls.runit";
    protected static final String H_UNIT = "adddialog.walls.hunit";
    protected static final String EXTERIOR = "adddialog.walls.ext";
    protected static final String INTERIOR = "adddialog.walls.int";
    protected static final String BURIED = "adddialog.walls.bur";

    // Labels
    protected JLabel hUnitLabel;
    protected JLabel rUnitLabel;

    /**
     * The type labels show each side's type text; the value labels hold h and R for the upper side
     * (one) and the lower side (two).
     */
    protected JLabel lowerTypeLabel;
    protected JLabel upperTypeLabel;
    protected JLabel hOneLabel;
    protected JLabel rOneLabel;
    protected JLabel hTwoLabel;
    protected JLabel rTwoLabel;

    // Type Display Mappings
    protected DisplayOptionMapping upperDisplayMapping;
    /**
     * Both mappings start empty, and each subclass decides which side text each type option shows.
     */
    protected DisplayOptionMapping lowerDisplayMapping;

    // Adaptors
    protected OptionMappingAspectAdaptor upperTypeAdaptor;
    protected OptionMappingAspectAdaptor lowerTypeAdaptor;
    protected LabelAspectAdaptor hOneAdaptor;
    protected LabelAspectAdaptor hTwoAdaptor;
    protected LabelAspectAdaptor rOneAdaptor;
    protected LabelAspectAdaptor rTwoAdaptor;

    ////////////////////////////////
    // Constructor
    ////////////////////////////////

    protected TransitionCoefficientView(JFrame frame){
        // The three build steps run from this constructor, so subclass overrides execute before
        // any subclass instance field initializers. Layout needs the labels, and the adaptors need
        // both the labels and the filled mappings.
        super(frame);
        createComponents();
        layoutComponents();
        createAdaptors();
    }

    ////////////////////////////////
    // Build Methods
    ////////////////////////////////

    protected void createComponents(){

        // Create the left Labels
        upperTypeLabel = new JLabel();
        upperTypeLabel.setPreferredSize(Lab03);
        upperDisplayMapping = new DisplayOptionMapping(resourceBundle);

        lowerTypeLabel = new JLabel();
        lowerTypeLabel.setPreferredSize(Lab03);
        lowerDisplayMapping = new DisplayOptionMapping(resourceBundle);

        // Create the Header
        hUnitLabel = new JLabel(resourceBundle.getString(H_UNIT));
        hUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
        hUnitLabel.setPreferredSize(Lab02);

        rUnitLabel = new JLabel(resourceBundle.getString(R_UNIT));
        rUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rUnitLabel.setPreferredSize(Lab02);

        // Create all the middle Labels
        hOneLabel = new JLabel();
        // The value labels start empty, right-aligned and etched; their text is set by the
        // adaptors.
        hOneLabel.setFont(Fonts.FineFont);
        hOneLabel.setBorder(BorderFactory.createEtchedBorder());
        hOneLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        hOneLabel.setPreferredSize(Lab02);

        hTwoLabel = new JLabel();
        hTwoLabel.setFont(Fonts.FineFont);
        hTwoLabel.setBorder(BorderFactory.createEtchedBorder());
        hTwoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        hTwoLabel.setPreferredSize(Lab02);

        rOneLabel = new JLabel();
        rOneLabel.setFont(Fonts.FineFont);
        rOneLabel.setBorder(BorderFactory.createEtchedBorder());
        rOneLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        rOneLabel.setPreferredSize(Lab02);

        rTwoLabel = new JLabel();
        rTwoLabel.setFont(Fonts.FineFont);
        rTwoLabel.setBorder(BorderFactory.createEtchedBorder());
        rTwoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        rTwoLabel.setPreferredSize(Lab02);

    }

    // Same for all transition TC Views!
    protected void layoutComponents(){
        // Row 0 holds only the two unit headers, placed above the h and R columns of the two rows
        // below.
        setLayout(new GridBagLayout());

        // Top Row
        GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(1,0,1);
        add(hUnitLabel, gridBagConstraints);
        gridBagConstraints = ConstraintsFactory.createNewConstraints(2,0,1);
        add(rUnitLabel, gridBagConstraints);

        // Middle Row
        gridBagConstraints = ConstraintsFactory.createNewConstraints(0,1,1);
        add(upperTypeLabel, gridBagConstraints);
        gridBagConstraints = ConstraintsFactory.createNewConstraints(1,1,1);
        add(hOneLabel, gridBagConstraints);
        gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(rOneLabel, gridBagConstraints);

        // Bottom Row

        gridBagConstraints = ConstraintsFactory.createNewConstraints(0,2,1);
        add(lowerTypeLabel, gridBagConstraints);
        gridBagConstraints = ConstraintsFactory.createNewConstraints(1,2,1);
        add(hTwoLabel, gridBagConstraints);
        gridBagConstraints = ConstraintsFactory.createNewConstraints(2,2,1);
        add(rTwoLabel, gridBagConstraints);
    }

    /**
     * Each subclass builds all six adaptors here; connectToAPI and disconnectToAPI use every one
     * of them.
     */
    protected abstract void createAdaptors();

    ////////////////////////////////
    // Other Methods
    ////////////////////////////////


    public void localeChanged(LocaleChangeEvent event) {
        // Do nothing
    }

    /**
     * Registers all six adaptors with the API as data observers; createAdaptors has set them all
     * by the end of construction.
     */
    public void connectToAPI(ApplicationAPI api){
        // Register the adaptors with the ApplicationAPI
        api.registerDataObserver(upperTypeAdaptor);
        api.registerDataObserver(lowerTypeAdaptor);
        api.registerDataObserver(hOneAdaptor);
        api.registerDataObserver(hTwoAdaptor);
        api.registerDataObserver(rOneAdaptor);
        api.registerDataObserver(rTwoAdaptor);

    }

    /**
     * Calls disconnect on each of the six adaptors, in the same order in which they were
     * registered.
     */
    public void disconnectToAPI() {
        // Disconnect the adaptors
        upperTypeAdaptor.disconnect();
        lowerTypeAdaptor.disconnect();
        hOneAdaptor.disconnect();
        hTwoAdaptor.disconnect();
        rOneAdaptor.disconnect();
        rTwoAdaptor.disconnect();
    }


}
