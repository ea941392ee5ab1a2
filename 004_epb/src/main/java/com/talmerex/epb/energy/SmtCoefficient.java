/*
 * Provides 282 named SmtCoefficient constants, each handing its index to AbstractSetting and
 * keeping one factor that callers read with getFactor. The constants fall into 24 blocks, one for
 * each name prefix: T3 to T8, then A or B, then IN or OUT. Each block lists its steps in rising
 * order, mostly 100 apart. Inside every block the factor rises strictly with the step. Step ranges
 * differ by block, from 300 at the lowest to 2400 at the highest, so a step outside a block's
 * range has no constant in that block.
 */
package com.talmerex.epb.energy;

import com.talmerex.epb.data.primitives.AbstractSetting;

/**
 * Fixed table of factors, one constant per block name and SMT step, each with an index handed to
 * AbstractSetting. Indexes grow in declaration order and no two constants share one. For the same
 * step, a B block's factor is at or above its A block's, e.g. T3A_IN_SMT_1000 is 0.29 and
 * T3B_IN_SMT_1000 is 0.32.
 */
public class SmtCoefficient extends AbstractSetting {
    /**
     * Assigned only in the constructor, and the class has no setter, so it keeps the value it was
     * built with. Every constant below writes it with two decimal places.
     */
    private double factor;

    /**
     * T3A IN block, indexes 0 to 14, covers steps 700 to 2100 with factors from 0.20 to 0.74. Here
     * the step is 700 plus 100 times the index, so index 5 is step 1200 with 0.35.
     */
    public static final SmtCoefficient T3A_IN_SMT_700 = new SmtCoefficient(0, 0.20);
    public static final SmtCoefficient T3A_IN_SMT_800 = new SmtCoefficient(1, 0.23);
    public static final SmtCoefficient T3A_IN_SMT_900 = new SmtCoefficient(2, 0.26);
    public static final SmtCoefficient T3A_IN_SMT_1000 = new SmtCoefficient(3, 0.29);
    public static final SmtCoefficient T3A_IN_SMT_1100 = new SmtCoefficient(4, 0.32);
    public static final SmtCoefficient T3A_IN_SMT_1200 = new SmtCoefficient(5, 0.35);
    public static final SmtCoefficient T3A_IN_SMT_1300 = new SmtCoefficient(6, 0.39);
    public static final SmtCoefficient T3A_IN_SMT_1400 = new SmtCoefficient(7, 0.43);
    public static final SmtCoefficient T3A_IN_SMT_1500 = new SmtCoefficient(8, 0.46);
    public static final SmtCoefficient T3A_IN_SMT_1600 = new SmtCoefficient(9, 0.50);
    public static final SmtCoefficient T3A_IN_SMT_1700 = new SmtCoefficient(10, 0.55);
    public static final SmtCoefficient T3A_IN_SMT_1800 = new SmtCoefficient(11, 0.59);
    public static final SmtCoefficient T3A_IN_SMT_1900 = new SmtCoefficient(12, 0.64);
    public static final SmtCoefficient T3A_IN_SMT_2000 = new SmtCoefficient(13, 0.69);
    public static final SmtCoefficient T3A_IN_SMT_2100 = new SmtCoefficient(14, 0.74);

    /**
     * T3A OUT block, indexes 15 to 29, spans the same 700 to 2100 steps as T3A IN with factors
     * close to double. At 700 it gives 0.39 against IN's 0.20, and at 2100 it gives 1.46 against
     * 0.74.
     */
    public static final SmtCoefficient T3A_OUT_SMT_700 = new SmtCoefficient(15, 0.39);
    public static final SmtCoefficient T3A_OUT_SMT_800 = new SmtCoefficient(16, 0.45);
    public static final SmtCoefficient T3A_OUT_SMT_900 = new SmtCoefficient(17, 0.51);
    public static final SmtCoefficient T3A_OUT_SMT_1000 = new SmtCoefficient(18, 0.57);
    public static final SmtCoefficient T3A_OUT_SMT_1100 = new SmtCoefficient(19, 0.64);
    public static final SmtCoefficient T3A_OUT_SMT_1200 = new SmtCoefficient(20, 0.70);
    public static final SmtCoefficient T3A_OUT_SMT_1300 = new SmtCoefficient(21, 0.76);
    public static final SmtCoefficient T3A_OUT_SMT_1400 = new SmtCoefficient(22, 0.85);
    public static final SmtCoefficient T3A_OUT_SMT_1500 = new SmtCoefficient(23, 0.91);
    public static final SmtCoefficient T3A_OUT_SMT_1600 = new SmtCoefficient(24, 0.99);
    public static final SmtCoefficient T3A_OUT_SMT_1700 = new SmtCoefficient(25, 1.08);
    public static final SmtCoefficient T3A_OUT_SMT_1800 = new SmtCoefficient(26, 1.16);
    public static final SmtCoefficient T3A_OUT_SMT_1900 = new SmtCoefficient(27, 1.27);
    public static final SmtCoefficient T3A_OUT_SMT_2000 = new SmtCoefficient(28, 1.35);
    public static final SmtCoefficient T3A_OUT_SMT_2100 = new SmtCoefficient(29, 1.46);

