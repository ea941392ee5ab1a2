/*
 * Pairs a ventilation system label with the name of the ventilation zone it serves, both fixed at
 * construction. VentilationSystemHelperImpl fills the name with a localized option text that may
 * be null.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.VentilationSystem;

public class ImmutableVentilationSystem implements VentilationSystem {
    private String name;
    private String ventilationZone;

    public ImmutableVentilationSystem(String name, String ventilationZone) {
        this.name = name;
        this.ventilationZone = ventilationZone;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVentilationZone() {
        return ventilationZone;
    }
}
