/*
 * Runs the main conjugation screen. It reads the night-mode preference and sets the theme before
 * inflating the layout. It then wires the verb field, the "Conjuguer" button and the keyboard
 * action to one conjugue routine, with a history list below. conjugue passes the typed text and
 * the four checkbox options to a ConjAffichage engine, shows the group, characteristics and rule
 * as info text, loads the HTML table into the WebView, and records the verb in VerbeHistory before
 * the list is rebuilt. The history store is opened in onCreate and closed in onDestroy. The night
 * toggle saves the flag and recreates the activity, so onCreate runs again with the other theme.
 */
package com.dallanor.droidfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dallanor.moteur.ConjAffichage;
import com.dallanor.moteur.ConjTypo;
import com.dallanor.moteur.VerbeAdapter;
import com.dallanor.moteur.VerbeHistory;
import com.dallanor.moteur.VerbeHistoryListe;

import java.util.ArrayList;
import java.util.List;

/**
 * Écran principal : conjugue le verbe tapé, propose des verbes pendant la frappe et liste
 * l'historique des verbes conjugués. Son menu ouvre les règles et bascule le mode nuit.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Preference key for the night flag; onCreate reads it and the night menu item writes it.
	 */
	final static public String MODE_NUIT = "modeNuit";
	/**
	 * Lu au démarrage dans les préférences ; tous les écrans et toutes les lignes le lisent.
	 */
	public static boolean isNightModeEnabled = false;

	/**
	 * One engine is reused for every conjugation; each call starts over with affecteVerbe.
	 */
	private ConjAffichage conj;
	private VerbeHistory historique;
	/**
	 * Backing list given to verbeAdapter. afficheHistorique clears and refills it in place, and
	 * the item click listener indexes this same list, so its positions must match the rows shown.
	 */
	private List<VerbeHistoryListe> mesVerbes = new ArrayList<>();
	private VerbeAdapter verbeAdapter;
	private AutoCompleteTextView champVerbe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reloaded from preferences on every creation, so after recreate() the flag holds the
		// value the toggle has just committed.
		isNightModeEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(MODE_NUIT, false);
		// le thème doit être posé avant setContentView
		if (isNightModeEnabled)
			setTheme(R.style.FeedActivityThemeDark);
		else
			setTheme(R.style.AppTheme_NoActionBar);

		setContentView(R.layout.activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		conj = new ConjAffichage();
		// A width of 600dp or more switches the table layout: in MainActivityTest a 720dp screen
		// gets width:25% columns and the default narrow screen gets width:50%.
		conj.setLarge(getResources().getConfiguration().screenWidthDp >= 600);

		historique = new VerbeHistory(this);
		// Opened here and closed in onDestroy; it must be open before afficheHistorique runs at
		// the end of onCreate and before any conjugue.
		historique.open();

		champVerbe = (AutoCompleteTextView) findViewById(R.id.champVerbe);
		// The adapter starts empty and overrides getFilter, so suggestions come from ConjTypo
		// rather than from filtering the adapter's own items.
		champVerbe.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line) {
			@Override
			public Filter getFilter() {
				return new Filter() {
					@Override
					protected FilterResults performFiltering(CharSequence texte) {
						// performFiltering runs on the Filter's worker thread and only computes
						// the array. The text is lowercased, so "Acc" gives the same suggestions
						// as "acc", and the count is the array length.
						FilterResults resultat = new FilterResults();
						// le champ restauré (écran recréé) filtre aussi avec un texte null
						String[] typo = new ConjTypo().getTypo(texte == null ? "" : texte.toString().toLowerCase());
						resultat.values = typo;
						resultat.count = typo.length;
						return resultat;
					}

					@Override
					protected void publishResults(CharSequence texte, FilterResults resultat) {
						// publishResults runs on the UI thread and replaces the previous
						// suggestions completely, because clear comes before addAll on the
						// enclosing ArrayAdapter.
						clear();
						addAll((String[]) resultat.values);
						notifyDataSetChanged();
					}
				};
			}
		});
		// Any editor action, whatever its actionId, triggers a conjugation; returning true marks
		// the action as handled.
		champVerbe.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				conjugue();
				return true;
			}
		});
		findViewById(R.id.boutonConjuguer).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				conjugue();
			}
		});

		verbeAdapter = new VerbeAdapter(this, mesVerbes);
		ListView listView = (ListView) findViewById(R.id.listeHistorique);
		listView.setAdapter(verbeAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passing false sets the text without running the filter, so the dropdown does not
				// reopen. conjugue then reads the field: tapping the "write" row shows "wrote" in
				// the table.
				champVerbe.setText(mesVerbes.get(position).getVerbe(), false);
				conjugue();
			}
		});

		// The colours follow the flag read at the top of onCreate, so they must be applied after
		// that read.
		ajusterCouleurEcran();
		afficheHistorique();
	}

	@Override
	protected void onDestroy() {
		// Releases the store opened in onCreate; recreate() passes through here before the new
		// instance opens its own.
		historique.close();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Keeps the checkmark in line with the current flag after each recreate.
		menu.findItem(R.id.menuModeNuit).setChecked(isNightModeEnabled);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menuRegles:
				startActivity(new Intent(this, RegleListeActivity.class));
				return true;
			case R.id.menuModeNuit:
				// commit writes synchronously, so the new onCreate started by recreate() reads the
				// toggled value from preferences.
				isNightModeEnabled = !isNightModeEnabled;
				SharedPreferences.Editor defaultPref = PreferenceManager.getDefaultSharedPreferences(this).edit();
				defaultPref.putBoolean(MODE_NUIT, isNightModeEnabled);
				defaultPref.commit();
				recreate();
				return true;
			case R.id.menuEffaceHistorique:
				// The list is refreshed right after clearing; MainActivityTest expects ten
				// starting verbs to remain.
				historique.effaceHistorique();
				afficheHistorique();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Les options sont posées après affecteVerbe, qui les remet à zéro : un "!", un "not " ou un
	 * "?" tapé garde ainsi la négation ou la question.
	 */
	private void conjugue() {
		conj.affecteVerbe(champVerbe.getText().toString(), 1);
		conj.setNegation(((CheckBox) findViewById(R.id.checkNegation)).isChecked());
		conj.setQuestion(((CheckBox) findViewById(R.id.checkQuestion)).isChecked());
		conj.setContraction(((CheckBox) findViewById(R.id.checkContraction)).isChecked());
		conj.setFeminin(((CheckBox) findViewById(R.id.checkFeminin)).isChecked());
		// prepareVerbe runs only after all four options are set, and genereRegle runs before the
		// rule text is read below.
		conj.prepareVerbe();
		conj.genereRegle();

		// la règle est lue avant conjugueModeHTML, qui vide regleFr
		String info = conj.formateGroupe() + "\n" + conj.getCaracteristiquesAffichage() + "\n" + conj.getRegleAffichage();
		// Only a verb that is not recognised adds the warning, the proposals and the inverse
		// lookup. For example, "gox" shows "ce verbe peut ne pas exister" followed by "go", and
		// "went" shows "go-went-Indicatif prétérit-".
		if (!conj.getVbExiste()) {
			info += "\n" + conj.getMessageAffichage() + conj.getProposeAffichage();
			// une forme conjuguée ("went") donne son infinitif, son temps et sa personne
			conj.conjugaisonInverse();
			info += conj.getConjugaisonInverseAffichage();
		}
		((TextView) findViewById(R.id.txtInfo)).setText(Html.fromHtml(info.trim().replace("\n", "<br>")));

		((WebView) findViewById(R.id.webConjugaison)).loadDataWithBaseURL(null, conj.conjugueModeHTML(), "text/html", "utf-8", null);

		// Stores the engine's verb rather than the raw text: "must go" is recorded as "go", and
		// conjugating "don't" twice keeps a single row at the top.
		historique.enregistreVerbe(conj.getVerbe(), conj.getVbFreq());
		afficheHistorique();
	}

	/**
	 * Les verbes les plus conjugués, chacun avec sa ligne de groupe, calculée par un moteur à part
	 * pour ne pas toucher au verbe affiché.
	 */
	private void afficheHistorique() {
		// The list is refilled from scratch. If getVerbeFrequent returns null, the list stays
		// empty and the adapter is still notified.
		mesVerbes.clear();
		String[] verbes = historique.getVerbeFrequent();
		if (verbes != null) {
			// A second engine computes each row's group line so that conj, which drives the
			// displayed table, is left untouched; affecteVerbe resets it for each verb in the
			// loop.
			ConjAffichage groupe = new ConjAffichage();
			for (String verbe : verbes) {
				groupe.affecteVerbe(verbe, 1);
				groupe.prepareVerbe();
				mesVerbes.add(new VerbeHistoryListe(verbe, groupe.formateGroupe()));
			}
		}
		verbeAdapter.notifyDataSetChanged();
	}

	private void ajusterCouleurEcran() {
		// Background and text colours are picked from the same flag that chose the theme.
		int fond = getResources().getColor(isNightModeEnabled ? R.color.colorNightBackground : R.color.colorBackground);
		int texte = getResources().getColor(isNightModeEnabled ? R.color.colorNightMainText : R.color.colorMainText);
		findViewById(R.id.linearLayoutMain).setBackgroundColor(fond);
		((TextView) findViewById(R.id.txtInfo)).setTextColor(texte);
		((TextView) findViewById(R.id.champVerbe)).setTextColor(texte);
		((TextView) findViewById(R.id.checkNegation)).setTextColor(texte);
		((TextView) findViewById(R.id.checkQuestion)).setTextColor(texte);
		((TextView) findViewById(R.id.checkContraction)).setTextColor(texte);
		((TextView) findViewById(R.id.checkFeminin)).setTextColor(texte);
	}
}
