/*
 * Defines a fixed catalogue of MaterialSetting constants, each pairing an integer setting ID with
 * a double lambda value, and maps an ID back to its constant using reflection. The ID is passed to
 * the AbstractSetting superclass and the lambda is kept in this class. The constructor is private,
 * so the constants declared here are the only instances. getSetting walks the class's declared
 * fields and keeps those whose modifiers include public, static and final. It reads each one
 * through getMaterialSetting and returns the first whose getSettingID matches, or null when none
 * does.
 */
package com.talmerex.epb.data.primitives;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Each instance holds an ID, stored by AbstractSetting, and a lambda value. All 280 instances are
 * created during class initialisation, in declaration order, before any caller can reach
 * getSetting.
 */
public class MaterialSetting extends AbstractSetting {
	/**
	 * Bit mask of the three modifier flags a constant field must carry. With Modifier.PUBLIC = 1,
	 * STATIC = 8 and FINAL = 16 it equals 25. This field is itself private, so the mask test in
	 * isPublicStaticFinal leaves it out of the lookup.
	 */
	private static final int PUBLIC_STATIC_FINAL = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
	/**
	 * Value paired with the setting ID. It is assigned only in the constructor and read through
	 * getLambda. Because it is private and not static, it fails the modifier test and getSetting
	 * never reads it.
	 */
	private double lambda;
	
