/*
 * Gives each constant a three-digit code string and a description text, and builds an array of all
 * descriptions in declaration order. The constructor sets both fields when the enum class is
 * initialised, and the setters can change them later. Enum constants are single shared instances,
 * so a setter call changes the value for every holder of that constant, and a later
 * getOmschrijvingen call returns the changed text. Positions in that array match ordinals in
 * values(), so a caller can turn a chosen position back into a constant.
 */
package com.talmerex.epb.views.project.admin;

/**
 * Constants are declared in strictly ascending code order, from "001" to "999" with gaps, so
 * ordinal order and code order agree. No two constants share a code, but some share a description,
 * for example OCMW ("126") and OCMW2 ("412").
 */
public enum Rechtsvorm {

	/**
	 * Codes are strings rather than ints so leading zeros survive: SCE keeps "001", where an int
	 * would become 1 and print as "1".
	 */
	SCE("001","Europese Coöperatieve Vennootschap"),
	OFP("002","Organisme van de financiering van Pensioenen"),
	BTWE("003","BTW-Eenheid"),
	CVOA("006","Coöperatieve vennootschap met onbeperkte hoofdelijke aansprakelijkheid "),
	CVOHACD("007","Coöperatieve vennootschap met onbeperkte hoofdelijke aansprakelijkheid, bij wijze van deelneming "),
	CVBA("008","Coöperatieve vennootschap met beperkte aansprakelijkheid"),
	CVBA_CD("009","Coöperatieve vennootschap met beperkte aansprakelijkheid, bij wijze van deelneming"),
	EBVBA("010","Eenmans Besloten Vennootschap met beperkte aansprakelijkheid"),
	VOF("011","Vennootschap onder firma"),
	COMM_V("012","Gewone commanditaire vennootschap"),
	COMM_VA("013","Commanditaire vennootschap op aandelen"),
	NV("014","Naamloze vennootschap"),
	BVBA("015","Besloten vennootschap met beperkte aansprakelijkheid"),
	CV("016","Coöperatieve Vennootschap"),
	VZW("017","Vereniging zonder winstoogmerk"),
	INST_OPN("018","Instelling van openbaar nut"),
	MUTUALIT("019","Mutualiteit"),
	BV("020","Beroepsvereniging"),
	OVZM("021","Onderlinge verzekeringsmaatschappij"),
	IWO_BR("022","Internationale wetenschappelijke organisaties van Belgisch recht"),
	BPR("023","Buitenlandse privaatrechtelijke verenigingen met vestiging, agentschap, kantoor of bijhuis in België"),
	LBV("025","Landbouwvennootschap"),
	PRIV_ST("026","Private stichting"),
	SE("027","Europese Vennootschap (Societas Europaea)"),
	IZW("028","Instelling zonder winstoogmerk"),
	SON("029","Stichting van openbaar nut"),
	BO("030","Buitenlandse onderneming"),
	KONG_VEN("040","Kongolese Vennootschap"),
	PRV("051","Andere Privaatrechtelijke Vorm met rechtspersoonlijkheid"),
	ESV("060","Economisch samenwerkingsverband met zetel in België"),
	EESV("065","Europees economisch samenwerkingsverband met zetel in België"),
	VME("070","Vereniging van Mede-eigenaars"),
	CVOHA_OR("106","Coöperatieve vennootschap met onbeperkte aansprakelijkheid (publiek recht)"),
	CVOA_CD("107","Coöperatieve vennootschap met onbeperkte aansprakelijkheid, bij wijze van deelneming (publiek recht)"),
	CVBA_OR("108","Coöperatieve vennootschap met beperkte aansprakelijkheid (publiek recht)"),
	CVBA_CDD("109","Coöperatieve vennootschap met beperkte aansprakelijkheid, bij wijze van deelneming"),
	RPGG("110","Rijk, Provincie, Gewest, Gemeenschap"),
	NV_OR("114","Naamloze vennootschap (Publiek recht)"),
	CV_OR("116","Coöperatieve Vennootschap (Publiek recht)"),
	VZW_OR("117","Vereniging zonder winstoogmerk (Publiek recht)"),
	OVZ_OP("121","Onderlinge verzekeringsmaatschappij"),
	BV_ORDEN("123","Beroepsverenigingen - Orden"),
	OI("124","Openbare instelling"),
	IVZW("125","Internationale Vereniging zonder winst"),
	OCMW("126","Openbaar centrum voor maatschappelijk welzijn"),
	BVB("127","Berg van Barmhartigheid"),
	EREDIENS("128","Eredienst"),
	PW("129","Polders en Wateringen"),
	AV("151","Andere Rechtsvormen"),
	LOKPOLZ("155","Lokale politiezone"),
	BIPO("160","Buitenlandse of Internationale Publieke Organisaties"),
	VV("200","Vennootschap in vorming"),
	BV_CVOA("206","Burgerlijke Vennootschap onder vorm van CV met onbeperkte aansprakelijkheid"),
	BV_CVBA("208","Burgerlijke Vennootschap onder vorm van CV met beperkte aansprakelijkheid"),
	BV_VOF("211","Burgerlijke Vennootschap onder vorm van Vennootschap onder firma"),
	BV_GCV("212","Burgerlijke Vennootschap onder vorm van Gewone Commanditaire Vennootschap"),
	BV_CVA("213","Burgerlijke Vennootschap onder vorm van Commanditaire Vennootschap op Aandelen (BV Comm VA)"),
	BV_NV("214","Burgerlijke vennootschap onder vorm van naamloze vennootschap"),
	BV_BVBA("215","Burgerlijke vennootschap onder vorm van besloten vennootschap met beperkte aansprakelijkheid"),
	BV_LV("225","Burgerlijke Vennootschap onder vorm van Landbouwvennootschap (BV LV)"),
	BOOGBJP("230","Buitenlandse onderneming met onroerend goed in België (met juridische persoonlijkheid)"),
	BOZBVBTW("235","Buitenlandse onderneming zonder Belgische vestiging met vertegenwoordiger voor BTW"),
	ESVB("260","Economisch samenwerkingsverband zonder zetel met vestiging in België"),
	EESVB("265","Europees economisch samenwerkingsverband zonder zetel met vestiging in België (EESV)"),
	FOD("301","Federale overheidsdienst"),
	POD("302","Programmatorische federale overheidsdienst"),
	FEDEDIEN("303","Andere federale diensten"),
	VLGEWGEM("310","Overheden van het Vlaams Gewest en Vlaams Gemeenschap"),
	WG("320","Overheden van het Waals Gewest"),
	BRUHOOGE("330","Overheden van het Brussels hoofdstedelijk gewest"),
	FRAGEMEE("340","Overheden van de Franse gemeenschap"),
	DUITGEME("350","Overheden van de Duitstalige Gemeenschap"),
	ECOZAKEN("370","Ministerie van Economische Zaken"),
	BZ("371","Ministerie van Buitenlandse Zaken, Buitenlandse handel en Ontwikkelingssamenwerking"),
	LANDMIN("372","Ministerie van Landbouw"),
	MIDDENST("373","Ministerie van Middenstand"),
	VERKEER("374","Ministerie van Verkeerswerken"),
	MLV("375","Ministerie van Landsverdediging"),
	MNOC("376","Ministerie van Nationale Opvoeding en Cultuur"),
	MTA("377","Ministerie van Tewerkstelling en Arbeid"),
	MINFIN("378","Ministerie van Financiën"),
	MBZ("379","Ministerie van Binnenlandse Zaken"),
	MINJUST("380","Ministerie van Justitie"),
	MSV("381","Ministerie van Sociale Voorzorg"),
	MVGG("382","Ministerie van Volksgezondheid en Gezin"),
	FIRSTMIN("383","Diensten van de Eerste Minister"),
	MVI("384","Ministerie van Verkeer en Infrastructuur"),
	MVG("385","Ministerie van de Vlaamse Gemeenschap"),
	MFG("386","Ministerie van de Franse Gemeenschap"),
	MBHG("387","Ministerie van het Brusselse Hoofdstedelijk Gewest"),
	MWG("388","Ministerie van het Waalse Gewest"),
	MDG("389","Ministerie van de Duitse Gemeenschap"),
	MAZ("390","Ministerie van Ambtenarenzaken"),
	MML("391","Ministerie van Middenstand en Landbouw"),
	MSZVL("392","Ministerie van Sociale Zaken, Volksgezondheid en Leefmilieu"),
	ANDERE("393","Andere"),
	PROVOVER("400","Provinciale Overheden"),
	ORG_PPO("401","Organismen ingeschreven door de RSZ PPO"),
	GEMEENTE("411","Steden en gemeenten"),
	OCMW2("412","Openbaar centrum voor maatschappelijk welzijn"),
	LOKPOL("413","Lokale Politie"),
	IC("414","Intercommunale"),
	PROJ_VER("415","Projectvereniging (Vlaams Gewest)"),
	DIENSTV("416","Dienstverlenende vereniging (Vlaams Gewest)"),
	OPDRAVER("417","Opdrachthoudende vereniging (Vlaams Gewest)"),
	AUTOGEMB("418","Autonoom Gemeentebedrijf"),
	AUTOPRB("419","Autonoom provinciebedrijf"),
	VER_OCMW("420","Vereniging van openbare centra voor maatschappelijk welzijn"),
	RVP("451","Organismen ingeschreven voorde R.V.P."),
	OIAP("452","Organismen ingeschreven voor de Administratie van de Pensioenen"),
	BOZBVGB("453","Buitenlandse onderneming zonder Belgische vestiging genoteerd op de beurs"),
	BOOGBE("454","Buitenlandse ondernemingen met onroerend goed in België (zonder juridische persoonlijkheid)"),
	CVOHA_SO("506","Coöperatieve vennootschap met onbeperkte aansprakelijkheid met sociaal oogmerk"),
	CVBA_SO("508","Coöperatieve vennootschap met beperkte aansprakelijkheid met sociaal oogmerk"),
	EBVBA_SO("510","Eenpersoons BVBA met sociaal oogmerk"),
	VOF_SO("511","Vennootschap onder firma met sociaal oogmerk"),
	GCW_SO("512","Gewone commanditaire vennootschap à finalité sociale"),
	CVA_SO("513","Commanditaire vennootschap op aandelen met sociaal oogmerk"),
	NV_SO("514","Naamloze vennootschap met sociaal oogmerk"),
	BVBA_SO("515","Besloten vennootschap met beperkte aansprakelijkheid met sociaal oogmerk"),
	ESV_SO("560","Economisch samenwerkingsverband met sociaal oogmerk"),
	CVOHA_SO2("606","Coöperatieve vennootschap met onbeperkte aansprakelijkheid met sociaal oogmerk"),
	CVBA_SO2("608","Coöperatieve vennootschap met beperkte aansprakelijkheid met sociaal oogmerk"),
	NV_SO2("614","Naamloze vennootschap met sociaal oogmerk"),
	VORM_SO("651","Andere vorm met Sociaal Oogmerk"),
	OMHV("701","Onrechtmatige handelsvennootschap"),
	MS("702","Maatschap"),
	TH("703","Tijdelijke handelsvennootschap"),
	SH("704","Stille handelsvennootschap"),
	VVZRL("721","Vennootschap of vereniging zonder rechtspersoonlijkheid"),
	TV("722","Tijdelijke vereniging"),
	KV("723","Kostendelende vereniging"),
	VAKBOND("724","Vakbond"),
	DZRL("790","Diversen zonder Rechtspersoonlijkheid"),
	/**
	 * The semicolon ends the constant list and is required because fields and methods follow.
	 */
	OUTRSZ("999","Ongekende rechtsvorm RSZ");