    /**
     * T3B IN block, indexes 30 to 44, covers 700 to 2100 like T3A IN. Each step's index is 30
     * above the matching T3A IN index, so T3A_IN_SMT_1500 is 8 with 0.46 and T3B_IN_SMT_1500 is 38
     * with 0.51.
     */
    public static final SmtCoefficient T3B_IN_SMT_700 = new SmtCoefficient(30, 0.22);
    public static final SmtCoefficient T3B_IN_SMT_800 = new SmtCoefficient(31, 0.25);
    public static final SmtCoefficient T3B_IN_SMT_900 = new SmtCoefficient(32, 0.28);
    public static final SmtCoefficient T3B_IN_SMT_1000 = new SmtCoefficient(33, 0.32);
    public static final SmtCoefficient T3B_IN_SMT_1100 = new SmtCoefficient(34, 0.35);
    public static final SmtCoefficient T3B_IN_SMT_1200 = new SmtCoefficient(35, 0.39);
    public static final SmtCoefficient T3B_IN_SMT_1300 = new SmtCoefficient(36, 0.42);
    public static final SmtCoefficient T3B_IN_SMT_1400 = new SmtCoefficient(37, 0.47);
    public static final SmtCoefficient T3B_IN_SMT_1500 = new SmtCoefficient(38, 0.51);
    public static final SmtCoefficient T3B_IN_SMT_1600 = new SmtCoefficient(39, 0.55);
    public static final SmtCoefficient T3B_IN_SMT_1700 = new SmtCoefficient(40, 0.60);
    public static final SmtCoefficient T3B_IN_SMT_1800 = new SmtCoefficient(41, 0.65);
    public static final SmtCoefficient T3B_IN_SMT_1900 = new SmtCoefficient(42, 0.71);
    public static final SmtCoefficient T3B_IN_SMT_2000 = new SmtCoefficient(43, 0.76);
    public static final SmtCoefficient T3B_IN_SMT_2100 = new SmtCoefficient(44, 0.81);

    /**
     * T3B OUT block, indexes 45 to 59, ends the T3 group at 2100 with 1.61, the largest T3 factor.
     * Index minus 45 counts steps above 700, so 53 is step 1500 with a factor of exactly 1.00.
     */
    public static final SmtCoefficient T3B_OUT_SMT_700 = new SmtCoefficient(45, 0.43);
    public static final SmtCoefficient T3B_OUT_SMT_800 = new SmtCoefficient(46, 0.49);
    public static final SmtCoefficient T3B_OUT_SMT_900 = new SmtCoefficient(47, 0.56);
    public static final SmtCoefficient T3B_OUT_SMT_1000 = new SmtCoefficient(48, 0.63);
    public static final SmtCoefficient T3B_OUT_SMT_1100 = new SmtCoefficient(49, 0.70);
    public static final SmtCoefficient T3B_OUT_SMT_1200 = new SmtCoefficient(50, 0.77);
    public static final SmtCoefficient T3B_OUT_SMT_1300 = new SmtCoefficient(51, 0.84);
    public static final SmtCoefficient T3B_OUT_SMT_1400 = new SmtCoefficient(52, 0.93);
    public static final SmtCoefficient T3B_OUT_SMT_1500 = new SmtCoefficient(53, 1.00);
    public static final SmtCoefficient T3B_OUT_SMT_1600 = new SmtCoefficient(54, 1.09);
    public static final SmtCoefficient T3B_OUT_SMT_1700 = new SmtCoefficient(55, 1.19);
    public static final SmtCoefficient T3B_OUT_SMT_1800 = new SmtCoefficient(56, 1.28);
    public static final SmtCoefficient T3B_OUT_SMT_1900 = new SmtCoefficient(57, 1.40);
    public static final SmtCoefficient T3B_OUT_SMT_2000 = new SmtCoefficient(58, 1.49);
    public static final SmtCoefficient T3B_OUT_SMT_2100 = new SmtCoefficient(59, 1.61);

