/*
 * Builds, by hand, the trees of generator and mapper objects behind two kinds of message: the EPB
 * aangifte and the EPB startverklaring, entered through createEPBAangifteBerichtGenerator and
 * createEPBStartverklaringBerichtGenerator. Each create method instantiates one concrete class,
 * fills its collaborators through setters by calling further create methods, and returns it,
 * mostly typed as an interface. The factory has no fields and caches nothing, so every call builds
 * a fresh tree, and a builder reached from two places yields two separate instances. Its one
 * outside dependency is the declarationClaimFilter bean, which the two startverklaring
 * sub-generators fetch from SpringApplicationContext.
 */
package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.conditions.AORVentilationCondition;
import com.talmerex.epb.declaration.generator.context.ContextGenerator;
import com.talmerex.epb.declaration.generator.context.IContextGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.EPBAangifteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.IEPBAangifteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.AORFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.AORVentilatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.BorderingAORExtractor;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IAORFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IAORVentilatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IBorderingAORExtractor;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IIdentificatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IdentificatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.certificaat.CertificaatGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.certificaat.ICertificaatGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.AdjacentSpaceGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.BoeteTransmissieTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ConstructieBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ConstructieTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.HoekenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IAdjacentSpaceGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IBoeteTransmissieTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IConstructieBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IConstructieTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IIsolerendeLagenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ISchildeelGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ITransparantGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ITransparantZonneWinstGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IVensterOverzichtTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IZonneWinstBeschaduwingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IsolerendeLagenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.SchildeelGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.TransparantGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.TransparantZonneWinstGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.VensterOverzichtTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ZonneWinstBeschaduwingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ZonneWinstInVlakGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.ZonneWinstNietInVlakGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.ventilatie.IVentilatieTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.common.ventilatie.VentilatieTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.BewustEnLuchtverwarmingDetailGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.BewustEnLuchtverwarmingWboGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.BewustVentilatieverliesGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.BewustVentilatorGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.BoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.DetailVentilatorEnkelLuchtGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.DetailVentilatorLuchtEnBewustGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.EGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.EPeilFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.EnergieSectorGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.HulpenergieVentilatorenEpwGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IBewustEnLuchtverwarmingDetailGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IBewustEnLuchtverwarmingWboGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IBewustVentilatieverliesGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IEPeilFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IEnergieSectorGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IHulpenergieVentilatorenEpwGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IOpwekkingsRendementGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IOververhittingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IOverzichtGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IPlaatsGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IReductieVentilatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IRuimteVerwarmingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.ISysteemRendementGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IUitvoeringsKwaliteitGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVentilatiezoneGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenBewustEnVerwarmGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenEnkelBewustDetailGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenEnkelBewustGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVoorverwarmingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.KoelingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.MaandRoundedGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.OpwekkingsRendementGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.OpwekkingsToestelGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.OververhittingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.OverzichtGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.PECGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.PlaatsAfvoerDebietGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.PlaatsGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.PlaatsToevoerDebietGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.ReductieVentilatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.RuimteVerwarmingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.StavingsstukGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.SysteemRendementGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.ToepassingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.UitvoeringsKwaliteitGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VentilatieSysteemGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VentilatiezoneGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VermogenBewustEnVerwarmGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VermogenEnkelBewustDetailGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VermogenEnkelBewustGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VermogenEnkelBewustWboGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VerwarmingsTypeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.VoorverwarmingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.WarmteAfgifteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.WarmteOpslagGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.WarmtePompGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.WarmteVerdelingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.WboVentilatorEnkelLuchtGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.WboVentilatorLuchtEnBewustGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.co2uitstoot.Co2uitstootGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.EPHulpGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.EPKoelingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.EPPvGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.EPTapwaterGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.EPVerwarmingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.EPerStroomGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPHulpGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPKoelingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPPvGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPTapwaterGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPVerwarmingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPerStroomGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.MaandGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid.GelijkwaardigheidGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid.IGelijkwaardigheidGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid.SchaalfactorenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.HulpElektrischGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.HulpEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.IHulpElektrischGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.IHulpEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.IWaakvlammenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.ToestelGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.WaakvlamGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.WaakvlammenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie.IInExFiltratieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie.ILekDebietGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie.InExFiltratieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie.LekDebietGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv.IPVGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv.IPaneelGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv.PVGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv.PaneelGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.BeschaduwingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.BeschaduwingHoekenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.CollectorGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.ICollectorGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.IThermischeZonneEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.MaandelijkseNuttigeEnergiebijdrageGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.ThermischeZonneEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.WarmteleveringRvGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.WarmteleveringWtwGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.AangeslotenOpClGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.CollectiveCircLineGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.CollectiveSWWGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.ICollectiveCircLineGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.ICollectiveSWWGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IIndividualCircLineGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.ITappuntGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IWarmtapwaterGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IndSegmentGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IndividualCircLineGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.TappuntGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.WarmtapwaterGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.WarmteOpwekkerGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.ConstructieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDFormulierBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDTransmissieBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDTransmissieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDVentilatieBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.GDVentilatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IConstructieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDFormulierBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDTransmissieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDVentilatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IRuimteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IVenstersGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.RuimteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.VenstersGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.VentilatieBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hernieuwbareenergie.HernieuwbareEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hernieuwbareenergie.IHernieuwbareEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.AangifteDataGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.AangifteHoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.AangiftePlichtigeExistenceChecker;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.AangiftePlichtigeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.ArchitectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.EigenaarGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.EisenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangifteHoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangiftePlichtigeExistenceChecker;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangiftePlichtigeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IArchitectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IDataGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IEigenaarGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IEisenGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.ILiggingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IVerslaggeverGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.LiggingGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.VerslaggeverGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.kformulier.IKFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.kformulier.KFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.kformulier.KPeilVolumeGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbaangifte.kformulier.ThermalBridgesGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.IOverzichtBouwProjectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.ISubFileGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.ISubProjectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.OverzichtBouwProjectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.SubFileGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.SubProjectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.ITransmissieFormulierBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.ITransmissieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.TransmissieFormulierBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.TransmissieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IVentilatieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.VentilatieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.EPBStartverklaringBerichtGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.EPBStartverklaringBerichtGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.EPBStartverklaringGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.EPBStartverklaringGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.StartverklaringHoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.StartverklaringHoofdFormulierGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie.DossierAdministratieGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie.DossierAdministratieGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie.StartverklaringDataGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.BepalendeStructuurGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.BepalendeStructuurGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringIdentificatieGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringIdentificatieGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringUitzonderingGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringUitzonderingGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.FormulierenGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.StartverklaringSubFileGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.StartverklaringSubFileGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.StartverklaringSubProjectGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.StartverklaringSubProjectGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.SubFileFormulierenGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.verzameldeeigenschappen.VerzameldeEigenschappenGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.verzameldeeigenschappen.VerzameldeEigenschappenGeneratorImpl;
import com.talmerex.epb.declaration.generator.mapper.AardWerkzaamhedenMapper;
import com.talmerex.epb.declaration.generator.mapper.AdjacentSpaceTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.BuildingFormMapper;
import com.talmerex.epb.declaration.generator.mapper.ConstructieSoortMapper;
import com.talmerex.epb.declaration.generator.mapper.CountryMapper;
import com.talmerex.epb.declaration.generator.mapper.ELevelMapper;
import com.talmerex.epb.declaration.generator.mapper.FunctionTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.IAardWerkzaamhedenMapper;
import com.talmerex.epb.declaration.generator.mapper.IAdjacentSpaceTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.IBuildingFormMapper;
import com.talmerex.epb.declaration.generator.mapper.IConstructieSoortMapper;
import com.talmerex.epb.declaration.generator.mapper.ICountryMapper;
import com.talmerex.epb.declaration.generator.mapper.IDateMapper;
import com.talmerex.epb.declaration.generator.mapper.IELevelMapper;
import com.talmerex.epb.declaration.generator.mapper.IFunctionTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.IKLevelMapper;
import com.talmerex.epb.declaration.generator.mapper.ISO8601DateMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubFileFunctionMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubProjectFunctionConversionMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubProjectFunctionMapper;
import com.talmerex.epb.declaration.generator.mapper.IVrijstellingMapper;
import com.talmerex.epb.declaration.generator.mapper.KLevelMapper;
import com.talmerex.epb.declaration.generator.mapper.SubFileFunctionMapper;
import com.talmerex.epb.declaration.generator.mapper.SubProjectFunctionConversionMapper;
import com.talmerex.epb.declaration.generator.mapper.SubProjectFunctionMapper;
import com.talmerex.epb.declaration.generator.mapper.UitzonderingRedenMapper;
import com.talmerex.epb.declaration.generator.mapper.VersionMapper;
import com.talmerex.epb.declaration.generator.mapper.VrijstellingMapper;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * Holds no fields, so any instance behaves like any other and callers need no particular order of
 * calls. The PMD suppressions silence the method-count and class-complexity rules, which this
 * class trips by having one create method per collaborator.
 */
@SuppressWarnings({"PMD.TooManyMethods", "PMD.GodClass"})
public class GeneratorFactory {

	// Assembles the aangifte message generator from three parts: the body generator from
	// createEPBAangifteGenerator, a context generator constructed with "EPBAangifte", and an
	// AangifteReferteGenerator. Every setter receives a newly built object, so two calls to this
	// method share no generator instance, and each call constructs the whole form tree below
	// createEPBAangifteGenerator.
	public IEPBAangifteBerichtGenerator createEPBAangifteBerichtGenerator() {
		final EPBAangifteBerichtGenerator generator = new EPBAangifteBerichtGenerator();
		generator.setEPBAangifteGenerator(createEPBAangifteGenerator());
		generator.setContextGenerator(createAangifteContextGenerator());
		generator.setReferteGenerator(createAangifteReferteGenerator());

		return generator;
	}

