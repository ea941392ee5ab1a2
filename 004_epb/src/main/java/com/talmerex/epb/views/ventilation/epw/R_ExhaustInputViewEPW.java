/*
 * Provides one shared residential exhaust input view for the EPW screens; the object is built on
 * the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.R_ExhaustInputView;

import javax.swing.JFrame;

public class R_ExhaustInputViewEPW extends R_ExhaustInputView {

        private static R_ExhaustInputViewEPW instance = null;

        private R_ExhaustInputViewEPW(JFrame parent) {
            super(parent);
        }

        /**
         * Only the first call uses its parent frame, because later calls find instance set, skip
         * construction and return the same view whatever frame they pass.
         */
        public static R_ExhaustInputViewEPW getInstance(JFrame parent) {
            if (instance == null) {
                instance = new R_ExhaustInputViewEPW(parent);

            }
            return instance;
        }
}
