/*
 * Shows the about screen: it loads the about layout and wires two buttons, each opening an alert
 * dialog with a fixed title, message and icon. The dialogs only show text and set no buttons of
 * their own.
 */
package it.dr.numutili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import it.dr.numutili.R;

/**
 * About: contiene le informazioni sull'applicazione.
 */
public class About extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        setContentView(R.layout.about);
	        
	        @SuppressWarnings("unused")
			ImageView logo = (ImageView) this.findViewById(R.id.logo);
	        @SuppressWarnings("unused")
			TextView author = (TextView) this.findViewById(R.id.author);
	        @SuppressWarnings("unused")
			TextView version = (TextView) this.findViewById(R.id.version);
	        
	        Button site = (Button) this.findViewById(R.id.sito);
	        // Each click builds and shows a fresh dialog bound to the activity through About.this,
	        // because a plain this inside the listener would be the listener object, not a
	        // Context.
	        site.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder sitoWeb =new AlertDialog.Builder(About.this);
					sitoWeb.setTitle("Sito Ufficiale");
					sitoWeb.setMessage("SITO IN ALLESTIMENTO, QUI INSERIREMO IL LINK AL SITO DEMOSOFT");
					sitoWeb.setIcon(R.drawable.info);
					sitoWeb.show();
					
				}
	        });
	        
	        Button donazione = (Button) this.findViewById(R.id.donazione);
			// Same pattern as the site button; the message is one string joined from four pieces,
			// each ending in a newline so the dialog shows them on separate lines.
			donazione.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder donazioneApp =new AlertDialog.Builder(About.this);
					donazioneApp.setTitle("Donazione");
					donazioneApp.setMessage("Con il tuo supporto riusciremo a sviluppare nuove applicazioni più belle, più utili e con più colori.\n"+"Donaci ora 2.00 euro tramite:\n"+"-->PAYPAL<--\n"+"È facile e veloce, basta un click e il gioco è fatto, e tu sarai tra i sostenitori di questa e altre app\n");
					donazioneApp.setIcon(R.drawable.opzioni);
					donazioneApp.show();
					
				}
			});
	        @SuppressWarnings("unused")
	        TextView copyright = (TextView )this.findViewById(R.id.copyright);
	}

}
