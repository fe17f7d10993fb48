package com.dallanor.droidfree;

import static org.robolectric.Shadows.shadowOf;

import android.text.Html;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallanor.moteur.VerbeHistoryListe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Démarre l'application dans son hôte, Robolectric, et s'en sert comme un utilisateur : pour chaque
 * verbe de -Dverbes, il le tape, touche "Conjuguer" et écrit ce que l'écran montre alors. Ce n'est
 * pas un test, mvn test ne le lance pas :
 * mvn -B -q test -Dtest=Demarrage -Dverbes="go,must go"
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

	@Test
	public void demarre() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String verbe : System.getProperty("verbes", "go").split(",")) {
			((AutoCompleteTextView) main.findViewById(R.id.champVerbe)).setText(verbe, false);
			main.findViewById(R.id.boutonConjuguer).performClick();

			System.out.println("==== " + verbe);
			System.out.println(((TextView) main.findViewById(R.id.txtInfo)).getText());
			String table = shadowOf((WebView) main.findViewById(R.id.webConjugaison)).getLastLoadDataWithBaseURL().data;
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
	}
}
