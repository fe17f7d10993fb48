/*
 * Robolectric tests of the rule screens and night mode. They open a rule from the list, check the
 * started intent and the loaded asset, and confirm the rule is then shown as read. They also check
 * that every listed page exists with a matching title, that the menu resets every read mark, and
 * that night mode persists across restarts and colours the rule list.
 */
package com.dallanor.droidfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dallanor.moteur.RegleItem;
import com.dallanor.moteur.RegleListe;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Les écrans de règles et le mode nuit, tels que l'utilisateur les parcourt.
 */
@RunWith(RobolectricTestRunner.class)
public class RegleTest {

	@Before
	public void initialise() {
		MainActivity.isNightModeEnabled = false;
		// Both are static, so values left by an earlier test are reset before each one.
		RegleListeActivity.lastPosition = 0;
	}

	private ListView liste(RegleListeActivity activity) {
		return (ListView) activity.findViewById(R.id.proposeList);
	}

	/**
	 * Returns the resource id of the rule-number background: border means unread and border_solid
	 * means read.
	 */
	private int marque(ListView liste, int position) {
		View ligne = liste.getAdapter().getView(position, null, liste);
		return shadowOf(ligne.findViewById(R.id.regleNb).getBackground()).getCreatedFromResId();
	}

	@Test
	public void uneRegleTapeeSOuvreEtDevientLue() {
		RegleListeActivity activity = Robolectric.buildActivity(RegleListeActivity.class).setup().get();
		ListView liste = liste(activity);
		// 18 rows in all, of which 15 are RegleListe pages, so 3 rows are of another kind.
		assertEquals(18, liste.getAdapter().getCount());
		assertEquals(R.drawable.border, marque(liste, 1));

		// Clicking row 3 must start RegleActivity with page frpreteritsimple2.htm and number "3".
		liste.performItemClick(liste.getAdapter().getView(3, null, liste), 3, 3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(RegleActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("frpreteritsimple2.htm", intent.getStringExtra(RegleListeActivity.REGLE_VIEW));
		assertEquals("3", intent.getStringExtra(RegleListeActivity.REGLE_NBR));

		RegleActivity regle = Robolectric.buildActivity(RegleActivity.class, intent).setup().get();
		assertEquals("file:///android_asset/frpreteritsimple2.htm", shadowOf((WebView) regle.findViewById(R.id.webRegle)).getLastLoadedUrl());
		assertTrue(regle.getSupportActionBar().getTitle().toString().contains("3"));

		// A new list activity re-reads the preferences, so row 3 is now read while row 1 stays
		// unread.
		RegleListeActivity retour = Robolectric.buildActivity(RegleListeActivity.class).setup().get();
		assertEquals(R.drawable.border_solid, marque(liste(retour), 3));
		assertEquals(R.drawable.border, marque(liste(retour), 1));
	}

	@Test
	public void chaquePageDeLaListeSOuvreAvecSonTitre() throws IOException {
		RegleListeActivity activity = Robolectric.buildActivity(RegleListeActivity.class).setup().get();
		int pages = 0;
		for (RegleItem item : RegleListeActivity.mesRegles) {
			if (item instanceof RegleListe) {
				RegleListe regle = (RegleListe) item;
				InputStream page = activity.getAssets().open(regle.getDescr());
				String texte = new String(page.readAllBytes(), StandardCharsets.UTF_8);
				// Each page asset must exist and contain a title equal to the rule's text; the
				// page name is the assertion message.
				assertTrue(regle.getDescr(), texte.contains("<title>" + regle.getRegle() + "</title>"));
				pages++;
			}
		}
		assertEquals(15, pages);
	}

	@Test
	public void leMenuRemetToutesLesMarquesAZero() {
		// Marks one page read through the same preference RegleActivity writes, which shows on row
		// 12.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("frtag.htm", "1").commit();
		RegleListeActivity activity = Robolectric.buildActivity(RegleListeActivity.class).setup().get();
		assertEquals(R.drawable.border_solid, marque(liste(activity), 12));

		// Pending main-looper tasks are run so the toolbar menu is built before the item is fired.
		shadowOf(Looper.getMainLooper()).idle();
		((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_regle_delete, 0);

		// The reset writes "0" under every page rather than removing keys; frgrvbirr3.htm was
		// never marked and still reads "0".
		assertEquals("0", PreferenceManager.getDefaultSharedPreferences(activity).getString("frtag.htm", ""));
		assertEquals("0", PreferenceManager.getDefaultSharedPreferences(activity).getString("frgrvbirr3.htm", ""));
		// The open activity refreshes its own list, so row 12 goes back to unread without a new
		// instance.
		assertEquals(R.drawable.border, marque(liste(activity), 12));
	}

	@Test
	public void leModeNuitResteAuRedemarrageEtColoreLesRegles() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menuModeNuit, 0);
		assertTrue(MainActivity.isNightModeEnabled);

		// Clearing the static flag and building a fresh MainActivity proves the value comes back
		// from the stored preference.
		MainActivity.isNightModeEnabled = false;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(MainActivity.isNightModeEnabled);

		RegleListeActivity regles = Robolectric.buildActivity(RegleListeActivity.class).setup().get();
		int nuit = regles.getResources().getColor(R.color.colorNightBackground);
		// The rule list, its layout background and each row's background all use the night
		// background colour.
		assertEquals(nuit, ((ColorDrawable) regles.findViewById(R.id.linearLayoutRegle).getBackground()).getColor());
		ListView liste = liste(regles);
		View ligne = liste.getAdapter().getView(1, null, liste);
		assertEquals(nuit, ((ColorDrawable) ligne.findViewById(R.id.linearLayoutRegleRow).getBackground()).getColor());
	}
}
