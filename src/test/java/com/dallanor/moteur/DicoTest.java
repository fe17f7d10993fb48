package com.dallanor.moteur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Le dictionnaire : un verbe connu, un verbe inconnu et les suggestions d'un début de verbe.
 */
public class DicoTest {

	@Test
	public void unVerbeConnuDonneSesCaracteristiques() {
		Dico dico = new Dico();
		dico.affecteVerbe("go");
		assertTrue(dico.getVbExiste());
		assertEquals("go", dico.getVerbe());
		assertEquals("aller", dico.getTraduction());
		assertEquals(4, dico.getVerbeCarac().getFreq());
		assertTrue(dico.getVerbeCarac().isIntransitif());
		assertTrue(dico.getMessage().isEmpty());
		assertTrue(dico.getProp().isEmpty());
	}

	@Test
	public void unVerbeInconnuEstSignaleAvecSesVoisins() {
		Dico dico = new Dico();
		dico.affecteVerbe("gox");
		assertFalse(dico.getVbExiste());
		assertEquals("gox", dico.getVerbe());
		assertEquals("", dico.getTraduction());
		assertTrue(dico.getVerbeCarac().getCaracteristiques(false).contains("pas reconnu"));
		assertEquals(ConjConstante.VERBE_NOT_EXIST, (int) dico.getMessage().get(0));
		assertEquals("go", dico.getProp().get(0));
		for (String v : dico.getProp()) assertTrue(v.startsWith("go"));
	}

	@Test
	public void lesSuggestionsSuiventLaTable() {
		Dico dico = new Dico();
		dico.affecteVerbeSuggestion("ha");
		assertEquals("have", dico.getProp().get(0));
		dico.affecteVerbeSuggestion("a");
		assertTrue(dico.getProp().size() <= 12);
		dico.affecteVerbeSuggestion("qzx");
		assertTrue(dico.getProp().isEmpty());
	}
}
