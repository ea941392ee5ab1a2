/*
 * Holds a flat set of text keys and fixed option values as public static final String fields, each
 * set from a literal that is lowercase except for four mixed-case values. The class has no methods
 * and no instance state, and other code reads the fields directly. Each field is a compile-time
 * constant, so javac copies its text into every class that uses it; after a value changes, those
 * classes must be recompiled or they keep the old text. At run time only the string counts, and
 * several Java names do not match their strings.
 */
package com.talmerex.epb.persistence;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance holds nothing,
 * and every field is reached the same way through the class name.
 */
public class XMLrsc_v1_1_0 {
    /**
     * Here the value is just the lowercase Java name, which is the pattern most fields follow.
     * Several fields below break it, so code that matches on text must go by the value and never
     * by the Java name.
     */
    public static final String LIBITEMREF = "libitemref";
    public static final String OPTIONTYPECLASS = "optiontypeclass";
    public static final String REF = "ref";
    
    
    
    /**
     * YEAR is followed by twelve month keys, JAN to DEC in calendar order, each a three-letter
     * lowercase value. They are separate constants, and the class provides no array or ordering of
     * them, so code that walks the months must keep its own list.
     */
    public static final String YEAR = "year";//EPW months
    public static final String JAN = "jan";
    public static final String FEB = "feb";
    public static final String MAR = "mar";
    public static final String APR = "apr";
    public static final String MAY = "may";
    public static final String JUN = "jun";
    public static final String JUL = "jul";
    public static final String AUG = "aug";
    public static final String SEP = "sep";
    public static final String OCT = "oct";
    public static final String NOV = "nov";
    public static final String DEC = "dec";

    /**
     * From EPWV on, keys ending in epw have counterparts ending in epu further down, for example
     * ESEPW and ESEPU, WLLEPW and WLLEPU, WINEPW and WINEPU, HSYSTYPEEPW and HSYSTYPEEPU. Each
     * pair differs only in its last letter.
     */
    public static final String EPWV = "epwv"; //EPW
    public static final String AUXAPPEPW = "auxappepw"; // auxapp epw
    public static final String AUXAPPESCONNECTION = "auxappesconnection";
    
    /**
     * The value "esepwid" is ESEPW's text with id appended, so the two are distinct strings even
     * though one begins with the other.
     */
    public static final String ESEPWID = "esepwid"; //energie systeem epw

    public static final String TWSYS = "twsys"; //tapwatersysteem
    public static final String UKVCP = "ukvcp"; //kettle volume
    public static final String TN = "tn"; //tapwater toevoersysteem
    public static final String UKVV = "ukvv"; //kettle verlies
    public static final String UVV = "uvv"; //verliefactor
    public static final String LENGTHKNOWN = "lengthknown";
    public static final String CP = "cp"; //capaciteits reductie factor
    public static final String UV = "uv"; //hulpinstallatie verbruiken
    public static final String KVV = "kvv";
    public static final String HEATSTORAGE = "heatstorage";
    public static final String CL = "cl";
    public static final String CLID = "clid";
    public static final String TS = "ts";
    public static final String RESISTANCE = "resistance"; //weerstandsindex leidingen
    public static final String VZEPW = "vzepw";

    /**
     * These four share one shape: a ded or ah prefix followed by fanspresent or ventmethod. Within
     * each pair only the prefix differs, and it is kept verbatim in the value.
     */
    public static final String DEDFANSPRESENT ="dedfanspresent";
    public static final String AHFANSPRESENT ="ahfanspresent";
    public static final String DEDVENTMETHOD ="dedventmethod";
    public static final String AHVENTMETHOD ="ahventmethod";

    public static final String AHHEATPUMPPRESENT ="ahheatpumppresent";
    public static final String PERMISSION ="permission";
    /**
     * Both this value and AHHEATPUMPPRESENT end in "heatpumppresent", so a suffix test such as
     * endsWith cannot tell them apart; only a whole-string comparison separates them.
     */
    public static final String AHDEDHEATPUMPPRESENT ="ahdedheatpumppresent";
    public static final String ESEPW = "esepw";
    public static final String HCSYSEPW = "hcsysepw";
    public static final String HSYSTYPE = "hsystype"; //hoofdverwarmings
    public static final String VARIABLETEMP = "variabletemp";
    public static final String HSYSTYPEEPW = "hsystypeepw"; //hoofdverwarmings
    public static final String CSYSTYPEEPW = "csystypeepw";
    public static final String FLOWLEAK ="flowleak";//lekdebiet
    public static final String EMMSYSEPW = "emmsysepw";//emissiesysteem epw
    /**
     * The value "defflowleak" drops the underscore of the Java name and ends with FLOWLEAK's text
     * "flowleak", so contains or endsWith on FLOWLEAK also matches this key.
     */
    public static final String DEF_FLOWLEAK = "defflowleak";

    public static final String INFRONTOFGLAZING="infrontofglazing";//buizen vooraan
    public static final String PIPESINSIDE="pipesinside";
    public static final String BUFFERPRESENT = "bufferpresent";
    public static final String BUFFERINSIDE = "bufferinside";

    public static final String SPEPW = "spepw"; //soortenergiedrager epw
    public static final String FACEPW = "facepw"; //functieenergiedrager epw
    public static final String WLLEPW = "wllepw";
    public static final String WINEPW = "winepw";
    public static final String TYPE = "type"; //type vw systeem
    public static final String PWEEPW = "pweepw"; //prestaties
    public static final String LWEEPW = "lweepw"; //prestaties
    public static final String SUNCOLLECTOR="suncollector";
    public static final String NUMBER_OF_FLAMES="number_of_flames";
    public static final String HEATING_BILL_INDIVIDUAL="heating_bill_individual";

    /**
     * The value is the four-letter text "null", not a Java null reference. A null String never
     * equals it, and a field that holds this text is not null.
     */
    public static final String NULL="null";
    /**
     * The value is "curtainwallitems", not the lowercased Java name. GLASSWALLLIBELEMENTS below
     * follows the same pattern with "glasswallitems", and CURTAINWALL further down is the shorter,
     * separate "curtainwall".
     */
    public static final String CURTAINWALLLIBELEMENTS="curtainwallitems";
    public static final String GLASSWALLLIBELEMENTS="glasswallitems";