    /**
     * T4 blocks start at step 900 rather than 700 and run to 2200, giving 14 steps per block
     * (indexes 60 to 73 here). The rise is slow at first and steeper later: from 0.33 to 0.34
     * between 900 and 1000, but from 1.35 to 1.54 between 2100 and 2200.
     */
    public static final SmtCoefficient T4A_IN_SMT_900 = new SmtCoefficient(60, 0.33);
    public static final SmtCoefficient T4A_IN_SMT_1000 = new SmtCoefficient(61, 0.34);
    public static final SmtCoefficient T4A_IN_SMT_1100 = new SmtCoefficient(62, 0.36);
    public static final SmtCoefficient T4A_IN_SMT_1200 = new SmtCoefficient(63, 0.41);
    public static final SmtCoefficient T4A_IN_SMT_1300 = new SmtCoefficient(64, 0.46);
    public static final SmtCoefficient T4A_IN_SMT_1400 = new SmtCoefficient(65, 0.52);
    public static final SmtCoefficient T4A_IN_SMT_1500 = new SmtCoefficient(66, 0.60);
    public static final SmtCoefficient T4A_IN_SMT_1600 = new SmtCoefficient(67, 0.69);
    public static final SmtCoefficient T4A_IN_SMT_1700 = new SmtCoefficient(68, 0.79);
    public static final SmtCoefficient T4A_IN_SMT_1800 = new SmtCoefficient(69, 0.91);
    public static final SmtCoefficient T4A_IN_SMT_1900 = new SmtCoefficient(70, 1.04);
    public static final SmtCoefficient T4A_IN_SMT_2000 = new SmtCoefficient(71, 1.18);
    public static final SmtCoefficient T4A_IN_SMT_2100 = new SmtCoefficient(72, 1.35);
    public static final SmtCoefficient T4A_IN_SMT_2200 = new SmtCoefficient(73, 1.54);

    /**
     * T4A OUT block, indexes 74 to 87, shares the 900 to 2200 range. At each step its factor is a
     * little over twice the T4A IN factor, e.g. 1500 gives 1.30 here and 0.60 there, and it
     * reaches 3.37 at 2200.
     */
    public static final SmtCoefficient T4A_OUT_SMT_900 = new SmtCoefficient(74, 0.71);
    public static final SmtCoefficient T4A_OUT_SMT_1000 = new SmtCoefficient(75, 0.74);
    public static final SmtCoefficient T4A_OUT_SMT_1100 = new SmtCoefficient(76, 0.79);
    public static final SmtCoefficient T4A_OUT_SMT_1200 = new SmtCoefficient(77, 0.89);
    public static final SmtCoefficient T4A_OUT_SMT_1300 = new SmtCoefficient(78, 1.01);
    public static final SmtCoefficient T4A_OUT_SMT_1400 = new SmtCoefficient(79, 1.13);
    public static final SmtCoefficient T4A_OUT_SMT_1500 = new SmtCoefficient(80, 1.30);
    public static final SmtCoefficient T4A_OUT_SMT_1600 = new SmtCoefficient(81, 1.50);
    public static final SmtCoefficient T4A_OUT_SMT_1700 = new SmtCoefficient(82, 1.72);
    public static final SmtCoefficient T4A_OUT_SMT_1800 = new SmtCoefficient(83, 1.99);
    public static final SmtCoefficient T4A_OUT_SMT_1900 = new SmtCoefficient(84, 2.26);
    public static final SmtCoefficient T4A_OUT_SMT_2000 = new SmtCoefficient(85, 2.58);
    public static final SmtCoefficient T4A_OUT_SMT_2100 = new SmtCoefficient(86, 2.95);
    public static final SmtCoefficient T4A_OUT_SMT_2200 = new SmtCoefficient(87, 3.37);

    /**
     * T4B IN block, indexes 88 to 101, matches T4A IN step for step with somewhat larger factors,
     * e.g. 1800 gives 1.00 here against 0.91 in T4A IN. Step 900 maps to index 88, and each
     * further 100 adds one to the index.
     */
    public static final SmtCoefficient T4B_IN_SMT_900 = new SmtCoefficient(88, 0.36);
    public static final SmtCoefficient T4B_IN_SMT_1000 = new SmtCoefficient(89, 0.37);
    public static final SmtCoefficient T4B_IN_SMT_1100 = new SmtCoefficient(90, 0.40);
    public static final SmtCoefficient T4B_IN_SMT_1200 = new SmtCoefficient(91, 0.45);
    public static final SmtCoefficient T4B_IN_SMT_1300 = new SmtCoefficient(92, 0.51);
    public static final SmtCoefficient T4B_IN_SMT_1400 = new SmtCoefficient(93, 0.57);
    public static final SmtCoefficient T4B_IN_SMT_1500 = new SmtCoefficient(94, 0.66);
    public static final SmtCoefficient T4B_IN_SMT_1600 = new SmtCoefficient(95, 0.76);
    public static final SmtCoefficient T4B_IN_SMT_1700 = new SmtCoefficient(96, 0.87);
    public static final SmtCoefficient T4B_IN_SMT_1800 = new SmtCoefficient(97, 1.00);
    public static final SmtCoefficient T4B_IN_SMT_1900 = new SmtCoefficient(98, 1.14);
    public static final SmtCoefficient T4B_IN_SMT_2000 = new SmtCoefficient(99, 1.30);
    public static final SmtCoefficient T4B_IN_SMT_2100 = new SmtCoefficient(100, 1.49);
    public static final SmtCoefficient T4B_IN_SMT_2200 = new SmtCoefficient(101, 1.70);