	// Startverklaring counterpart of createEPBAangifteBerichtGenerator with the same three-part
	// shape: body, context constructed with "EPBStartverklaring", and referte generator. Building
	// it reaches SpringApplicationContext twice, through the subproject and subfile generators, so
	// the declarationClaimFilter bean must be resolvable when this method runs; the aangifte path
	// has no such requirement.
	public EPBStartverklaringBerichtGenerator createEPBStartverklaringBerichtGenerator() {
		final EPBStartverklaringBerichtGeneratorImpl generator = new EPBStartverklaringBerichtGeneratorImpl();
		generator.setEPBStartverklaringGenerator(createEPBStartverklaringGenerator());
		generator.setContextGenerator(createStartverklaringContextGenerator());
		generator.setReferteGenerator(createStartverklaringReferteGenerator());

		return generator;
	}

	/*
	 * EPB Aangifte Generators
	 */

	@SuppressWarnings("PMD.ExcessiveMethodLength")
	public IEPBAangifteGenerator createEPBAangifteGenerator() {
		// Wires the aangifte body: identificatie, hoofdformulier and overzicht bouwproject, then
		// one generator per form (certificaat, hernieuwbare energie, transmissie, K, E-peil,
		// ventilatie, AOR, GD). createFormulierenGenerator assembles the same form generators
		// again for the startverklaring; the difference is the hoofdformulier, which here comes
		// from createAangifteHoofdFormulierGenerator with its full set of person and data
		// generators, rather than the startverklaring variant that holds only boete and eisen.
		final EPBAangifteGenerator epbAangifteGenerator = new EPBAangifteGenerator();
		// Uses the IdentificatieGenerator from the identificatie package; the aorformulier and
		// ventilatieformulier packages have classes with the same simple name, so
		// createIdentificatieGenerator, createAORFormulierIdentificatieGenerator and
		// createVentilatieFormulierIdentificatieGenerator return different types and cannot stand
		// in for one another.
		epbAangifteGenerator.setIdentificatieGenerator(createIdentificatieGenerator());
		epbAangifteGenerator.setHoofdFormulierGenerator(createAangifteHoofdFormulierGenerator());
		// Shared with createEPBStartverklaringGenerator; each call builds its own
		// OverzichtBouwProjectGenerator, SubProjectGenerator and SubFileGenerator chain, so the
		// two message bodies never hold the same instance.
		epbAangifteGenerator.setOverzichtBouwProjectGenerator(createOverzichtBouwProjectGenerator());
		epbAangifteGenerator.setCertificaatGenerator(createCertificaatGenerator());
		epbAangifteGenerator.setHernieuwbareEnergieGenerator(createHernieuwbareEnergieGenerator());
		epbAangifteGenerator.setTransmissieFormulierGenerator(createTransmissieFormulierGenerator());
		epbAangifteGenerator.setKFormulierGenerator(createKFormulierGenerator());
		epbAangifteGenerator.setEPeilFormulierGenerator(createEPeilFormulierGenerator());
		epbAangifteGenerator.setVentilatieFormulierGenerator(createVentilatieFormulierGenerator());
		epbAangifteGenerator.setAORFormulierGenerator(createAORFormulierGenerator());
		epbAangifteGenerator.setGDFormulierGenerator(createGDFormulierGenerator());

		return epbAangifteGenerator;
	}

	// Builds the startverklaring body from a dossier administratie generator, a
	// startverklaring-specific identificatie generator, the same overzicht bouwproject builder
	// that the aangifte uses, and a startverklaring subproject generator. Of the four branches,
	// only the subproject one carries form generators and the Spring claim filter.
	public EPBStartverklaringGenerator createEPBStartverklaringGenerator() {
		final EPBStartverklaringGeneratorImpl epbStartverklaringGenerator = new EPBStartverklaringGeneratorImpl();
		epbStartverklaringGenerator.setDossierAdministratieGenerator(createDossierAdministratieGenerator());
		epbStartverklaringGenerator.setIdentificatieGenerator(createStartverklaringIdentificatieGenerator());
		epbStartverklaringGenerator.setOverzichtBouwProjectGenerator(createOverzichtBouwProjectGenerator());
		epbStartverklaringGenerator.setSubProjectGenerator(createStartverklaringSubProjectGenerator());

		return epbStartverklaringGenerator;
	}

	// The subproject generator gets its own forms generator plus a subfile generator that builds a
	// second complete forms tree through createStartverklaringSubFileGenerator, so one subproject
	// generator ends up owning two independent copies of every form generator.
	public StartverklaringSubProjectGenerator createStartverklaringSubProjectGenerator() {
		final StartverklaringSubProjectGeneratorImpl generator = new StartverklaringSubProjectGeneratorImpl();
		generator.setFormulierenGenerator(createFormulierenGenerator());
		generator.setStartverklaringSubFileGenerator(createStartverklaringSubFileGenerator());
		generator.setAangiftePlichtigeExistenceChecker(createAangiftePlichtigeExistenceChecker());
		generator.setAangiftePlichtigeGenerator(createAangiftePlichtigeGenerator());
		generator.setEigenaarGenerator(createEigenaarGenerator());
		// The cast throws ClassCastException when the bean registered under declarationClaimFilter
		// is not a CompositeClaimFilter, so a wrong registration surfaces while this factory
		// method runs rather than later during generation.
		generator.setFilter((CompositeClaimFilter) SpringApplicationContext.getBean("declarationClaimFilter"));
		return generator;
	}

	// Shares the forms, existence-checker, aangifteplichtige, eigenaar and filter setters with
	// createStartverklaringSubProjectGenerator; in place of a nested subfile generator it takes
	// the three mappers that createSubFileGenerator also uses (subfile function, function type,
	// building form).
	public StartverklaringSubFileGenerator createStartverklaringSubFileGenerator() {
		final StartverklaringSubFileGeneratorImpl generator = new StartverklaringSubFileGeneratorImpl();
		generator.setFunctionMapper(createSubFileFunctionMapper());
		generator.setFunctionTypeMapper(createFunctionTypeMapper());
		generator.setBuildingFormMapper(createBuildingFormMapper());
		// The setter name differs from the subproject's setFormulierenGenerator, but it receives
		// the same kind of object, freshly built by createFormulierenGenerator.
		generator.setSubFileFormulierenGenerator(createFormulierenGenerator());
		generator.setAangiftePlichtigeExistenceChecker(createAangiftePlichtigeExistenceChecker());
		generator.setAangiftePlichtigeGenerator(createAangiftePlichtigeGenerator());
		generator.setEigenaarGenerator(createEigenaarGenerator());
		// A separate lookup from the one in createStartverklaringSubProjectGenerator; whether both
		// lookups return one shared filter object depends on how that bean is registered in
		// Spring, not on this factory.
		generator.setFilter((CompositeClaimFilter) SpringApplicationContext.getBean("declarationClaimFilter"));
		return generator;
	}

	// Returns a SubFileFormulierenGeneratorImpl typed as FormulierenGenerator. Its nine setters
	// mirror the form list of createEPBAangifteGenerator, but the hoofdformulier slot takes the
	// startverklaring hoofdformulier generator. Each call rebuilds every form tree, including the
	// deep E-peil and transmissie chains, so its two callers (subproject and subfile) never share
	// a form generator.
	public FormulierenGenerator createFormulierenGenerator() {
		final SubFileFormulierenGeneratorImpl generator = new SubFileFormulierenGeneratorImpl();
		generator.setHoofdFormulierGenerator(createStartverklaringHoofdFormulierGenerator());
		generator.setCertificaatGenerator(createCertificaatGenerator());
		generator.setHernieuwbareEnergieGenerator(createHernieuwbareEnergieGenerator());
		generator.setAorFormulierGenerator(createAORFormulierGenerator());
		generator.setePeilFormulierGenerator(createEPeilFormulierGenerator());
		generator.setkFormulierGenerator(createKFormulierGenerator());
		generator.setTransmissieFormulierGenerator(createTransmissieFormulierGenerator());
		generator.setVentilatieFormulierGenerator(createVentilatieFormulierGenerator());
		generator.setGdFormulierGenerator(createGDFormulierGenerator());
		return generator;
	}

	// The startverklaring hoofdformulier needs only the hoofdformulier boete generator and the
	// eisen generator with its K- and E-level mappers, unlike the aangifte hoofdformulier, which
	// also takes ligging, data, person and existence-checker collaborators.
	public StartverklaringHoofdFormulierGenerator createStartverklaringHoofdFormulierGenerator() {
		final StartverklaringHoofdFormulierGeneratorImpl generator = new StartverklaringHoofdFormulierGeneratorImpl();
		// createBoeteGenerator returns the hoofdformulier BoeteGenerator, not the epeilformulier
		// one from createEPeilFormulierBoeteGenerator; the two share a simple name but live in
		// different packages.
		generator.setBoeteGenerator(createBoeteGenerator());
		generator.setEisenGenerator(createEisenGenerator());
		return generator;
	}

	// The startverklaring identificatie chain is three levels deep: identificatie, then bepalende
	// structuur, then uitzondering, which ends in an UitzonderingRedenMapper.
	public StartverklaringIdentificatieGenerator createStartverklaringIdentificatieGenerator() {
		final StartverklaringIdentificatieGeneratorImpl generator = new StartverklaringIdentificatieGeneratorImpl();
		generator.setBepalendeStructuurGenerator(createBepalendeStructuurGenerator());
		return generator;
	}

