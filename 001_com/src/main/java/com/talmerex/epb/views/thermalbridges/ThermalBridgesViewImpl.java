/*
 * Builds a Swing panel for entering thermal bridge data. It has a K-volume selector, a
 * calculation-option selector with a description label, and option-specific sub-views taken from
 * two presenters. init must run first because it creates the shared CellConstraints, every combo
 * box and label, and the empty content panel. The presenters must also be set before anything
 * else: setEquivalencePresenter first, then setThermalBridgesTabbedPanePresenter, which hands the
 * tabbed presenter to the equivalence presenter. User selections in either combo reach the
 * external listener through addUpdateListener, while list and selection setters change the combos
 * with their listeners taken off.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.application.JPanelView;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel handed out by getComponent is content, not this view itself; every public method
 * rebuilds or refreshes content in place.
 */
public class ThermalBridgesViewImpl extends JPanelView implements
        ThermalBridgesView {

    private JPanel pnlCoveringKVolumes;
    private JLabel lblCoveringKVolume;
    private JComboBox /* CoveringKVolume */cboCoveringKVolumes;
    private JPanel pnlInputOption;
    private JLabel lblInputOption;
    private JComboBox /* ThermalBridgeCalculationOption */cboInvoerBouwknoopOptie;
    private JLabel lblInputOptionDescription;

    private JPanel content;
    /**
     * One CellConstraints is shared for every add; JGoodies cc.xy and cc.xywh reconfigure and
     * return this same instance, so each result must be passed to add before the next call.
     */
    private CellConstraints cc;

    /**
     * Stored as given by setThermalBridgeCalculationOptionList and returned as is; null until that
     * setter runs.
     */
    private List<ThermalBridgeCalculationOption> thermalBridgeCalculationOptionList;

    private ThermalBridgesEqPresenter equivalencePresenter;

    /**
     * Built once in init and re-added to content row 5 whenever OPTION_0 is selected.
     */
    private JPanel option0Panel;

    private ThermalBridgesTabbedPanePresenter thermalBridgesTabbedPanePresenter;

    public ThermalBridgesViewImpl(JFrame parent) {
        super(parent);
    }

    /**
     * Must run before any other method: all fields used later are created here, and content starts
     * empty until showEmptyView or selectViewComponentsForCalculationOption fills it.
     */
    public void init() {
        cc = new CellConstraints();

        pnlCoveringKVolumes = new JPanel();
        lblCoveringKVolume = new JLabel("Selecteer een K-peil volume:");
        cboCoveringKVolumes = new JComboBox();
        cboCoveringKVolumes.setName("cboCoveringKVolumes");

        pnlInputOption = new JPanel();
        lblInputOption = new JLabel("Optie voor de invoer van bouwknopen:");
        cboInvoerBouwknoopOptie = new JComboBox();
        cboInvoerBouwknoopOptie.setName("cboInvoerBouwknoopOptie");
        lblInputOptionDescription = new JLabel();
        // Keeps the label's current font family and style and only changes the size to 10 points,
        // so descriptions read as secondary text.
        Font curFont = lblInputOptionDescription.getFont();
        lblInputOptionDescription.setFont(new Font(curFont.getFontName(), curFont.getStyle(), 10));

        option0Panel = createOption0Panel();

        content = createContent();

    }

    @Override
    public void showEmptyView() {
        // Shown when no covering K-volumes are available.
        JPanel panel = new JPanel();
        panel.add(new JLabel("<html>Er werd geen K-peilvolume gevonden:<br>" +
                "- ofwel heeft dit project geen K-peileis of gaat het om een functiewijziging. In dat geval worden de bouwknopen niet in rekening gebracht.<br>" +
                "- ofwel werd nog geen K-peilvolume aangemaakt onder Projectgegevens."), cc.xy(1, 1));

        // Clears whatever was shown before (selectors, presenter views) so only the message
        // remains, in row 1.
        content.removeAll();
        content.setOpaque(true);
        content.add(panel, cc.xy(1, 1));

        repaintContent();

    }

    /**
     * revalidate makes the FormLayout recompute after removeAll/add; without it newly added
     * children may keep zero size until the next layout pass.
     */
    private void repaintContent() {
        content.setVisible(true);
        content.revalidate();
        content.repaint();

    }

    /**
     * Each call adds one more adapter to both combos, so calling it twice notifies the listener
     * twice per change; init must have created the combos first.
     */
    @Override
    public void addUpdateListener(
            final ThermalBridgesViewUpdatedEventListener viewUpdatedListener) {
        final UpdateListener updateListener = new UpdateListener(
                viewUpdatedListener);
        // UpdateListener is not an ActionListener itself, so this adapter forwards combo events to
        // its actionPerformed, which reports the combo as the source.
        ActionListener actionListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                updateListener.actionPerformed(e);
            }
        };
        cboCoveringKVolumes.addActionListener(actionListener);
        cboInvoerBouwknoopOptie.addActionListener(actionListener);
    }

    /**
     * Explanatory panel shown in content row 5 for OPTION_0, in place of the equivalence and
     * tabbed views.
     */
    private JPanel createOption0Panel() {
        JPanel panel = new JPanel();
        JLabel label = new JLabel(
                "<html>De aanvraag van de stedenbouwkundige vergunning dateert van voor 01 01 2011.<br>De invloed van bouwknopen wordt niet in rekening gebracht.</html>");
        panel.add(label);
        return panel;
    }

    private JPanel createContent() {
        JPanel panel = new JPanel();
        panel.setOpaque(true);
        // One growing column; content rows are 1, 3, 5, 7 and 9, with 3dlu gaps in rows 2, 4, 6
        // and 8. Row 1 holds the volumes panel, row 3 the option panel, row 5 the option0 or
        // equivalence view, row 7 the tabbed pane.
        panel.setLayout(new FormLayout("default:grow",
                "fill:default, fill:3dlu, fill:default, fill:3dlu, "
                        + "fill:default, fill:3dlu,"
                        + "fill:default, fill:3dlu,"
                        + "fill:default"
                ));
        return panel;
    }

    /**
     * Runs on every option change; resetting the layout and re-adding the same children does not
     * duplicate them, since Container.add first removes a child from its current parent.
     */
    private void makeCoveringKVolumesPanel() {
        pnlCoveringKVolumes.setBorder(new TitledBorder("K-peil Volumes"));
        // Thirteen columns: odd ones hold content, even ones are 3dlu gaps, so a span of 11
        // starting at column 3 reaches the last column.
        pnlCoveringKVolumes
                .setLayout(new FormLayout(new ColumnSpec[] {
                        FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                        FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec("max(pref;30dlu)"), new ColumnSpec(Sizes.DLUX3),
                        FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                        FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                        FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec("max(default;200dlu)") }, new RowSpec[] {
                        FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC }));

        pnlCoveringKVolumes.add(lblCoveringKVolume, cc.xy(1, 1));
        pnlCoveringKVolumes.add(cboCoveringKVolumes, cc.xywh(3, 1, 11, 1));
        pnlCoveringKVolumes.setOpaque(false);
    }

    /**
     * The panel itself always stays in content row 3; for OPTION_0 it is only emptied and
     * unbordered, so it takes no visible space.
     */
    private void makeInputOptionPanel(
            final ThermalBridgeCalculationOption invoerOptieBouwknoop) {
        if (invoerOptieBouwknoop != ThermalBridgeCalculationOption.OPTION_0) {

            pnlInputOption.setBorder(new TitledBorder("Bouwknopen"));
            pnlInputOption
                    .setLayout(new FormLayout(new ColumnSpec[] {
                            FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                            FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                            new ColumnSpec("max(pref;30dlu)"), new ColumnSpec(Sizes.DLUX3),
                            FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                            FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                            FormFactory.DEFAULT_COLSPEC, new ColumnSpec(Sizes.DLUX3),
                            new ColumnSpec("max(default;180dlu)") },
                            new RowSpec[] { FormFactory.DEFAULT_ROWSPEC,
                                    FormFactory.LINE_GAP_ROWSPEC,
                                    FormFactory.DEFAULT_ROWSPEC,
                                    FormFactory.LINE_GAP_ROWSPEC,
                                    FormFactory.DEFAULT_ROWSPEC,
                                    FormFactory.LINE_GAP_ROWSPEC,
                                    FormFactory.DEFAULT_ROWSPEC,
                                    FormFactory.LINE_GAP_ROWSPEC,
                                    FormFactory.DEFAULT_ROWSPEC, }));
            // Row 1 holds the label and combo (columns 3–13); row 3 gives the description label
            // the full width of all 13 columns.
            pnlInputOption.add(lblInputOption, cc.xy(1, 1));
            pnlInputOption.add(cboInvoerBouwknoopOptie, cc.xywh(3, 1, 11, 1));
            pnlInputOption.add(lblInputOptionDescription, cc.xywh(1, 3, 13, 1));
            pnlInputOption.setOpaque(false);
        } else {
            pnlInputOption.setBorder(new EmptyBorder(0, 0, 0, 0));
            // Removes the label, the combo and the description; the next non-OPTION_0 call adds
            // them back.
            pnlInputOption.removeAll();
        }
    }

    @Override
    public List<ThermalBridgeCalculationOption> getThermalBridgeCalculationOptionList() {
        return thermalBridgeCalculationOptionList;
    }

    /**
     * Static so it holds no reference to the view, only to the external listener. Combo actions go
     * to viewUpdatedFromAction and focus loss goes to viewUpdated.
     */
    private static class UpdateListener implements FocusListener {

        ThermalBridgesViewUpdatedEventListener viewUpdatedListener;

        public UpdateListener(
                ThermalBridgesViewUpdatedEventListener viewUpdatedListener) {
            this.viewUpdatedListener = viewUpdatedListener;
        }

        public void actionPerformed(ActionEvent e) {
            // The cast holds for the two combos this is attached to in addUpdateListener.
            viewUpdatedListener.viewUpdatedFromAction((Component) e.getSource());
        }

        @Override
        public void focusGained(FocusEvent e) {
            // Selecting all text on focus lets a typed value replace the old one.
            if (e.getComponent() instanceof JTextField) {
                ((JTextField) e.getComponent()).selectAll();
            }

        }

        @Override
        public void focusLost(FocusEvent e) {
            viewUpdatedListener.viewUpdated(e.getComponent());
        }

    }

    @Override
    public CoveringKVolume getSelectedCoveringKVolume() {
        // Returns null when the combo is empty, for example after setKVolumeList with a null or
        // empty list.
        return (CoveringKVolume) cboCoveringKVolumes.getSelectedItem();
    }

    @Override
    public ThermalBridgeCalculationOption getSelectedThermalBridgeCalculationInputOption() {
        return (ThermalBridgeCalculationOption) cboInvoerBouwknoopOptie
                .getSelectedItem();
    }

    @Override
    public void selectCurrentThermalBridgeCalculationOption(
            ThermalBridgeCalculationOption tbco) {
        // Unlike the other setters, listeners stay attached here, so a listener added through
        // addUpdateListener can be notified of this programmatic selection.
        cboInvoerBouwknoopOptie.setSelectedItem(tbco);
    }

    @Override
    public void selectCurrentCoveringKVolume(
            CoveringKVolume currentCoveringKVolume) {
        ItemListener[] itemListeners = ComponentHelper
                .removeAllItemListeners(cboCoveringKVolumes);
        ActionListener[] actionListeners = ComponentHelper
                .removeAllActionListeners(cboCoveringKVolumes);
        // With the listeners detached, this selection change does not reach viewUpdatedFromAction;
        // they are restored right after.
        cboCoveringKVolumes.setSelectedItem(currentCoveringKVolume);
        ComponentHelper.addAllItemListeners(itemListeners, cboCoveringKVolumes);
        ComponentHelper.addAllActionListeners(actionListeners,
                cboCoveringKVolumes);
    }

    @Override
    public void setKVolumeList(List<CoveringKVolume> volumeList) {
        ItemListener[] itemListeners = ComponentHelper
                .removeAllItemListeners(cboCoveringKVolumes);
        ActionListener[] actionListeners = ComponentHelper
                .removeAllActionListeners(cboCoveringKVolumes);
        // The previous selection is not kept. Adding to an empty default combo model selects the
        // first item, so afterwards the first volume is selected, or nothing if the list is null
        // or empty.
        cboCoveringKVolumes.removeAllItems();
        if (volumeList != null) {
            for (CoveringKVolume coveringKVolume : volumeList) {
                cboCoveringKVolumes.addItem(coveringKVolume);
            }
        }
        ComponentHelper.addAllItemListeners(itemListeners, cboCoveringKVolumes);
        ComponentHelper.addAllActionListeners(actionListeners,
                cboCoveringKVolumes);
    }

    @Override
    public void setThermalBridgeCalculationOptionList(
            List<ThermalBridgeCalculationOption> optionList) {
        // The field is set before the combo is refilled, so getThermalBridgeCalculationOptionList
        // reflects the new list even while listeners are detached.
        this.thermalBridgeCalculationOptionList = optionList;
        ItemListener[] itemListeners = ComponentHelper
                .removeAllItemListeners(cboInvoerBouwknoopOptie);
        ActionListener[] actionListeners = ComponentHelper
                .removeAllActionListeners(cboInvoerBouwknoopOptie);
        cboInvoerBouwknoopOptie.removeAllItems();
        if (thermalBridgeCalculationOptionList != null) {
            for (ThermalBridgeCalculationOption option : thermalBridgeCalculationOptionList) {
                cboInvoerBouwknoopOptie.addItem(option);
            }
            // A one-element list disables the combo, since there is no choice to make; a null list
            // leaves the combo empty and its enabled state unchanged.
            cboInvoerBouwknoopOptie
                    .setEnabled(thermalBridgeCalculationOptionList.size() > 1);
        }
        ComponentHelper.addAllItemListeners(itemListeners,
                cboInvoerBouwknoopOptie);
        ComponentHelper.addAllActionListeners(actionListeners,
                cboInvoerBouwknoopOptie);
    }

    /**
     * A null option is ignored and leaves the current content untouched. Otherwise both header
     * panels and content are rebuilt from scratch. This method does not revalidate or repaint;
     * updateAndRepaint and showEmptyView do that.
     */
    @Override
    public void selectViewComponentsForCalculationOption(
            ThermalBridgeCalculationOption invoerOptieBouwknoop) {
        if (invoerOptieBouwknoop != null) {
            makeCoveringKVolumesPanel();
            makeInputOptionPanel(invoerOptieBouwknoop);
            content.removeAll();
            content.add(pnlCoveringKVolumes, cc.xy(1, 1));
            content.add(pnlInputOption, cc.xy(1, 3));

            // The description chosen by the switch is written to the option panel label at the
            // end, so OPTION_0 and the default branch clear any earlier text.
            String description = "";
            switch (invoerOptieBouwknoop) {
            case OPTION_0:
                description = "";
                content.add(option0Panel, cc.xy(1, 5));

                break;
            case OPTION_A2:
                description = "Alle bouwknopen worden gedetailleerd ingevoerd.";

                // OPTION_A2 and OPTION_B need both presenters set before this call; showView runs
                // after the equivalence component is added, and the tabbed pane goes into row 7.
                content.add(equivalencePresenter.getJComponent(),
                        cc.xy(1, 5));
                equivalencePresenter.showView();
                content.add(thermalBridgesTabbedPanePresenter.getJComponent(),
                        cc.xy(1, 7));
                break;
            case OPTION_B:
                description = "<html>Alle niet-EPB-aanvaarde lineaire bouwknopen en alle puntbouwknopen worden gedetailleerd ingevoerd, EPB-aanvaarde lineaire<br> bouwknopen mogen ingevoerd worden.</html>";
                content.add(equivalencePresenter.getJComponent(),
                        cc.xy(1, 5));
                equivalencePresenter.showView();
                content.add(thermalBridgesTabbedPanePresenter.getJComponent(),
                        cc.xy(1, 7));
                break;
            case OPTION_C:
                // OPTION_C adds nothing below the header panels, so rows 5 and 7 stay empty.
                description = "<html>Het effect van bouwknopen op het K- en het E-peil is voor dit project niet berekend. Er wordt daarom een forfaitaire toeslag<br>aangerekend van maximaal 10 K-peil punten. De werkelijke invloed van de bouwknopen kan hoger of lager zijn dan de<br>forfaitaire toeslag.</html>";
                break;
            // Any other option shows only the two header panels, with an empty description.
            default:
                break;
            }

            lblInputOptionDescription.setText(description);
        }

    }

    /**
     * Needs to be used for example when the wboSelected boolean is changed.
     */
    @Override
    public void updateTabbedPaneViewFromModel() {
        // When no equivalence presenter is set, wboSelected falls back to FALSE; the tabbed
        // presenter itself must be set.
        thermalBridgesTabbedPanePresenter
                .setWboSelected(equivalencePresenter != null ? equivalencePresenter
                        .getWboSelected() : Boolean.FALSE);
        updateAndRepaint();
    }

    @Override
    public void updateLinearThermalBridgesBasedOnCalculationOption(
            ThermalBridgeCalculationOption option) {
        thermalBridgesTabbedPanePresenter.setCalculcationOption(option);
        updateAndRepaint();
    }

    /**
     * The tabbed presenter refreshes from its model first, then content is revalidated so size
     * changes are laid out.
     */
    private void updateAndRepaint() {
        thermalBridgesTabbedPanePresenter.updateViewFromModel();
        repaintContent();
    }

    /**
     * Must come before setThermalBridgesTabbedPanePresenter and
     * setThermalBridgesTabbedPanePresenterApi, which both call this presenter.
     */
    public void setEquivalencePresenter(
            ThermalBridgesEqPresenter equivalencePresenter) {
        this.equivalencePresenter = equivalencePresenter;
    }

    @Override
    public JComponent getComponent() {
        // Returns null before init runs.
        return content;
    }

    @Override
    public ThermalBridgesEqPresenter getEquivalencePresenter() {
        return equivalencePresenter;
    }

    @Override
    public void setThermalBridgesTabbedPanePresenterApi(ApplicationAPI api) {
        // Both presenters must already be set; each gets the same API.
        thermalBridgesTabbedPanePresenter.connectToAPI(api);
        equivalencePresenter.connectToAPI(api);
    }

    public void setThermalBridgesTabbedPanePresenter(
            ThermalBridgesTabbedPanePresenter thermalBridgesTabbedPanePresenter) {
        this.thermalBridgesTabbedPanePresenter = thermalBridgesTabbedPanePresenter;
        // Passes the instance on so the equivalence presenter and this view work with the same
        // tabbed presenter.
        equivalencePresenter
                .setThermalBridgesTabbedPresenter(this.thermalBridgesTabbedPanePresenter);
    }

}
