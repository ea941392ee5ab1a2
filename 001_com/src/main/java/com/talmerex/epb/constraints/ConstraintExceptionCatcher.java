/*
 * Visitor side of constraint failures: each shown exception's accept calls exactly one method here
 * with itself, so a handler reacts per failure type without instanceof checks. Adding a failure
 * type means adding a method here, which every implementing class must then provide.
 */
package com.talmerex.epb.constraints;

public interface ConstraintExceptionCatcher {

    public void catchRangeConstraintException(RangeConstraintFailedException rcfe);

    /**
     * Methods map by parameter type, not by name: this one receives IncorrectKVolumeException.
     */
    public void catchIncorrectKVolumeConstraint(IncorrectKVolumeException icvfe);

    public void catchCadastralNumberException(CadastralNumberException cne);

    public void catchCadastralSectionException(CadastralSectionException cse);

    /**
     * Receives CodeFormatException despite the "Formation" wording.
     */
    public void catchCodeFormationException(CodeFormatException cfe);

    public void catchReporterCodeException(ReporterCodeException rce);

    public void catchPostCodeFormatException(PostCodeFormatException pcfe);

    public void catchEPFileNrException(EPFileNrException eefe);

    public void catchSpaceCodeFormatException(SpaceCodeFormatException scfe);

    public void catchSpaceCodeUniquenessException(SpaceCodeUniquenessException scue);

    /**
     * Receives KVolumeNameUniquenessException, which names two covering volume forms.
     */
    public void catchCoveringKVolumeNameUniquenessException(KVolumeNameUniquenessException kvnue);

    public void catchFirmLengthException(FirmLengthException fle);

    public void catchBoxLengthException(BoxLengthException ble);

    public void catchDateRangeException(DateRangeException dre);

    public void catchUitzonderingNummerMaxLengthException(UitzonderingNummerMaxLengthException unmle);

    public void catchUitzonderingOpmerkingMaxLengthException(UitzonderingOpmerkingMaxLengthException uomle);

    public void catchRijksregisternummerException(RijksregisternummerException rrne);

    public void catchExternalHeatSupplyNameMaxLengthException(ExternalHeatSupplyNameMaxLengthException ehsnmle);

    public void catchPreferentNotPreferentHeatGeneratorNameMaxLengthException(PreferentNotPreferentHeatGeneratorNameMaxLengthException pnphgnmle);

    public void catchSpaceNameMaxLengthException(SpaceNameMaxLengthException snmle);

    public void catchKPeilVolumeNameMaxLengthException(KPeilVolumeNameMaxLengthException kpvnmle);

    /**
     * Receives the variant that AsMaxFromAspectClosedRangeConstraint throws in place of a plain
     * range failure.
     */
    public void catchAsRangeConstraintException(AsRangeConstraintFailedException arcfe);

    public void catchDegreesConstraintFailedException(DegreesConstraintFailedException dcfe);

    public void catchHeatPumpNameMaxLengthException(HeatPumpNameMaxLengthException hpnmle);
}
