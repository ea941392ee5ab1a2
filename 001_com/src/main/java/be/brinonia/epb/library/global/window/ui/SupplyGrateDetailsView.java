/*
 * View contract for picking a supply grate from a list, with the selected grate's U-value only set
 * and never read back.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.entity.SupplyGrate;

import java.util.List;

public interface SupplyGrateDetailsView {
    void setSupplyGrates(List<SupplyGrate> supplyGrate);

    void setSupplyGrate(SupplyGrate supplyGrate);

    SupplyGrate getSupplyGrate();

    void setSupplyGrateUValue(Double supplyGrateUValue);
}