    /**
     * T4B OUT block, indexes 102 to 115, starts at 0.78 for step 900 and ends with 3.71 at 2200,
     * the largest factor anywhere in the table.
     */
    public static final SmtCoefficient T4B_OUT_SMT_900 = new SmtCoefficient(102, 0.78);
    public static final SmtCoefficient T4B_OUT_SMT_1000 = new SmtCoefficient(103, 0.81);
    public static final SmtCoefficient T4B_OUT_SMT_1100 = new SmtCoefficient(104, 0.87);
    public static final SmtCoefficient T4B_OUT_SMT_1200 = new SmtCoefficient(105, 0.97);
    public static final SmtCoefficient T4B_OUT_SMT_1300 = new SmtCoefficient(106, 1.11);
    public static final SmtCoefficient T4B_OUT_SMT_1400 = new SmtCoefficient(107, 1.24);
    public static final SmtCoefficient T4B_OUT_SMT_1500 = new SmtCoefficient(108, 1.43);
    public static final SmtCoefficient T4B_OUT_SMT_1600 = new SmtCoefficient(109, 1.65);
    public static final SmtCoefficient T4B_OUT_SMT_1700 = new SmtCoefficient(110, 1.89);
    public static final SmtCoefficient T4B_OUT_SMT_1800 = new SmtCoefficient(111, 2.19);
    public static final SmtCoefficient T4B_OUT_SMT_1900 = new SmtCoefficient(112, 2.49);
    public static final SmtCoefficient T4B_OUT_SMT_2000 = new SmtCoefficient(113, 2.84);
    public static final SmtCoefficient T4B_OUT_SMT_2100 = new SmtCoefficient(114, 3.25);
    public static final SmtCoefficient T4B_OUT_SMT_2200 = new SmtCoefficient(115, 3.71);

    /**
     * T5 blocks cover only 1600 to 2400, nine steps each, and no other block reaches 2300 or 2400.
     * T5A IN sits at indexes 116 to 124 and starts at 0.97 for 1600, well above the low steps of
     * the other groups.
     */
    public static final SmtCoefficient T5A_IN_SMT_1600 = new SmtCoefficient(116, 0.97);
    public static final SmtCoefficient T5A_IN_SMT_1700 = new SmtCoefficient(117, 1.03);
    public static final SmtCoefficient T5A_IN_SMT_1800 = new SmtCoefficient(118, 1.12);
    public static final SmtCoefficient T5A_IN_SMT_1900 = new SmtCoefficient(119, 1.20);
    public static final SmtCoefficient T5A_IN_SMT_2000 = new SmtCoefficient(120, 1.32);
    public static final SmtCoefficient T5A_IN_SMT_2100 = new SmtCoefficient(121, 1.44);
    public static final SmtCoefficient T5A_IN_SMT_2200 = new SmtCoefficient(122, 1.57);
    public static final SmtCoefficient T5A_IN_SMT_2300 = new SmtCoefficient(123, 1.72);
    public static final SmtCoefficient T5A_IN_SMT_2400 = new SmtCoefficient(124, 1.90);

    /**
     * T5A OUT block, indexes 125 to 133, has the same 1600 to 2400 range, with OUT about 1.3 times
     * IN at each step. For example, 2000 gives 1.71 here against 1.32 in T5A IN.
     */
    public static final SmtCoefficient T5A_OUT_SMT_1600 = new SmtCoefficient(125, 1.26);
    public static final SmtCoefficient T5A_OUT_SMT_1700 = new SmtCoefficient(126, 1.33);
    public static final SmtCoefficient T5A_OUT_SMT_1800 = new SmtCoefficient(127, 1.45);
    public static final SmtCoefficient T5A_OUT_SMT_1900 = new SmtCoefficient(128, 1.56);
    public static final SmtCoefficient T5A_OUT_SMT_2000 = new SmtCoefficient(129, 1.71);
    public static final SmtCoefficient T5A_OUT_SMT_2100 = new SmtCoefficient(130, 1.86);
    public static final SmtCoefficient T5A_OUT_SMT_2200 = new SmtCoefficient(131, 2.04);
    public static final SmtCoefficient T5A_OUT_SMT_2300 = new SmtCoefficient(132, 2.24);
    public static final SmtCoefficient T5A_OUT_SMT_2400 = new SmtCoefficient(133, 2.47);