    public static final String EPUV = "epuv"; //EPU
    /**
     * "id" is a prefix of "idref" and of keys such as "idref" or "optionid" only at the start for
     * IDREF, so a startsWith test on ID also accepts IDREF; exact equality is needed to keep them
     * apart.
     */
    public static final String ID = "id";
    public static final String IDREF = "idref";
    public static final String OPTIONID = "optionid"; //option id if backlink (lib)
    public static final String NAME = "name"; // name for table
    /**
     * The digits belong to the value as written. The two keys differ only in heat versus cool, and
     * both keep the trailing 75.
     */
    public static final String AUTOCONTROLHEAT75 = "autocontrolheat75";
    public static final String AUTOCONTROLCOOL75 = "autocontrolcool75";
    public static final String FLAMES = "flames";
    public static final String VZEPU = "vzepu"; //verwarmings systeem
    public static final String PREHEAT="preheat";
    public static final String RECIRCULATION="recirculation";
    public static final String NIGHTWORKING="nightworking";
    public static final String COOLING="cooling";
    public static final String ESEPU = "esepu"; //energiesysteem epu
    public static final String VOLUME="volume";//nominaal volume
    public static final String CALCILLUMINATION="calcillumination";
    public static final String SUCKFITTING70="suckfitting70";
    public static final String FACEPU = "facepu"; //functieenergiedrager epu
    public static final String ORIENTATION = "orientation";
    /**
     * Holds "decname2", unrelated to the December key DEC ("dec"). The underscore in the Java name
     * does not appear in the value.
     */
    public static final String DEC_NAME2 = "decname2";
    public static final String SLOPE = "slope";
    public static final String FLCEPU = "flcepu";
    public static final String SURFACE = "surface"; //oppervlak

    public static final String SPACE="space";
 	
 	//HVAC
    public static final String CALCAUXVAR="calcauxvar";
    /**
     * ARTIALL and DAYLALL share the ending "all". DAYLAREAKNOWN ("daylareaknown") and
     * DAYLIGHT_AREA ("daylightarea") are separate keys with different text.
     */
    public static final String ARTIALL = "artiall";
    public static final String DAYLALL = "daylall";
    public static final String DAYLAREAKNOWN="daylareaknown";
    public static final String FIXED="fixed";
    /**
     * The value is plural, "personsknown", matching the PERSONS key rather than the singular Java
     * name. TOILETSKNOWN and TOILETS form the same kind of known and value pair.
     */
    public static final String PERSONKNOWN="personsknown";
    public static final String PERSONS="persons";
    public static final String TOILETSKNOWN="toiletsknown";
    public static final String TOILETS="toilets";
    public static final String SMOKING="smoking";
    public static final String MECHSUP1="mechsup1";
    public static final String MECHSUP2="mechsup2";
    public static final String PNOM="pnom";
    public static final String MECHEXH="mechexh";


    public static final String WLLEPU = "wllepu";

    public static final String UVALUE = "uvalue"; //uwaarde
    public static final String UVALUEKNOWN = "uvalueknown"; //uwaarde
   
    public static final String WINEPU = "winepu";
    public static final String GVALUE = "gvalue"; //g waarde
    public static final String NUMBER = "number"; //aantal
    public static final String SHADOWING = "shadowing"; //oogkap
    public static final String AWN1ID = "awn1id"; //tabel/optie id
    public static final String AWN2ID = "awn2id"; //tabel id
    /**
     * Holds "function", the same text as FUNCTION further down. The two constants are
     * interchangeable wherever only values are compared, and changing one without the other makes
     * them differ.
     */
    public static final String SPACEFUNCTION = "function";

    public static final String HCSYSEPU = "hcsysepu"; //hoofdverwarmings

    public static final String NEWWINDOWS="newwindows";
    public static final String CALCETC="calcetc";
    /**
     * The value is "heatgenid", without the cen of the Java name. LOCHEATGENID keeps its loc
     * prefix ("locheatgenid") and TNHEATGENID its tn prefix, so all three stay distinct strings.
     */
    public static final String CENHEATGENID="heatgenid";
    /**
     * "coolgenid" is COOLGEN's "coolgen" with id appended, mirroring how CENHEATGENID's
     * "heatgenid" relates to no bare heatgen key here.
     */
    public static final String COOLGENID="coolgenid";
    public static final String CONTROLPERSPACE="controlperspace";
    public static final String MIXEDAIR="mixedair";
    public static final String INSIDEVOLUME="insidevolume";
    public static final String KETTLECOOL="kettlecool";
    public static final String DESIGNTEMPKNOWN="designtempknown";
    public static final String DESIGNTEMP="designtemp";
    public static final String HUM="hum";
    public static final String HUMSYSID="humsysid";
    /**
     * "designrate" is a prefix of both DESIGNRATESUP and DESIGNRATEEXH, so a prefix match on it
     * accepts all three.
     */
    public static final String DESIGNRATE="designrate";

    //FITTING
    public static final String TRANSPORT="transport";
    public static final String FIT="fit";
    public static final String FITTYPEID="fittypeid";

    /**
     * The value "dedfan" drops the underscore. DEFAH_FAN and DETAH_FAN below follow the same rule.
     */
    public static final String DED_FAN ="dedfan";

    public static final String MODSYS ="modsys";
    public static final String AMKNOWN ="amknown";
    public static final String AMVALUE ="amvalue";
    
    /**
     * "switchsys" is a prefix of SWITCHSYSTYPE's value. SWITCHINGSYSTEM is spelt out and
     * hyphenated ("switching-system"), so it never equals either.
     */
    public static final String SWITCHSYS ="switchsys";
    public static final String DEFAH_FAN ="defahfan";
    public static final String ASKNOWN ="asknown";
    public static final String ASVALUE ="asvalue";
    public static final String CTRL ="ctrl";
    public static final String POWERON ="poweron";
    /**
     * The value "detahfan" differs from DEFAH_FAN's "defahfan" in one letter, t in place of f.
     */
    public static final String DETAH_FAN ="detahfan";
    public static final String POWEROF ="poweroff";
    public static final String FANEPU ="fanepu";
    public static final String POWER ="power";
    /**
     * The short form "fanesconn" does not match the spelled-out endings of AHFANESCONNECTION
     * ("ahfanesconnection") and AUXAPPESCONNECTION, so the suffixes are not interchangeable.
     */
    public static final String FANESCONN ="fanesconn";
    public static final String ESID ="esid";
    
    /**
     * The value is only "ahded", with no fan part, unlike DED_FAN's "dedfan". It is also the start
     * of the AHDEDFANTYPE and AHDEDHEATPUMPPRESENT values.
     */
    public static final String AHDED_FAN ="ahded";
    public static final String CONNECTED ="connected";
    /**
     * "connected" (CONNECTED) is a prefix of this "connectedtotse", so only exact equality
     * separates the two.
     */
    public static final String CONNECTED_TO_TSE ="connectedtotse";
    public static final String AIRFLOW ="airflow";
    public static final String VENLOC = "venloc";
    public static final String CNTEVALSUP = "cntevalsup";
    public static final String CNTEVALEXH = "cntevalexh";
    
    public static final String DESIGNRATESUP = "designratesup";
    public static final String CUSTOMRATESUP = "customratesup";

    public static final String SUNTRANMISSION ="suntransmission";
    public static final String DESIGNRATEEXH = "designrateexh";
    public static final String B1 = "b1";
    public static final String B2 = "b2";
    public static final String CUSTOMRATEEXH = "customrateexh";
    public static final String B3 = "b3";

    public static final String SUPGR ="supgr";
    public static final String RSHKNOWN ="rshknown";
    public static final String LENGTH ="length";
    public static final String RSH ="rsh";
    public static final String SUPTO ="supto";
    
