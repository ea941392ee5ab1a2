/*
 * Maps each ventilation zone form of an EP volume to an ImmutableVentilationSystem, keeping list
 * order. The name is the zone's localized ventilation system option, and the zone is the zone's
 * own name.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.VentilationSystem;

import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.ApplicationOption;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class VentilationSystemHelperImpl implements VentilationSystemHelper {
    /**
     * Loaded once per helper with the locale current at construction, so this instance does not
     * pick up later locale changes.
     */
    private ResourceBundle resourceBundle = ResourceBundle.getBundle("ReportResources", LocaleManager.INSTANCE.getLocale());

    public VentilationSystemHelperImpl() {
    }

    @Override
    public List<VentilationSystem> getVentilationSystems(EPVolumeForm epVolumeForm) {
        List<VentilationSystem> result = new ArrayList<>();
        List<VentilationZoneForm> ventilationSystemForms = getVentilationZoneForms(epVolumeForm);
        for (VentilationZoneForm ventilationZoneForm : ventilationSystemForms) {
            // The system label goes first and the zone name second, matching the constructor's
            // name and ventilationZone parameters.
            result.add(new ImmutableVentilationSystem(
                    getVentilationSystem(ventilationZoneForm),
                    (String) ventilationZoneForm.getElement("setName")));

        }
        return result;
    }

    private String getVentilationSystem(VentilationZoneForm ventilationZoneForm) {
        ApplicationOption ventilationSystem = (ApplicationOption) ventilationZoneForm.getElement("setVentilationsystem");
        // A zone with no ventilation system option yields a null name rather than a placeholder,
        // unlike the dash used for a missing destination.
        if (ventilationSystem != null) {
            return ventilationSystem.extractLocalizedOptionValue(resourceBundle);
        } else {
            return null;
        }
    }

    private List<VentilationZoneForm> getVentilationZoneForms(EPVolumeForm epVolumeForm) {
        return (List<VentilationZoneForm>) epVolumeForm.getElement("ventilationzones");
    }
}