    /**
     * T5B IN block, indexes 134 to 142, gives 1.07 at 1600 against T5A IN's 0.97. The step for an
     * index here is 1600 plus 100 times (index minus 134), so 138 is step 2000 with 1.45.
     */
    public static final SmtCoefficient T5B_IN_SMT_1600 = new SmtCoefficient(134, 1.07);
    public static final SmtCoefficient T5B_IN_SMT_1700 = new SmtCoefficient(135, 1.13);
    public static final SmtCoefficient T5B_IN_SMT_1800 = new SmtCoefficient(136, 1.23);
    public static final SmtCoefficient T5B_IN_SMT_1900 = new SmtCoefficient(137, 1.33);
    public static final SmtCoefficient T5B_IN_SMT_2000 = new SmtCoefficient(138, 1.45);
    public static final SmtCoefficient T5B_IN_SMT_2100 = new SmtCoefficient(139, 1.58);
    public static final SmtCoefficient T5B_IN_SMT_2200 = new SmtCoefficient(140, 1.73);
    public static final SmtCoefficient T5B_IN_SMT_2300 = new SmtCoefficient(141, 1.90);
    public static final SmtCoefficient T5B_IN_SMT_2400 = new SmtCoefficient(142, 2.09);

    /**
     * T5B OUT block, indexes 143 to 151, ends the T5 group with 2.71 at 2400, climbing 0.25 from
     * the 2.46 it gives at 2300.
     */
    public static final SmtCoefficient T5B_OUT_SMT_1600 = new SmtCoefficient(143, 1.39);
    public static final SmtCoefficient T5B_OUT_SMT_1700 = new SmtCoefficient(144, 1.47);
    public static final SmtCoefficient T5B_OUT_SMT_1800 = new SmtCoefficient(145, 1.59);
    public static final SmtCoefficient T5B_OUT_SMT_1900 = new SmtCoefficient(146, 1.72);
    public static final SmtCoefficient T5B_OUT_SMT_2000 = new SmtCoefficient(147, 1.88);
    public static final SmtCoefficient T5B_OUT_SMT_2100 = new SmtCoefficient(148, 2.05);
    public static final SmtCoefficient T5B_OUT_SMT_2200 = new SmtCoefficient(149, 2.24);
    public static final SmtCoefficient T5B_OUT_SMT_2300 = new SmtCoefficient(150, 2.46);
    public static final SmtCoefficient T5B_OUT_SMT_2400 = new SmtCoefficient(151, 2.71);

    /**
     * T6 IN blocks reach lower than T3 to T5, running from step 400 to 1700 (14 steps, indexes 152
     * to 165 here). T6 OUT blocks start only at 600, so for steps 400 and 500 the T6 group has IN
     * constants alone.
     */
    public static final SmtCoefficient T6A_IN_SMT_400 = new SmtCoefficient(152, 0.13);
    public static final SmtCoefficient T6A_IN_SMT_500 = new SmtCoefficient(153, 0.16);
    public static final SmtCoefficient T6A_IN_SMT_600 = new SmtCoefficient(154, 0.19);
    public static final SmtCoefficient T6A_IN_SMT_700 = new SmtCoefficient(155, 0.23);
    public static final SmtCoefficient T6A_IN_SMT_800 = new SmtCoefficient(156, 0.27);
    public static final SmtCoefficient T6A_IN_SMT_900 = new SmtCoefficient(157, 0.30);
    public static final SmtCoefficient T6A_IN_SMT_1000 = new SmtCoefficient(158, 0.35);
    public static final SmtCoefficient T6A_IN_SMT_1100 = new SmtCoefficient(159, 0.39);
    public static final SmtCoefficient T6A_IN_SMT_1200 = new SmtCoefficient(160, 0.44);
    public static final SmtCoefficient T6A_IN_SMT_1300 = new SmtCoefficient(161, 0.50);
    public static final SmtCoefficient T6A_IN_SMT_1400 = new SmtCoefficient(162, 0.55);
    public static final SmtCoefficient T6A_IN_SMT_1500 = new SmtCoefficient(163, 0.61);
    public static final SmtCoefficient T6A_IN_SMT_1600 = new SmtCoefficient(164, 0.68);
    public static final SmtCoefficient T6A_IN_SMT_1700 = new SmtCoefficient(165, 0.76);

    /**
     * T6A OUT block, indexes 166 to 177, has twelve steps from 600 to 1700. Index minus 166 counts
     * hundreds above 600, so 170 is step 1000 with 0.46, against 0.35 in T6A IN.
     */
    public static final SmtCoefficient T6A_OUT_SMT_600 = new SmtCoefficient(166, 0.26);
    public static final SmtCoefficient T6A_OUT_SMT_700 = new SmtCoefficient(167, 0.30);
    public static final SmtCoefficient T6A_OUT_SMT_800 = new SmtCoefficient(168, 0.36);
    public static final SmtCoefficient T6A_OUT_SMT_900 = new SmtCoefficient(169, 0.40);
    public static final SmtCoefficient T6A_OUT_SMT_1000 = new SmtCoefficient(170, 0.46);
    public static final SmtCoefficient T6A_OUT_SMT_1100 = new SmtCoefficient(171, 0.52);
    public static final SmtCoefficient T6A_OUT_SMT_1200 = new SmtCoefficient(172, 0.59);
    public static final SmtCoefficient T6A_OUT_SMT_1300 = new SmtCoefficient(173, 0.66);
    public static final SmtCoefficient T6A_OUT_SMT_1400 = new SmtCoefficient(174, 0.73);
    public static final SmtCoefficient T6A_OUT_SMT_1500 = new SmtCoefficient(175, 0.80);
    public static final SmtCoefficient T6A_OUT_SMT_1600 = new SmtCoefficient(176, 0.90);
    public static final SmtCoefficient T6A_OUT_SMT_1700 = new SmtCoefficient(177, 1.00);

