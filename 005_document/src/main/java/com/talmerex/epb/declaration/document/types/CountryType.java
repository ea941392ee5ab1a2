/*
 * Defines a closed set of CountryType objects in the typesafe constant style used before Java
 * enums. Each object pairs a sequential int with a two-letter code string. The class initializer
 * builds all 243 instances first and then, through init, fills a private Hashtable keyed by code
 * string, so the order of the field declarations matters. Callers reach an instance by its field,
 * by valueOf with the exact code, or by walking enumerate. getType gives an int that can be
 * matched against the *_TYPE constants, and toString gives the code back. equals is not
 * overridden, so objects are compared by identity, and readResolve keeps that valid after Java
 * serialization by returning the registered instance.
 */
package com.talmerex.epb.declaration.document.types;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances never change after construction: both instance fields are private, only the
 * constructor sets them, and there are no setters. The constructor is private, so the constants
 * below are the only objects this class creates itself; any extra object that deserialization
 * builds is replaced through readResolve.
 */
public class CountryType implements java.io.Serializable {

    /**
     * The int codes start at 0 and rise by one in declaration order, ending at 242 for CH_TYPE.
     * They are compile-time constants, so they can be used as case labels in a switch over
     * getType(). The numbers are written as literals, so a new entry needs its own unused value to
     * keep the codes distinct.
     */
    public final static int AF_TYPE = 0;
    /**
     * Built while the class is being initialized, in textual order. AF is created before every
     * other constant and before _memberTable is assigned, so the constructor must not read or
     * write the table.
     */
    public final static CountryType AF = new CountryType(AF_TYPE, "AF");
    public final static int AX_TYPE = 1;
    public final static CountryType AX = new CountryType(AX_TYPE, "AX");
    public final static int AL_TYPE = 2;
    public final static CountryType AL = new CountryType(AL_TYPE, "AL");
    public final static int DZ_TYPE = 3;
    public final static CountryType DZ = new CountryType(DZ_TYPE, "DZ");
    public final static int AS_TYPE = 4;
    public final static CountryType AS = new CountryType(AS_TYPE, "AS");
    public final static int VI_TYPE = 5;
    public final static CountryType VI = new CountryType(VI_TYPE, "VI");
    public final static int AD_TYPE = 6;
    public final static CountryType AD = new CountryType(AD_TYPE, "AD");
    public final static int AO_TYPE = 7;
    public final static CountryType AO = new CountryType(AO_TYPE, "AO");
    public final static int AI_TYPE = 8;
    public final static CountryType AI = new CountryType(AI_TYPE, "AI");
    public final static int AQ_TYPE = 9;
    public final static CountryType AQ = new CountryType(AQ_TYPE, "AQ");
    public final static int AG_TYPE = 10;
    public final static CountryType AG = new CountryType(AG_TYPE, "AG");
    public final static int AR_TYPE = 11;
    public final static CountryType AR = new CountryType(AR_TYPE, "AR");
    public final static int AM_TYPE = 12;
    public final static CountryType AM = new CountryType(AM_TYPE, "AM");
    public final static int AW_TYPE = 13;
    public final static CountryType AW = new CountryType(AW_TYPE, "AW");
    public final static int AU_TYPE = 14;
    public final static CountryType AU = new CountryType(AU_TYPE, "AU");
    public final static int AZ_TYPE = 15;
    public final static CountryType AZ = new CountryType(AZ_TYPE, "AZ");
    public final static int BS_TYPE = 16;
    public final static CountryType BS = new CountryType(BS_TYPE, "BS");
    public final static int BH_TYPE = 17;
    public final static CountryType BH = new CountryType(BH_TYPE, "BH");
    public final static int BD_TYPE = 18;
    public final static CountryType BD = new CountryType(BD_TYPE, "BD");
    public final static int BB_TYPE = 19;
    public final static CountryType BB = new CountryType(BB_TYPE, "BB");
    public final static int BE_TYPE = 20;
    public final static CountryType BE = new CountryType(BE_TYPE, "BE");
    public final static int BZ_TYPE = 21;
    public final static CountryType BZ = new CountryType(BZ_TYPE, "BZ");
    public final static int BJ_TYPE = 22;
    public final static CountryType BJ = new CountryType(BJ_TYPE, "BJ");
    public final static int BM_TYPE = 23;
    public final static CountryType BM = new CountryType(BM_TYPE, "BM");
    public final static int BT_TYPE = 24;
    public final static CountryType BT = new CountryType(BT_TYPE, "BT");
    public final static int BO_TYPE = 25;
    public final static CountryType BO = new CountryType(BO_TYPE, "BO");
    public final static int BA_TYPE = 26;
    public final static CountryType BA = new CountryType(BA_TYPE, "BA");
    public final static int BW_TYPE = 27;
    public final static CountryType BW = new CountryType(BW_TYPE, "BW");
    public final static int BV_TYPE = 28;
    public final static CountryType BV = new CountryType(BV_TYPE, "BV");
    public final static int BR_TYPE = 29;
    public final static CountryType BR = new CountryType(BR_TYPE, "BR");
    public final static int IO_TYPE = 30;
    public final static CountryType IO = new CountryType(IO_TYPE, "IO");
    public final static int VG_TYPE = 31;
    public final static CountryType VG = new CountryType(VG_TYPE, "VG");
    public final static int BN_TYPE = 32;
    public final static CountryType BN = new CountryType(BN_TYPE, "BN");
    public final static int BG_TYPE = 33;
    public final static CountryType BG = new CountryType(BG_TYPE, "BG");
    public final static int BF_TYPE = 34;
    public final static CountryType BF = new CountryType(BF_TYPE, "BF");
    public final static int BI_TYPE = 35;
    public final static CountryType BI = new CountryType(BI_TYPE, "BI");
    public final static int KH_TYPE = 36;
    public final static CountryType KH = new CountryType(KH_TYPE, "KH");
    public final static int CA_TYPE = 37;
    public final static CountryType CA = new CountryType(CA_TYPE, "CA");
    public final static int KY_TYPE = 38;
    public final static CountryType KY = new CountryType(KY_TYPE, "KY");
    public final static int CF_TYPE = 39;
    public final static CountryType CF = new CountryType(CF_TYPE, "CF");
    public final static int CL_TYPE = 40;
    public final static CountryType CL = new CountryType(CL_TYPE, "CL");
    public final static int CN_TYPE = 41;
    public final static CountryType CN = new CountryType(CN_TYPE, "CN");
    public final static int CX_TYPE = 42;
    public final static CountryType CX = new CountryType(CX_TYPE, "CX");
    public final static int CC_TYPE = 43;
    public final static CountryType CC = new CountryType(CC_TYPE, "CC");
    public final static int CO_TYPE = 44;
    public final static CountryType CO = new CountryType(CO_TYPE, "CO");
    public final static int KM_TYPE = 45;
    public final static CountryType KM = new CountryType(KM_TYPE, "KM");
    public final static int CG_TYPE = 46;
    public final static CountryType CG = new CountryType(CG_TYPE, "CG");
    public final static int CD_TYPE = 47;
    public final static CountryType CD = new CountryType(CD_TYPE, "CD");
    public final static int CK_TYPE = 48;
    public final static CountryType CK = new CountryType(CK_TYPE, "CK");
    public final static int CR_TYPE = 49;
    public final static CountryType CR = new CountryType(CR_TYPE, "CR");
    public final static int CU_TYPE = 50;
    public final static CountryType CU = new CountryType(CU_TYPE, "CU");
    public final static int CY_TYPE = 51;
    public final static CountryType CY = new CountryType(CY_TYPE, "CY");
    public final static int DK_TYPE = 52;
    public final static CountryType DK = new CountryType(DK_TYPE, "DK");
    public final static int DJ_TYPE = 53;
    public final static CountryType DJ = new CountryType(DJ_TYPE, "DJ");
    public final static int DM_TYPE = 54;
    public final static CountryType DM = new CountryType(DM_TYPE, "DM");
    public final static int DO_TYPE = 55;
    /**
     * Field names such as DO, IN, IS, IT, NO, TO and AS are legal identifiers only because Java
     * keywords are lowercase. Lowercasing these names during a rename would break compilation.
     */
    public final static CountryType DO = new CountryType(DO_TYPE, "DO");
    public final static int DE_TYPE = 56;
    /**
     * Worked example: DE is built with type 56 and string "DE". valueOf("DE") returns this same
     * object, getType() returns 56 and toString() returns "DE".
     */
    public final static CountryType DE = new CountryType(DE_TYPE, "DE");
    public final static int EC_TYPE = 57;
    public final static CountryType EC = new CountryType(EC_TYPE, "EC");
    public final static int EG_TYPE = 58;
    public final static CountryType EG = new CountryType(EG_TYPE, "EG");
    public final static int SV_TYPE = 59;
    public final static CountryType SV = new CountryType(SV_TYPE, "SV");
    public final static int GQ_TYPE = 60;
    public final static CountryType GQ = new CountryType(GQ_TYPE, "GQ");
    public final static int ER_TYPE = 61;
    public final static CountryType ER = new CountryType(ER_TYPE, "ER");
    public final static int EE_TYPE = 62;
    public final static CountryType EE = new CountryType(EE_TYPE, "EE");
    public final static int ET_TYPE = 63;
    public final static CountryType ET = new CountryType(ET_TYPE, "ET");
    public final static int FO_TYPE = 64;
    public final static CountryType FO = new CountryType(FO_TYPE, "FO");
    public final static int FK_TYPE = 65;
    public final static CountryType FK = new CountryType(FK_TYPE, "FK");
    public final static int FJ_TYPE = 66;
    public final static CountryType FJ = new CountryType(FJ_TYPE, "FJ");
    public final static int PH_TYPE = 67;
    public final static CountryType PH = new CountryType(PH_TYPE, "PH");
    public final static int FI_TYPE = 68;
    public final static CountryType FI = new CountryType(FI_TYPE, "FI");
    public final static int FR_TYPE = 69;
    public final static CountryType FR = new CountryType(FR_TYPE, "FR");
    public final static int GF_TYPE = 70;
    public final static CountryType GF = new CountryType(GF_TYPE, "GF");
    public final static int PF_TYPE = 71;
    public final static CountryType PF = new CountryType(PF_TYPE, "PF");
    public final static int TF_TYPE = 72;
    public final static CountryType TF = new CountryType(TF_TYPE, "TF");
    public final static int GA_TYPE = 73;
    public final static CountryType GA = new CountryType(GA_TYPE, "GA");
    public final static int GM_TYPE = 74;
    public final static CountryType GM = new CountryType(GM_TYPE, "GM");
    public final static int GE_TYPE = 75;
    public final static CountryType GE = new CountryType(GE_TYPE, "GE");
    public final static int GH_TYPE = 76;
    public final static CountryType GH = new CountryType(GH_TYPE, "GH");
    public final static int GI_TYPE = 77;
    public final static CountryType GI = new CountryType(GI_TYPE, "GI");
    public final static int GD_TYPE = 78;
    public final static CountryType GD = new CountryType(GD_TYPE, "GD");
    public final static int GR_TYPE = 79;
    public final static CountryType GR = new CountryType(GR_TYPE, "GR");
    public final static int GL_TYPE = 80;
    public final static CountryType GL = new CountryType(GL_TYPE, "GL");
    public final static int GP_TYPE = 81;
    public final static CountryType GP = new CountryType(GP_TYPE, "GP");
    public final static int GG_TYPE = 82;
    public final static CountryType GG = new CountryType(GG_TYPE, "GG");
    public final static int GU_TYPE = 83;
    public final static CountryType GU = new CountryType(GU_TYPE, "GU");
    public final static int GT_TYPE = 84;
    public final static CountryType GT = new CountryType(GT_TYPE, "GT");
    public final static int GN_TYPE = 85;
    public final static CountryType GN = new CountryType(GN_TYPE, "GN");
    public final static int GW_TYPE = 86;
    public final static CountryType GW = new CountryType(GW_TYPE, "GW");
    public final static int GY_TYPE = 87;
    public final static CountryType GY = new CountryType(GY_TYPE, "GY");
    public final static int HT_TYPE = 88;
    public final static CountryType HT = new CountryType(HT_TYPE, "HT");
    public final static int HM_TYPE = 89;
    public final static CountryType HM = new CountryType(HM_TYPE, "HM");
    public final static int HN_TYPE = 90;
    public final static CountryType HN = new CountryType(HN_TYPE, "HN");
    public final static int HU_TYPE = 91;
    public final static CountryType HU = new CountryType(HU_TYPE, "HU");
    public final static int HK_TYPE = 92;
    public final static CountryType HK = new CountryType(HK_TYPE, "HK");
    public final static int IE_TYPE = 93;
    public final static CountryType IE = new CountryType(IE_TYPE, "IE");
    public final static int IS_TYPE = 94;
    public final static CountryType IS = new CountryType(IS_TYPE, "IS");
    public final static int IN_TYPE = 95;
    public final static CountryType IN = new CountryType(IN_TYPE, "IN");
    public final static int ID_TYPE = 96;
    public final static CountryType ID = new CountryType(ID_TYPE, "ID");
    public final static int IQ_TYPE = 97;
    public final static CountryType IQ = new CountryType(IQ_TYPE, "IQ");
    public final static int IR_TYPE = 98;
    public final static CountryType IR = new CountryType(IR_TYPE, "IR");
    public final static int IM_TYPE = 99;
    public final static CountryType IM = new CountryType(IM_TYPE, "IM");
    public final static int IL_TYPE = 100;
    public final static CountryType IL = new CountryType(IL_TYPE, "IL");
    public final static int IT_TYPE = 101;
    public final static CountryType IT = new CountryType(IT_TYPE, "IT");
    public final static int CI_TYPE = 102;
    public final static CountryType CI = new CountryType(CI_TYPE, "CI");
    public final static int JM_TYPE = 103;
    public final static CountryType JM = new CountryType(JM_TYPE, "JM");
    public final static int JP_TYPE = 104;
    public final static CountryType JP = new CountryType(JP_TYPE, "JP");
    public final static int YE_TYPE = 105;
    public final static CountryType YE = new CountryType(YE_TYPE, "YE");
    public final static int JE_TYPE = 106;
    public final static CountryType JE = new CountryType(JE_TYPE, "JE");
    public final static int JO_TYPE = 107;
    public final static CountryType JO = new CountryType(JO_TYPE, "JO");
    public final static int CV_TYPE = 108;
    public final static CountryType CV = new CountryType(CV_TYPE, "CV");
    public final static int CM_TYPE = 109;
    public final static CountryType CM = new CountryType(CM_TYPE, "CM");
    public final static int KZ_TYPE = 110;
    public final static CountryType KZ = new CountryType(KZ_TYPE, "KZ");
    public final static int KE_TYPE = 111;
    public final static CountryType KE = new CountryType(KE_TYPE, "KE");
    public final static int KG_TYPE = 112;
    public final static CountryType KG = new CountryType(KG_TYPE, "KG");
    public final static int KI_TYPE = 113;
    public final static CountryType KI = new CountryType(KI_TYPE, "KI");
    public final static int KW_TYPE = 114;
    public final static CountryType KW = new CountryType(KW_TYPE, "KW");
    public final static int HR_TYPE = 115;
    public final static CountryType HR = new CountryType(HR_TYPE, "HR");
    public final static int LA_TYPE = 116;
    public final static CountryType LA = new CountryType(LA_TYPE, "LA");
    public final static int LS_TYPE = 117;
    public final static CountryType LS = new CountryType(LS_TYPE, "LS");
    public final static int LV_TYPE = 118;
    public final static CountryType LV = new CountryType(LV_TYPE, "LV");
    public final static int LB_TYPE = 119;
    public final static CountryType LB = new CountryType(LB_TYPE, "LB");
    public final static int LR_TYPE = 120;
    public final static CountryType LR = new CountryType(LR_TYPE, "LR");
    public final static int LY_TYPE = 121;
    public final static CountryType LY = new CountryType(LY_TYPE, "LY");
    public final static int LI_TYPE = 122;
    public final static CountryType LI = new CountryType(LI_TYPE, "LI");
    public final static int LT_TYPE = 123;
    public final static CountryType LT = new CountryType(LT_TYPE, "LT");
    public final static int LU_TYPE = 124;
    public final static CountryType LU = new CountryType(LU_TYPE, "LU");
    public final static int MO_TYPE = 125;
    public final static CountryType MO = new CountryType(MO_TYPE, "MO");
    public final static int MK_TYPE = 126;
    public final static CountryType MK = new CountryType(MK_TYPE, "MK");
    public final static int MG_TYPE = 127;
    public final static CountryType MG = new CountryType(MG_TYPE, "MG");
    public final static int MW_TYPE = 128;
    public final static CountryType MW = new CountryType(MW_TYPE, "MW");
    public final static int MV_TYPE = 129;
    public final static CountryType MV = new CountryType(MV_TYPE, "MV");
    public final static int MY_TYPE = 130;
    public final static CountryType MY = new CountryType(MY_TYPE, "MY");
    public final static int ML_TYPE = 131;
    public final static CountryType ML = new CountryType(ML_TYPE, "ML");
    public final static int MT_TYPE = 132;
    public final static CountryType MT = new CountryType(MT_TYPE, "MT");
    public final static int MA_TYPE = 133;
    public final static CountryType MA = new CountryType(MA_TYPE, "MA");
    public final static int MH_TYPE = 134;
    public final static CountryType MH = new CountryType(MH_TYPE, "MH");
    public final static int MQ_TYPE = 135;
    public final static CountryType MQ = new CountryType(MQ_TYPE, "MQ");
    public final static int MR_TYPE = 136;
    public final static CountryType MR = new CountryType(MR_TYPE, "MR");
    public final static int MU_TYPE = 137;
    public final static CountryType MU = new CountryType(MU_TYPE, "MU");
    public final static int YT_TYPE = 138;
    public final static CountryType YT = new CountryType(YT_TYPE, "YT");
    public final static int MX_TYPE = 139;
    public final static CountryType MX = new CountryType(MX_TYPE, "MX");
    public final static int FM_TYPE = 140;
    public final static CountryType FM = new CountryType(FM_TYPE, "FM");
    public final static int MD_TYPE = 141;
    public final static CountryType MD = new CountryType(MD_TYPE, "MD");
    public final static int MC_TYPE = 142;
    public final static CountryType MC = new CountryType(MC_TYPE, "MC");
    public final static int MN_TYPE = 143;
    public final static CountryType MN = new CountryType(MN_TYPE, "MN");
    public final static int MS_TYPE = 144;
    public final static CountryType MS = new CountryType(MS_TYPE, "MS");
    public final static int MZ_TYPE = 145;
    public final static CountryType MZ = new CountryType(MZ_TYPE, "MZ");
    public final static int MM_TYPE = 146;
    public final static CountryType MM = new CountryType(MM_TYPE, "MM");
    public final static int NA_TYPE = 147;
    public final static CountryType NA = new CountryType(NA_TYPE, "NA");
    public final static int NR_TYPE = 148;
    public final static CountryType NR = new CountryType(NR_TYPE, "NR");
    public final static int NL_TYPE = 149;
    public final static CountryType NL = new CountryType(NL_TYPE, "NL");
    public final static int AN_TYPE = 150;
    public final static CountryType AN = new CountryType(AN_TYPE, "AN");
    public final static int NP_TYPE = 151;
    public final static CountryType NP = new CountryType(NP_TYPE, "NP");
    public final static int NI_TYPE = 152;
    public final static CountryType NI = new CountryType(NI_TYPE, "NI");
    public final static int NC_TYPE = 153;
    public final static CountryType NC = new CountryType(NC_TYPE, "NC");
    public final static int NZ_TYPE = 154;
    public final static CountryType NZ = new CountryType(NZ_TYPE, "NZ");
    public final static int NE_TYPE = 155;
    public final static CountryType NE = new CountryType(NE_TYPE, "NE");
    public final static int NG_TYPE = 156;
    public final static CountryType NG = new CountryType(NG_TYPE, "NG");
    public final static int NU_TYPE = 157;
    public final static CountryType NU = new CountryType(NU_TYPE, "NU");
    public final static int MP_TYPE = 158;
    public final static CountryType MP = new CountryType(MP_TYPE, "MP");
    public final static int KP_TYPE = 159;
    public final static CountryType KP = new CountryType(KP_TYPE, "KP");
    public final static int NO_TYPE = 160;
    public final static CountryType NO = new CountryType(NO_TYPE, "NO");
    public final static int NF_TYPE = 161;
    public final static CountryType NF = new CountryType(NF_TYPE, "NF");
    public final static int UG_TYPE = 162;
    public final static CountryType UG = new CountryType(UG_TYPE, "UG");
    public final static int UA_TYPE = 163;
    public final static CountryType UA = new CountryType(UA_TYPE, "UA");
    public final static int UZ_TYPE = 164;
    public final static CountryType UZ = new CountryType(UZ_TYPE, "UZ");
    public final static int OM_TYPE = 165;
    public final static CountryType OM = new CountryType(OM_TYPE, "OM");
    public final static int AT_TYPE = 166;
    public final static CountryType AT = new CountryType(AT_TYPE, "AT");
    public final static int TL_TYPE = 167;
    public final static CountryType TL = new CountryType(TL_TYPE, "TL");
    public final static int PK_TYPE = 168;
    public final static CountryType PK = new CountryType(PK_TYPE, "PK");
    public final static int PW_TYPE = 169;
    public final static CountryType PW = new CountryType(PW_TYPE, "PW");
    public final static int PS_TYPE = 170;
    public final static CountryType PS = new CountryType(PS_TYPE, "PS");
    public final static int PA_TYPE = 171;
    public final static CountryType PA = new CountryType(PA_TYPE, "PA");
    public final static int PG_TYPE = 172;
    public final static CountryType PG = new CountryType(PG_TYPE, "PG");
    public final static int PY_TYPE = 173;
    public final static CountryType PY = new CountryType(PY_TYPE, "PY");
    public final static int PE_TYPE = 174;
    public final static CountryType PE = new CountryType(PE_TYPE, "PE");
    public final static int PN_TYPE = 175;
    public final static CountryType PN = new CountryType(PN_TYPE, "PN");
    public final static int PL_TYPE = 176;
    public final static CountryType PL = new CountryType(PL_TYPE, "PL");
    public final static int PT_TYPE = 177;
    public final static CountryType PT = new CountryType(PT_TYPE, "PT");
    public final static int PR_TYPE = 178;
    public final static CountryType PR = new CountryType(PR_TYPE, "PR");
    public final static int QA_TYPE = 179;
    public final static CountryType QA = new CountryType(QA_TYPE, "QA");
    public final static int RE_TYPE = 180;
    public final static CountryType RE = new CountryType(RE_TYPE, "RE");
    public final static int RO_TYPE = 181;
    public final static CountryType RO = new CountryType(RO_TYPE, "RO");
    public final static int RU_TYPE = 182;
    public final static CountryType RU = new CountryType(RU_TYPE, "RU");
    public final static int RW_TYPE = 183;
    public final static CountryType RW = new CountryType(RW_TYPE, "RW");
    public final static int KN_TYPE = 184;
    public final static CountryType KN = new CountryType(KN_TYPE, "KN");
    public final static int LC_TYPE = 185;
    public final static CountryType LC = new CountryType(LC_TYPE, "LC");
    public final static int PM_TYPE = 186;
    public final static CountryType PM = new CountryType(PM_TYPE, "PM");
    public final static int VC_TYPE = 187;
    public final static CountryType VC = new CountryType(VC_TYPE, "VC");
    public final static int SB_TYPE = 188;
    public final static CountryType SB = new CountryType(SB_TYPE, "SB");
    public final static int WS_TYPE = 189;
    public final static CountryType WS = new CountryType(WS_TYPE, "WS");
    public final static int SM_TYPE = 190;
    public final static CountryType SM = new CountryType(SM_TYPE, "SM");
    public final static int ST_TYPE = 191;
    public final static CountryType ST = new CountryType(ST_TYPE, "ST");
    public final static int SA_TYPE = 192;
    public final static CountryType SA = new CountryType(SA_TYPE, "SA");
    public final static int SN_TYPE = 193;
    public final static CountryType SN = new CountryType(SN_TYPE, "SN");
    public final static int CS_TYPE = 194;
    public final static CountryType CS = new CountryType(CS_TYPE, "CS");
    public final static int SC_TYPE = 195;
    public final static CountryType SC = new CountryType(SC_TYPE, "SC");
    public final static int SL_TYPE = 196;
    public final static CountryType SL = new CountryType(SL_TYPE, "SL");
    public final static int SG_TYPE = 197;
    public final static CountryType SG = new CountryType(SG_TYPE, "SG");
    public final static int SH_TYPE = 198;
    public final static CountryType SH = new CountryType(SH_TYPE, "SH");
    public final static int SI_TYPE = 199;
    public final static CountryType SI = new CountryType(SI_TYPE, "SI");
    public final static int SK_TYPE = 200;
    public final static CountryType SK = new CountryType(SK_TYPE, "SK");
    public final static int SO_TYPE = 201;
    public final static CountryType SO = new CountryType(SO_TYPE, "SO");
    public final static int ES_TYPE = 202;
    public final static CountryType ES = new CountryType(ES_TYPE, "ES");
    public final static int LK_TYPE = 203;
    public final static CountryType LK = new CountryType(LK_TYPE, "LK");
    public final static int SD_TYPE = 204;
    public final static CountryType SD = new CountryType(SD_TYPE, "SD");
    public final static int SR_TYPE = 205;
    public final static CountryType SR = new CountryType(SR_TYPE, "SR");
    public final static int SJ_TYPE = 206;
    public final static CountryType SJ = new CountryType(SJ_TYPE, "SJ");
    public final static int SZ_TYPE = 207;
    public final static CountryType SZ = new CountryType(SZ_TYPE, "SZ");
    public final static int SY_TYPE = 208;
    public final static CountryType SY = new CountryType(SY_TYPE, "SY");
    public final static int TJ_TYPE = 209;
    public final static CountryType TJ = new CountryType(TJ_TYPE, "TJ");
    public final static int TW_TYPE = 210;
    public final static CountryType TW = new CountryType(TW_TYPE, "TW");
    public final static int TZ_TYPE = 211;
    public final static CountryType TZ = new CountryType(TZ_TYPE, "TZ");
    public final static int TH_TYPE = 212;
    public final static CountryType TH = new CountryType(TH_TYPE, "TH");
    public final static int TG_TYPE = 213;
    public final static CountryType TG = new CountryType(TG_TYPE, "TG");
    public final static int TK_TYPE = 214;
    public final static CountryType TK = new CountryType(TK_TYPE, "TK");
    public final static int TO_TYPE = 215;
    public final static CountryType TO = new CountryType(TO_TYPE, "TO");
    public final static int TT_TYPE = 216;
    public final static CountryType TT = new CountryType(TT_TYPE, "TT");
    public final static int TD_TYPE = 217;
    public final static CountryType TD = new CountryType(TD_TYPE, "TD");
    public final static int CZ_TYPE = 218;
    public final static CountryType CZ = new CountryType(CZ_TYPE, "CZ");
    public final static int TN_TYPE = 219;
    public final static CountryType TN = new CountryType(TN_TYPE, "TN");
    public final static int TR_TYPE = 220;
    public final static CountryType TR = new CountryType(TR_TYPE, "TR");
    public final static int TM_TYPE = 221;
    public final static CountryType TM = new CountryType(TM_TYPE, "TM");
    public final static int TC_TYPE = 222;
    public final static CountryType TC = new CountryType(TC_TYPE, "TC");
    public final static int TV_TYPE = 223;
    public final static CountryType TV = new CountryType(TV_TYPE, "TV");
    public final static int UM_TYPE = 224;
    public final static CountryType UM = new CountryType(UM_TYPE, "UM");
    public final static int UY_TYPE = 225;
    public final static CountryType UY = new CountryType(UY_TYPE, "UY");
    public final static int VU_TYPE = 226;
    public final static CountryType VU = new CountryType(VU_TYPE, "VU");
    public final static int VA_TYPE = 227;
    public final static CountryType VA = new CountryType(VA_TYPE, "VA");
    public final static int VE_TYPE = 228;
    public final static CountryType VE = new CountryType(VE_TYPE, "VE");
    public final static int AE_TYPE = 229;
    public final static CountryType AE = new CountryType(AE_TYPE, "AE");
    public final static int GB_TYPE = 230;
    public final static CountryType GB = new CountryType(GB_TYPE, "GB");
    /**
     * US_TYPE is the constant 231, so it can be a case label. For any instance that came from this
     * class or through readResolve, c.getType() == US_TYPE and c == US give the same answer.
     */
    public final static int US_TYPE = 231;
    public final static CountryType US = new CountryType(US_TYPE, "US");
    public final static int VN_TYPE = 232;
    public final static CountryType VN = new CountryType(VN_TYPE, "VN");
    public final static int WF_TYPE = 233;
    public final static CountryType WF = new CountryType(WF_TYPE, "WF");
    public final static int EH_TYPE = 234;
    public final static CountryType EH = new CountryType(EH_TYPE, "EH");
    public final static int BY_TYPE = 235;
    public final static CountryType BY = new CountryType(BY_TYPE, "BY");
    public final static int ZM_TYPE = 236;
    public final static CountryType ZM = new CountryType(ZM_TYPE, "ZM");
    public final static int ZW_TYPE = 237;
    public final static CountryType ZW = new CountryType(ZW_TYPE, "ZW");
    public final static int ZA_TYPE = 238;
    public final static CountryType ZA = new CountryType(ZA_TYPE, "ZA");
    public final static int GS_TYPE = 239;
    public final static CountryType GS = new CountryType(GS_TYPE, "GS");
    public final static int KR_TYPE = 240;
    public final static CountryType KR = new CountryType(KR_TYPE, "KR");
    public final static int SE_TYPE = 241;
    public final static CountryType SE = new CountryType(SE_TYPE, "SE");
    /**
     * CH is the last constant and must stay above _memberTable. Static fields are initialized top
     * to bottom, so a constant declared below the table would still be null when init() reads it.
     */
    public final static int CH_TYPE = 242;
    public final static CountryType CH = new CountryType(CH_TYPE, "CH");