	/**
	 * Constants are grouped by name prefix, with the IN group before the OUT group, and the
	 * numeric suffix rises by 100 within a group. IDs count up in declaration order, so this first
	 * group of 15 entries (700 to 2100) takes IDs 0 to 14. getSetting relies on no two constants
	 * sharing an ID, because it returns the first match in reflection order, and the Java platform
	 * leaves that order unspecified.
	 */
	public static final MaterialSetting T3A_IN_SMT_700 = new MaterialSetting(0, 0.20);
	public static final MaterialSetting T3A_IN_SMT_800 = new MaterialSetting(1, 0.23);
	public static final MaterialSetting T3A_IN_SMT_900 = new MaterialSetting(2, 0.26);
	public static final MaterialSetting T3A_IN_SMT_1000= new MaterialSetting(3, 0.29);
	public static final MaterialSetting T3A_IN_SMT_1100= new MaterialSetting(4, 0.32);
	public static final MaterialSetting T3A_IN_SMT_1200= new MaterialSetting(5, 0.35);
	public static final MaterialSetting T3A_IN_SMT_1300= new MaterialSetting(6, 0.39);
	public static final MaterialSetting T3A_IN_SMT_1400= new MaterialSetting(7, 0.43);
	public static final MaterialSetting T3A_IN_SMT_1500= new MaterialSetting(8, 0.46);
	public static final MaterialSetting T3A_IN_SMT_1600= new MaterialSetting(9, 0.50);
	public static final MaterialSetting T3A_IN_SMT_1700= new MaterialSetting(10, 0.55);
	public static final MaterialSetting T3A_IN_SMT_1800= new MaterialSetting(11, 0.59);
	public static final MaterialSetting T3A_IN_SMT_1900= new MaterialSetting(12, 0.64);
	public static final MaterialSetting T3A_IN_SMT_2000= new MaterialSetting(13, 0.69);
	public static final MaterialSetting T3A_IN_SMT_2100= new MaterialSetting(14, 0.74);
	/**
	 * The OUT group follows directly: the 15 IN entries end at ID 14, which puts T3A_OUT_SMT_700
	 * at 15, and the OUT entries run to ID 29. At the same suffix the OUT value here is higher
	 * than the IN one, for example 0.39 against 0.20 at 700.
	 */
	public static final MaterialSetting T3A_OUT_SMT_700 = new MaterialSetting(15, 0.39);
	public static final MaterialSetting T3A_OUT_SMT_800 = new MaterialSetting(16, 0.45);
	public static final MaterialSetting T3A_OUT_SMT_900 = new MaterialSetting(17, 0.51);
	public static final MaterialSetting T3A_OUT_SMT_1000= new MaterialSetting(18, 0.57);
	public static final MaterialSetting T3A_OUT_SMT_1100= new MaterialSetting(19, 0.64);
	public static final MaterialSetting T3A_OUT_SMT_1200= new MaterialSetting(20, 0.70);
	public static final MaterialSetting T3A_OUT_SMT_1300= new MaterialSetting(21, 0.76);	
	public static final MaterialSetting T3A_OUT_SMT_1400= new MaterialSetting(22, 0.85);
	public static final MaterialSetting T3A_OUT_SMT_1500= new MaterialSetting(23, 0.91);
	public static final MaterialSetting T3A_OUT_SMT_1600= new MaterialSetting(24, 0.99);
	public static final MaterialSetting T3A_OUT_SMT_1700= new MaterialSetting(25, 1.08);
	public static final MaterialSetting T3A_OUT_SMT_1800= new MaterialSetting(26, 1.16);
	public static final MaterialSetting T3A_OUT_SMT_1900= new MaterialSetting(27, 1.27);
	public static final MaterialSetting T3A_OUT_SMT_2000= new MaterialSetting(28, 1.35);
	public static final MaterialSetting T3A_OUT_SMT_2100= new MaterialSetting(29, 1.46);
	/**
	 * T3B repeats the T3A layout starting at ID 30, with IN at 30 to 44. Its values sit slightly
	 * above T3A at the same suffix, for example 0.22 against 0.20 at 700.
	 */
	public static final MaterialSetting T3B_IN_SMT_700 = new MaterialSetting(30, 0.22);
	public static final MaterialSetting T3B_IN_SMT_800 = new MaterialSetting(31, 0.25);
	public static final MaterialSetting T3B_IN_SMT_900 = new MaterialSetting(32, 0.28);
	public static final MaterialSetting T3B_IN_SMT_1000= new MaterialSetting(33, 0.32);
	public static final MaterialSetting T3B_IN_SMT_1100= new MaterialSetting(34, 0.35);
	public static final MaterialSetting T3B_IN_SMT_1200= new MaterialSetting(35, 0.39);
	public static final MaterialSetting T3B_IN_SMT_1300= new MaterialSetting(36, 0.42);
	public static final MaterialSetting T3B_IN_SMT_1400= new MaterialSetting(37, 0.47);
	public static final MaterialSetting T3B_IN_SMT_1500= new MaterialSetting(38, 0.51);
	public static final MaterialSetting T3B_IN_SMT_1600= new MaterialSetting(39, 0.55);
	public static final MaterialSetting T3B_IN_SMT_1700= new MaterialSetting(40, 0.6);
	public static final MaterialSetting T3B_IN_SMT_1800= new MaterialSetting(41, 0.65);
	public static final MaterialSetting T3B_IN_SMT_1900= new MaterialSetting(42, 0.71);
	public static final MaterialSetting T3B_IN_SMT_2000= new MaterialSetting(43, 0.76);
	public static final MaterialSetting T3B_IN_SMT_2100= new MaterialSetting(44, 0.81);
	/**
	 * T3B OUT takes IDs 45 to 59, and the next prefix continues at 60.
	 */
	public static final MaterialSetting T3B_OUT_SMT_700 = new MaterialSetting(45, 0.43);
	public static final MaterialSetting T3B_OUT_SMT_800 = new MaterialSetting(46, 0.49);
	public static final MaterialSetting T3B_OUT_SMT_900 = new MaterialSetting(47, 0.56);
	public static final MaterialSetting T3B_OUT_SMT_1000= new MaterialSetting(48, 0.63);
	public static final MaterialSetting T3B_OUT_SMT_1100= new MaterialSetting(49, 0.70);
	public static final MaterialSetting T3B_OUT_SMT_1200= new MaterialSetting(50, 0.77);
	public static final MaterialSetting T3B_OUT_SMT_1300= new MaterialSetting(51, 0.84);	
	public static final MaterialSetting T3B_OUT_SMT_1400= new MaterialSetting(52, 0.93);
	public static final MaterialSetting T3B_OUT_SMT_1500= new MaterialSetting(53, 1.00);
	public static final MaterialSetting T3B_OUT_SMT_1600= new MaterialSetting(54, 1.09);
	public static final MaterialSetting T3B_OUT_SMT_1700= new MaterialSetting(55, 1.19);
	public static final MaterialSetting T3B_OUT_SMT_1800= new MaterialSetting(56, 1.28);
	public static final MaterialSetting T3B_OUT_SMT_1900= new MaterialSetting(57, 1.40);
	public static final MaterialSetting T3B_OUT_SMT_2000= new MaterialSetting(58, 1.49);
	public static final MaterialSetting T3B_OUT_SMT_2100= new MaterialSetting(59, 1.61);
	/**
	 * The T4 groups cover 900 to 2200, 14 entries each, so T4A IN takes IDs 60 to 73.
	 */
	public static final MaterialSetting T4A_IN_SMT_900 = new MaterialSetting(60, 0.33);
	public static final MaterialSetting T4A_IN_SMT_1000= new MaterialSetting(61, 0.34);
	public static final MaterialSetting T4A_IN_SMT_1100= new MaterialSetting(62, 0.36);
	public static final MaterialSetting T4A_IN_SMT_1200= new MaterialSetting(63, 0.41);
	public static final MaterialSetting T4A_IN_SMT_1300= new MaterialSetting(64, 0.46);
	public static final MaterialSetting T4A_IN_SMT_1400= new MaterialSetting(65, 0.52);
	public static final MaterialSetting T4A_IN_SMT_1500= new MaterialSetting(66, 0.60);
	public static final MaterialSetting T4A_IN_SMT_1600= new MaterialSetting(67, 0.69);
	public static final MaterialSetting T4A_IN_SMT_1700= new MaterialSetting(68, 0.79);
	public static final MaterialSetting T4A_IN_SMT_1800= new MaterialSetting(69, 0.91);
	public static final MaterialSetting T4A_IN_SMT_1900= new MaterialSetting(70, 1.04);
	public static final MaterialSetting T4A_IN_SMT_2000= new MaterialSetting(71, 1.18);
	public static final MaterialSetting T4A_IN_SMT_2100= new MaterialSetting(72, 1.35);
	public static final MaterialSetting T4A_IN_SMT_2200= new MaterialSetting(73, 1.54);
	/**
	 * T4A OUT holds the same 14 suffixes at IDs 74 to 87. Its values roughly double the IN ones at
	 * each step, for example 0.71 against 0.33 at 900.
	 */
	public static final MaterialSetting T4A_OUT_SMT_900 = new MaterialSetting(74, 0.71);
	public static final MaterialSetting T4A_OUT_SMT_1000 = new MaterialSetting(75, 0.74);
	public static final MaterialSetting T4A_OUT_SMT_1100 = new MaterialSetting(76, 0.79);
	public static final MaterialSetting T4A_OUT_SMT_1200 = new MaterialSetting(77, 0.89);
	public static final MaterialSetting T4A_OUT_SMT_1300 = new MaterialSetting(78, 1.01);
	public static final MaterialSetting T4A_OUT_SMT_1400 = new MaterialSetting(79, 1.13);
	public static final MaterialSetting T4A_OUT_SMT_1500 = new MaterialSetting(80, 1.30);	
	public static final MaterialSetting T4A_OUT_SMT_1600 = new MaterialSetting(81, 1.50);
	public static final MaterialSetting T4A_OUT_SMT_1700 = new MaterialSetting(82, 1.72);
	public static final MaterialSetting T4A_OUT_SMT_1800 = new MaterialSetting(83, 1.99);
	public static final MaterialSetting T4A_OUT_SMT_1900 = new MaterialSetting(84, 2.26);
	public static final MaterialSetting T4A_OUT_SMT_2000 = new MaterialSetting(85, 2.58);
	public static final MaterialSetting T4A_OUT_SMT_2100 = new MaterialSetting(86, 2.95);
	public static final MaterialSetting T4A_OUT_SMT_2200 = new MaterialSetting(87, 3.37);
	/**
	 * T4B follows the same pattern, with IN at 88 to 101 and OUT at 102 to 115.
	 */
	public static final MaterialSetting T4B_IN_SMT_900 = new MaterialSetting(88, 0.36);
	public static final MaterialSetting T4B_IN_SMT_1000= new MaterialSetting(89, 0.37);
	public static final MaterialSetting T4B_IN_SMT_1100= new MaterialSetting(90, 0.40);
	public static final MaterialSetting T4B_IN_SMT_1200= new MaterialSetting(91, 0.45);
	public static final MaterialSetting T4B_IN_SMT_1300= new MaterialSetting(92, 0.51);
	public static final MaterialSetting T4B_IN_SMT_1400= new MaterialSetting(93, 0.57);
	public static final MaterialSetting T4B_IN_SMT_1500= new MaterialSetting(94, 0.66);
	public static final MaterialSetting T4B_IN_SMT_1600= new MaterialSetting(95, 0.76);
	public static final MaterialSetting T4B_IN_SMT_1700= new MaterialSetting(96, 0.87);
	public static final MaterialSetting T4B_IN_SMT_1800= new MaterialSetting(97, 1.00);
	public static final MaterialSetting T4B_IN_SMT_1900= new MaterialSetting(98, 1.14);
	public static final MaterialSetting T4B_IN_SMT_2000= new MaterialSetting(99, 1.30);
	public static final MaterialSetting T4B_IN_SMT_2100= new MaterialSetting(100, 1.49);
	public static final MaterialSetting T4B_IN_SMT_2200= new MaterialSetting(101, 1.70);
	public static final MaterialSetting T4B_OUT_SMT_900 = new MaterialSetting(102, 0.78);
	public static final MaterialSetting T4B_OUT_SMT_1000 = new MaterialSetting(103, 0.81);
	public static final MaterialSetting T4B_OUT_SMT_1100 = new MaterialSetting(104, 0.87);
	public static final MaterialSetting T4B_OUT_SMT_1200 = new MaterialSetting(105, 0.97);
	public static final MaterialSetting T4B_OUT_SMT_1300 = new MaterialSetting(106, 1.11);
	public static final MaterialSetting T4B_OUT_SMT_1400 = new MaterialSetting(107, 1.24);
	public static final MaterialSetting T4B_OUT_SMT_1500 = new MaterialSetting(108, 1.43);	
	public static final MaterialSetting T4B_OUT_SMT_1600 = new MaterialSetting(109, 1.65);
	public static final MaterialSetting T4B_OUT_SMT_1700 = new MaterialSetting(110, 1.89);
	public static final MaterialSetting T4B_OUT_SMT_1800 = new MaterialSetting(111, 2.19);
	public static final MaterialSetting T4B_OUT_SMT_1900 = new MaterialSetting(112, 2.49);
	public static final MaterialSetting T4B_OUT_SMT_2000 = new MaterialSetting(113, 2.84);
	public static final MaterialSetting T4B_OUT_SMT_2100 = new MaterialSetting(114, 3.25);
	public static final MaterialSetting T4B_OUT_SMT_2200 = new MaterialSetting(115, 3.71);
	/**
	 * The T5 groups cover only 1600 to 2400, nine entries each, so T5A IN takes IDs 116 to 124.
	 */
	public static final MaterialSetting T5A_IN_SMT_1600= new MaterialSetting(116, 0.97);
	public static final MaterialSetting T5A_IN_SMT_1700= new MaterialSetting(117, 1.03);
	public static final MaterialSetting T5A_IN_SMT_1800= new MaterialSetting(118, 1.12);
	public static final MaterialSetting T5A_IN_SMT_1900= new MaterialSetting(119, 1.20);
	public static final MaterialSetting T5A_IN_SMT_2000= new MaterialSetting(120, 1.32);
	public static final MaterialSetting T5A_IN_SMT_2100= new MaterialSetting(121, 1.44);
	public static final MaterialSetting T5A_IN_SMT_2200= new MaterialSetting(122, 1.57);
	public static final MaterialSetting T5A_IN_SMT_2300= new MaterialSetting(123, 1.72);
	public static final MaterialSetting T5A_IN_SMT_2400= new MaterialSetting(124, 1.90);
	/**
	 * T5A OUT continues at 125 to 133, reusing the nine suffixes of the IN group.
	 */
	public static final MaterialSetting T5A_OUT_SMT_1600= new MaterialSetting(125, 1.26);
	public static final MaterialSetting T5A_OUT_SMT_1700= new MaterialSetting(126, 1.33);
	public static final MaterialSetting T5A_OUT_SMT_1800= new MaterialSetting(127, 1.45);
	public static final MaterialSetting T5A_OUT_SMT_1900= new MaterialSetting(128, 1.56);
	public static final MaterialSetting T5A_OUT_SMT_2000= new MaterialSetting(129, 1.71);
	public static final MaterialSetting T5A_OUT_SMT_2100= new MaterialSetting(130, 1.86);
	public static final MaterialSetting T5A_OUT_SMT_2200= new MaterialSetting(131, 2.04);
	public static final MaterialSetting T5A_OUT_SMT_2300= new MaterialSetting(132, 2.24);
	public static final MaterialSetting T5A_OUT_SMT_2400= new MaterialSetting(133, 2.47);
	/**
	 * T5B IN takes IDs 134 to 142 and T5B OUT takes 143 to 151.
	 */
	public static final MaterialSetting T5B_IN_SMT_1600= new MaterialSetting(134, 1.07);
	public static final MaterialSetting T5B_IN_SMT_1700= new MaterialSetting(135, 1.13);
	public static final MaterialSetting T5B_IN_SMT_1800= new MaterialSetting(136, 1.23);
	public static final MaterialSetting T5B_IN_SMT_1900= new MaterialSetting(137, 1.33);
	public static final MaterialSetting T5B_IN_SMT_2000= new MaterialSetting(138, 1.45);
	public static final MaterialSetting T5B_IN_SMT_2100= new MaterialSetting(139, 1.58);
	public static final MaterialSetting T5B_IN_SMT_2200= new MaterialSetting(140, 1.73);
	public static final MaterialSetting T5B_IN_SMT_2300= new MaterialSetting(141, 1.90);
	public static final MaterialSetting T5B_IN_SMT_2400= new MaterialSetting(142, 2.09);
	public static final MaterialSetting T5B_OUT_SMT_1600= new MaterialSetting(143, 1.39);
	public static final MaterialSetting T5B_OUT_SMT_1700= new MaterialSetting(144, 1.47);
	public static final MaterialSetting T5B_OUT_SMT_1800= new MaterialSetting(145, 1.59);
	public static final MaterialSetting T5B_OUT_SMT_1900= new MaterialSetting(146, 1.72);
	public static final MaterialSetting T5B_OUT_SMT_2000= new MaterialSetting(147, 1.88);
	public static final MaterialSetting T5B_OUT_SMT_2100= new MaterialSetting(148, 2.05);
	public static final MaterialSetting T5B_OUT_SMT_2200= new MaterialSetting(149, 2.24);
	public static final MaterialSetting T5B_OUT_SMT_2300= new MaterialSetting(150, 2.46);	
	public static final MaterialSetting T5B_OUT_SMT_2400= new MaterialSetting(151, 2.71);		
	/**
	 * The T6 IN groups span 400 to 1700 (14 entries), while the OUT groups start at 600 (12
	 * entries). That gives T6A IN at 152 to 165 and T6A OUT at 166 to 177.
	 */
	public static final MaterialSetting T6A_IN_SMT_400 = new MaterialSetting(152, 0.13);
	public static final MaterialSetting T6A_IN_SMT_500 = new MaterialSetting(153, 0.16);
	public static final MaterialSetting T6A_IN_SMT_600 = new MaterialSetting(154, 0.19);
	public static final MaterialSetting T6A_IN_SMT_700 = new MaterialSetting(155, 0.23);
	public static final MaterialSetting T6A_IN_SMT_800 = new MaterialSetting(156, 0.27);
	public static final MaterialSetting T6A_IN_SMT_900 = new MaterialSetting(157, 0.30);
	public static final MaterialSetting T6A_IN_SMT_1000= new MaterialSetting(158, 0.35);
	public static final MaterialSetting T6A_IN_SMT_1100= new MaterialSetting(159, 0.39);
	public static final MaterialSetting T6A_IN_SMT_1200= new MaterialSetting(160, 0.44);
	public static final MaterialSetting T6A_IN_SMT_1300= new MaterialSetting(161, 0.50);
	public static final MaterialSetting T6A_IN_SMT_1400= new MaterialSetting(162, 0.55);
	public static final MaterialSetting T6A_IN_SMT_1500= new MaterialSetting(163, 0.61);
	public static final MaterialSetting T6A_IN_SMT_1600= new MaterialSetting(164, 0.68);
	public static final MaterialSetting T6A_IN_SMT_1700= new MaterialSetting(165, 0.76);
	public static final MaterialSetting T6A_OUT_SMT_600= new MaterialSetting(166, 0.26);
	public static final MaterialSetting T6A_OUT_SMT_700= new MaterialSetting(167, 0.30);
	public static final MaterialSetting T6A_OUT_SMT_800= new MaterialSetting(168, 0.36);
	public static final MaterialSetting T6A_OUT_SMT_900= new MaterialSetting(169, 0.40);
	public static final MaterialSetting T6A_OUT_SMT_1000= new MaterialSetting(170, 0.46);
	public static final MaterialSetting T6A_OUT_SMT_1100= new MaterialSetting(171, 0.52);
	public static final MaterialSetting T6A_OUT_SMT_1200= new MaterialSetting(172, 0.59);
	public static final MaterialSetting T6A_OUT_SMT_1300= new MaterialSetting(173, 0.66);
	public static final MaterialSetting T6A_OUT_SMT_1400= new MaterialSetting(174, 0.73);
	public static final MaterialSetting T6A_OUT_SMT_1500= new MaterialSetting(175, 0.80);	
	public static final MaterialSetting T6A_OUT_SMT_1600= new MaterialSetting(176, 0.90);
	public static final MaterialSetting T6A_OUT_SMT_1700= new MaterialSetting(177, 1.00);
	/**
	 * T6B IN takes IDs 178 to 191 and T6B OUT takes 192 to 203, with the same suffix ranges as
	 * T6A.
	 */
	public static final MaterialSetting T6B_IN_SMT_400 = new MaterialSetting(178, 0.14);
	public static final MaterialSetting T6B_IN_SMT_500 = new MaterialSetting(179, 0.18);
	public static final MaterialSetting T6B_IN_SMT_600 = new MaterialSetting(180, 0.21);
	public static final MaterialSetting T6B_IN_SMT_700 = new MaterialSetting(181, 0.25);
	public static final MaterialSetting T6B_IN_SMT_800 = new MaterialSetting(182, 0.30);
	public static final MaterialSetting T6B_IN_SMT_900 = new MaterialSetting(183, 0.33);
	public static final MaterialSetting T6B_IN_SMT_1000= new MaterialSetting(184, 0.38);
	public static final MaterialSetting T6B_IN_SMT_1100= new MaterialSetting(185, 0.43);
	public static final MaterialSetting T6B_IN_SMT_1200= new MaterialSetting(186, 0.49);
	public static final MaterialSetting T6B_IN_SMT_1300= new MaterialSetting(187, 0.55);
	public static final MaterialSetting T6B_IN_SMT_1400= new MaterialSetting(188, 0.61);
	public static final MaterialSetting T6B_IN_SMT_1500= new MaterialSetting(189, 0.67);
	public static final MaterialSetting T6B_IN_SMT_1600= new MaterialSetting(190, 0.75);
	public static final MaterialSetting T6B_IN_SMT_1700= new MaterialSetting(191, 0.83);
	public static final MaterialSetting T6B_OUT_SMT_600= new MaterialSetting(192, 0.28);
	public static final MaterialSetting T6B_OUT_SMT_700= new MaterialSetting(193, 0.33);
	public static final MaterialSetting T6B_OUT_SMT_800= new MaterialSetting(194, 0.39);
	public static final MaterialSetting T6B_OUT_SMT_900= new MaterialSetting(195, 0.44);
	public static final MaterialSetting T6B_OUT_SMT_1000= new MaterialSetting(196, 0.50);
	public static final MaterialSetting T6B_OUT_SMT_1100= new MaterialSetting(197, 0.57);
	public static final MaterialSetting T6B_OUT_SMT_1200= new MaterialSetting(198, 0.65);
	public static final MaterialSetting T6B_OUT_SMT_1300= new MaterialSetting(199, 0.73);
	public static final MaterialSetting T6B_OUT_SMT_1400= new MaterialSetting(200, 0.80);
	public static final MaterialSetting T6B_OUT_SMT_1500= new MaterialSetting(201, 0.88);	
	public static final MaterialSetting T6B_OUT_SMT_1600= new MaterialSetting(202, 0.99);
	public static final MaterialSetting T6B_OUT_SMT_1700= new MaterialSetting(203, 1.10);
	/**
	 * The T7 IN groups list 500 to 1600 and then 1800, with no 1700 entry, giving 13 entries. T7A
	 * IN therefore ends at ID 216.
	 */
	public static final MaterialSetting T7A_IN_SMT_500 = new MaterialSetting(204, 0.27);
	public static final MaterialSetting T7A_IN_SMT_600 = new MaterialSetting(205, 0.30);
	public static final MaterialSetting T7A_IN_SMT_700 = new MaterialSetting(206, 0.34);
	public static final MaterialSetting T7A_IN_SMT_800 = new MaterialSetting(207, 0.37);
	public static final MaterialSetting T7A_IN_SMT_900 = new MaterialSetting(208, 0.42);
	public static final MaterialSetting T7A_IN_SMT_1000= new MaterialSetting(209, 0.46);
	public static final MaterialSetting T7A_IN_SMT_1100= new MaterialSetting(210, 0.52);
	public static final MaterialSetting T7A_IN_SMT_1200= new MaterialSetting(211, 0.59);
	public static final MaterialSetting T7A_IN_SMT_1300= new MaterialSetting(212, 0.65);
	public static final MaterialSetting T7A_IN_SMT_1400= new MaterialSetting(213, 0.74);
	public static final MaterialSetting T7A_IN_SMT_1500= new MaterialSetting(214, 0.83);
	public static final MaterialSetting T7A_IN_SMT_1600= new MaterialSetting(215, 0.94);
	public static final MaterialSetting T7A_IN_SMT_1800= new MaterialSetting(216, 1.22);
	/**
	 * Numbering resumes at 218, not 217, so no constant carries ID 217 and getSetting(217) returns
	 * null.
	 */
	public static final MaterialSetting T7A_OUT_SMT_600= new MaterialSetting(218, 0.39);
	public static final MaterialSetting T7A_OUT_SMT_700= new MaterialSetting(219, 0.43);
	public static final MaterialSetting T7A_OUT_SMT_800= new MaterialSetting(220, 0.47);
	public static final MaterialSetting T7A_OUT_SMT_900= new MaterialSetting(221, 0.53);
	public static final MaterialSetting T7A_OUT_SMT_1000= new MaterialSetting(222, 0.59);
	public static final MaterialSetting T7A_OUT_SMT_1100= new MaterialSetting(223, 0.66);
	public static final MaterialSetting T7A_OUT_SMT_1200= new MaterialSetting(224, 0.75);
	public static final MaterialSetting T7A_OUT_SMT_1300= new MaterialSetting(225, 0.83);
	public static final MaterialSetting T7A_OUT_SMT_1400= new MaterialSetting(226, 0.95);
	public static final MaterialSetting T7A_OUT_SMT_1500= new MaterialSetting(227, 1.06);	
	public static final MaterialSetting T7A_OUT_SMT_1600= new MaterialSetting(228, 1.19);
	/**
	 * The 1800 entry follows 1600 directly, as in the IN group, so T7A OUT spans IDs 218 to 229.
	 */
	public static final MaterialSetting T7A_OUT_SMT_1800= new MaterialSetting(229, 1.55);
	/**
	 * T7B IN runs from 230 to 242 and uses the same 13 suffixes as T7A IN.
	 */
	public static final MaterialSetting T7B_IN_SMT_500 = new MaterialSetting(230, 0.30);
	public static final MaterialSetting T7B_IN_SMT_600 = new MaterialSetting(231, 0.33);
	public static final MaterialSetting T7B_IN_SMT_700 = new MaterialSetting(232, 0.37);
	public static final MaterialSetting T7B_IN_SMT_800 = new MaterialSetting(233, 0.41);
	public static final MaterialSetting T7B_IN_SMT_900 = new MaterialSetting(234, 0.46);
	public static final MaterialSetting T7B_IN_SMT_1000= new MaterialSetting(235, 0.51);
	public static final MaterialSetting T7B_IN_SMT_1100= new MaterialSetting(236, 0.57);
	public static final MaterialSetting T7B_IN_SMT_1200= new MaterialSetting(237, 0.64);
	public static final MaterialSetting T7B_IN_SMT_1300= new MaterialSetting(238, 0.72);
	public static final MaterialSetting T7B_IN_SMT_1400= new MaterialSetting(239, 0.82);
	public static final MaterialSetting T7B_IN_SMT_1500= new MaterialSetting(240, 0.92);
	public static final MaterialSetting T7B_IN_SMT_1600= new MaterialSetting(241, 1.03);
	public static final MaterialSetting T7B_IN_SMT_1800= new MaterialSetting(242, 1.34);
	/**
	 * T7B OUT starts at 244, so ID 243 belongs to no constant and getSetting(243) returns null.
	 */
	public static final MaterialSetting T7B_OUT_SMT_600= new MaterialSetting(244, 0.43);
	public static final MaterialSetting T7B_OUT_SMT_700= new MaterialSetting(245, 0.47);
	public static final MaterialSetting T7B_OUT_SMT_800= new MaterialSetting(246, 0.52);
	public static final MaterialSetting T7B_OUT_SMT_900= new MaterialSetting(247, 0.58);
	public static final MaterialSetting T7B_OUT_SMT_1000= new MaterialSetting(248, 0.65);
	public static final MaterialSetting T7B_OUT_SMT_1100= new MaterialSetting(249, 0.73);
	public static final MaterialSetting T7B_OUT_SMT_1200= new MaterialSetting(250, 0.82);
	public static final MaterialSetting T7B_OUT_SMT_1300= new MaterialSetting(251, 0.91);
	public static final MaterialSetting T7B_OUT_SMT_1400= new MaterialSetting(252, 1.04);
	public static final MaterialSetting T7B_OUT_SMT_1500= new MaterialSetting(253, 1.17);	
	public static final MaterialSetting T7B_OUT_SMT_1600= new MaterialSetting(254, 1.31);
	/**
	 * This entry takes 256 right after 254, which leaves ID 255 unassigned as well.
	 */
	public static final MaterialSetting T7B_OUT_SMT_1800= new MaterialSetting(256, 1.70);
	/**
	 * The T8 IN groups span 300 to 1000 (8 entries) and the OUT groups span 600 to 1000 (5
	 * entries). T8A IN takes IDs 257 to 264.
	 */
	public static final MaterialSetting T8A_IN_SMT_300= new MaterialSetting(257, 0.09);
	public static final MaterialSetting T8A_IN_SMT_400= new MaterialSetting(258, 0.12);
	public static final MaterialSetting T8A_IN_SMT_500= new MaterialSetting(259, 0.14);
	public static final MaterialSetting T8A_IN_SMT_600= new MaterialSetting(260, 0.18);
	public static final MaterialSetting T8A_IN_SMT_700= new MaterialSetting(261, 0.20);
	public static final MaterialSetting T8A_IN_SMT_800= new MaterialSetting(262, 0.23);
	public static final MaterialSetting T8A_IN_SMT_900= new MaterialSetting(263, 0.27);
	public static final MaterialSetting T8A_IN_SMT_1000= new MaterialSetting(264, 0.29);
	/**
	 * T8A OUT takes IDs 265 to 269.
	 */
	public static final MaterialSetting T8A_OUT_SMT_600= new MaterialSetting(265, 0.29);
	public static final MaterialSetting T8A_OUT_SMT_700= new MaterialSetting(266, 0.33);
	public static final MaterialSetting T8A_OUT_SMT_800= new MaterialSetting(267, 0.38);
	public static final MaterialSetting T8A_OUT_SMT_900= new MaterialSetting(268, 0.44);
	public static final MaterialSetting T8A_OUT_SMT_1000= new MaterialSetting(269, 0.47);
	/**
	 * T8B IN takes IDs 270 to 277.
	 */
	public static final MaterialSetting T8B_IN_SMT_300 = new MaterialSetting(270, 0.10);
	public static final MaterialSetting T8B_IN_SMT_400 = new MaterialSetting(271, 0.13);
	public static final MaterialSetting T8B_IN_SMT_500 = new MaterialSetting(272, 0.16);
	public static final MaterialSetting T8B_IN_SMT_600 = new MaterialSetting(273, 0.20);
	public static final MaterialSetting T8B_IN_SMT_700 = new MaterialSetting(274, 0.22);
	public static final MaterialSetting T8B_IN_SMT_800 = new MaterialSetting(275, 0.26);
	public static final MaterialSetting T8B_IN_SMT_900 = new MaterialSetting(276, 0.29);
	public static final MaterialSetting T8B_IN_SMT_1000= new MaterialSetting(277, 0.32);
	/**
	 * T8B OUT takes IDs 278 to 282. This is the last group, so getSetting returns null for any ID
	 * above 282 or below 0.
	 */
	public static final MaterialSetting T8B_OUT_SMT_600= new MaterialSetting(278, 0.32);
	public static final MaterialSetting T8B_OUT_SMT_700= new MaterialSetting(279, 0.36);
	public static final MaterialSetting T8B_OUT_SMT_800= new MaterialSetting(280, 0.42);
	public static final MaterialSetting T8B_OUT_SMT_900= new MaterialSetting(281, 0.48);
	public static final MaterialSetting T8B_OUT_SMT_1000= new MaterialSetting(282, 0.52);
	