	public BepalendeStructuurGenerator createBepalendeStructuurGenerator() {
		final BepalendeStructuurGeneratorImpl generator = new BepalendeStructuurGeneratorImpl();
		generator.setStartverklaringUitzonderingGenerator(createStartverklaringUitzonderingGenerator());
		return generator;
	}

	// The UitzonderingRedenMapper is constructed inline rather than through a create method, so it
	// has no other caller and no generator shares it.
	public StartverklaringUitzonderingGenerator createStartverklaringUitzonderingGenerator() {
		final StartverklaringUitzonderingGeneratorImpl generator = new StartverklaringUitzonderingGeneratorImpl();
		generator.setUitzonderingRedenMapper(new UitzonderingRedenMapper());
		return generator;
	}

	// Dossier administratie takes the startverklaring data generator (not the aangifte one), the
	// same ligging generator type the aangifte hoofdformulier uses, and the verzamelde
	// eigenschappen branch holding the architect and verslaggever generators.
	public DossierAdministratieGenerator createDossierAdministratieGenerator() {
		final DossierAdministratieGeneratorImpl generator = new DossierAdministratieGeneratorImpl();
		generator.setDataGenerator(createStartverklaringDataGenerator());
		generator.setLiggingGenerator(createLiggingGenerator());
		generator.setVerzameldeEigenschappenGenerator(createVerzameldeEigenschappenGenerator());
		return generator;
	}

	// The architect generator built here embeds its own verslaggever generator from
	// createArchitectGenerator, so this branch ends up with two separate VerslaggeverGenerator
	// instances: one set directly and one inside the architect.
	public VerzameldeEigenschappenGenerator createVerzameldeEigenschappenGenerator() {
		final VerzameldeEigenschappenGeneratorImpl generator = new VerzameldeEigenschappenGeneratorImpl();
		generator.setArchitectGenerator(createArchitectGenerator());
		generator.setVerslaggeverGenerator(createVerslaggeverGenerator());
		return generator;
	}

	/**
	 * GDFormulier Generators
	 */

	public IGDFormulierGenerator createGDFormulierGenerator() {
		// Splits the GD form into transmissie, ventilatie and an overall boete part. The
		// transmissie and ventilatie parts each carry their own boete generator as well, built
		// independently of, and from different classes than, the GDBoeteGenerator set on the
		// next-but-one line.
		final GDFormulierGenerator gdFormulierGenerator = new GDFormulierGenerator();
		gdFormulierGenerator.setGDTransmissieGenerator(createGDTransmissieGenerator());
		gdFormulierGenerator.setGDVentilatieGenerator(createGDVentilatieGenerator());
		gdFormulierGenerator.setGdBoeteGenerator(createGDBoeteGenerator());

		return gdFormulierGenerator;
	}

	// Private and typed as the concrete GDBoeteGenerator. Its two children are created inline and
	// are different classes (GDTransmissieBoeteGenerator, GDVentilatieBoeteGenerator) from the
	// boete generators used inside createGDTransmissieGenerator and createGDVentilatieGenerator.
	private GDBoeteGenerator createGDBoeteGenerator() {
		final GDBoeteGenerator gdBoeteGenerator = new GDBoeteGenerator();
		gdBoeteGenerator.setTransmissieBoeteGenerator(new GDTransmissieBoeteGenerator ());
		gdBoeteGenerator.setVentilatieBoeteGenerator(new GDVentilatieBoeteGenerator());

		return gdBoeteGenerator;
	}

	// Uses the gdformulier ConstructieGenerator and VenstersGenerator, which share simple names
	// with the transmissieformulier classes built by createConstructieGenerator and
	// createVenstersGenerator. The constructie type and venster overzicht type generators beneath
	// them come from the same create methods in both forms.
	public IGDTransmissieGenerator createGDTransmissieGenerator() {
		final GDTransmissieGenerator gdTransmissieGenerator = new GDTransmissieGenerator();
		gdTransmissieGenerator.setBoeteGenerator(createGDFormulierBoeteGenerator());
		gdTransmissieGenerator.setConstructieGenerator(createGDFormulierConstructieGenerator());
		gdTransmissieGenerator.setVenstersGenerator(createGDFormulierVenstersGenerator());

		return gdTransmissieGenerator;
	}

	// GD boete uses the same BoeteTransmissieTypeGenerator class as the transmissie form boete;
	// each call creates a new instance on which no setter is called.
	public IGDFormulierBoeteGenerator createGDFormulierBoeteGenerator() {
		final GDFormulierBoeteGenerator boeteGenerator = new GDFormulierBoeteGenerator();
		boeteGenerator.setBoeteTransmissieTypeGenerator(createBoeteTransmissieTypeGenerator());
		return boeteGenerator;
	}

	// Delegates all constructie detail to createConstructieTypeGenerator, so a change to the
	// schildeel, transparant, boete or isolerende lagen wiring there affects the GD and
	// transmissie forms alike.
	public IConstructieGenerator createGDFormulierConstructieGenerator() {
		final ConstructieGenerator constructieGenerator = new ConstructieGenerator();
		constructieGenerator.setConstructieTypeGenerator(createConstructieTypeGenerator());

		return constructieGenerator;
	}

	// setVensterOverTypeGenerator receives the venster overzicht type generator, which carries its
	// own VrijstellingMapper.
	public IVenstersGenerator createGDFormulierVenstersGenerator() {
		final VenstersGenerator venstersGenerator = new VenstersGenerator();
		venstersGenerator.setVensterOverTypeGenerator(createVensterOverzichtTypeGenerator());

		return venstersGenerator;
	}

	// The VentilatieBoeteGenerator here is created inline and is a different class from the
	// GDVentilatieBoeteGenerator that createGDBoeteGenerator builds for the overall GD boete.
	public IGDVentilatieGenerator createGDVentilatieGenerator() {
		final GDVentilatieGenerator gdVentilatieGenerator = new GDVentilatieGenerator();
		gdVentilatieGenerator.setRuimteGenerator(createGDFormulierRuimteGenerator());
		gdVentilatieGenerator.setVentilatieBoeteGenerator(new VentilatieBoeteGenerator());

		return gdVentilatieGenerator;
	}

	// The gdformulier RuimteGenerator, imported by simple name; the ventilatieformulier
	// RuimteGenerator is written fully qualified in createVentilatieFormulierRuimteGenerator. Both
	// end in the same createVentilatieTypeGenerator chain.
	public IRuimteGenerator createGDFormulierRuimteGenerator() {
		final RuimteGenerator ruimteGenerator = new RuimteGenerator();
		ruimteGenerator.setVentilatieTypeGenerator(createVentilatieTypeGenerator());

		return ruimteGenerator;
	}

	/**
	 * AORFormulier Generators
	 */

	public IAORFormulierGenerator createAORFormulierGenerator() {
		// The AOR form generator takes a SelectionCondition, a ventilatie generator and a
		// bordering-AOR extractor; the condition is an AORVentilationCondition from the conditions
		// package rather than a generator.
		final AORFormulierGenerator aorFormulierGenerator = new AORFormulierGenerator();
		aorFormulierGenerator.setAORBorderableConditionChecker(createAORBorderableConditionChecker());
		aorFormulierGenerator.setAORVentilatieGenerator(createAORVentilatieGenerator());
		aorFormulierGenerator.setBorderingAORExtractor(createBorderingAORExtractor());
		return aorFormulierGenerator;
	}

	// Takes no collaborators; each call returns a new extractor.
	public IBorderingAORExtractor createBorderingAORExtractor() {
		return new BorderingAORExtractor();

	}

	// Declared as the general SelectionCondition type, so the AOR form generator is handed the
	// condition only through that interface.
	public SelectionCondition createAORBorderableConditionChecker() {
		return new AORVentilationCondition();
	}

	// The AOR ventilatie generator's identificatie generator is the aorformulier one from
	// createAORFormulierIdentificatieGenerator, not the identificatie or ventilatieformulier class
	// of the same simple name.
	public IAORVentilatieGenerator createAORVentilatieGenerator() {
		final AORVentilatieGenerator ventilatieGenerator = new AORVentilatieGenerator();
		ventilatieGenerator.setIdentificatieGenerator(createAORFormulierIdentificatieGenerator());
		return ventilatieGenerator;
	}

	public IIdentificatieGenerator createAORFormulierIdentificatieGenerator() {
		return new IdentificatieGenerator();
	}

	/**
	 * VentilatieFormulier Generators
	 */

	public IVentilatieFormulierGenerator createVentilatieFormulierGenerator() {
		// The ventilatie form generator has a single collaborator, the ventilatieformulier ruimte
		// generator.
		final VentilatieFormulierGenerator ventilatieFormulierGenerator = new VentilatieFormulierGenerator();

		ventilatieFormulierGenerator.setRuimteGenerator(createVentilatieFormulierRuimteGenerator());
		return ventilatieFormulierGenerator;
	}

	// Fully qualified names are needed because the gdformulier IRuimteGenerator and
	// RuimteGenerator are imported by simple name.
	public com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IRuimteGenerator createVentilatieFormulierRuimteGenerator() {
		final com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.RuimteGenerator ventilatieTypeGenerator =
				new com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.RuimteGenerator();
		ventilatieTypeGenerator.setVentilatieTypeGenerator(createVentilatieTypeGenerator());
		return ventilatieTypeGenerator;
	}