    /**
     * Maps each code string to its constant. It is built by init() during class initialization,
     * after every constant above has been assigned. If this field were declared first, init()
     * would pass null values to Hashtable.put, which throws NullPointerException, and class
     * loading would fail with ExceptionInInitializerError. The JVM runs class initialization once,
     * so every thread sees the finished table. Nothing in this class writes to the table after
     * init returns.
     */
    private static java.util.Hashtable _memberTable = init();

    /**
     * -1 is only the field's default value. The constructor overwrites it before any caller can
     * see the object, so every constant reports a value from 0 to 242.
     */
    private int type = -1;
    /**
     * The code string. It is the key in _memberTable, the value toString returns and the only
     * field readResolve reads.
     */
    private java.lang.String stringValue = null;

    /**
     * Performs no validation and does not register the new instance. That is why the table is
     * built separately in init(), after all the constants exist.
     */
    private CountryType(int type, java.lang.String value) {
        this.type = type;
        stringValue = value;
    }

    /**
     * Returns the table's values as a legacy Enumeration of raw Objects, so callers must cast each
     * element to CountryType. Hashtable guarantees no iteration order, so the sequence follows
     * neither declaration order nor the int codes; sort by getType() if order matters. Each call
     * returns a new Enumeration, which yields one element per table entry, 243 in all.
     */
    public static Enumeration enumerate() {
        return _memberTable.elements();
    }