    /**
     * T6B IN block, indexes 178 to 191, mirrors T6A IN from 400 to 1700, starting at 0.14 against
     * 0.13 and ending at 0.83 against 0.76.
     */
    public static final SmtCoefficient T6B_IN_SMT_400 = new SmtCoefficient(178, 0.14);
    public static final SmtCoefficient T6B_IN_SMT_500 = new SmtCoefficient(179, 0.18);
    public static final SmtCoefficient T6B_IN_SMT_600 = new SmtCoefficient(180, 0.21);
    public static final SmtCoefficient T6B_IN_SMT_700 = new SmtCoefficient(181, 0.25);
    public static final SmtCoefficient T6B_IN_SMT_800 = new SmtCoefficient(182, 0.30);
    public static final SmtCoefficient T6B_IN_SMT_900 = new SmtCoefficient(183, 0.33);
    public static final SmtCoefficient T6B_IN_SMT_1000 = new SmtCoefficient(184, 0.38);
    public static final SmtCoefficient T6B_IN_SMT_1100 = new SmtCoefficient(185, 0.43);
    public static final SmtCoefficient T6B_IN_SMT_1200 = new SmtCoefficient(186, 0.49);
    public static final SmtCoefficient T6B_IN_SMT_1300 = new SmtCoefficient(187, 0.55);
    public static final SmtCoefficient T6B_IN_SMT_1400 = new SmtCoefficient(188, 0.61);
    public static final SmtCoefficient T6B_IN_SMT_1500 = new SmtCoefficient(189, 0.67);
    public static final SmtCoefficient T6B_IN_SMT_1600 = new SmtCoefficient(190, 0.75);
    public static final SmtCoefficient T6B_IN_SMT_1700 = new SmtCoefficient(191, 0.83);

    /**
     * T6B OUT block, indexes 192 to 203, mirrors T6A OUT from 600 to 1700 and ends the T6 group
     * with 1.10 at 1700.
     */
    public static final SmtCoefficient T6B_OUT_SMT_600 = new SmtCoefficient(192, 0.28);
    public static final SmtCoefficient T6B_OUT_SMT_700 = new SmtCoefficient(193, 0.33);
    public static final SmtCoefficient T6B_OUT_SMT_800 = new SmtCoefficient(194, 0.39);
    public static final SmtCoefficient T6B_OUT_SMT_900 = new SmtCoefficient(195, 0.44);
    public static final SmtCoefficient T6B_OUT_SMT_1000 = new SmtCoefficient(196, 0.50);
    public static final SmtCoefficient T6B_OUT_SMT_1100 = new SmtCoefficient(197, 0.57);
    public static final SmtCoefficient T6B_OUT_SMT_1200 = new SmtCoefficient(198, 0.65);
    public static final SmtCoefficient T6B_OUT_SMT_1300 = new SmtCoefficient(199, 0.73);
    public static final SmtCoefficient T6B_OUT_SMT_1400 = new SmtCoefficient(200, 0.80);
    public static final SmtCoefficient T6B_OUT_SMT_1500 = new SmtCoefficient(201, 0.88);
    public static final SmtCoefficient T6B_OUT_SMT_1600 = new SmtCoefficient(202, 0.99);
    public static final SmtCoefficient T6B_OUT_SMT_1700 = new SmtCoefficient(203, 1.10);

    /**
     * T7 blocks run from 500 to 1800 with no 1700 step. After 1600 (0.94 here) the next constant
     * is 1800 (1.22), so the index rises by one while the step rises by 200. This block uses
     * indexes 204 to 216.
     */
    public static final SmtCoefficient T7A_IN_SMT_500 = new SmtCoefficient(204, 0.27);
    public static final SmtCoefficient T7A_IN_SMT_600 = new SmtCoefficient(205, 0.30);
    public static final SmtCoefficient T7A_IN_SMT_700 = new SmtCoefficient(206, 0.34);
    public static final SmtCoefficient T7A_IN_SMT_800 = new SmtCoefficient(207, 0.37);
    public static final SmtCoefficient T7A_IN_SMT_900 = new SmtCoefficient(208, 0.42);
    public static final SmtCoefficient T7A_IN_SMT_1000 = new SmtCoefficient(209, 0.46);
    public static final SmtCoefficient T7A_IN_SMT_1100 = new SmtCoefficient(210, 0.52);
    public static final SmtCoefficient T7A_IN_SMT_1200 = new SmtCoefficient(211, 0.59);
    public static final SmtCoefficient T7A_IN_SMT_1300 = new SmtCoefficient(212, 0.65);
    public static final SmtCoefficient T7A_IN_SMT_1400 = new SmtCoefficient(213, 0.74);
    public static final SmtCoefficient T7A_IN_SMT_1500 = new SmtCoefficient(214, 0.83);
    public static final SmtCoefficient T7A_IN_SMT_1600 = new SmtCoefficient(215, 0.94);
    public static final SmtCoefficient T7A_IN_SMT_1800 = new SmtCoefficient(216, 1.22);