	// Called from both ruimte generators (GD form and ventilatie form). It wires in the
	// ventilatieformulier identificatie generator even though VentilatieTypeGenerator lives in the
	// common.ventilatie package, so the GD form's ventilatie types also go through that
	// identificatie class.
	public IVentilatieTypeGenerator createVentilatieTypeGenerator() {
		final VentilatieTypeGenerator ventilatieTypeGenerator = new VentilatieTypeGenerator();
		ventilatieTypeGenerator.setIdentificatieGenerator(createVentilatieFormulierIdentificatieGenerator());
		return ventilatieTypeGenerator;
	}

	// Fully qualified to avoid the imported aorformulier IIdentificatieGenerator of the same
	// simple name.
	public com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IIdentificatieGenerator createVentilatieFormulierIdentificatieGenerator() {
		return new com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IdentificatieGenerator();
	}

	/**
	 * EPeilFormulier Generators
	 */

	public IEPeilFormulierGenerator createEPeilFormulierGenerator() {
		// The E-peil form generator has ten collaborators, each built by its own create method;
		// together they form the deepest branch of this factory, with the ventilatiezone chain
		// nesting four levels below this generator.
		final EPeilFormulierGenerator ePeilFormulierGenerator = new EPeilFormulierGenerator();

		ePeilFormulierGenerator.setVentilatiezoneGenerator(createVentilatiezoneGenerator());
		ePeilFormulierGenerator.setOverzichtGenerator(createEPeilFormulierOverzichtGenerator());
		ePeilFormulierGenerator.setOververhittingGenerator(createOververhittingGenerator());
		ePeilFormulierGenerator.setBoeteGenerator(createEPeilFormulierBoeteGenerator());
		ePeilFormulierGenerator.setGelijkwaardigheidToegestaanGenerator(createEPeilFormulierGelijkwaardigheidGenerator());
		ePeilFormulierGenerator.setHulpEnergieGenerator(createHulpEnergieGenerator());
		ePeilFormulierGenerator.setWarmTapwaterGenerator(createWarmtapwaterGenerator());
		ePeilFormulierGenerator.setInExFiltratieGenerator(createInExFiltratieGenerator());
		ePeilFormulierGenerator.setThermischeZonneEnergieGenerator(createThermischeZonneEnergieGenerator());
		ePeilFormulierGenerator.setPvGenerator(createPVGenerator());

		return ePeilFormulierGenerator;
	}

	// The PV generator has one child, the paneel generator.
	private IPVGenerator createPVGenerator() {
		final PVGenerator pvGenerator = new PVGenerator();
		pvGenerator.setPaneelGenerator(createPaneelGenerator());
		return pvGenerator;
	}

	// Paneel gets its own BeschaduwingHoekenGenerator, separate from the one inside
	// createBeschaduwingCreator, plus a date mapper from createDateMapper.
	private IPaneelGenerator createPaneelGenerator() {
		final PaneelGenerator paneelGenerator = new PaneelGenerator();
		paneelGenerator.setBeschaduwingHoekenGenerator(new BeschaduwingHoekenGenerator());
		paneelGenerator.setDateMapper(createDateMapper());
		return paneelGenerator;
	}

	// Thermische zonne-energie combines the collector chain with three collaborators created
	// inline: the warmtelevering Wtw, warmtelevering Rv and MaandelijkseNuttigeEnergiebijdrage
	// generators.
	private IThermischeZonneEnergieGenerator createThermischeZonneEnergieGenerator() {
		final ThermischeZonneEnergieGenerator thermischeEnergieGenerator = new ThermischeZonneEnergieGenerator();
		thermischeEnergieGenerator.setCollectorGenerator(createCollectorGenerator());
		thermischeEnergieGenerator.setWarmteleveringWtwGenerator(new WarmteleveringWtwGenerator());
		thermischeEnergieGenerator.setWarmteLeveringRvGenerator(new WarmteleveringRvGenerator());
		thermischeEnergieGenerator.setMaandelijkseNuttigeEnergiebijdrageGenerator(new MaandelijkseNuttigeEnergiebijdrageGenerator());
		return thermischeEnergieGenerator;
	}

	// Collector, then beschaduwing, then beschaduwing hoeken: a three-level chain with one new
	// object per level.
	private ICollectorGenerator createCollectorGenerator() {
		final CollectorGenerator collectorGenerator = new CollectorGenerator();
		collectorGenerator.setBeschaduwingGenerator(createBeschaduwingCreator());
		return collectorGenerator;
	}

	private BeschaduwingGenerator createBeschaduwingCreator() {
		final BeschaduwingGenerator beschaduwingGenerator = new BeschaduwingGenerator();
		beschaduwingGenerator.setBeschaduwingHoekenGenerator(new BeschaduwingHoekenGenerator());
		return beschaduwingGenerator;
	}

	// In- and exfiltratie has one child, the lek debiet generator.
	private IInExFiltratieGenerator createInExFiltratieGenerator() {
		final InExFiltratieGenerator inExFiltratieGenerator = new InExFiltratieGenerator();
		inExFiltratieGenerator.setLekDebietGenerator(createLekDebietGenerator());
		return inExFiltratieGenerator;
	}

	// StavingsstukGenerator is created anew at each of its ten uses in this factory, so no two
	// generators share one.
	private ILekDebietGenerator createLekDebietGenerator() {
		final LekDebietGenerator lekDebietGenerator = new LekDebietGenerator();
		lekDebietGenerator.setStavingsStukGenerator(new StavingsstukGenerator());
		return lekDebietGenerator;
	}

	// Warm tapwater collects four children: tappunt, individual circulation line, collective
	// circulation line and collective SWW.
	private IWarmtapwaterGenerator createWarmtapwaterGenerator() {
		final WarmtapwaterGenerator warmtapwaterGenerator = new WarmtapwaterGenerator();
		warmtapwaterGenerator.setTappuntGenerator(createTappuntGenerator());
		warmtapwaterGenerator.setIndividualCircLineGenerator(createIndCircLineGenerator());
		warmtapwaterGenerator.setCollectivCircLineGenerator(createCollectivCircLineGenerator());
		warmtapwaterGenerator.setCollectiveSWWGenerator(createCollectiveSWWGenerator());

		return warmtapwaterGenerator;
	}

	// The collective circulation line uses IndSegmentGenerator, the same segment class as the
	// individual circulation line in createIndCircLineGenerator, each with its own instance.
	private ICollectiveCircLineGenerator createCollectivCircLineGenerator() {
		final CollectiveCircLineGenerator circLineGenerator = new CollectiveCircLineGenerator();
		circLineGenerator.setSegmentGenerator(new IndSegmentGenerator());
		return circLineGenerator;
	}

	// Takes no collaborators.
	private ICollectiveSWWGenerator createCollectiveSWWGenerator() {
		return new CollectiveSWWGenerator();
	}

	private IIndividualCircLineGenerator createIndCircLineGenerator() {
		final IndividualCircLineGenerator individualCircLineGenerator = new IndividualCircLineGenerator();
		individualCircLineGenerator.setSegmentGenerator(new IndSegmentGenerator());
		return individualCircLineGenerator;
	}

	// Tappunt gets two distinct StavingsstukGenerator instances, one through
	// setStavingsstukGenerator and one through setStavingsstukGrossGenerator, so the two slots
	// never refer to the same object.
	private ITappuntGenerator createTappuntGenerator() {
		final TappuntGenerator tappuntGenerator = new TappuntGenerator();
		tappuntGenerator.setAangeslotenOpClGenerator(new AangeslotenOpClGenerator());
		tappuntGenerator.setWarmteOpwekkerGenerator(new WarmteOpwekkerGenerator());
		tappuntGenerator.setStavingsstukGenerator(new StavingsstukGenerator());
		tappuntGenerator.setStavingsstukGrossGenerator(new StavingsstukGenerator());
		return tappuntGenerator;
	}

	// Hulpenergie splits into an electrical branch with a ToestelGenerator and a waakvlammen
	// branch with a WaakvlamGenerator.
	private IHulpEnergieGenerator createHulpEnergieGenerator() {
		final HulpEnergieGenerator hulpEnergieGenerator = new HulpEnergieGenerator();
		hulpEnergieGenerator.setHulpElektrischGenerator(createHulpElektrischGenerator());
		hulpEnergieGenerator.setWaakvlammenGenerator(createWaakVlammenGenerator());
		return hulpEnergieGenerator;
	}

	// The single WaakvlamGenerator is created inline.
	private IWaakvlammenGenerator createWaakVlammenGenerator() {
		final WaakvlammenGenerator waakvlammenGenerator = new WaakvlammenGenerator();
		waakvlammenGenerator.setWaakVlamGenerator(new WaakvlamGenerator());
		return waakvlammenGenerator;
	}

	private IHulpElektrischGenerator createHulpElektrischGenerator() {
		final HulpElektrischGenerator hulpElektrischGenerator = new HulpElektrischGenerator();
		hulpElektrischGenerator.setToestelGenerator(new ToestelGenerator());
		return hulpElektrischGenerator;
	}

	/**
	 * Generates the boete section for a EPeil Formulier
	 */
	public IBoeteGenerator createEPeilFormulierBoeteGenerator() {
		// Returns the epeilformulier BoeteGenerator without collaborators; createBoeteGenerator
		// returns the hoofdformulier class of the same simple name.
		return new BoeteGenerator();
	}

	// Gelijkwaardigheid combines a SchaalfactorenGenerator with a StavingsstukGenerator, both
	// created inline.
	public IGelijkwaardigheidGenerator createEPeilFormulierGelijkwaardigheidGenerator() {
		final GelijkwaardigheidGenerator gelijkwaardigheidGenerator = new GelijkwaardigheidGenerator();
		gelijkwaardigheidGenerator.setSchaalfactorenGenerator(new SchaalfactorenGenerator());
		gelijkwaardigheidGenerator.setStavingsStukGenerator(new StavingsstukGenerator());
		return gelijkwaardigheidGenerator;

	}

