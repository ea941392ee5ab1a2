/*
 * Builds the Swing content of the interior floor details dialog on top of the shared layered-floor
 * dialog, using JGoodies form builders. The main form puts the name on the first row, the info and
 * coefficient panels on the second, the layer tabs on the third and the summary panel at the
 * bottom right. The coefficient panel shows only the inside surface coefficient, as an h field and
 * an R field.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsDialogView;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class InteriorFloorDetailsDialogViewImpl extends LayeredFloorDetailsDialogViewImpl
        implements
            InteriorFloorDetailsDialogView {

    public InteriorFloorDetailsDialogViewImpl(Frame parent) {
        super(parent);
    }

    @Override
    public void setPresenter(InteriorFloorDetailsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected JPanel createContent() {
        // Six content columns separated by five 2dlu gaps; the 30dlu:grow column takes any extra
        // width when the dialog is resized.
        final FormLayout layout = new FormLayout("left:80dlu, 2dlu, 95dlu, 2dlu, 30dlu:grow, 2dlu, 100dlu, 2dlu, 30dlu, 2dlu, 70dlu", "");

        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        // Rows are placed with no vertical gap; spacing comes from the panels' own borders.
        builder.setLineGapSize(Sizes.dluY(0));

        // first row
        builder.append("Naam vloer:", createNameTextField());
        builder.nextRow();

        // second row
        builder.append(createInfoPanel(), 3);
        builder.append(createCoefficientPanel(), 5);
        builder.nextRow();

        // third row
        builder.append(createTabPanel(), 11);

        // The glue spans 5 columns and the summary panel spans 5, which with the gap between them
        // fills 11 columns and puts the summary panel on the right.
        builder.append(Box.createHorizontalGlue(), 5);
        builder.append(createSummaryPanel(), 5);
        return builder.getPanel();
    }

    @Override
    protected JPanel createCoefficientPanel() {
        // The first column is right-aligned and grows, so the row labels line up against the two
        // 30dlu value columns.
        final FormLayout layout = new FormLayout("right:100dlu:grow, 2dlu, 30dlu, 2dlu, 30dlu", "");

        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
        builder.setLineGapSize(Sizes.dluY(0));

        builder.append("Overgangscoëfficiënten");
        builder.append("h [W/m²K]");
        builder.append("R [m²K/W]");

        // Adds a row label followed by the inside h and R fields, which sit under the two unit
        // headings appended just above.
        builder.append("binnen:", createInsideHField(), createInsideRField());

        return builder.getPanel();
    }
}
