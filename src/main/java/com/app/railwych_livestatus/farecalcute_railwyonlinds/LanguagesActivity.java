/*
 * Lets the user choose English or Urdu by writing "en" or "ur" under the "language" key of the
 * private "speed" preferences, then showing a toast and ending the process with System.exit(1).
 * MainActivity reads that key when it is next created, so the choice takes effect only after the
 * restart.
 */
package com.app.railwych_livestatus.farecalcute_railwyonlinds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class LanguagesActivity extends Activity
{
	Button englishBTN, urduBTN;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_languages);
		englishBTN = findViewById(R.id.english);
		urduBTN = findViewById(R.id.urdu);
		// Both listeners share one editor, and each click overwrites the same key, so the last
		// button pressed wins.
		final SharedPreferences.Editor speed = getSharedPreferences("speed", Context.MODE_PRIVATE).edit();
		englishBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                speed.putString("language", "en");
                speed.apply();
				speed.commit();
				Toast.makeText(LanguagesActivity.this, "Language changed successfully", Toast.LENGTH_SHORT).show();
				// Restart the process so the new locale is applied on next launch
				System.exit(1);
			}
		});

		urduBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flow as the English button, storing "ur" instead of "en".
				speed.putString("language", "ur");
				speed.apply();
				speed.commit();
				Toast.makeText(LanguagesActivity.this, "Language changed successfully", Toast.LENGTH_SHORT).show();
				System.exit(1);
			}
		});
	}
}