	/**
	 * Ventilatiezone
	 */
	private IVentilatiezoneGenerator createVentilatiezoneGenerator() {
		// Ventilatiezone ties together the energie sector branch (RuimteVerwarming, Koeling and
		// MaandRounded generators), the auxiliary ventilator energy branch and the ventilation
		// loss branch; all three are private builders that have no other caller.
		final VentilatiezoneGenerator ventilatiezoneGenerator = new VentilatiezoneGenerator();
		ventilatiezoneGenerator.setEnergieSectorGenerator(createEnergieSectorGenerator());
		ventilatiezoneGenerator.setHulpEnergieVentilatorenEpwGenerator(createHulpenergieVentilatorenEpwGenerator());
		ventilatiezoneGenerator.setBewustVentilatieVerliesGenerator(createBewustVentilatieVerliesGenerator());
		return ventilatiezoneGenerator;
	}

	// Ventilatieverlies gets a VentilatieSysteemGenerator inline plus three builders, all of which
	// end in StavingsstukGenerator instances: uitvoeringskwaliteit and reductie directly,
	// voorverwarming through the plaats generator.
	private IBewustVentilatieverliesGenerator createBewustVentilatieVerliesGenerator() {
		final BewustVentilatieverliesGenerator bewustVentilatieverliesGenerator = new BewustVentilatieverliesGenerator();
		bewustVentilatieverliesGenerator.setVentilatieSysteemGenerator(new VentilatieSysteemGenerator());
		bewustVentilatieverliesGenerator.setUitvoeringsKwaliteitGenerator(createUitvoeringsKwaliteitGenerator());
		bewustVentilatieverliesGenerator.setReductieVentilatieGenerator(createReductieVentilatieGenerator());
		bewustVentilatieverliesGenerator.setVoorverwarmingGenerator(createVoorverwarmingGenerator());

		return bewustVentilatieverliesGenerator;
	}

	// Voorverwarming has one child, the plaats generator.
	private IVoorverwarmingGenerator createVoorverwarmingGenerator() {
		final VoorverwarmingGenerator voorverwarmingGenerator = new VoorverwarmingGenerator();
		voorverwarmingGenerator.setPlaatsGenerator(createPlaatsGenerator());
		return voorverwarmingGenerator;
	}

	// Each debiet generator is fully configured with its own StavingsstukGenerator before it is
	// handed to the plaats generator; toevoer and afvoer use separate classes and separate
	// stavingsstuk instances.
	private IPlaatsGenerator createPlaatsGenerator() {
		final PlaatsGenerator plaatsGenerator = new PlaatsGenerator();
		final PlaatsToevoerDebietGenerator toevoerGenerator = new PlaatsToevoerDebietGenerator();
		toevoerGenerator.setStavingsstukGenerator(new StavingsstukGenerator());
		plaatsGenerator.setToevoerdebietGenerator(toevoerGenerator);
		final PlaatsAfvoerDebietGenerator afvoerGenerator = new PlaatsAfvoerDebietGenerator();
		afvoerGenerator.setStavingsstukGenerator(new StavingsstukGenerator());
		plaatsGenerator.setAfvoerdebietGenerator(afvoerGenerator);
		return plaatsGenerator;
	}

	// Same single-child shape as createReductieVentilatieGenerator: one fresh
	// StavingsstukGenerator.
	private IUitvoeringsKwaliteitGenerator createUitvoeringsKwaliteitGenerator() {
		final UitvoeringsKwaliteitGenerator uitvoeringsKwaliteitGenerator = new UitvoeringsKwaliteitGenerator();
		uitvoeringsKwaliteitGenerator.setStavingsStukGenerator(new StavingsstukGenerator());
		return uitvoeringsKwaliteitGenerator;
	}

	private IReductieVentilatieGenerator createReductieVentilatieGenerator() {
		final ReductieVentilatieGenerator reductieVentilatieGenerator = new ReductieVentilatieGenerator();
		reductieVentilatieGenerator.setStavingsStukGenerator(new StavingsstukGenerator());
		return reductieVentilatieGenerator;
	}

	// Auxiliary energy for ventilators combines an inline ToepassingGenerator with two power
	// branches, enkel bewust and bewust-en-verwarm; each branch then splits into a Wbo variant and
	// a detail variant.
	private IHulpenergieVentilatorenEpwGenerator createHulpenergieVentilatorenEpwGenerator() {
		final HulpenergieVentilatorenEpwGenerator hulpGenerator = new HulpenergieVentilatorenEpwGenerator();
		hulpGenerator.setToepassingGenerator(new ToepassingGenerator());
		hulpGenerator.setVermogenEnkelBewustGenerator(createVermogenEnkelBewustGenerator());
		hulpGenerator.setBewustEnVerwarmGenerator(createBewustEnVerwarmGenerator());
		return hulpGenerator;
	}

	// The Wbo and detail children are each built by their own private method, and each holds an
	// EnkelLucht and a LuchtEnBewust ventilator generator.
	private IVermogenBewustEnVerwarmGenerator createBewustEnVerwarmGenerator() {
		final VermogenBewustEnVerwarmGenerator vermogenBewustEnVerwarmGenerator = new VermogenBewustEnVerwarmGenerator();
		vermogenBewustEnVerwarmGenerator.setBewustEnLuchtverwarmingWboGenerator(createBewustEnLuchtVerwarmingWboGenerator());
		vermogenBewustEnVerwarmGenerator.setBewustEnLuchtVerwarmingDetailGenerator(createBewustEnLuchtVerwarmingDetailGenerator());
		return vermogenBewustEnVerwarmGenerator;
	}

	// The Wbo variant uses the Wbo ventilator classes, while
	// createBewustEnLuchtVerwarmingDetailGenerator uses the Detail ventilator classes, so a change
	// to one set does not reach the other.
	private IBewustEnLuchtverwarmingWboGenerator createBewustEnLuchtVerwarmingWboGenerator() {
		final BewustEnLuchtverwarmingWboGenerator bewustEnLuchtverwarmingWboGenerator = new BewustEnLuchtverwarmingWboGenerator();
		bewustEnLuchtverwarmingWboGenerator.setVentilatorEnkelLuchtGenerator(new WboVentilatorEnkelLuchtGenerator());
		bewustEnLuchtverwarmingWboGenerator.setVentilatorLuchtEnBewustGenerator(new WboVentilatorLuchtEnBewustGenerator());
		return bewustEnLuchtverwarmingWboGenerator;
	}

	private IBewustEnLuchtverwarmingDetailGenerator createBewustEnLuchtVerwarmingDetailGenerator() {
		final BewustEnLuchtverwarmingDetailGenerator bewustEnLuchtverwarmingDetailGenerator = new BewustEnLuchtverwarmingDetailGenerator();
		bewustEnLuchtverwarmingDetailGenerator.setDetailVentilatorEnkelLuchtGenerator(new DetailVentilatorEnkelLuchtGenerator());
		bewustEnLuchtverwarmingDetailGenerator.setDetailVentilatorLuchtEnBewustGenerator(new DetailVentilatorLuchtEnBewustGenerator());
		return bewustEnLuchtverwarmingDetailGenerator;
	}

	// The Wbo child is created inline; the detail child is built by
	// createVermogenEnkelBewustDetailGenerator around a BewustVentilatorGenerator.
	private IVermogenEnkelBewustGenerator createVermogenEnkelBewustGenerator() {
		final VermogenEnkelBewustGenerator vermogenEnkelBewustGenerator = new VermogenEnkelBewustGenerator();
		vermogenEnkelBewustGenerator.setEnkelBewustWboGenerator(new VermogenEnkelBewustWboGenerator());
		vermogenEnkelBewustGenerator.setEnkelBewustDetailGenerator(createVermogenEnkelBewustDetailGenerator());
		return vermogenEnkelBewustGenerator;
	}

	private IVermogenEnkelBewustDetailGenerator createVermogenEnkelBewustDetailGenerator() {
		final VermogenEnkelBewustDetailGenerator vermogenGenerator = new VermogenEnkelBewustDetailGenerator();
		vermogenGenerator.setBewustVentilatorGenerator(new BewustVentilatorGenerator());
		return vermogenGenerator;
	}

	// Energie sector gets the ruimte verwarming chain plus an inline KoelingGenerator and
	// MaandRoundedGenerator.
	private IEnergieSectorGenerator createEnergieSectorGenerator() {
		final EnergieSectorGenerator energieSectorGenerator = new EnergieSectorGenerator();
		energieSectorGenerator.setRuimteVerwarmingGenerator(createRuimteVerwarmingGenerator());
		energieSectorGenerator.setKoelingGenerator(new KoelingGenerator());
		energieSectorGenerator.setMaandRoundedGenerator(new MaandRoundedGenerator());
		return energieSectorGenerator;
	}

	// Ruimte verwarming combines a VerwarmingsTypeGenerator with systeem rendement (afgifte,
	// verdeling, opslag) and opwekkings rendement (toestel, warmtepomp).
	private IRuimteVerwarmingGenerator createRuimteVerwarmingGenerator() {
		final RuimteVerwarmingGenerator ruimteVerwarmingGenerator = new RuimteVerwarmingGenerator();
		ruimteVerwarmingGenerator.setVerwarmingsTypeGenerator(new VerwarmingsTypeGenerator());
		ruimteVerwarmingGenerator.setSysteemRendermentGenerator(createSysteemRendementGenerator());
		ruimteVerwarmingGenerator.setOpwekkingsRendementGenerator(createOpwekkingsRendementGenerator());
		return ruimteVerwarmingGenerator;
	}