    /**
     * T7A_OUT_SMT_500 has a factor of 0.00, one of just two zero factors in the table, and here
     * OUT falls below IN at the same step (T7A IN gives 0.27 at 500). From 600 the block rises
     * from 0.39 to 1.55 at 1800.
     */
    public static final SmtCoefficient T7A_OUT_SMT_500 = new SmtCoefficient(217, 0.00);
    public static final SmtCoefficient T7A_OUT_SMT_600 = new SmtCoefficient(218, 0.39);
    public static final SmtCoefficient T7A_OUT_SMT_700 = new SmtCoefficient(219, 0.43);
    public static final SmtCoefficient T7A_OUT_SMT_800 = new SmtCoefficient(220, 0.47);
    public static final SmtCoefficient T7A_OUT_SMT_900 = new SmtCoefficient(221, 0.53);
    public static final SmtCoefficient T7A_OUT_SMT_1000 = new SmtCoefficient(222, 0.59);
    public static final SmtCoefficient T7A_OUT_SMT_1100 = new SmtCoefficient(223, 0.66);
    public static final SmtCoefficient T7A_OUT_SMT_1200 = new SmtCoefficient(224, 0.75);
    public static final SmtCoefficient T7A_OUT_SMT_1300 = new SmtCoefficient(225, 0.83);
    public static final SmtCoefficient T7A_OUT_SMT_1400 = new SmtCoefficient(226, 0.95);
    public static final SmtCoefficient T7A_OUT_SMT_1500 = new SmtCoefficient(227, 1.06);
    public static final SmtCoefficient T7A_OUT_SMT_1600 = new SmtCoefficient(228, 1.19);
    public static final SmtCoefficient T7A_OUT_SMT_1800 = new SmtCoefficient(229, 1.55);

    /**
     * T7B IN block, indexes 230 to 242, follows T7A IN's steps, again without 1700. It starts at
     * 0.30 against 0.27 and ends at 1.34 for 1800.
     */
    public static final SmtCoefficient T7B_IN_SMT_500 = new SmtCoefficient(230, 0.30);
    public static final SmtCoefficient T7B_IN_SMT_600 = new SmtCoefficient(231, 0.33);
    public static final SmtCoefficient T7B_IN_SMT_700 = new SmtCoefficient(232, 0.37);
    public static final SmtCoefficient T7B_IN_SMT_800 = new SmtCoefficient(233, 0.41);
    public static final SmtCoefficient T7B_IN_SMT_900 = new SmtCoefficient(234, 0.46);
    public static final SmtCoefficient T7B_IN_SMT_1000 = new SmtCoefficient(235, 0.51);
    public static final SmtCoefficient T7B_IN_SMT_1100 = new SmtCoefficient(236, 0.57);
    public static final SmtCoefficient T7B_IN_SMT_1200 = new SmtCoefficient(237, 0.64);
    public static final SmtCoefficient T7B_IN_SMT_1300 = new SmtCoefficient(238, 0.72);
    public static final SmtCoefficient T7B_IN_SMT_1400 = new SmtCoefficient(239, 0.82);
    public static final SmtCoefficient T7B_IN_SMT_1500 = new SmtCoefficient(240, 0.92);
    public static final SmtCoefficient T7B_IN_SMT_1600 = new SmtCoefficient(241, 1.03);
    public static final SmtCoefficient T7B_IN_SMT_1800 = new SmtCoefficient(242, 1.34);

    /**
     * T7B OUT block starts with 0.00 at step 500, as T7A OUT does, then jumps to 0.43 at 600 and
     * reaches 1.70 at 1800, the largest T7 factor.
     */
    public static final SmtCoefficient T7B_OUT_SMT_500 = new SmtCoefficient(243, 0.00);
    public static final SmtCoefficient T7B_OUT_SMT_600 = new SmtCoefficient(244, 0.43);
    public static final SmtCoefficient T7B_OUT_SMT_700 = new SmtCoefficient(245, 0.47);
    public static final SmtCoefficient T7B_OUT_SMT_800 = new SmtCoefficient(246, 0.52);
    public static final SmtCoefficient T7B_OUT_SMT_900 = new SmtCoefficient(247, 0.58);
    public static final SmtCoefficient T7B_OUT_SMT_1000 = new SmtCoefficient(248, 0.65);
    public static final SmtCoefficient T7B_OUT_SMT_1100 = new SmtCoefficient(249, 0.73);
    public static final SmtCoefficient T7B_OUT_SMT_1200 = new SmtCoefficient(250, 0.82);
    public static final SmtCoefficient T7B_OUT_SMT_1300 = new SmtCoefficient(251, 0.91);
    public static final SmtCoefficient T7B_OUT_SMT_1400 = new SmtCoefficient(252, 1.04);
    public static final SmtCoefficient T7B_OUT_SMT_1500 = new SmtCoefficient(253, 1.17);
    public static final SmtCoefficient T7B_OUT_SMT_1600 = new SmtCoefficient(254, 1.31);
    public static final SmtCoefficient T7B_OUT_SMT_1800 = new SmtCoefficient(256, 1.70);