	/**
	 * Both arguments are stored as given, with no range or uniqueness check, so keeping IDs
	 * distinct is up to the declarations above. Because the constructor is private, no code
	 * outside this class can add settings.
	 */
	private MaterialSetting(int settingID, double lambda) {
		// The ID is handed to AbstractSetting, which later answers getSettingID for the lookup in
		// getSetting.
		super(settingID);
		this.lambda = lambda;
	}

	/**
	 * Returns the lambda given at construction. Nothing assigns it afterwards, so a constant's
	 * value never changes; T3A_IN_SMT_700, for example, always yields 0.20.
	 */
	public double getLambda() {
		return lambda;
	}
	
	/**
	 * Wandelt eine settingID (Settingnummer) in eine Konstante um.
	 * @param settingId - Settingnummer
	 * @return MaterialSetting | null, wenn die angegebene settingID keinem MaterialSetting zugeordnet werden kann
	 */
	public static MaterialSetting getSetting(int settingId) {
		// getDeclaredFields returns every field declared in this class regardless of access,
		// including the two private ones, but none inherited from AbstractSetting. The Java
		// platform guarantees no particular order for the returned array.
		Field fields[] = MaterialSetting.class.getDeclaredFields();
		MaterialSetting mdSetting;
		// This is a linear scan with an early return. A call costs one reflective read per
		// constant visited before the match, and all 280 for an ID that is not present.
		for (int i = 0 ; i < fields.length ; i++) {
			Field field = fields[i];
			// isMaterialSetting compares the declaring class, which holds for every entry from
			// getDeclaredFields, so the modifier test does the filtering. A constant gives 25 & 25
			// == 25 and passes. PUBLIC_STATIC_FINAL (private static final, 2|8|16 = 26, and 26 &
			// 25 = 24) and lambda (private, 2 & 25 = 0) are skipped. Any public static final field
			// added to this class must therefore be a MaterialSetting, because it would reach the
			// cast in getMaterialSetting.
			if(isMaterialSetting(field) && isPublicStaticFinal(field)){
				mdSetting = getMaterialSetting(field);
				// Compares against the ID passed to the constructor. For example, getSetting(15)
				// stops at T3A_OUT_SMT_700 and returns that shared instance.
				if(mdSetting.getSettingID() == settingId){
					return mdSetting;
				}
			}
		}
		// Reached when no constant carries the ID, such as negative values, values above 282, or
		// 217, 243 and 255, so callers must handle null.
		return null;
	}