	// The opwekkingstoestel and warmtepomp generators each get their own StavingsstukGenerator
	// before being attached, like the toevoer/afvoer pair in createPlaatsGenerator.
	private IOpwekkingsRendementGenerator createOpwekkingsRendementGenerator() {
		final OpwekkingsRendementGenerator opwekkingsRendementGenerator = new OpwekkingsRendementGenerator();
		final OpwekkingsToestelGenerator opwekkingsToestelGenerator = new OpwekkingsToestelGenerator();
		opwekkingsToestelGenerator.setStavingsstukGenerator(new StavingsstukGenerator());
		opwekkingsRendementGenerator.setOpwekkingsToestelGenerator(opwekkingsToestelGenerator);
		final WarmtePompGenerator warmtePompGenerator = new WarmtePompGenerator();
		warmtePompGenerator.setStavingsstukGenerator(new StavingsstukGenerator());
		opwekkingsRendementGenerator.setWarmtePompGenerator(warmtePompGenerator);
		return opwekkingsRendementGenerator;
	}

	// Three inline children, none of which receives further collaborators.
	private ISysteemRendementGenerator createSysteemRendementGenerator() {
		final SysteemRendementGenerator systeemRendementGenerator = new SysteemRendementGenerator();
		systeemRendementGenerator.setWarmteAfgifteGenerator(new WarmteAfgifteGenerator());
		systeemRendementGenerator.setWarmteVerdelingGenerator(new WarmteVerdelingGenerator());
		systeemRendementGenerator.setWarmteOpslagGenerator(new WarmteOpslagGenerator());
		return systeemRendementGenerator;
	}

	// The oververhitting generator is created without collaborators.
	private IOververhittingGenerator createOververhittingGenerator() {
		return new OververhittingGenerator();
	}

	/**
	 * EPeil Formulier Overzicht
	 */
	private IOverzichtGenerator createEPeilFormulierOverzichtGenerator() {
		// Uses the epeilformulier OverzichtGenerator, imported by simple name; the K form's
		// OverzichtGenerator is written fully qualified in createKFormulierOverzichtGenerator.
		// PEC, E and CO2 uitstoot generators are created inline, the per-stroom generator through
		// its own builder.
		final OverzichtGenerator overzichtGenerator = new OverzichtGenerator();

		overzichtGenerator.setPecGenerator(new PECGenerator());
		overzichtGenerator.setEGenerator(new EGenerator());
		overzichtGenerator.setEPerStroomGenerator(createEPerStroomGenerator());
		overzichtGenerator.setCo2uitstootGenerator(new Co2uitstootGenerator());

		return overzichtGenerator;
	}

	// Five per-stream generators (verwarming, koeling, hulp, tapwater, PV) each get their own
	// MaandGenerator from the eperstroom package, a different class from the MaandRoundedGenerator
	// used in createEnergieSectorGenerator.
	private IEPerStroomGenerator createEPerStroomGenerator() {
		final EPerStroomGenerator ePerStroomGenerator = new EPerStroomGenerator();
		ePerStroomGenerator.setEpVerwarmingGenerator(createEpVerwarmingGenerator());
		ePerStroomGenerator.setEpKoelingGenerator(createEpKoelingGenerator());
		ePerStroomGenerator.setEpHulpGenerator(createEpHulpGenerator());
		ePerStroomGenerator.setEpTapwaterGenerator(createEpTapwaterGenerator());
		ePerStroomGenerator.setEpPvGenerator(createEpPvGenerator());
		return ePerStroomGenerator;
	}

	// Same shape as the other four per-stream builders below: one generator with one fresh
	// MaandGenerator.
	private IEPPvGenerator createEpPvGenerator() {
		final EPPvGenerator epPvGenerator = new EPPvGenerator();
		epPvGenerator.setMaandGenerator(new MaandGenerator());
		return epPvGenerator;
	}

	private IEPTapwaterGenerator createEpTapwaterGenerator() {
		final EPTapwaterGenerator epTapwaterGenerator = new EPTapwaterGenerator();
		epTapwaterGenerator.setMaandGenerator(new MaandGenerator());
		return epTapwaterGenerator;
	}

	private IEPHulpGenerator createEpHulpGenerator() {
		final EPHulpGenerator epHulpGenerator = new EPHulpGenerator();
		epHulpGenerator.setMaandGenerator(new MaandGenerator());
		return epHulpGenerator;
	}

	private IEPKoelingGenerator createEpKoelingGenerator() {
		final EPKoelingGenerator epKoelingGenerator = new EPKoelingGenerator();
		epKoelingGenerator.setMaandGenerator(new MaandGenerator());
		return epKoelingGenerator;
	}

	// Last of the five per-stream builders; like the others, it shares no MaandGenerator instance.
	private IEPVerwarmingGenerator createEpVerwarmingGenerator() {
		final EPVerwarmingGenerator epVerwarmingGenerator = new EPVerwarmingGenerator();
		epVerwarmingGenerator.setMaandGenerator(new MaandGenerator());
		return epVerwarmingGenerator;
	}

	/**
	 * Kformulier
	 */

	private IKFormulierGenerator createKFormulierGenerator() {
		// Private, so the K form generator is reachable only through createEPBAangifteGenerator
		// and createFormulierenGenerator. Its single collaborator is the K form overzicht
		// generator.
		final KFormulierGenerator kFormulierGenerator = new KFormulierGenerator();

		kFormulierGenerator.setOverzichtGenerator(createKFormulierOverzichtGenerator());

		return kFormulierGenerator;
	}

	// The K form overzicht types are written fully qualified to avoid the imported epeilformulier
	// OverzichtGenerator. The K-peil volume generator is configured with its thermal bridges
	// generator before it is set on the overzicht.
	private com.talmerex.epb.declaration.generator.epbaangifte.kformulier.IOverzichtGenerator createKFormulierOverzichtGenerator() {
		final com.talmerex.epb.declaration.generator.epbaangifte.kformulier.OverzichtGenerator overzichtGenerator =
				new com.talmerex.epb.declaration.generator.epbaangifte.kformulier.OverzichtGenerator();
		final KPeilVolumeGeneratorImpl kPeilVolumeGenerator = new KPeilVolumeGeneratorImpl();
		kPeilVolumeGenerator.setThermalBridgesGenerator(new ThermalBridgesGeneratorImpl());
		overzichtGenerator.setkPeilVolumeGenerator(kPeilVolumeGenerator);

		return overzichtGenerator;
	}

	/**
	 * Hoofd Formulier from Aangifte
	 *
	 * @return a AangifteHoofdFormulierGenerator structured according to the IAangifteHoofdFormulierGenerator spec.
	 */
	private IAangifteHoofdFormulierGenerator createAangifteHoofdFormulierGenerator() {
		// The aangifte hoofdformulier takes nine collaborators: ligging, aangifte data,
		// aangifteplichtige, eigenaar, verslaggever, architect, eisen, boete and the
		// aangifteplichtige existence checker. The architect set here embeds its own verslaggever,
		// so this form holds two VerslaggeverGenerator instances.
		final AangifteHoofdFormulierGenerator hoofdFormulierGenerator = new AangifteHoofdFormulierGenerator();

		hoofdFormulierGenerator.setLiggingGenerator(createLiggingGenerator());
		hoofdFormulierGenerator.setDataGenerator(createAangifteDataGenerator());
		hoofdFormulierGenerator.setAangiftePlichtigeGenerator(createAangiftePlichtigeGenerator());
		hoofdFormulierGenerator.setEigenaarGenerator(createEigenaarGenerator());
		hoofdFormulierGenerator.setVerslaggeverGenerator(createVerslaggeverGenerator());
		hoofdFormulierGenerator.setArchitectGenerator(createArchitectGenerator());
		hoofdFormulierGenerator.setEisenGenerator(createEisenGenerator());
		hoofdFormulierGenerator.setBoeteGenerator(createBoeteGenerator());
		hoofdFormulierGenerator.setAangiftePlichtigeExistenceChecker(createAangiftePlichtigeExistenceChecker());

		return hoofdFormulierGenerator;
	}

	/**
	 * Ligging generator
	 *
	 * @return a LiggingGenerator compatible with the ILiggingGenerator interface.
	 */
	public ILiggingGenerator createLiggingGenerator() {
		// Takes no collaborators; used by both the aangifte hoofdformulier and the startverklaring
		// dossier administratie.
		return new LiggingGenerator();
	}

	// Fully qualified because IIdentificatieGenerator and IdentificatieGenerator are imported from
	// the aorformulier package. Only createEPBAangifteGenerator calls this; the startverklaring
	// uses createStartverklaringIdentificatieGenerator.
	public com.talmerex.epb.declaration.generator.epbaangifte.identificatie.IIdentificatieGenerator createIdentificatieGenerator() {
		return new com.talmerex.epb.declaration.generator.epbaangifte.identificatie.IdentificatieGenerator();
	}

	// The constructor string "EPBAangifte" is the only difference from
	// createStartverklaringContextGenerator; each context generator gets its own VersionMapper.
	public IContextGenerator createAangifteContextGenerator() {
		final ContextGenerator contextGenerator = new ContextGenerator("EPBAangifte");
		contextGenerator.setVersionMapper(createVersionMapper());
		return contextGenerator;
	}

	// Same construction as createAangifteContextGenerator, but with "EPBStartverklaring" passed to
	// the constructor.
	public IContextGenerator createStartverklaringContextGenerator() {
		final ContextGenerator contextGenerator = new ContextGenerator("EPBStartverklaring");
		contextGenerator.setVersionMapper(createVersionMapper());
		return contextGenerator;
	}