    //HVAC report
    public static final String REFERENCE="reference";
    public static final String PAGES="pages";
    public static final String SECTION="section";
    public static final String ADDCOMMENT="addcomment";
    
    public static final String LRMR ="lrmr";
    public static final String AHFANESCONNECTION ="ahfanesconnection";
    public static final String DAYLIGHT_AREA ="daylightarea";
    public static final String EXHGR ="exhgr";
    public static final String EXHTO ="exhto";
    /**
     * The four TYPEID keys append typeid to the SUPGR, SUPTO, EXHGR and EXHTO values. SUPGRTYPE,
     * EXHGRTYPE and TOTYPE exist without id, and SUPGRTYPETYPE repeats the type suffix; each is a
     * separate string.
     */
    public static final String SUPGRTYPEID ="supgrtypeid";
    public static final String SUPTOTYPEID ="suptotypeid";
    public static final String EXHGRTYPEID ="exhgrtypeid";
    public static final String EXHTOTYPEID ="exhtotypeid";

    public static final String PWEEPU = "pweepu";
    public static final String LWEEPU = "lweepu";

    /**
     * The value "tse" is far shorter than the Java name. It also appears inside CONNECTED_TO_TSE's
     * "connectedtotse" and at the start of TSEPANELS and TSEPANEL.
     */
    public static final String THERMAL_SUNENERGY ="tse";
    /**
     * The value "fasheat" joins the three parts of the Java name without underscores.
     */
    public static final String F_AS_HEAT ="fasheat";

    public static final String EXTERNAL_CALCULATION="externalcalculation";
    //library resources
    public static final String LIBRARY = "library";



    /**
     * "awnings" sits beside AWN ("awn"), AWNSYS, AWNCTRL and AWNTYPE1 and AWNTYPE2. PERMANENT_AWN1
     * and PERMANENT_AWN2 hold "permanentawn1" and "permanentawn2".
     */
    public static final String AWNINGS="awnings";
    public static final String HEATGENERATORS="heatgenerators";
    public static final String HUMIDIFIERS="humidifiers";
    
    
    
    /**
     * TSEPANELS and TSEPANEL differ only by a final s, and PVPANELS and PVPANEL below follow the
     * same rule.
     */
    public static final String TSEPANELS="tsepanels";
    public static final String TSEPANEL="tsepanel";
    public static final String PVPANELS="pvpanels";
    public static final String EXTERNALHEATSUPPLIES="externalheatsupplies";
    public static final String PVPANEL="pvpanel";
    public static final String FITTINGTYPES="fittingtypes";
    public static final String COOLINGGENERATORS="coolinggenerators";
    /**
     * The in and out sets mirror each other. Flow has known, default, custom and nominal keys, and
     * leak has known and value keys. NOM_FLOWIN and NOMFLOWOUT both end up without underscores, as
     * "nomflowin" and "nomflowout".
     */
    public static final String FLOWINKNOWN="flowinknown";
    
    
    
    public static final String HEATGAINSYSTEMS="heatgainsystems";
    public static final String LEAKINKNOWN="leakinknown";
    /**
     * VENTILATIONGRATES, SUPPLYGRATES and EXHAUSTGRATES use whole words. SUPGRATES ("supgrates")
     * and EXHGRATES ("exhgrates") further down are different, shorter strings.
     */
    public static final String VENTILATIONGRATES="ventilationgrates";
    public static final String SUPPLYGRATES="supplygrates";
    public static final String FLOWOUTKNOWN="flowoutknown";
    public static final String LEAKOUTKNOWN="leakoutknown";
    public static final String FLOWOUTDEFAULT="flowoutdefault";
    public static final String TRANSMISSIONOPENINGS="transmissionopenings";
    public static final String FLOWINCUSTOM="flowincustom";
    public static final String EXHAUSTGRATES="exhaustgrates";
    public static final String FLOWINDEFAULT="flowindefault";
    
    public static final String AWN="awn";

    public static final String LEAKIN="leakin"; //lekdebiet
    
    public static final String NOM_FLOWIN="nomflowin";
    
    public static final String PRODUCTID = "productid";
    public static final String FLOWOUTCUSTOM="flowoutcustom";
    public static final String MANIFACTURER="manufacturer";
    
    
    public static final String CHEATGEN="cheatgen";
    public static final String TESTEFFICIENCY="testefficiency";
    
    public static final String LEAKOUT = "leakout"; //lekdebiet

    public static final String NOMFLOWOUT="nomflowout";
    public static final String KETTLETEMP="kettletemp";
    
    public static final String FITTYPE = "fittype";
    public static final String N5K = "n5k";
    public static final String N4K = "n4k";
    public static final String N2K = "n2k";
    public static final String ADJUSTABLE="adjustable";
    public static final String LUMEN="lumen";
    
    public static final String HUMSYS="humsys";
    public static final String GENERATIONEFFICIENCY="generationefficiency";
    
    public static final String HGSYS="hgsys";
    public static final String COOLGEN="coolgen";
    
    
    public static final String SUPGRTYPE = "supgrtype";
    public static final String D2PA = "d2pa";
    public static final String D10PA = "d10pa";
    /**
     * The value "drilledlayer" drops the underscore of the Java name.
     */
    public static final String DRILLED_LAYER ="drilledlayer";
    
    public static final String EQUIVALENCE = "equivalence";

    /**
     * PSIVALUEKNOWN and PSIVALUE form a known and value pair. PSI_P further down keeps its
     * underscore in "psi_p".
     */
    public static final String PSIVALUEKNOWN="psivalueknown";
    public static final String PSIVALUE="psivalue";
    public static final String TOTYPE = "totype";
    public static final String EXHGRTYPE = "exhgrtype";


    //library resources opaque materials
    public static final String MATERIALS ="materials";
    public static final String OPAQMATS ="opaqmats";
    /**
     * MASONRIES is not MASONRY plus s ("masonries" against "masonry"), so appending a letter to
     * one value does not give the other. OPAQMATS and OPAQMAT do follow that rule.
     */
    public static final String MASONRIES ="masonries";
    public static final String OPAQMAT = "opaqmat";
    
    
    public static final String LAMBDA = "lambda";
    public static final String MASONRY = "masonry";
 // sublists 
    public static final String HETEROGENELAYERS = "heterogenelayers";
    public static final String HETEROGENELAYERLIBITEM="heterogenlayerlibitem";
 
    //library resources windows
    public static final String GLAZING="glazing";
    public static final String COATED="coated";
    /**
     * "glaz" is a prefix of GLAZING, GLAZINGMANU and GLAZINGPROD, so a prefix match on it accepts
     * all four.
     */
    public static final String GLAZ="glaz";
    /**
     * WINPROFS, WINPROF and WINPROFTYPE share the winprof stem. WINDOWPROFILE, PROFILEMANU,
     * PROFILETYPE and PROFILEPROD spell profile out and are unrelated strings.
     */
    public static final String WINPROFS="winprofs";
    public static final String WINPROF="winprof";
    public static final String WINPROFTYPE="winproftype";
    public static final String GLUED="glued";

