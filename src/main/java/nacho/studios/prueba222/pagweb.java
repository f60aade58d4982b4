/*
 * Builds a web-page citation from six text inputs and shows it in a dialog whose button copies it
 * to the clipboard. onCreate binds the inputs and italicizes the title. It then wires the floating
 * button, whose handler rejects empty inputs, stores the joined text in cit and calls opendialog.
 * opendialog uses cit for both the message and the clip. A banner ad is loaded at the end of
 * onCreate.
 */
package nacho.studios.prueba222;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class pagweb extends AppCompatActivity {

    TextView autor;
    TextView ano;
    TextView titulo;
    TextView fecha;
    TextView asociacion;
    TextView url;


    /**
     * Most recent valid citation, shared by the click handler and opendialog. It is null until a
     * click with every input filled.
     */
    public  String cit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagweb);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ids editText to editText6 are read as author, year, title, a second date field, the
        // publishing body and the address of the page.
        autor = (EditText) findViewById(R.id.editText);
        ano = (EditText) findViewById(R.id.editText2);
        titulo = (EditText) findViewById(R.id.editText3);
        fecha = (EditText) findViewById(R.id.editText4);
        asociacion = (EditText) findViewById(R.id.editText5);
        url = (EditText) findViewById(R.id.editText6);
        // Only the title input is switched to italic.
        titulo.setTypeface(titulo.getTypeface(), Typeface.ITALIC);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String autortxt = autor.getText().toString();
                String anotxt = ano.getText().toString();
                String titulotxt = titulo.getText().toString();
                String fechatxt = fecha.getText().toString();
                String asociaciontxt = asociacion.getText().toString();
                String urltxt = url.getText().toString();


                // Each input, including the address, must be non-empty. The address text itself is
                // not checked for format.
                if (autortxt.isEmpty() || anotxt.isEmpty() || titulotxt.isEmpty() || fechatxt.isEmpty() || asociaciontxt.isEmpty() || urltxt.isEmpty()    ){

                    Snackbar.make(view, "Ha dejado un espacio en blanco.", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }else {

                    // Worked example: A, 2010, T, F, S and U give "A. (2010). T. F, de S Sitio
                    // web: U". There is no period after the publishing body, and no closing period
                    // after the address.
                    cit = autortxt + ". (" + anotxt + "). " + titulotxt + ". " +  fechatxt  + ", de " + asociaciontxt + " Sitio web: "  + urltxt;

                    // Called only after cit is assigned, because the dialog reads that field.
                    opendialog();
                }



            }
        });

        // Banners de publicidad
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        // The banner is loaded with a default request after the ads SDK init call.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void opendialog(){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // A single neutral button copies cit; the dialog closes after it is tapped.
        alerta.setTitle("Esta es tu Cita").setMessage(cit).setNeutralButton("Copiar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Plain-text clip labeled Data containing the same text as the dialog message.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Data", cit);
                clipboard.setPrimaryClip(clip);

                // Short toast confirming the copy, using the application context.
                Toast.makeText(getApplicationContext(),"¡Copiado!",Toast.LENGTH_SHORT).show();

            }
        });

        AlertDialog dialogo = alerta.create();
        dialogo.show();
    }

}
