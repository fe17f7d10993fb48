/*
 * Mutable pair of a verb and its group label. VerbeAdapter shows one instance per row, using these
 * two strings as the row's texts.
 */
package com.dallanor.moteur;

public class VerbeHistoryListe {
    private String verbe;
    private String groupe;

    public VerbeHistoryListe(String verbe, String groupe) {
        this.verbe = verbe;
        this.groupe = groupe;
    }

    public String getVerbe() {
        return verbe;
    }

    public void setVerbe(String verbe) {
        this.verbe = verbe;
    }

    public String getGroupe() {
        return groupe;
    }

    public void setGroupe(String groupe) {
        this.groupe = groupe;
    }
}