    /**
     * Returns the int fixed at construction; for example, 231 for US and 0 for AF. Compare the
     * result with the *_TYPE constants rather than with bare numbers, so a renumbering stays in
     * one place.
     */
    public int getType() {
        return type;
    }

    /**
     * Builds the lookup table once, as the initializer of _memberTable. It reads the static
     * constant fields, so it works only when called after those fields are assigned. Each key
     * repeats the string given to that constant's constructor, which is what lets
     * valueOf(c.toString()) return c. A new constant needs both a field and a put here; otherwise
     * valueOf and readResolve will reject its code.
     */
    private static java.util.Hashtable init() {
        // Starts with the default capacity and grows as the entries go in. A repeated key would
        // silently replace the earlier value instead of failing, so each code must appear once.
        Hashtable members = new Hashtable();
        // The order of the puts has no effect on lookups or on the order enumerate returns; it
        // only mirrors the field declarations.
        members.put("AF", AF);
        members.put("AX", AX);
        members.put("AL", AL);
        members.put("DZ", DZ);
        members.put("AS", AS);
        members.put("VI", VI);
        members.put("AD", AD);
        members.put("AO", AO);
        members.put("AI", AI);
        members.put("AQ", AQ);
        members.put("AG", AG);
        members.put("AR", AR);
        members.put("AM", AM);
        members.put("AW", AW);
        members.put("AU", AU);
        members.put("AZ", AZ);
        members.put("BS", BS);
        members.put("BH", BH);
        members.put("BD", BD);
        members.put("BB", BB);
        members.put("BE", BE);
        members.put("BZ", BZ);
        members.put("BJ", BJ);
        members.put("BM", BM);
        members.put("BT", BT);
        members.put("BO", BO);
        members.put("BA", BA);
        members.put("BW", BW);
        members.put("BV", BV);
        members.put("BR", BR);
        members.put("IO", IO);
        members.put("VG", VG);
        members.put("BN", BN);
        members.put("BG", BG);
        members.put("BF", BF);
        members.put("BI", BI);
        members.put("KH", KH);
        members.put("CA", CA);
        members.put("KY", KY);
        members.put("CF", CF);
        members.put("CL", CL);
        members.put("CN", CN);
        members.put("CX", CX);
        members.put("CC", CC);
        members.put("CO", CO);
        members.put("KM", KM);
        members.put("CG", CG);
        members.put("CD", CD);
        members.put("CK", CK);
        members.put("CR", CR);
        members.put("CU", CU);
        members.put("CY", CY);
        members.put("DK", DK);
        members.put("DJ", DJ);
        members.put("DM", DM);
        members.put("DO", DO);
        members.put("DE", DE);
        members.put("EC", EC);
        members.put("EG", EG);
        members.put("SV", SV);
        members.put("GQ", GQ);
        members.put("ER", ER);
        members.put("EE", EE);
        members.put("ET", ET);
        members.put("FO", FO);
        members.put("FK", FK);
        members.put("FJ", FJ);
        members.put("PH", PH);
        members.put("FI", FI);
        members.put("FR", FR);
        members.put("GF", GF);
        members.put("PF", PF);
        members.put("TF", TF);
        members.put("GA", GA);
        members.put("GM", GM);
        members.put("GE", GE);
        members.put("GH", GH);
        members.put("GI", GI);
        members.put("GD", GD);
        members.put("GR", GR);
        members.put("GL", GL);
        members.put("GP", GP);
        members.put("GG", GG);
        members.put("GU", GU);
        members.put("GT", GT);
        members.put("GN", GN);
        members.put("GW", GW);
        members.put("GY", GY);
        members.put("HT", HT);
        members.put("HM", HM);
        members.put("HN", HN);
        members.put("HU", HU);
        members.put("HK", HK);
        members.put("IE", IE);
        members.put("IS", IS);
        members.put("IN", IN);
        members.put("ID", ID);
        members.put("IQ", IQ);
        members.put("IR", IR);
        members.put("IM", IM);
        members.put("IL", IL);
        members.put("IT", IT);
        members.put("CI", CI);
        members.put("JM", JM);
        members.put("JP", JP);
        members.put("YE", YE);
        members.put("JE", JE);
        members.put("JO", JO);
        members.put("CV", CV);
        members.put("CM", CM);
        members.put("KZ", KZ);
        members.put("KE", KE);
        members.put("KG", KG);
        members.put("KI", KI);
        members.put("KW", KW);
        members.put("HR", HR);
        members.put("LA", LA);
        members.put("LS", LS);
        members.put("LV", LV);
        members.put("LB", LB);
        members.put("LR", LR);
        members.put("LY", LY);
        members.put("LI", LI);
        members.put("LT", LT);
        members.put("LU", LU);
        members.put("MO", MO);
        members.put("MK", MK);
        members.put("MG", MG);
        members.put("MW", MW);
        members.put("MV", MV);
        members.put("MY", MY);
        members.put("ML", ML);
        members.put("MT", MT);
        members.put("MA", MA);
        members.put("MH", MH);
        members.put("MQ", MQ);
        members.put("MR", MR);
        members.put("MU", MU);
        members.put("YT", YT);
        members.put("MX", MX);
        members.put("FM", FM);
        members.put("MD", MD);
        members.put("MC", MC);
        members.put("MN", MN);
        members.put("MS", MS);
        members.put("MZ", MZ);
        members.put("MM", MM);
        members.put("NA", NA);
        members.put("NR", NR);
        members.put("NL", NL);
        members.put("AN", AN);
        members.put("NP", NP);
        members.put("NI", NI);
        members.put("NC", NC);
        members.put("NZ", NZ);
        members.put("NE", NE);
        members.put("NG", NG);
        members.put("NU", NU);
        members.put("MP", MP);
        members.put("KP", KP);
        members.put("NO", NO);
        members.put("NF", NF);
        members.put("UG", UG);
        members.put("UA", UA);
        members.put("UZ", UZ);
        members.put("OM", OM);
        members.put("AT", AT);
        members.put("TL", TL);
        members.put("PK", PK);
        members.put("PW", PW);
        members.put("PS", PS);
        members.put("PA", PA);
        members.put("PG", PG);
        members.put("PY", PY);
        members.put("PE", PE);
        members.put("PN", PN);
        members.put("PL", PL);
        members.put("PT", PT);
        members.put("PR", PR);
        members.put("QA", QA);
        members.put("RE", RE);
        members.put("RO", RO);
        members.put("RU", RU);
        members.put("RW", RW);
        members.put("KN", KN);
        members.put("LC", LC);
        members.put("PM", PM);
        members.put("VC", VC);
        members.put("SB", SB);
        members.put("WS", WS);
        members.put("SM", SM);
        members.put("ST", ST);
        members.put("SA", SA);
        members.put("SN", SN);
        members.put("CS", CS);
        members.put("SC", SC);
        members.put("SL", SL);
        members.put("SG", SG);
        members.put("SH", SH);
        members.put("SI", SI);
        members.put("SK", SK);
        members.put("SO", SO);
        members.put("ES", ES);
        members.put("LK", LK);
        members.put("SD", SD);
        members.put("SR", SR);
        members.put("SJ", SJ);
        members.put("SZ", SZ);
        members.put("SY", SY);
        members.put("TJ", TJ);
        members.put("TW", TW);
        members.put("TZ", TZ);
        members.put("TH", TH);
        members.put("TG", TG);
        members.put("TK", TK);
        members.put("TO", TO);
        members.put("TT", TT);
        members.put("TD", TD);
        members.put("CZ", CZ);
        members.put("TN", TN);
        members.put("TR", TR);
        members.put("TM", TM);
        members.put("TC", TC);
        members.put("TV", TV);
        members.put("UM", UM);
        members.put("UY", UY);
        members.put("VU", VU);
        members.put("VA", VA);
        members.put("VE", VE);
        members.put("AE", AE);
        members.put("GB", GB);
        members.put("US", US);
        members.put("VN", VN);
        members.put("WF", WF);
        members.put("EH", EH);
        members.put("BY", BY);
        members.put("ZM", ZM);
        members.put("ZW", ZW);
        members.put("ZA", ZA);
        members.put("GS", GS);
        members.put("KR", KR);
        members.put("SE", SE);
        members.put("CH", CH);
        // The returned table becomes _memberTable. The only view of it outside this class is
        // through enumerate, and an Enumeration cannot add or remove entries.
        return members;
    }

