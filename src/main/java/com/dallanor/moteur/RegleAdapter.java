/*
 * Turns the mixed list of RegleHeader and RegleListe items into list rows, choosing between two
 * row layouts from each item's getViewType ordinal. Rows are recycled through a ViewHolder stored
 * as the view's tag. Each rule row shows a title, a subtitle and a number. Its number badge is
 * drawn solid when the default shared preferences hold "1" under the rule's page name, and
 * outlined otherwise. Colors follow MainActivity.isNightModeEnabled, which is read on every
 * getView call.
 */
package com.dallanor.moteur;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dallanor.droidfree.MainActivity;
import com.dallanor.droidfree.R;

import java.util.List;

public class RegleAdapter extends ArrayAdapter<RegleItem> {

    /**
     * This is the same list passed to super, so getCount and getItem read it directly; if the
     * caller swaps in another list, this adapter doesn't follow.
     */
    List<RegleItem> biblio;
    LayoutInflater inflater;
 
    public RegleAdapter(Context context, List<RegleItem> objects) {
        super(context, 0, objects);
        inflater = LayoutInflater.from(context);
        biblio = objects;
    }
    
    /**
     * Gives 2, one per RowType. ListView requires getItemViewType to return values from 0 to this
     * count minus 1.
     */
    public int getViewTypeCount() {
        return RowType.values().length;
    }
    
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
    
    
    
    public int getCount() {
        return biblio.size();
    }
    
    public RegleItem getItem(int position) {
        return biblio.get(position);
    }
    
    /**
     * The row id is simply the position.
     */
    public long getItemId(int position) {
    	return position;
    }    
    
    
    public View getView(int position, View rowView, ViewGroup parent) {
    	ViewHolder holder = null;
    	int type = getItemViewType(position);
    
    	// A new row is inflated only when there is none to recycle. ListView recycles rows by view
    	// type, so a reused row's holder has the fields its type needs.
    	if (rowView == null) {
    		holder = new ViewHolder();
    		switch (type) {
    		// TYPE_ITEM (0) and TYPE_SEPARATOR (1) must equal the RowType ordinals returned by the
    		// items.
    		case TYPE_ITEM:
    			// Inflating with a null parent ignores the root layout parameters of the row XML.
    			rowView = inflater.inflate(R.layout.regle_row, null);
    			holder.regle = (TextView) rowView.findViewById(R.id.regle);
    			holder.descr = (TextView) rowView.findViewById(R.id.descr);
				holder.regleNb = (TextView) rowView.findViewById(R.id.regleNb);
    			break;
    		case TYPE_SEPARATOR:
    			rowView = inflater.inflate(R.layout.regle_header, null);
    			// Header holders fill only the regle field; descr and regleNb stay null and are
    			// used only for rule rows.
    			holder.regle = (TextView) rowView.findViewById(R.id.regle);
    			break;
    		}
    		rowView.setTag(holder);
    	} else {
    		holder = (ViewHolder) rowView.getTag();
    	}
    

		if (MainActivity.isNightModeEnabled) {

			SharedPreferences mySharedPref;

			int nightMainText = Color.LTGRAY;
			int nightHeaderColor = Color.LTGRAY;

			switch (type) {
				case TYPE_ITEM:
					// The cast holds because type 0 comes only from RegleListe.
					RegleListe maProposition = (RegleListe) biblio.get(position);
					holder.regle.setText(maProposition.getRegle());
					holder.descr.setText(maProposition.getSubTitle());
					holder.regleNb.setText(maProposition.getRegleNb());
					mySharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
					// A page never stored reads as "0"; only the exact string "1" gives the solid
					// badge.
					String hasBeenRead = mySharedPref.getString(maProposition.getDescr(), "0");

					if (hasBeenRead.equals("1")) {
						holder.regleNb.setBackground(getContext().getResources().getDrawable(R.drawable.border_solid));
					} else {
						holder.regleNb.setBackground(getContext().getResources().getDrawable(R.drawable.border));
					}
					// Colors are reapplied on every call because a recycled row keeps the colors
					// of the item it last showed.
					rowView.findViewById(R.id.linearLayoutRegleRow).setBackgroundColor(getContext().getResources().getColor(R.color.colorNightBackground));
					((TextView) rowView.findViewById(R.id.regle)).setTextColor(nightMainText);
					((TextView) rowView.findViewById(R.id.descr)).setTextColor(nightMainText);
					((TextView) rowView.findViewById(R.id.regleNb)).setTextColor(Color.BLACK);
					break;
				case TYPE_SEPARATOR:
					RegleHeader monHeader = (RegleHeader) biblio.get(position);
					holder.regle.setText(monHeader.getRegle());
					// Fixed ARGB color for night-mode headers, fully opaque.
					rowView.findViewById(R.id.linearLayoutRegleHeader).setBackgroundColor(0xff303f9f);
					((TextView) rowView.findViewById(R.id.regle)).setTextColor(nightHeaderColor);
					break;
			}


		} //end night mode
		else {


			SharedPreferences mySharedPref;

			int dayMainText = Color.BLACK;

			switch (type) {
				case TYPE_ITEM:
					RegleListe maProposition = (RegleListe) biblio.get(position);
					holder.regle.setText(maProposition.getRegle());
					holder.descr.setText(maProposition.getSubTitle());
					holder.regleNb.setText(maProposition.getRegleNb());
					mySharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
					String hasBeenRead = mySharedPref.getString(maProposition.getDescr(), "0");

					if (hasBeenRead.equals("1")) {
						holder.regleNb.setBackground(getContext().getResources().getDrawable(R.drawable.border_solid));
					} else {
						holder.regleNb.setBackground(getContext().getResources().getDrawable(R.drawable.border));
					}

					// Fixed, fully opaque day background for rule rows.
					rowView.findViewById(R.id.linearLayoutRegleRow).setBackgroundColor(0xffe9eef2);
					((TextView) rowView.findViewById(R.id.regle)).setTextColor(dayMainText);
					((TextView) rowView.findViewById(R.id.descr)).setTextColor(dayMainText);
					((TextView) rowView.findViewById(R.id.regleNb)).setTextColor(dayMainText);
					break;

				case TYPE_SEPARATOR:
					RegleHeader monHeader = (RegleHeader) biblio.get(position);
					holder.regle.setText(monHeader.getRegle());

					// Fixed, fully opaque day background for headers.
					rowView.findViewById(R.id.linearLayoutRegleHeader).setBackgroundColor(0xffcccccc);
					((TextView) rowView.findViewById(R.id.regle)).setTextColor(dayMainText);
					break;
			}

		}
   
        return rowView;
    }

    
    /**
     * These must equal RowType.LIST_ITEM and RowType.HEADER_ITEM ordinals for the switch in
     * getView to match.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    
    /**
     * The declaration order sets the ordinals 0 and 1; reordering the values would swap the
     * layouts.
     */
    public enum RowType {
        LIST_ITEM, HEADER_ITEM
    }
 
 
}