	/**
	 * Not final, because setCode replaces it on the shared constant.
	 */
	private String code;
	/**
	 * Not final for the same reason: setOmschrijving replaces it, and getOmschrijvingen reads
	 * whatever value is current.
	 */
	private String omschrijving;

	/**
	 * Runs once per constant while the enum class initialises; other code cannot call an enum
	 * constructor, so only the declarations above supply the starting values.
	 */
	private Rechtsvorm(String code, String omschrijving){
		this.code = code;
		this.omschrijving = omschrijving;
	}

	/**
	 * Returns a new array on each call whose slot i holds the description of values()[i]: slot 0
	 * is SCE's text and the last slot is OUTRSZ's. OCMW and OCMW2 have equal text, so matching a
	 * description back to a constant by string equality can return either one, while matching by
	 * index cannot.
	 */
	public static String[] getOmschrijvingen(){
		// values() returns a fresh copy of the constant array on each call, so the length here and
		// the entries read in the loop come from separate copies of the same fixed sequence.
		String[] omschrijvingen = new String[values().length];
		// The bound calls values() again on each pass; the count never changes at run time, so the
		// loop visits every constant exactly once.
		for(int i = 0; i < values().length;i++){
			// Reads through the getter, so a description changed earlier with setOmschrijving
			// appears here.
			omschrijvingen[i] = values()[i].getOmschrijving();
		}
		return omschrijvingen;
	}

	/**
	 * Returns the code as stored, leading zeros included, for example "006" for CVOA.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Changes the code for every user of this constant for the rest of the run; nothing here
	 * checks the new value's format or that it stays unique among the constants.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getOmschrijving() {
		return omschrijving;
	}

	/**
	 * Has the same shared effect as setCode: the new text also appears in the next
	 * getOmschrijvingen result.
	 */
	public void setOmschrijving(String omschrijving) {
		this.omschrijving = omschrijving;
	}

}