    //library resources opaque block
    public static final String LAMBDAKNOWN="lambdaknown";
    public static final String BLOCKMANUFACTURER = "blockmanufacturer";
    public static final String BLOCKPRODUCTID = "blockproductid";
    public static final String LAMBDABLOCK = "lambdablock";
    public static final String LAMBDAMORTAR = "lambdamortar";
    public static final String HEIGHT = "height";
    public static final String SCOPE = "scope";

    //OPAQCONSTRUCTIONS
        public static final String OPAQCONS = "opaqcons";
        /**
         * WALLLIBITEMS and WALLLIBITEM differ only by a final s, as do WINDOWLIBITEMS and
         * WINDOWLIBITEM further down.
         */
        public static final String WALLLIBITEMS ="walllibitems";
        public static final String PERMANENT_AWN1 ="permanentawn1";
        public static final String PERMANENT_AWN2 ="permanentawn2";
        public static final String WALLLIBITEM = "walllibitem";
        public static final String MECH_ATTACHED ="mechattached";

        /**
         * The value "calcmethod" drops the underscore, as MATGROUP_MANUF ("matgroupmanuf") and
         * MAT_PRODUCTID ("matproductid") below also do.
         */
        public static final String CALC_METHOD = "calcmethod";
        public static final String FLUXKNOWN = "fluxknown";
        public static final String WIDTH = "width";
        public static final String ISCEILING = "isceiling";
        public static final String CONDUCTISOL = "conductisol";
        public static final String DIAMETER = "diameter";
        public static final String CONDUCTHOOK = "conducthook";
        public static final String DEPTH = "depth";
        public static final String WALLLAYER ="walllayer";
    public static final String MATGROUP_MANUF ="matgroupmanuf";
    public static final String MAT_PRODUCTID ="matproductid";
    public static final String WALLTYPE ="walltype";

    /**
     * The plural places its s after roof, so appending s to ROOFNCEILING's "roofnceiling" gives
     * "roofnceilings", which is not this key's "roofsnceilings".
     */
    public static final String ROOFSNCEILINGS ="roofsnceilings";
    public static final String ROOFNCEILING ="roofnceiling";
    public static final String ROOFTYPE ="rooftype";
    public static final String SLOPETYPE ="slopetype";
    
    //windows

    public static final String FILLPANELS="fillpanels";
    public static final String FILLPANELTYPE="fillpaneltype";

    public static final String WINDOWLIBITEM="windowlibitem";
    public static final String PROFILEPROD="profileprod";
    public static final String GLAZINGMANU="glazingmanu";
    public static final String GLAZINGPROD="glazingprod";
    
    public static final String TRANSCONS = "transcons";
    public static final String WINDOWLIBITEMS = "windowlibitems";
    public static final String BUILDAWNING = "buildawning";
    public static final String VENTGRATE = "ventgrate";

    /**
     * ALPHA_SR, ALPHA_SL and ALPHA_V, and their variants ending in AW, keep the underscore in the
     * value ("alpha_sr", "alpha_vaw"), unlike most names here.
     */
    public static final String ALPHA_SR = "alpha_sr";
    public static final String ALPHA_SL = "alpha_sl";
    public static final String LENGTHGRATE = "lengthgrate";
    public static final String ALPHA_V = "alpha_v";
    public static final String TOTALSURFACE = "totalsurface";
    public static final String ALPHA_H = "alpah_h";
    public static final String ALPHA_SRAW = "alpha_sraw";
    public static final String GLASSSURFACE = "glasssurface";
    public static final String ALPHA_SLAW = "alpha_slaw";
    public static final String ALPHA_VAW = "alpha_vaw";

    public static final String LENGTSPACEHOLDER="lengthspaceholder";
    /**
     * The value is "oppositewindow", which shares no text with the Java name. A search for the
     * string finds this field only under the name AORWINDOW.
     */
    public static final String AORWINDOW ="oppositewindow";

    public static final String FILLPANEL ="fillpanel";
    public static final String FILLSURFACE = "fillsurface";
    public static final String LENGTHFILLPANEL ="lengthfillpanel";
    public static final String PROFILEMANU ="profilemanu";
    public static final String PROFILETYPE ="profiletype";
    public static final String CHAMBERCOUNT ="chambercount";
    
    public static final String AWNTYPE1 ="awntype1";
    public static final String AWNTYPE2 ="awntype2";
    public static final String THICKNESS ="thickness";
    public static final String INTERRUPTION ="interruption";
    public static final String SPACEHOLDER = "spaceholder";
    public static final String WINDOWPROFILE = "windowprofile";
    
    //SPACES
    public static final String FLOORS="floors";
    public static final String FLOOR="floor";
    public static final String FLOORTYPE="floortype";
    
    public static final String LOCHEATGENID="locheatgenid";
    
    public static final String AORTYPE="aortype";
    public static final String OPAQUEDOOR="opquedoor";
    
    public static final String DPTYPE="dptype";
    
    public static final String OPAQUEDOORS="opaquedoors";
    
    //HCSYSEPU options
    public static final String HSYSTYPEEPU = "hsystypeepu"; //hoofdverwarmings
    public static final String LOCALHEATING = "localheating";
    public static final String CENTRALHEATING = "centralheating";
    public static final String CSYSTYPEEPU = "csystypeepu";
    public static final String NOACTIVE = "noactive";
    /**
     * LOCAL and CENTRAL are prefixes of LOCALHEATING, CENTRALHEATING, LOCALCOOLING, CENTRALCOOLING
     * and CENTRALIZED, so a startsWith check on "local" or "central" accepts several options.
     */
    public static final String LOCAL = "local";
    public static final String CENTRAL = "central";
    public static final String LOCALCOOLING = "localcooling";
    public static final String CENTRALCOOLING = "centralcooling";
    public static final String GENERATORTYPE="generatortype";
    /**
     * "condensing" is a suffix of NONCONDENSING's "noncondensing", so endsWith or contains on
     * CONDENSING also accepts the other.
     */
    public static final String CONDENSING="condensing";
    public static final String NONCONDENSING="noncondensing";
    public static final String AIRHEATING="airheating";
    /**
     * "electric" begins ELECTRICSTOVE, ELECTRICBIMETAL, ELECTRICELECTRONIC, ELECTRICNOEXT,
     * ELECTRICEMBEDDED, ELECTRICITY and ELECTRICGEN. ELECTRONICWITHEXT begins with "electronic"
     * instead.
     */
    public static final String ELECTRIC="electric";
    public static final String COALSTOVE="coalstove";
    public static final String WOODSTOVE="woodstove";
    public static final String OILSTOVE="oilstove";
    public static final String GASSTOVE="gasstove";
    public static final String ELECTRICSTOVE="electricstove";
    public static final String ELECTRICBIMETAL="electricbimetal";
    public static final String ELECTRICELECTRONIC="electricelectronic";
    public static final String ELECTRICNOEXT="electricnoext";
    public static final String ELECTRONICWITHEXT="electronicwithext";
    public static final String ELECTRICEMBEDDED="electricembedded";
    //Energiedragers
    public static final String FUEL="fuel";
    /**
     * GAS, OIL and WOOD are prefixes of GASSTOVE, OILSTOVE and WOODSTOVE. The plural COALS
     * ("coals") is a prefix of "coalstove" too.
     */
    public static final String GAS="gas";
    public static final String PROPANE="propane";
    public static final String BUTANE="butane";
    public static final String LPG="lpg";
    public static final String OIL="oil";
    public static final String WOOD="wood";
    public static final String COALS="coals";
    public static final String PV="pv";
    public static final String ELECTRICITY="electricity";