	// AangifteReferteGenerator and StartverklaringReferteGenerator are not imported, so they
	// belong to this class's own package; neither receives collaborators.
	public IReferteGenerator createAangifteReferteGenerator() {
		return new AangifteReferteGenerator();
	}

	public IReferteGenerator createStartverklaringReferteGenerator() {
		return new StartverklaringReferteGenerator();
	}

	/**
	 * Generates the OverzichtBouwProject section
	 */
	public IOverzichtBouwProjectGenerator createOverzichtBouwProjectGenerator() {
		// Single collaborator, the subproject generator; both message bodies call this builder.
		final OverzichtBouwProjectGenerator overzichtBouwProjectGenerator = new OverzichtBouwProjectGenerator();
		overzichtBouwProjectGenerator.setSubProjectGenerator(createSubProjectGenerator());
		return overzichtBouwProjectGenerator;
	}

	/**
	 * Creates the SubProject Generator
	 *
	 * @return a SubProjectGenerator compatible with the ISubProjectGenerator interface.
	 */
	public ISubProjectGenerator createSubProjectGenerator() {
		// The subproject generator combines the subfile generator with four mappers: subproject
		// function, function type, aard werkzaamheden and subproject function conversion. The
		// FunctionTypeMapper here and the one inside the subfile generator are separate instances.
		final SubProjectGenerator subProjectGenerator = new SubProjectGenerator();

		subProjectGenerator.setSubFileGenerator(createSubFileGenerator());
		subProjectGenerator.setSubProjectFunctionMapper(createSubProjectFunctionMapper());
		subProjectGenerator.setFunctionTypeMapper(createFunctionTypeMapper());
		subProjectGenerator.setAardWerkzaamhedenMapper(createAardWerkzaamhedenMapper());
		subProjectGenerator.setFunctionConversionMapper(createSubProjectFunctionConversionMapper());

		return subProjectGenerator;
	}

	/**
	 * Creates the ISubFile generator.
	 *
	 * @return a SubFileGenerator structured according to the specification in ISubFileGenerator.
	 */
	public ISubFileGenerator createSubFileGenerator() {

		// Uses the same three mappers as createStartverklaringSubFileGenerator (function type,
		// subfile function, building form), but without forms, person generators or claim filter.
		final SubFileGenerator subFileGenerator = new SubFileGenerator();
		subFileGenerator.setFunctionTypeMapper(createFunctionTypeMapper());
		subFileGenerator.setFunctionMapper(createSubFileFunctionMapper());
		subFileGenerator.setBuildingFormMapper(createBuildingFormMapper());

		return subFileGenerator;
	}

	/**
	 * Creates a certificaatgenerator
	 *
	 * @return a CertificaatGenerator compatible with the ICertificaatGenerator interface.
	 */
	public ICertificaatGenerator createCertificaatGenerator() {
		// The certificaat generator needs only the mapper from createDateMapper, so certificate
		// dates follow whatever IDateMapper that method returns.
		final CertificaatGenerator certificaatGenerator = new CertificaatGenerator();
		certificaatGenerator.setDateMapper(createDateMapper());
		return certificaatGenerator;
	}

	/**
	 * Creates a hernieuwbare energie generator
	 *
	 * @return a HernieuwbareEnergieGenerator compatible with the IHernieuwbareEnergieGenerator interface.
	 */
	public IHernieuwbareEnergieGenerator createHernieuwbareEnergieGenerator() {
		// Returned without any setter being called.
		final HernieuwbareEnergieGenerator certificaatGenerator = new HernieuwbareEnergieGenerator();
		return certificaatGenerator;
	}

	/**
	 * TransmissieFormulier Generators
	 */

	public ITransmissieFormulierGenerator createTransmissieFormulierGenerator() {
		// The transmissie form generator takes the transmissieformulier constructie and vensters
		// generators plus the transmissie form boete generator.
		final TransmissieFormulierGenerator transmissieFormulierGenerator = new TransmissieFormulierGenerator();

		transmissieFormulierGenerator.setConstructieGenerator(createConstructieGenerator());
		transmissieFormulierGenerator.setVenstersGenerator(createVenstersGenerator());
		transmissieFormulierGenerator.setBoeteGenerator(createTransmissieFormulierBoeteGenerator());

		return transmissieFormulierGenerator;
	}

	// The transmissie form boete and the GD form boete from createGDFormulierBoeteGenerator both
	// take a BoeteTransmissieTypeGenerator, each receiving a separate instance.
	public ITransmissieFormulierBoeteGenerator createTransmissieFormulierBoeteGenerator() {
		final TransmissieFormulierBoeteGenerator transmissieFormulierBoeteGenerator = new TransmissieFormulierBoeteGenerator();
		//Set types
		transmissieFormulierBoeteGenerator.setBoeteTransmissieTypeGenerator(createBoeteTransmissieTypeGenerator());
		return transmissieFormulierBoeteGenerator;
	}

	// Calls no setters; both boete form generators receive their type generator from here.
	private IBoeteTransmissieTypeGenerator createBoeteTransmissieTypeGenerator() {
		final BoeteTransmissieTypeGenerator boeteGenerator = new BoeteTransmissieTypeGenerator();

		return boeteGenerator;
	}

	/**
	 * Constructie
	 */

	public com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.IConstructieGenerator createConstructieGenerator() {
		// Fully qualified transmissieformulier types, since the gdformulier ConstructieGenerator
		// and IConstructieGenerator are imported by simple name.
		final com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.ConstructieGenerator constructieGenerator =
				new com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.ConstructieGenerator();

		constructieGenerator.setConstructieTypeGenerator(createConstructieTypeGenerator());

		return constructieGenerator;
	}

	// Core of both constructie generators, with six collaborators: schildeel, adjacent space,
	// transparant, constructie boete, constructie soort mapper and isolerende lagen. The
	// transparant slot is filled by createVensterGordijnGenerator, which returns a
	// TransparantGenerator.
	public IConstructieTypeGenerator createConstructieTypeGenerator() {
		final ConstructieTypeGenerator constructieGenerator =
				new ConstructieTypeGenerator();
		constructieGenerator.setSchildeelGenerator(createSchildeelGenerator());
		constructieGenerator.setAdjacentSpaceGenerator(createAdjacentSpaceGenerator());
		constructieGenerator.setTransparantGenerator(createVensterGordijnGenerator());
		constructieGenerator.setBoeteGenerator(createConstructieBoeteGenerator());
		constructieGenerator.setConstructieSoortMapper(createConstructieSoortMapper());
		constructieGenerator.setIsolerendeLagenGenerator(createIsolerendeLagenGenerator());
		return constructieGenerator;
	}

	// The constructie boete needs a VrijstellingMapper; the venster overzicht type generator
	// receives a separate instance of the same mapper class.
	public IConstructieBoeteGenerator createConstructieBoeteGenerator() {
		final ConstructieBoeteGenerator constructieBoeteGenerator = new ConstructieBoeteGenerator();
		constructieBoeteGenerator.setVrijstellingMapper(createVrijstellingMapper());
		return constructieBoeteGenerator;
	}

	/**
	 * Creates the transparant generator.
	 */
	public ITransparantGenerator createVensterGordijnGenerator() {
		// The transparant generator has one child, the transparant zonnewinst generator.
		final TransparantGenerator transparantGenerator = new TransparantGenerator();

		transparantGenerator.setTransparantZonneWinstGenerator(createTransparantZonneWinstGenerator());

		return transparantGenerator;
	}

	// Takes no collaborators.
	public ISchildeelGenerator createSchildeelGenerator() {
		return new SchildeelGenerator();
	}

	public ITransparantZonneWinstGenerator createTransparantZonneWinstGenerator() {
		// Zonnewinst takes in-vlak and niet-in-vlak generators created inline, plus a beschaduwing
		// generator built by createZonneWinstBeschaduwingGenerator.
		final TransparantZonneWinstGenerator tzwg = new TransparantZonneWinstGenerator();
		tzwg.setZonneWinstInVlakGenerator(new ZonneWinstInVlakGenerator());
		tzwg.setZonneWinstNietInVlakGenerator(new ZonneWinstNietInVlakGenerator());
		tzwg.setZonneWinstBeschaduwingGenerator(createZonneWinstBeschaduwingGenerator());

		return tzwg;
	}

	public IZonneWinstBeschaduwingGenerator createZonneWinstBeschaduwingGenerator() {
		// Uses HoekenGenerator from the common transmissie package, a different class from the
		// BeschaduwingHoekenGenerator used by the paneel and collector chains.
		final ZonneWinstBeschaduwingGenerator zwbg = new ZonneWinstBeschaduwingGenerator();
		zwbg.setHoekenGenerator(new HoekenGenerator());

		return zwbg;
	}

	/**
	 * Adjacent Space generator
	 */
	public IAdjacentSpaceGenerator createAdjacentSpaceGenerator() {
		// The adjacent space generator's only collaborator is the type mapper from
		// createAdjacentSpaceTypeMapper.
		final AdjacentSpaceGenerator adjacentSpaceGenerator = new AdjacentSpaceGenerator();

		adjacentSpaceGenerator.setAdjacentSpaceTypeMapper(createAdjacentSpaceTypeMapper());

		return adjacentSpaceGenerator;
	}

	public com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.IVenstersGenerator createVenstersGenerator() {
		// Fully qualified transmissieformulier VenstersGenerator; like the GD form version, it
		// gets its overzicht type generator from createVensterOverzichtTypeGenerator.
		final com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.VenstersGenerator venstersGenerator =
				new com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.VenstersGenerator();

		venstersGenerator.setVensterOverTypeGenerator(createVensterOverzichtTypeGenerator());

		return venstersGenerator;
	}

