/*
 * Builds an encyclopedia-entry citation from eight text inputs and shows it in a dialog whose
 * button copies it to the clipboard. onCreate binds the inputs, styles the title and wires the
 * floating button. The click handler checks that every input is non-empty, stores the joined text
 * in cit and then calls opendialog, which uses cit for both the message and the clip. A banner ad
 * is requested once the listener is in place.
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

public class Enciclopedia extends AppCompatActivity {

    TextView autor;
    TextView ano;
    TextView titulo;
    TextView nombre;
    TextView volumen;
    TextView paginas;
    TextView lugar;
    TextView editorial;

    /**
     * Holds the most recent valid citation. It is null before the first successful click, and
     * opendialog is only called after it has been set.
     */
    public  String cit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enciclopedia);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ids editText to editText8 map in order to author, year, title, work name, volume,
        // pages, place and publisher. Reordering the layout ids changes which value lands in which
        // part of the citation.
        autor = (EditText) findViewById(R.id.editText);
        ano = (EditText) findViewById(R.id.editText2);
        titulo = (EditText) findViewById(R.id.editText3);
        nombre = (EditText) findViewById(R.id.editText4);
        volumen = (EditText) findViewById(R.id.editText5);
        paginas = (EditText) findViewById(R.id.editText6);
        lugar = (EditText) findViewById(R.id.editText7);
        editorial = (EditText) findViewById(R.id.editText8);
        // Only the title input is shown in italic.
        titulo.setTypeface(titulo.getTypeface(), Typeface.ITALIC);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String autortxt = autor.getText().toString();
                String anotxt = ano.getText().toString();
                String titulotxt = titulo.getText().toString();
                String nombretxt = nombre.getText().toString();
                String volumentxt = volumen.getText().toString();
                String paginastxt = paginas.getText().toString();
                String lugartxt = lugar.getText().toString();
                String editorialtxt = editorial.getText().toString();


                // All eight inputs must be non-empty for a citation to be built. Whitespace-only
                // text counts as filled because only length is checked.
                if (autortxt.isEmpty() || anotxt.isEmpty() || titulotxt.isEmpty() || nombretxt.isEmpty() || volumentxt.isEmpty() || paginastxt.isEmpty() || lugartxt.isEmpty() || editorialtxt.isEmpty()    ){

                    // On any empty input the Snackbar is shown and cit keeps its previous value,
                    // so no dialog opens.
                    Snackbar.make(view, "Ha dejado un espacio en blanco.", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }else {

                    // Worked example: A, 2010, T, N, 3, 1-5, L and E give "A. 2010. T. En N(3,
                    // p.1-5) L: E.". Unlike the other reference forms here, the year is not
                    // wrapped in parentheses, and the closing parenthesis is followed by a space
                    // rather than a period.
                    cit = autortxt + ". " + anotxt + ". " + titulotxt + ". En " +  nombretxt  + "(" + volumentxt+ ", p."  + paginastxt + ") " +  lugartxt+ ": " + editorialtxt + ".";

                    // Called only after cit holds the new text, since the dialog reads the field.
                    opendialog();
                }



            }
        });

        // Banners de publicidad
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        // The banner loads with a default AdRequest and no extra targeting.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void opendialog(){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // The only button is neutral, and it places cit on the clipboard.
        alerta.setTitle("Esta es tu Cita").setMessage(cit).setNeutralButton("Copiar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip label is Data and the body is the exact citation text shown in the
                // dialog.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Data", cit);
                clipboard.setPrimaryClip(clip);

                // Short confirmation toast, shown after the clipboard has been set.
                Toast.makeText(getApplicationContext(),"¡Copiado!",Toast.LENGTH_SHORT).show();

            }
        });

        AlertDialog dialogo = alerta.create();
        dialogo.show();
    }

}