    //Energiebronnen
    public static final String CTM="ctm";
    public static final String WATER="water";
    public static final String WATERANDAIR="waterandair";
    /**
     * "air" ends WATERANDAIR's "waterandair" and begins AIRHEATING and AIRFLOW, so only equals
     * tells it apart from them.
     */
    public static final String AIR="air";
    public static final String HTM="htm";
    public static final String MASS="mass";
    public static final String SMT100="smt100";
    public static final String TO400="to400";
    public static final String GRT400="grt400";

    //Flux voorbehouden
    public static final String FLCREAL="flcreal";

    // window closing system
    public static final String CLOSEDOR="closedor";
    public static final String CLOSEDAND="closedand";
    public static final String NONCLOSED="nonclosed";

    public static final String MODSYSTYPE="modsystype";
    public static final String NODIM="nodim";
    public static final String DAYDIM="daydim";


    public static final String SWITCHSYSTYPE="switchsystype";
    public static final String CENTRALIZED="centralized";
    /**
     * "manual" is a prefix of MANUALCOM, the manualdip value and MANUALLY's "manually".
     */
    public static final String MANUAL="manual";
    public static final String PRESSDETCOM="pressdetcom";
    public static final String PRESSDETDIP="pressdetdip";
    public static final String MANUALCOM="manualcom";
    public static final String MANUAMDIP="manualdip";

    //ventilation and human interaction
    public static final String CALCVENTILATION="calcventilation";
    public static final String FORF="forf";
    public static final String REAL="real";
    public static final String FANCTRL="fanctrl";
    /**
     * NONE ("none"), NULL ("null"), NOTYPE ("notype") and NO ("no") are four different strings,
     * and none of them is a Java null reference.
     */
    public static final String NONE="none";
    public static final String SMOOR="smoor";
    public static final String INLET="inlet";
    public static final String BLADE="blade";
    public static final String CHOKE="choke";
    public static final String VENLOCTYPE="venloctype";
    public static final String SUPANDEHX="supandexh";
    /**
     * "sup" begins many keys, among them "supgr", "supto", "suptype" and "supgrates", and EXH's
     * "exh" likewise begins "exhgr" and "exhtype".
     */
    public static final String SUP="sup";
    public static final String EXH="exh";

    //Space category
    public static final String SPCATEGORY="spcategory";
    public static final String UNDEFINED="undefined";
    public static final String BYPASS="bypass";
    public static final String NONHUMAN="nonhuman";

    public static final String BAR="bar";
    public static final String HOTEL="hotel";
    public static final String VACTATION="vacation";
    /**
     * OFFICES ("offices") and OFFICE ("office") further down differ only by the final s.
     */
    public static final String OFFICES="offices";
    public static final String PUBLIC="public";
    public static final String MEETING="meeting";
    /**
     * "shop" (SHOP) is a prefix of both "shopping" and "shoppingcentre".
     */
    public static final String SHOPPING="shopping";
    public static final String SPORTS="sports";
    public static final String WORKSPORT="workspot";
    public static final String SCHOOL ="school";
    public static final String HEALTHCARE ="healthcare";
    public static final String CORRECTIONAL ="correctional";
    public static final String OTHERCATEGORY="othercategory";

    public static final String SPTYPE="sptype";
    public static final String RESTAUTANT="restaurant";
    public static final String KITCHEN="kichen";
    public static final String SLEEPCHAMBER="sleepchamber";
    public static final String DORMITORY="dormitory";
    public static final String LOBBY="lobby";
    public static final String MEETINGROOM="meetingroom";
    public static final String OFFICE="office";
    public static final String RECEPTIONSPACE="receptionspace";
    public static final String MAINENTRANCE="mainentrance";
    public static final String DEPARTUREHALL="departurehall";
    /**
     * The value "libraryroom" is distinct from LIBRARY's "library", which is also its prefix.
     */
    public static final String LIBRARYROOM="libraryroom";
    public static final String RELIGIOUSBUILDING="religiousbuilding";
    public static final String SHOP="shop";
    public static final String SHOPPINGCENTRE="shoppingcentre";
    public static final String BARBERSHOP="barbershop";
    public static final String FURNITURESHOP="furnitureshop";
    public static final String PRODUCTSHOUSE="productshouse";
    public static final String LAUNDRETTE="laundrette";
    public static final String SPORTHALL="sporthall";
    public static final String DESSINGROOM="dressingroom";
    public static final String PUBLICPLATFORM="publicplatform";
    public static final String DISCOTHEQUE="discotheque";
    public static final String SPORTSCLUB="sprotsclub";
    public static final String PHOTOGRAPHICSTUDIO="photographstudio";
    public static final String PHARMACY="pharmacy";
    public static final String BANKCOUNTER="bankcounter";
    public static final String COPYCENTER="copycenter";
    public static final String COMPUTERROOM="computerroom";
    public static final String TEACHINGROOM="teachingroom";
    public static final String POLYVALENTROOM="polyvalentroom";
    public static final String PATIENTROOM="patientroom";
    public static final String LABORATORY="laboratory";
    public static final String OPERATIONROOM="operationroom";
    public static final String PRISONCELL="prisoncell";
    public static final String H2PA="h2pa";
    public static final String GUARDPOST="guardpost";
    public static final String WAITINGROOM="waitingroom";
    public static final String OTHERS="others";
    public static final String H10PA="h10pa";

    /**
     * SUPTYPE and EXHTYPE each head the same set of choices: grates, tos, to and grates, and to
     * and mech. The supply side also has MECHSUP ("mechsup"), which is a prefix of MECHSUP1 and
     * MECHSUP2, while MECHEXH, declared earlier, holds "mechexh".
     */
    public static final String SUPTYPE="suptype";
    public static final String SUPGRATES="supgrates";
    public static final String MECHSUP="mechsup";
    public static final String SUPTOS="suptos";
    public static final String SUPTOANDGRATES="suptoandgrates";
    public static final String SUPTOANDMECH="suptoandmech";
    public static final String EXHTYPE="exhtype";
    public static final String EXHGRATES="exhgrates";
    public static final String EXHTOS="exhtos";
    public static final String EXHTOANDGRATES="exhtoandgrates";
    public static final String EXHTOANDMECH="exhtoandmech";
    public static final String GAP="gap";
    public static final String SMT5MM="smt5mm";
    public static final String GRT5MM="grt5mm";
    public static final String DELTAP="deltap";
    /**
     * Holds the word "two", not a digit, so it never equals "2"; TEN's "ten" is spelt out the same
     * way.
     */
    public static final String TWO="two";

