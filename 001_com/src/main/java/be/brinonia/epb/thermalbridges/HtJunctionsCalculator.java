/*
 * Contract for an HT junction calculator: set the energy sector and the point and linear thermal
 * bridge lists, then calculate for a sub-file.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.SubFileForm;

import java.util.List;

public interface HtJunctionsCalculator {

    public double calculate(SubFileForm subFileForm);

    public void setEnergySector(EnergySector energySector);

    public void setLinearThermalBridges(List<LinearThermalBridge> linearThermalBridges);

    public void setPointThermalBridges(List<PointThermalBridge> pointThermalBridges);
}
