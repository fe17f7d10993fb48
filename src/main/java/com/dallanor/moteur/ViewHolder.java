/*
 * Plain holder with three text views and one view, whose fields are set directly.
 */
package com.dallanor.moteur;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    TextView regle;
    TextView regleNb;
    TextView descr;
    public View View;
}