    /**
     * T8 blocks are the shortest and cover the lowest steps. IN runs from step 300, the lowest
     * step in the table, to 1000 (eight steps, indexes 257 to 264 here), and its 0.09 at 300 is
     * the smallest non-zero factor.
     */
    public static final SmtCoefficient T8A_IN_SMT_300 = new SmtCoefficient(257, 0.09);
    public static final SmtCoefficient T8A_IN_SMT_400 = new SmtCoefficient(258, 0.12);
    public static final SmtCoefficient T8A_IN_SMT_500 = new SmtCoefficient(259, 0.14);
    public static final SmtCoefficient T8A_IN_SMT_600 = new SmtCoefficient(260, 0.18);
    public static final SmtCoefficient T8A_IN_SMT_700 = new SmtCoefficient(261, 0.20);
    public static final SmtCoefficient T8A_IN_SMT_800 = new SmtCoefficient(262, 0.23);
    public static final SmtCoefficient T8A_IN_SMT_900 = new SmtCoefficient(263, 0.27);
    public static final SmtCoefficient T8A_IN_SMT_1000 = new SmtCoefficient(264, 0.29);

    /**
     * T8 OUT blocks cover only 600 to 1000, five steps (indexes 265 to 269 here), so steps 300 to
     * 500 exist for T8 IN alone. At 1000, OUT gives 0.47 against IN's 0.29.
     */
    public static final SmtCoefficient T8A_OUT_SMT_600 = new SmtCoefficient(265, 0.29);
    public static final SmtCoefficient T8A_OUT_SMT_700 = new SmtCoefficient(266, 0.33);
    public static final SmtCoefficient T8A_OUT_SMT_800 = new SmtCoefficient(267, 0.38);
    public static final SmtCoefficient T8A_OUT_SMT_900 = new SmtCoefficient(268, 0.44);
    public static final SmtCoefficient T8A_OUT_SMT_1000 = new SmtCoefficient(269, 0.47);

    /**
     * T8B IN block, indexes 270 to 277, has the same steps, 300 to 1000, as T8A IN, with factors
     * from 0.10 to 0.32.
     */
    public static final SmtCoefficient T8B_IN_SMT_300 = new SmtCoefficient(270, 0.10);
    public static final SmtCoefficient T8B_IN_SMT_400 = new SmtCoefficient(271, 0.13);
    public static final SmtCoefficient T8B_IN_SMT_500 = new SmtCoefficient(272, 0.16);
    public static final SmtCoefficient T8B_IN_SMT_600 = new SmtCoefficient(273, 0.20);
    public static final SmtCoefficient T8B_IN_SMT_700 = new SmtCoefficient(274, 0.22);
    public static final SmtCoefficient T8B_IN_SMT_800 = new SmtCoefficient(275, 0.26);
    public static final SmtCoefficient T8B_IN_SMT_900 = new SmtCoefficient(276, 0.29);
    public static final SmtCoefficient T8B_IN_SMT_1000 = new SmtCoefficient(277, 0.32);

    /**
     * T8B OUT block, indexes 278 to 282, is the last in the table. Index 282 is the highest one
     * used, and its 1000 step gives 0.52.
     */
    public static final SmtCoefficient T8B_OUT_SMT_600 = new SmtCoefficient(278, 0.32);
    public static final SmtCoefficient T8B_OUT_SMT_700 = new SmtCoefficient(279, 0.36);
    public static final SmtCoefficient T8B_OUT_SMT_800 = new SmtCoefficient(280, 0.42);
    public static final SmtCoefficient T8B_OUT_SMT_900 = new SmtCoefficient(281, 0.48);
    public static final SmtCoefficient T8B_OUT_SMT_1000 = new SmtCoefficient(282, 0.52);

    /**
     * Passes the index to AbstractSetting and keeps the factor as given. It checks neither value,
     * so nothing here keeps a new instance from reusing a constant's index or from having a factor
     * of any sign.
     */
    public SmtCoefficient(int index, double factor) {
        super(index);
        this.factor = factor;
    }

    /**
     * Returns the stored factor with no rounding or lookup, e.g. 3.71 for T4B_OUT_SMT_2200 and
     * 0.00 for T7A_OUT_SMT_500.
     */
    public double getFactor() {
        return factor;
    }
}
