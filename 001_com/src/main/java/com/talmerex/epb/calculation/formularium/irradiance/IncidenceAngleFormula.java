package com.talmerex.epb.calculation.formularium.irradiance;

/**
 * Solar position formulas. Angles are in radians unless converted inside a method.
 */
public class IncidenceAngleFormula {

    /**
     * Calculate the angle from the horizontal (in rads).
     *
     * @param omega The hour angle which expresses the solar time in angular
     * measure.
     * @param delta The angle between the direction of the sun's rays and the
     * earth's equatorial plane.
     * @param phi The angle of the site (= latitude) above the equator.
     * @return The angle from the horizontal (in rads).
     */
    public static double calculate_beta(double omega, double delta, double phi) {
        // Sine of the solar altitude. For example, φ = δ = ω = 0 gives 1, so β = π/2.
        double result = Math.cos(phi) * Math.cos(delta) * Math.cos(omega);
        result += (Math.sin(phi) * Math.sin(delta));
        result = (Math.PI / 2) - Math.acos(result);
        // Sun below the horizon clamps to 0. The q_s_dir_n and cos terms rely on this.
        result = Math.max(0, result);

        return result;
    }

    /**
     * Calculate the angle between the direction of the sun's rays and the
     * earth's equatorial plane in rads.
     *
     * @param d The day of the year.
     * @return The angle between the direction of the sun's rays and the earth's
     * equatorial plane in rads.
     */
    public static double calculate_delta(double d) {
        // For example, d = 355 gives 365 × 360/365 = 360°, so cos = 1 and δ = −23.45°. d = 172
        // gives about 179.5°, so δ ≈ +23.45°.
        double result = (360d / 365d) * (d + 10);
        result = Math.cos(Math.toRadians(result)) * Math.sin(Math.toRadians(23.45));
        result = Math.asin(-result);
        return result;
    }

    /**
     * Angle between the direction of the sun’s rays and the normal to the
     * surface j.
     *
     * @param omega The hour angle which expresses the solar time in angular
     * measure.
     * @param delta The angle between the direction of the sun's rays and the
     * earth's equatorial plane.
     * @param theta The angle between the horizontal and the slope.
     * @param PHI The horizontal angle which expresses the direction of the
     * inclined plane horizontally.
     * @return Angle between the direction of the sun’s rays and the normal to
     * the surface j.
     */
    public static double calculate_cos_chi_s_j(double omega, double delta, double theta, double PHI) {
        // Returns the cosine value itself, not the angle, and it is negative when the sun is
        // behind the surface. DirectSunningFormula clamps those hours at 0.
        double result = (0.775 * (Math.sin(delta) * Math.cos(theta)
                + Math.cos(delta) * Math.sin(theta) * Math.cos(PHI) * Math.cos(omega)))
                - (0.632 * (Math.sin(delta) * Math.sin(theta) * Math.cos(PHI)
                - Math.cos(delta) * Math.cos(theta) * Math.cos(omega)))
                + (Math.cos(delta) * Math.sin(theta) * Math.sin(PHI) * Math.sin(omega));

        return result;
    }

    /**
     * Calculate the angle between the direction of the sun's rays and the earth
     * 's equatorial plane with respect to the horizontal earth surface.
     *
     * @param beta The angle from the horizontal (in rads).
     * @return The angle between the direction of the sun's rays and the earth's
     * equatorial plane with respect to the horizontal earth surface.
     */
    public static double calculate_cos_chi_s_hor(double beta) {
        // Equals sin β. For example, β = π/6 gives 0.5.
        double result = Math.cos((Math.PI / 2) - beta);

        return result;
    }

    /**
     * Calculate the average annual radiation intensity falling on the normal of
     * the sun’s rays at hour a.
     *
     * @param beta The angle from the horizontal (in rads).
     * @param d The day of the year.
     * @param d_r The factor for correcting the annual variation of the distance
     * between the earth and the sun.
     * @param T_L The Linke turbidity factor which quantifies the optical
     * thickness of the atmosphere.
     * @param m The mass of the atmosphere within the path of the sun’s rays.
     * @return The average annual radiation intensity falling on the normal of
     * the sun’s rays at hour a.
     */
    public static double calculate_q_s_dir_n(double beta, double d, double d_r, double T_L, double m) {
        double result = 0d;
        // Zero unless the sun is above the horizon.
        if (beta > 0) {
            result = (360d / 365d) * d * Math.PI / 180d;
            // The day is converted to radians inline, so the factor stays within 0.967 to 1.033.
            result = 1 + 0.033 * Math.cos(result);
            result *= 1353 * Math.exp(-m * d_r * T_L);
            result = Math.max(0, result);
        }
        return result;
    }

    /**
     * Calculate the mass of the atmosphere within the path of the sun’s rays.
     *
     * @param beta The angle from the horizontal (in rads).
     * @return The mass of the atmosphere within the path of the sun’s rays.
     */
    public static double calculate_m(double beta) {
        double result = Math.sin(beta);
        // With β from calculate_beta (never negative) the base is at least 3.885, so the power
        // stays finite. At β = 0 the sum is about 0.0274, giving m ≈ 36.2.
        result += 0.15*Math.pow((Math.toDegrees(beta)+3.885), -1.253);
        result = 0.992/result;
        
        return result;
    }

