package com.dallanor.droidfree;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Affiche la page de règle choisie dans RegleListeActivity et la marque comme lue.
 */
public class RegleActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The theme comes from MainActivity's static, not from preferences. It must be set before
		// setContentView.
		if (MainActivity.isNightModeEnabled)
			setTheme(R.style.FeedActivityThemeDark);
		else
			setTheme(R.style.AppTheme_NoActionBar);

		setContentView(R.layout.activity_regle);

		// This is an asset file name. Rule 3, for example, gives "frpreteritsimple2.htm".
		String page = getIntent().getStringExtra(RegleListeActivity.REGLE_VIEW);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The extra holds the rule number, so the title reads as "Règle 3".
		getSupportActionBar().setTitle("Règle " + getIntent().getStringExtra(RegleListeActivity.REGLE_NBR));

		((WebView) findViewById(R.id.webRegle)).loadUrl("file:///android_asset/" + page);

		// "1" sous le nom de la page : RegleAdapter affiche alors la règle comme lue
		SharedPreferences.Editor defaultPref = PreferenceManager.getDefaultSharedPreferences(this).edit();
		defaultPref.putString(page, "1");
		defaultPref.commit();
	}
}