	public IVensterOverzichtTypeGenerator createVensterOverzichtTypeGenerator() {
		// Each call creates a fresh VrijstellingMapper for the overzicht type generator.
		final VensterOverzichtTypeGenerator vensterOverzichtTypeGenerator = new VensterOverzichtTypeGenerator();
		vensterOverzichtTypeGenerator.setVrijstellingMapper(createVrijstellingMapper());
		return vensterOverzichtTypeGenerator;
	}

	/**
	 * Creates a data generator.
	 *
	 * @return an AangifteDataGenerator, compatible with the IDataGenerator interface.
	 */
	public IDataGenerator createAangifteDataGenerator() {
		// The aangifte hoofdformulier uses this data generator, while the startverklaring dossier
		// administratie uses createStartverklaringDataGenerator; both get a mapper from
		// createDateMapper.
		final AangifteDataGenerator dataGenerator = new AangifteDataGenerator();
		dataGenerator.setDateMapper(createDateMapper());
		return dataGenerator;
	}

	public IDataGenerator createStartverklaringDataGenerator() {
		// StartverklaringDataGenerator comes from the dossieradministratie package yet is returned
		// as the hoofdformulier IDataGenerator, so it must implement that interface just like
		// AangifteDataGenerator.
		final StartverklaringDataGenerator dataGenerator = new StartverklaringDataGenerator();
		dataGenerator.setDateMapper(createDateMapper());
		return dataGenerator;
	}

	/**
	 * Creates the AangiftePlichtigeGenerator
	 *
	 * @return an AangiftePlichtigeGenerator compatible with the IAangiftePlichtigeGenerator interface.
	 */
	public IAangiftePlichtigeGenerator createAangiftePlichtigeGenerator() {
		// The aangifteplichtige generator needs both a country mapper and a date mapper, unlike
		// the eigenaar and architect generators, which get only the country mapper.
		final AangiftePlichtigeGenerator aangiftePlichtigeGenerator = new AangiftePlichtigeGenerator();
		aangiftePlichtigeGenerator.setCountryMapper(createCountryMapper());
		aangiftePlichtigeGenerator.setDateMapper(createDateMapper());
		return aangiftePlichtigeGenerator;
	}

	/**
	 * Create an eigenaar generator
	 *
	 * @return an EigenaarGenerator compatible with the IEigenaarGenerator interface.
	 */
	public IEigenaarGenerator createEigenaarGenerator() {
		// Built for three callers (aangifte hoofdformulier, startverklaring subproject and
		// startverklaring subfile), each getting its own instance.
		final EigenaarGenerator eigenaarGenerator = new EigenaarGenerator();
		eigenaarGenerator.setCountryMapper(createCountryMapper());
		return eigenaarGenerator;
	}

	/**
	 * Creates the verslaggever generator
	 *
	 * @return a VerslaggeverGenerator compatible with the IVerslaggeverGenerator interface.
	 */
	public IVerslaggeverGenerator createVerslaggeverGenerator() {
		// Takes no collaborators; every architect generator also embeds one.
		final VerslaggeverGenerator verslaggeverGenerator = new VerslaggeverGenerator();
		return verslaggeverGenerator;
	}

	/**
	 * Create an architect generator
	 *
	 * @return an ArchitectGenerator compatible with the IArchitectGenerator interface.
	 */
	public IArchitectGenerator createArchitectGenerator() {
		// The nested verslaggever comes from createVerslaggeverGenerator, a separate instance from
		// any verslaggever set directly on the parent form or eigenschappen generator.
		final ArchitectGenerator architectGenerator = new ArchitectGenerator();
		architectGenerator.setCountryMapper(createCountryMapper());
		architectGenerator.setVerslaggeverGenerator(createVerslaggeverGenerator());

		return architectGenerator;
	}

	/**
	 * Creates a generator for the Eisen section
	 *
	 * @return an EisenGenerator compatible with the IEisenGenerator interface.
	 */
	public IEisenGenerator createEisenGenerator() {
		// The eisen generator needs both level mappers, K and E, each freshly created.
		final EisenGenerator eisenGenerator = new EisenGenerator();

		eisenGenerator.setKLevelMapper(createKLevelMapper());
		eisenGenerator.setELevelMapper(createELevelMapper());

		return eisenGenerator;
	}

	/**
	 * Creates the concrete generator for the IBoeteGenerator.
	 *
	 * @return a generator compatible with the IBoeteGenerator interface.
	 */
	public com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IBoeteGenerator createBoeteGenerator() {
		// Fully qualified because the epeilformulier IBoeteGenerator and BoeteGenerator are
		// imported by simple name.
		return new com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.BoeteGenerator();
	}

	/**
	 * Creates a country mapper
	 *
	 * @return a CountryMapper that implements the ICountryMapper interface.
	 */
	public ICountryMapper createCountryMapper() {
		// Each of the three generators that needs a country mapper (aangifteplichtige, eigenaar,
		// architect) receives its own instance from this method.
		return new CountryMapper();
	}

	/**
	 * Creates a date mapper
	 *
	 * @return an ISO 8601 date mapper compatible with the IDateMapper interface.
	 */
	public IDateMapper createDateMapper() {
		// Five builders call this: certificaat, paneel, both data generators and
		// aangifteplichtige. Changing the returned class here therefore changes the date format in
		// all of them at once.
		return new ISO8601DateMapper();
	}

	/**
	 * Creates a K-level mapper.
	 *
	 * @return a KLevelMapper compatible with the IKLevelMapper interface.
	 */
	public IKLevelMapper createKLevelMapper() {
		// Only createEisenGenerator uses this mapper.
		return new KLevelMapper();
	}

	/**
	 * Creates an E-level mapper.
	 *
	 * @return an ELevelMapper compatible with the IELevelMapper interface.
	 */
	public IELevelMapper createELevelMapper() {
		// Only createEisenGenerator uses this mapper, alongside the K-level one.
		return new ELevelMapper();
	}

	/**
	 * Creates the subfile function mapper.
	 *
	 * @return a SubFileFunctionMapper compatible with the ISubFileFunctionMapper interface.
	 */
	public ISubFileFunctionMapper createSubFileFunctionMapper() {
		// Used by createSubFileGenerator and createStartverklaringSubFileGenerator.
		return new SubFileFunctionMapper();
	}

	// Used by three builders (subproject, subfile and startverklaring subfile), each getting its
	// own FunctionTypeMapper.
	public IFunctionTypeMapper createFunctionTypeMapper() {
		return new FunctionTypeMapper();
	}

	/**
	 * Creates the building form mapper.
	 *
	 * @return a BuildingFormMapper compatible with the IBuildingFormMapper interface.
	 */
	public IBuildingFormMapper createBuildingFormMapper() {
		// Used by the same two subfile builders as the subfile function mapper.
		return new BuildingFormMapper();
	}

	/**
	 * Creates the subproject function mapper.
	 *
	 * @return a SubProjectFunctionMapper compatible with the ISubProjectFunctionMapper interface.
	 */
	public ISubProjectFunctionMapper createSubProjectFunctionMapper() {
		// Only createSubProjectGenerator uses this mapper.
		return new SubProjectFunctionMapper();
	}

	/**
	 * Creates the Aard Werkzaamheden mapper.
	 *
	 * @return a AardWerkzaamhedenMapper compatible with the IAardWerkzaamhedenMapper interface.
	 */
	public IAardWerkzaamhedenMapper createAardWerkzaamhedenMapper() {
		// Only createSubProjectGenerator uses this mapper.
		return new AardWerkzaamhedenMapper();
	}

	/**
	 * Creates the subproject function conversion mapper.
	 *
	 * @return a SubProjectFunctionConversionMapper compatible with the ISubProjectFunctionConversionMapper interface.
	 */
	public ISubProjectFunctionConversionMapper createSubProjectFunctionConversionMapper() {
		// Only createSubProjectGenerator uses this mapper, next to the plain subproject function
		// mapper.
		return new SubProjectFunctionConversionMapper();
	}

	/**
	 * Creates the AdjacentSpaceTypeMapper
	 *
	 * @return the appropriate mapper
	 */
	public IAdjacentSpaceTypeMapper createAdjacentSpaceTypeMapper() {
		// Only createAdjacentSpaceGenerator uses this mapper.
		return new AdjacentSpaceTypeMapper();
	}

	/**
	 * Creates the VrijstellingMapper
	 *
	 * @return the appropriate mapper
	 */
	public IVrijstellingMapper createVrijstellingMapper() {
		// Two callers: the constructie boete and venster overzicht type generators.
		return new VrijstellingMapper();
	}

	/**
	 * Creates the ConstructieSoortMapper.
	 */
	public IConstructieSoortMapper createConstructieSoortMapper() {
		// Only createConstructieTypeGenerator uses this mapper.
		return new ConstructieSoortMapper();
	}

	// Private and typed as the concrete VersionMapper rather than an interface; both context
	// generators receive their own instance from here.
	private VersionMapper createVersionMapper() {
		return new VersionMapper();
	}

	public IAangiftePlichtigeExistenceChecker createAangiftePlichtigeExistenceChecker() {
		// Three callers: the aangifte hoofdformulier and the startverklaring subproject and
		// subfile generators.
		return new AangiftePlichtigeExistenceChecker();
	}

	/**
	 * Creates the IsolerendeLagen generator
	 */
	public IIsolerendeLagenGenerator createIsolerendeLagenGenerator() {
		// Only createConstructieTypeGenerator uses this, so isolerende lagen appear in both the GD
		// and transmissie constructie chains.
		return new IsolerendeLagenGenerator();
	}
}