    //HEATPUMP
    public static final String COOLDOWN="cooldown";
    public static final String TEN="ten";
    public static final String TEMPKNOWN="tempknown";

    //FAN
    public static final String FANTYPE="fantype";
    public static final String AC="ac";
    public static final String RETOURTEMP="retourtemp";
    public static final String DC="dc";

    public static final String DEFAHFANTYPE="defahfantype";
    public static final String NOTYPE="notype";
    public static final String NOAUTO="no-auto";
    /**
     * "auto" ends NOAUTO's "no-auto" and begins AUTOMATIC's "automatic", so partial matching on it
     * accepts both.
     */
    public static final String AUTO="auto";

    public static final String AHDEDFANTYPE ="ahdedfantype";
    /**
     * Each of these four values is written as a single literal. None is built from AC, DC, AUTO or
     * NOAUTO, so editing those fields does not change these.
     */
    public static final String ACNOAUTO="ac-no-auto";
    public static final String ACAUTO="ac-auto";
    public static final String DCNOAUTO="dc-no-auto";
    public static final String DCAUTO="dc-auto";


    //General info Residential
    public static final String CONSTRUCTIONTYPE="constructiontype";
    /**
     * "heavy" is a suffix of the hyphenated "semi-heavy" and "medium-heavy", so endsWith on HEAVY
     * accepts all three.
     */
    public static final String HEAVY="heavy";
    public static final String SEMIHEAVY="semi-heavy";
    public static final String MEDIUMHEAVY="medium-heavy";
    public static final String LIGHT="light";
    /**
     * "no" begins "no-auto", "no-bypass", "no-pump-regulation", "nodim", "noactive", "none",
     * "notype", "nonhuman", "noncondensing", "nonclosed", "noborderconn" and "not-in-plane", so
     * only exact equality isolates it.
     */
    public static final String NO="no";
    public static final String NOTINPLANE="not-in-plane";

    //auxapp
    public static final String AUXAPPTYPE="auxapptype";
    /**
     * These values use hyphens between words, unlike the Java names. MULTIPLEUNITCIRCPOMP and
     * EXTRAPUMP follow the same rule.
     */
    public static final String SINGLEUNITCIRCPOMP="single-unit-circ-pump";
    public static final String MULTIPLEUNITCIRCPOMP="multiple-unit-circ-pump";
    public static final String EXTRAPUMP ="extra-pump";
    public static final String KETTLE ="kettle";

    public static final String AUXAPPREALIZATION ="auxapprealization";

    /**
     * "pump-regulation" is a suffix of NOPUMPREGULATION's "no-pump-regulation".
     */
    public static final String PUMPREGULATION ="pump-regulation";
    public static final String NOPUMPREGULATION ="no-pump-regulation";

    public static final String MONTHLUSE ="monthly-use";
    public static final String YEARLYUSE ="yearly-use";

    //EPW
    public static final String BUFFERTANK ="buffertank";

    
    public static final String DISTRIBUTION = "distribution";
    
    //EPU
    public static final String SWITCHINGSYSTEM="switching-system";
    public static final String BUILTINGFAN ="builtin-fan";
     //EPW
    public static final String ELECTRONIC ="electronic";
    //ENERGIESYSTEMEN
    public static final String VENSYSTYPE = "vensystype";
    /**
     * These four values keep an upper-case letter ("sysA" to "sysD"), so a case-sensitive
     * comparison such as String.equals rejects "sysa".
     */
    public static final String SYSA="sysA";
    public static final String SYSB="sysB";
    public static final String SYSC="sysC";
    public static final String SYSD="sysD";

    //tn
    public static final String TNHEATGEN="tnheatgen";
    public static final String COMBUSTION="combustion";
    public static final String ELECTRICGEN="electricgen";
    public static final String HEATPUMP="heatpump";
    
    public static final String TNTYPE="tntype";
    public static final String BATH="bath";
    public static final String SINK="sink";
    //humidifier
    public static final String HUMSYSTYPE="humsystype";
    /**
     * HUM's "hum" ends both "ahhum" and "elhum", so endsWith on HUM accepts both humidifier types.
     */
    public static final String AHHUM="ahhum";
    public static final String ELHUM="elhum";

    public static final String HGSYSTYPE="hgsystype";
    public static final String COMPLETE="complete";
    /**
     * "complete" is a suffix of "incomplete", so only equals tells COMPLETE apart from INCOMPLETE.
     */
    public static final String INCOMPLETE="incomplete";
    //domestichotwater
    public static final String NOBYPASS="no-bypass";

    public static final String ADJACENT="adjacent";

    public static final String INTERIOR="interior";
    public static final String EXTERIOR="exterior";
    public static final String AOR="aor";
    public static final String AWNSYS="awnsys";
    public static final String OUTSIDE="outside";
    public static final String UNVENTILATED="unventilated";
    public static final String OTHERAWN="otherawn";
    public static final String AWNCTRL="awnctrl";
    public static final String MANUALLY="manually";
    public static final String AUTOMATIC="automatic";


    public static final String SUPGRTYPETYPE="supgrtypetype";
    /**
     * FIXED's "fixed" is a prefix of "fixedgr". LINEGR has no bare counterpart.
     */
    public static final String FIXEDGR="fixedgr";
    public static final String LINEGR="linegr";

    //mortar
    public static final String MORTAR="mortar";
    /**
     * CEMENTIN, LIMEIN and GYPSUMIN have in endings, but only CEMENTOUT and LIMEOUT have out
     * partners; there is no gypsumout key.
     */
    public static final String CEMENTIN="cementin";
    public static final String LIMEIN="limein";
    public static final String GYPSUMIN="gypsumin";
    public static final String CEMENTOUT="cementout";
    public static final String LIMEOUT="limeout";
    public static final String MATCATEGORY="matcategory";
    /**
     * Twelve values run from t3a to t8b, one a and one b for each digit from 3 to 8.
     */
    public static final String T3A="t3a";
    public static final String T3B="t3b";
    public static final String T4A="t4a";
    public static final String T4B="t4b";
    public static final String T5A="t5a";
    public static final String T5B="t5b";
    public static final String T6A="t6a";
    public static final String T6B="t6b";  
    public static final String T7A="t7a";
    public static final String T7B="t7b";
    public static final String T8A="t8a";
    public static final String T8B="t8b";
    
   
    //insulation material-type element

