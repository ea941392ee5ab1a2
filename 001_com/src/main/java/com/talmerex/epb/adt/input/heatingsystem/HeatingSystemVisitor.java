/*
 * Declares one callback for each concrete heating system and generator type, forming the visitor
 * side of double dispatch: a type's acceptVisitor calls its matching method here with itself, so
 * an implementation reacts to the runtime type without instanceof checks or casts.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public interface HeatingSystemVisitor {
    // leaf
    void visitLocalPrimitiveHeatingSystem(
            LocalPrimitiveHeatingSystem primitiveHeatingSystem);

    void visitLocalElectricHeatingSystem(
            LocalElectricHeatingSystem electricHeatingSystem);

    void visitCentralHeatingSystem(CentralHeatingSystem heatingSystem);

    void visitAirHeatingGenerator(
            AirHeatingGenerator airHeatingGenerator);

    /**
     * Condensing and non-condensing kettles get separate callbacks, so an implementation can treat
     * them differently.
     */
    void visitCondensingKettle(CondensingKettle condensingKettle);

    void visitElectricResistanceCentralHeatingGenerator(
            ElectricResistanceCentralHeatingGenerator centralHeatingGenerator);

    void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle);

    void visitHeatPump(HeatPump heatPump);

    void visitExternalHeatBasedHeatingGenerator(
            ExternalHeatBasedHeatingGenerator heatingGenerator);

    void visitPreferentNotPreferentHeatBasedHeatingGenerator(
            PreferentNotPreferentHeatBasedHeatingGenerator generator);

}
