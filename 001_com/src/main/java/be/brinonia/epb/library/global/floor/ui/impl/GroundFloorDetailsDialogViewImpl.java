/*
 * Swing dialog view for a ground floor, laid out with JGoodies Forms on top of the layered floor
 * dialog. The name field sits on top, with the info and coefficient panels side by side below it.
 * Under those, the tab panel spans all eleven columns, followed by glue and the summary panel. The
 * coefficient panel adds a ground row with the outside h and R fields beneath the inside row.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsDialogView;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class GroundFloorDetailsDialogViewImpl extends LayeredFloorDetailsDialogViewImpl implements GroundFloorDetailsDialogView {

  public GroundFloorDetailsDialogViewImpl(Frame parent) {
    super(parent);
  }

  @Override
  public void setPresenter(GroundFloorDetailsDialogPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected JPanel createContent() {
    FormLayout layout = new FormLayout(
        "left:80dlu, 2dlu, 95dlu, 2dlu, 30dlu:grow, 2dlu, 100dlu, 2dlu, 30dlu, 2dlu, 70dlu", "");
    DefaultFormBuilder builder = new DefaultFormBuilder(layout);
    builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // A zero line gap packs the rows with no extra space between them.
    builder.setLineGapSize(Sizes.dluY(0));

    builder.append("Naam vloer:", createNameTextField());
    builder.nextRow();
    builder.append(createInfoPanel(), 3);
    builder.append(createCoefficientPanel(), 5);
    builder.nextRow();
    // Spanning all 11 columns fills the row, so the glue and the summary panel that follow go onto
    // the next row, with the glue pushing the summary to the right.
    builder.append(createTabPanel(), 11);
    builder.append(Box.createHorizontalGlue(), 5);
    builder.append(createSummaryPanel(), 5);
    return builder.getPanel();
  }

  @Override
  protected JPanel createCoefficientPanel() {
    // A growing right-aligned label column, then two 30dlu columns for h and R.
    FormLayout layout = new FormLayout("right:100dlu:grow, 2dlu, 30dlu, 2dlu, 30dlu", "");
    DefaultFormBuilder builder = new DefaultFormBuilder(layout);
    builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
    builder.setLineGapSize(Sizes.dluY(0));

    // The first row holds the headers: the title in the label column, then the unit headers over
    // the h and R columns.
    builder.append("Overgangscoëfficiënten");
    builder.append("h [W/m²K]");
    builder.append("R [m²K/W]");

    // Each row fills the five columns with a label, an h field and an R field.
    builder.append("binnen:", createInsideHField(), createInsideRField());
    builder.append("grond:", createOutsideHField(), createOutsideRField());

    return builder.getPanel();
  }

}
