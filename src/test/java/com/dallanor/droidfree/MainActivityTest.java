/*
 * Robolectric tests of the main screen that type a verb, click the button and read the info text,
 * the HTML handed to the WebView and the history rows. They cover irregular, modal and unknown
 * verbs, the checkbox options combined with "?" shortcuts, the wide-screen table, the suggestion
 * dropdown, re-conjugating from history and clearing the history.
 */
package com.dallanor.droidfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dallanor.moteur.VerbeHistoryListe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * L'écran principal : le verbe est tapé, "Conjuguer" est touché, puis on lit ce que l'écran montre.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Rebuilt before each test; unEcranLargePrendQuatreColonnes replaces it with an instance built
	 * under its own screen configuration.
	 */
	private MainActivity main;

	@Before
	public void demarre() {
		// The static flag outlives an activity within the test JVM, so it is reset to keep the day
		// theme.
		MainActivity.isNightModeEnabled = false;
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void conjugue(String verbe) {
		((AutoCompleteTextView) main.findViewById(R.id.champVerbe)).setText(verbe, false);
		main.findViewById(R.id.boutonConjuguer).performClick();
	}

	private String table() {
		return shadowOf((WebView) main.findViewById(R.id.webConjugaison)).getLastLoadDataWithBaseURL().data;
	}

	private String info() {
		return ((TextView) main.findViewById(R.id.txtInfo)).getText().toString();
	}

	private ListView historique() {
		return (ListView) main.findViewById(R.id.listeHistorique);
	}

	private String verbeHistorique(int position) {
		return ((VerbeHistoryListe) historique().getAdapter().getItem(position)).getVerbe();
	}

	@Test
	public void unVerbeTapeEstConjugueEtEnregistre() {
		conjugue("go");
		assertTrue(table().contains("went"));
		assertTrue(table().contains("gone"));
		// The default test screen is narrower than 600dp, so the table uses two 50% columns.
		assertTrue(table().contains("width:50%"));
		assertTrue(info().contains("Verbe irrégulier : go - went - gone - aller"));
		assertTrue(info().contains("Intransitif"));
		assertEquals("go", verbeHistorique(0));
		// The history row's group line is built from the verb's forms, so for "go" it contains
		// "went".
		assertTrue(((VerbeHistoryListe) historique().getAdapter().getItem(0)).getGroupe().contains("went"));

		// un verbe reconjugué compte deux fois sur une seule ligne, apostrophe comprise
		conjugue("don't");
		conjugue("don't");
		assertEquals("don't", verbeHistorique(0));
		assertEquals("go", verbeHistorique(1));
	}

	@Test
	@Config(qualifiers = "w720dp-h1024dp")
	public void unEcranLargePrendQuatreColonnes() {
		// Rebuilt because the activity from @Before was created before this test's 720dp qualifier
		// was applied; 720 is at least 600, so setLarge gives four columns of 25%.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		conjugue("go");
		assertTrue(table().contains("width:25%"));
	}

	@Test
	public void unModalDonneLaTableModale() {
		conjugue("must go");
		// Modal verbs get their own table; "must go" marks the modal in italics and records "go"
		// in the history.
		assertTrue(table().contains("I <i>must</i> go"));
		assertTrue(table().contains("Interro-n&eacute;gation"));
		assertEquals("go", verbeHistorique(0));

		conjugue("ought to go");
		assertTrue(table().contains("I <i>ought</i> not to be go"));
		assertEquals("go", verbeHistorique(0));
	}

	@Test
	public void lesOptionsEtLesRaccourcisSAjoutent() {
		((CheckBox) main.findViewById(R.id.checkNegation)).setChecked(true);
		((CheckBox) main.findViewById(R.id.checkContraction)).setChecked(true);
		conjugue("go?");
		assertTrue(table().contains("didn't I go?"));

		((CheckBox) main.findViewById(R.id.checkContraction)).setChecked(false);
		conjugue("can?");
		// With contraction off, "can?" keeps both the question and the negation and yields "could
		// not I?".
		assertTrue(table().contains("could not I?"));
	}

	@Test
	public void unVerbeInconnuEstSignaleAvecDesVerbesProches() {
		conjugue("gox");
		assertTrue(info().contains("ce verbe peut ne pas exister"));
		assertTrue(info().contains("n'est pas reconnu"));
		// The proposal "go" follows the message on the next line of the info text.
		assertTrue(info().contains("exemple.\ngo"));
		// An unknown verb is still conjugated as a regular one: "gox" gets an "ed" ending in bold.
		assertTrue(table().contains("gox<b>ed</b>"));
	}

	@Test
	public void uneFormeConjugueeDonneSonInfinitifALEcran() {
		conjugue("went");
		assertTrue(info().contains("go-went-Indicatif prétérit-"));
	}

	@Test
	public void unDebutDeVerbeRemplitLaListeDeroulante() throws InterruptedException {
		AutoCompleteTextView champ = (AutoCompleteTextView) main.findViewById(R.id.champVerbe);
		champ.requestFocus();
		champ.setText("acc");
		ListAdapter propositions = champ.getAdapter();
		// Waits up to 200 rounds of 10ms for the background filter to publish; "acc" then gives 12
		// entries, starting with "accept".
		for (int i = 0; i < 200 && propositions.getCount() == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("accept", propositions.getItem(0));
		assertEquals(12, propositions.getCount());
	}

	@Test
	public void unVerbeDeLHistoriqueTapeEstReconjugue() {
		// Nothing has been conjugated, yet the history already starts with "write", so the store
		// comes with starting verbs.
		assertEquals("write", verbeHistorique(0));
		historique().performItemClick(historique().getAdapter().getView(0, null, historique()), 0, 0);
		assertEquals("write", ((TextView) main.findViewById(R.id.champVerbe)).getText().toString());
		assertTrue(table().contains("wrote"));
	}

	@Test
	public void effacerLHistoriqueLaisseLesDixVerbesDeDepart() {
		conjugue("walk");
		assertEquals("walk", verbeHistorique(0));
		shadowOf(Looper.getMainLooper()).idle();
		((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menuEffaceHistorique, 0);
		assertEquals(10, historique().getAdapter().getCount());
		// None of the ten rows left after clearing is the verb conjugated just before.
		for (int i = 0; i < 10; i++) assertFalse(verbeHistorique(i).equals("walk"));
	}
}
