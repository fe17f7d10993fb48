/*
 * Drives the real app under Robolectric as a user would, printing what the screen shows instead of
 * asserting anything. For each verb, the field is typed, the test waits for the suggestion filter
 * to publish, the button is clicked, and the info text, a flattened table and the history list are
 * printed. Optional system properties first switch night mode, which restarts MainActivity, and
 * afterwards open one rule through the menu. The run ends by listing every rule with its read
 * mark.
 */
package com.dallanor.droidfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dallanor.moteur.RegleListe;
import com.dallanor.moteur.VerbeHistoryListe;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Démarre l'application dans son hôte, Robolectric, et s'en sert comme un utilisateur : pour chaque
 * verbe de -Dverbes, il le tape, touche "Conjuguer" et écrit ce que l'écran montre alors.
 * -Dnuit=true touche d'abord "Mode nuit" puis redémarre l'application ; -Dregle=N ouvre les règles
 * par le menu et touche la règle N. Ce n'est pas un test, mvn test ne le lance pas :
 * mvn -B -q test -Dtest=Demarrage -Dverbes="go,must go" -Dregle=3
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

	private static void menu(AppCompatActivity activity, int id) {
		// Running pending main-looper tasks first lets the toolbar menu finish building before the
		// item is fired.
		shadowOf(Looper.getMainLooper()).idle();
		((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
	}

	@Test
	public void demarre() throws Exception {
		// setup() takes the activity through create, start and resume, so the layout, adapter and
		// history are ready.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		if (Boolean.getBoolean("nuit")) {
			menu(main, R.id.menuModeNuit);
			// The toggle calls recreate(). A new activity is built here, and its onCreate reads
			// the committed preference again.
			main = Robolectric.buildActivity(MainActivity.class).setup().get();
			System.out.println("==== mode nuit : " + MainActivity.isNightModeEnabled);
		}
		// Only commas separate entries, so "must go" stays one verb; without the property, only
		// "go" is run.
		for (String verbe : System.getProperty("verbes", "go").split(",")) {
			AutoCompleteTextView champ = (AutoCompleteTextView) main.findViewById(R.id.champVerbe);
			champ.requestFocus();
			champ.setText(verbe);
			ListAdapter propositions = champ.getAdapter();
			// Filtering happens off the main thread, so this waits up to 100 rounds of 10ms,
			// idling the looper each time, until results are published. If nothing is suggested,
			// it moves on after about a second.
			for (int i = 0; i < 100 && propositions.getCount() == 0; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			main.findViewById(R.id.boutonConjuguer).performClick();

			System.out.println("==== " + verbe);
			System.out.print("---- suggestions :");
			for (int i = 0; i < propositions.getCount(); i++) System.out.print(" " + propositions.getItem(i));
			System.out.println();
			System.out.println(((TextView) main.findViewById(R.id.txtInfo)).getText());
			// The shadow returns the last HTML given to loadDataWithBaseURL, which is the table
			// conjugue loaded.
			String table = shadowOf((WebView) main.findViewById(R.id.webConjugaison)).getLastLoadDataWithBaseURL().data;
			// The head and its styles are removed, cell ends become " | " and row ends become line
			// breaks, so Html.fromHtml yields one readable line per row.
			table = table.replaceAll("(?s)<head>.*</head>", "").replace("</td>", " | ").replace("</tr>", "<br>");
			System.out.println("---- table");
			System.out.println(Html.fromHtml(table).toString().trim());
			System.out.println("---- historique");
			ListView historique = (ListView) main.findViewById(R.id.listeHistorique);
			for (int i = 0; i < historique.getAdapter().getCount(); i++) {
				VerbeHistoryListe ligne = (VerbeHistoryListe) historique.getAdapter().getItem(i);
				System.out.println(ligne.getVerbe() + " : " + ligne.getGroupe());
			}
		}

		String numero = System.getProperty("regle");
		if (numero != null) {
			menu(main, R.id.menuRegles);
			Intent intent = shadowOf(main).getNextStartedActivity();
			RegleListeActivity liste = Robolectric.buildActivity(RegleListeActivity.class, intent).setup().get();
			ListView regles = (ListView) liste.findViewById(R.id.proposeList);
			// Scans mesRegles for the RegleListe whose number matches; other item kinds are
			// skipped. The adapter row is taken at the same index, which assumes list positions
			// match mesRegles indices.
			for (int i = 0; i < RegleListeActivity.mesRegles.size(); i++) {
				if (RegleListeActivity.mesRegles.get(i) instanceof RegleListe && ((RegleListe) RegleListeActivity.mesRegles.get(i)).getRegleNb().equals(numero)) {
					regles.performItemClick(regles.getAdapter().getView(i, null, regles), i, i);
				}
			}
			// The list's click starts RegleActivity; building it with that intent loads the page
			// and marks it read.
			RegleActivity regle = Robolectric.buildActivity(RegleActivity.class, shadowOf(liste).getNextStartedActivity()).setup().get();
			String page = regle.getIntent().getStringExtra(RegleListeActivity.REGLE_VIEW);
			InputStream texte = regle.getAssets().open(page);
			System.out.println("==== " + regle.getSupportActionBar().getTitle() + " (" + page + ")");
			System.out.println(Html.fromHtml(new String(texte.readAllBytes(), StandardCharsets.UTF_8)).toString().trim());

			System.out.println("---- règles (* : lue)");
			// A fresh list activity re-reads the preferences, so the rule just opened now shows as
			// read.
			liste = Robolectric.buildActivity(RegleListeActivity.class).setup().get();
			regles = (ListView) liste.findViewById(R.id.proposeList);
			for (int i = 0; i < regles.getAdapter().getCount(); i++) {
				View ligne = regles.getAdapter().getView(i, null, regles);
				TextView nb = (TextView) ligne.findViewById(R.id.regleNb);
				// Rows without a number view print an empty prefix. A border_solid background
				// marks a read rule with "* "; anything else gets two spaces.
				String lue = nb == null ? "" : shadowOf(nb.getBackground()).getCreatedFromResId() == R.drawable.border_solid ? "* " + nb.getText() : "  " + nb.getText();
				System.out.println(lue + " " + ((TextView) ligne.findViewById(R.id.regle)).getText());
			}
		}
	}
}