    public static final String MATTYPE = "mattype";
    /**
     * The value is insmt followed by the same number as the Java name. The run covers 300 to 2400
     * in steps of 100, twenty-two keys in all.
     */
    public static final String INSMT300="insmt300";
    public static final String INSMT400="insmt400";
    public static final String INSMT500="insmt500";
    public static final String INSMT600="insmt600";
    public static final String INSMT700="insmt700";
    public static final String INSMT800="insmt800";
    public static final String INSMT900="insmt900";
    public static final String INSMT1000="insmt1000";
    public static final String INSMT1100="insmt1100";
    public static final String INSMT1200="insmt1200";
    public static final String INSMT1300="insmt1300";
    public static final String INSMT1400="insmt1400";
    public static final String INSMT1500="insmt1500";
    public static final String INSMT1600="insmt1600";
    public static final String INSMT1700="insmt1700";
    public static final String INSMT1800="insmt1800";
    public static final String INSMT1900="insmt1900";
    public static final String INSMT2000="insmt2000";
    public static final String INSMT2100="insmt2100";
    public static final String INSMT2200="insmt2200";
    public static final String INSMT2300="insmt2300";
    public static final String INSMT2400="insmt2400";
    //outside part of MATTYPE
    public static final String OUTSMT300="outsmt300";
    public static final String OUTSMT400="outsmt400";
    public static final String OUTSMT500="outsmt500";
    public static final String OUTSMT600="outsmt600";
    public static final String OUTSMT700="outsmt700";
    public static final String OUTSMT800="outsmt800";
    public static final String OUTSMT900="outsmt900";
    public static final String OUTSMT1000="outsmt1000";
        /**
         * RVALUE sits between OUTSMT1000 and OUTSMT1100 but does not follow the outsmt pattern.
         */
        public static final String RVALUE="rvalue";

    public static final String OUTSMT1100="outsmt1100";
    public static final String OUTSMT1200="outsmt1200";
    public static final String OUTSMT1300="outsmt1300";
    public static final String OUTSMT1400="outsmt1400";
    public static final String OUTSMT1500="outsmt1500";
    public static final String OUTSMT1600="outsmt1600";
    public static final String OUTSMT1700="outsmt1700";
    public static final String OUTSMT1800="outsmt1800";
    public static final String OUTSMT1900="outsmt1900";
    public static final String OUTSMT2000="outsmt2000";
    public static final String OUTSMT2100="outsmt2100";
    public static final String OUTSMT2200="outsmt2200";
    public static final String OUTSMT2300="outsmt2300";
    public static final String OUTSMT2400="outsmt2400";

    // calculation season 
    public static final String WINTER="winter";
    public static final String SUMMER="summer";
    
    // area of intervention
    
    public static final String EXISTINGAOR="existingaor";
    public static final String NEWAOR="newaor";
    
    public static final String CHI="chi";
    
    
    //project fields
    public static final String PROJECT="project";
    public static final String CODE="code";
    
    public static final String CITY="city";
    public static final String POST="post";
    public static final String STREET="street";
        public static final String HOUSENR="housenr";
        public static final String BOXNR="boxnr";
        
    /**
     * The cadastral keys keep their underscores ("cadastral_division"), unlike the address keys
     * above them.
     */
    public static final String CADASTRAL_DIVISION="cadastral_division";
    public static final String CADASTRAL_SECTION="cadastral_section";
    public static final String CADASTRAL_NRS="cadastral_nrs";
    
    public static final String ALLOTMENT="allotment";
    public static final String LOTNR="lotnr";
    
    public static final String REQUEST="request";
    public static final String LEND="lend";
    /**
     * The value "volumegt800" drops the underscores, as CONVERSION_GT_800 ("conversiongt800") and
     * WINDOW_REPLACEMENT ("windowreplacement") below also do.
     */
    public static final String VOLUME_GT_800="volumegt800";
    public static final String RESIDENTIAL="residential";
    
    public static final String CONVERSION_GT_800="conversiongt800";
    public static final String WINDOW_REPLACEMENT="windowreplacement";
    
    public static final String UMAX="umax";
    public static final String KLEVEL="klevel";
    public static final String UGLVALUE="uglvalue";
    public static final String ELEVEL="elevel";
    
    public static final String SUMMERCONFORT="summerconfort";
    public static final String VENTILATION="ventilation";
    public static final String SUBPROJECT="subproject";
    
    public static final String CONVERSION="conversion";
    public static final String FUNCTION="function";    
    
    public static final String SUBFILE="subfile";
    public static final String COVERING_KVOLUME="coveringkvolume";
    /**
     * The value "umaxorklevel" is the UMAX and KLEVEL values joined by "or" into one literal; it
     * is not built from those fields.
     */
    public static final String UMAX_OR_KLEVEL="umaxorklevel";
    public static final String DESCRIPTION="description";
    /**
     * The DECLARING1 and DECLARING2 blocks use the same eleven suffixes, each keeping its
     * underscore, so the keys differ only in the digit.
     */
    public static final String DECLARING1_FIRM="declaring1_firm";
    public static final String DECLARING1_FUNCTION="declaring1_function";
    public static final String DECLARING1_NAME="declaring1_name";
    public static final String DECLARING1_STREET="declaring1_street";
    public static final String DECLARING1_POSTNR="declaring1_postnr";
    public static final String DECLARING1_TELNR="declaring1_telnr";
    public static final String DECLARING1_FIRSTNAME="declaring1_firstname";
    public static final String DECLARING1_HOUSENR="declaring1_housenr";
    public static final String DECLARING1_BOXNR="declaring1_boxnr";
    public static final String DECLARING1_COUNTRY="declaring1_country";
    public static final String DECLARING1_CITY="declaring1_city";
    
    public static final String DECLARING2_FIRM="declaring2_firm";
    public static final String DECLARING2_FUNCTION="declaring2_function";
    public static final String DECLARING2_NAME="declaring2_name";
    public static final String DECLARING2_STREET="declaring2_street";
    public static final String DECLARING2_POSTNR="declaring2_postnr";
    public static final String DECLARING2_TELNR="declaring2_telnr";
    public static final String DECLARING2_FIRSTNAME="declaring2_firstname";
    public static final String DECLARING2_HOUSENR="declaring2_housenr";
    public static final String DECLARING2_BOXNR="declaring2_boxnr";
    public static final String DECLARING2_COUNTRY="declaring2_country";
    public static final String DECLARING2_CITY="declaring2_city";


    /**
     * The rep keys have no underscore in their values ("repfirm") and use the shortened "firstn".
     * There is a REP_CODE but no function key, unlike the declaring blocks.
     */
    public static final String REP_FIRM="repfirm";
    public static final String REP_NAME="repname";
    public static final String REP_CODE="repcode";
    public static final String REP_STREET="repstreet";
    public static final String REP_POSTNR="reppostnr";    
    public static final String A_R="ar";
 
    public static final String REP_TELNR="reptelnr";
    public static final String REP_FIRSTN="repfirstn";
    public static final String REP_HOUSENR="rephousenr";
    public static final String REP_BOXNR="repboxnr"; 
    public static final String REP_COUNTRY="repcountry";
    public static final String REP_CITY="repcity";
    
    public static final String ARCHITECT_IS_REPORTING="architect_is_reporting";
    
