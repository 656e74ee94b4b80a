/*
 * Abstract ConstraintLayout base implementing q_2, whose constructors always pass a null attribute
 * set to the superclass.
 */
package ui;

import T.q_2;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Базовий клас для ConstraintLayout views
 */
public abstract class ConstraintBaseView extends ConstraintLayout implements q_2 {

    public static boolean initialized = false;

    /**
     * This constructor also passes a null context.
     */
    protected ConstraintBaseView() {
        super(null, null);
    }

    protected ConstraintBaseView(Context context) {
        super(context, null);
    }
}
