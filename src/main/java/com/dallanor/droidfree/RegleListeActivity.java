/*
 * Shows grammar rules grouped under section headers and opens the chosen rule in RegleActivity.
 * onCreate picks the day or night theme before inflating the layout, then colors the screen and
 * calls afficheRegle. afficheRegle rebuilds mesRegles from getRegleListe and binds it to a
 * RegleAdapter. The static lastPosition keeps the scroll position between builds, and the static
 * currentNbr is reset by getRegleListe and then read by each RegleListe constructor to number the
 * rules. The delete menu item writes "0" under every rule's page name in the default shared
 * preferences, which the adapter draws as unread, and then redraws the list.
 */
package com.dallanor.droidfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dallanor.moteur.RegleAdapter;
import com.dallanor.moteur.RegleHeader;
import com.dallanor.moteur.RegleItem;
import com.dallanor.moteur.RegleListe;

import java.util.ArrayList;
import java.util.List;

public class RegleListeActivity extends AppCompatActivity {
	
	/**
	 * Intent extra key for the chosen rule's page file name.
	 */
	final static public String REGLE_VIEW = "reglesUsuelles";
	/**
	 * Intent extra key for the chosen rule's number string.
	 */
	final static public String REGLE_NBR = "1";
	/**
	 * Shared with the click listener, which indexes it by list position, so it must stay the same
	 * list the adapter was given.
	 */
	public static List<RegleItem> mesRegles = new ArrayList<>();
	private Menu menu = null;
	public static int lastPosition = 0; //pour stocker la derniere position affichée dans la liste
	/**
	 * Numbering counter: getRegleListe resets it, and each RegleListe constructor reads it and
	 * then increments it.
	 */
	public static int currentNbr = 1;

	public RegleListeActivity() { }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The theme has to be set before setContentView, or the layout inflates with the manifest
		// theme.
		if (MainActivity.isNightModeEnabled)
			setTheme(R.style.FeedActivityThemeDark);
		else
			setTheme(R.style.AppTheme_NoActionBar);