    /**
     * Java serialization calls this after reading an instance from a stream. Returning the
     * registered constant keeps == and identity-based maps correct; without it, deserializing
     * would produce a second object with the same code. Only stringValue is used, so a stream
     * whose type field disagrees still resolves by its code. A code that is not in the table makes
     * valueOf throw IllegalArgumentException, and that exception comes out of the readObject call.
     */
    private Object readResolve() {
        return valueOf(stringValue);
    }

    /**
     * Returns the bare code, such as "FR" for FR. The string goes back through valueOf to the same
     * object, so it is suitable for storing and parsing later.
     */
    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * Looks up the constant by exact key, with no trimming or case folding. "SE" gives SE (type
     * 241), while "se", " SE" and "" all miss.
     */
    public static CountryType valueOf(java.lang.String name) {
        java.lang.Object obj = null;
        // A null name skips the lookup, because Hashtable.get throws NullPointerException for a
        // null key. It then reaches the same exception as an unknown code, with the message 'null'
        // is not a valid CountryType.
        if (name != null) {
            obj = _memberTable.get(name);
        }
        // Null and unknown codes share one failure path. Every rejected input therefore raises
        // IllegalArgumentException, never NullPointerException and never a null return.
        if (obj == null) {
            throw new IllegalArgumentException("'" + name + "' is not a valid CountryType");
        }
        // The cast cannot fail, because init() stores only CountryType values in the table.
        return (CountryType) obj;
    }
}