	/**
	 * Reads the current value of a static field and casts it to MaterialSetting. Returns null if
	 * the reflective read throws either of the two caught exceptions.
	 */
	@SuppressWarnings("boxing")
	private static MaterialSetting getMaterialSetting(Field field) {
		try {
			// The instance argument is ignored for static fields, which is why null is passed; the
			// modifier filter in getSetting lets only static fields reach here. A field of another
			// type would throw ClassCastException at the cast, and that exception is not caught.
			return (MaterialSetting)field.get(null);
		}catch (IllegalArgumentException e){
			/*
			 * s. private static boolean isPublicStaticFinal(Field field), hier wird bereits sicher gestellt, dass 
			 * nur statische Felder abgefragt werden
			 */
		}catch (IllegalAccessException e){
			/*
			 * s. private static boolean isPublicStaticFinal(Field field), hier wird bereits sicher gestellt, dass 
			 *  nur Felder gefetscht werden, die public sind
			 */
		}
		// A null result here means the reflective read failed, not that the field held null; the
		// constants themselves are all assigned non-null instances at class initialisation.
		return null;
	}

	/**
	 * Returns true when the field was declared in MaterialSetting itself rather than inherited. It
	 * does not look at the field's type, so it is true for every entry from getDeclaredFields,
	 * including the int mask and lambda.
	 */
	private static boolean isMaterialSetting(Field field){
		return field.getDeclaringClass().equals(MaterialSetting.class);
	}
	
	/**
	 * Passes only if all three bits are present. Other bits, such as TRANSIENT or VOLATILE, do not
	 * matter because the AND masks them out. A field missing any one of public, static or final
	 * fails: a public static field without final gives 9 & 25 = 9, which is not 25.
	 */
	private static boolean isPublicStaticFinal(Field field){
		return (field.getModifiers() & PUBLIC_STATIC_FINAL) == PUBLIC_STATIC_FINAL;
	}

}
