/*
 * Unit tests of Dico. A known verb gives its translation and characteristics; an unknown one gives
 * a warning message and nearby verbs. A prefix gives suggestions, and every verb from ConjTypo's
 * cache and the ConjData tables must be found.
 */
package com.dallanor.moteur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Le dictionnaire : un verbe connu, un verbe inconnu, les suggestions d'un début de verbe, et une
 * table qui connaît chaque verbe que l'application nomme.
 */
public class DicoTest {

	/**
	 * A fresh Dico for each lookup, so no state carries over between verbs.
	 */
	private Dico cherche(String verbe) {
		Dico dico = new Dico();
		dico.affecteVerbe(verbe);
		return dico;
	}

	@Test
	public void unVerbeConnuDonneSesCaracteristiques() {
		Dico dico = cherche("go");
		assertTrue(dico.getVbExiste());
		assertEquals("go", dico.getVerbe());
		assertEquals("aller", dico.getTraduction());
		assertEquals(4, dico.getVerbeCarac().getFreq());
		assertTrue(dico.getVerbeCarac().isIntransitif());
		assertTrue(dico.getMessage().isEmpty());
		// A known verb leaves both the message and proposal lists empty.
		assertTrue(dico.getProp().isEmpty());
	}

	@Test
	public void lesVerbesDeChaqueSorteSontConnus() {
		assertEquals("être", cherche("be").getTraduction());
		assertEquals(5, cherche("be").getVerbeCarac().getFreq());
		assertEquals("traduire", cherche("translate").getTraduction());
		// "Défectif" is looked for in the characteristics text rather than through a dedicated
		// flag.
		assertTrue(cherche("must").getVerbeCarac().getCaracteristiques(false).contains("Défectif"));
		assertTrue(cherche("rain").getVerbeCarac().isImpersonnel(false));
		assertEquals("allaiter", cherche("breast-feed").getTraduction());
		assertTrue(cherche("wash").getVerbeCarac().admetPronominal());
	}

	@Test
	public void unVerbeInconnuEstSignaleAvecSesVoisins() {
		Dico dico = cherche("gox");
		assertFalse(dico.getVbExiste());
		assertEquals("gox", dico.getVerbe());
		assertEquals("", dico.getTraduction());
		assertTrue(dico.getVerbeCarac().getCaracteristiques(false).contains("pas reconnu"));
		// The first message is VERBE_NOT_EXIST, and proposals such as "go" share the known
		// beginning of "gox".
		assertEquals(ConjConstante.VERBE_NOT_EXIST, (int) dico.getMessage().get(0));
		assertEquals("go", dico.getProp().get(0));
		for (String v : dico.getProp()) assertTrue(v.startsWith("go"));
	}

	@Test
	public void lesSuggestionsSuiventLaTable() {
		Dico dico = new Dico();
		dico.affecteVerbeSuggestion("hav");
		// Suggestions for "hav" are exactly "have" and "haven", in that order.
		assertEquals(Arrays.asList("have", "haven"), dico.getProp());
		dico.affecteVerbeSuggestion("a");
		// "a" gives 12 suggestions, starting with "abandon".
		assertEquals(12, dico.getProp().size());
		assertEquals("abandon", dico.getProp().get(0));
		dico.affecteVerbeSuggestion("qzx");
		assertTrue(dico.getProp().isEmpty());
		// ce que la table de ConjTypo ne tient pas, Dico le propose
		assertEquals(Arrays.asList("zigzag"), Arrays.asList(new ConjTypo().getTypo("to zigz")));
	}

	@Test
	public void chaqueVerbeDeLApplicationEstConnu() throws Exception {
		// cacheData is a private static field, so reflection opens it and get(null) reads it
		// without an instance.
		Field champ = ConjTypo.class.getDeclaredField("cacheData");
		champ.setAccessible(true);
		String lignes = String.join(",", (String[]) champ.get(null));
		// The entries of the cache and of the five ConjData tables are joined into one
		// comma-separated string, so each entry can be checked against Dico.
		for (String[] liste : new String[][] {ConjData.dataIrr, ConjData.doubleLettre, ConjData.presentEs, ConjData.dataModal, ConjData.dataImpersonnel}) {
			lignes += "," + String.join(",", liste);
		}
		// entrées qui ne sont pas des infinitifs
		List<String> ecartes = Arrays.asList("regrets", "abutt", "lallylag", "outrusk");
		for (String verbe : lignes.split(",")) {
			// The verb name is the assertion message, so a failure names the missing verb.
			if (!ecartes.contains(verbe)) assertTrue(verbe, cherche(verbe).getVbExiste());
		}
	}
}