        setContentView(R.layout.activity_regle_liste);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Runs after setContentView because it looks up views in the inflated layout.
		ajusterCouleurEcran();
		afficheRegle();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inflate permet d'appliquer le menu ci-dessous dans le programme
		this.menu = menu;
		getMenuInflater().inflate(R.menu.menu_regle_list, menu);
		menu.findItem(R.id.menu_regle_delete).setTitle(getResources().getString(R.string.menu_regle_delete));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.menu_regle_delete:
				clearHistory();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    }
    
    public void afficheRegle() {
		// Empties the old list object, which the previous adapter may still hold, before a new
		// list takes its place.
		mesRegles.clear();
		mesRegles = getRegleListe();

        RegleAdapter selectAdapter = new RegleAdapter(this, mesRegles);

        final ListView listView = (ListView) findViewById(R.id.proposeList);
        
        listView.setVisibility(View.VISIBLE);
        listView.setAdapter(selectAdapter);   
        selectAdapter.notifyDataSetChanged();
        // Scrolls back to the first visible row saved by the last click; this is 0 before any
        // click.
        listView.setSelectionFromTop(lastPosition, 0);        



        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,long id) {
            	// Header rows ignore taps; every other item is a RegleListe, so the cast below
            	// holds.
            	if (mesRegles.get(position) instanceof RegleHeader) return;

            	// Saved so that the next afficheRegle restores the scroll position.
            	lastPosition = ((ListView) findViewById(R.id.proposeList)).getFirstVisiblePosition(); //pour gerer la position dans la liste 
            	RegleListe proposition = (RegleListe) mesRegles.get(position);
                Toast.makeText(getApplicationContext(), proposition.getRegle(), Toast.LENGTH_LONG).show();
                Intent intent=new Intent(RegleListeActivity.this, RegleActivity.class);
                
                // RegleActivity receives the page file name and the rule's display number.
                intent.putExtra(REGLE_VIEW, proposition.getDescr());
                intent.putExtra(REGLE_NBR, proposition.getRegleNb());
                startActivity(intent);
            }
        });     
    }

	/**
	 * Every RegleListe entry is marked "0" with its own commit; headers are skipped. Rebuilding
	 * the list afterwards makes the adapter redraw each number badge as outlined.
	 */
	private void clearHistory() {
		for (RegleItem mesChoses : mesRegles) {
			if (mesChoses instanceof RegleListe) {
				RegleListe maProposition = (RegleListe) mesChoses;
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor defaultPref = sharedPref.edit();
				defaultPref.putString(maProposition.getDescr(), "0");
				defaultPref.commit();
			}
		}
		afficheRegle();
	}

	/**
	 * Order of adds sets both display order and rule numbers: 15 rules give numbers 1 to 15,
	 * headers get none.
	 */
	private List<RegleItem> getRegleListe() {
		// Without this reset, a second build would number the 15 rules from 16 to 30 instead of
		// from 1 to 15.
		currentNbr = 1;
		List<RegleItem> maList = new ArrayList<RegleItem>();
		String regle;

		regle = "Formation des temps";
		maList.add(new RegleHeader(regle));
		maList.add(new RegleListe("frpresentsimple2.htm","Le présent simple", "La conjugaison"));
		maList.add(new RegleListe("frpresentcontinu2.htm","Le present continu", "La conjugaison"));
		maList.add(new RegleListe("frpreteritsimple2.htm","Le prétérit simple", "La conjugaison"));
		maList.add(new RegleListe("frpresentperfect2.htm","Le present perfect", "La conjugaison"));
		maList.add(new RegleListe("frpluperfect2.htm","Le pluperfect", "La conjugaison"));
		maList.add(new RegleListe("frimperatif.htm","L'impératif", "La conjugaison"));
		maList.add(new RegleListe("frmodifortho.htm","Les modifications orthographiques", "La conjugaison"));

		regle = "Utilisation des temps";
		maList.add(new RegleHeader(regle));
		maList.add(new RegleListe("frpresentsimple.htm","Le présent simple", "Utilisation"));
		maList.add(new RegleListe("frpreteritsimple.htm","Le prétérit simple", "Utilisation"));
		maList.add(new RegleListe("frpresentperfect.htm","Le présent perfect", "Utilisation"));
		maList.add(new RegleListe("frtag.htm","Les tags", "Utilisation"));
		
		regle = "Les verbes irréguliers";
		maList.add(new RegleHeader(regle));
		maList.add(new RegleListe("frgrvbirr.htm","Apprendre les verbes irréguliers", "Verbes irréguliers"));
		maList.add(new RegleListe("frgrvbirr1.htm","3 voyelles semblables", "Verbes irréguliers : cut, cut, cut (couper)"));
		maList.add(new RegleListe("frgrvbirr2.htm","2 voyelles semblables", "Verbes irréguliers : run, ran, run (courir)"));
		maList.add(new RegleListe("frgrvbirr3.htm","3 voyelles différentes", "Verbes irréguliers : begin, began, begun (commencer)"));

		return maList;
	}	
		
	/**
	 * Uses the same night flag as onCreate, so the colors match the theme chosen there.
	 */
	private void ajusterCouleurEcran () {
		if (MainActivity.isNightModeEnabled) {
			findViewById(R.id.linearLayoutRegle).setBackgroundColor(getResources().getColor(R.color.colorNightBackground));
			findViewById(R.id.linearLayoutRegle2).setBackgroundColor(getResources().getColor(R.color.colorNightBackground));
			((TextView)findViewById(R.id.txtRegle)).setTextColor(getResources().getColor(R.color.colorNightMainText));
		}
		else {
			findViewById(R.id.linearLayoutRegle).setBackgroundColor(getResources().getColor(R.color.colorBackground));
			findViewById(R.id.linearLayoutRegle2).setBackgroundColor(getResources().getColor(R.color.colorBackground));
			((TextView)findViewById(R.id.txtRegle)).setTextColor(getResources().getColor(R.color.colorMainText));
		}

	}

}