    /**
     * Calculate the factor for correcting the annual variation of the distance
     * between the earth and the sun.
     *
     * @param beta The angle from the horizontal (in rads).
     * @return The factor for correcting the annual variation of the distance
     * between the earth and the sun.
     */
    public static double calculate_d_r(double beta) {
        // At β = 0 the sine terms vanish: 1.4899 − 2.1099 + 0.6322 + 0.0253 = 0.0375.
        double result = 1.4899;
        result -= (2.1099*Math.cos(beta));
        result += (0.6322*Math.cos(2*beta));
        result += (0.0253*Math.cos(3*beta));
        result -= (1.0022*Math.sin(beta));
        result += (1.0077*Math.sin(2*beta));
        result -= (0.2606*Math.sin(3*beta));
        return result;
    }

    /**
     * Calculate the Linke turbidity factor which quantifies the optical
     * thickness of the atmosphere.
     *
     * @param month The current month m.
     * @param beta The angle from the horizontal (in rads).
     * @return The Linke turbidity factor which quantifies the optical thickness
     * of the atmosphere.
     */
    public static double calculate_T_L(double month, double beta) {
        double result = 3.372;
        result += 0.053*beta;
        // π/6 per month gives a 12-month period. For example, month = 5 gives cos(π) = −1, so the
        // result is 3.668 + 0.053β.
        result -= 0.296*Math.cos(Math.PI/6*(month+1));
        return result;
    }

    /**
     * Calculate the solar azimuth
     *
     * @param omega The hour angle which expresses the solar time in angular
     * measure.
     * @param beta The angle from the horizontal (in rads).
     * @param phi The angle of the site (= latitude) above the equator.
     * @param delta The angle between the direction of the sun's rays and the
     * earth's equatorial plane.
     * @return The solar azimuth in rads.
     */
    public static double calculate_gamma(double omega, double beta, double phi, double delta) {
        double result = Math.cos(Math.PI / 2 - beta) * Math.sin(phi);
        result = result - Math.sin(delta);
        // cos γ. At β = π/2 the divisor is zero and the value becomes infinite.
        result = result / (Math.sin(Math.PI / 2 - beta) * Math.cos(phi));

        // Only the upper bound is clamped, so that acos stays defined. Values below −1, including
        // −Infinity, become NaN.
        if (result > 1) {
            result = 1;
        }

        result = Math.acos(result);

        // acos is in [0, π]. Together with the final negation, the result is +acos for negative
        // omega and −acos otherwise.
        if (omega < 0) {
            result = -result;
        }

        return -result;
    }

    /**
     * Calculate x position of the sun.
     *
     * @param gamma The solar azimuth in rads.
     * @param beta The angle from the horizontal (in rads).
     * @return The x position of the sun.
     */
    public static double calculate_sun_x(double gamma, double beta) {
        // (x, y, z) is a unit vector built from azimuth and altitude; z does not depend on gamma.
        return Math.cos(beta) * Math.cos(gamma);
    }

    /**
     * Calculate y position of the sun.
     *
     * @param gamma The solar azimuth in rads.
     * @param beta The angle from the horizontal (in rads).
     * @return The y position of the sun.
     */
    public static double calculate_sun_y(double gamma, double beta) {
        return Math.cos(beta) * Math.sin(gamma);
    }

    /**
     * Calculate z position of the sun.
     *
     * @param gamma The solar azimuth in rads.
     * @param beta The angle from the horizontal (in rads).
     * @return The z position of the sun.
     */
    public static double calculate_sun_z(double gamma, double beta) {
        return Math.sin(beta);
    }

    /**
     * Calculate rotation transformed x position of the sun.
     *
     * @param x The x position of the sun.
     * @param y The y position of the sun.
     * @param phi_j The horizontal angle which expresses the direction of the
     * inclined plane horizontally.
     * @return The rotation transformed x position of the sun.
     */
    public static double calculate_sun_x_1(double x, double y, double phi_j) {
        // Rotation about the vertical axis by phi_j. The pair x_1/y_1 must use the same angle and
        // sign convention.
        return x * Math.cos(phi_j) + y * Math.sin(phi_j);
    }

    /**
     * Calculate rotation transformed y position of the sun.
     *
     * @param x The x position of the sun.
     * @param y The y position of the sun.
     * @param phi_j The horizontal angle which expresses the direction of the
     * inclined plane horizontally.
     * @return The rotation transformed y position of the sun.
     */
    public static double calculate_sun_y_1(double x, double y, double phi_j) {
        return y * Math.cos(phi_j) - x * Math.sin(phi_j);
    }

    /**
     * calculate spatial transformed z position of the sun.
     *
     * @param x_1 The rotation transformed x position of the sun.
     * @param z_1 The z position of the sun.
     * @param alpha The vertical angle (in rads).
     * @return The spatial transformed z position of the sun.
     */
    public static double calculate_sun_z_2(double x_1, double z_1, double alpha) {
        // Rotation in the x–z plane. Here alpha is in radians, unlike the degree-valued alpha_v
        // used elsewhere.
        return (z_1 * Math.cos(alpha) + x_1 * Math.sin(alpha));
    }

    /**
     * Calculate the solar altitude.
     *
     * @param z The z position of the sun.
     * @return The apparent solar altitude.
     */
    public static double calculate_beta_apos(double z) {
        // NaN if |z| exceeds 1.
        return Math.asin(z);
    }

    /**
     * Calculate the solar azimuth.
     *
     * @param y The y position of the sun.
     * @param beta_apos The apparent solar altitude (in rads).
     * @return The apparental solar azimuth in rads.
     */
    public static double calculate_gamma_apos(double y, double beta_apos) {
        // cos(beta_apos) of zero (sun at the plane's zenith) makes this divide by zero.
        return Math.asin(y / Math.cos(beta_apos));
    }
}
