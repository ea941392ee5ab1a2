/*
 * Builds a titled Swing panel for reduction-factor input out of nested BorderLayouts. It holds two
 * combo boxes, a control panel supplied by the caller, two number labels, one number field and an
 * EquivalenceProofView. Callers must call setResourceBundle and setControlInputPanel before init,
 * because init reads both. The getters return null until init has run. After init, callers reach
 * the child widgets only through the getters, so filling and reading values happens outside this
 * class.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class ReductionFactorInputPanel extends JPanel {

    private static final String BORDER_TITLE = "reduction.factor.panel.title";
    private static final String MANUF_GLAZING = "dialog.label.manifacturerglazing";
    private static final String PROD_GLAZING = "dialog.label.productidglazing";
    private static final String GG_PERP = "dialog.label.ggperp";
    private static final String GG_C_PERP = "dialog.label.ggcperp";
    private static final String F_C = "dialog.label.fc";
    private static final String NO_UNIT = "dialog.label.nounit";

    /**
     * Source of every label text and of both display mappings, so it must be set before init.
     */
    private ResourceBundle resourceBundle;

    private DComboBox cbxGlazingManuf;
    private DComboBox cbxGlazingProduct;
    private DNumberLabel nrlblggperp;
    private DNumberField nrfldggcperp;
    private DNumberLabel nrlblFc;
    private EquivalenceProofView equivalenceProofView;
    /**
     * Placed at the top of the upper block by init; this class does not create it.
     */
    private Component controlInputPanel;


    /**
     * Leaves the panel empty; nothing is created or laid out until init.
     */
    public ReductionFactorInputPanel() {
        super();

    }

    public void setResourceBundle(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    public void setControlInputPanel(Component controlInputPanel) {
        this.controlInputPanel = controlInputPanel;
    }

    /**
     * Creates the widgets before placing them, because the layout reads the unit label size of
     * nrfldggcperp. It builds the upper block, then fills this panel's regions and finally sets
     * the titled border.
     */
    public void init() {
        setLayout(new BorderLayout());

        makeGlazingManufacturerInput();
        makeGlazingProductInput();

        // All three numeric widgets share the no-unit text and the Lab01 size; the two labels
        // start with empty text.
        nrlblFc = new DNumberLabel("", resourceBundle.getString(NO_UNIT), GuiDimensions.Lab01);
        nrfldggcperp = new DNumberField(resourceBundle.getString(NO_UNIT), GuiDimensions.Lab01);
        nrlblggperp = new DNumberLabel("", resourceBundle.getString(NO_UNIT), GuiDimensions.Lab01);

        equivalenceProofView = new EquivalenceProofView();

        // top
        JPanel top = new JPanel(new BorderLayout());

        // top center panel
        JPanel p1 = new JPanel(new BorderLayout());
        // The upper centre block stacks three rows: the control panel, then the manufacturer row,
        // then the product row.
        p1.add(controlInputPanel, BorderLayout.NORTH);
        p1.add(SwingUtility.makePanel(
                SwingUtility.makeLabel(resourceBundle.getString(MANUF_GLAZING), GuiDimensions.Lab05),
                cbxGlazingManuf), BorderLayout.CENTER);
        p1.add(SwingUtility.makePanel(
                SwingUtility.makeLabel(resourceBundle.getString(PROD_GLAZING), GuiDimensions.Lab05),
                cbxGlazingProduct), BorderLayout.SOUTH);
        // With a strut as wide as the unit label on top's east side, the combo rows end one
        // unit-label width short of p2's rows, which span the full width below them.
        top.add(p1, BorderLayout.CENTER);

        // top east border (empty)
        top.add(Box.createHorizontalStrut(nrfldggcperp.getUnitLabelSize().width), BorderLayout.EAST);

        // top south side panel
        JPanel p2 = new JPanel(new BorderLayout());
        // The ggperp row only displays a value through a label; the ggcperp row holds the editable
        // field.
        p2.add(SwingUtility.makePanel(
                SwingUtility.makeLabel(resourceBundle.getString(GG_PERP), GuiDimensions.Lab05),
                nrlblggperp), BorderLayout.NORTH);
        p2.add(SwingUtility.makePanel(
                SwingUtility.makeLabel(resourceBundle.getString(GG_C_PERP), GuiDimensions.Lab05),
                nrfldggcperp), BorderLayout.SOUTH);
        top.add(p2, BorderLayout.SOUTH);

        // The upper block sits at the top, the proof view takes the remaining centre space and the
        // Fc row sits at the bottom. The east strut, of the same unit-label width, indents the
        // proof view like the combo rows.
        add(top, BorderLayout.NORTH);
        add(equivalenceProofView, BorderLayout.CENTER);

        // east border (empty)
        add(Box.createHorizontalStrut(nrfldggcperp.getUnitLabelSize().width), BorderLayout.EAST);
        // bottom
        add(SwingUtility.makePanel(
                SwingUtility.makeLabel(resourceBundle.getString(F_C), GuiDimensions.Lab05),
                nrlblFc), BorderLayout.SOUTH);

        // The border title also comes from the bundle, so a missing key fails here with a
        // MissingResourceException, like the other lookups.
        setBorder(BorderFactory.createTitledBorder(resourceBundle.getString(BORDER_TITLE)));
    }

    /**
     * Each getter returns the widget made by init, or null before init.
     */
    public DComboBox getCbxGlazingManuf() {
        return cbxGlazingManuf;
    }

    public DNumberLabel getNrlblggperp() {
        return nrlblggperp;
    }

    public DComboBox getCbxGlazingProduct() {
        return cbxGlazingProduct;
    }

    public DNumberField getNrfldggcperp() {
        return nrfldggcperp;
    }

    public DNumberLabel getNrlblFc() {
        return nrlblFc;
    }

    public EquivalenceProofView getEquivalenceProofView() {
        return equivalenceProofView;
    }

    /**
     * The mapping receives only the bundle and gets no option entries here; the combo's cell
     * renderer is built from it.
     */
    private void makeGlazingManufacturerInput() {
        DisplayOptionMapping glazingManufacturerMapping = new DisplayOptionMapping(resourceBundle);

        cbxGlazingManuf = new DComboBox();
        cbxGlazingManuf.setRenderer(new MyListCellRenderer(glazingManufacturerMapping));
        cbxGlazingManuf.setPreferredSize(GuiDimensions.Lab05);
    }

    /**
     * Same setup as the manufacturer box, with its own mapping instance.
     */
    private void makeGlazingProductInput() {
        DisplayOptionMapping glazingProductIDMapping = new DisplayOptionMapping(resourceBundle);

        cbxGlazingProduct = new DComboBox();
        cbxGlazingProduct.setRenderer(new MyListCellRenderer(glazingProductIDMapping));
        cbxGlazingProduct.setPreferredSize(GuiDimensions.Lab05);
    }
}