    /**
     * The arch keys likewise drop underscores and have neither a code key nor a function key.
     */
    public static final String ARCH_FIRM="archfirm";
    
    public static final String ARCH_NAME="archname";
    
    public static final String ARCH_STREET="archstreet";
    public static final String ARCH_POSTNR="archpostnr";
    public static final String ARCH_TELNR="archtelnr";
    public static final String ARCH_FIRSTN="archfistn";
    public static final String ARCH_HOUSENR="archhousenr";
    public static final String ARCH_BOXNR="archboxnr";
    public static final String ARCH_COUNTRY="archcountry";
    public static final String ARCH_CITY="archcity";
    
    public static final String BUILDER_NAME="buildername";
    public static final String BUILDER_ID="builderid";
    
    public static final String OCCUPATION="occupation";        

    public static final String TOP="top"; 
    /**
     * Five plain function keys are followed by twenty-one function_type keys, both in alphabetical
     * order. Each value keeps its underscores.
     */
    public static final String FUNCTION_INDUSTRY="function_industry";
    public static final String FUNCTION_OFFICE="function_office";
    public static final String FUNCTION_OTHER_FUNCTIONS="function_other_functions";
    public static final String FUNCTION_RESIDENTIAL="function_residential";
    public static final String FUNCTION_SCHOOL="function_school";
    public static final String FUNCTION_TYPE_APPARTMENT="function_type_appartment";
    public static final String FUNCTION_TYPE_CINEMA="function_type_cinema";
    public static final String FUNCTION_TYPE_CLINIC="function_type_clinic";
    public static final String FUNCTION_TYPE_COLLECTIVE_HOUSING="function_type_collective_housing";
    public static final String FUNCTION_TYPE_COMMERCE="function_type_commerce";
    public static final String FUNCTION_TYPE_DAYCENTRE="function_type_daycentre";
    public static final String FUNCTION_TYPE_HOTEL="function_type_hotel";
    public static final String FUNCTION_TYPE_LABORATORY="function_type_laboratory";
    public static final String FUNCTION_TYPE_LIBRARY="function_type_library";
    public static final String FUNCTION_TYPE_LOFT="function_type_loft";
    public static final String FUNCTION_TYPE_MUSEUM="function_type_museum";
    public static final String FUNCTION_TYPE_ONE_FAMILY_HOUSE="function_type_one_family_house";
    public static final String FUNCTION_TYPE_OTHER_OTHER="function_type_other_other";
    public static final String FUNCTION_TYPE_OTHER_RESIDENTIAL="function_type_other_residential";
    public static final String FUNCTION_TYPE_POOL="function_type_pool";
    public static final String FUNCTION_TYPE_RESTAURANT="function_type_restaurant";
    public static final String FUNCTION_TYPE_SOCIETY_CENTER="function_type_society_center";
    public static final String FUNCTION_TYPE_SPORT="function_type_sport";
    public static final String FUNCTION_TYPE_STUDIO="function_type_studio";
    public static final String FUNCTION_TYPE_THEATER="function_type_theater";
    public static final String FUNCTION_TYPE_VACATION_HOUSE="function_type_vacation_house";
    
    public static final String BUILDING_FORM_CLOSED="building_form_closed";
    public static final String BUILDING_FORM_HALF_OPEN="building_form_half_open";
    public static final String BUILDING_FORM_OPEN="building_form_open";
    
    public static final String TRANSFORMATOR="transformator";
    public static final String POSITIONING="positioning";
    /**
     * "heatpumps" is HEATPUMP's "heatpump" with a final s.
     */
    public static final String HEATPUMPS="heatpumps";

    public static final String COP="cop";
    /**
     * The value keeps its underscore, "deltatheta_test", while DELTATHETADESIGN
     * ("deltathetadesign") has none.
     */
    public static final String DELTATHETA_TEST="deltatheta_test";

    /**
     * The value is "vmax", which does not come from the Java name.
     */
    public static final String MAX_AIRFLOW="vmax";
    public static final String HEATSOURCE="heatsource";

    public static final String HEATMEDIUM="heatmedium";
    /**
     * Each of these KNOWN keys has a matching key without the suffix further down:
     * THETASUPPLYDESIGN, DELTATHETADESIGN and, for PPUMPSKNOWN, PPUMPS.
     */
    public static final String THETASUPPLYDESIGNKNOWN="thetasupplydesignknown";
    public static final String DELTATHETADESIGNKNOWN="deltathetadesignknown";
    public static final String PUMPPRESENT="pumppresent";
    public static final String PPUMPSKNOWN="ppumpsknown";
    public static final String DEFAULTCALCULATION="defaultcalculation";

    public static final String THETASUPPLYDESIGN="thetasupplydesign";
    public static final String DELTATHETADESIGN="deltathetadesign";

    public static final String PPUMPS="ppumps";
    public static final String VSUPPLY="vsupply";
    public static final String VEXTR="vextr";


    //OPenings
    public static final String CURTAINWALL="curtainwall";
    public static final String GLASSBLOCK="glassblock";

    /**
     * GVALUE's "gvalue" is a suffix of "agvalue", so endsWith on GVALUE accepts both.
     */
    public static final String AGVALUE="agvalue";

    // extra tables heating and cooling sources
    public static final String N_SYS_HEAT_EQ="n_sys_heat_eq";
    public static final String N_SYS_COOL_EQ="n_sys_cool_eq";

    public static final String N_SYS_HEAT="n_sys_heat";
    public static final String N_SYS_COOL="n_sys_cool";

    public static final String KIND="kind";

    public static final String NOBORDERCONN="noborderconn"; 
    
    public static final String PSI_P="psi_p"; 
    
    public static final String TRANSPARANTDOORS="transparantdoors";
    public static final String TRANSPARANTDOOR="transparantdoor";    
    
    /**
     * Holds "selected", which is unrelated to the Java name WORKAROUND.
     */
    public static final String WORKAROUND="selected";
    
    /**
     * The value keeps its underscores ("comment_by_reporter"), unlike ADDCOMMENT's "addcomment".
     */
    public static final String COMMENT_BY_REPORTER = "comment_by_reporter";

    /**
     * The singular "externalheatsupply" is not a prefix of EXTERNALHEATSUPPLIES'
     * "externalheatsupplies", because the plural replaces the y.
     */
    public static final String EXTERNAL_HEATSUPPLY="externalheatsupply";

     //extra tables external heat
    public static final String EFF_EXT_HEAT="eff_ext_heat";
    public static final String F_P_EXT_HEAT="f_p_ext_heat";
    public static final String TNHEATGENID="tnheatgenid";
    public static final String F_INPUT_EXT_HEAT="f_input_ext_heat";
    public static final String F_EURO_EXT_HEAT="f_euro_ext_heat";
    public static final String F_CO2_EXT_HEAT="f_co2_ext_heat";

    public static final String COVERING_INFO="coveringinfo"; 

    public static final String COLLECTIVECIRCLINES="collectivecirclines";
}
